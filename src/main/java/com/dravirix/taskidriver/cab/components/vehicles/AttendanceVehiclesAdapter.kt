/*
 * Shows a list of vehicles in a RecyclerView, with category, model, number and icon on each row,
 * and marks the row whose selected flag is 1 with an accent-tinted check. Tapping a row with
 * status 1 passes its token and vehicle number to the listener. Tapping any other row calls
 * vehicleNotVerified. If a vehicle is already stored in SharedPrefsUtils and the tapped row is not
 * the selected one, the saved entries and the meter reading are cleared after the listener call.
 * setAdapter swaps in a new list and redraws every row.
 */
package com.dravirix.taskidriver.cab.components.vehicles

import android.content.Context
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
import com.dravirix.taskidriver.utils.SharedPrefsUtils

/**
 * The dataset may be null, in which case getItemCount reports zero rows and nothing is bound.
 */
class AttendanceVehiclesAdapter(private val context: Context, dataset: List<VehiclesItem>?, private val listener: Interfaces.VehicleSelectListener, private val picasso: Picasso) : RecyclerView.Adapter<AttendanceVehiclesAdapter.MyViewHolder>() {
    private var myDataset: List<VehiclesItem>?=dataset
    private lateinit var vehicleAdapterBinding: VehicleAdapterBinding

    inner class MyViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // getOrNull returns null when adapterPosition is NO_POSITION (-1) or past the end,
                // so the status check fails and the click falls through to vehicleNotVerified.
                if(myDataset?.getOrNull(adapterPosition)?.status==1){
                    // The clicked row's own views are bound here rather than the shared
                    // vehicleAdapterBinding field, which only points at the row bound last.
                    with(VehicleAdapterBinding.bind(itemView)){
                        progressBar.visibility=View.GONE
                        statusIcon.visibility=View.GONE
                    }
                    val vehicleno = myDataset?.get(adapterPosition)?.vehicleno
                    // The listener is called only when the token is non-null; a null vehicle
                    // number reaches it as the string "null" through toString.
                    myDataset?.get(adapterPosition)?.token?.let { it1 ->
                        listener.onVehicleSelect(it1, vehicleno.toString())
                    }
                    // Picking a vehicle other than the stored one resets the saved entries
                    if (SharedPrefsUtils.getVehicle(context).toString().isNotEmpty()){
                        if (myDataset?.get(adapterPosition)?.selected != 1){
                            SharedPrefsUtils.clearEntries(context)
                            SharedPrefsUtils.saveMeterReading(context,"")
                        }
                    }
                }
                else{
                    listener.vehicleNotVerified()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.vehicle_adapter,parent, false)
        // This field is overwritten on every create and bind, so it only ever refers to the most
        // recently handled row.
        vehicleAdapterBinding= VehicleAdapterBinding.bind(view)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        vehicleAdapterBinding= VehicleAdapterBinding.bind(holder.itemView)
        with(vehicleAdapterBinding) {
            vehicleCategoryTv.text=myDataset?.get(position)?.category
            vehicleModelTv.text=myDataset?.get(position)?.model
            vehicleNoTv.text=myDataset?.get(position)?.vehicleno
            // Neither reading from nor writing to the memory cache means the icon is fetched again
            // on each bind; the placeholder shows until the load finishes.
            picasso.load(myDataset?.get(position)?.icon)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .placeholder(AppCompatDrawableManager.get().getDrawable(context, R.drawable.ic_car_placeholder))
                    .into(vehicleIconIv)
            // Only selected == 1 shows the check, tinted with colorAccent through SRC_IN; any
            // other value, including null, hides both the check and the progress bar.
            if (myDataset?.get(position)?.selected ==1) {
                progressBar.visibility= View.GONE
                statusIcon.visibility = View.GONE
                statusIcon.visibility=View.VISIBLE
                statusIcon.setImageResource(R.drawable.ic_check)
                statusIcon.setColorFilter(ContextCompat.getColor(context,R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
            }
            else{
                progressBar.visibility= View.GONE
                statusIcon.visibility = View.GONE
            }
        }
    }

    fun setAdapter(dataset: List<VehiclesItem>) {
        myDataset=dataset
        // notifyDataSetChanged rebinds every visible row, because no per-item change information
        // is kept.
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int= myDataset?.size ?: 0
}
