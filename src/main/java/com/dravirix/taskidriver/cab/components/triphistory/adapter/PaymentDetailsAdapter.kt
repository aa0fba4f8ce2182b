/*
 * Lists payment entries in a RecyclerView, each row showing a date split into day, month and year,
 * plus an amount, with the status label hidden. Tapping a row opens TripDetailsActivity and passes
 * that row's tripid as the "tripid" extra. One binding field is shared by every holder, and
 * bindItems rebinds it to the row's own view before writing to it.
 */
package com.dravirix.taskidriver.cab.components.triphistory.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDetailsActivity
import com.dravirix.taskidriver.cab.components.triphistory.model.PayDetailsItem
import com.dravirix.taskidriver.databinding.PaymentAdapterBinding

class PaymentDetailsAdapter(private val context: Context, tripsItem: List<PayDetailsItem>?) : RecyclerView.Adapter<PaymentDetailsAdapter.ViewHolder>() {
    private lateinit var paymentAdapterBinding: PaymentAdapterBinding
    /**
     * This adapter keeps the list it was given; it has no method to replace the list after
     * construction.
     */
    private var paymentItems: List<PayDetailsItem>? = tripsItem

    inner   class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The listener is attached once per holder and reads adapterPosition when tapped, so a
            // recycled holder opens the trip it currently shows.
            itemView.setOnClickListener {
                val intent = Intent(context, TripDetailsActivity::class.java)
                intent.putExtra("tripid", paymentItems?.get(adapterPosition)?.tripid)
                context.startActivity(intent)
            }
        }

        fun bindItems(paymentItem: PayDetailsItem) {
            // Rebinding first keeps the writes below on this holder's view rather than on the last
            // created or bound row.
            paymentAdapterBinding = PaymentAdapterBinding.bind(itemView)
            // Date is expected as three dash-separated parts: day, month, year
            val arrDateSegments = paymentItem.date?.split("-")
            // A null date, or any segment count other than three, leaves the day, month
            // and year fields as they were.
            if (arrDateSegments != null && arrDateSegments.isNotEmpty() && arrDateSegments.size == 3) {
                paymentAdapterBinding.dayTv.text = arrDateSegments[0]
                paymentAdapterBinding.monthTv.text = arrDateSegments[1]
                paymentAdapterBinding.yearTv.text = arrDateSegments[2]
            }
            paymentAdapterBinding.amountTv.text = paymentItem.amount
            // Status is always hidden here, although the same row layout is used by
            // PaymentListAdapter, which fills it in.
            paymentAdapterBinding.statusTv.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.payment_adapter, parent, false)
        paymentAdapterBinding = PaymentAdapterBinding.bind(view)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null entries are skipped, so their rows keep text left from an earlier bind.
        val item = paymentItems?.get(position)
        if (item != null) {
            holder.bindItems(item)
        }
    }

    override fun getItemCount(): Int {
        return paymentItems?.size!!
    }
}
