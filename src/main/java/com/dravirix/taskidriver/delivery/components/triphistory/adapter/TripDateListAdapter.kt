/*
 * Shows a list of trips as RecyclerView rows, each with the source, a 12-hour time, the distance,
 * the total, a multi-order marker and a pending or paid icon. onCreateViewHolder inflates the row,
 * and onBindViewHolder passes the non-null item at each position to ViewHolder.bindItems. Tapping
 * a row opens TripDetailsActivity with that trip's orderid under the extra key "orderid".
 */
package com.dravirix.taskidriver.delivery.components.triphistory.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.databinding.DeliveryDayDetailsAdapterBinding
import com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripsItem

class TripDateListAdapter(
    private val context: Context,
    private val tripsItem: List<TripsItem?>?
) :
    RecyclerView.Adapter<TripDateListAdapter.ViewHolder>() {

    /**
     * All holders share this one field, so it refers to whichever row was last created or bound;
     * bindItems rebinds it before each use.
     */
    private lateinit var deliveryDayDetailsAdapterBinding: DeliveryDayDetailsAdapterBinding

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                val intent= Intent(context, TripDetailsActivity::class.java)
                // adapterPosition is read when the tap happens, so the intent carries the row's
                // current item even after the view has been recycled.
                intent.putExtra("orderid", tripsItem?.get(adapterPosition)?.orderid)
                context.startActivity(intent)
            }
        }

        fun bindItems(tripsItem:TripsItem) {
            // Point the binding at this holder's row, which may be a recycled view
            deliveryDayDetailsAdapterBinding = DeliveryDayDetailsAdapterBinding.bind(itemView)
            // The marker shows only when multiorder is exactly true; false or null hide it and
            // also free its space (GONE).
            deliveryDayDetailsAdapterBinding!!.orderStatus.visibility =
                if (tripsItem.multiorder == true) View.VISIBLE else View.GONE
            deliveryDayDetailsAdapterBinding!!.sourceTv.text = tripsItem.source
            deliveryDayDetailsAdapterBinding!!.timeTv.text =
                tripsItem.date?.let {
                    // The pattern "hh:mm a" gives a 12-hour clock with an AM/PM marker, so a time
                    // of 14:05 reads "02:05 PM"; a null date sets the text to null, which the view
                    // shows as empty.
                    TimeUtils.millis2String(
                        it,
                        "hh:mm a"
                    )
                }
            deliveryDayDetailsAdapterBinding!!.totalDistanceTv.text = tripsItem.distance
            deliveryDayDetailsAdapterBinding!!.totalAmountTv.text = tripsItem.total
            // Status 0 means the payment is still pending
            if (tripsItem.paymentDetails?.status==0) {
                // A null paymentDetails or status fails the check above, so those trips get the
                // paid icon.
                deliveryDayDetailsAdapterBinding!!.statusTv.setImageResource(R.drawable.ic_pending)
            } else {
                deliveryDayDetailsAdapterBinding!!.statusTv.setImageResource(R.drawable.ic_paid)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.delivery_day_details_adapter, parent, false)

        deliveryDayDetailsAdapterBinding= DeliveryDayDetailsAdapterBinding.bind(view)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry in the list leaves the holder unbound.
        tripsItem?.get(position)?.let { holder.bindItems(it) }
    }

    override fun getItemCount(): Int {
        return tripsItem?.size!!
    }
}
