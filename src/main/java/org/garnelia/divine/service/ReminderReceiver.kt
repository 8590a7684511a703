/*
 * Receives the alarm broadcast that Setting.scheduleReminder sets up and posts a notification
 * whose tap opens SplashActivity.
 */
package org.garnelia.divine.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import org.garnelia.divine.R
import org.garnelia.divine.activity.SplashActivity

/**
 * The daily reminder's alarm: a notification that opens the app.
 */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O. Creating a channel with an existing id
        // again does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Reminder", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Tapping the notification starts SplashActivity, and setAutoCancel removes the
        // notification on that tap.
        val openApp = PendingIntent.getActivity(
            context, 0, Intent(context, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_ic_noti)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.reminder_text))
            .setAutoCancel(true)
            .setContentIntent(openApp)
            .build()
        // The fixed id means each day's reminder replaces the previous one if it is still showing.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val CHANNEL_ID = "reminderChannel"
        const val NOTIFICATION_ID = 1
    }
}
