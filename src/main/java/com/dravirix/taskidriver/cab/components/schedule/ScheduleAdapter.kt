/*
 * Lists scheduled trips as RecyclerView rows and forwards each row's button taps, with that row's
 * trip id, to an onthewayClickListener. onCreateViewHolder inflates a row and stores its binding
 * in the shared scheduleAdapterBinding field before it builds the ViewHolder, because the holder's
 * init wires the buttons through that field. bindItems then rebinds the field to the holder's view
 * and fills it. update swaps the list and removeItem shrinks it, and listeners read the list at
 * tap time.
 */
package com.dravirix.taskidriver.cab.components.schedule

import android.content.Context
import android.os.Build
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.ScheduleAdapterBinding
import com.dravirix.taskidriver.utils.SharedPrefsUtils

class ScheduleAdapter(
    val context: Context?,
    private var scheduleTripsItems: MutableList<ScheduleTripsItem>?,
    val ontheway: Interfaces.onthewayClickListener,
) : RecyclerView.Adapter<ScheduleAdapter.ViewHolder>() {

    /**
     * Shared by all rows rather than one per holder: each onCreateViewHolder and bindItems call
     * overwrites it, so it only refers to the row touched last.
     */
    private var scheduleAdapterBinding: ScheduleAdapterBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewGroup =
            LayoutInflater.from(parent.context).inflate(R.layout.schedule_adapter, parent, false)
        scheduleAdapterBinding = ScheduleAdapterBinding.bind(viewGroup)
        return ViewHolder(viewGroup)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = scheduleTripsItems?.get(position)
        if (item != null) {
            holder.bindItems(item)
        }
    }

    override fun getItemCount(): Int {
        // The list must be non-null whenever RecyclerView asks for the count; a null list throws
        // here, while onBindViewHolder simply skips it.
        return scheduleTripsItems!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder built for one position is never reused
        // at another.
        return position
    }

    fun removeItem(item: ScheduleTripsItem) {
        val position: Int? = scheduleTripsItems?.indexOf(item)
        position?.let {
            scheduleTripsItems?.removeAt(it)
            notifyItemRemoved(it)
            // Later rows shift down, so they are refreshed too: removing index 1 from five items
            // calls notifyItemRemoved(1), then notifyItemRangeChanged(1, 4).
            scheduleTripsItems?.size?.let { it1 -> notifyItemRangeChanged(it, it1) }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The item is looked up via adapterPosition at tap time. Submit, cancel, accept and
            // reject send codes 1 to 4 with the trip id, and a null trip id sends nothing.
            scheduleAdapterBinding!!.submitBt.setOnClickListener {
                scheduleTripsItems?.get(adapterPosition)?.tripid
                    ?.let { it1 -> ontheway.ontheway(it1, 1) }
            }

            scheduleAdapterBinding!!.cancelBt.setOnClickListener {
                scheduleTripsItems?.get(adapterPosition)?.tripid
                    ?.let { it1 -> ontheway.ontheway(it1, 2) }
            }

            scheduleAdapterBinding!!.acceptBt.setOnClickListener {
                scheduleTripsItems?.get(adapterPosition)?.tripid
                    ?.let { it1 -> ontheway.ontheway(it1, 3) }
            }

            scheduleAdapterBinding!!.rejectBt.setOnClickListener {
                scheduleTripsItems?.get(adapterPosition)?.tripid
                    ?.let { it1 -> ontheway.ontheway(it1, 4) }
            }

            scheduleAdapterBinding!!.callBt.setOnClickListener {
                // A missing user or number becomes an empty string here.
                val mobileNumber: String = scheduleTripsItems?.get(adapterPosition)?.user?.mobile?.toString() ?: ""
                ontheway.call(mobileNumber)
            }
        }


        fun bindItems(scheduleTripsItem: ScheduleTripsItem) {
            scheduleAdapterBinding = ScheduleAdapterBinding.bind(itemView)
            // Unconfirmed trips (confirmstatus 0) show the accept/reject controls. Any other value
            // shows the on-the-way controls, with submit hidden while the stored on-trip status is
            // 1; INVISIBLE keeps the hidden layout's space.
            if (scheduleTripsItem.confirmstatus == 0) {
                scheduleAdapterBinding!!.onTheWayLyt.visibility = View.INVISIBLE
                scheduleAdapterBinding!!.acceptRejectLyt.visibility = View.VISIBLE
            } else {
                scheduleAdapterBinding!!.onTheWayLyt.visibility = View.VISIBLE
                scheduleAdapterBinding!!.acceptRejectLyt.visibility = View.INVISIBLE
                if (SharedPrefsUtils.isOnTripStatus(context) == 1) {
                    scheduleAdapterBinding!!.submitBt.visibility = View.GONE
                } else {
                    scheduleAdapterBinding!!.submitBt.visibility = View.VISIBLE
                }
            }
            // Inter-word justification exists only from Android Q, so older versions keep the
            // default alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                scheduleAdapterBinding!!.destinationTv.justificationMode =
                    JUSTIFICATION_MODE_INTER_WORD
            }
            // A null cancel flag counts as false and hides the button.
            if(scheduleTripsItem.iscancelStatus == true){
                scheduleAdapterBinding!!.cancelBt.visibility = View.VISIBLE
            }else{
                scheduleAdapterBinding!!.cancelBt.visibility = View.GONE
            }
            scheduleAdapterBinding!!.destinationTv.text = scheduleTripsItem.source
            // date is read as epoch milliseconds and split into day, month, year and time texts; a
            // null date sets each of them to null.
            scheduleAdapterBinding!!.dateTv.text = scheduleTripsItem.date?.let {
                TimeUtils.millis2String(
                    it, "dd"
                )
            }
            scheduleAdapterBinding!!.monthTv.text = scheduleTripsItem.date?.let {
                TimeUtils.millis2String(
                    it, "MMM"
                )
            }
            scheduleAdapterBinding!!.yearTv.text = scheduleTripsItem.date?.let {
                TimeUtils.millis2String(
                    it, "yyyy"
                )
            }
            scheduleAdapterBinding!!.timeTv.text = scheduleTripsItem.date?.let {
                TimeUtils.millis2String(
                    it, "hh : mm a"
                )
            }
            scheduleAdapterBinding!!.vehicleTypeTv.text = scheduleTripsItem.category
            scheduleAdapterBinding!!.tripTypeTv.text = scheduleTripsItem.triptype
            scheduleAdapterBinding!!.usernameTv.text = scheduleTripsItem.user?.name
        }
    }

    fun update(
        scheduleItem: MutableList<ScheduleTripsItem>?
    ) {
        scheduleTripsItems = scheduleItem
        notifyDataSetChanged()
    }
}
