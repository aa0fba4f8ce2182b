/*
 * Binds each HelpItem's category text into an inflated faq_title_adapter row. On a row tap it
 * looks the HelpItem up again by the holder's current adapter position and passes it to
 * getFaqTopic.
 */
package com.dravirix.taskidriver.cab.components.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.FaqTitleAdapterBinding

/**
 * One row per FAQ topic. A tap hands the topic to the listener.
 */
class FaqTitleAdapter(
    private val helpItems: List<HelpItem>?,
    private val listener: Interfaces.faqTopicListener
) : RecyclerView.Adapter<FaqTitleAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.faq_title_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This is reached only for positions below getItemCount, which is 0 for a null list, so a
        // null list never gets here.
        holder.bindItems(helpItems!![position])
    }

    override fun getItemCount(): Int {
        return helpItems?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(helpItem: HelpItem) {
            // The binding is rebuilt from itemView on every bind.
            FaqTitleAdapterBinding.bind(itemView).faqTitleTv.text = helpItem.category
        }

        init {
            itemView.setOnClickListener {
                listener.getFaqTopic(helpItems?.get(adapterPosition))
            }
        }
    }
}
