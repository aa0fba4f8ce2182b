/*
 * Lists payments in a RecyclerView, showing the date, amount and status of each PaymentItem, and
 * opens PaymentDetails for the tapped row. bindItems first rebinds the shared binding field to the
 * holder's own view, then writes the fields. addItems swaps in a new list and redraws every row.
 * The click handler reads the list at tap time, so it always uses the latest list.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.databinding.PaymentAdapterBinding
import com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails
import com.dravirix.taskidriver.delivery.components.triphistory.model.PaymentItem

class PaymentListAdapter(private val context: Context, tripsItem: List<PaymentItem>?) :
    RecyclerView.Adapter<PaymentListAdapter.ViewHolder>() {
    private lateinit var paymentAdapterBinding: PaymentAdapterBinding
    private var paymentItems = tripsItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.payment_adapter, parent, false)
        paymentAdapterBinding = PaymentAdapterBinding.bind(v)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val trips = paymentItems?.get(position)
        if (trips != null) {
            holder.bindItems(trips)
        }
    }

    /**
     * !! throws if paymentItems is null, including after addItems(null).
     */
    override fun getItemCount() = paymentItems?.size!!

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The holder's position is read at tap time. The refno and date of that item reach
            // PaymentDetails under the keys "refno" and "date".
            itemView.setOnClickListener {
                val intent = Intent(context, PaymentDetails::class.java)
                val refno = paymentItems?.get(position)?.refno
                intent.putExtra("refno", refno)
                val date = paymentItems?.get(position)?.date
                intent.putExtra("date", date)

                context.startActivity(intent)
            }
        }

        fun bindItems(paymentItem: PaymentItem) {
            paymentAdapterBinding = PaymentAdapterBinding.bind(itemView)

            val date = paymentItem.date?.split("-")
            // A date in three dash-separated parts fills day, month and year in that order. A null
            // date or any other shape leaves those fields unchanged.
            if (date != null && date.size == 3) {

                paymentAdapterBinding.dayTv.text = date[0]
                paymentAdapterBinding.monthTv.text = date[1]
                paymentAdapterBinding.yearTv.text = date[2]

            }
            paymentAdapterBinding.amountTv.text = paymentItem.amount
            // Unlike the status in PaymentDetailsAdapter, this status stays visible. A null status
            // clears the text.
            paymentAdapterBinding.statusTv.text = paymentItem.status?.name
        }


    }

    /**
     * Replaces the whole list rather than appending to it. notifyDataSetChanged then rebinds every
     * visible row, since no finer change events are sent.
     */
    fun addItems(data: List<PaymentItem>?) {
        paymentItems = data
        notifyDataSetChanged()
    }
}
