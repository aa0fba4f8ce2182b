/*
 * Shows review strings as checkboxes and keeps the ticked positions in checkedPositions, so ticks
 * survive row recycling. Each real toggle updates that set and posts Events.ReviewListChecked with
 * the row's string and new state on the default EventBus. onCreateViewHolder must bind the new
 * view into reviewAdapterBinding before it builds the holder, because the holder's init attaches
 * its listener through that field.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.databinding.ReviewAdapterBinding

import org.greenrobot.eventbus.EventBus

class ReviewAdapter(dataset: ArrayList<String>) : RecyclerView.Adapter<ReviewAdapter.MyViewHolder>() {
    private lateinit var reviewAdapterBinding: ReviewAdapterBinding
    private var myDataset: ArrayList<String>? = dataset
    /**
     * Positions, not strings, are stored, so rows with duplicate text are tracked apart; ticking
     * row 2 stores 2.
     */
    private val checkedPositions = HashSet<Int>()

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            //click events
            reviewAdapterBinding.reviewItem.setOnCheckedChangeListener { buttonView, isChecked ->
                if (checkedPositions.contains(adapterPosition) != isChecked) {
                    if (isChecked) checkedPositions.add(adapterPosition) else checkedPositions.remove(adapterPosition)
                    EventBus.getDefault()
                        .post(
                            myDataset?.get(adapterPosition)?.let {
                                Events.ReviewListChecked(it, isChecked)
                            }
                        )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.review_adapter, parent, false)
        //bind view
        reviewAdapterBinding = ReviewAdapterBinding.bind(view)

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        reviewAdapterBinding = ReviewAdapterBinding.bind(holder.itemView)
        //show current review item on checkbox
        reviewAdapterBinding.reviewItem.text = myDataset?.get(position)?:""
        // Restores this position's stored state, or a recycled checkbox would keep the previous
        // row's tick.
        reviewAdapterBinding.reviewItem.isChecked = checkedPositions.contains(position)
    }

    override fun getItemCount(): Int {
        return myDataset?.size?:0
    }

}
