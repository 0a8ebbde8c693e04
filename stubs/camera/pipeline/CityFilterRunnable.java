package camera.pipeline;

// TEMPORARY: the city search branch (kind 2) of src/main/java/camera/pipeline/CityFilterRunnable,
// which stays left out while its camera and SDK branches (kinds 0 and 1) do not compile.

import com.jalvibex.compass.activities.CompassCityActivity;
import com.jalvibex.compass.models.CompassCity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class CityFilterRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public CityFilterRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        CompassCityActivity activity = (CompassCityActivity) target;
        String keyword = (String) argument;
        int dialogTitle = CompassCityActivity.DIALOG_TITLE;
        Objects.requireNonNull(activity);
        ArrayList searchedCities = new ArrayList();
        int maxCities = 0;
        // A null or empty keyword yields an empty list, which is still posted to the UI.
        if (keyword != null && keyword.length() > 0) {
            // Normalizes the keyword to an initial capital, for example "lONDON" becomes
            // "London". The startsWith test below is case-sensitive.
            String prefix = keyword.substring(0, 1).toUpperCase() + keyword.substring(1).toLowerCase();
            Iterator iterator = activity.cities.iterator();

            while (iterator.hasNext()) {
                CompassCity city = (CompassCity) iterator.next();
                // The counter counts only matching, non-null cities. The 30th match is
                // dropped and stops the loop, so at most 29 are added.
                if (city != null && city.getCityName() != null && city.getCityName().startsWith(prefix) && ++maxCities != 30) {
                    searchedCities.add(city);
                } else if (maxCities == 30) {
                    break;
                }
            }
        }
        // The result list is handed back on the UI thread.
        activity.runOnUiThread(new tasks.UiTask(activity, searchedCities, 2));
    }
}
