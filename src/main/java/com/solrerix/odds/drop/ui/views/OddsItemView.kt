/*
 * Declares an empty class with no members, constructor or base type.
 */
package com.solrerix.odds.drop.ui.views

class OddsItemView
