/*
 * Shows each DivineMenu as an item_menu row with its text and image resource, and runs that menu's
 * own onClick when its row is tapped.
 */
package org.garnelia.divine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import org.garnelia.divine.R
import org.garnelia.divine.model.DivineMenu

/**
 * getItemCount reads the list each time it is called, so the list's current size decides how many
 * rows are shown.
 */
class DivineMenuAdapter (val divineMenuArrayList : ArrayList<DivineMenu>, val context: Context): RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
      return  divineMenuArrayList.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val view = LayoutInflater.from(context).inflate(R.layout.item_menu,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val menu = divineMenuArrayList[position]
        holder.menuTV.text = menu.menu
        holder.menuIV.setImageResource(menu.image)
        // Set on every bind, so a reused row runs the action of the menu now bound to it, not its
        // previous one.
        holder.itemView.setOnClickListener {
            menu.onClick()
        }
    }

}
