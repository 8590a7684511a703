/*
 * Holds small helpers: a network connectivity check and a random pick among the quote background
 * drawables.
 */
package org.garnelia.divine.util

import android.content.Context
import android.net.ConnectivityManager
import org.garnelia.divine.R

object Utility {
    /**
     * There are three background ids, and random() picks each one with equal chance.
     */
    private val quoteImages = intArrayOf(R.drawable.quote_bg_1, R.drawable.quote_bg_2, R.drawable.quote_bg_3)

    fun isDeviceOnline(context: Context?): Boolean {
        // A null context, or no active network, gives false.
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    /** One of the quote background images, picked at random. */
    fun setRandomQuoteImages(context: Context?): Int = quoteImages.random()
}
