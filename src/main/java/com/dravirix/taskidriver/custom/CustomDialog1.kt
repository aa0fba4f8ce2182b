/*
 * Shows a one-button dialog with a title and message. The constructor stores them, onCreate binds
 * the layout and fills it in, and the OK button calls the listener and then dismisses.
 */
package com.dravirix.taskidriver.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.Customdialog1Binding

class CustomDialog1(
    context: Context,
    touchoutside: Boolean,
    title: String,
    message: String?,
    customDialogListener: Interfaces.CustomDialog1Listener,
) : Dialog(context) {

    private lateinit var binding: Customdialog1Binding
    private var title: String = ""
    private var message: String? = ""
    /**
     * Never changed, so setCancelable always receives false.
     */
    private var mOnCancelable = false
    private var mOnTouchOutside = false
    private var mListener: Interfaces.CustomDialog1Listener? = null

    init {
        this.mOnTouchOutside = touchoutside
        this.setCancelable(mOnCancelable)
        this.setCanceledOnTouchOutside(mOnTouchOutside)
        this.title = title
        this.message = message
        this.mListener = customDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.customdialog1)
        // Binds from the root with id dialog_parent, which the customdialog1 layout must contain.
        binding = Customdialog1Binding.bind(findViewById(R.id.dialog_parent))
        binding.titleTv.text = title
        binding.messageTv.text = message
        initListener()
    }

    private fun initListener() {
        // This is the only path to the listener. A dismissal by touching outside, when allowed,
        // calls nothing.
        binding.okBt.setOnClickListener {
            this@CustomDialog1.mListener?.onOk()
            this.dismiss()
        }
    }
}
