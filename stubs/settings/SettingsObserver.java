package settings;

import android.database.ContentObserver;

/** Part of the Gservices settings stand-in: marks the cache stale when the provider's values change. */
public final class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        SettingsCache.invalidated.set(true);
    }
}
