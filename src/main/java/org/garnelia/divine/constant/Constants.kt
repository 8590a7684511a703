/*
 * Holds app-wide values: three date formatters and the endpoints and stream address the app uses.
 * Most URLs are var, so code can change them at runtime, and since the object is one shared
 * instance, every reader sees the change.
 */
package org.garnelia.divine.constant

import java.text.SimpleDateFormat

object Constants {
    /**
     * These use the default locale, so "MMM" gives that locale's short month name, for example
     * "Jan" in English.
     */
    val SIMPLE_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd")
    val DAY_FORMAT = SimpleDateFormat("dd")
    val MONTH_FORMAT = SimpleDateFormat("MMM")
    const val REGISTRATION_URL = "http://registration.example/api/firebase_token"

    var BASE_URL : String = "https://api.backend.example/api/"
    var QUOTES_URL : String = "https://api.backend.example/api/quote/"
    var QUOTES_COUNT_URL : String = "https://api.backend.example/api/quote/count"
    var DIVINE_BOOK_URL : String = "https://api.backend.example/api/ebook"
    var CALENDAR_URL : String = "https://api.backend.example/api/calendar/running"
    var STREAM_URL : String = "icy://s4.streammonster.com:8555/;stream.mp3"
    @JvmField var FIREBASE_REGISTRATION_URL : String = "https://api.backend.example/api/firebase_token"
    var ACTIVITY_URL : String = "https://api.backend.example/api/activity"
    var WALLPAPER_URL : String = "https://api.backend.example/api/wallpaper"
    var VIDEO_URL : String = "https://api.backend.example/api/video?featured=true"
    var DIVYA_DARSHAN_URL : String = "https://api.backend.example/divya_darshan"
    var DIVINE_PREF : String = "DivinePref"
    var IS_ALREADY_RUN : String = "isAlreadyRun"
}
