/*
 * Lists a trip's key/value pairs in a RecyclerView and styles the row whose key is Earnings apart
 * from the rest. onBindViewHolder passes each DetailsItem to the holder's bindItems. bindItems
 * rebinds the shared binding field to its own row, applies font, colors and size, then writes the
 * key and value. Fonts and colors are resolved through the Context given to the constructor.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.databinding.HistKeyvalueAdapterBinding
import com.dravirix.taskidriver.delivery.components.triphistory.model.DetailsItem

class HistoryKeyValueAdapter(
    private val context: Context,
    private val detailsItem: List<DetailsItem>?
) :
    RecyclerView.Adapter<HistoryKeyValueAdapter.ViewHolder>() {
    private lateinit var histKeyvalueAdapterBinding: HistKeyvalueAdapterBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.hist_keyvalue_adapter, parent, false)
        histKeyvalueAdapterBinding = HistKeyvalueAdapterBinding.bind(v)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val details = detailsItem?.get(position)
        if (details != null) {
            holder.bindItems(details)
        }
    }

    /**
     * !! throws if the list is null, so it must be set before the RecyclerView counts rows.
     */
    override fun getItemCount() = detailsItem?.size!!

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(detailsItem: DetailsItem) {
            histKeyvalueAdapterBinding = HistKeyvalueAdapterBinding.bind(itemView)

            // The match is exact and case-sensitive, so "earnings" takes the plain branch.
            if (detailsItem.key == "Earnings") {
                val fontid = R.font.inter
                val typeface = ResourcesCompat.getFont(context, fontid)
                // In an Earnings row, the key and the value both get the inter font and the accent
                // color.
                with(histKeyvalueAdapterBinding) {
                    keyTv.typeface = typeface
                    keyTv.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))

                    valueTv.typeface = typeface
                    valueTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccent
                        )
                    )

                    // setTextSize with a bare float reads the value as scaled pixels, so 16 grows
                    // with the user's font-size setting.
                    keyTv.setTextSize(16F)
                    valueTv.setTextSize(16F)

                }
            } else {
                val fontid = R.font.avenir
                val typeface = ResourcesCompat.getFont(context, fontid)
                with(histKeyvalueAdapterBinding) {
                    keyTv.typeface = typeface
                    keyTv.setTextColor(ContextCompat.getColor(context, R.color.hint))

                    valueTv.typeface = typeface
                    valueTv.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorWhite
                        )
                    )

                    keyTv.setTextSize(16F)
                    valueTv.setTextSize(16F)

                }
            }
            // Text is written after styling in both branches. If the key or value is null, that
            // view shows empty text.
            with(histKeyvalueAdapterBinding) {
                keyTv.text = detailsItem.key
                valueTv.text = detailsItem.value
            }


        }


    }
}
