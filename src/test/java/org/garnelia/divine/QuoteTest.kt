/*
 * Checks the daily quote in three parts: how the splash screen's background fetch fills the local
 * table, how the home screen picks a quote and keeps it for the day, and the table rules in
 * DBOpenHelper. storeQuotes writes two quotes straight into the table, so the home tests don't
 * depend on the fetch. A quote once shown is marked viewed and given a date, and later lookups by
 * date find it again.
 */
package org.garnelia.divine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import java.util.Calendar
import org.garnelia.divine.activity.DBOpenHelper
import org.garnelia.divine.activity.MainActivity
import org.garnelia.divine.activity.SplashActivity
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.databinding.FragmentHomeBinding
import org.garnelia.divine.fragment.HomeFragment
import org.garnelia.divine.service.FetchQuotesWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuoteTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Formatted with the app's own date format so it matches the dates the table stores.
     */
    private val today: String = Constants.SIMPLE_DATE_FORMAT.format(Calendar.getInstance().time)

    @Before
    fun start() {
        TestApp.backend
    }

    private fun storeQuotes() {
        val db = DBOpenHelper(context)
        db.addQuoteIgnoreDuplicate(1, "First quote", "Maharaj Ji", 2001)
        db.addQuoteIgnoreDuplicate(2, "Second quote", "Swami Ji", 2002)
    }

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.frame_container) as HomeFragment
        return main to home
    }

    private fun shownQuote(main: MainActivity) = main.findViewById<TextView>(R.id.quoteTextView).text.toString()

    @Test
    fun splashStartsTheFetchThatStoresTheBackendQuotes() {
        TestApp.startProviders()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val db = DBOpenHelper(context)
        // The fetch reports success only once the quotes are stored.
        fun state() = androidx.work.WorkManager.getInstance(context).getWorkInfosByTag(FetchQuotesWorker::class.java.name).get().single().state
        // The worker is looked up by its class-name tag, and single() fails unless exactly one
        // such job was enqueued.
        assertTrue(TestApp.waitUntil { state() == androidx.work.WorkInfo.State.SUCCEEDED })
        // Five rows in all from the backend, with quote 2 credited to its author.
        assertEquals(5, db.allQuote.size)
        assertEquals("Swami Ji", db.allQuote.first { it.quoteId == 2 }.author)
    }

    @Test
    fun homeShowsTheSameQuoteAllDayAndCopiesSharesAndMessagesIt() {
        storeQuotes()
        val (main, home) = openHome()
        // The quote the fragment chose is the reference for every check below.
        val quote = home.quote
        assertEquals(quote.quote, shownQuote(main))
        assertEquals("-" + quote.author, main.findViewById<TextView>(R.id.quoteByText).text.toString())
        // Showing the quote stores today's date on it, so the table returns it for today.
        assertEquals(quote, DBOpenHelper(context).getViewedDateQuote(today))
        // A second home screen on the same day shows the same quote instead of drawing a new one.
        assertEquals(quote.quote, shownQuote(openHome().first))

        main.findViewById<android.view.View>(R.id.btnCopyQuote).performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(quote.quote, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Quote Copied to Clipboard", ShadowToast.getTextOfLatestToast())

        main.findViewById<android.view.View>(R.id.btnShareQuote).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(quote.quote, share.getStringExtra(Intent.EXTRA_TEXT))

        main.findViewById<android.view.View>(R.id.btnMessageQuote).performClick()
        val sms = shadowOf(main).nextStartedActivity
        assertEquals("sms:", sms.dataString)
        // The SMS body is the quote, a newline, a space, a dash and the author.
        assertEquals(quote.quote + "\n -" + quote.author, sms.getStringExtra("sms_body"))
    }

    @Test
    fun nextDayShowsAnotherQuote() {
        storeQuotes()
        val db = DBOpenHelper(context)
        // Quote 1 was shown on an earlier date, so nothing is dated today and the home screen
        // draws from the unviewed quotes, where only quote 2 remains.
        db.setViewed(1)
        db.setViewedDate(1, "2000-01-01")
        val (main, home) = openHome()
        assertEquals(2, home.quote.quoteId)
        assertEquals("Second quote", shownQuote(main))
    }

    @Test
    fun firstStartWithAnEmptyTableStillOpensHome() {
        val (main, _) = openHome()
        // With an empty table the text is empty, and tapping share starts nothing instead of
        // failing.
        assertEquals("", shownQuote(main))
        main.findViewById<android.view.View>(R.id.btnShareQuote).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun tableRules() {
        val db = DBOpenHelper(context)
        // On an empty table both lookups give null.
        assertNull(db.randomQuote)
        assertNull(db.getViewedDateQuote(today))

        storeQuotes()
        // Adding id 1 again keeps the first row unchanged.
        db.addQuoteIgnoreDuplicate(1, "Duplicate", "Someone", 1990)
        assertEquals(2, db.allQuote.size)
        assertEquals("First quote", db.allQuote.first { it.quoteId == 1 }.quote)

        db.setViewed(1)
        db.setViewedDate(1, today)
        assertEquals(1, db.getViewedDateQuote(today)!!.quoteId)
        assertNull(db.getViewedDateQuote("2000-01-01"))
        // randomQuote skips viewed rows, so with quote 1 viewed it returns quote 2.
        assertEquals(2, db.randomQuote!!.quoteId)
        db.setViewed(2)
        // Once both are viewed it still returns one of them rather than null.
        assertTrue(db.randomQuote!!.quoteId in listOf(1, 2))
        // That draw leaves the quote dated today unchanged.
        assertEquals(1, db.getViewedDateQuote(today)!!.quoteId)
    }
}
