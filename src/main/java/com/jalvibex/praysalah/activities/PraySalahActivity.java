/*
 * Hosts the two-tab prayer screen. onCreate inflates the layout through data binding and gets the
 * activity-scoped PraySalahViewModel, which the fragments fetch too. It then fills a ViewPager
 * with a man page and a woman page, wires the tab, settings and back handlers, and opens the sect
 * dialog. showSectDialog pre-checks a radio button from the static selectedSect and hands the
 * dialog and the activity to listener objects for its four buttons. Most steps first call
 * UiUtils.isActivityGone and stop when it reports true.
 */
package com.jalvibex.praysalah.activities;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.praysalah.fragments.PraySalahManFragment;
import com.jalvibex.praysalah.fragments.PraySalahWomanFragment;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.dialog.DialogActionListener;
import listeners.DialogDismissClickListener;
import listeners.PlayToggleListener;
import listeners.RingtonesNextClickListener;
import pager.PagerItem;
import pager.PagerItemAdapter;
import pager.PagerItems;
import app.prayer.ui.PrayerPageChangeListener;
import app.prayer.ui.DownloadClickListener;
import app.databinding.dotspager.PagerTabsBinding;
import app.listeners.screen.MultiActionClickListener;
import app.core.UiUtils;
import viewmodel.PraySalahViewModel;

public class PraySalahActivity extends AppCompatActivity {
    /**
     * Static, so the choice is shared by every instance of the activity; showSectDialog treats any
     * value other than "hanfi" as shafi.
     */
    public static String selectedSect = "hanfi";
    public PagerTabsBinding binding;
    public FrameLayout cancelButton;
    public RadioButton hanfiButton;
    public FrameLayout okButton;
    public int[] sectIndexes;
    public int[] sectValues;
    public RadioButton shafiButton;
    public PraySalahViewModel viewModel;
    /**
     * Picks the starting tab: true opens index 0 (man), false opens index 1 (woman).
     */
    public boolean firstTabSelected = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before the gone check, so it is non-null even when onCreate
        // returns early.
        this.binding = (PagerTabsBinding) DataBindingUtil.setContentView(this, R.layout.ps_activity_pray_salah_main);
        if (UiUtils.isActivityGone(this)) {
            return;
        }
        // Scoped to the activity, so fragments that ask ViewModelProvider on this activity get
        // this same instance and see setFirstLaunch(true).
        this.viewModel = new ViewModelProvider(this).get(PraySalahViewModel.class);
        this.viewModel.setFirstLaunch(true);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            navHostFragment.getNavController();
        }
        // Starts at 1 (woman tab) and drops to 0 when firstTabSelected is true; with the default,
        // the pager opens on the man page.
        int i = 1;
        if (!UiUtils.isActivityGone(this)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int mode = PagerItems.MODE;
            PagerItems pagerItems = new PagerItems(this);
            String string = pagerItems.context.getString(R.string.title_man_prayer);
            Bundle bundle = new Bundle();
            String name = PraySalahManFragment.class.getName();
            // Each item holds a title, a fragment class name and an empty argument Bundle. Man is
            // added first and woman second, which matches the 0 and 1 that setCurrentItem chooses
            // between below.
            pagerItems.add(new PagerItem(string, name, bundle));
            String string2 = pagerItems.context.getString(R.string.title_woman_prayer);
            Bundle bundle2 = new Bundle();
            String name2 = PraySalahWomanFragment.class.getName();
            pagerItems.add(new PagerItem(string2, name2, bundle2));
            PagerItemAdapter pagerItemAdapter = new PagerItemAdapter(fragmentManager, pagerItems);
            this.binding.viewPager.setAdapter(pagerItemAdapter);
            this.binding.tabLayout.setViewPager(this.binding.viewPager);
            ViewPager viewPager = this.binding.viewPager;
            if (this.firstTabSelected) {
                i = 0;
            }
            viewPager.setCurrentItem(i);
            this.binding.tabLayout.setOnPageChangeListener(new PrayerPageChangeListener(this));
        }
        // Despite the name, this colors binding.container's background, not the system status bar.
        setStatusBarColor(R.color.ps_color_20);
        this.binding.settingsButton.setOnClickListener(new PlayToggleListener(this, 2));
        this.binding.backButton.setOnClickListener(new RingtonesNextClickListener(this, 2));
        showSectDialog();
        UiUtils.isActivityGone(this);
    }

    // Lets other classes reach the inherited back handling.
    public static void invokeBackPressed(PraySalahActivity activity) {
        // Goes through the private superOnBackPressed, which calls AppCompatActivity's
        // onBackPressed directly.
        activity.superOnBackPressed();
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    public final void setStatusBarColor(int i) {
        // i is a color resource id, resolved with getResources().getColor; nothing happens once
        // the activity is gone.
        if (UiUtils.isActivityGone(this)) {
            return;
        }
        this.binding.container.setBackgroundColor(getResources().getColor(i));
    }

    /**
     * Each call inflates a fresh ps_dialog_sect view and reassigns the four button fields, so they
     * always refer to the most recently built dialog.
     */
    public final void showSectDialog() {
        if (UiUtils.isActivityGone(this)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.ps_dialog_sect, null);
        this.hanfiButton = (RadioButton) view.findViewById(R.id.btn_hanfi);
        this.shafiButton = (RadioButton) view.findViewById(R.id.btn_shafi);
        this.cancelButton = (FrameLayout) view.findViewById(R.id.btn_cancel);
        this.okButton = (FrameLayout) view.findViewById(R.id.btn_ok);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        (selectedSect.equals("hanfi") ? this.hanfiButton : this.shafiButton).setChecked(true);
        // The two radio buttons get listeners holding the activity; cancel gets one holding only
        // the dialog, and ok gets one holding both.
        this.hanfiButton.setOnClickListener(new DialogActionListener(this, 2));
        this.shafiButton.setOnClickListener(new MultiActionClickListener(this, 1));
        this.cancelButton.setOnClickListener(new DialogDismissClickListener(dialog, 1));
        this.okButton.setOnClickListener(new DownloadClickListener(this, dialog, 1));
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows behind the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, which resizes the dialog
        // window when the keyboard opens.
        dialog.getWindow().setSoftInputMode(16);
        dialog.show();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
