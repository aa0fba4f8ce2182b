/*
 * Lists trip history grouped by day, one row per TripsDateItem. Each row shows the day, month and
 * year split out of historydate, the trip count with a singular or plural label, and the earnings.
 * addItems can swap the list reference, and every row is then redrawn. Tapping a row opens
 * TripDateListActivity with that item's historydate under the extra key "trip_date".
 */
package com.dravirix.taskidriver.delivery.components.triphistory.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.databinding.DeliveryHistoryadapterBinding
import com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity
import com.dravirix.taskidriver.delivery.components.triphistory.model.TripsDateItem

class TripHistoryAdapter(
    private val context: Context,
     tripsItem: List<TripsDateItem?>?
) : RecyclerView.Adapter<TripHistoryAdapter.ViewHolder>() {

    private lateinit var deliveryHistoryDetailsBinding: DeliveryHistoryadapterBinding
    /**
     * This is a var so that addItems can replace it; the constructor argument is only its starting
     * value.
     */
    private var tripsDateItem = tripsItem
    inner class ViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView){
        init {
            itemView.setOnClickListener {
                    // NO_POSITION (-1) means the row is being removed or is not yet laid out, so
                    // the tap is ignored instead of indexing the list with -1.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val intent = Intent(context, TripDateListActivity::class.java)
                    intent.putExtra("trip_date", tripsDateItem?.get(adapterPosition)?.historydate)
                    context.startActivity(intent)
            }
        }

        fun bindItems(tripsItem: TripsDateItem) {
            // Point the binding at this holder's row, which may be a recycled view
            deliveryHistoryDetailsBinding = DeliveryHistoryadapterBinding.bind(itemView)
            // History date is expected as "day month year"
            val list: List<String>? = tripsItem.historydate?.split("\\s".toRegex())
            // Only exactly three whitespace-separated parts fill the day, month and year fields;
            // any other count, or a null historydate, leaves them unchanged.
            if (list != null && list.size == 3) {
                // The pattern splits on every single whitespace character, so "d  m y" with two
                // spaces gives four parts, one of them empty, and these fields are skipped.
                deliveryHistoryDetailsBinding!!.dateTv.text = list[0]
                deliveryHistoryDetailsBinding!!.monthTv.text = list[1]
                deliveryHistoryDetailsBinding!!.yearTv.text = list[2]
            }
            deliveryHistoryDetailsBinding!!.tripCountTv.text = tripsItem.count.toString()
            // A count of exactly 1 gives "Trip"; 0, 2 or any other count gives "Trips".
            deliveryHistoryDetailsBinding!!.tripCountStatus.text = if (tripsItem.count == 1) "Trip" else "Trips"
            deliveryHistoryDetailsBinding!!.earningsTv.text = tripsItem.earnings
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.delivery_historyadapter,parent,false)

        // bindItems overwrites this field again, so at any time it refers to the most recently
        // created or bound row.
        deliveryHistoryDetailsBinding= DeliveryHistoryadapterBinding.bind(view)

       return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A null entry in the list leaves the holder unbound.
        tripsDateItem?.get(position)?.let { holder.bindItems(it) }

    }

    override fun getItemCount(): Int {
        return tripsDateItem?.size!!
    }
    /**
     * Only the reference is replaced; notifyDataSetChanged then rebinds every visible row because
     * no finer change is reported.
     */
    fun addItems(tripsItem: List<TripsDateItem?>?) {
        this.tripsDateItem = tripsItem
        notifyDataSetChanged()
    }
}
