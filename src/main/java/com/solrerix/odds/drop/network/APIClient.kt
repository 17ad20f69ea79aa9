/*
 * Builds a Retrofit instance for a given base URL, using an OkHttp client with a logging
 * interceptor and a lenient Gson converter for JSON bodies.
 */
package com.solrerix.odds.drop.network

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class APIClient {

    fun getClient(baseUrl: String): Retrofit {

        val interceptor = HttpLoggingInterceptor().apply {
            // Level NONE keeps the interceptor in the chain but writes no request or response
            // logs.
            level = HttpLoggingInterceptor.Level.NONE
        }

        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()

        val gson = GsonBuilder()
            .setLenient()
            .create()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }
}
