package com.sellerex.wallpaper.callerscreen.colorthemesapp;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.binding2.ActivityTutorialBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.tutorial.TutorialPagerAdapter;

/**
 * Three page walkthrough; the button moves forward one page and closes the screen on the last one.
 */
public final class TutorialActivity extends AppCompatActivity {

    // Read by ClickHandler kind 0, the one-page step of the tutorial pager.
    public static final int INITIAL_VALUE = 0;

    //==============================================================================================
    //=================================  Initialization Functions ==================================
    //==============================================================================================

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Initialize the binding
        ActivityTutorialBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);

        // Set up the adapter
        TutorialPagerAdapter adapter = new TutorialPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);

        // Setup DotsIndicator
        binding.dotsIndicator.setViewPager2(binding.viewPager);

        // Advance to the next page, finish after the last one
        binding.nextButton.setOnClickListener(v -> {
            // The page indexes are fixed to 0 through 2; any other page count needs new cases,
            // because an index of 3 or more matches no case and the button does nothing.
            switch (binding.viewPager.getCurrentItem()) {
                case 0:
                    binding.viewPager.setCurrentItem(1, true);
                    break;
                case 1:
                    binding.viewPager.setCurrentItem(2, true);
                    break;
                case 2:
                    this.finish();
                    break;
            }
        });
    }
}
