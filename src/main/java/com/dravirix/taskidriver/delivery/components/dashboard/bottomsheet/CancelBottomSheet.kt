/*
 * A bottom sheet that lists the cancel reasons passed in its arguments under the "cancelreason"
 * key, using CancelAdapter, which posts the tapped reason on EventBus. onCreateView reads the list
 * first, and onViewCreated then builds the adapter from it.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.databinding.CancelBottomsheetBinding
import com.dravirix.taskidriver.delivery.components.dashboard.adapter.CancelAdapter

class CancelBottomSheet : BottomSheetDialogFragment() {

    private lateinit var cancelAdapter: CancelAdapter
    private lateinit var cancelBottomsheetBinding: CancelBottomsheetBinding
    private var cancelReason: ArrayList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The caller must put a string list under this key before the sheet is shown. If the list
        // is missing, cancelReason stays null and the !! in onViewCreated throws.
        cancelReason = arguments?.getStringArrayList("cancelreason")
        return inflater.inflate(R.layout.cancel_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //view binding
        cancelBottomsheetBinding = CancelBottomsheetBinding.bind(view)
        //init recycler adapter
        cancelAdapter = CancelAdapter(cancelReason!!)

        // A vertical LinearLayoutManager shows one reason per row.
        cancelBottomsheetBinding.cancelRview.apply {
            this.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = cancelAdapter
        }

    }

    companion object {
        /**
         * Returns a sheet with no arguments, so the reason list must be added before the sheet is
         * shown.
         */
        fun newInstance(): CancelBottomSheet {
            return CancelBottomSheet()
        }

    }
}
