package handlers;

import android.view.View;

import com.jalvibex.tasbeehcounter.fragments.HomeFragment;

/**
 * Shared click listener, picked by kind; the one kind in use (5) is the green button of the tasbeeh
 * counter's colours dialog: background, check marks and the stored colour all take green.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The kind is not read, so every instance acts as green, and target must be a HomeFragment
        // for this cast.
        HomeFragment homeFragment = (HomeFragment) target;
        homeFragment.updateBackground("green");
        homeFragment.updateColorCheckmarks("green");
        homeFragment.activity.setCounterColor("green");
    }
}
