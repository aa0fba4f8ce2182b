/*
 * A title-less dialog with camera, gallery and close buttons; each button forwards its choice to
 * the optional listener and then dismisses the dialog. One constructor flag controls both
 * back-button cancelling and cancelling on an outside touch.
 */
package com.dravirix.taskidriver.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.GallerydialogBinding

class GalleryDialog(
    context: Context?,
    private val mOnCancelable: Boolean,
    private val mListener: Interfaces.GalleryDialogListener?
) : Dialog(context!!) {


    /**
     * Mirrors mOnCancelable, so a non-cancelable dialog also ignores touches outside it.
     */
    private val mOnTouchOutside: Boolean = mOnCancelable
    private lateinit var binding: GallerydialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle())
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.gallerydialog)
        if (!mOnTouchOutside) {
            setCanceledOnTouchOutside(false)
        }
        if (!mOnCancelable) {
            setCancelable(false)
        }
        // The binding's root replaces the layout set earlier, so the click listeners are attached
        // to the views that are actually shown.
        binding = GallerydialogBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initListener()
    }

    private fun initListener() {
        // With a null listener, every button still dismisses the dialog.
        binding.cameraBt.setOnClickListener {
            mListener?.onCameraClick()
            dismiss()
        }

        binding.galleryBt.setOnClickListener {
            mListener?.onGalleryClick()
            dismiss()
        }

        binding.closeBt.setOnClickListener {
            mListener?.onCancel()
            dismiss()
        }
    }
}
