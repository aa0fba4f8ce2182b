/*
 * Lists payment entries with date, amount and status, and opens PaymentDetails for a tapped row,
 * passing its refno and date as extras. The list can be replaced through addItems, which redraws
 * every row. onBindViewHolder hands each non-null item to bindItems, which rebinds the shared
 * binding field to the holder's view and fills it. The click listener reads paymentItems when
 * tapped, so it uses whatever list addItems last set.
 */
package com.dravirix.taskidriver.cab.components.triphistory.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentDetails
import com.dravirix.taskidriver.cab.components.triphistory.model.PaymentItem
import com.dravirix.taskidriver.databinding.PaymentAdapterBinding

class PaymentListAdapter(private val context: Context, tripsItem: List<PaymentItem?>?) :
    RecyclerView.Adapter<PaymentListAdapter.ViewHolder>() {
    private lateinit var paymentAdapterBinding: PaymentAdapterBinding
    private var paymentItems: List<PaymentItem?>? = tripsItem

    inner   class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION is returned when the holder is no longer tied to an adapter
                // position, such as during removal; the tap is then ignored instead of indexing
                // the list with that value.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val intent = Intent(context, PaymentDetails::class.java)
                // Both extras are read from the same position, so a null item or field sends a
                // null extra rather than failing.
                intent.putExtra("refno", paymentItems?.get(position)?.refno)
                intent.putExtra("date", paymentItems?.get(position)?.date)
                context.startActivity(intent)
            }
        }

        fun bindItems(paymentItem: PaymentItem) {
            // The shared binding field must be pointed at this holder's view before any write, or
            // the text would land in a different row.
            paymentAdapterBinding = PaymentAdapterBinding.bind(itemView)
            // Date is expected as three dash-separated parts: day, month, year
            val arrDateSegments = paymentItem.date?.split("-")
            // A null date or any segment count other than three leaves the day, month
            // and year fields as they were.
            if (arrDateSegments != null && arrDateSegments.isNotEmpty() && arrDateSegments.size == 3) {
                paymentAdapterBinding.dayTv.text = arrDateSegments[0]
                paymentAdapterBinding.monthTv.text = arrDateSegments[1]
                paymentAdapterBinding.yearTv.text = arrDateSegments[2]
            }
            paymentAdapterBinding.amountTv.text = paymentItem.amount
            // The label shows the status constant's name; a null status sets null text and so
            // clears it.
            paymentAdapterBinding.statusTv.text = paymentItem.status?.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.payment_adapter, parent, false)
        paymentAdapterBinding = PaymentAdapterBinding.bind(view)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = paymentItems?.get(position)
        if (item != null) {
            holder.bindItems(item)
        }
    }

    override fun getItemCount(): Int {
        return paymentItems?.size!!
    }

    /**
     * This stores the given list reference. notifyDataSetChanged then rebinds every visible row,
     * because no change for any single item is worked out.
     */
    fun addItems(data: List<PaymentItem?>?) {
        paymentItems = data
        notifyDataSetChanged()
    }
}
