/*
 * Edits the daily reminder kept in DIVINE_PREF under REMINDER_ON, REMINDER_HOUR and
 * REMINDER_MINUTE. The defaults are off and 07:00. Each change is written first and then
 * scheduleReminder is called. scheduleReminder reads the same keys back and either sets a
 * repeating AlarmManager alarm that broadcasts to ReminderReceiver or cancels it. The write must
 * come before the call. apply() updates the in-memory preferences at once, so the read that
 * follows sees the new value.
 */
package org.garnelia.divine.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.databinding.ActivitySettingBinding
import org.garnelia.divine.databinding.TimepickerHeaderBinding
import org.garnelia.divine.service.ReminderReceiver

/**
 * The daily reminder: the switch turns it on and off, the time row sets its time. Both are kept in
 * the app's preferences.
 */
class Setting : AppCompatActivity() {
    private lateinit var binding: ActivitySettingBinding
    private val preferences by lazy { getSharedPreferences(Constants.DIVINE_PREF, Context.MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The saved state is applied before the listener is attached, so opening the screen does
        // not reschedule the alarm.
        binding.timerSwitch.isChecked = preferences.getBoolean(REMINDER_ON, false)
        showTime()
        binding.timerSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferences.edit().putBoolean(REMINDER_ON, isChecked).apply()
            scheduleReminder(this)
        }
        binding.llSetTime.setOnClickListener {
            // The picker opens at the stored time and follows the device's 12- or 24-hour setting.
            val dialog = TimePickerDialog(this, { _, hour, minute ->
                preferences.edit().putInt(REMINDER_HOUR, hour).putInt(REMINDER_MINUTE, minute).apply()
                showTime()
                scheduleReminder(this)
            }, hour(), minute(), DateFormat.is24HourFormat(this))
            dialog.setCustomTitle(TimepickerHeaderBinding.inflate(layoutInflater).root)
            dialog.show()
        }
    }

    private fun hour() = preferences.getInt(REMINDER_HOUR, 7)

    private fun minute() = preferences.getInt(REMINDER_MINUTE, 0)

    private fun showTime() {
        // The display is always in 24-hour form with two digits, for example hour 7 and minute 5
        // give "07:05".
        binding.tvReminderTimeDesc.text = String.format("%02d:%02d", hour(), minute())
    }

    companion object {
        const val REMINDER_ON = "reminderOn"
        const val REMINDER_HOUR = "reminderHour"
        const val REMINDER_MINUTE = "reminderMinute"

        /** Sets the daily alarm at the kept time when the reminder is on, and cancels it when off. */
        fun scheduleReminder(context: Context) {
            val preferences = context.getSharedPreferences(Constants.DIVINE_PREF, Context.MODE_PRIVATE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The same request code 0 and the same Intent give the same PendingIntent on each
            // call. Because of that, cancel and setRepeating act on the one existing alarm rather
            // than adding another.
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, Intent(context, ReminderReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            if (!preferences.getBoolean(REMINDER_ON, false)) {
                alarmManager.cancel(pendingIntent)
                return
            }
            val time = Calendar.getInstance()
            time.set(Calendar.HOUR_OF_DAY, preferences.getInt(REMINDER_HOUR, 7))
            time.set(Calendar.MINUTE, preferences.getInt(REMINDER_MINUTE, 0))
            time.set(Calendar.SECOND, 0)
            // For example, at 08:30 with a stored time of 07:00, today's 07:00 has passed, so the
            // first alarm is tomorrow at 07:00. A time equal to now also moves to the next day.
            if (time.timeInMillis <= System.currentTimeMillis()) time.add(Calendar.DAY_OF_MONTH, 1)
            // RTC_WAKEUP wakes the device at wall-clock time, and INTERVAL_DAY repeats the alarm
            // daily from that first trigger.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
        }
    }
}
