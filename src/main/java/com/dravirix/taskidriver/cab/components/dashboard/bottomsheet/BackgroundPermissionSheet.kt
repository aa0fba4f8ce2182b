/*
 * A full-screen dialog asks about a location permission and reports the choice as
 * Events.LocationPermission on the default EventBus: true for allow, false for no thanks.
 * Subscribers decide what follows, and neither button dismisses the dialog here. The style is set
 * in onCreate, and the binding and listeners are set up once the view exists.
 */
package com.dravirix.taskidriver.cab.components.dashboard.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.databinding.BackgroundPermissionBinding
import org.greenrobot.eventbus.EventBus

class BackgroundPermissionSheet: DialogFragment() {

    private lateinit var   backgroundPermissionSheetBinding : BackgroundPermissionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.background_permission, container, false)

        return view
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is built, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }
    companion object {
        fun newInstance(): BackgroundPermissionSheet {
            return BackgroundPermissionSheet()
        }
    }
    override fun onResume() {
        super.onResume()
        // On every resume the dialog window is stretched to fill the screen. This is skipped when
        // the fragment is not shown as a dialog, where dialog is null.
        if (showsDialog) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lateinit binding must be assigned here, before initListener reads it.
        backgroundPermissionSheetBinding = BackgroundPermissionBinding.bind(view)

        initListener()
    }

    private fun initListener() {

        backgroundPermissionSheetBinding.allowPermissionBt.setOnClickListener {
           EventBus.getDefault().post(Events.LocationPermission(true))
        }

        backgroundPermissionSheetBinding.noThanks.setOnClickListener {
            EventBus.getDefault().post(Events.LocationPermission(false))
        }

    }


}
