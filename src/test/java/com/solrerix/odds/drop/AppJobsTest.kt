/*
 * Drives the app through MainActivity, as AppHost launches it from the manifest, against the local
 * odds server fed by the temporary JSON file in data. Before each test, start() launches, empties
 * the odds cache and waits until the loader is hidden and the first league's section ends with a
 * native ad. After each test, close() tears the activity down so that the next launch is fresh.
 * The helpers read only the rows currently laid out in the dates and odds lists, through their
 * view holders, and the tests compare the texts, colours and visibilities they show.
 */
package com.solrerix.odds.drop

import android.app.AlertDialog
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.Gson
import com.solrerix.odds.drop.models.Match
import com.solrerix.odds.drop.network.odds.OddsAPIManager
import com.solrerix.odds.drop.ui.activities.MainActivity
import com.solrerix.odds.drop.ui.adapters.OddsAdapter
import com.solrerix.odds.drop.ui.views.DateItemView
import com.solrerix.odds.drop.ui.views.LeagueItemView
import com.solrerix.odds.drop.ui.views.MatchItemView
import com.solrerix.odds.drop.ui.views.NativeAdView
import com.solrerix.odds.drop.utilities.OddsFormat
import com.solrerix.odds.drop.utilities.Storage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One test a job, through the app as it starts from its manifest, against the odds API replacement. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    /**
     * Set anew in start() before each test, so it always points at the activity of the current
     * launch.
     */
    private lateinit var activity: MainActivity
    /**
     * Read again on each access; the cast fails if the odds list holds no OddsAdapter.
     */
    private val adapter get() = activity.binding.oddsRecyclerView.adapter as OddsAdapter

    @Before
    fun start() {
        // The cast holds only while the manifest's launcher activity is MainActivity.
        activity = AppHost.launch(data) as MainActivity
        // Before the config answers, so that each test fetches its odds anew.
        OddsAPIManager.cachedMatches.clear()
        // Without this wait, the tests would read lists that are still empty or have no ad placed
        // yet.
        waitForOdds()
    }

    @After
    fun close() = AppHost.close()

    private fun waitForOdds() = AppHost.runUntil {
        // A null loader dialog never passes, because null == false is false; an empty adapter
        // gives null from firstOrNull and keeps the wait going.
        activity.pd?.isShowing == false && adapter.items.firstOrNull()?.items?.last() is NativeAd
    }

    /**
     * Counts only the children that are laid out, so rows scrolled off screen are missing from the
     * result.
     */
    private fun <T> rows(list: RecyclerView, type: Class<T>): List<T> = (0 until list.childCount)
        .map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance(type)

    private fun dates() = rows(activity.binding.datesRecyclerView, DateItemView::class.java)

    /**
     * The columns are home team, start text, old home odd, new home odd, new draw odd and new away
     * odd.
     */
    private fun matchTexts() = rows(activity.binding.oddsRecyclerView, MatchItemView::class.java).map {
        with(it.binding) { listOf(homeTeam, startDate, homeOldOdd, homeNewOdd, drawNewOdd, awayNewOdd).map { v -> v.text } }
    }

    @Test
    fun appStartsAndLoadsTheStoredFormat() {
        val app = RuntimeEnvironment.getApplication() as ODApplication
        assertTrue(activity.binding.root.isShown)
        Storage.sharedPref(app).edit().putInt("odds_format", OddsFormat.american.value).commit()
        app.onCreate()
        assertEquals(OddsFormat.american, Storage.getOddsFormat())
    }

    @Test
    fun mainScreenShowsDatesAndTheFirstDatesOddsByLeague() {
        // English weekday, day and month of the date two days ahead, for example "Mon 03 Jun".
        val day2 = SimpleDateFormat("EEE dd MMM", Locale.ENGLISH).format(Date(System.currentTimeMillis() + 2 * DAY))
        assertEquals(listOf("Today", "Tomorrow", day2), dates().map { it.binding.titleTxt.text })
        // Only the selected date shows its separator, and the first date is selected at start.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), dates().map { it.binding.separator.visibility })
        assertEquals(activity.getColor(R.color.green), dates()[0].binding.titleTxt.currentTextColor)
        // The match with a null league has no section. Leagues keep their first-seen order and
        // Liverpool joins Arsenal under Premier League; Liverpool has no new away odd, so it shows
        // N/A.
        assertEquals(listOf("Premier League", "La Liga"), adapter.items.map { it.headerTitle })
        assertEquals(listOf("Premier League", "La Liga"),
            rows(activity.binding.oddsRecyclerView, LeagueItemView::class.java).map { it.binding.leagueName.text })
        assertEquals(listOf(listOf("Arsenal", "Today 12:00", "2.10", "1.85", "3.60", "3.50"),
            listOf("Liverpool", "Today 18:30", "1.60", "1.70", "3.75", "N/A"),
            listOf("Real Madrid", "Today 20:00", "1.50", "1.40", "4.50", "7.00")), matchTexts())
        val arsenal = rows(activity.binding.oddsRecyclerView, MatchItemView::class.java)[0].binding
        // Arsenal's home odd falls from 2.10 to 1.85 and its draw odd rises from 3.40 to 3.60, so
        // both show arrows; its away odd stays at 3.50, so that arrow is invisible.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE),
            listOf(arsenal.homeArrowImg, arsenal.drawArrowImg, arsenal.awayArrowImg).map { it.visibility })
    }

    @Test
    fun pickingADateShowsItsOdds() {
        dates()[1].itemView.performClick()
        // Waits for both the new header and the moved separator, since the two can update at
        // different times.
        AppHost.runUntil { adapter.items.firstOrNull()?.headerTitle == "Serie A" && dates()[1].binding.separator.isShown }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), dates().map { it.binding.separator.visibility })
        assertEquals(listOf(listOf("Juventus", "Tomorrow 19:45", "2.00", "2.00", "3.00", "4.10")), matchTexts())
    }

    @Test
    fun theChosenOddsFormatShowsEverywhereAndStays() {
        activity.binding.oddsFormatBtn.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Decimal, at index 0, is checked before any choice is made.
        assertEquals(0, dialog.listView.checkedItemPosition)
        assertEquals(listOf("EU (1.50)", "UK (1/2)", "US (-200)"), (0 until 3).map { dialog.listView.adapter.getItem(it) })
        dialog.listView.performItemClick(null, 1, 1)
        // Index 1 is UK. A new home odd of 1.85 leaves 0.85 of profit, which reads as 17/20.
        AppHost.runUntil { matchTexts().firstOrNull()?.get(3) == "17/20" }
        assertEquals("UK (1/2)", activity.binding.oddsFormatBtn.text)
        // 2.10 gives 11/10, 3.60 gives 13/5 and 3.50 gives 5/2.
        assertEquals(listOf("Arsenal", "Today 12:00", "11/10", "17/20", "13/5", "5/2"), matchTexts()[0])
        // Runs onCreate again and launches anew, to show that the choice is read back from
        // storage.
        RuntimeEnvironment.getApplication().onCreate()
        val next = AppHost.launch(data) as MainActivity
        assertEquals("UK (1/2)", next.binding.oddsFormatBtn.text)
    }

    @Test
    fun anAdRowFollowsTheFirstLeaguesMatches() {
        // Premier League's two matches plus one ad make 3 items; La Liga's single match gets no
        // ad.
        assertEquals(listOf(3, 1), adapter.items.map { it.items.size })
        val ad = rows(activity.binding.oddsRecyclerView, NativeAdView::class.java).single().binding
        assertEquals("Test ad", ad.adHeadline.text)
        assertTrue(ad.adView.headlineView is TextView)
    }

    @Test
    fun eachLoadPlacesItsOwnBatchOfAdsAndASecondPastFiveLeagues() {
        // Kept so the test can check later that returning to this date places a different ad
        // object.
        val firstAd = adapter.items[0].items.last()
        dates()[2].itemView.performClick()
        // The day-two data has six leagues with one match each, so ads land in sections 0 and 4.
        AppHost.runUntil { adapter.items.size == 6 && adapter.items[4].items.last() is NativeAd }
        assertEquals(listOf(true, false, false, false, true, false), adapter.items.map { it.items.last() is NativeAd })
        dates()[0].itemView.performClick()
        waitForOdds()
        assertEquals(1, adapter.items[0].items.count { it is NativeAd })
        assertNotSame(firstAd, adapter.items[0].items.last())
    }

    @Test
    fun theAppOpenAdShowsInTheForegroundAndTheNextIsFetchedAfterIt() {
        // The app-open ad is the one shown AlertDialog over the activity.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single { it.isShowing }
        assertEquals("Test app-open ad", shadowOf(dialog).title)
        dialog.dismiss()
        AppHost.close()
        // A fresh launch after the first ad was dismissed must show a new ad dialog.
        AppHost.launch(data)
        val next = ShadowDialog.getLatestDialog()
        assertTrue(next is AlertDialog && next != dialog && next.isShowing)
    }

    @Test
    fun aFailedConfigLeavesNoDatesAndHidesTheLoader() {
        // The launch happens while the port is closed; serverDown restarts the server on the same
        // port when the block returns.
        val offline = AppHost.serverDown {
            (AppHost.launch(data) as MainActivity).also { AppHost.runUntil { it.pd?.isShowing == false } }
        }
        assertEquals(0, offline.binding.datesRecyclerView.adapter!!.itemCount)
        assertEquals(0, (offline.binding.oddsRecyclerView.adapter as OddsAdapter).items.size)
    }

    /**
     * day(n) formats with the default locale's formatter, yyyy-MM-dd, counting from the current
     * clock.
     */
    companion object {
        const val DAY = DateUtils.DAY_IN_MILLIS

        /** The date n days from today, as the API writes it. */
        fun day(n: Int): String = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + n * DAY))

        /** Three days of matches, from today by the app's clock. */
        val data: File by lazy {
            // Six leagues on day two, one more than five, so that a second ad is placed.
            val leagues = listOf("Bundesliga", "Ligue 1", "Eredivisie", "Liga Portugal", "Super Lig", "MLS")
            // The Nowhere match has no league, and Liverpool has no new away odd, so these
            // exercise the null cases.
            val matches = listOf(
                Match("Arsenal", "Chelsea", "${day(0)} 12:00:00", "Premier League", homeOddOld = 2.10, homeOddNew = 1.85,
                    drawOddOld = 3.40, drawOddNew = 3.60, awayOddOld = 3.50, awayOddNew = 3.50),
                Match("Nowhere", "Nobody", "${day(0)} 13:00:00", null, homeOddOld = 2.0, homeOddNew = 1.9),
                Match("Real Madrid", "Sevilla", "${day(0)} 20:00:00", "La Liga", homeOddOld = 1.50, homeOddNew = 1.40,
                    drawOddOld = 4.20, drawOddNew = 4.50, awayOddOld = 6.00, awayOddNew = 7.00),
                Match("Liverpool", "Everton", "${day(0)} 18:30:00", "Premier League", homeOddOld = 1.60, homeOddNew = 1.70,
                    drawOddOld = 4.00, drawOddNew = 3.75, awayOddOld = 5.00),
                Match("Juventus", "Torino", "${day(1)} 19:45:00", "Serie A", homeOddOld = 2.00, homeOddNew = 2.00,
                    drawOddOld = 3.20, drawOddNew = 3.00, awayOddOld = 3.80, awayOddNew = 4.10),
            ) + leagues.map { Match("Home", "Away", "${day(2)} 15:00:00", it, homeOddOld = 2.5, homeOddNew = 2.4) }
            // Built lazily, once per JVM, and shared with RulesTest; the file is deleted when the
            // JVM exits.
            File.createTempFile("odds", ".json").apply { deleteOnExit(); writeText(Gson().toJson(matches)) }
        }
    }
}
