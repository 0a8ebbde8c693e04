/*
 * Runs one of two jobs on a target chosen by kind. Kind 0 joins a writer's values into one string
 * and commits it to preferences. Any other kind initializes mobile ads once per manager, picks an
 * ad unit id, and loads an interstitial into the manager's callback.
 */
package common

import android.content.Context
import app.core.PreferenceStore
import app.core.UiUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import interstitial.InterstitialManager

/**
 * Kind 0 saves the joined values of a [PreferenceWriter]; any other kind loads an
 * interstitial ad for an [InterstitialManager].
 */
class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val writer = target as PreferenceWriter
                // Locks on the values collection itself, so code that locks the same object cannot
                // change it during the join.
                synchronized(writer.values) {
                    val editor = writer.preferences.edit()
                    val key = writer.key
                    val builder = StringBuilder()
                    for (value in writer.values) {
                        builder.append(value)
                        // Every value is followed by the separator, so values a and b with ";" are
                        // stored as "a;b;".
                        builder.append(writer.separator)
                    }
                    // commit writes synchronously and its boolean result is ignored.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            else -> {
                val manager = target as InterstitialManager
                if (!manager.isMobileAdsInitialized) {
                    // The flag is set before initialize, so later runs on the same manager skip
                    // initialization.
                    manager.isMobileAdsInitialized = true
                    MobileAds.initialize(manager.activity as Context) { }
                }
                val adRequest = AdRequest.Builder().build()
                val context = manager.activity as Context
                // Debuggable builds use a fixed literal id. Other builds read the id from
                // PreferenceStore under rcAdUnitIdKey, which must be non-null or !! throws.
                val adUnitId = if (UiUtils.isDebuggable(manager.activity)) {
                    "ca-app-pub-3940256099942544/1033173712"
                } else {
                    PreferenceStore.getString(manager.rcAdUnitIdKey!!)
                }
                InterstitialAd.load(context, adUnitId, adRequest, manager.loadCallback)
            }
        }
    }
}
