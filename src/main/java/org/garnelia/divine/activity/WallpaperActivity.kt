/*
 * Shows wallpapers in a two-column grid, fetched as JSON with Volley, and opens
 * SingleWallpaperActivity with the tapped Wallpaper as the "wallpaper" extra. onCreate attaches
 * the adapter to wallpaperList first. prepareWallpaperData then fills that same list, so the
 * adapter only needs one notification when the response arrives. The request queue is created in
 * prepareWallpaperData and stopped in onDestroy, so onDestroy relies on onCreate having already
 * run it.
 */
package org.garnelia.divine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley

import org.json.JSONException
import org.garnelia.divine.adapter.WallpaperAdapter
import org.garnelia.divine.constant.Constants
import org.garnelia.divine.databinding.ActivityWallpaperBinding
import org.garnelia.divine.model.Wallpaper

class WallpaperActivity: AppCompatActivity() {
    /**
     * The adapter holds this list by reference, so entries added here appear in the grid once
     * notifyDataSetChanged is called.
     */
    private val wallpaperList = ArrayList<Wallpaper>()
    private lateinit var wallpaperAdapter: WallpaperAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var binding: ActivityWallpaperBinding
    /** The screen's request queue, stopped when the screen is destroyed. */
    private lateinit var queue: RequestQueue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperBinding.inflate(layoutInflater)
        setContentView(binding.root)

        wallpaperAdapter = WallpaperAdapter(this, wallpaperList)
        recyclerView = binding.wallpaperRecyclerview
        // Two columns per row.
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = wallpaperAdapter
        wallpaperAdapter.SetOnWallpaperClickListener(object : WallpaperAdapter.WallpaperClickListener {
            override fun handleClick(v: View?, position: Int) {
                val intent = Intent(this@WallpaperActivity,
                    SingleWallpaperActivity::class.java)
                // The position indexes wallpaperList, which is the list the adapter shows.
                intent.putExtra("wallpaper", wallpaperList[position])
                startActivity(intent);
            }
        })
        // Must run after the adapter is attached, because the response handler notifies it, and
        // before onDestroy, because it initialises queue.
        prepareWallpaperData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Halts the queue's dispatchers so it handles no further requests once the screen is gone.
        queue.stop()
    }


    private fun prepareWallpaperData() {
        queue = Volley.newRequestQueue(this)
        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.GET, Constants.WALLPAPER_URL, null,
            { response ->
                val jsonArray = response.getJSONArray("data")
                // Each entry is parsed on its own, so a malformed one is logged and skipped while
                // the rest still load. For example, with three entries where the second lacks
                // "image", two wallpapers are added.
                for (i in 0 until jsonArray.length()) {
                    try {
                        val jsonObject = jsonArray.getJSONObject(i)
                        val id = jsonObject.getInt("id")
                        val sTitle = jsonObject.getString("title")
                        val sImage = jsonObject.getString("image")
                        // Appends, so wallpapers keep the order the array lists them in.
                        wallpaperList.add(Wallpaper(id, sImage))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // One refresh after the whole batch rather than one per added item.
                wallpaperAdapter.notifyDataSetChanged()
                binding.wallpaperProgressBar.hide()
            }) { error ->
                error.printStackTrace()
                // The progress bar is hidden on this failure path as well as on success, so it
                // comes down whichever way the request ends.
                binding.wallpaperProgressBar.hide()
                Toast.makeText(this, "Unable to load the wallpapers", Toast.LENGTH_LONG).show()
            }
        // The first attempt times out after 10 s. The default multiplier of 1.0 makes each retry's
        // timeout grow by its own length, for example 10 s and then 20 s.
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(
            10000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue.add(jsonObjectRequest)
    }
}
