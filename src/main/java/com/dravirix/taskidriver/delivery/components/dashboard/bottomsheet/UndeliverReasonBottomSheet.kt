/*
 * A bottom sheet that lists undelivery reasons with UndeliverAdapter, which posts the tapped
 * reason as Events.Undelivered. The reasons come from the same "cancelreason" argument key that
 * the cancel sheet uses. onCreateView reads the list, and onViewCreated then builds the adapter
 * from it.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.databinding.UndeliverBottomsheetBinding
import com.dravirix.taskidriver.delivery.components.dashboard.adapter.UndeliverAdapter

class UndeliverReasonBottomSheet : BottomSheetDialogFragment() {

    private lateinit var undeliverAdapter: UndeliverAdapter
    private lateinit var undeliverBottomsheetBinding: UndeliverBottomsheetBinding
    private var reasons: ArrayList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The caller must supply a string list under this key. If it is missing, reasons stays
        // null and the !! in onViewCreated throws.
        reasons = arguments?.getStringArrayList("cancelreason")
        return inflater.inflate(R.layout.undeliver_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //view binding
        undeliverBottomsheetBinding = UndeliverBottomsheetBinding.bind(view)
        //init recycler adapter
        undeliverAdapter = UndeliverAdapter(reasons!!)

        // A vertical LinearLayoutManager shows one reason per row.
        undeliverBottomsheetBinding.cancelRview.apply {
            this.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = undeliverAdapter
        }

    }

    companion object {
        /**
         * Returns a sheet with no arguments, so the reason list must be attached before the sheet
         * is shown.
         */
        fun newInstance(): UndeliverReasonBottomSheet {
            return UndeliverReasonBottomSheet()
        }

    }
}
