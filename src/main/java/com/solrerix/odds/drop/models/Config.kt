/*
 * Gson model whose availableDates list maps from the JSON key available_dates.
 */
package com.solrerix.odds.drop.models

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("available_dates")
    var availableDates: List<String>
)
