/*
 * Lists toll entries with their amount and approval status, and turns the row buttons into
 * EventBus events. The message button posts TollMessage with the entry's message. The delete
 * button asks for confirmation in a CustomDialog and then posts DeleteTollMessage with the entry's
 * id. Every branch of onBindViewHolder sets the visibility of both buttons, so a recycled row does
 * not keep a previous row's buttons.
 */
package com.dravirix.taskidriver.cab.components.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.dashboard.model.Toll
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.CustomDialog
import com.dravirix.taskidriver.databinding.TollAdapterBinding

import org.greenrobot.eventbus.EventBus

class TollAdapter(private val myDataset: ArrayList<Toll>?, private var context: Context?) :
    RecyclerView.Adapter<TollAdapter.MyViewHolder>() {

    private var tollAdapterBinding: TollAdapterBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val item =
            LayoutInflater.from(parent.context).inflate(R.layout.toll_adapter, parent, false)
        tollAdapterBinding = TollAdapterBinding.bind(item)
        return MyViewHolder(item)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        tollAdapterBinding = TollAdapterBinding.bind(holder.itemView)
        tollAdapterBinding!!.amountTv.text = myDataset?.get(position)?.amount
        // The message must be non-null here, and a non-empty one shows the message button.
        if (myDataset?.get(position)?.message!! != "")
            tollAdapterBinding!!.messageBt.setVisibility(View.VISIBLE)
        else
            tollAdapterBinding!!.messageBt.setVisibility(View.GONE)

        // Status 0 reads Waiting for approval, 1 reads Approved, and any other value, such as 2 or
        // -1, reads Rejected and hides delete.
        when (myDataset!![position].status) {
            0 -> {
                tollAdapterBinding!!.statusTv.text = "Waiting for approval"
                // While a toll is pending, only uplodedBy 2 shows the delete button, so a pending
                // toll with uplodedBy 1 cannot be deleted from its row.
                when (myDataset[position].uplodedBy) {
                    2 -> {
                        tollAdapterBinding!!.deleteBt.setVisibility(View.VISIBLE)
                    }
                    else -> {
                        tollAdapterBinding!!.deleteBt.setVisibility(View.GONE)
                    }
                }

            }
            1 -> {
                tollAdapterBinding!!.statusTv.text = "Approved"
                tollAdapterBinding!!.deleteBt.setVisibility(View.GONE)
            }
            else -> {
                tollAdapterBinding!!.statusTv.text = "Rejected"
                tollAdapterBinding!!.deleteBt.setVisibility(View.GONE)

            }
        }
    }

    override fun getItemCount(): Int {
        // Requires a non-null list.
        return myDataset?.size!!
    }


    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The binding set just before this holder was built belongs to its view, so these
            // listeners attach once per row and read adapterPosition at click time.
            tollAdapterBinding!!.messageBt.setOnClickListener {
                EventBus.getDefault()
                    .post(Events.TollMessage(myDataset?.get(adapterPosition)?.message))
            }
            tollAdapterBinding!!.deleteBt.setOnClickListener {
                // context must be non-null when delete is tapped, because the dialog is built from
                // it.
                CustomDialog(context!!,
                    false,
                    "Delete Toll",
                    "Are you sure want to delete this toll?",
                    "Yes",
                    "No",
                    object : Interfaces.CustomDialogListener {
                        override fun onOk() {
                            // The id is looked up when Yes is pressed, not when the dialog opened.
                            EventBus.getDefault()
                                .post(Events.DeleteTollMessage(myDataset?.get(adapterPosition)?.id))
                        }

                        // Choosing No posts no event, so the toll stays.
                        override fun onCancel() {
                        }
                    }).show()
            }
        }
    }
}
