/*
 * Runnable whose kind chooses one of three jobs, with target and argument cast for that kind. Kind
 * 0 passes an image reader wrapper to a listener, and kind 1 dispatches a command. Any other kind
 * filters an activity's cities by a typed prefix and posts the matches to the UI thread as a
 * kind-2 UiTask.
 */
package camera.pipeline;

import kotlin.jvm.internal.Intrinsics;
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
        switch (kind) {
            case 0: {
                ImageReaderWrapper processor = (ImageReaderWrapper) target;
                cameracore.ImageSource.Listener listener = (cameracore.ImageSource.Listener) argument;
                Objects.requireNonNull(processor);
                listener.onImageReady(processor);
                return;
            }

            case 1: {
                sdk.Dispatcher dispatcher = (sdk.Dispatcher) target;
                sdk.Commands.Command command = (sdk.Commands.Command) argument;
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                dispatcher.dispatch(command);
                return;
            }

            default: {
                CompassCityActivity activity = (CompassCityActivity) target;
                String keyword = (String) argument;
                int dialogTitle = CompassCityActivity.DIALOG_TITLE;
                Objects.requireNonNull(activity);
                ArrayList searchedCities = new ArrayList();
                int maxCities = 0;
                // A null or empty keyword skips filtering, so an empty list is posted.
                if (keyword != null && keyword.length() > 0) {
                    // Capitalizes only the first letter, so "pAR" becomes "Par"; startsWith then
                    // matches case-sensitively.
                    String prefix = keyword.substring(0, 1).toUpperCase() + keyword.substring(1).toLowerCase();
                    Iterator iterator = activity.cities.iterator();

                    while (iterator.hasNext()) {
                        CompassCity city = (CompassCity) iterator.next();
                        // maxCities is incremented before adding, so the 30th match is not added
                        // and the next branch breaks, which keeps at most 29 cities.
                        if (city != null && city.getCityName() != null && city.getCityName().startsWith(prefix) && ++maxCities != 30) {
                            searchedCities.add(city);
                        } else if (maxCities == 30) {
                            break;
                        }
                    }
                }
                activity.runOnUiThread(new tasks.UiTask(activity, searchedCities, 2));
            }
        }
    }
}
