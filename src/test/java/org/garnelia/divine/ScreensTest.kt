/*
 * Walks through the app's remaining screens with Robolectric: the intro pages, the bottom
 * navigation, the fourteen menu items, the Bhakti Mandir page's contact buttons, the Divya Darshan
 * web page and the daily reminder in Setting. Most checks tap a view and read the intent the
 * activity tried to start from its shadow, then compare the action, the data or the target class.
 * Where an intent names a screen, that screen is also built from it to show that it starts. The
 * reminder test runs from the time picker through AlarmManager to the receiver's notification.
 */
package org.garnelia.divine

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.garnelia.divine.activity.AboutBhaktiMandir
import org.garnelia.divine.activity.DivyaDarshan
import org.garnelia.divine.activity.IntroActivity
import org.garnelia.divine.activity.MainActivity
import org.garnelia.divine.activity.Setting
import org.garnelia.divine.activity.SplashActivity
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.fragment.AaratiFragment
import org.garnelia.divine.fragment.DivineBookFragment
import org.garnelia.divine.fragment.HomeFragment
import org.garnelia.divine.fragment.MenuFragment
import org.garnelia.divine.fragment.RadioFragment
import org.garnelia.divine.service.ReminderReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        TestApp.backend
        TestApp.registerRadioService()
    }

    @Test
    fun introPagesThenMainScreenAndTheFlagIsSet() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // A tap replaces the intro's content view, so R.id.main names a new view on each page.
        val first = intro.findViewById<View>(R.id.main)
        first.performClick()
        val second = intro.findViewById<View>(R.id.main)
        // This compares identity, not equality: a new page means a new view object.
        assertTrue(first !== second)
        assertFalse(intro.isFinishing)
        second.performClick()
        // The tap on the second page finishes the intro and opens the main screen.
        assertTrue(intro.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        // The intro records in DIVINE_PREF that it has already run.
        assertTrue(context.getSharedPreferences(Constants.DIVINE_PREF, Context.MODE_PRIVATE).getBoolean(Constants.IS_ALREADY_RUN, false))
    }

    @Test
    fun bottomNavigationShowsEachFragment() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The frame container holds whichever fragment the selected item shows.
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.frame_container)!!.javaClass
        assertEquals(HomeFragment::class.java, shown())
        for ((item, fragment) in listOf(
            R.id.nav_radio to RadioFragment::class.java, R.id.nav_aarati to AaratiFragment::class.java,
            R.id.nav_book to DivineBookFragment::class.java, R.id.nav_menu to MenuFragment::class.java,
            R.id.nav_home to HomeFragment::class.java
        )) {
            // Home comes last, so the loop also checks a return to the first fragment.
            navigation.selectedItemId = item
            // The fragment swap is posted, so the looper is idled before the container is read.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(fragment, shown())
        }
    }

    @Test
    fun menuItemsOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_menu
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Laid out so that every holder tapped below is bound.
        val menu = TestApp.layOut(main.findViewById(R.id.menuRV), 3000)
        assertEquals(14, menu.adapter!!.itemCount)
        // Returns the intent the tap started, or null when it started nothing.
        fun tap(position: Int): Intent? {
            menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            return shadowOf(main).nextStartedActivity
        }
        // Positions 5 to 7, 12 and 13 are checked separately below.
        val screens = listOf(0 to "AboutMaharajJi", 1 to "AboutSwamiJi", 2 to "AboutSangitaDidi", 3 to "AboutBhaktiMandir",
            4 to "AboutDYC", 8 to "DivyaDarshan", 9 to "WallpaperActivity", 10 to "CalendarActivity", 11 to "Setting")
        for ((position, screen) in screens) {
            val intent = tap(position)!!
            assertEquals("org.garnelia.divine.activity.$screen", intent.component!!.className)
            // Each target is also built from its own intent to show that it starts.
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup()
        }
        // These three items start nothing and show a toast instead.
        for (position in 5..7) {
            assertNull(tap(position))
            assertEquals("We are working on it. Stay tuned", ShadowToast.getTextOfLatestToast())
        }
        // Share App opens a chooser around text holding the app's store link.
        val share = tap(12)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=org.garnelia.divine",
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // No store app here: Rate App falls back to the store's web page, opened in a browser.
        shadowOf(main.application).checkActivities(true)
        // With checkActivities on, starting an intent that nothing resolves fails, so the
        // store-page fallback is taken only because no store app is registered.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // The browser is registered for https VIEW intents, so the fallback's intent resolves.
        shadowOf(context.packageManager).addActivityIfNotPresent(browser)
        shadowOf(context.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        assertEquals("https://play.google.com/store/apps/details?id=org.garnelia.divine", tap(13)!!.dataString)
    }

    @Test
    fun aboutBhaktiMandirButtonsAndDivyaDarshanPage() {
        val bm = Robolectric.buildActivity(AboutBhaktiMandir::class.java).setup().get()
        assertEquals(3, bm.findViewById<android.widget.ViewFlipper>(R.id.imgSlider).childCount)
        // Each button starts its action on its URI, and each pair is checked in turn.
        for ((button, action, uri) in listOf(
            Triple(R.id.directionbtn, Intent.ACTION_VIEW, "geo:0,0?q=Bhakti+Mandir"),
            Triple(R.id.emailBtn, Intent.ACTION_SENDTO, "mailto:info@bhaktimandir.example"),
            Triple(R.id.phoneBtn, Intent.ACTION_DIAL, "tel:+10000000000"),
            Triple(R.id.websiteBtn, Intent.ACTION_VIEW, "https://bhaktimandir.example/")
        )) {
            bm.findViewById<View>(button).performClick()
            val intent = shadowOf(bm).nextStartedActivity
            assertEquals(action, intent.action)
            assertEquals(uri, intent.dataString)
        }
        val darshan = Robolectric.buildActivity(DivyaDarshan::class.java).setup().get()
        // Divya Darshan loads the backend's page into its WebView.
        assertEquals(TestApp.backend.baseUrl() + "/divya_darshan",
            shadowOf(darshan.findViewById<android.webkit.WebView>(R.id.divyaDarshanWebView)).lastLoadedUrl)
    }

    @Test
    fun reminderIsKeptScheduledAndCancelled() {
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        var setting = Robolectric.buildActivity(Setting::class.java).setup().get()
        // The switch is turned on, then the time picker is opened.
        setting.findViewById<SwitchCompat>(R.id.timerSwitch).performClick()
        setting.findViewById<View>(R.id.ll_set_time).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // The picker is set to 21:30 and confirmed, and the label then shows that time.
        picker.updateTime(21, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("21:30", setting.findViewById<TextView>(R.id.tv_reminder_time_desc).text.toString())
        val alarm = alarms.peekNextScheduledAlarm()!!
        // The alarm repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        // Read in the local time zone, the trigger time has hour 21 and minute 30.
        val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(21, time.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, time.get(Calendar.MINUTE))
        // The alarm's PendingIntent targets ReminderReceiver.
        assertEquals(ReminderReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // A fresh Setting screen reads back the stored state: the switch on and the time 21:30.
        setting = Robolectric.buildActivity(Setting::class.java).setup().get()
        assertTrue(setting.findViewById<SwitchCompat>(R.id.timerSwitch).isChecked)
        assertEquals("21:30", setting.findViewById<TextView>(R.id.tv_reminder_time_desc).text.toString())
        // Turning the switch off cancels the alarm.
        setting.findViewById<SwitchCompat>(R.id.timerSwitch).performClick()
        assertNull(alarms.peekNextScheduledAlarm())

        // Fired by hand, the receiver posts its notification under NOTIFICATION_ID, and that
        // notification opens the splash screen.
        ReminderReceiver().onReceive(context, Intent())
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java))
            .getNotification(ReminderReceiver.NOTIFICATION_ID)
        assertEquals(SplashActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
