/*
 * Holds a menu row's text view and circular image view, looked up by id once when the holder is
 * created so binding needs no further searches.
 */
package org.garnelia.divine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

import org.garnelia.divine.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
    val menuTV: TextView = view.findViewById(R.id.menuTV)
    val menuIV: ImageView = view.findViewById<CircleImageView>(R.id.menuIV)
}
