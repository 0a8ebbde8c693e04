/*
 * Builds and shows an AdMob native ad view for a loaded ad. populateAdView picks a layout template
 * by nativeType, registers each asset view on the inflated NativeAdView, then fills or hides each
 * asset from the ad's getters. It then binds the ad and rebuilds the container as divider, fresh
 * ad container, divider. The presenter holds shared state: the activity given at construction,
 * which must be non-null before populateAdView runs, plus the ad and ad container that each call
 * stores on it.
 */
package app.ads.nativead

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R
import g7.b_2
import app.core.UiUtils
import nativead.NativeAdController
import z7.o30

class NativeAdPresenter(activity: Activity?) : NativeAdController<NativeAdPresenter, b_2>() {

    init {
        // Kept on the inherited field so populateAdView and log can reach it; null is accepted
        // here, but populateAdView dereferences it with !!.
        this.activity = activity
    }

    companion object {
        @JvmStatic
        fun populateAdView(nativeAdPresenter: NativeAdPresenter, nativeType: Int, nativeContainer: LinearLayout, nativeAd: b_2) {
            nativeAdPresenter.log("The " + androidx.recyclerview.widget.b_2.e(nativeType) + " loaded.")
            nativeAdPresenter.nativeAd = nativeAd
            val layoutInflater = nativeAdPresenter.activity!!.layoutInflater

            // Inflate the layout for the native type
            val templateResId = when (nativeType) {
                // Example: nativeType 2 inflates admob_native_large, while any value outside 1 to
                // 3, such as 0 or 7, falls through to the banner layout.
                1 -> R.layout.admob_native_banner
                2 -> R.layout.admob_native_large
                3 -> R.layout.admob_native_xl
                else -> R.layout.admob_native_banner
            }
            val adView = layoutInflater.inflate(templateResId, null) as NativeAdView

            // Register the asset views and fill them
            adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            (adView.headlineView as TextView).text = nativeAd.e()

            // Media is filled only for the large and xl types; for type 1 the media view keeps
            // whatever visibility the banner layout gives it.
            if (nativeType == 2 || nativeType == 3) {
                if (nativeAd.f() == null) {
                    adView.mediaView.visibility = View.INVISIBLE
                } else {
                    adView.mediaView.visibility = View.VISIBLE
                    adView.mediaView.setMediaContent(nativeAd.f())
                }
            }

            // Missing text assets use INVISIBLE, which keeps their space so the rest of the
            // template doesn't shift.
            if (nativeAd.c() == null) {
                adView.bodyView.visibility = View.INVISIBLE
            } else {
                adView.bodyView.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.c()
            }
            if (nativeAd.d() == null) {
                adView.callToActionView.visibility = View.INVISIBLE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.d()
            }
            // The icon is read through the o30 cast, so the ad must also be an o30 or this throws
            // ClassCastException; a missing icon uses GONE, which collapses its slot.
            val videoAd = nativeAd as o30
            if (videoAd.c == null) {
                adView.iconView.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(videoAd.c.b)
                adView.iconView.visibility = View.VISIBLE
            }
            if (nativeAd.g() == null) {
                adView.starRatingView.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.g().toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }
            if (nativeAd.b() == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.b()
                adView.advertiserView.visibility = View.VISIBLE
            }
            // Called only after every asset view is registered and filled, so the ad is bound to
            // the finished view.
            adView.setNativeAd(nativeAd)

            // Replaces any earlier ad, leaving divider, new ad container, divider in that order;
            // each call makes a new inner LinearLayout and stores it on the presenter.
            nativeContainer.removeAllViews()
            UiUtils.setDividerHeight(LinearLayout(nativeAdPresenter.activity).also { nativeAdPresenter.adContainer = it }, nativeType)
            nativeAdPresenter.adContainer!!.addView(adView)
            nativeContainer.addView(UiUtils.createDivider(nativeAdPresenter.activity!!))
            nativeContainer.addView(nativeAdPresenter.adContainer)
            nativeContainer.addView(UiUtils.createDivider(nativeAdPresenter.activity!!))
        }
    }

    private fun log(message: String) {
        // Logs under a fixed tag with the activity's class name as prefix; with no activity, the
        // message is dropped and an empty string is logged.
        Log.i("EASYAD_NATIVE", if (activity == null) "" else activity!!.javaClass.simpleName + " : " + message)
    }
}
