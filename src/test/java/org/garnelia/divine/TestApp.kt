package org.garnelia.divine

import android.content.ComponentName
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.provider.FirebaseInitProvider
import java.nio.file.Paths
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.player.RadioService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import server.BackendStub

/** What the tests share: the backend stand-in, the app's start-up, and waiting on the main looper. */
object TestApp {
    /** The stand-in of stubs/backend on a free port, with the app's URLs pointed at it. */
    val backend: BackendStub by lazy {
        BackendStub.start(0, Paths.get("stubs/backend/data")).also { pointAppAt(it.baseUrl()) }
    }

    fun pointAppAt(base: String) {
        Constants.BASE_URL = "$base/api/"
        Constants.QUOTES_URL = "$base/api/quote/"
        Constants.QUOTES_COUNT_URL = "$base/api/quote/count"
        Constants.DIVINE_BOOK_URL = "$base/api/ebook"
        Constants.CALENDAR_URL = "$base/api/calendar/running"
        Constants.FIREBASE_REGISTRATION_URL = "$base/api/firebase_token"
        Constants.ACTIVITY_URL = "$base/api/activity"
        Constants.WALLPAPER_URL = "$base/api/wallpaper"
        Constants.VIDEO_URL = "$base/api/video?featured=true"
        Constants.DIVYA_DARSHAN_URL = "$base/divya_darshan"
    }

    /**
     * Creates the manifest's start-up providers as a device does at app start (Robolectric leaves
     * them out), in the app's own process as there. WorkManager and androidx.startup's record of
     * what it started are static and outlive a test, so the last test's are dropped first.
     */
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        for ((type, name) in listOf(WorkManagerImpl::class.java to "sDelegatedInstance",
                WorkManagerImpl::class.java to "sDefaultInstance", AppInitializer::class.java to "sInstance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "org.garnelia.divine.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "org.garnelia.divine.androidx-startup")
    }

    /** Lets bindService reach the app's real RadioService, as Android binds it. */
    fun registerRadioService(): RadioService {
        val service = Robolectric.setupService(RadioService::class.java)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, RadioService::class.java), service.onBind(null)
        )
        return service
    }

    /** Lays a list out at a size that holds its items, as a screen would. */
    fun layOut(list: RecyclerView, height: Int = 1000): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, height)
        return list
    }

    /** Runs what is queued on the main looper until condition holds, for at most timeoutMs. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val main = shadowOf(Looper.getMainLooper())
        val deadline = System.nanoTime() + timeoutMs * 1_000_000
        while (true) {
            main.idle()
            if (condition()) return true
            if (System.nanoTime() > deadline) return false
            Thread.sleep(10)
        }
    }
}
