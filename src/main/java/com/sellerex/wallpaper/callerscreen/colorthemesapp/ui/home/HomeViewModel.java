package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import app.repository.CallScreenListLiveData;
import app.repository.NearCityListLiveData;
import app.repository.RamadanCallScreenListLiveData;

import counters.RepositoryJobs;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CalculationMethod;

import jobs.JobFactory;

import mapping.NextPrayerFunction;
import mapping.NextPrayerLabelFunction;

import scopes.NearCityJobs;

import tasks.Job;

import checks.Checks;

import lambdas.ViewModelMapper;

import transforms.CityListFunction;

/**
 * Holds the theme lists plus a prayer-time chain: city list, then prayer times, then next prayer,
 * then its label.
 */
public final class HomeViewModel extends ViewModel {
    public final CallScreenListLiveData themeRepository;
    public final RamadanCallScreenListLiveData wallpaperRepository;
    public final MediatorLiveData prayerTimes;
    public final MediatorLiveData nextPrayer;
    public final MutableLiveData<CalculationMethod> calculationMethod;
    public final MediatorLiveData dataSource;
    public final MediatorLiveData nextPrayerLabel;

    public HomeViewModel(Context context) {
        Checks.checkNotNullParameter(context, "context");
        // Each repository's job is stored in a static holder before the LiveData that uses it is
        // created. Building a second instance replaces the jobs that the earlier instance used.
        RepositoryJobs.themeJob = (Job) JobFactory.create();
        this.themeRepository = new CallScreenListLiveData();
        RepositoryJobs.ramadanJob = (Job) JobFactory.create();
        this.wallpaperRepository = new RamadanCallScreenListLiveData();
        NearCityJobs.job = (Job) JobFactory.create();
        // Maps the near-city list through CityListFunction; the cast below relies on the result
        // being a MediatorLiveData.
        LiveData cityList = h0_2.a(new NearCityListLiveData(), CityListFunction.INSTANCE);
        this.dataSource = (MediatorLiveData) cityList;
        this.calculationMethod = new MutableLiveData<>();
        ViewModelMapper mapper = new ViewModelMapper(this, 2);

        MediatorLiveData mediatorLiveData2 = new MediatorLiveData();
        // Prayer times are recomputed by the mapper each time the city list emits.
        mediatorLiveData2.addSource(cityList, new i0_2(mapper, mediatorLiveData2));
        this.prayerTimes = mediatorLiveData2;
        NextPrayerFunction nextPrayerFunction = NextPrayerFunction.INSTANCE;
        MediatorLiveData mediatorLiveData3 = new MediatorLiveData();
        // The next prayer is derived only from prayerTimes, so it stays empty until a city list
        // has emitted.
        mediatorLiveData3.addSource(this.prayerTimes, new i0_2(nextPrayerFunction, mediatorLiveData3));
        this.nextPrayer = mediatorLiveData3;
        this.nextPrayerLabel = (MediatorLiveData) h0_2.a(this.nextPrayer, NextPrayerLabelFunction.INSTANCE);
    }
}
