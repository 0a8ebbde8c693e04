/*
 * Keeps a started service running that listens for call-state changes through a
 * MyPhoneStateListener registered with the system TelephonyManager. onCreate creates and registers
 * the listener, and onDestroy unregisters it with LISTEN_NONE, so both fields are non-null only
 * between those two callbacks.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.MyPhoneStateListener

/**
 * This service sticks around and listens
 * to the phone's call state.
 */
class CallStateService : Service() {

    /**
     * Returning null means clients cannot bind; the service runs only when started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private var telephonyManager: TelephonyManager? = null
    private var phoneStateListener: MyPhoneStateListener? = null

    override fun onCreate() {
        super.onCreate()
        phoneStateListener = MyPhoneStateListener(this)
        telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager!!.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        telephonyManager = null
        phoneStateListener = null
    }


    /**
     * START_STICKY asks the system to recreate the service after killing it, which runs onCreate
     * again and re-registers the listener.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    companion object
}
