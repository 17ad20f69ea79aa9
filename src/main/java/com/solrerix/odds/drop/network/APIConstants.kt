package com.solrerix.odds.drop.network

/**
 * Endpoint paths are relative to BASE_URL, whose trailing slash Retrofit needs so they resolve
 * beneath it. The system property odds.api.url, when set, takes its place.
 */
object APIConstants {
    val BASE_URL = System.getProperty("odds.api.url") ?: "https://oddsapi.example/api/"
    const val DROPPING_ODDS = "dropping/odds"
    const val CONFIG = "dropping/odds/config"
}
