/*
 * Shows a trip's delivery stops in a RecyclerView, one row per Destination with its time, address,
 * status and a divider. onBindViewHolder hands the Destination at each position to the holder's
 * bindItems. The holder rebinds the adapter's shared binding field to its own row before writing,
 * so the field points at the row last bound.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.databinding.DeliveryPointHistAdapterBinding
import com.dravirix.taskidriver.delivery.components.triphistory.model.Destination

class DeliveryPointAdapter(private val context: Context, private val deliverypoints: List<Destination>?) :
    RecyclerView.Adapter<DeliveryPointAdapter.ViewHolder>() {
    private lateinit var deliveryPointHistAdapterBinding: DeliveryPointHistAdapterBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.delivery_point_hist_adapter, parent, false)
        deliveryPointHistAdapterBinding  = DeliveryPointHistAdapterBinding.bind(v)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val destinations = deliverypoints?.get(position)
        if (destinations != null) {
            holder.bindItems(destinations)
        }
    }

    /**
     * The list must be non-null whenever RecyclerView asks for the count, since !! throws on null.
     */
    override fun getItemCount() = deliverypoints?.size!!

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(destinations: Destination) {
            deliveryPointHistAdapterBinding = DeliveryPointHistAdapterBinding.bind(itemView)
            deliveryPointHistAdapterBinding.destinationTime.text =
                destinations.date?.let {
                    TimeUtils.millis2String(it, "dd/MM/yyyy, hh:mm a")
                }
            deliveryPointHistAdapterBinding.destinationTv.text = destinations.address

            // Only 0 and 1 have their own labels. Every other value, such as 2, falls through to
            // Returned.
            when {
                destinations.status == 0 -> deliveryPointHistAdapterBinding.destinationStatus.text =
                    "Not Delivered"
                destinations.status == 1 -> deliveryPointHistAdapterBinding.destinationStatus.text =
                    "Delivered"
                else -> deliveryPointHistAdapterBinding.destinationStatus.text =
                    "Returned"
            }
            // Only the final row hides its divider: with three stops, position 2 equals size minus
            // 1. Both branches set visibility so a recycled row never keeps a hidden divider.
            if (adapterPosition == deliverypoints?.size!! - 1) {
                deliveryPointHistAdapterBinding.divider.visibility = View.INVISIBLE
            } else {
                deliveryPointHistAdapterBinding.divider.visibility = View.VISIBLE
            }



        }


    }}
