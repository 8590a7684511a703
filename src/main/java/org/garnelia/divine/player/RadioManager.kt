/*
 * Keeps one player handle for the process, tied to the application context, that binds to
 * RadioService. Each play call wraps its url or raw ids in a list of Source values and forwards it
 * to the bound service. Binding is asynchronous, so service stays null until onServiceConnected
 * runs. Calls made before then, or after a disconnect, do nothing. bind() has to be called ahead
 * of the play calls.
 */
package org.garnelia.divine.player

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

/**
 * The app's one player: binds to RadioService and hands it what the Radio and Aarati screens ask
 * to play.
 */
class RadioManager private constructor(private val context: Context) {
    private var service: RadioService? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = (binder as RadioService.LocalBinder).service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    fun bind() {
        // When a service is already connected no second bind is made.
        if (service == null) {
            context.bindService(Intent(context, RadioService::class.java), connection, Context.BIND_AUTO_CREATE)
        }
    }

    fun playOrPause(streamUrl: String) {
        // A one-element list is sent. Because Source.Stream is a data class, tapping the same url
        // again compares equal and toggles pause instead of restarting.
        service?.playOrPause(listOf(RadioService.Source.Stream(streamUrl)))
    }

    fun playRawOrPause(rawId: Int) {
        service?.playOrPause(listOf(RadioService.Source.Raw(rawId)))
    }

    fun playRawAllOrPause(rawIds: Array<Int>) {
        // For example, raw ids [a, b] play a and then b, and the same array tapped again pauses or
        // resumes.
        service?.playOrPause(rawIds.map { RadioService.Source.Raw(it) })
    }

    fun setIsAaratiType(isAarati: Boolean) {
        service?.isAaratiType = isAarati
    }

    companion object {
        private var instance: RadioManager? = null

        /** The manager of this application: one for the app's process. */
        fun with(context: Context?): RadioManager {
            // A null context throws NullPointerException here because of !!.
            val application = context!!.applicationContext
            // The stored manager is reused only while its context is this same application object.
            // Otherwise a new one is created and stored.
            return instance?.takeIf { it.context == application } ?: RadioManager(application).also { instance = it }
        }
    }
}
