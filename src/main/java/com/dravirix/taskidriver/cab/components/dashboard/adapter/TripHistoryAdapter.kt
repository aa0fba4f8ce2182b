/*
 * Shows a list of trips as RecyclerView rows inflated from trip_history_all, each filled through
 * its holder's binding. The list is given at construction and read both when binding a row and
 * when a row is tapped. A tap opens TripDetailsActivity with that trip's tripid under the extra
 * "tripid".
 */
package com.dravirix.taskidriver.cab.components.dashboard.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDetailsActivity
import com.dravirix.taskidriver.cab.components.triphistory.model.TripsItem
import com.dravirix.taskidriver.databinding.TripHistoryAllBinding
import java.io.Serializable

class TripHistoryAdapter(private val context: Context, private val tripsItem: List<TripsItem>?) :
    RecyclerView.Adapter<TripHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.trip_history_all, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A null item, from a null list or a null entry, leaves the recycled row's views as they
        // were last set.
        val item = tripsItem?.get(position)
        if (item != null) {
            holder.bindItems(item)
        }
    }

    override fun getItemCount() = tripsItem!!.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Each holder keeps the binding of its own row
        private val binding: TripHistoryAllBinding = TripHistoryAllBinding.bind(itemView)

        init {
            // The listener is attached once per holder, but adapterPosition is read at click time,
            // so it follows whichever item the holder shows now.
            itemView.setOnClickListener {
                val intent = Intent(context, TripDetailsActivity::class.java)
                val item = tripsItem?.get(adapterPosition)
                val tripid = item?.tripid
                // The cast to Serializable? makes Kotlin choose the Serializable overload of
                // putExtra, and a null tripid is stored as a null extra.
                intent.putExtra("tripid", tripid as Serializable?)
                context.startActivity(intent)
            }
        }

        fun bindItems(tripsItem: TripsItem) {
            binding.apply {
                paymentmethod.text = tripsItem.paymentmethod
                vehicleTypeTv.text = tripsItem.category
                sourceTv.text = tripsItem.source
                // The date is taken as epoch milliseconds in a 12-hour pattern: 14:05 local time
                // becomes "02 : 05 PM". A null date sets null text.
                timeTv.text = tripsItem.date?.let { TimeUtils.millis2String(it, "hh : mm a") }
                destinationTv.text = tripsItem.destination
                tripAmountTv.text = tripsItem.total
                // paymentStatus is a nullable Boolean, and only true shows the status. False or
                // null use GONE, so the view takes no space.
                if (tripsItem.paymentStatus == true) {
                    statusTv.visibility = View.VISIBLE
                } else {
                    statusTv.visibility = View.GONE
                }

            }
        }

    }
}
