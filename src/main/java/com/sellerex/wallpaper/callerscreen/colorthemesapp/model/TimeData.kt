/*
 * Holds AdhanTimeData lists that Gson reads from the JSON keys HANAFI and SHAFI; either may be
 * null.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model

import com.google.gson.annotations.SerializedName

data class TimeData(
    @SerializedName("HANAFI")
    val hanafi: List<AdhanTimeData>? = null,
    @SerializedName("SHAFI")
    val shafi: List<AdhanTimeData>? = null,
)
