/*
 * Builds the settings screen, gives each of its seven rows a click listener, and fills four
 * summary lines (city, calculation method, sect, adhan) from values stored through AppSettings.
 * onCreateView must run first because every update method writes into binding. onViewCreated then
 * creates the picker helpers, starts an asynchronous fetch of calculation methods and calls the
 * four update methods. When no adhan or sect has been saved yet, the update methods store a
 * default so later reads find one. The listener callbacks onPrayerDataChanged and onAdhanChanged
 * refresh only the city and adhan lines.
 */
package com.jalvibex.prayertimesramadan.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import formatting.TextFormatter;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.AdhanPickerDialog;
import app.ui.dialog.CalculationMethodCallback;
import app.ui.dialog.CalculationMethodDialogState;
import app.ui.dialog.DialogActionListener;
import dialogs.LocationPickerDialog;
import app.ui.dialog.SectionPickerState;

import app.listeners.screen.MultiActionClickListener;
import app.listeners.screen.SettingsReminderClickListener;

import callbacks.AdhanChangeListener;
import callbacks.DataChangedListener;
import callbacks.LocationChangeListener;
import listeners.CalculationMethodChangeListener;

import models.AdhanInfo;
import models.CalculationMethod2;
import models.CalendarSettings;
import models.CityInfo;

import app.ui.ClickHandler;
import app.network.PrayerTimesApi;
import app.network.SecureClientProvider;

import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;

import constants.PrefKeys;

import app.core.UiUtils;

import listeners.RingtonesNextClickListener;

import androidx.viewbinding.ViewBindings;

import buttons.BackClickListener;
import buttons.CalculationMethodClickListener;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import databinding.SettingsBinding;

public class PTSettingsFragment
  extends Fragment
  implements DataChangedListener, LocationChangeListener, CalculationMethodChangeListener, AdhanChangeListener
{
  public static final int DEFAULT_VALUE = 0;
  /**
   * Set in onCreateView; the update methods dereference it without a null check, so they must not
   * run before the view exists.
   */
  public SettingsBinding binding;
  /**
   * These helpers are created in onViewCreated only while the activity is alive, and otherwise
   * stay null.
   */
  public LocationPickerDialog locationHelper;
  public CalculationMethodDialogState settingsHelper;
  public SectionPickerState adhanHelper;
  public AdhanPickerDialog cityHelper;
  
  public PTSettingsFragment() {}
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // Inflated without attaching to the parent, because the fragment manager attaches the returned
    // root itself.
    View localView = paramLayoutInflater.inflate(R.layout.ptr_fragment_settings, paramViewGroup, false);
    // i is set to each ID just before its lookup, so if a lookup fails the exception at the end
    // names that exact view.
    int i = R.id.adhanLayout;
    RelativeLayout localAdhanLayout = (RelativeLayout)ViewBindings.findChildViewById(localView, R.id.adhanLayout);
    if (localAdhanLayout != null)
    {
      i = R.id.calculationMethodsLayout;
      RelativeLayout localRelativeLayout = (RelativeLayout)ViewBindings.findChildViewById(localView, R.id.calculationMethodsLayout);
      if (localRelativeLayout != null)
      {
        i = R.id.cityLayout;
        Object localObject = (RelativeLayout)ViewBindings.findChildViewById(localView, R.id.cityLayout);
        if (localObject != null)
        {
          i = R.id.monthlyLayout;
          RelativeLayout localRelativeLayout1 = (RelativeLayout)ViewBindings.findChildViewById(localView, R.id.monthlyLayout);
          if (localRelativeLayout1 != null)
          {
            i = R.id.ramadanCalendarLayout;
            RelativeLayout localRelativeLayout2 = (RelativeLayout)ViewBindings.findChildViewById(localView, R.id.ramadanCalendarLayout);
            if (localRelativeLayout2 != null)
            {
              i = R.id.reminderLayout;
              RelativeLayout localRelativeLayout3 = (RelativeLayout)ViewBindings.findChildViewById(localView, R.id.reminderLayout);
              if (localRelativeLayout3 != null)
              {
                i = R.id.sectLayout;
                RelativeLayout localRelativeLayout4 = (RelativeLayout)ViewBindings.findChildViewById(localView, R.id.sectLayout);
                if (localRelativeLayout4 != null)
                {
                  i = R.id.txtAdhanName;
                  TextView localTextView = (TextView)ViewBindings.findChildViewById(localView, R.id.txtAdhanName);
                  if (localTextView != null)
                  {
                    i = R.id.txtCalculationMethodName;
                    TextView localTextView2 = (TextView)ViewBindings.findChildViewById(localView, R.id.txtCalculationMethodName);
                    if (localTextView2 != null)
                    {
                      i = R.id.txtCityName;
                      TextView localTextView3 = (TextView)ViewBindings.findChildViewById(localView, R.id.txtCityName);
                      if (localTextView3 != null)
                      {
                        i = R.id.txtSectName;
                        TextView localTextView4 = (TextView)ViewBindings.findChildViewById(localView, R.id.txtSectName);
                        if (localTextView4 != null)
                        {
                          // The inflated root is cast to LinearLayout and becomes both the binding
                          // root and the fragment's view.
                          LinearLayout localLinearLayout = (LinearLayout)localView;
                          binding = new SettingsBinding(localLinearLayout, localAdhanLayout, localRelativeLayout, (RelativeLayout)localObject, localRelativeLayout1, localRelativeLayout2, localRelativeLayout3, localRelativeLayout4, localTextView, localTextView2, localTextView3, localTextView4);
                          ((RelativeLayout)localObject).setOnClickListener(new RingtonesNextClickListener(this, 1));
                          // Each row listener is constructed with this fragment as its target, so
                          // a click can call back into it.
                          binding.adhanLayout.setOnClickListener(new CalculationMethodClickListener(this, 1));
                          binding.sectLayout.setOnClickListener(new MultiActionClickListener(this, 0));
                          binding.monthlyLayout.setOnClickListener(new ClickHandler(this, 2));
                          binding.reminderLayout.setOnClickListener(new SettingsReminderClickListener(this));
                          binding.calculationMethodsLayout.setOnClickListener(new DialogActionListener(this, 1));
                          binding.ramadanCalendarLayout.setOnClickListener(new BackClickListener(this, 3));
                          return localLinearLayout;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup returns null; getResourceName turns the failing ID held in i into
    // its resource name, so the message names the missing view rather than a bare number.
    String str = "Missing required view with ID: ".concat(localView.getResources().getResourceName(i));
    throw new NullPointerException(str);
  }
  
  @Override
  public final void onViewCreated(View paramView, Bundle savedInstanceState)
  {
    // The helpers need a live activity and are skipped when UiUtils.isActivityGone reports true,
    // yet the four update calls below still run because each one guards on getContext itself.
    if (!UiUtils.isActivityGone(getActivity()))
    {
      locationHelper = new LocationPickerDialog(getActivity(), this);
      // The location helper is shown as soon as the screen opens.
      locationHelper.show();
      settingsHelper = new CalculationMethodDialogState(getActivity(), this);
      // Checked again on the helper's own activity, so the network request is enqueued only while
      // that activity is alive; the reply is handled later by CalculationMethodCallback holding
      // settingsHelper, not in this method.
      if (!UiUtils.isActivityGone(settingsHelper.activity))
      {
        SecureClientProvider.getClient().create(PrayerTimesApi.class).getCalculationMethods().enqueue(new CalculationMethodCallback(settingsHelper));
      }
      adhanHelper = new SectionPickerState(getActivity(), this);
      cityHelper = new AdhanPickerDialog(getActivity(), this);
    }
    // These calls read stored values synchronously and fill the summary lines.
    updateCityName();
    updateCalculationMethodName();
    updateSectName();
    updateAdhanName();
  }
  
  /**
   * Shows the saved adhan name. When none is saved, the first entry of AppSettings.getAdhanList is
   * saved and shown, so the next call takes the direct branch. A null or empty list leaves the
   * text as it was.
   */
  public final void updateAdhanName()
  {
    if (getContext() == null) {
      return;
    }
    AdhanInfo localAdhanInfo = AppSettings.getAdhan(getContext());
    if (localAdhanInfo == null)
    {
      // nothing saved yet: store the first available adhan
      List localList = AppSettings.getAdhanList(getContext());
      if (localList != null)
      {
        if (localList.size() <= 0) {
          return;
        }
        localAdhanInfo = (AdhanInfo)localList.get(0);
        AppSettings.setAdhan(getContext(), localAdhanInfo);
        binding.txtAdhanName.setText(localAdhanInfo.name);
        return;
      }
      return;
    }
    binding.txtAdhanName.setText(localAdhanInfo.name);
  }
  
  /**
   * Sets the label only when a method is stored and its id is non-empty; otherwise the TextView
   * keeps its previous or layout text.
   */
  public final void updateCalculationMethodName()
  {
    if (getContext() == null) {
      return;
    }
    CalculationMethod2 localCalculationMethod = AppSettings.getCalculationMethod(getContext());
    if (localCalculationMethod == null) {
      return;
    }
    if (TextUtils.isEmpty(localCalculationMethod.id)) {
      return;
    }
    String str = localCalculationMethod.name;
    binding.txtCalculationMethodName.setText(str);
  }
  
  /**
   * Only the first selected city is shown: the formatted country, a comma and a space, then the
   * city name. For example, country X and name Y give format(X) + ", Y". A null list, an empty
   * list or a null first entry leaves the text unchanged.
   */
  public final void updateCityName()
  {
    if (getContext() == null) {
      return;
    }
    List localList = AppSettings.getSelectedCities(getContext());
    if (localList == null) {
      return;
    }
    if (localList.size() == 0) {
      return;
    }
    CityInfo localCityInfo = (CityInfo)localList.get(0);
    if (localCityInfo == null) {
      return;
    }
    binding.txtCityName.setText(TextFormatter.format(localCityInfo.country) + "," + " " + localCityInfo.name);
  }
  
  /**
   * Shows the stored sect's formatted name. If none is stored, the first entry of
   * PrayerTimeHelper.getDefaultLocations is saved when that list is non-empty. The label then
   * comes from PrefKeys.getKey(1) through TextFormatter, whether or not a default was saved.
   */
  public final void updateSectName()
  {
    if (getContext() == null) {
      return;
    }
    CalendarSettings localCalendarSettings = AppSettings.getSect(getContext());
    Object localObject;
    if (localCalendarSettings == null)
    {
      // nothing saved yet: store the first available sect
      localObject = (ArrayList)PrayerTimeHelper.getDefaultLocations();
      if (((List)localObject).size() > 0)
      {
        localObject = (CalendarSettings)((List)localObject).get(0);
        AppSettings.setSect(getContext(), (CalendarSettings)localObject);
      }
      localObject = binding.txtSectName;
      ((TextView)localObject).setText(TextFormatter.format(PrefKeys.getKey(1)));
      return;
    }
    localObject = TextFormatter.format(localCalendarSettings.name);
    binding.txtSectName.setText((CharSequence)localObject);
  }
  
  /**
   * Data-change callback; of the four summary lines, only the city line is refreshed here.
   */
  @Override
  public final void onPrayerDataChanged()
  {
    updateCityName();
  }
  
  /**
   * Re-reads the stored adhan so the label matches the new choice.
   */
  @Override
  public final void onAdhanChanged()
  {
    updateAdhanName();
  }
}
