/*
 * Checks that the book and calendar screens fetch their PDF from the backend, hide their progress
 * bar and report each outcome with a toast. handedToTheViewer drives an activity controller in two
 * halves. It checks the bar right after create, then runs the rest of the lifecycle and waits for
 * the viewer's error toast, which marks the hand-over. The book test reaches its list through the
 * bottom navigation and builds the viewer from the tapped item's intent. The failure test swaps
 * Constants.CALENDAR_URL and restores it in finally, since later tests share it.
 */
package org.garnelia.divine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.garnelia.divine.activity.CalendarActivity
import org.garnelia.divine.activity.DivineBook
import org.garnelia.divine.activity.MainActivity
import org.garnelia.divine.constant.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The app downloads each PDF and hands it to PDFView; PDFView's native renderer can't load on this
 * machine, so a hand-over ends in the viewer's error listener ("Unable to open the document").
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest {
    @Before
    fun start() {
        TestApp.backend
        TestApp.registerRadioService()
    }

    /** Starts the screen, its progress bar shown until the document is handed over. */
    private fun <T : android.app.Activity> handedToTheViewer(controller: ActivityController<T>, progressBarId: Int): T {
        // Only create has run at this point, so the bar's visibility shows the state before any
        // download can finish.
        val progressBar = controller.create().get().findViewById<View>(progressBarId)
        assertEquals(View.VISIBLE, progressBar.visibility)
        controller.start().resume().visible()
        // The toast is the only sign that the document reached PDFView, so it is polled for.
        assertTrue(TestApp.waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Unable to open the document", ShadowToast.getTextOfLatestToast())
        // The bar is hidden once the document is handed over, even though the viewer then fails.
        assertEquals(View.GONE, progressBar.visibility)
        return controller.get()
    }

    @Test
    fun booksListOpensTheBookInTheViewer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_book
        // Selecting an item swaps fragments through posted work, so the looper is idled before the
        // fragment is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.frame_container)!!
        assertTrue(TestApp.waitUntil { main.findViewById<RecyclerView>(R.id.bookRV).adapter!!.itemCount == 2 })
        // Its view made again, the list is not doubled.
        main.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        main.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertTrue(TestApp.waitUntil { main.findViewById<View>(R.id.progressBar).visibility == View.GONE })
        val books = main.findViewById<RecyclerView>(R.id.bookRV)
        assertEquals(2, books.adapter!!.itemCount)
        // Position 1 holds the second book; the list is laid out first so its holder exists.
        val second = TestApp.layOut(books).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Divine Book Two", second.findViewById<TextView>(R.id.titleTextView).text.toString())
        second.performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The book's URL reaches DivineBook as the "BookUrl" extra, built on the backend's base
        // URL.
        assertEquals(TestApp.backend.baseUrl() + "/files/book2.pdf", intent.getStringExtra("BookUrl"))

        val book = handedToTheViewer(Robolectric.buildActivity(DivineBook::class.java, intent), R.id.progressBar1)
        assertEquals("Divine Book Two", book.title)
    }

    @Test
    fun calendarFindsTheRunningCalendarAndShowsIt() {
        // No intent is passed: the calendar screen finds its document from the backend by itself.
        val calendar = handedToTheViewer(Robolectric.buildActivity(CalendarActivity::class.java), R.id.progressBar)
        assertEquals("Calendar 2026-2027", calendar.title)
    }

    @Test
    fun backendFailureIsReported() {
        val url = Constants.CALENDAR_URL
        // A path the backend doesn't serve makes the calendar lookup fail.
        Constants.CALENDAR_URL = TestApp.backend.baseUrl() + "/api/calendar/none"
        try {
            val calendar = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
            assertTrue(TestApp.waitUntil { ShadowToast.getTextOfLatestToast() != null })
            assertEquals("Unable to download the document", ShadowToast.getTextOfLatestToast())
            // The progress bar is hidden on failure as well.
            assertEquals(View.GONE, calendar.findViewById<View>(R.id.progressBar).visibility)
        } finally {
            Constants.CALENDAR_URL = url
        }
    }
}
