package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.tutorial;

import androidx.fragment.app.Fragment;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/** Page 3 of the tutorial pager: a title and a line of text. */
public final class Tutorial3Fragment extends Fragment {
    public Tutorial3Fragment() {
        // The base Fragment inflates this layout; nothing else is set up.
        super(R.layout.fragment_tutorial_3);
    }
}
