package com.solrerix.odds.drop.network

/**
 * Endpoint paths are relative to BASE_URL, whose trailing slash Retrofit needs so they resolve
 * beneath it.
 */
object APIConstants {
    const val BASE_URL = "https://oddsapi.example/api/"
    const val DROPPING_ODDS = "dropping/odds"
    const val CONFIG = "dropping/odds/config"
}
