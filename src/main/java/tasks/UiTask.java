/*
 * When run, casts the target to CompassCityActivity and the result to a list of CompassCity, then
 * passes that list to the activity adapter's updateCities.
 */
package tasks;

import com.jalvibex.compass.activities.CompassCityActivity;
import com.jalvibex.compass.models.CompassCity;

import java.util.List;

/**
 * Main-thread step; kind 2: shows the cities a search found (camera.pipeline.CityFilterRunnable).
 */
public final class UiTask implements Runnable {
    public final Object target;
    public final Object result;
    public final int kind;

    public UiTask(Object target, Object result, int kind) {
        this.target = target;
        this.result = result;
        this.kind = kind;
    }

    /**
     * The result field is typed Object, so the cast to a list is unchecked and is suppressed.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ((CompassCityActivity) target).adapter.updateCities((List<CompassCity>) result);
    }
}
