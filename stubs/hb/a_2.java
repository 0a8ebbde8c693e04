package hb;

import java.util.concurrent.Callable;

/** Stand-in for the task body of FirebaseRemoteConfig.setConfigSettingsAsync (hb.a_2): stores the settings. */
public final class a_2 implements Callable<Void> {
    public final c_2 remoteConfig;
    public final h_2 settings;

    public a_2(c_2 remoteConfig, h_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
