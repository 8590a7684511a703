package org.garnelia.divine.service

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley

import java.util.concurrent.CountDownLatch

import org.json.JSONException
import org.garnelia.divine.activity.DBOpenHelper
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.model.Quote

class FetchQuotesWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {

    private lateinit var dbOpenHelper: DBOpenHelper
    private lateinit var quoteList: List<Quote>
    var quoteLength = 0
    /** One queue for the run's requests, stopped when the run ends. */
    private val queue by lazy { Volley.newRequestQueue(applicationContext) }
    /** Counted down once the requests are done, whichever way they end. */
    private val done = CountDownLatch(1)
    private var failed = false

    override fun doWork(): Result {
        dbOpenHelper = DBOpenHelper(applicationContext)
        // Local snapshot taken before any request; its size is the baseline for the count check.
        quoteList = dbOpenHelper.allQuote
        getQuoteCounterAndUpdateQuote()
        // The Volley callbacks run on the main thread, so this worker thread waits for them; the
        // result reflects the download and the insert, and a network or server error is retried.
        done.await()
        queue.stop()
        return if (failed) Result.retry() else Result.success()
    }

    // Fetches the quote count and downloads quotes only when the server has more than stored locally
    private fun getQuoteCounterAndUpdateQuote() {
        val getQuoteCounter = JsonObjectRequest(
            Request.Method.GET, Constants.QUOTES_COUNT_URL, null,
            Response.Listener {
                try {
                    // A response without an integer "counter" throws here, is caught, and nothing
                    // is fetched.
                    quoteLength = it.getInt("counter")
                    // Downloads only when the server count exceeds the stored rows, e.g. 120
                    // against 100; equal or lower skips.
                    if (quoteLength > quoteList.size) {
                        fetchAndInsertQuote()
                    } else done.countDown()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    done.countDown()
                }
            },
            Response.ErrorListener { failed = true; done.countDown() })
        queue.add(getQuoteCounter)
    }

    private fun fetchAndInsertQuote() {
        val getQuote = JsonArrayRequest(
            Constants.QUOTES_URL,
            { response ->
                for (i in 0 until response.length()) {
                    // Per-element try, so one malformed entry skips only that quote.
                    try {
                        val quotePack = response.getJSONObject(i)
                        val id = quotePack.getInt("id")
                        val quote = quotePack.getString("quote")
                        val author = quotePack.getString("author")
                        val year = quotePack.getInt("year")
                        // The whole list is downloaded again, so already stored ids arrive here a
                        // second time.
                        dbOpenHelper.addQuoteIgnoreDuplicate(id, quote, author, year)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                done.countDown()
            },
            { failed = true; done.countDown() })
        queue.add(getQuote)
    }
}
