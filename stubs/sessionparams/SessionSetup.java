package sessionparams;

import android.hardware.camera2.params.SessionConfiguration;

/** Stand-in for camera2's SessionConfigurationCompat: the platform session configuration it wraps. */
public final class SessionSetup {
    public final SessionConfiguration configuration;

    public SessionSetup(SessionConfiguration configuration) {
        this.configuration = configuration;
    }
}
