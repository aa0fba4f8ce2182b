/*
 * Shows a full-screen dialog about location permission and reports the answer only by posting
 * Events.LocationPermission on the default EventBus: true from the allow button and false from the
 * "no thanks" button. onCreate sets the style, onCreateView inflates the layout, and onViewCreated
 * binds the view and wires the buttons. onResume then stretches the dialog window.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.databinding.BackgroundPermissionBinding

import org.greenrobot.eventbus.EventBus

class BackgroundPermissionSheet : DialogFragment() {

    private lateinit var backgroundPermissionBinding: BackgroundPermissionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.background_permission, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for FullScreenDialogStyle
        // to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        // showsDialog is false when the fragment is embedded as a plain view, and then there is no
        // dialog window to resize.
        if (showsDialog) {
            // By onResume the dialog window exists, so both its width and height can be forced to
            // fill the screen.
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //view binding
        backgroundPermissionBinding = BackgroundPermissionBinding.bind(view)
        //setup listeners
        initListener()
    }


    /**
     * Runs after binding in onViewCreated, since both listeners reach their buttons through the
     * binding field.
     */
    private fun initListener() {
        backgroundPermissionBinding.allowPermissionBt.setOnClickListener {
            EventBus.getDefault().post(Events.LocationPermission(true))
        }

        backgroundPermissionBinding.noThanks.setOnClickListener {
            EventBus.getDefault().post(Events.LocationPermission(false))
        }

    }

    companion object {

        fun newInstance(): BackgroundPermissionSheet {
            return BackgroundPermissionSheet()
        }
    }
}
