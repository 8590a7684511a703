/*
 * Binds Activity items to activity_card views, showing a title, an area chip and a cover image
 * loaded with Glide. Taps on a card go to the ActivityClickListener last passed to
 * SetOnActivityClickListener, along with the card's adapter position. Before that call, taps do
 * nothing. The list is held by reference, so the owner adds items and then notifies the adapter.
 */
package org.garnelia.divine.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip

import org.json.JSONObject
import org.garnelia.divine.R
import org.garnelia.divine.model.Activity

class ActivityAdapter(
    context: Context,
    private val list: ArrayList<Activity>
) :
    RecyclerView.Adapter<ActivityAdapter.ActivityHolder>() {

    private var mListener: ActivityClickListener? = null
    var context = context
    /**
     * Set to the most recently created holder in onCreateViewHolder.
     */
    var holder: ActivityHolder? = null

    interface ActivityClickListener {
        fun handleClick(v: View?, position: Int)
    }

    inner class ActivityHolder(v: View) : RecyclerView.ViewHolder(v) {
        var titleTextView: TextView = v.findViewById(R.id.titleTextView)
        var activityArea: Chip = v.findViewById(R.id.activityArea)
        var coverImageView: ImageView = v.findViewById(R.id.coverImageView)

        init {
            // The listener is read at tap time, so one set after the holders exist still receives
            // taps.
            v.setOnClickListener { mListener?.handleClick(it, adapterPosition) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.activity_card, parent, false);
        holder = ActivityHolder(v)
        return holder as ActivityHolder
    }

    override fun onBindViewHolder(holder: ActivityHolder, position: Int) {
        holder.titleTextView.setText(list[position].title)
        Log.d("TAG", "onBindViewHolder:  title: " + list[position].title)
        holder.activityArea.setText(list[position].area)
        // Cards whose images list is empty get no cover.
        if (list[position].images.size > 0) {
            // The first image entry is a JSON object holding the image url
            val obj: JSONObject = JSONObject(list[position].images.get(0))
            Glide.with(context)
                .load(obj.getString("url"))
                .into(holder.coverImageView)
        } else {
            // Clears any picture left by an earlier item when this holder is reused.
            holder.coverImageView.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun SetOnActivityClickListener(mListener: ActivityClickListener) {
        this.mListener = mListener
    }
}
