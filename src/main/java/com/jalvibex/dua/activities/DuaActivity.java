/*
 * Hosts a navigation graph behind a data-bound toolbar layout. onCreate sets the layout, takes the
 * NavController from the nav host fragment, registers an ActivityLoadCallback as its destination
 * listener and binds the toolbar back button to a ClickHandler. onBackPressed chooses its action
 * from currentDestinationId.
 */
package com.jalvibex.dua.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import app.databinding4.ToolbarBinding;
import app.ui.ActivityLoadCallback;
import app.ui.ClickHandler;
import navigation.NavigationUtils;

public class DuaActivity extends AppCompatActivity {
    public ToolbarBinding binding;
    public NavController navController;
    /**
     * Android resource ids are never 0, so while currentDestinationId holds this value, back
     * presses match neither branch and do nothing.
     */
    public static final int DEFAULT_VALUE = 0;
    public int currentDestinationId = DEFAULT_VALUE;

    // On the dua screen, back leads to the home screen; on the home screen it closes the activity.
    @Override
    public final void onBackPressed() {
        int i = this.currentDestinationId;
        if (i == R.id.d_DuaFragment) {
            NavigationUtils.navigate(this.navController, R.id.action_d_DuaFragment_to_d_HomeFragment, R.id.d_DuaFragment, null);
        } else if (i == R.id.dua_HomeFragment) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set here before the fragment lookup below, because the nav host
        // fragment only exists once dua_activity_main is inflated.
        this.binding = (ToolbarBinding) DataBindingUtil.setContentView(this, R.layout.dua_activity_main);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.dua_nav_host_fragment);
        if (navHostFragment != null) {
            this.navController = navHostFragment.getNavController();
        }
        this.navController.addOnDestinationChangedListener(new ActivityLoadCallback(this));
        this.binding.btnBack.setOnClickListener(new ClickHandler(this, 0));
    }
}
