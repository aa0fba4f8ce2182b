/*
 * Shows key/value text rows in a RecyclerView, one row for each non-null DetailsItem in the given
 * list. onCreateViewHolder inflates the row layout. onBindViewHolder looks up the item at the
 * position and passes it to ViewHolder.bindItems, which styles both text views and then fills
 * them. One binding field is shared by every holder, and bindItems points it at the current row's
 * view before writing, so the field refers to whichever row was bound last.
 */
package com.dravirix.taskidriver.cab.components.triphistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.triphistory.model.DetailsItem
import com.dravirix.taskidriver.databinding.HistKeyvalueAdapterBinding

/**
 * The list may hold null entries; those positions still count toward getItemCount but are never
 * bound.
 */
class HistoryKeyValueAdapter(private val context: Context, private val detailsItem: List<DetailsItem?>?) :
    RecyclerView.Adapter<HistoryKeyValueAdapter.ViewHolder>() {
    private lateinit var histKeyvalueAdapterBinding: HistKeyvalueAdapterBinding

    inner   class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(detailsItem: DetailsItem) {
            // Rebinding here is needed because the shared field may still point at another row's
            // view from an earlier create or bind.
            histKeyvalueAdapterBinding = HistKeyvalueAdapterBinding.bind(itemView)
            // The earnings row is highlighted with a larger accent-coloured font
            if (detailsItem.key == "Your Earnings") {
                val typeface = ResourcesCompat.getFont(context, R.font.inter)
                histKeyvalueAdapterBinding.keyTv.typeface = typeface
                histKeyvalueAdapterBinding.keyTv.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                histKeyvalueAdapterBinding.valueTv.typeface = typeface
                histKeyvalueAdapterBinding.valueTv.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                histKeyvalueAdapterBinding.keyTv.textSize = 20f
                histKeyvalueAdapterBinding.valueTv.textSize = 20f
            } else {
                val typeface = ResourcesCompat.getFont(context, R.font.avenir)
                histKeyvalueAdapterBinding.keyTv.typeface = typeface
                histKeyvalueAdapterBinding.keyTv.setTextColor(ContextCompat.getColor(context, R.color.hint))
                histKeyvalueAdapterBinding.valueTv.typeface = typeface
                histKeyvalueAdapterBinding.valueTv.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                histKeyvalueAdapterBinding.keyTv.textSize = 14f
                histKeyvalueAdapterBinding.valueTv.textSize = 14f
            }
            // Text is set after styling, so key "Your Earnings" with value "120" shows both
            // strings in the accent colour at 20sp.
            histKeyvalueAdapterBinding.keyTv.text = detailsItem.key
            histKeyvalueAdapterBinding.valueTv.text = detailsItem.value
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.hist_keyvalue_adapter, parent, false)
        histKeyvalueAdapterBinding = HistKeyvalueAdapterBinding.bind(view)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry skips binding, and the recycled view keeps whatever text and style it held
        // before.
        val item = detailsItem?.get(position)
        if (item != null) {
            holder.bindItems(item)
        }
    }

    override fun getItemCount(): Int {
        return detailsItem?.size!!
    }
}
