/*
 * Shows a list of strings as clickable search rows and narrows them by a case-insensitive
 * substring match. The adapter keeps the full list next to the list it is currently showing.
 * setFilter rebuilds the shown list from the full one. A tap on a row sends that row's string and
 * the constructor's searchtype to the listener.
 */
package com.dravirix.taskidriver.delivery.components.register.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.SearchItemBinding

import java.util.Locale

class VehicleSearchAdapter(
    private var data: ArrayList<String>, private val listener: Interfaces.VehicleSearchAdapterListener, private val searchtype: Int
) :
    RecyclerView.Adapter<VehicleSearchAdapter.ViewHolder>() {

    /**
     * Holds the unfiltered list that setFilter always searches, while data holds the rows now on
     * screen; at construction both refer to the same list.
     */
    private val ridersOriginal: ArrayList<String>
    private val type: Int

    init {
        this.ridersOriginal = data
        type = searchtype
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.search_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val searchItemBinding: SearchItemBinding = SearchItemBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // Reads from the shown list, so after filtering the listener gets the string the
                // user actually tapped, not the one at that index in the full list.
                val vehicletype = data[adapterPosition]
                listener.onClick(vehicletype, type)
            }
        }

        fun bind(data: String) {
            searchItemBinding.titleTv.text = data
        }
    }

    // Case-insensitive filter over the full list; an empty search restores it
    fun setFilter(search: String) {
        var riders: List<String>
        if (search.isEmpty()) {
            data = ridersOriginal
        } else {
            // Both sides are lowercased with Locale.ROOT, so, for example, search "CA" keeps "Car"
            // and "Mini Cab" but drops "Bike".
            riders = ridersOriginal.filter { item ->
                item.lowercase(Locale.ROOT).contains(search.lowercase(Locale.ROOT))
            }
            data = riders as ArrayList<String>
        }
        // Redraws every row, since a filter can add or remove rows anywhere in the list.
        notifyDataSetChanged()

    }


}
