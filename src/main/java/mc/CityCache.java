package mc;

import com.jalvibex.compass.models.CompassCity;

import java.util.ArrayList;

/**
 * The bundled compass city list, parsed once per process (app.workers.TaskRunnable).
 */
public final class CityCache {
    /**
     * Null until the list is first parsed; being static, it is shared by the whole process.
     */
    public static ArrayList<CompassCity> cities;
}
