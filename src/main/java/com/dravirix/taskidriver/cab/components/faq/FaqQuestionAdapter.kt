/*
 * Shows FAQ questions as an accordion in which at most one answer is open after any tap. The open
 * or closed state lives in each CategoriesItem's isExpanded flag, not in the views. A tap flips
 * the tapped item's flag, clears the flag on every other item, and then refreshes the whole list;
 * bindItems reads the flags back when each row is redrawn.
 */
package com.dravirix.taskidriver.cab.components.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.databinding.FaqQuestionAdapterBinding

class FaqQuestionAdapter(private val categories: MutableList<CategoriesItem>?) : RecyclerView.Adapter<FaqQuestionAdapter.ViewHolder>() {
    private var faqQuestionAdapterBinding: FaqQuestionAdapterBinding? = null
    /**
     * Index of the last tapped row, -1 before any tap; the collapse loop skips only this index.
     */
    private var clickedPos = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.faq_question_adapter, parent, false)
        faqQuestionAdapterBinding = FaqQuestionAdapterBinding.bind(v)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        categories?.let {
            if (it[position] != null){
                it[position]?.let { it1 -> holder.bindItems(it1) }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return categories?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(categoriesItem: CategoriesItem) {
            faqQuestionAdapterBinding = FaqQuestionAdapterBinding.bind(itemView)
            faqQuestionAdapterBinding!!.faqQuestionTv.text = categoriesItem.question
            // The flag is read from the list at adapterPosition, not from the passed item; both
            // refer to the same row here.
            if (this@FaqQuestionAdapter.categories?.get(adapterPosition)!!.isExpanded!!) {
                faqQuestionAdapterBinding!!.faqAnswerTv.visibility = View.VISIBLE
                faqQuestionAdapterBinding!!.faqAnswerTv.text = categoriesItem.answer
            } else {
                faqQuestionAdapterBinding!!.faqAnswerTv.visibility = View.GONE
            }
        }

        init {
            itemView.setOnClickListener {
                // A row that has no adapter position yet, or is being removed, ignores taps.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                categories?.get(adapterPosition)?.isExpanded = !(categories?.get(adapterPosition)?.isExpanded)!!
                clickedPos = adapterPosition
                // Example: rows 0 to 2 with row 1 open; tapping row 2 opens 2 and clears 0 and 1.
                // Tapping row 2 again closes it, leaving every row closed.
                for (i in this@FaqQuestionAdapter.categories!!.indices) {
                    if (i != clickedPos) {
                        categories[i]!!.isExpanded = false
                    }
                }
                // A full refresh rebinds every visible row, so the row that was collapsed by the
                // loop redraws closed as well.
                notifyDataSetChanged()
            }
        }
    }
}
