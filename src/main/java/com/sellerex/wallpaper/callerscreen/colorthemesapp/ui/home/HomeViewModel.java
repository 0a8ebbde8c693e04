/*
 * Builds the home screen's data: two call-screen list LiveData objects, and a chain that turns
 * nearby cities into prayer times, the next prayer and its label. Constructing an instance
 * replaces the static ApiClient instance and the three RepositoryJobs jobs, so a second instance
 * resets state that the first one shares. The chain runs from dataSource through a switchMap with
 * ViewModelMapper into prayerTimes, then maps to nextPrayer and nextPrayerLabel. The
 * Transformations only subscribe upstream while something downstream is observed.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import app.repository.CallScreenListLiveData;
import app.repository.NearCityListLiveData;
import app.repository.RamadanCallScreenListLiveData;

import counters.RepositoryJobs;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CalculationMethod;

import kotlinx.coroutines.JobKt;

import mapping.NextPrayerFunction;
import mapping.NextPrayerLabelFunction;

import network.api.ApiClient;


import lambdas.ViewModelMapper;

import transforms.CityListFunction;

public final class HomeViewModel extends ViewModel {
    public final CallScreenListLiveData themeRepository;
    public final RamadanCallScreenListLiveData wallpaperRepository;
    public final MediatorLiveData prayerTimes;
    public final MediatorLiveData nextPrayer;
    public final MutableLiveData<CalculationMethod> calculationMethod;
    public final MediatorLiveData dataSource;
    public final MediatorLiveData nextPrayerLabel;

    public HomeViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ApiClient.instance = new ApiClient(context);
        // Each fresh Job is stored just before the LiveData it pairs with is created.
        RepositoryJobs.themeJob = JobKt.Job(null);
        this.themeRepository = new CallScreenListLiveData();
        RepositoryJobs.ramadanJob = JobKt.Job(null);
        this.wallpaperRepository = new RamadanCallScreenListLiveData();
        RepositoryJobs.prayerJob = JobKt.Job(null);
        LiveData cityList = Transformations.map(new NearCityListLiveData(), CityListFunction.INSTANCE);
        // The cast relies on Transformations.map returning a MediatorLiveData.
        this.dataSource = (MediatorLiveData) cityList;
        // Starts with no value.
        this.calculationMethod = new MutableLiveData<>();
        ViewModelMapper mapper = new ViewModelMapper(this, 2);

        // switchMap drops the previous inner LiveData whenever the city list emits, so only the
        // latest result flows on to prayerTimes.
        MediatorLiveData mediatorLiveData2 = (MediatorLiveData) Transformations.switchMap(cityList, mapper);
        this.prayerTimes = mediatorLiveData2;
        NextPrayerFunction nextPrayerFunction = NextPrayerFunction.INSTANCE;
        MediatorLiveData mediatorLiveData3 = (MediatorLiveData) Transformations.map(this.prayerTimes, nextPrayerFunction);
        this.nextPrayer = mediatorLiveData3;
        // The label function keeps the passed context, so this view model holds a reference to it
        // for its whole life.
        this.nextPrayerLabel = (MediatorLiveData) Transformations.map(this.nextPrayer, new NextPrayerLabelFunction(context));
    }
}
