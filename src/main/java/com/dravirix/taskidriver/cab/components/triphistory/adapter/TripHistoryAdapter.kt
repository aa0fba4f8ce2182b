/*
 * Shows one row per trip date in a RecyclerView: the date text is split into day, month and year
 * labels, and the row also shows a payment status marker, the trip count, the total and the
 * earnings. Tapping a row opens TripDateListActivity with that row's date. addItems swaps in a new
 * list and redraws every row. All view holders share one binding field, so bindItems rebinds it to
 * its own row before writing.
 */
package com.dravirix.taskidriver.cab.components.triphistory.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDateListActivity
import com.dravirix.taskidriver.cab.components.triphistory.model.TripsDateItem
import com.dravirix.taskidriver.databinding.HistoryadapterBinding

class TripHistoryAdapter(private val context: Context, private var tripsItem : List<TripsDateItem>?) : RecyclerView.Adapter<TripHistoryAdapter.ViewHolder>() {



    /**
     * Shared by all holders and always pointing at the most recently bound row view.
     */
    private var historyadapterBinding : HistoryadapterBinding? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.historyadapter, parent, false)
        historyadapterBinding = HistoryadapterBinding.bind(view)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       tripsItem?.get(position)?.let { holder.bindItems(it) }
    }

    override fun getItemCount(): Int = tripsItem?.size!!

    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

        init {
            itemView.setOnClickListener {
                // A click during a layout change can report NO_POSITION (-1), and get(-1) would
                // throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val intent = Intent(context, TripDateListActivity::class.java)
                intent.putExtra("trip_date", tripsItem?.get(adapterPosition)?.historydate)
                context.startActivity(intent)
            }
        }
        fun bindItems(tripsItem: TripsDateItem) {
            // The shared field may still hold another row's views from onCreateViewHolder, so it
            // is rebound to this row first.
            historyadapterBinding = HistoryadapterBinding.bind(itemView)
            val regex = Regex("\\s")
            // Expected format: "<day> <month> <year>"
            val dateStr = tripsItem.historydate?.split(regex)
            // Only exactly three whitespace-separated parts fill the labels; a null date or any
            // other count leaves their current text in place.
            if (dateStr != null && dateStr.size == 3) {
                historyadapterBinding!!.dateTv.text = dateStr[0]
                historyadapterBinding!!.monthTv.text = dateStr[1]
                historyadapterBinding!!.yearTv.text = dateStr[2]
            }
            // A null status counts as false, and INVISIBLE keeps the marker's space in the layout.
            if (tripsItem.paymentstatus == true)
                historyadapterBinding!!.statusTv.visibility = View.VISIBLE
            else historyadapterBinding!!.statusTv.visibility = View.INVISIBLE

            historyadapterBinding!!.tripCountTv.text = tripsItem.count.toString()
            // A count of 1 gives "Trip"; 0 or 2 give "Trips".
            historyadapterBinding!!.tripCountStatus.text = if (tripsItem.count == 1) "Trip" else "Trips"
            historyadapterBinding!!.totalCollectionTv.text = tripsItem.total
            historyadapterBinding!!.earningsTv.text = tripsItem.earnings
        }

    }
    /**
     * Replaces the whole list, and clicks read from it at tap time, so they see the new data.
     */
    fun addItems(tripsItem: List<TripsDateItem>?) {
        this.tripsItem = tripsItem
        notifyDataSetChanged()
    }

}
