/*
 * Describes a calculation method: fajr and isha strings, a selected flag and an order value. Its
 * b_2 keys match the property names, and only id is mutable.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model

import com.google.gson.annotations.SerializedName as b_2

data class CalculationMethod(
    @b_2("id") var id: String? = null,
    @b_2("isha") val isha: String? = null,
    @b_2("name") val name: String? = null,
    @b_2("fajr") val fajr: String? = null,
    @b_2("selected") val selected: Boolean = false,
    @b_2("order") val order: Long = 0,
    @b_2("calculationEnumKey") val calculationEnumKey: String? = null
)
