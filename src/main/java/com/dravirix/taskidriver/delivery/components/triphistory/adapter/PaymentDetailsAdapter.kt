/*
 * Lists payment entries in a RecyclerView, showing each PayDetailsItem's date as day, month and
 * year, plus its amount. Tapping a row opens that trip's details. onBindViewHolder passes each
 * item to the holder's bindItems, which rebinds the shared binding field to its own row before
 * writing. The click listener is attached once per holder and looks up the item only when tapped.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.databinding.PaymentAdapterBinding
import com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity
import com.dravirix.taskidriver.delivery.components.triphistory.model.PayDetailsItem

class PaymentDetailsAdapter(private val context: Context, tripsItem: List<PayDetailsItem>?) :
    RecyclerView.Adapter<PaymentDetailsAdapter.ViewHolder>() {
    private lateinit var paymentAdapterBinding: PaymentAdapterBinding
    /**
     * A var copy of the constructor list; both binding and click handling read it.
     */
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
     * !! throws on a null list, so the list must be set before the RecyclerView counts rows.
     */
    override fun getItemCount() = paymentItems?.size!!

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // adapterPosition is read at tap time, so a holder reused for another row opens that
            // row's trip. TripDetailsActivity receives the id under "tripid", which is null if the
            // item has none.
            itemView.setOnClickListener {
                val intent = Intent(context, TripDetailsActivity::class.java)
                val tripid = paymentItems?.get(adapterPosition)?.tripid
                intent.putExtra("tripid", tripid)
                context.startActivity(intent)
            }
        }

        fun bindItems(paymentItem: PayDetailsItem) {
            paymentAdapterBinding = PaymentAdapterBinding.bind(itemView)

            val date = paymentItem.date?.split("-")
            // A date in three dash-separated parts fills day, month and year in that order. A null
            // date or any other shape leaves those fields unchanged.
            if (date != null && date.size == 3) {
                with(paymentAdapterBinding) {
                    // The parts are shown verbatim; nothing checks that they are numbers or in
                    // range.
                    dayTv.text = date[0]
                    monthTv.text = date[1]
                    yearTv.text = date[2]
                }

            }
            with(paymentAdapterBinding) {
                amountTv.text = paymentItem.amount
                // The status view is hidden on every row of this list.
                statusTv.visibility = View.GONE
            }
        }


    }
}
