/*
 * Checks the rules that the screens rest on: the drop status and its arrow and colour, start-date
 * texts, conversion of odds formats, countdown texts, the odds manager's cache and the lifetime of
 * an app-open ad. Before each test, AppHost.serve starts the local server, once per JVM, on the
 * data that AppJobsTest builds, so that the odds manager's requests reach it.
 */
package com.solrerix.odds.drop

import android.text.format.DateUtils
import com.solrerix.odds.drop.models.Match
import com.solrerix.odds.drop.network.odds.OddsAPIManager
import com.solrerix.odds.drop.utilities.AppOpenManager
import com.solrerix.odds.drop.utilities.DateUtil
import com.solrerix.odds.drop.utilities.DropStatus
import com.solrerix.odds.drop.utilities.OddsFormat
import com.solrerix.odds.drop.utilities.convertDecimalToFraction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * Taken once per test instance, so every offset in a test counts from the same instant.
     */
    private val now = System.currentTimeMillis()
    private val hour = DateUtils.HOUR_IN_MILLIS

    @Before
    fun serve() = AppHost.serve(AppJobsTest.data)

    @Test
    fun dropStatusComparesNewWithOld() {
        val match = Match()
        assertEquals(DropStatus.down, match.getDropStatus(1.8, 2.0))
        assertEquals(DropStatus.up, match.getDropStatus(2.2, 2.0))
        assertEquals(DropStatus.equal, match.getDropStatus(2.0, 2.0))
        // A missing new odd counts as equal.
        assertEquals(DropStatus.equal, match.getDropStatus(null, 2.0))
        // The order of values is up, down, equal; equal has neither an image nor a colour.
        assertEquals(listOf(R.drawable.ic_up_arrow, R.drawable.ic_down_arrow, null), DropStatus.values().map { it.image })
        assertEquals(listOf(android.graphics.Color.GREEN, android.graphics.Color.RED, null), DropStatus.values().map { it.color })
    }

    @Test
    fun startIsTodayTomorrowOrTheWeekday() {
        val weekday = SimpleDateFormat("EEE", Locale.ENGLISH).format(Date(now + 3 * AppJobsTest.DAY))
        assertEquals(listOf("Today 10:15", "Tomorrow 10:15", "$weekday 10:15"),
            listOf(0, 1, 3).map { Match(startDate = "${AppJobsTest.day(it)} 10:15:00").startDateDescription })
        // A start text that cannot be parsed gives an empty string.
        assertEquals("", Match(startDate = "soon").startDateDescription)
        assertEquals(AppJobsTest.day(0), DateUtil.getDateOnly(Date(now), null, null))
    }

    @Test
    fun oddsFormatsConvertDecimalOdds() {
        assertEquals(listOf("1.50", "1.24"), listOf(1.5, 1.231).map { OddsFormat.decimal.formatNumber(it) })
        // The fraction is the decimal odd minus one: 1.8 gives 0.8, which is 4/5.
        assertEquals(listOf("1/1", "2/1", "1/2", "3/2", "4/5"),
            listOf(2.0, 3.0, 1.5, 2.5, 1.8).map { OddsFormat.fractional.formatNumber(it) })
        // 2.5 gives +150, shown without a sign; 1.5 gives -100/0.5, which is -200.
        assertEquals(listOf("150", "100", "-200"), listOf(2.5, 2.0, 1.5).map { OddsFormat.american.formatNumber(it) })
        assertEquals(listOf("N/A", "N/A", "N/A"), OddsFormat.values().map { it.formatNumber(null) })
        assertEquals("N/A", (-1.0).convertDecimalToFraction())
        assertEquals(OddsFormat.fractional, OddsFormat.fromInt(2))
        assertThrows(NoSuchElementException::class.java) { OddsFormat.fromInt(4) }
    }

    @Test
    fun timeAgoCountsDaysThenMinutesUpToNinetyThenHours() {
        // The extra 500 ms keeps each case clear of its boundary while the clock runs: 47 hours
        // still shows "1 day left", 91 minutes shows "1 hour left", and zero shows "Expired".
        val left = { ms: Long -> DateUtil.getTimeAgo(Date(now + ms + 500), Date(now)) }
        assertEquals(listOf("1 day left", "3 days left", "90 minutes left", "1 minute left", "1 hour left",
            "5 hours left", "Expired", "Expired", "Expired"),
            listOf(47 * hour, 72 * hour, 90 * 60_000L, 60_000L, 91 * 60_000L, 5 * hour, 0L, -hour, -49 * hour).map(left))
    }

    @Test
    fun oddsManagerCachesOnlyWhatItGot() {
        OddsAPIManager.cachedMatches.clear()
        var got: List<Match>? = null
        OddsAPIManager.getDroppingOdds(AppJobsTest.day(0)) { got = it }
        AppHost.runUntil { got != null }
        assertEquals(listOf("Arsenal", "Nowhere", "Real Madrid", "Liverpool"), got!!.map { it.homeTeam })
        AppHost.serverDown {
            got = null
            OddsAPIManager.getDroppingOdds(AppJobsTest.day(0)) { got = it }
            // Day zero is cached, so the callback runs before the call returns, even with the
            // server down.
            assertEquals(4, got!!.size)
            var failed = false
            // An uncached date fails and gets null while the server is down.
            OddsAPIManager.getDroppingOdds(AppJobsTest.day(1)) { failed = it == null }
            AppHost.runUntil { failed }
        }
        var badRequest = false
        // The server answers a date that is not yyyy-MM-dd with 400, which reaches the callback as
        // null.
        OddsAPIManager.getDroppingOdds("soon") { badRequest = it == null }
        AppHost.runUntil { badRequest }
        assertEquals(setOf(AppJobsTest.day(0)), OddsAPIManager.cachedMatches.keys)
    }

    @Test
    fun anAppOpenAdGoesStaleAfterFourHours() {
        val manager = AppOpenManager(RuntimeEnvironment.getApplication() as ODApplication)
        manager.fetchAd()
        AppHost.runUntil { manager.isAdAvailable() }
        // Ages the ad through its private loadTime field: one minute short of four hours it is
        // still usable, and one minute past four hours it is not.
        val loadTime = AppOpenManager::class.java.getDeclaredField("loadTime").apply { isAccessible = true }
        loadTime.setLong(manager, System.currentTimeMillis() - 4 * hour + 60_000)
        assertTrue(manager.isAdAvailable())
        loadTime.setLong(manager, System.currentTimeMillis() - 4 * hour - 60_000)
        assertFalse(manager.isAdAvailable())
    }
}
