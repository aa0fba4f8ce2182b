/*
 * Lists a day's trips, each row showing payment method, category, source, destination, total and
 * time. A status label appears only when paymentStatus is true. Tapping a row opens
 * TripDetailsActivity with that trip's tripid. bindItems fills each row through a binding field
 * that every holder shares and that is rebound to the current view each time.
 */
package com.dravirix.taskidriver.cab.components.triphistory.adapter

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
import com.dravirix.taskidriver.databinding.TripDayDetailsAdapterBinding

class TripDateListAdapter(private val context: Context, private val tripsItem: List<TripsItem?>?) :
    RecyclerView.Adapter<TripDateListAdapter.ViewHolder>() {

    private lateinit var tripDayDetailsAdapterBinding: TripDayDetailsAdapterBinding

    inner   class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                val intent = Intent(context, TripDetailsActivity::class.java)
                // Here tripsItem means the adapter's list, because bindItems' parameter of the
                // same name is only in scope inside bindItems.
                intent.putExtra("tripid", tripsItem?.get(adapterPosition)?.tripid)
                context.startActivity(intent)
            }
        }

        fun bindItems(tripsItem: TripsItem) {
            // The shared field is rebound to this holder's view first, so the writes below go to
            // the row being bound.
            tripDayDetailsAdapterBinding = TripDayDetailsAdapterBinding.bind(itemView)
            tripDayDetailsAdapterBinding.paymentmethod.text = tripsItem.paymentmethod
            tripDayDetailsAdapterBinding.vehicleTypeTv.text = tripsItem.category
            tripDayDetailsAdapterBinding.sourceTv.text = tripsItem.source
            // The date is taken as epoch milliseconds and formatted as 12-hour time with a spaced
            // colon and AM/PM, as in "09 : 05 PM"; a null date sets null text.
            tripDayDetailsAdapterBinding.timeTv.text = tripsItem.date?.let {
                TimeUtils.millis2String(
                    it, "hh : mm a")
            }
            tripDayDetailsAdapterBinding.destinationTv.text = tripsItem.destination
            tripDayDetailsAdapterBinding.tripAmountTv.text = tripsItem.total
            // paymentStatus is nullable, so comparing it with true treats null the same as false
            // and hides the label.
            if (tripsItem.paymentStatus == true){
                tripDayDetailsAdapterBinding.statusTv.visibility = View.VISIBLE
            }else{
                tripDayDetailsAdapterBinding.statusTv.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.trip_day_details_adapter, parent, false)
        tripDayDetailsAdapterBinding = TripDayDetailsAdapterBinding.bind(view)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null entries are skipped, and their rows keep whatever an earlier bind left.
        val item = tripsItem?.get(position)
        if (item != null) {
            holder.bindItems(item)
        }
    }

    override fun getItemCount(): Int {
        return tripsItem?.size!!
    }
}
