package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.tutorial;

import androidx.fragment.app.Fragment;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

/** Page 2 of the tutorial pager: a title and a line of text. */
public final class Tutorial2Fragment extends Fragment {
    public Tutorial2Fragment() {
        // The base Fragment inflates this layout; nothing else is set up.
        super(R.layout.fragment_tutorial_2);
    }
}
