/*
 * Maps a City to a PrayerTimeListLiveData for that city under the view model's current calculation
 * method, always with the Hanafi sect. It yields null when the city, the method or either id is
 * missing.
 */
package lambdas;

import androidx.lifecycle.LiveData;

import app.repository.PrayerTimeListLiveData;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CalculationMethod;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.City;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Config;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Sect;
import com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.home.HomeViewModel;

import kotlin.jvm.functions.Function1;

/**
 * HomeViewModel's mappings; kind 2 turns the header's city into the live list of its prayer times
 * by the view model's calculation method.
 */
public final class ViewModelMapper implements Function1 {
    public final HomeViewModel viewModel;
    public final int kind;

    public ViewModelMapper(HomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        City city = (City) value;
        // The method is read from its LiveData at the moment of each call, not observed.
        CalculationMethod method = viewModel.calculationMethod.getValue();
        if (city == null || city.getId() == null || method == null || method.getId() == null) {
            return null;
        }
        // The sect is fixed to HANAFI in every Config built here.
        return new PrayerTimeListLiveData(new Config(city.getId(), method.getId(), Sect.HANAFI));
    }
}
