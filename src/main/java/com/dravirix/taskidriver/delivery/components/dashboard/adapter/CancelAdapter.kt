/*
 * Shows a fixed list of cancel-reason strings, one row each, and posts Events.TripCancelled with a
 * row's string on the default EventBus when that row is tapped. Rows are filled in
 * onBindViewHolder, and clicks are handled by the holder created in onCreateViewHolder.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.databinding.CancelReasonAdapterBinding

import org.greenrobot.eventbus.EventBus

class CancelAdapter(private val myDataset: ArrayList<String>) :
    RecyclerView.Adapter<CancelAdapter.MyViewHolder>() {
    private lateinit var cancelReasonAdapterBinding: CancelReasonAdapterBinding

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // The listener is set once per holder and reads adapterPosition when the click
            // happens, so a recycled holder posts the reason it currently shows.
            itemView.setOnClickListener {
                EventBus.getDefault()
                    .post(Events.TripCancelled(myDataset[adapterPosition]))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cancel_reason_adapter, parent, false)
        //bind view
        cancelReasonAdapterBinding = CancelReasonAdapterBinding.bind(view)

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The binding field keeps only the view bound last, so it is rebound to this holder's view
        // before the text is set.
        cancelReasonAdapterBinding = CancelReasonAdapterBinding.bind(holder.itemView)

        //show current reason to textview
        cancelReasonAdapterBinding.reasonTv.text = myDataset[position]


    }

    override fun getItemCount() = myDataset.size
}
