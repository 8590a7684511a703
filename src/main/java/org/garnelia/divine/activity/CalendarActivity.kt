/*
 * Fetches the calendar's JSON from CALENDAR_URL with Volley. On success it sets the screen title
 * and passes the PDF url to PdfRequest.show, which downloads and displays the document. A JSON
 * parse problem and a network error both end in PdfRequest.failed, which hides the progress bar
 * and shows a toast.
 */
package org.garnelia.divine.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import org.json.JSONException
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.databinding.ActivityCalendarBinding
import org.garnelia.divine.util.PdfRequest

/**
 * The running calendar: CALENDAR_URL answers {"data": {"title": …, "url": …}}, and the PDF at that
 * url is shown.
 */
class CalendarActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val request = JsonObjectRequest(Request.Method.GET, Constants.CALENDAR_URL, null, { response ->
            try {
                // getJSONObject and getString throw JSONException when a key is missing or has the
                // wrong type, which the catch below turns into the failure toast.
                val calendar = response.getJSONObject("data")
                title = calendar.getString("title")
                PdfRequest.show(this, calendar.getString("url"), binding.calendarPdfView, binding.progressBar)
            } catch (e: JSONException) {
                PdfRequest.failed(this, binding.progressBar, e)
            }
        }, { error -> PdfRequest.failed(this, binding.progressBar, error) })
        // A new request queue is created each time the activity is created.
        Volley.newRequestQueue(this).add(request)
    }
}
