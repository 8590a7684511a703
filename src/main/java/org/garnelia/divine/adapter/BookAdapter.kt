/*
 * Binds Book items to book_card views, showing each title and a cover loaded from its image string
 * with Glide. Clicks reach the BookClickListener given to SetOnBookClickListener, along with the
 * card's adapter position. With no listener set, clicks are ignored.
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

import org.garnelia.divine.R
import org.garnelia.divine.model.Book

class BookAdapter(
    context: Context,
    private val list: ArrayList<Book >
) :
    RecyclerView.Adapter<BookAdapter.BookHolder>() {

    private var mListener: BookClickListener? = null
    var context = context
    var holder: BookHolder? = null

    interface BookClickListener {
        fun handleClick(v: View?, position: Int)
    }

    inner class BookHolder(v: View) : RecyclerView.ViewHolder(v) {
        var titleTextView: TextView = v.findViewById(R.id.titleTextView)
        var coverImageView: ImageView = v.findViewById(R.id.coverImageView)

        init {
            // Reads the position at click time, so it follows moves in the list made after
            // binding.
            v.setOnClickListener { mListener?.handleClick(it, adapterPosition) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.book_card, parent, false);
        holder = BookHolder(v)
        return holder as BookHolder
    }

    override fun onBindViewHolder(holder: BookHolder, position: Int) {
        holder.titleTextView.setText(list[position].title)
        Log.i("TAG", "onBindViewHolder: pdf title: " +list[position].title)
        // The literal text "null" marks a book with no cover, so only other values are handed to
        // Glide.
        if (list[position].image != "null") {
            val image = list[position].image
            Glide.with(context)
                .load(image)
                .into(holder.coverImageView)
        } else {
            // A reused holder would otherwise keep the previous book's cover.
            holder.coverImageView.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun SetOnBookClickListener(mListener: BookClickListener) {
        this.mListener = mListener
    }
}
