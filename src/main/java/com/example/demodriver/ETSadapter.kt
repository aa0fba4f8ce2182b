/*
 * Shows a list of riders as expandable rows whose look depends on each rider's tripstatus and on
 * the trip type passed in. RecyclerView calls onCreateViewHolder to inflate a row, then
 * onBindViewHolder hands the rider at that position to ViewHolder.bind, which styles the row and
 * wires its buttons. The riders list is shared with the rows, and bind writes each model's expand
 * flag, so an open or closed row stays that way when it is bound again. Work leaves the adapter
 * through two callbacks: adapterOnClick when a row header is tapped, and onClickButtonAction once
 * a no-show is confirmed.
 */
package com.example.demodriver

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.databinding.EtsLayoutBinding
import com.dravirix.taskidriver.utils.CommonUtil

class ETSadapter(type:String,mContext: Context?, models: List<EtsModel>,onClickButtonAction: (EtsModel) -> Unit,
                 adapterOnClick: (EtsModel) -> Unit) :

    RecyclerView.Adapter<ETSadapter.ViewHolder>() {
    /**
     * Only compared with "Pickup": any other value gets the drop wording ("Dropped", "Drop by
     * ...").
     */
    private var tripType: String
    private var context: Context? = null
    /**
     * Read by position in onBindViewHolder, and its size is the item count.
     */
    private var riders: List<EtsModel>
    private var adapterOnClick: (EtsModel) -> Unit
    val onClickButtonAction: (EtsModel) -> Unit



    init {

        tripType=type
        context = mContext
        riders = models
        this.onClickButtonAction = onClickButtonAction
        this.adapterOnClick = adapterOnClick
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EtsLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(riders[position])
    }
    override fun getItemCount(): Int {
        return riders.size
    }

    /**
     * Returning the position makes each row its own view type, so a holder styled for one rider is
     * not recycled into another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(val binding: EtsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ets: EtsModel) {
            binding.questionTextview.text =ets.question
            // The panel follows the model's expand flag; the arrows are set here first, and a
            // finished or no-show status below hides the down arrow again.
            binding.expandedView.visibility = if (ets.expand) View.VISIBLE else View.GONE
            if(ets.expand) {
                binding.upArrow.visibility=View.VISIBLE
                binding.downArrow.visibility=View.GONE
            }
            else
            {
                binding.downArrow.visibility=View.VISIBLE
                binding.upArrow.visibility=View.GONE
            }
            // Status 1 marks a completed trip: green text, "Picked" or "Dropped" by trip type, and
            // no expand, no-show or call actions.
            if(ets.tripstatus==1) {
                binding.questionTextview.setPaintFlags(binding.questionTextview.getPaintFlags()  or Paint.ANTI_ALIAS_FLAG)
                if(tripType=="Pickup")
                {
                    binding.datetxt.text ="Picked"
                }
                else
                {
                    binding.datetxt.text ="Dropped"
                }
                binding.datetxt.setPaintFlags(binding.datetxt.getPaintFlags()  or Paint.ANTI_ALIAS_FLAG)
                binding.datetxt.setTextColor(ContextCompat.getColor(context!!, R.color.colorGreen))
                binding.questionTextview.setTextColor(ContextCompat.getColor(context!!, R.color.colorGreen))
                binding.noshowTxt.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhiteDim))
                binding.noShow.isEnabled=false
                binding.expandLayout.isEnabled=false
                binding.downArrow.visibility=View.GONE
                binding.tripUserCallBt.visibility=View.GONE
            }
            else if(ets.tripstatus==-1){
                binding.questionTextview.setPaintFlags(binding.questionTextview.getPaintFlags() or  Paint.STRIKE_THRU_TEXT_FLAG)
                binding.datetxt.text ="No Show"
                binding.datetxt.setTextColor(ContextCompat.getColor(context!!, R.color.colorRed))
                binding.questionTextview.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhiteDim))
                binding.noshowTxt.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhiteDim))
                binding.noShow.isEnabled=false
                binding.expandLayout.isEnabled=false
                binding.downArrow.visibility=View.GONE
                binding.tripUserCallBt.visibility=View.GONE
            }
            else{
                // Any other status shows the due time; for example, time "10:30" on a Pickup trip
                // reads "Pickup by 10:30".
                if(tripType=="Pickup")
                {
                    binding.datetxt.text ="Pickup by ${ets.time}"
                }
                else
                {
                    binding.datetxt.text ="Drop by ${ets.time}"
                }
                binding.questionTextview.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            }

            // Ask for confirmation before marking the passenger as a no-show
            binding.noShow.setOnClickListener {
                // The dialog cannot be cancelled by back or an outside tap, so only the yes or no
                // button closes it.
                val dialog = Dialog(context!!)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.cuatom_dialog)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val btn_yes = dialog.findViewById<View>(R.id.btn_yes) as AppCompatButton
                btn_yes.setOnClickListener {
                    // Yes restyles this row in place and collapses it without changing tripstatus;
                    // the rider is handed to onClickButtonAction after the dialog is dismissed.
                    binding.questionTextview.setPaintFlags(binding.questionTextview.getPaintFlags() or  Paint.STRIKE_THRU_TEXT_FLAG)
                    binding.questionTextview.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhiteDim))
                    binding.noshowTxt.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhiteDim))
                    binding.noShow.isEnabled=false
                    ets.expand=false
                    binding.expandedView.visibility=View.GONE
                    binding.upArrow.visibility=View.GONE
                    binding.downArrow.visibility=View.VISIBLE
                    dialog.dismiss()
                    onClickButtonAction.invoke(ets)
                }
                val btn_no = dialog.findViewById<View>(R.id.btn_no) as AppCompatButton
                btn_no.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }

            binding.tripUserCallBt.setOnClickListener {
                // The mobile number is passed as text to CommonUtil.Makecall.
                CommonUtil.Makecall(context!!,ets.mobile.toString())

            }
            binding.navigateLayout.setOnClickListener { val gmmIntentUri =
                Uri.parse("google.navigation:q=${ets.lat},${ets.lng}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                ActivityUtils.startActivity(mapIntent)

            }
            // Opening a row chooses its rider for the panel's actions, then shows or hides its own.
            binding.expandLayout.setOnClickListener {
                adapterOnClick.invoke(ets)
                // Flipping the flag and then notifying this position rebinds the row, so bind
                // redraws the panel and arrows from the new value.
                ets.expand = !ets.expand
                notifyItemChanged(adapterPosition)
            }

        }
    }

}
