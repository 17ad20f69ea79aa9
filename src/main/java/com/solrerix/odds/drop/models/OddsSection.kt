/*
 * Holds a header title and a mutable list of items of any type, empty by default.
 */
package com.solrerix.odds.drop.models

class OddsSection (val headerTitle: String, var items: MutableList<Any> = arrayListOf())
