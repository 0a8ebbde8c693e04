/*
 * Maps a prayer-time record through Gson; every field defaults to null, and only id and timeData
 * can be reassigned.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model

import com.google.gson.annotations.SerializedName

data class PrayerTime(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("calculationMethod")
    val calculationMethod: String? = null,
    @SerializedName("timeData")
    var timeData: TimeData? = null
)
