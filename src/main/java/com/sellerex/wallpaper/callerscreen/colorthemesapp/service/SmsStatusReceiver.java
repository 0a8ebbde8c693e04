package com.sellerex.wallpaper.callerscreen.colorthemesapp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import kotlin.text.StringsKt;

public final class SmsStatusReceiver extends BroadcastReceiver {

    /**
     * Receiver triggered when a message is sent from the app.
     * Shows a toast with the sms_sent text
     *
     * @param context — Context in which receiver is receiving intent
     * @param intent  — Intent being received
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Null intent or context simply does nothing; the action must equal "sms_sent" exactly, as
        // the false flag passed to Strings.areEqual suggests.
        if (intent != null) {
            if (StringsKt.equals(intent.getAction(), "sms_sent", false)) {
                if (context != null) {
                    Toast.makeText(
                            context,
                            context.getString(R.string.sms_sent),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        }
    }
}
