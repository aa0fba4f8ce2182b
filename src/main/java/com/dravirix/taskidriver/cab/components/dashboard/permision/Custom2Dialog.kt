/*
 * Shows a modal dialog with a title, a message and two buttons, each of which reports to an
 * optional Interfaces.CustomDialogListener and then closes the dialog. A constructor only stores
 * the texts and flags; onCreate later inflates the layout, applies the flags and texts and wires
 * the buttons through initListener, so everything must be set before show() triggers onCreate.
 */
package com.dravirix.taskidriver.cab.components.dashboard.permision

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.Custom2dialogBinding

class Custom2Dialog : Dialog {
    private lateinit var binding: Custom2dialogBinding
    private var mOnTouchOutside: Boolean = false
    /**
     * Defaults to false; only the two longer constructors copy mOnTouchOutside into it, so a
     * dialog built with the four-argument constructor can never be dismissed with the back key.
     */
    private var mOnCancelable: Boolean = false
    private lateinit var mContext: Context
    private var mListener: Interfaces.CustomDialogListener? = null
    private lateinit var Title: String
    private lateinit var message: String
    /**
     * Button labels used unless the seven-argument constructor replaces them.
     */
    private var ok_text = "Ok"
    private var cancel_text = "Cancel"


    constructor(context: Context, mOnTouchOutside: Boolean, title: String, message: String) : super(context) {
        mContext = context;
        this.mOnTouchOutside = mOnTouchOutside;
        Title = title;
        this.message = message;
    }

    constructor(context: Context, mOnTouchOutside: Boolean, title: String, message: String, ml: Interfaces.CustomDialogListener?) : super(context) {
        mContext = context;
        this.mOnTouchOutside = mOnTouchOutside;
        this.mOnCancelable = mOnTouchOutside;
        Title = title;
        this.message = message;
        mListener = ml;
    }

    constructor(context: Context, mOnTouchOutside: Boolean, title: String, message: String, okbutton: String, cancel_bt: String, ml: Interfaces.CustomDialogListener?) : super(context) {
        this.mContext = context;
        this.mOnTouchOutside = mOnTouchOutside;
        this.mOnCancelable = mOnTouchOutside;
        Title = title;
        this.message = message;
        mListener = ml;
        this.ok_text = okbutton;
        this.cancel_text = cancel_bt
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, as Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom2dialog)
        binding = Custom2dialogBinding.bind(findViewById(R.id.dialog_parent))
        // Both flags are applied only when false; when true, the Dialog defaults, which allow
        // canceling, stay in place.
        if (!mOnTouchOutside) {
            setCanceledOnTouchOutside(false)
        }
        if (!mOnCancelable) {
            setCancelable(false)
        }
        binding.titleTv.setText(Title)
        binding.messageTv.setText(message)
        binding.cancel.setText(cancel_text)
        binding.ok.setText(ok_text)

        initListener()
    }

    fun initListener() {
        binding.ok.setOnClickListener {
            // The listener is optional: with none set, either button just dismisses the dialog.
            mListener?.onOk()
            dismiss()

        }
        binding.cancel.setOnClickListener {
            mListener?.onCancel()
            dismiss()
        }
    }
}
