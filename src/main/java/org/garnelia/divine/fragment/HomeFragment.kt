/*
 * Builds the home screen: a quote of the day taken from the local database, with copy, share and
 * SMS actions, and two horizontal lists of activities and featured videos loaded over HTTP with
 * Volley. onCreateView sets up the binding, database helper and today's date string, then shows
 * the quote, creates the request queue, wires the buttons and adapters, and fires both requests.
 * Each response callback clears its fragment-owned list, parses the "data" entries into it,
 * notifies the adapter and hides the progress bar only while the view exists. onDestroyView stops
 * the queue and drops the binding.
 */
package org.garnelia.divine.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random

import org.json.JSONException
import org.json.JSONObject
import org.garnelia.divine.R
import org.garnelia.divine.activity.DBOpenHelper
import org.garnelia.divine.activity.SingleActivityPage
import org.garnelia.divine.adapter.ActivityAdapter
import org.garnelia.divine.adapter.VideoAdapter
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.databinding.FragmentHomeBinding
import org.garnelia.divine.model.Activity
import org.garnelia.divine.model.Quote
import org.garnelia.divine.model.Video
import org.garnelia.divine.util.Utility

class HomeFragment : Fragment() {

    /**
     * The !! throws when _binding is null, before onCreateView or after onDestroyView, which is
     * why the request callbacks test _binding before touching any view.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentHomeBinding? = null

    lateinit var quoteList: List<Quote>
    lateinit var calendar: Calendar
    lateinit var simpleDateFormat: SimpleDateFormat
    /**
     * Today's date in Constants.SIMPLE_DATE_FORMAT; it is the key that ties a quote to a day, so
     * the same quote comes back on every open that day.
     */
    lateinit var formattedDate: String
    lateinit var quote: Quote
    lateinit var dbOpenHelper: DBOpenHelper
    /**
     * Both lists are handed to their adapters by reference; the callbacks change them in place and
     * then notify, so neither list is ever replaced.
     */
    private val activityList = ArrayList<Activity>()
    private val videoList = ArrayList<Video>()

    private lateinit var recyclerView: RecyclerView
    private lateinit var activityAdapter: ActivityAdapter

    private lateinit var videoRecyclerView: RecyclerView
    private lateinit var videoAdapter: VideoAdapter
    /** The view's request queue, stopped with the view. */
    private lateinit var requestQueue: RequestQueue

    /**
     * Order matters: requestQueue must exist before prepareActivityData and prepareVideoData add
     * requests, and each adapter must be assigned before its request because the callbacks call
     * notifyDataSetChanged on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        dbOpenHelper = DBOpenHelper(context)
        simpleDateFormat = Constants.SIMPLE_DATE_FORMAT
        calendar = Calendar.getInstance()
        // The date is taken once per view creation, so a view kept open across midnight still
        // shows the earlier day's quote.
        formattedDate = simpleDateFormat.format(calendar.time)
        getQuoteAndLoadUI()
        requestQueue = Volley.newRequestQueue(context)

        binding.btnCopyQuote.setOnClickListener { copyQuote() }
        binding.btnShareQuote.setOnClickListener { shareQuote() }
        binding.btnMessageQuote.setOnClickListener { messageQuote() }

        // If the fragment has no context, the !! throws a NullPointerException instead of leaving
        // the adapter unset.
        activityAdapter = context?.let {
            ActivityAdapter(it, activityList)
        }!!
        recyclerView = binding.homeActivity.mainItemAppRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = activityAdapter
        activityAdapter.SetOnActivityClickListener(object : ActivityAdapter.ActivityClickListener {
            override fun handleClick(v: View?, position: Int) {
                val intent: Intent = Intent(context, SingleActivityPage::class.java)
                // The position indexes activityList, the same list instance the adapter was given.
                intent.putExtra("activity", activityList.get(position))
                startActivity(intent)
            }
        })
        prepareActivityData()


        videoAdapter = context?.let {
            VideoAdapter(it, videoList)
        }!!
        // Both lists use the same included layout, with mainItemAppRecyclerView and
        // activityProgressBar, so only the video section's header text is changed here.
        videoRecyclerView = binding.homeVideo.mainItemAppRecyclerView
        binding.homeVideo.header.setText("Featured Videos")
        videoRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        videoRecyclerView.itemAnimator = DefaultItemAnimator()
        videoRecyclerView.adapter = videoAdapter
        prepareVideoData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The queue is stopped before the binding is cleared; callbacks that still arrive find
        // _binding null and skip the progress bar.
        requestQueue.stop()
        _binding = null
    }

    /**
     * Looks up the quote recorded for today; if there is none, it picks a random quote, marks it
     * viewed and stores today's date against its id. For example, the first open of a day draws
     * quote 42 and calls setViewed(42) and setViewedDate(42, date), so a later open that day gets
     * quote 42 from getViewedDateQuote. With the empty placeholder, id 0 is passed to both calls.
     */
    fun getQuoteAndLoadUI() {
        if (dbOpenHelper.getViewedDateQuote(formattedDate) == null) {
            // An empty table (before the first fetch) gives an empty quote, which copy, share and
            // message skip.
            quote = dbOpenHelper.randomQuote ?: Quote(0, "", "", 0)
            if (quote != null) {
                val nextView: Int = quote.quoteId
                dbOpenHelper.setViewed(nextView)
                dbOpenHelper.setViewedDate(nextView, formattedDate)
            }
        } else {
            // This repeats the database query already made in the condition above.
            quote = dbOpenHelper.getViewedDateQuote(formattedDate)
        }
        if (quote != null) {
            setQuoteUI(quote)
        } else if (quoteList.size > 0) {
            quote = dbOpenHelper.randomQuote
            setQuoteUI(quote)
        }
    }

    fun setQuoteUI(quote: Quote) {
        binding.quoteTextView.text = quote.quote
        // The author is shown with a leading dash, so author "X" displays as "-X".
        binding.quoteByText.text = "-" + quote.author
    }

    /**
     * Only the quote text is shared, without the author, through a chooser titled from
     * R.string.social_share_title; an empty quote does nothing.
     */
    fun shareQuote() {
        if ("" != quote.quote) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, quote.quote)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, resources.getText(R.string.social_share_title)))
        }
    }

    fun copyQuote() {
        if ("" != quote.quote) {
            // The clip is stored under the label "quote" and holds only the quote text.
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("quote", quote.quote)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Quote Copied to Clipboard", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the SMS app on an "sms:" URI with the body "quote\n -author". Any exception from
     * startActivity, such as ActivityNotFoundException on a device with no SMS app, is caught and
     * shown as a toast.
     */
    fun messageQuote() {
        try {
            if ("" != quote.quote) {
                val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:"))
                sendIntent.putExtra("sms_body", quote.quote + "\n -" + quote.author)
                startActivity(sendIntent)
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Device doesn't support SMS feature", Toast.LENGTH_SHORT).show()
        }
    }

    fun shareImageWithQuote() {
        val drawable = Utility.setRandomQuoteImages(context)
        // Bitmaps decoded from resources are immutable and a Canvas needs a mutable one, hence
        // copy with mutable set to true in ARGB_8888.
        val bm = BitmapFactory.decodeResource(resources, drawable).copy(Bitmap.Config.ARGB_8888, true)
        // Create a canvas
        val canvas = Canvas(bm)
        val paint = Paint()
        paint.setColor(Color.WHITE)
        paint.setStyle(Paint.Style.FILL)
        paint.setTextSize(500F)
        val bounds = Rect()
        paint.getTextBounds(quote.quote, 0, quote.quote.length, bounds)
        // The text is drawn as a single line in white at size 500, with its baseline at y = 500
        // and its left edge at x = 500, and is not wrapped.
        canvas.drawText(quote.quote, 500f, 500f, paint)
        val root: String = Environment.getExternalStorageDirectory().toString()
        val myDir = File("$root/Divine")
        myDir.mkdirs()
        // nextInt(10000) gives 0 to 9999, so names can repeat; the delete below replaces any
        // earlier file of the same name.
        val fname = "Image-" + Random().nextInt(10000) + ".jpg"
        val file = File(myDir, fname)
        Log.i("SavedFile", "" + file)
        if (file.exists()) file.delete()
        try {
            val out = FileOutputStream(file)
            // JPEG at quality 90; on a write failure no intent is sent.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Unable to save the image", Toast.LENGTH_SHORT).show()
            return
        }
        // The URI points straight at the saved file.
        val imageUri: Uri = Uri.fromFile(file)
        // Get a sharing intent and pass share details
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"

        // Pass in the Image Uri
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        startActivity(Intent.createChooser(intent, "Share Via"))
    }


    /**
     * Shows the progress bar, then asynchronously fetches Constants.ACTIVITY_URL. Each entry gives
     * its id, title, description, area title, image list and date. Volley delivers both callbacks
     * on the main thread, so the adapter and views are updated there.
     */
    private fun prepareActivityData() {
        if (_binding != null) {
            binding.homeActivity.activityProgressBar.visibility = View.VISIBLE
        }
        val jsonObjectRequest = JsonObjectRequest(Request.Method.GET, Constants.ACTIVITY_URL, null, { response: JSONObject ->
            val dataArray = response.getJSONArray("data")
            // The list outlives a recreated view, so it is filled afresh.
            activityList.clear()
            // Each entry has its own try, so a malformed entry is skipped with its stack trace
            // printed and the rest still load.
            for (i in 0 until dataArray.length()) {
                try {
                    val jsonObject = dataArray.getJSONObject(i)
                    val id = jsonObject.getInt("id")
                    val title = jsonObject.getString("title")
                    val des = jsonObject.getString("description")
                    val area = jsonObject.getJSONObject("area").getString("title")
                    // The images are copied in their source order into a list for the Activity.
                    val imagesArray = Array<String?>(jsonObject.getJSONArray("images").length()) { null }
                    for (j in imagesArray.indices) {
                        imagesArray.set(j, jsonObject.getJSONArray("images").getString(j))
                    }
                    var images = ArrayList(imagesArray.filterNotNull())
                    // Only the first space-separated part of the date is kept, so "A B" becomes
                    // "A"; a value without a space is kept whole.
                    var startTime = jsonObject.getString("date").split(" ")
                    activityList.add(Activity(id, title, des, images, area, startTime[0]))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // The whole set is notified because the list was cleared and refilled.
            activityAdapter.notifyDataSetChanged()
            if (_binding != null) {
                binding.homeActivity.activityProgressBar.hide()
            }
        },
            { error ->
                error.printStackTrace()
                // On a network or parse error the list keeps whatever it held before; only the
                // spinner is hidden.
                if (_binding != null) {
                    binding.homeActivity.activityProgressBar.hide()
                }
            })
        // The request is queued and runs asynchronously; this method returns before any data
        // arrives.
        requestQueue.add(jsonObjectRequest)
    }

    /**
     * Fetches Constants.VIDEO_URL in the same way as the activities, clearing and refilling
     * videoList.
     */
    private fun prepareVideoData() {
        if (_binding != null) {
            binding.homeVideo.activityProgressBar.visibility = View.VISIBLE
        }
        val jsonObjectRequest = JsonObjectRequest(Request.Method.GET, Constants.VIDEO_URL, null, { response: JSONObject ->
            val dataArray = response.getJSONArray("data")
            videoList.clear()
            for (i in 0 until dataArray.length()) {
                try {
                    val jsonObject = dataArray.getJSONObject(i)
                    val id = jsonObject.getInt("id")
                    val title = jsonObject.getString("title")
                    val des = jsonObject.getString("description")
                    val link = jsonObject.getString("link")
                    // Each Video is built from the id, title and link only.
                    videoList.add(Video(id, title, link))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            videoAdapter.notifyDataSetChanged()
            if (_binding != null) {
                binding.homeVideo.activityProgressBar.hide()
            }
        },
            { error ->
                error.printStackTrace()
                // As with activities, on failure the previous video list stays and only the
                // spinner is hidden.
                if (_binding != null) {
                    binding.homeVideo.activityProgressBar.hide()
                }
            })
        requestQueue.add(jsonObjectRequest)
    }
}
