/*
 * Watches `WorkInfo` updates from a background job. When the job's output holds a non-empty
 * `"address_key"` string, the observer stores it as the compass fragment's city name and shows it
 * in the fragment's city text view.
 */
package app.listeners.dialog;

import androidx.work.WorkInfo;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.jalvibex.compass.fragments.CompassFragment;

public final class AddressObserver implements Observer {
    public final CompassFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        // The cast assumes only `WorkInfo` values are observed. A null update is ignored.
        final WorkInfo locationResult = (WorkInfo) o;
        if (locationResult != null) {
            final String address = locationResult.getOutputData().getString("address_key");
            // `isEmpty` covers both a missing key (null) and "", so in either case the previous
            // city text stays.
            if (!TextUtils.isEmpty(address)) {
                final CompassFragment fragment = this.fragment;
                fragment.cityName = address;
                fragment.binding.cityText.setText(address);
            }
        }
    }

    public AddressObserver(final CompassFragment fragment) {
        this.fragment = fragment;
    }
}
