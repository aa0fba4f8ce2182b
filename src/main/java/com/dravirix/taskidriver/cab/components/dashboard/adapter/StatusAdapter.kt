/*
 * Renders a fixed four-row list whose labels come from each row's position, with no click
 * handling.
 */
package com.dravirix.taskidriver.cab.components.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.databinding.StatusAdapterBinding

class StatusAdapter(private val myDataset: ArrayList<String>) :
    RecyclerView.Adapter<StatusAdapter.MyViewHolder>() {

    private var statusAdapterBinding: StatusAdapterBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val item =
            LayoutInflater.from(parent.context).inflate(R.layout.status_adapter, parent, false)
        statusAdapterBinding = StatusAdapterBinding.bind(item)
        return MyViewHolder(item)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        statusAdapterBinding = StatusAdapterBinding.bind(holder.itemView)
        // Position 2, for example, shows test2.
        statusAdapterBinding!!.statusLbl.text = "test$position"
    }

    override fun getItemCount(): Int {
        // The count is constant, so four rows appear whatever myDataset holds.
        return 4
    }


    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
