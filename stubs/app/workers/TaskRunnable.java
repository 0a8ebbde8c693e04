package app.workers;

// TEMPORARY: the city list branch (any kind but 0, 1, 2) of src/main/java/app/workers/TaskRunnable,
// which stays left out while its camera branches (kinds 0 to 2) do not compile.

import android.text.TextUtils;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;
import com.jalvibex.compass.activities.CompassCityActivity;
import com.jalvibex.compass.models.CompassCity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import mc.CityCache;

final public class TaskRunnable implements Runnable {

    public final Object payload;
    public final int kind;

    public TaskRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        CompassCityActivity activity = (CompassCityActivity) payload;
        int MAX_CITIES = CompassCityActivity.MAX_CITIES;

        InputStream in_s = activity.getResources().openRawResource(R.raw.compass_cities);

        // The bundled city list is parsed only once and then cached.
        if(CityCache.cities == null || CityCache.cities.size() <= 0)
        {
            CityCache.cities = new ArrayList<>();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in_s));
            String[] rowData;
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines the parser returns null for are dropped; other rows fill
                    // fields in the order city, country, latitude, longitude, as far as
                    // the row reaches.
                    rowData = d7.i_2.o(line);
                    if (rowData != null) {
                        CompassCity entry = new CompassCity();

                        if (rowData.length > 0) {
                            entry.setCityName(rowData[0]);
                        }

                        if (rowData.length > 1) {
                            entry.setCountryName(rowData[1]);
                        }

                        // An empty or unparsable coordinate is skipped, and the entry is
                        // still added without that coordinate being set.
                        if (rowData.length > 2 && !TextUtils.isEmpty(rowData[2])) {
                            try {
                                entry.setLatitude(Double.parseDouble(rowData[2]));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }

                        if (rowData.length > 3 && !TextUtils.isEmpty(rowData[3])) {
                            try {
                                entry.setLongitude(Double.parseDouble(rowData[3]));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }

                        CityCache.cities.add(entry);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    in_s.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        // citiesLoaded is set even when reading failed or produced no rows.
        activity.cities = CityCache.cities;
        activity.citiesLoaded = true;
    }
}
