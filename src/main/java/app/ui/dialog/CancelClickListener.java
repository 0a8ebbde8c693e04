/*
 * Closes the location picker: the picker's data-change listener, when set, is notified first, then
 * the dialog is dismissed.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import callbacks.DataChangedListener;

import dialogs.LocationPickerDialog;

public final class CancelClickListener implements View.OnClickListener {
        public final LocationPickerDialog state;
        public final AlertDialog dialog;
        public CancelClickListener(LocationPickerDialog dialogState, AlertDialog b2) {
            state = dialogState;
            dialog = b2;
        }

        @Override
        public final void onClick(View v) {
            LocationPickerDialog state = this.state;
            AlertDialog dialog = this.dialog;
            DataChangedListener listener = state.listener;
            if (listener != null) {
                // Called before dismissing, so the listener runs while the dialog is still shown.
                listener.onPrayerDataChanged();
            }
            dialog.dismiss();
        }
    }
