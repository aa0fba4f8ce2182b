/*
 * A bottom sheet lists cancel reasons in a RecyclerView through CancelAdapter. The reasons come
 * from the "cancelreason" string list argument. They are read in onCreateView and passed to the
 * adapter in onViewCreated, so the caller must set arguments before showing the sheet. newInstance
 * sets none.
 */
package com.dravirix.taskidriver.cab.components.dashboard.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.cab.components.dashboard.adapter.CancelAdapter
import com.dravirix.taskidriver.databinding.CancelBottomsheetBinding
import java.util.ArrayList

class CancelBottomSheet : BottomSheetDialogFragment() {

    private var cancelReason: ArrayList<String>? = null
    private lateinit var cancelBottomsheetBinding: CancelBottomsheetBinding
    private lateinit var cancelAdapter: CancelAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val arg = arguments
        // The result is null when there are no arguments or the key is absent.
        cancelReason = arg?.getStringArrayList("cancelreason")
        val view: View = inflater.inflate(R.layout.cancel_bottomsheet, container, false)
        return view
    }

    companion object {
        fun newInstance(): CancelBottomSheet {
            return CancelBottomSheet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cancelBottomsheetBinding = CancelBottomsheetBinding.bind(view)

        // If no reason list was supplied, !! throws a NullPointerException here, as the view is
        // set up.
        cancelAdapter = CancelAdapter(cancelReason!!)

        cancelBottomsheetBinding.cancelRview.apply {
            // Fixed size tells the RecyclerView that changes to its contents do not change its own
            // size, so it can skip relayout.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = cancelAdapter
        }
    }
}
