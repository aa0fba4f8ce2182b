/*
 * Shows the personal profile menu, where three buttons each open a separate screen: driver
 * documents, bank details and vehicle selection. The view binding is created in onViewCreated
 * before initListener runs, and that order matters because initListener dereferences the binding
 * with !!.
 */
package com.dravirix.taskidriver.cab.components.profile.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseFragment
import com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity
import com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity
import com.dravirix.taskidriver.cab.components.vehicles.SelectVehiclesActivity
import com.dravirix.taskidriver.databinding.PersonalFragmentBinding

class PersonalFragment : BaseFragment() {
    /**
     * Null until onViewCreated binds the inflated view.
     */
    private var personalFragmentBinding: PersonalFragmentBinding? = null

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle to start.
         */
        fun newInstance(): PersonalFragment {
            return PersonalFragment()
        }
    }

    /**
     * Layout id this fragment reports through the BaseFragment override.
     */
    override fun getLayoutResource(): Int {
        return R.layout.personal_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        personalFragmentBinding = PersonalFragmentBinding.bind(view)
        initListener()
    }

    private fun initListener() {
        // Runs only after the binding is set in onViewCreated, so the !! holds on this path.
        personalFragmentBinding!!.apply {
            // Each click starts a fresh activity built from the fragment's context, and nothing is
            // passed as extras.
            driverDocumentBt.setOnClickListener { startActivity(Intent(context, DriverDocumentsActivity::class.java)) }
            bankDetailsBt.setOnClickListener { startActivity(Intent(context, BankDetailsActivity::class.java)) }
            carDocumentsBt.setOnClickListener { startActivity(Intent(context, SelectVehiclesActivity::class.java)) }
        }
    }
}
