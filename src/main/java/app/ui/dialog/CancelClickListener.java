package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import listeners.CityChangeListener;

/**
 * Notifies the city listener even on cancel, and then always dismisses.
 */
public final class CancelClickListener implements View.OnClickListener {
        public final CityPickerState state;
        public final AlertDialog dialog;
        public CancelClickListener(CityPickerState dialogState, AlertDialog b2) {
            state = dialogState;
            dialog = b2;
        }

        @Override
        public final void onClick(View v) {
            CityPickerState state = this.state;
            AlertDialog dialog = this.dialog;
            CityChangeListener listener = state.listener;
            if (listener != null) {
                listener.onCityChanged();
            }
            dialog.dismiss();
        }
    }
