/*
 * Drives the home screen, the wallpaper grid and the single wallpaper screen with Robolectric, and
 * checks what each shows from the lists it loads. Each test builds an activity, then polls with
 * TestApp.waitUntil until the adapter holds the expected count. It lays the list out with
 * TestApp.layOut so view holders exist, and only then taps or inspects them. A tap is read back as
 * the next started activity on the shadow, and that intent is used to build the screen it names.
 * Two tests point a URL in Constants at a path the backend lacks and restore it in finally,
 * because Constants is shared with every later test in the process.
 */
package org.garnelia.divine

import android.app.WallpaperManager
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.custom.sliderimage.logic.SliderImage
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.garnelia.divine.activity.MainActivity
import org.garnelia.divine.activity.SingleActivityPage
import org.garnelia.divine.activity.SingleWallpaperActivity
import org.garnelia.divine.activity.WallpaperActivity
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.model.Activity
import org.garnelia.divine.model.Wallpaper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Lists the app reads from the backend stand-in; each has one malformed entry, skipped. */
@RunWith(RobolectricTestRunner::class)
class BackendListsTest {
    @Before
    fun start() {
        TestApp.backend
    }

    /** Waits for count items, lays the list out, and taps the first. */
    private fun tapFirstOf(list: RecyclerView, count: Int) {
        // The count is polled because the adapter fills only after the backend answers; the exact
        // match also fails if the list holds more items than expected.
        assertTrue(TestApp.waitUntil { list.adapter!!.itemCount == count })
        // Layout has to come first: an unlaid RecyclerView has no view holders, so
        // findViewHolderForAdapterPosition would return null.
        TestApp.layOut(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun homeListsActivitiesAndATapOpensThePage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<android.view.View>(R.id.home_activity)
            .findViewById<RecyclerView>(R.id.main_item_app_recycler_view)
        tapFirstOf(list, 2)
        // The list was already laid out inside tapFirstOf, so the holder at position 0 is still
        // bound and can be read after the tap.
        val holder = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Satsang Evening", holder.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals("Austin", holder.findViewById<TextView>(R.id.activityArea).text.toString())

        // Robolectric only records the started intent, so the page is built from that intent by
        // hand below.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SingleActivityPage::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(SingleActivityPage::class.java, intent).setup().get()
        assertEquals("Satsang Evening", page.title)
        assertEquals("Austin", page.findViewById<TextView>(R.id.activityArea).text.toString())
        assertEquals("2026-12-20", page.findViewById<TextView>(R.id.activityDate).text.toString())
        assertEquals("An evening of kirtan and talks.", page.findViewById<TextView>(R.id.activityDescription).text.toString().trim())
        assertEquals(2, page.findViewById<SliderImage>(R.id.slider).childCount)
    }

    @Test
    fun homeListsFeaturedVideos() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val section = main.findViewById<android.view.View>(R.id.home_video)
        assertEquals("Featured Videos", section.findViewById<TextView>(R.id.header).text.toString())
        val list = section.findViewById<RecyclerView>(R.id.main_item_app_recycler_view)
        // Position 1 is used so that rebinding this same holder to position 0 later gives it a
        // different item and video.
        assertTrue(TestApp.waitUntil { list.adapter!!.itemCount == 2 })
        val holder = TestApp.layOut(list).findViewHolderForAdapterPosition(1)!!
        assertNotNull(holder.itemView.findViewById<YouTubePlayerView>(R.id.youtube_player_view))

        // The network comes up and the player's page reports ready; a card rebound to another
        // video later cues that one.
        val network = main.getSystemService(android.net.ConnectivityManager::class.java)
        // Each registered callback is told the network is available, as the system would do when
        // it comes up.
        shadowOf(network).networkCallbacks.forEach { it.onAvailable(network.activeNetwork!!) }
        // Idling runs whatever the callbacks posted before the WebView is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The player view wraps a container whose first child is the WebView, and the bridge the
        // page calls into is read from that WebView.
        val web = (holder.itemView.findViewById<YouTubePlayerView>(R.id.youtube_player_view).getChildAt(0) as ViewGroup)
            .getChildAt(0) as android.webkit.WebView
        val page = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // These two calls are what the page's script would make, first the API and then the player
        // reporting ready; a video is cued only after both.
        page.sendYouTubeIFrameAPIReady()
        page.sendReady()
        // The cue reaches the page as a loaded URL, so the URL's text is checked for the id of the
        // video given to the card at position 1.
        assertTrue(TestApp.waitUntil { shadowOf(web).lastLoadedUrl.orEmpty().contains("M7lc1UVf-VE") })
        // Rebinding the same holder to position 0 has to cue that item's video in a player that is
        // already ready.
        list.adapter!!.bindViewHolder(holder, 0)
        assertTrue(TestApp.waitUntil { shadowOf(web).lastLoadedUrl.orEmpty().contains("dQw4w9WgXcQ") })
    }

    @Test
    fun homeListsAreNotDoubledWhenItsViewIsMadeAgain() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.frame_container)!!
        fun list(section: Int) = main.findViewById<android.view.View>(section).findViewById<RecyclerView>(R.id.main_item_app_recycler_view)
        // Both sections count as loaded once their progress bars are gone.
        fun loaded() = listOf(R.id.home_activity, R.id.home_video).all {
            main.findViewById<android.view.View>(it).findViewById<android.view.View>(R.id.activityProgressBar).visibility == android.view.View.GONE
        }
        // Waiting for both loads first means the detach below can't cut a request short, so any
        // doubling comes from the second load alone.
        assertTrue(TestApp.waitUntil { loaded() })
        // Detach and attach destroy and recreate the fragment's view while keeping the same
        // fragment, which runs the view setup and its loads again.
        main.supportFragmentManager.beginTransaction().detach(home).commitNow()
        main.supportFragmentManager.beginTransaction().attach(home).commitNow()
        assertTrue(TestApp.waitUntil { loaded() })
        // Still two in each list: the second load's items must replace the first load's items, not
        // follow them.
        assertEquals(2, list(R.id.home_activity).adapter!!.itemCount)
        assertEquals(2, list(R.id.home_video).adapter!!.itemCount)
    }

    @Test
    fun wallpaperGridOpensThePictureAndSetsItOnEachScreen() {
        val grid = Robolectric.buildActivity(WallpaperActivity::class.java).setup().get()
        // The grid is expected to hold three wallpapers.
        tapFirstOf(grid.findViewById(R.id.wallpaper_recyclerview), 3)
        val intent = shadowOf(grid).nextStartedActivity
        // The tapped wallpaper travels as a serializable extra under "wallpaper"; the first one in
        // the grid has id 1.
        assertEquals(1, (intent.getSerializableExtra("wallpaper") as Wallpaper).id)

        val single = Robolectric.buildActivity(SingleWallpaperActivity::class.java, intent).setup().get()
        // Reading single.image throws until the picture is loaded, so calling it inside
        // runCatching serves as the wait.
        assertTrue(TestApp.waitUntil { runCatching { single.image }.isSuccess })
        val wallpapers = shadowOf(WallpaperManager.getInstance(single))
        // Taps a screen option, answers its confirmation dialog with the given button, then idles
        // so that any posted work runs.
        fun choose(option: Int, answer: Int) {
            single.findViewById<android.view.View>(option).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(answer).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // Declining the dialog leaves the home screen wallpaper unset.
        choose(R.id.homeScreen, DialogInterface.BUTTON_NEGATIVE)
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        choose(R.id.homeScreen, DialogInterface.BUTTON_POSITIVE)
        assertEquals(single.image, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        choose(R.id.lockScreen, DialogInterface.BUTTON_POSITIVE)
        assertEquals(single.image, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        // Both slots are cleared so the "both" choice below is seen to set each of them, rather
        // than the earlier choices being left in place.
        WallpaperManager.getInstance(single).setBitmap(null, null, true, WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        choose(R.id.both, DialogInterface.BUTTON_POSITIVE)
        assertEquals(single.image, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals(single.image, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))

        // A picture that can't be had: each choice says so instead of setting anything.
        val missing = Intent(intent).putExtra("wallpaper", Wallpaper(9, TestApp.backend.baseUrl() + "/files/none.png"))
        // Wallpaper 9 points at a file the backend doesn't serve, so this screen's image never
        // loads.
        val unloaded = Robolectric.buildActivity(SingleWallpaperActivity::class.java, missing).setup().get()
        // Each of the three options is tried in turn, and the toast is reset after each so every
        // assertion sees only its own toast.
        for (option in listOf(R.id.homeScreen, R.id.lockScreen, R.id.both)) {
            unloaded.findViewById<android.view.View>(option).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals("The image has not loaded yet", ShadowToast.getTextOfLatestToast())
            ShadowToast.reset()
        }
    }

    @Test
    fun wallpaperFailureIsReported() {
        val url = Constants.WALLPAPER_URL
        // A path the backend doesn't serve makes the wallpaper request fail.
        Constants.WALLPAPER_URL = TestApp.backend.baseUrl() + "/api/none"
        try {
            val grid = Robolectric.buildActivity(WallpaperActivity::class.java).setup().get()
            // The toast appears only after the failed request returns, so its presence is polled
            // first.
            assertTrue(TestApp.waitUntil { ShadowToast.getTextOfLatestToast() != null })
            assertEquals("Unable to load the wallpapers", ShadowToast.getTextOfLatestToast())
            // The progress bar has to be hidden on failure too, not only when the list loads.
            assertTrue(TestApp.waitUntil { grid.findViewById<android.view.View>(R.id.wallpaperProgressBar).visibility == android.view.View.GONE })
        } finally {
            // Restored in finally because Constants is shared with every later test.
            Constants.WALLPAPER_URL = url
        }
    }
}
