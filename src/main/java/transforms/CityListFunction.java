package transforms;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.City;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Picks the city the home header shows from the near-city list: the selected one, else the first. */
public final class CityListFunction implements Function1<List<? extends City>, City> {
    public static final CityListFunction INSTANCE = new CityListFunction();

    @Override
    public City invoke(List<? extends City> cities) {
        // A missing or empty list yields null, so callers must handle having no header city.
        if (cities == null || cities.isEmpty()) {
            return null;
        }
        for (City city : cities) {
            if (city.getSelected()) {
                return city;
            }
        }
        // With none selected, the first city stands in.
        return cities.get(0);
    }
}
