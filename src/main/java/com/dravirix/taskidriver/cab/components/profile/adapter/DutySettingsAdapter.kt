/*
 * Renders a list of SettingsItem rows as a RecyclerView, each row showing a name, an icon loaded
 * through Picasso and a switch reflecting the item's status. onCreateViewHolder inflates a row and
 * wraps it in MyViewHolder, onBindViewHolder hands the item at that position to the holder's bind,
 * and bind styles the row and wires the switch. Toggling a switch reports 1 or 0 plus the item id
 * to dutySettingsListener. A row whose current equals 1 gets a darker background and a
 * non-clickable switch.
 */
package com.dravirix.taskidriver.cab.components.profile.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.profile.model.SettingsItem
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.DutySettingsAdapterBinding

class DutySettingsAdapter(
    private val context: Context,
    private val picasso: Picasso,
    dataset: List<SettingsItem>?,
    private val dutySettingsListener: Interfaces.DutySettingsListener
) :
    RecyclerView.Adapter<DutySettingsAdapter.MyViewHolder>() {
    /**
     * Nullable list backing the rows; null is treated as empty by getItemCount.
     */
    private var myDataset: List<SettingsItem>? = dataset
    private lateinit var dutySettingsAdapterBinding: DutySettingsAdapterBinding

    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder binds its own row view once, so bind only reassigns contents and never looks
         * views up again.
         */
        private val binding: DutySettingsAdapterBinding = DutySettingsAdapterBinding.bind(itemView)
        fun bind(settings: SettingsItem) {
            binding.apply {
                vehicleCategoryTv.text = settings.name
                // NO_CACHE and NO_STORE make Picasso neither read nor write its memory cache, so
                // the icon is fetched again on every bind, with the car placeholder shown until it
                // loads.
                picasso.load(settings.icon)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .placeholder(
                        AppCompatDrawableManager.get()
                            .getDrawable(context, R.drawable.ic_car_placeholder)
                    )
                    .into(vehicleIconIv)
                // Holders are recycled, so the old listener, tied to the previously bound item, is
                // removed first; otherwise setting isChecked below would call onDutyChanged for
                // that earlier item.
                switchBt.setOnCheckedChangeListener(null)
                // A null status is shown as unchecked.
                switchBt.isChecked = settings.status ?: false

                // Only current == 1 takes this branch; null or any other value falls to the else
                // branch, which restores clickability a recycled row may have lost.
                if (settings.current != null && settings.current == 1) {
                    itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                    vehicleCategoryTv.setTextColor(ContextCompat.getColor(context,R.color.colorWhite))
                    switchBt.isClickable = false
                } else {
                    itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    switchBt.isClickable = true
                    vehicleCategoryTv.setTextColor(ContextCompat.getColor(context,R.color.colorWhite))
                }
                // The tint follows the bound status, not the live switch position, so after a user
                // toggle the colour stays the same until this row is bound again.
                if (settings.status == true) {
                    tintSwitchButton(
                        switchBt,
                        ContextCompat.getColor(context, R.color.colorAccent)
                    )
                } else {
                    tintSwitchButton(
                        switchBt,
                        ContextCompat.getColor(context, R.color.hint)
                    )
                }
                // Attached last, after the state is set, so it reports only later changes: checked
                // sends 1, unchecked sends 0, together with the item's id.
                switchBt.setOnCheckedChangeListener { _, isChecked ->
                    dutySettingsListener.onDutyChanged(if (isChecked) 1 else 0, settings.id!!)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.duty_settings_adapter, parent, false)
        dutySettingsAdapterBinding = DutySettingsAdapterBinding.bind(v)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A position whose list or item is null is skipped and bind is not called.
        myDataset?.get(position)?.let { holder.bind(it) }
    }

    /**
     * Both the pressed and unpressed states get the same colour, so the track keeps resolvedColor
     * and the thumb stays white whether or not the switch is pressed.
     */
    fun tintSwitchButton(sw: SwitchCompat, resolvedColor: Int) {
        sw.run {
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_pressed)
            )
            DrawableCompat.setTintList(
                sw.trackDrawable,
                ColorStateList(
                    states,
                    intArrayOf(resolvedColor, resolvedColor)
                )
            )
            DrawableCompat.setTintList(
                sw.thumbDrawable,
                ColorStateList(
                    states,
                    intArrayOf(Color.WHITE, Color.WHITE)
                )
            )
        }
    }


    override fun getItemCount(): Int {
        return myDataset?.size ?: 0
    }
}
