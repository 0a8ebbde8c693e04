package handlers;

import android.view.View;

import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

/**
 * Shared click listener, picked by kind; the one kind in use (2) is the yellow button of the tasbeeh
 * counter's colours dialog: background, check marks and the stored colour all take yellow.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The kind is not read, so every instance acts as yellow, and target must be a
        // HomeFragment for this cast.
        HomeFragment homeFragment = (HomeFragment) target;
        homeFragment.updateBackground("yellow");
        homeFragment.updateColorCheckmarks("yellow");
        homeFragment.activity.setCounterColor("yellow");
    }
}
