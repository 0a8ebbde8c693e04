/*
 * Shows the selected city, today's prayer times and a current/next prayer panel. It keeps them
 * fresh by posting a refresh task on a main-looper Handler 55 seconds after each resume, and
 * cancels it on pause. onCreateView builds the ContentBinding and the Handler. onViewCreated may
 * offer a draw-over-other-apps permission dialog on Android 10 and later, fills the UI through
 * updateUi, enables the options menu and shows the location picker. requestOverlayPermission opens
 * the system settings page through overlayPermissionLauncher, whose callback toasts the outcome on
 * return.
 */
package com.jalvibex.prayertimesramadan.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.List;

import formatting.TextFormatter;

import dialogs.LocationPickerDialog;

import app.listeners.screen.DhuhrAlarmClickListener;
import app.listeners.screen.FacrAlarmClickListener;

import callbacks.DataChangedListener;

import models.CityInfo;
import models.NextPrayerInfo;
import models.PrayerTimes;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import app.core.UiUtils;

import app.bindings.ContentBinding;
import app.bindings.PrayerTimesBinding;

import app.ui.click.ActionClickListener;
import app.ui.core.ClickRouter;
import refresh.RefreshRunnable;
import search.SearchRunnable;

import buttons.MagribAlarmClickListener;
import buttons.SunriseAlarmClickListener;

import app.listeners.dialog.DialogCancelListener;
import app.listeners.dialog.LocationDialogClickListener;

import androidx.viewbinding.ViewBindings;

import tasks.OpenSettingsRunnable;

import layouts.NextPrayerBinding;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

public class PrayerTimesFragment
  extends Fragment
  implements DataChangedListener
{
  public static final int DEFAULT_VALUE = 0;
  /**
   * Built in onCreateView; updateUi writes into it without a null check, so it requires the view
   * to exist.
   */
  public ContentBinding binding;
  public LocationPickerDialog locationHelper;
  /**
   * Created in onCreateView on the main looper, so posted refresh work runs on the UI thread;
   * while it is null, scheduleRefresh and onPause do nothing.
   */
  public Handler refreshHandler;
  /**
   * One instance is reused, so removeCallbacks can find and cancel exactly what was posted.
   */
  public RefreshRunnable refreshRunnable = new RefreshRunnable(this, 3);
  /**
   * Registered in a field initializer because AndroidX requires result launchers to be registered
   * before the fragment is created; launching it later from requestOverlayPermission is then
   * allowed.
   */
  public final ActivityResultLauncher<Intent> overlayPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>()
  {
    @Override
    public final void onActivityResult(ActivityResult paramAnonymousActivityResult)
    {
      Context localContext;
      String str;
      // On Marshmallow and later, the overlay grant is checked after returning from the settings
      // screen: the ok message is shown when it is granted, and the cancel message otherwise.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
      {
        if (PrayerTimesFragment.this.getContext() == null) {
          return;
        }
        if (!Settings.canDrawOverlays(PrayerTimesFragment.this.getContext()))
        {
          localContext = PrayerTimesFragment.this.getContext();
          str = PrayerTimesFragment.this.getString(R.string.pt_adhan_permission_cancel_message);
        }
        else
        {
          localContext = PrayerTimesFragment.this.getContext();
          str = PrayerTimesFragment.this.getString(R.string.pt_adhan_permission_ok_message);
        }
      }
      else
      {
        // Below Marshmallow, no runtime check is made, so the ok message is shown directly.
        if (PrayerTimesFragment.this.getContext() == null) {
          return;
        }
        localContext = PrayerTimesFragment.this.getContext();
        str = PrayerTimesFragment.this.getString(R.string.pt_adhan_permission_ok_message);
      }
      // A duration of 0 is Toast.LENGTH_SHORT.
      Toast.makeText(localContext, str, 0).show();
    }
  });
  
  /**
   * Static entry point that takes the fragment explicitly. It does nothing below Marshmallow,
   * without a context, when overlays are already allowed, or when the activity is gone. Otherwise
   * it opens the overlay settings page for this app through the launcher, whose callback reports
   * the result.
   */
  public static void requestOverlayPermission(PrayerTimesFragment paramPrayerTimesFragment)
  {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
    {
      if (paramPrayerTimesFragment.getContext() == null) {
        return;
      }
      if (Settings.canDrawOverlays(paramPrayerTimesFragment.getContext())) {
        return;
      }
      if (UiUtils.isActivityGone(paramPrayerTimesFragment.getActivity())) {
        return;
      }
      // The package: URI targets this app, so the system page opens on its own entry, built from
      // getPackageName.
      Intent localIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + paramPrayerTimesFragment.getActivity().getPackageName()));
      paramPrayerTimesFragment.overlayPermissionLauncher.launch(localIntent);
    }
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // Not attached here, because the fragment manager attaches the returned root.
    View localRootView = paramLayoutInflater.inflate(R.layout.ptr_fragment_prayer_times, paramViewGroup, false);
    // i is set to each ID before its lookup, so the exception at the end names the first missing
    // view.
    int i = R.id.imageLayout;
    Object localObject1 = ViewBindings.findChildViewById(localRootView, R.id.imageLayout);
    if (localObject1 != null)
    {
      i = R.id.txtNextPrayerTime;
      // These four TextViews are searched inside imageLayout rather than the root, then wrapped
      // with it into NextPrayerBinding, which updateUi reaches as binding.content.
      TextView localTextView = (TextView)ViewBindings.findChildViewById((View)localObject1, R.id.txtNextPrayerTime);
      if (localTextView != null)
      {
        i = R.id.txtNextPrayerTimeName;
        TextView localTextView1 = (TextView)ViewBindings.findChildViewById((View)localObject1, R.id.txtNextPrayerTimeName);
        if (localTextView1 != null)
        {
          i = R.id.txtPrayerTime;
          TextView localTextView2 = (TextView)ViewBindings.findChildViewById((View)localObject1, R.id.txtPrayerTime);
          if (localTextView2 != null)
          {
            i = R.id.txtPrayerTimeName;
            TextView localTextView3 = (TextView)ViewBindings.findChildViewById((View)localObject1, R.id.txtPrayerTimeName);
            if (localTextView3 != null)
            {
              localObject1 = (LinearLayout)localObject1;
              localObject1 = new NextPrayerBinding((LinearLayout)localObject1, localTextView, localTextView1, localTextView2, localTextView3);
              i = R.id.timeLayout;
              View localView = ViewBindings.findChildViewById(localRootView, R.id.timeLayout);
              if (localView != null)
              {
                // The included time layout is bound through PrayerTimesBinding.bind; its alarm
                // rows get listeners below, and updatePrayerViews fills it.
                PrayerTimesBinding localPrayerTimesBinding = PrayerTimesBinding.bind(localView);
                i = R.id.txtCityName;
                TextView localTextView4 = (TextView)ViewBindings.findChildViewById(localRootView, R.id.txtCityName);
                if (localTextView4 != null)
                {
                  i = R.id.txtTimeLeft;
                  TextView localTextView5 = (TextView)ViewBindings.findChildViewById(localRootView, R.id.txtTimeLeft);
                  if (localTextView5 != null)
                  {
                    LinearLayout localLinearLayout = (LinearLayout)localRootView;
                    // The root is cast to LinearLayout; the binding holds the next-prayer panel,
                    // the time layout, the city title and the subtitle.
                    binding = new ContentBinding(localLinearLayout, (NextPrayerBinding)localObject1, localPrayerTimesBinding, localTextView4, localTextView5);
                    // Created here, before onResume, so the first scheduleRefresh finds a handler.
                    refreshHandler = new Handler(Looper.getMainLooper());
                    // Each of the six alarm rows gets a listener constructed with this fragment as
                    // its target.
                    binding.prayerTimes.facrAlarmLayout.setOnClickListener(new FacrAlarmClickListener(this, 0));
                    binding.prayerTimes.sunriseAlarmLayout.setOnClickListener(new SunriseAlarmClickListener(this, 1));
                    binding.prayerTimes.dhuhrAlarmLayout.setOnClickListener(new DhuhrAlarmClickListener(this, 0));
                    binding.prayerTimes.asrAlarmLayout.setOnClickListener(new ActionClickListener(this, 3));
                    binding.prayerTimes.magribAlarmLayout.setOnClickListener(new MagribAlarmClickListener(this, 4));
                    binding.prayerTimes.ishaAlarmLayout.setOnClickListener(new ClickRouter(this, 4));
                    return localLinearLayout;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any required view is absent; the resource name of i makes the message readable.
    String str = "Missing required view with ID: ".concat(localRootView.getResources().getResourceName(i));
    throw new NullPointerException(str);
  }
  
  @Override
  public final void onViewCreated(View paramView, Bundle savedInstanceState)
  {
    // The dialog is offered only when the fragment is valid, a context exists, the device runs
    // Android 10 or later and overlays are not yet allowed. LocationDialogClickListener handles
    // Yes and DialogCancelListener handles No.
    if ((!UiUtils.isFragmentInvalid(this)) && (getContext() != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && (!Settings.canDrawOverlays(getContext())))
    {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(getContext());
      localBuilder.setTitle(R.string.pt_adhan_permission_title);
      localBuilder.setMessage(R.string.pt_adhan_permission_message);
      localBuilder.setPositiveButton(R.string.pt_yes, new LocationDialogClickListener(this, 1));
      localBuilder.setNegativeButton(R.string.pt_no, new DialogCancelListener(this, 1));
      localBuilder.create().show();
    }
    // Fills the screen at once instead of waiting for the first refresh.
    updateUi();
    // turn on the options menu
    setHasOptionsMenu(true);
    // The location helper needs a live activity, so it is created and shown only then; otherwise
    // it stays null.
    if (!UiUtils.isActivityGone(getActivity()))
    {
      locationHelper = new LocationPickerDialog(getActivity(), this);
      locationHelper.show();
    }
    UiUtils.isActivityGone(getActivity());
  }
  
  @Override
  public final void onCreateOptionsMenu(Menu paramMenu, MenuInflater paramMenuInflater)
  {
    // Called only because setHasOptionsMenu(true) was set in onViewCreated.
    paramMenuInflater.inflate(R.menu.pt_menu, paramMenu);
  }
  
  @Override
  public final boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    // Settings and search run their runnables directly on the calling thread. Returning true marks
    // the item as consumed, while false leaves other items to other handlers.
    int i = paramMenuItem.getItemId();
    if (i == R.id.action_settings)
    {
      new OpenSettingsRunnable(this, 2).run();
      return true;
    }
    if (i == R.id.action_search)
    {
      new SearchRunnable(this, 3).run();
      return true;
    }
    return false;
  }
  
  @Override
  public final void onResume()
  {
    super.onResume();
    // Restarts the delayed refresh each time the screen returns to the foreground; onPause cancels
    // it.
    scheduleRefresh();
  }
  
  public final void scheduleRefresh()
  {
    // Synchronized on the fragment so the remove and the post cannot interleave between callers.
    // Removing first keeps at most one pending run, so two quick calls still leave a single run
    // due 55000 ms after the last one.
    synchronized (this)
    {
      if (refreshHandler != null)
      {
        refreshHandler.removeCallbacks(refreshRunnable);
        refreshHandler.postDelayed(refreshRunnable, 55000L);
        return;
      }
      return;
    }
  }
  
  @Override
  public final void onPause()
  {
    // Cancels the pending refresh so nothing updates the UI while paused; the Handler is read once
    // into a local.
    Handler localHandler = refreshHandler;
    if (localHandler != null) {
      localHandler.removeCallbacks(refreshRunnable);
    }
    super.onPause();
  }
  
  /**
   * Sets the title from the first selected city as the formatted country, a comma, a space and the
   * name. Today's times and the next-prayer info are then read and passed to updatePrayerViews for
   * the time layout. The subtitle and the current/next panel change only when the next-prayer info
   * is non-null.
   */
  public final void updateUi()
  {
    if (getContext() == null) {
      return;
    }
    List localList = AppSettings.getSelectedCities(getContext());
    if ((localList != null) && (localList.size() > 0))
    {
      CityInfo localCityInfo = (CityInfo)localList.get(0);
      if (localCityInfo != null) {
        binding.title.setText(TextFormatter.format(localCityInfo.country) + ", " + localCityInfo.name);
      }
    }
    PrayerTimes localPrayerTimes = AppSettings.getTodayPrayerTime(getContext());
    NextPrayerInfo localNextPrayerInfo = PrayerTimeHelper.getNextPrayerInfo(getContext());
    PrayerTimeHelper.updatePrayerViews(getContext(), binding.prayerTimes, localNextPrayerInfo, localPrayerTimes);
    // The checks below are separate ifs, not else-ifs, so when more than one flag is set, the last
    // matching block's text remains. For example, with fajrActive and dhuhrActive both true, the
    // panel ends on dhuhr and asr.
    if (localNextPrayerInfo != null)
    {
      binding.subtitle.setText(localNextPrayerInfo.text);
      Object localObject1;
      Object localObject2;
      TextView localTextView;
      if (localNextPrayerInfo.fajrActive)
      {
        localObject1 = (TextView)binding.content.prayerTimeName;
        localObject2 = R.string.pt_facr;
        ((TextView)localObject1).setText(((Integer)localObject2).intValue());
        // With null prayer times only the names change, and the time TextViews keep whatever they
        // showed before.
        if (localPrayerTimes != null)
        {
          localTextView = (TextView)binding.content.prayerTime;
          localObject1 = localPrayerTimes.fajr;
          localTextView.setText((CharSequence)localObject1);
        }
        localTextView = (TextView)binding.content.nextPrayerTimeName;
        localObject1 = Integer.valueOf(R.string.pt_sunrise);
        localTextView.setText(((Integer)localObject1).intValue());
        if (localPrayerTimes != null)
        {
          localTextView = (TextView)binding.content.nextPrayerTime;
          localObject1 = localPrayerTimes.sunrise;
          localTextView.setText((CharSequence)localObject1);
        }
      }
      // Sunrise pairs with dhuhr as the next prayer: current shows pt_sunrise with
      // localPrayerTimes.sunrise, and next shows pt_dhuhr with localPrayerTimes.dhuhr.
      if (localNextPrayerInfo.sunriseActive)
      {
        localObject1 = (TextView)binding.content.prayerTimeName;
        localObject2 = R.string.pt_sunrise;
        ((TextView)localObject1).setText(((Integer)localObject2).intValue());
        if (localPrayerTimes != null)
        {
          localTextView = (TextView)binding.content.prayerTime;
          localObject1 = localPrayerTimes.sunrise;
          localTextView.setText((CharSequence)localObject1);
        }
        localTextView = (TextView)binding.content.nextPrayerTimeName;
        localObject1 = R.string.pt_dhuhr;
        localTextView.setText(((Integer)localObject1).intValue());
        if (localPrayerTimes != null)
        {
          localTextView = (TextView)binding.content.nextPrayerTime;
          localObject1 = localPrayerTimes.dhuhr;
          localTextView.setText((CharSequence)localObject1);
        }
      }
      if (localNextPrayerInfo.dhuhrActive)
      {
        localObject1 = (TextView)binding.content.prayerTimeName;
        localObject2 = Integer.valueOf(R.string.pt_dhuhr);
        ((TextView)localObject1).setText(((Integer)localObject2).intValue());
        if (localPrayerTimes != null)
        {
          localTextView = (TextView)binding.content.prayerTime;
          localObject1 = localPrayerTimes.dhuhr;
          localTextView.setText((CharSequence)localObject1);
        }
        localTextView = (TextView)binding.content.nextPrayerTimeName;
        localObject1 = R.string.pt_asr;
        localTextView.setText(((Integer)localObject1).intValue());
        if (localPrayerTimes != null)
        {
          localTextView = (TextView)binding.content.nextPrayerTime;
          localObject1 = localPrayerTimes.asr;
          localTextView.setText((CharSequence)localObject1);
        }
      }
      if (localNextPrayerInfo.asrActive)
      {
        localObject1 = (TextView)binding.content.prayerTimeName;
        localObject2 = Integer.valueOf(R.string.pt_asr);
        ((TextView)localObject1).setText(((Integer)localObject2).intValue());
        if (localPrayerTimes != null)
        {
          localTextView = (TextView)binding.content.prayerTime;
          localObject1 = localPrayerTimes.asr;
          localTextView.setText((CharSequence)localObject1);
        }
        localTextView = (TextView)binding.content.nextPrayerTimeName;
        localObject1 = R.string.pt_magrib;
        localTextView.setText(((Integer)localObject1).intValue());
        if (localPrayerTimes != null)
        {
          localTextView = (TextView)binding.content.nextPrayerTime;
          localObject1 = localPrayerTimes.maghrib;
          localTextView.setText((CharSequence)localObject1);
        }
      }
      if (localNextPrayerInfo.maghribActive)
      {
        localObject1 = (TextView)binding.content.prayerTimeName;
        localObject2 = Integer.valueOf(R.string.pt_magrib);
        ((TextView)localObject1).setText(((Integer)localObject2).intValue());
        if (localPrayerTimes != null)
        {
          localTextView = (TextView)binding.content.prayerTime;
          localObject1 = localPrayerTimes.maghrib;
          localTextView.setText((CharSequence)localObject1);
        }
        localTextView = (TextView)binding.content.nextPrayerTimeName;
        localObject1 = R.string.pt_isha;
        localTextView.setText(((Integer)localObject1).intValue());
        if (localPrayerTimes != null)
        {
          localTextView = (TextView)binding.content.nextPrayerTime;
          localObject1 = localPrayerTimes.isha;
          localTextView.setText((CharSequence)localObject1);
        }
      }
      // Both after isha and before fajr, the panel shows isha as the current prayer and facr as
      // the next, using the fajr time from today's localPrayerTimes.
      if ((localNextPrayerInfo.ishaActive) || (localNextPrayerInfo.beforeFajr))
      {
        localObject1 = (TextView)binding.content.prayerTimeName;
        localObject2 = R.string.pt_isha;
        ((TextView)localObject1).setText(((Integer)localObject2).intValue());
        if (localPrayerTimes != null)
        {
          localObject1 = (TextView)binding.content.prayerTime;
          localObject2 = localPrayerTimes.isha;
          ((TextView)localObject1).setText((CharSequence)localObject2);
        }
        localObject1 = (TextView)binding.content.nextPrayerTimeName;
        localObject2 = Integer.valueOf(R.string.pt_facr);
        ((TextView)localObject1).setText(((Integer)localObject2).intValue());
        if (localPrayerTimes != null)
        {
          localTextView = (TextView)binding.content.nextPrayerTime;
          localObject1 = localPrayerTimes.fajr;
          localTextView.setText((CharSequence)localObject1);
        }
      }
    }
  }
  
  @Override
  public final void onPrayerDataChanged()
  {
    // Any change to the prayer data redraws the whole screen through updateUi.
    updateUi();
  }
}
