/*
 * Shows the driver's vehicles as rows with category, model, number and icon, marking the selected
 * one with an accent-tinted check. Taps are handled by the holder's click listener, which either
 * reports an unverified vehicle or shows a spinner and passes the vehicle's token to
 * onVehicleSelect. Each bind resets the spinner and icon, so a pending spinner stays visible until
 * that row is bound again, for example after setAdapter replaces the whole list.
 */
package com.dravirix.taskidriver.cab.components.vehicles

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.VehicleAdapterBinding

class VehiclesAdapter(
    private val context: Context,
    dataset: List<VehiclesItem>?,
    private val listener: Interfaces.VehicleSelectListener,
    private val picasso: Picasso
) : RecyclerView.Adapter<VehiclesAdapter.MyViewHolder>() {
    /**
     * Nullable list; when it is null, getItemCount returns 0 and no rows are bound.
     */
    private var myDataset: List<VehiclesItem>? = dataset
    /**
     * Reassigned on every create and bind, so it only refers to the row currently being bound.
     */
    private lateinit var vehicleAdapterBinding: VehicleAdapterBinding

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // The click handler binds its own itemView so that it changes the tapped row, not
                // the row held in the shared field.
                val binding = VehicleAdapterBinding.bind(itemView)
                // The position is NO_POSITION while the item is being removed or re-laid out, and
                // calling get with it would fail.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The tap is routed by selected and status. Selected 1 with status 1 does nothing,
                // and selected 1 with any other status reports it. Selected 0 with status 1 starts
                // a selection, while selected 0 with status 2 reports it unverified.
                if (myDataset?.get(adapterPosition)?.selected == 1) {
                    // An already selected vehicle is only reported when it is not verified
                    if (myDataset?.get(adapterPosition)?.status != 1) {
                        listener.vehicleNotVerified()
                    }
                } else if (myDataset?.get(adapterPosition)?.status == 1) {
                    // The spinner takes the status icon's place while the selection request is
                    // pending.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.statusIcon.visibility = View.GONE

                    // If the token is null, no request is sent, but the spinner stays visible.
                    myDataset?.get(adapterPosition)?.token?.let { it1 ->
                        listener.onVehicleSelect(
                            it1,
                            ""
                        )
                    }
                } else {
                    listener.vehicleNotVerified()
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.vehicle_adapter,
            parent, false
        )
        vehicleAdapterBinding = VehicleAdapterBinding.bind(view)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        vehicleAdapterBinding = VehicleAdapterBinding.bind(holder.itemView)
        vehicleAdapterBinding.vehicleCategoryTv.text = myDataset?.get(position)?.category

        vehicleAdapterBinding.vehicleModelTv.text = myDataset?.get(position)?.model

        vehicleAdapterBinding.vehicleNoTv.text = myDataset?.get(position)?.vehicleno

        // NO_CACHE skips the memory-cache lookup and NO_STORE keeps the result out of it, so every
        // bind reloads the icon and shows the car placeholder until the image arrives.
        picasso.load(myDataset?.get(position)?.icon)
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .placeholder(
                AppCompatDrawableManager.get()
                    .getDrawable(context, R.drawable.ic_car_placeholder)
            )
            .into(vehicleAdapterBinding.vehicleIconIv)

        // Only selected equal to 1 counts as selected, and a null value falls through to the else
        // branch.
        if (myDataset?.get(position)?.selected != null && myDataset?.get(position)?.selected == 1) {
            vehicleAdapterBinding.progressBar.visibility = View.GONE
            vehicleAdapterBinding.statusIcon.visibility = View.VISIBLE
            vehicleAdapterBinding.statusIcon.setImageResource(R.drawable.ic_check)
            vehicleAdapterBinding.statusIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                ), PorterDuff.Mode.SRC_IN
            )
        } else {
            // Both views are hidden so a recycled row does not keep the check or spinner from its
            // previous vehicle.
            vehicleAdapterBinding.progressBar.visibility = View.GONE
            vehicleAdapterBinding.statusIcon.visibility = View.GONE

        }
    }

    /**
     * Replaces the list and redraws every row, which also clears any spinner left from a tap.
     */
    fun setAdapter(dataset: List<VehiclesItem>) {
        myDataset = dataset
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return myDataset?.size ?: 0
    }
}
