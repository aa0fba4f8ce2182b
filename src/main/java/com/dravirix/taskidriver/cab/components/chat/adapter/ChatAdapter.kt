/*
 * Shows a chat thread in a RecyclerView with four row kinds chosen by each ChatData's viewtype: 0
 * is a date header, 1 a sent message, 2 a received message and 3 an unread marker. getItemViewType
 * reads that number, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts
 * the holder and fills in the text. The add, update and remove methods change the list in place,
 * and each sends the narrowest notify call, so only the touched rows are redrawn.
 */
package com.dravirix.taskidriver.cab.components.chat.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.chat.model.ChatData
import com.dravirix.taskidriver.databinding.DateViewBinding
import com.dravirix.taskidriver.databinding.MessageReceiveLytBinding
import com.dravirix.taskidriver.databinding.MessageSendLytBinding
import com.dravirix.taskidriver.databinding.UnreadLytBinding

class ChatAdapter(private val context: Context,
                  private val dataset: ArrayList<ChatData>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * All holders share these bindings and rebind them on every bindItems call, so each one only
     * points at the most recently bound row of its kind.
     */
    private var dateViewBinding: DateViewBinding? = null
    private var messageReceiveLytBinding: MessageReceiveLytBinding? = null
    private var messageSendLytBinding: MessageSendLytBinding? = null
    private var unreadLytBinding: UnreadLytBinding? = null
    /**
     * This is the same list object as dataset, so the caller's list and the adapter's list see
     * every insert, update and removal.
     */
    private var mDataset: ArrayList<ChatData> = dataset
    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when(viewType){
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.date_view, parent, false)
                holder = DateViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.message_send_lyt, parent, false)
                holder = OutgoingViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.message_receive_lyt, parent, false)
                holder = IncomingViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.unread_lyt, parent, false)
                holder = UnreadViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.message_receive_lyt, parent, false)
                holder = IncomingViewHolder(view)
            }
        }

        return holder!!
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType) {
            // Each cast holds because getItemViewType and onCreateViewHolder map the same number
            // to the same holder class.
            0 -> { (holder as DateViewHolder).bindItems(mDataset[position])}
            1 -> { (holder as OutgoingViewHolder).bindItems(mDataset[position])}
            2 -> { (holder as IncomingViewHolder).bindItems(mDataset[position])}
            3 -> { (holder as UnreadViewHolder).bindItems(mDataset[position])}

        }
    }

    override fun getItemCount() = mDataset.size
    override fun getItemViewType(position: Int): Int {
        // Every item must have a viewtype; a null one throws here during layout.
        return mDataset[position].viewtype!!
    }

    inner class IncomingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(data: ChatData) {
            messageReceiveLytBinding = MessageReceiveLytBinding.bind(itemView)
            messageReceiveLytBinding!!.receiveMessageTv.text = data.message
            messageReceiveLytBinding!!.agentName.text = data.employeename
            // time is read as epoch milliseconds and shown on a 12-hour clock, such as 03:07 PM. A
            // null time sets the text to null, which shows as empty.
            messageReceiveLytBinding!!.receiveTimeTv.text = data.time?.let {
                              TimeUtils.millis2String(it,
                                "hh:mm a")
            }
        }
    }
    inner class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(data: ChatData) {
            dateViewBinding= DateViewBinding.bind(itemView)
            dateViewBinding!!.dateTv.text = data.message
        }
    }
    inner class OutgoingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(data: ChatData) {
            messageSendLytBinding = MessageSendLytBinding.bind(itemView)
            messageSendLytBinding!!.sendMessageTv.text = data.message
           messageSendLytBinding!!.sendTimeTv.text = data.time?.let {
               com.blankj.utilcode.util.TimeUtils.millis2String(it,
                    "hh:mm a")
            }
            when{
                // The status icon is only set when color is not equal to the empty string, and a
                // null color also passes. Otherwise sendStatus is left as it was.
                data.color != ""-> {
                    when {
                        (data.chatstatus == 2) -> {
                            messageSendLytBinding!!.sendStatus. setImageResource(R.drawable.ic_double_check)
                            messageSendLytBinding!!.sendStatus.setColorFilter(
                                ContextCompat.getColor(context, R.color.blue_tick),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                        else -> {
                            if (data.chatstatus == 0) messageSendLytBinding!!.sendStatus. setImageResource(R.drawable.ic_wall_clock)
                            else messageSendLytBinding!!.sendStatus. setImageResource(R.drawable.ic_double_check)
                            messageSendLytBinding!!.sendStatus.setColorFilter(
                                ContextCompat.getColor(context, R.color.green_tick),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                }
            }
        }
    }
    fun addItems(newdata: ArrayList<ChatData>,isFirst:Boolean) {
        if(isFirst) {
            // A prepended block keeps its own order at the top. For example, three new items take
            // positions 0 to 2, and the old first item moves to 3.
            mDataset.addAll(0,newdata)
            notifyItemRangeInserted(0,newdata.size)
        } else {
            mDataset.addAll(newdata)
            // This is the start of the appended range. With 5 rows and 3 new ones the list holds
            // 8, so 8 - 3 = 5 and positions 5 to 7 are announced.
            notifyItemRangeInserted(mDataset.size - newdata.size, newdata.size)
        }
    }
    fun updateItem(position:Int,newdata: ChatData) {
        // position must lie within the list, or set throws IndexOutOfBoundsException. The list
        // index equals the adapter position because each item is one row.
        mDataset.set(position,newdata)
        notifyItemChanged(position)
    }
    fun addItem(newdata: ChatData,isFirst:Boolean) {
        if(isFirst) {
            mDataset.add(0,newdata)
            notifyItemInserted(0)
        } else {
            mDataset.add(newdata)
            notifyItemInserted(mDataset.size - 1)
        }
    }
    fun removeItem(position: Int){
        // Later items shift up by one, and notifyItemRemoved lets RecyclerView renumber and
        // animate them without rebinding the whole list.
        mDataset.removeAt(position)
        notifyItemRemoved(position)
    }
    inner class UnreadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(data: ChatData) {
            unreadLytBinding = UnreadLytBinding.bind(itemView)
            unreadLytBinding!!.unreadMessageTv.text = data.message
        }
    }
}
