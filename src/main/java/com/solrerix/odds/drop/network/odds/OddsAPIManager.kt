/*
 * Wraps the Retrofit service in a singleton that runs both calls asynchronously and reports the
 * outcome through a plain callback, passing null for an unsuccessful response, a missing body or a
 * transport failure. Dropping odds are cached per date string for the life of the process, so a
 * repeated date is answered at once without a request. The config is fetched fresh on every call.
 */
package com.solrerix.odds.drop.network.odds

import com.solrerix.odds.drop.models.Config
import com.solrerix.odds.drop.models.Match
import com.solrerix.odds.drop.network.APIClient
import com.solrerix.odds.drop.network.APIConstants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object OddsAPIManager : APIClient() {

    /**
     * Built once, when the object is first accessed.
     */
    private val apiInterface: OddsAPIInterface = getClient(APIConstants.BASE_URL).create(
        OddsAPIInterface::class.java
    )

    var cachedMatches: HashMap<String, List<Match>> = hashMapOf()

    fun getDroppingOdds(date: String, callback: (List<Match>?) -> (Unit)) {
        // Only successful bodies are stored, so a date whose request failed is requested again on
        // the next call.
        if (cachedMatches.containsKey(date)) {
            callback(cachedMatches[date])
            return
        }
        apiInterface.getDroppingOdds(date).enqueue(object : Callback<List<Match>> {
            override fun onResponse(call: Call<List<Match>>, response: Response<List<Match>>) {
                if (response.isSuccessful && response.body() != null) {
                    cachedMatches[date] = response.body() ?: emptyList()
                    callback(response.body())
                } else {
                    callback(null)
                }
            }

            override fun onFailure(call: Call<List<Match>>, t: Throwable) {
                callback(null)
                t.printStackTrace()
            }
        })
    }

    fun getConfig(callback: (Config?) -> (Unit)) {
        apiInterface.getConfig().enqueue(object : Callback<Config> {
            override fun onResponse(call: Call<Config>, response: Response<Config>) {
                if (response.isSuccessful && response.body() != null) {
                    callback(response.body())
                } else {
                    callback(null)
                }
            }

            override fun onFailure(call: Call<Config>, t: Throwable) {
                callback(null)
                t.printStackTrace()
            }
        })
    }

}
