/*
 * Checks playback on the radio and aarati screens through Robolectric's MediaPlayer shadow. The
 * provider set in start gives every source the same short track and records it in played. Each
 * test can therefore read which sources were set, and in what order. Main-looper idling,
 * optionally advanced by a number of milliseconds, lets the shadow play a track to its end and
 * fire its completion. icon reads the resource the play button's drawable was made from, which is
 * how the play and stop states are told apart.
 */
package org.garnelia.divine

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.IOException
import java.time.Duration
import org.garnelia.divine.activity.MainActivity
import org.garnelia.divine.constant.Constants
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Robolectric's MediaPlayer shadow is the device's player: it answers every source it is asked for, and they are kept. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val played = ArrayList<DataSource>()

    @Before
    fun start() {
        TestApp.backend
        TestApp.registerRadioService()
        // MediaInfo(1000, 0) is a 1000 ms track with no preparation delay, so each forward of 1000
        // ms ends exactly one track.
        ShadowMediaPlayer.setMediaInfoProvider { source -> played.add(source); MediaInfo(1000, 0) }
    }

    private fun open(item: Int): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = item
        idle()
        return main
    }

    /**
     * Runs posted work; with ms above zero it also advances the clock, which ends a playing 1000
     * ms track.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun icon(main: MainActivity) = shadowOf(main.findViewById<ImageButton>(R.id.playBtn).drawable).createdFromResId

    /**
     * Builds the same android.resource DataSource the app's player is given for a raw track, so
     * the recorded sources compare equal.
     */
    private fun track(rawId: Int) = DataSource.toDataSource(context, Uri.parse("android.resource://org.garnelia.divine/$rawId"))

    @Test
    fun radioPlaysAndPausesTheStreamAndReportsErrorsAndOffline() {
        val main = open(R.id.nav_radio)
        assertEquals(3, main.findViewById<ViewFlipper>(R.id.radioImageSlider).childCount)
        val play = main.findViewById<ImageButton>(R.id.playBtn)
        play.performClick()
        idle()
        // Exactly one source, the stream: the tap started playback and nothing else was set.
        assertEquals(listOf(DataSource.toDataSource(Constants.STREAM_URL)), played)
        assertEquals(R.drawable.ic_stop, icon(main))
        play.performClick()
        idle()
        assertEquals(R.drawable.ic_play, icon(main))
        play.performClick()
        idle()
        assertEquals(R.drawable.ic_stop, icon(main))

        // The stream is pointed at a new URL, and the shadow is told to throw an IOException when
        // that source is set.
        Constants.STREAM_URL = "http://127.0.0.1:9/missing.mp3"
        ShadowMediaPlayer.addException(DataSource.toDataSource(Constants.STREAM_URL), IOException("no stream"))
        play.performClick()
        idle()
        // A failed source shows the no_stream toast and puts the button back to play.
        assertEquals(context.getString(R.string.no_stream), ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_play, icon(main))

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the tap is answered by a snackbar instead.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        play.performClick()
        idle()
        val snackbar = main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Please check your internet connection", snackbar.text.toString())
    }

    @Test
    fun aaratiButtonsPlayTheirTrackAndPlayPlaysAllInOrder() {
        val main = open(R.id.nav_aarati)
        val image = main.findViewById<ImageView>(R.id.aaratiImageView)
        for ((button, picture, raw) in listOf(
            Triple(R.id.btnAarati1, R.drawable.ysa, R.raw.aarati1), Triple(R.id.btnAarati2, R.drawable.vma, R.raw.aarati2),
            Triple(R.id.btnAarati3, R.drawable.ja, R.raw.aarati3), Triple(R.id.btnAarati4, R.drawable.mpa, R.raw.aarati4)
        )) {
            // Each button shows its picture, makes its raw track the latest source and flips the
            // button to stop.
            main.findViewById<TextView>(button).performClick()
            idle()
            assertEquals(picture, shadowOf(image.drawable).createdFromResId)
            assertEquals(track(raw), played.last())
            assertEquals(R.drawable.ic_stop, icon(main))
        }

        // Cleared so the play-all run below is compared on its own.
        played.clear()
        main.findViewById<ImageButton>(R.id.playBtn).performClick()
        idle()
        assertEquals(R.drawable.ic_stop, icon(main))
        // Each 1000 ms forward ends the current track, and its completion starts the next; three
        // forwards bring tracks 2, 3 and 4 in order.
        for (i in 1..3) idle(1000)
        val all = listOf(R.raw.aarati1, R.raw.aarati2, R.raw.aarati3, R.raw.aarati4).map { track(it) }
        assertEquals(all, played)
        // The fourth track ends with nothing after it, so the button returns to play.
        idle(1000)
        assertEquals(R.drawable.ic_play, icon(main))

        // A second tap during play-all stops it, and the button shows play again.
        main.findViewById<ImageButton>(R.id.playBtn).performClick()
        idle()
        main.findViewById<ImageButton>(R.id.playBtn).performClick()
        idle()
        assertEquals(R.drawable.ic_play, icon(main))
    }
}
