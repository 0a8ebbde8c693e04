/*
 * Bundles a city id, a calculation method id and a Sect into one immutable value.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model

data class Config(
    val cityId: String,
    val calculationMethodId: String,
    val sect: Sect
)
