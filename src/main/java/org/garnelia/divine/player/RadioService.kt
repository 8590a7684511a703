/*
 * Plays a list of Source items one at a time, keeping a single MediaPlayer, the playlist and the
 * current index. play(i) releases the previous player, prepares a new one asynchronously and
 * starts it in onPrepared. On completion it moves to i+1, or stops after the last item. The
 * statuses posted are LOADING, then PLAYING, then PAUSED or PLAYING on toggles, STOPPED at the end
 * of the list and ERROR on any failure. Both STOPPED and ERROR clear the playlist.
 */
package org.garnelia.divine.player

import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import org.greenrobot.eventbus.EventBus

/**
 * Plays a list of sources one after the other with MediaPlayer and posts each playback status to
 * EventBus as the Strings the Radio and Aarati screens read.
 */
class RadioService : Service() {
    sealed class Source {
        data class Stream(val url: String) : Source()
        /**
         * Both sources are data classes, so two lists with equal items compare equal, which is how
         * playOrPause recognises the loaded list.
         */
        data class Raw(val rawId: Int) : Source()
    }

    inner class LocalBinder : Binder() {
        val service: RadioService get() = this@RadioService
    }

    private val binder = LocalBinder()
    private var player: MediaPlayer? = null
    private var playlist: List<Source> = emptyList()
    private var index = 0
    private var prepared = false
    var isAaratiType = false

    override fun onBind(intent: Intent?): IBinder = binder

    /** The same list as the one loaded pauses or resumes it; another list replaces it. */
    fun playOrPause(sources: List<Source>) {
        val current = player
        when {
            // A different list, or no player at all, restarts from the first item. For example,
            // after STOPPED the playlist is empty, so any non-empty list starts fresh.
            sources != playlist || current == null -> {
                playlist = sources
                play(0)
            }
            // While the player is still preparing, repeated taps are ignored rather than pausing a
            // player that has not started.
            !prepared -> {}
            current.isPlaying -> {
                current.pause()
                post(PAUSED)
            }
            else -> {
                current.start()
                post(PLAYING)
            }
        }
    }

    private fun play(position: Int) {
        // The old player is released first so only one player exists, and prepared is reset for
        // the new one.
        release()
        index = position
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        post(LOADING)
        try {
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
            )
            // With an empty playlist this index throws inside the try, and the catch turns that
            // into ERROR.
            when (val source = playlist[position]) {
                is Source.Stream -> mediaPlayer.setDataSource(source.url)
                is Source.Raw -> mediaPlayer.setDataSource(
                    this, Uri.parse("android.resource://$packageName/${source.rawId}")
                )
            }
            mediaPlayer.setOnPreparedListener {
                prepared = true
                it.start()
                post(PLAYING)
            }
            mediaPlayer.setOnCompletionListener {
                // For example, with three items finishing index 2, 3 < 3 is false, so playback
                // stops and STOPPED is posted.
                if (index + 1 < playlist.size) play(index + 1) else stop()
            }
            mediaPlayer.setOnErrorListener { _, _, _ ->
                fail()
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and advance the list.
                true
            }
            // This returns at once. Playback begins only when onPrepared runs.
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            fail()
        }
    }

    private fun fail() {
        release()
        // Clearing the playlist makes the next playOrPause treat any list as new.
        playlist = emptyList()
        post(ERROR)
    }

    private fun stop() {
        release()
        playlist = emptyList()
        post(STOPPED)
    }

    private fun release() {
        player?.release()
        player = null
        prepared = false
    }

    /**
     * Statuses are posted as plain Strings, so subscribers must match these exact constant values.
     */
    private fun post(status: String) = EventBus.getDefault().post(status)

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    companion object {
        const val LOADING = "PlaybackStatus_LOADING"
        const val PLAYING = "PlaybackStatus_PLAYING"
        const val PAUSED = "PlaybackStatus_PAUSED"
        const val STOPPED = "PlaybackStatus_STOPPED"
        const val ERROR = "PlaybackStatus_ERROR"
    }
}
