/*
 * Shows Wallpaper items in a RecyclerView of wallpaper_card views and loads each item's url into
 * the card's ImageView with Glide when the card is bound. Clicks on a card go to the
 * WallpaperClickListener registered through SetOnWallpaperClickListener, together with the
 * holder's adapter position. While no listener is set, clicks are ignored.
 */
package org.garnelia.divine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.ArrayList

import org.garnelia.divine.R
import org.garnelia.divine.model.Wallpaper

class WallpaperAdapter(var context: Context, private val list: ArrayList<Wallpaper>) :
    RecyclerView.Adapter<WallpaperAdapter.WallPaperHolder>() {
    private var mListener: WallpaperClickListener? = null
    var holder: WallPaperHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallPaperHolder {
        return WallPaperHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.wallpaper_card,
                parent, false
            )
        ).also {
            holder = it
        }
    }

    override fun onBindViewHolder(holder: WallPaperHolder, position: Int) {
        // Glide is tied to the adapter's context rather than the view, and calling into() on a
        // recycled ImageView replaces any load still pending for it.
        Glide.with(context).load(list[position].url)
            .into(holder.wallpaperImage)
    }

    override fun getItemCount(): Int = list.size

    inner class WallPaperHolder(v: View) : RecyclerView.ViewHolder(v) {

        var wallpaperImage: ImageView =
            v.findViewById(R.id.wallpaperImage)

        init {
            v.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    mListener?.handleClick(view, adapterPosition)
                }
            })
        }
    }

    interface WallpaperClickListener {
        fun handleClick(v: View?, position: Int)
    }

    /**
     * Passing null clears the listener.
     */
    fun SetOnWallpaperClickListener(mListener: WallpaperClickListener?) {
        this.mListener = mListener
    }
}
