/*
 * Inflates a fuel_adapter row for each FuelItem and sets the checkbox text and tick from the item
 * on bind. On a click it sends the holder's adapter position and the widget's isChecked at that
 * moment to onFuelClick.
 */
package com.dravirix.taskidriver.cab.components.register.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.register.model.FuelItem
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.FuelAdapterBinding

/**
 * The multi-select fuel list of the fuel bottom sheet: one checkbox per fuel, ticked from
 * isSelected. A tap reports the row and its new state; the listener updates the item.
 */
class FuelSelectAdapter(
    private val fuels: List<FuelItem>?,
    private val listener: Interfaces.FuelSelectListener
) : RecyclerView.Adapter<FuelSelectAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.fuel_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount is 0 for a null list, so binding only happens when the list exists.
        holder.bindItems(fuels!![position])
    }

    override fun getItemCount(): Int {
        return fuels?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is made once per holder and declared before init, so it is already set when
         * the click listener is attached there.
         */
        private val fuelAdapterBinding: FuelAdapterBinding = FuelAdapterBinding.bind(itemView)

        fun bindItems(fuelItem: FuelItem) {
            fuelAdapterBinding.fuelType.text = fuelItem.name
            // A null isSelected shows as unticked.
            fuelAdapterBinding.fuelType.isChecked = fuelItem.isSelected == true
        }

        init {
            fuelAdapterBinding.fuelType.setOnClickListener {
                // The adapter never writes isSelected, so a rebind shows the item's value, not the
                // widget's.
                listener.onFuelClick(adapterPosition, fuelAdapterBinding.fuelType.isChecked)
            }
        }
    }
}
