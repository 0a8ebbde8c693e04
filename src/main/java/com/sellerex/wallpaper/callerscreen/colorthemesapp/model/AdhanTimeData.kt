/*
 * Holds one date and six named prayer times as nullable strings, plus a Long field for each. Gson
 * maps them through b_2, the alias of SerializedName, whose keys match the property names.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model

import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

/**
 * Only date is a var, so it can be replaced after parsing. Every parameter has a default, so
 * Kotlin also generates a no-argument constructor on the JVM.
 */
data class AdhanTimeData(
    @b_2("date") var date: Date? = null,
    @b_2("fajr") val fajr: String? = null,
    @b_2("sunrise") val sunrise: String? = null,
    @b_2("dhuhr") val dhuhr: String? = null,
    @b_2("asr") val asr: String? = null,
    @b_2("maghrib") val maghrib: String? = null,
    @b_2("isha") val isha: String? = null,
    @b_2("fajrMin") val fajrMin: Long = 0,
    @b_2("sunriseMin") val sunriseMin: Long = 0,
    @b_2("dhuhrMin") val dhuhrMin: Long = 0,
    @b_2("asrMin") val asrMin: Long = 0,
    @b_2("maghribMin") val maghribMin: Long = 0,
    @b_2("ishaMin") val ishaMin: Long = 0
)
