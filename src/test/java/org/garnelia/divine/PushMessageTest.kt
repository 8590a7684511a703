/*
 * Calls the app's messaging service directly, covering a new token and data messages turned into
 * notifications whose content intents open the message or browser screen. receive builds a
 * RemoteMessage from key and value pairs, calls onMessageReceived, waits for notification 0 and
 * returns it. opened reads back the intent held by a notification's PendingIntent. The screens are
 * then built from that intent, so each test follows a message from delivery to what the user sees
 * and does on that screen.
 */
package org.garnelia.divine

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import org.garnelia.divine.fcm.MyFirebaseMessagingService
import org.garnelia.divine.storage.SharedPrefManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Firebase's cloud is the host: the tests call the app's messaging service as it would. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var service: MyFirebaseMessagingService

    @Before
    fun start() {
        TestApp.backend
        TestApp.startProviders()
        service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
    }

    /** Delivers a data message and returns the notification it posts. */
    private fun receive(vararg data: Pair<String, String>): Notification {
        // Only the data map carries the message's fields; the builder's address is required but
        // not checked.
        service.onMessageReceived(RemoteMessage.Builder("divine@fcm").setData(mapOf(*data)).build())
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The notification may be posted after onMessageReceived returns, so it is polled. Id 0 is
        // read every time, and the last test relies on a later message replacing an earlier one
        // under that id.
        assertTrue(TestApp.waitUntil { notifications.getNotification(0) != null })
        return notifications.getNotification(0)
    }

    private fun opened(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun newTokenIsStoredBroadcastAndSentToTheBackend() {
        // One new token goes three ways: into shared preferences, out as a broadcast, and to the
        // backend as a request it records.
        service.onNewToken("token-1")
        assertEquals("token-1", context.getSharedPreferences(SharedPrefManager.SHARED_PREF_NAME, Context.MODE_PRIVATE)
            .getString(SharedPrefManager.KEY_ACCESS_TOKEN, null))
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.any { it.action == MyFirebaseMessagingService.TOKEN_BROADCAST })
        // The backend's last recorded body is JSON with the token under "token".
        assertEquals("token-1", JSONObject(TestApp.backend.tokens().last()).getString("token"))
    }

    @Test
    fun pictureMessageNotifiesAndOpensTheMessageScreen() {
        val image = TestApp.backend.baseUrl() + "/files/message.png"
        val notification = receive("title" to "Festival", "body" to "Join us tonight", "imageUrl" to image)
        assertEquals("Festival", notification.extras.getString(Notification.EXTRA_TITLE))
        // A message with an imageUrl becomes a big-picture notification.
        assertEquals(Notification.BigPictureStyle::class.java.name, notification.extras.getString(Notification.EXTRA_TEMPLATE))
        val intent = opened(notification)
        assertEquals(FirebaseMessage::class.java.name, intent.component!!.className)
        // The image URL reaches FirebaseMessage under the extra "imageURL", which is spelled
        // differently from the data key.
        assertEquals(image, intent.getStringExtra("imageURL"))

        val message = Robolectric.buildActivity(FirebaseMessage::class.java, intent).setup().get()
        assertEquals("Festival", message.findViewById<TextView>(R.id.messageTitle).text.toString())
        assertEquals("Join us tonight", message.findViewById<TextView>(R.id.messageBody).text.toString())
        // The picture is fetched over the network, so the ImageView is polled until it has a
        // drawable.
        assertTrue(TestApp.waitUntil { message.findViewById<android.widget.ImageView>(R.id.messageImage).drawable != null })
        // The device's media store: Robolectric records the insert, and the picture is written to this stream.
        val saved = java.io.ByteArrayOutputStream()
        // The stream is registered before the tap, for the URI the first media insert returns, so
        // the save writes its bytes into saved.
        shadowOf(context.contentResolver).registerOutputStream(Uri.parse("content://media/external/images/media/1"), saved)
        message.findViewById<View>(R.id.btnSave).performClick()
        // single() also checks that saving inserts exactly one row.
        val insert = shadowOf(context.contentResolver).insertStatements.single()
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        // The notification title becomes the saved picture's display name.
        assertEquals("Festival", insert.contentValues.getAsString("_display_name"))
        assertTrue(saved.size() > 0)
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast())
        message.findViewById<View>(R.id.btnShare).performClick()
        val share = shadowOf(message).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the title, the body and the image URL, one per line.
        assertEquals("Festival\nJoin us tonight\n$image", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun messageWithoutAnImageIsAPlainNotification() {
        val notification = receive("title" to "Reminder", "body" to "Satsang at six")
        assertEquals("Satsang at six", notification.extras.getString(Notification.EXTRA_TEXT))
        // Without an imageUrl the notification is not big-picture, but it still opens
        // FirebaseMessage.
        assertNotEquals(Notification.BigPictureStyle::class.java.name, notification.extras.getString(Notification.EXTRA_TEMPLATE))
        assertEquals(FirebaseMessage::class.java.name, opened(notification).component!!.className)
    }

    @Test
    fun linkMessageOpensThePageInTheBrowserScreen() {
        val link = TestApp.backend.baseUrl() + "/divya_darshan"
        // linkType "true" together with a link sends the notification to the browser screen
        // instead.
        val intent = opened(receive("title" to "Darshan", "body" to "Live now", "linkType" to "true", "link" to link))
        assertEquals(FirebaseWebBrowserMessage::class.java.name, intent.component!!.className)

        val browser = Robolectric.buildActivity(FirebaseWebBrowserMessage::class.java, intent).setup().get()
        assertEquals("Darshan", browser.title)
        val webView = browser.findViewById<WebView>(R.id.webview)
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
        val progressBar = browser.findViewById<View>(R.id.progressBar)
        assertEquals(View.VISIBLE, progressBar.visibility)
        // Nothing actually loads here, so the page-finished callback is invoked by hand; that is
        // what hides the bar.
        shadowOf(webView).webViewClient.onPageFinished(webView, link)
        assertEquals(View.GONE, progressBar.visibility)

        // A second link while the first is unopened: the notification opens the second.
        val next = opened(receive("title" to "Kirtan", "body" to "Starting", "linkType" to "true", "link" to "$link?next"))
        // The intent carries the second message's link and title, not the first message's.
        assertEquals("$link?next", next.getStringExtra("link"))
        assertEquals("Kirtan", next.getStringExtra("title"))
    }
}
