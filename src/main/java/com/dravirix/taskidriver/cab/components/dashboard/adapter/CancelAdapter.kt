/*
 * Shows cancellation reasons as text rows. Tapping a row posts that row's reason string as a
 * TripCancelled event on the default EventBus, and subscribers decide what cancelling means.
 */
package com.dravirix.taskidriver.cab.components.dashboard.adapter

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

    private var cancelAdapterBinding: CancelReasonAdapterBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val item =
            LayoutInflater.from(parent.context).inflate(R.layout.cancel_reason_adapter, parent, false)
        cancelAdapterBinding = CancelReasonAdapterBinding.bind(item)
        return MyViewHolder(item)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The binding is rebuilt from the holder's own view, so the text lands in the row being
        // bound rather than the one most recently inflated.
        cancelAdapterBinding = CancelReasonAdapterBinding.bind(holder.itemView)
        cancelAdapterBinding!!.reasonTv.text = myDataset[position]
    }

    override fun getItemCount(): Int {
        return myDataset.size
    }


    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // adapterPosition is read at tap time, so the posted reason matches the row the
                // holder shows now, even after recycling.
                EventBus.getDefault()
                    .post(Events.TripCancelled(myDataset[adapterPosition]))
            }
        }
    }
}
