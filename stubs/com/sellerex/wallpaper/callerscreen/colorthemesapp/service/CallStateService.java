// TEMPORARY: stands for service/CallStateService.kt until the call screen lands.
package com.sellerex.wallpaper.callerscreen.colorthemesapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CallStateService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
