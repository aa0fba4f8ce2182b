/*
 * Shows a two-button dialog. The constructor stores the texts and listener, onCreate inflates the
 * layout and fills them in, and each button reports to the listener before dismissing.
 */
package com.dravirix.taskidriver.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.CustomdialogBinding

class CustomDialog(
    context: Context,
    touchoutside: Boolean,
    title: String,
    message: String?,
    ok_message: String?,
    cancel_message: String?,
    customDialogListener: Interfaces.CustomDialogListener
) : Dialog(context) {

    private lateinit var binding: CustomdialogBinding
    private var title: String = ""
    private var message: String? = ""
    private var ok_message: String? = ""
    private var cancel_message: String? = ""
    /**
     * Never changed, so setCancelable always receives false. Only the touch-outside behaviour
     * comes from the caller.
     */
    private var mOnCancelable = false
    private var mOnTouchOutside = false
    private var mListener: Interfaces.CustomDialogListener? = null

    init {
        this.mOnTouchOutside = touchoutside
        this.setCancelable(mOnCancelable)
        this.setCanceledOnTouchOutside(mOnTouchOutside)
        this.title = title
        this.message = message
        this.ok_message = ok_message
        this.cancel_message = cancel_message
        this.mListener = customDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, which the window rejects otherwise.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.customdialog)
        // The layout's root must carry the id custom_dialog_parent for this binding to resolve.
        binding = CustomdialogBinding.bind(findViewById(R.id.custom_dialog_parent))
        binding.titleTv.text = title
        binding.messageTv.text = message
        // Null labels from the constructor are passed straight to the buttons.
        binding.okBt.text = ok_message
        binding.cancelBt.text = cancel_message
        initListener()
    }

    private fun initListener() {
        // Only these buttons call the listener. Closing the dialog another way, such as touching
        // outside, reports nothing.
        binding.cancelBt.setOnClickListener {
            this@CustomDialog.mListener?.onCancel()
            this.dismiss()
        }

        binding.okBt.setOnClickListener {
            this@CustomDialog.mListener?.onOk()
            this.dismiss()
        }
    }
}
