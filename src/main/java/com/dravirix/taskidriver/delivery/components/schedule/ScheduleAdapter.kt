/*
 * Lists scheduled trips in a RecyclerView and forwards button taps to the listener passed in.
 * onCreateViewHolder stores each new row's binding in the shared scheduleAdapterBinding field, and
 * the ViewHolder init reads that field to attach click listeners. bindItems points the field at
 * the holder's own view before filling it in. Action buttons send the row's orderid with a fixed
 * code to ontheway.ontheway, and update swaps in a new list and redraws every row.
 */
package com.dravirix.taskidriver.delivery.components.schedule

import android.content.Context
import android.os.Build
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.ScheduleAdapterBinding
import com.dravirix.taskidriver.utils.SharedPrefsUtils

/**
 * context is used only to read the on-trip status; ontheway receives the order actions and the
 * call requests.
 */
class ScheduleAdapter(
    val context: Context?,
    private var scheduleTripsItems: List<ScheduleTripsItem>?,
    val ontheway: Interfaces.onthewayClickListener
) : RecyclerView.Adapter<ScheduleAdapter.ViewHolder>() {

    /**
     * Shared by all holders: it points at whichever row was last inflated or bound, so it must be
     * set before any ViewHolder is built.
     */
    private lateinit var scheduleAdapterBinding: ScheduleAdapterBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.schedule_adapter, parent, false)
        // Must run before ViewHolder(view), whose init reads this field; otherwise the lateinit
        // access throws.
        scheduleAdapterBinding =  ScheduleAdapterBinding.bind(view)
        return ViewHolder(view)
    }

    /**
     * This method is used to bind the view holder items with data
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list or a null item leaves the recycled row showing its earlier data.
        scheduleTripsItems?.get(position)?.let { holder.bindItems(it) }
    }

    override fun getItemCount(): Int {
        // Requires a non-null list, since the !! throws a NullPointerException when
        // scheduleTripsItems is null.
        return scheduleTripsItems?.size!!
    }

    /**
     * ViewHolder
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Each listener reads the holder's position at tap time, so a recycled holder reports
            // its current row, and rows with a null orderid send nothing. The codes are submit 1,
            // cancel 2, accept 3 and reject 4.
            scheduleAdapterBinding.submitBt.setOnClickListener {
                scheduleTripsItems?.get(position)?.let { it1 -> it1.orderid?.let {
                        it2 -> ontheway.ontheway(
                    it2,1)
                }
                }
            }

            scheduleAdapterBinding.cancelBt.setOnClickListener {
                scheduleTripsItems?.get(position)?.let { it1 -> it1.orderid?.let {
                        it2 -> ontheway.ontheway(
                    it2,2)
                }
                }
            }

            scheduleAdapterBinding.acceptBt.setOnClickListener {
                scheduleTripsItems?.get(position)?.let { it1 -> it1.orderid?.let {
                        it2 -> ontheway.ontheway(
                    it2,3)
                }
                }
            }

            scheduleAdapterBinding.rejectBt.setOnClickListener {
                scheduleTripsItems?.get(position)?.let { it1 -> it1.orderid?.let {
                        it2 -> ontheway.ontheway(
                    it2,4)
                }
                }
            }

            scheduleAdapterBinding.callBt.setOnClickListener {
                LogUtils.e("Cancel status>>>>> ")
                // If the item, user or mobile is null, no number ("") is passed on.
                ontheway.call((scheduleTripsItems?.get(position)?.user?.mobile?.toString() ?: ""))
            }
        }

        /**
         * This method is used to bind the items with the data
         */
        fun bindItems(scheduleTripsItem: ScheduleTripsItem) {
            // Point the shared binding at this holder's views, which may have been recycled
            scheduleAdapterBinding = ScheduleAdapterBinding.bind(itemView)
            // Inter-word justification exists only from API 29 (Q); older devices keep the default
            // alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scheduleAdapterBinding.destinationTv
                    .justificationMode = JUSTIFICATION_MODE_INTER_WORD

            }

            scheduleAdapterBinding.destinationTv.text = scheduleTripsItem.source
            // date is in epoch milliseconds and is split across four views, so one value fills
            // "dd", "MMM", "yyyy" and a 12-hour time such as "07 : 05 PM". A null date sets each
            // text to null.
            scheduleAdapterBinding.dateTv.text = scheduleTripsItem.date?.let { TimeUtils.millis2String(it,"dd") }
            scheduleAdapterBinding.monthTv.text = scheduleTripsItem.date?.let { TimeUtils.millis2String(it,"MMM") }
            scheduleAdapterBinding.yearTv.text = scheduleTripsItem.date?.let { TimeUtils.millis2String(it,"yyyy") }
            scheduleAdapterBinding.timeTv.text = scheduleTripsItem.date?.let { TimeUtils.millis2String(it,"hh : mm a") }
            scheduleAdapterBinding.tripTypeTv.text = scheduleTripsItem.triptype
            scheduleAdapterBinding.usernameTv.text = scheduleTripsItem.user?.name

            // Only confirmstatus 0 shows accept/reject; any other value, including null, shows the
            // on-the-way buttons.
            if (scheduleTripsItem.confirmstatus == 0){
                scheduleAdapterBinding.onTheWayLyt.visibility = View.GONE
                scheduleAdapterBinding.acceptRejectLyt.visibility = View.VISIBLE
            } else{
                scheduleAdapterBinding.onTheWayLyt.visibility = View.VISIBLE
                scheduleAdapterBinding.acceptRejectLyt.visibility = View.GONE
                // The submit button is hidden while the stored on-trip status is 1 and shown for
                // any other value.
                if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                    scheduleAdapterBinding.submitBt.visibility = View.GONE
                } else {
                    scheduleAdapterBinding.submitBt.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Replaces the list reference and redraws every row; the new list must be non-null because
     * getItemCount unwraps it.
     */
    fun update(scheduleTripsItems: List<ScheduleTripsItem>?) {
        this.scheduleTripsItems = scheduleTripsItems
        notifyDataSetChanged()
    }

}
