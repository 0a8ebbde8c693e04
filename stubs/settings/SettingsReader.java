package settings;

import android.content.Context;

/** Part of the Gservices settings stand-in: reads settings through its context's content resolver. */
public class SettingsReader {
    public final Context context;

    public SettingsReader(Context context) {
        this.context = context;
    }
}
