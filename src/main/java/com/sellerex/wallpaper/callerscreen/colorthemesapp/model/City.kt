/*
 * Describes a city or a state, flagged by isAState, with country and state names, lng and lat,
 * qibladegree, and selected and delete flags. Each b_2 key equals its property name, and only id
 * is mutable.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.model

import com.google.gson.annotations.SerializedName as b_2

data class City(
    @b_2("id") var id: String? = null,
    @b_2("isAState") val isAState: Boolean = false,
    @b_2("country") val country: String? = null,
    @b_2("countryName") val countryName: String? = null,
    @b_2("stateName") val stateName: String? = null,
    @b_2("name") val name: String? = null,
    @b_2("lng") val lng: Double = 0.0,
    @b_2("lat") val lat: Double = 0.0,
    @b_2("selected") val selected: Boolean = false,
    @b_2("qibladegree") val qibladegree: Double = 0.0,
    @b_2("delete") val delete: Boolean = false
)
