package org.garnelia.divine

import android.content.Context
import android.os.Looper
import androidx.work.WorkManager
import java.time.Duration
import org.garnelia.divine.activity.IntroActivity
import org.garnelia.divine.activity.MainActivity
import org.garnelia.divine.activity.SplashActivity
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.service.FetchQuotesWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun start() {
        // Reading the lazy backend starts it once per run and points the app's URLs at it before
        // any screen reads them.
        TestApp.backend
        TestApp.startProviders()
    }

    private fun nextScreenAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Together with the 400 ms below, this pins the splash's finish to after 1.8 s and no
        // later than 2.2 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800))
        assertFalse(splash.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(splash.isFinishing)
        // The quote fetch that the splash started waits on the main looper: it ends within the test.
        assertTrue(TestApp.waitUntil { WorkManager.getInstance(splash).getWorkInfosByTag(FetchQuotesWorker::class.java.name).get().all { it.state.isFinished } })
        // Gives null if the splash started no activity.
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun routesToIntroOnFirstStartAndToMainOnceRun() {
        assertEquals(IntroActivity::class.java.name, nextScreenAfterSplash())

        // commit() writes synchronously, so the second splash already sees the flag.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.DIVINE_PREF, Context.MODE_PRIVATE)
            .edit().putBoolean(Constants.IS_ALREADY_RUN, true).commit()
        assertEquals(MainActivity::class.java.name, nextScreenAfterSplash())
    }
}
