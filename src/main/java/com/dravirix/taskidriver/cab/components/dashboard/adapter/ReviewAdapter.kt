/*
 * Shows review options as checkable rows and keeps the checked positions in a set, so recycled
 * rows redisplay the right state. A user toggle updates the set and posts ReviewListChecked with
 * the option text and its new state. Null entries render as empty text and post nothing.
 */
package com.dravirix.taskidriver.cab.components.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.databinding.ReviewAdapterBinding

import org.greenrobot.eventbus.EventBus

class ReviewAdapter(dataset: ArrayList<String?>) :
    RecyclerView.Adapter<ReviewAdapter.MyViewHolder>() {

    private var reviewAdapterBinding: ReviewAdapterBinding? = null
    private var myDataset: ArrayList<String?>? = dataset
    /**
     * Positions are stored, not strings, so two identical option texts are tracked separately.
     */
    private val checkedPositions = HashSet<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val item =
            LayoutInflater.from(parent.context).inflate(R.layout.review_adapter, parent, false)
        reviewAdapterBinding = ReviewAdapterBinding.bind(item)
        return MyViewHolder(item)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        reviewAdapterBinding = ReviewAdapterBinding.bind(holder.itemView)
        reviewAdapterBinding!!.reviewItem.text = myDataset?.get(position) ?: ""
        // Setting isChecked here fires the listener, and the guard in the listener keeps that from
        // counting as a user toggle.
        reviewAdapterBinding!!.reviewItem.isChecked = checkedPositions.contains(position)
    }

    override fun getItemCount(): Int {
        return myDataset?.size ?: 0
    }


    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // This works because onCreateViewHolder binds the new view just before constructing
            // the holder, so the listener attaches to this row's check box.
            reviewAdapterBinding!!.reviewItem.setOnCheckedChangeListener { _, isChecked ->
                if (checkedPositions.contains(adapterPosition) != isChecked) {
                    if (isChecked) checkedPositions.add(adapterPosition) else checkedPositions.remove(adapterPosition)
                    myDataset?.get(adapterPosition)?.let {
                        EventBus.getDefault().post(Events.ReviewListChecked(it, isChecked))
                    }
                }
            }
        }
    }
}
