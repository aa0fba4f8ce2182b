/*
 * Shows a list of vehicles in a RecyclerView, one row per VehiclesItem with its category, model,
 * number and a Picasso-loaded icon. When a row is tapped, the row's token and vehicle number go to
 * the VehicleSelectListener. The list lives in myDataset: it is set at construction and replaced
 * by setAdapter. Both the click handler and onBindViewHolder read it by adapter position, so row
 * index and list index must stay aligned.
 */
package com.dravirix.taskidriver.cab.components.vehicles

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.VehicleAdapterBinding

class SelectVehiclesAdapter(
    private val context: Context,
    dataset: List<VehiclesItem?>?,
    private val listener: Interfaces.VehicleSelectListener,
    private val picasso: Picasso
) : RecyclerView.Adapter<SelectVehiclesAdapter.MyViewHolder>() {
    /**
     * May be null, and may hold null entries; a null entry binds its text fields to null.
     */
    private var myDataset: List<VehiclesItem?>?

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // Only report the selection when both vehicle number and token are present
            view.setOnClickListener {
                // NO_POSITION (-1) occurs after the row's data changed but before layout;
                // returning here avoids get(-1).
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val no: String?
                var token: String? = null
                // Each also copies the value into no or token while it is tested, and && skips the
                // token read when the number is null. So vehicleno "X" with token null makes no
                // call, and the later !! cannot throw.
                if (myDataset?.get(adapterPosition)?.vehicleno.also {
                        no = it
                    } != null && myDataset?.get(adapterPosition)?.token.also { token = it } != null) listener
                    .onVehicleSelect(
                        token!!, no!!
                    )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vehicle_adapter, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Bind to the holder's own view so recycled rows show their own item
        val vehicleAdapterBinding = VehicleAdapterBinding.bind(holder.itemView)
        vehicleAdapterBinding.vehicleCategoryTv.text = myDataset?.get(position)?.category
        vehicleAdapterBinding.vehicleModelTv.text = myDataset?.get(position)?.model
        vehicleAdapterBinding.vehicleNoTv.text = myDataset?.get(position)?.vehicleno
        // NO_CACHE and NO_STORE make Picasso neither read nor write its memory cache, so the icon
        // is requested on every bind; the placeholder shows until it loads.
        picasso.load(myDataset?.get(position)?.icon)
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .placeholder(
                AppCompatDrawableManager.get()
                    .getDrawable(context, R.drawable.ic_car_placeholder)
            )
            .into(vehicleAdapterBinding.vehicleIconIv)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return if (myDataset == null) 0 else myDataset!!.size
    }

    /**
     * Swaps the whole list reference; notifyDataSetChanged rebinds every row without diffing.
     */
    fun setAdapter(dataset: List<VehiclesItem?>) {
        myDataset = dataset
        notifyDataSetChanged()
    }

    /**
     * Initializes myDataset, which has no initializer at its declaration.
     */
    init {
        myDataset = dataset
    }
}
