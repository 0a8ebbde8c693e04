/*
 * Hosts the hadith screens. onCreate inflates the main layout through data binding and takes the
 * NavController from the nav host fragment. It then attaches a destination listener and a
 * back-button click listener, and each of them receives this activity. showSnackbar shows a
 * long-lasting message with white text on the layout_activity_hadith view.
 */
package com.jalvibex.hadith.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.NavController;

import app.core.UiUtils;
import app.databinding.ActivityMainBindingBase;
import app.listeners.HadithDestinationListener;
import app.listeners.NavClickListener;
import androidx.core.content.ContextCompat;

public class HadithActivity extends AppCompatActivity {

    public NavController navController;
    public ActivityMainBindingBase binding;

    public static final int ZERO = 0;

    public final void showSnackbar(String str) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.layout_activity_hadith), str, Snackbar.LENGTH_LONG);
        snackbar.setTextColor(ContextCompat.getColor(this, R.color.h_white));
        View view = snackbar.getView();
        // densityDpi / 160 is the dp-to-pixel factor, and multiplying it by ZERO (0) gives 0, so
        // the snackbar is not moved from its usual place.
        float dimension = ZERO * (getResources().getDisplayMetrics().densityDpi / 160f);
        view.setTranslationY(-dimension);
        snackbar.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before findFragmentById below, because the nav host fragment is
        // declared inside this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.h_activity_main);

        UiUtils.isActivityGone(this);

        // navController is only set when the nav host fragment is found.
        NavHostFragment fragment = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
        if (fragment != null) {
            navController = fragment.getNavController();
        }

        navController.addOnDestinationChangedListener(new HadithDestinationListener(this));

        binding.backButton.setOnClickListener(new NavClickListener(this, ZERO));
    }
}
