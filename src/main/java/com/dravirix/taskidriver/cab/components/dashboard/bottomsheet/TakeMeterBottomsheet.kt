/*
 * A bottom sheet with a single button posts Events.OpenCamera on the default EventBus, and any
 * subscriber handles what happens next. The binding is created once the view exists, and only then
 * is the click listener attached.
 */
package com.dravirix.taskidriver.cab.components.dashboard.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.databinding.TakeMeterreadingBinding
import org.greenrobot.eventbus.EventBus

class TakeMeterBottomsheet : BottomSheetDialogFragment() {

    private lateinit var takeMeterreadingBinding: TakeMeterreadingBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.take_meterreading, container, false)
        return view
    }
    companion object {
        fun newInstance(): TakeMeterBottomsheet {
            return TakeMeterBottomsheet()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lateinit binding has to be set here, before initListener uses it.
        takeMeterreadingBinding = TakeMeterreadingBinding.bind(view)

        initListener()

    }

    private fun initListener() {

        takeMeterreadingBinding.takeReadingBt.setOnClickListener {
            // Each tap posts a new event, and the sheet stays open afterwards.
            EventBus.getDefault().post(Events.OpenCamera())

        }
    }
}
