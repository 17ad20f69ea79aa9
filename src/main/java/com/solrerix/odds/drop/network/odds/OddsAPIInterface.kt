/*
 * Declares two GET endpoints resolved against the base URL: dropping odds for one day, sent as the
 * date query parameter, and the config.
 */
package com.solrerix.odds.drop.network.odds

import com.solrerix.odds.drop.models.Config
import com.solrerix.odds.drop.models.Match
import com.solrerix.odds.drop.network.APIConstants
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface OddsAPIInterface {
    @GET(APIConstants.DROPPING_ODDS)
    fun getDroppingOdds(@Query("date") date: String): Call<List<Match>>

    @GET(APIConstants.CONFIG)
    fun getConfig(): Call<Config>
}
