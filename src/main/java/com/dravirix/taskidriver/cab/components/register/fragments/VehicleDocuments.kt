/*
 * Shows the verification state of five vehicle documents and lets the driver upload each one. ini
 * wires five buttons that record a doctype and open VehicleDocUpload for a result, then subscribes
 * to the view model's documentlist and asks it for the list. Each successful response resets
 * isCompleted, stores the documents and lets documentinit paint one status icon per document.
 * documentinit clears isCompleted for any document that is missing, rejected or flagged. When an
 * upload screen returns, onActivityResult requests the list again, so the icons and the completion
 * check are recomputed; once every document passes, the driver is sent to Dashboard.
 */
package com.dravirix.taskidriver.cab.components.register.fragments

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.LogUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseFragment
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.register.activities.VehicleDocUpload
import com.dravirix.taskidriver.cab.components.register.model.GetDocumentReq
import com.dravirix.taskidriver.cab.components.register.model.VehicleDocumentsList
import com.dravirix.taskidriver.cab.components.register.viewmodel.VehicleDocumentViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDocumentViewModelFactory
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.VehicleDocumentsBinding
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Depends on onAttach running injection before onViewCreated, since ini reads the injected factory
 * while building the view model.
 */
class VehicleDocuments : BaseFragment() {
    companion object {
        /**
         * Creates the fragment with no arguments; all of its state comes from the server response
         * loaded in ini.
         */
        fun newInstance(): VehicleDocuments {
            return VehicleDocuments()
        }
    }
    /**
     * Last document set taken from a response with status 200; read only by documentinit, which
     * does nothing while it is null.
     */
    private var document: VehicleDocumentsList?=null
    /**
     * Scoped to this fragment through ViewModelProviders, so it is created once in ini and reused
     * by onActivityResult for refreshes.
     */
    private var vehicleDocumentViewModel: VehicleDocumentViewModel? = null

    /**
     * Supplied by Dagger in onAttach; it must be set before ini builds the view model, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var vehicleDocumentViewModelFactory: VehicleDocumentViewModelFactory
    /**
     * Set in onViewCreated; every !! access below assumes the view exists, which holds for code
     * run from ini and from the view-lifecycle observer.
     */
    private var vehicleDocumentsBinding: VehicleDocumentsBinding?=null
    /**
     * Document type of the button tapped most recently; gotoDocumentUpload sends it as the doctype
     * extra, so tapping the insurance button sends "insurance".
     */
    private var doctype = ""
    /**
     * Request code that ties the upload screen's result back to onActivityResult.
     */
    private val LAUNCH_DOCUMENT_UPLOAD = 201
    /**
     * Stays true until a document fails the check in documentinit; it is reset to true before each
     * pass, so an earlier failure does not linger after a re-upload.
     */
    private var isCompleted=true
    /**
     * Layout id for this screen; onViewCreated binds the resulting view with
     * VehicleDocumentsBinding, so the two must match.
     */
    override fun getLayoutResource(): Int {
        return R.layout.vehicle_documents
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before ini, which attaches listeners to its buttons.
        vehicleDocumentsBinding = VehicleDocumentsBinding.bind(view)
        ini()
    }

    private fun ini() {

        // Each document button first sets doctype and then opens the upload screen; the order
        // matters because gotoDocumentUpload reads doctype when it builds the intent.
        vehicleDocumentsBinding!!.rcbookBt.setOnClickListener {
            doctype="rcbook"
            gotoDocumentUpload()
        }
        vehicleDocumentsBinding!!.carriagepermitBt.setOnClickListener {
            doctype="carriagepermit"
            gotoDocumentUpload()
        }
        vehicleDocumentsBinding!!.insuranceBt.setOnClickListener {
            doctype="insurance"
            gotoDocumentUpload()
        }
        vehicleDocumentsBinding!!.interiorBt.setOnClickListener {
            doctype="interior"
            gotoDocumentUpload()
        }
        vehicleDocumentsBinding!!.exteriorBt.setOnClickListener {
            doctype="exterior"
            gotoDocumentUpload()
        }
        // Manual path to the dashboard: marks the driver as logged in and closes only this
        // activity, unlike the automatic path in documentinit, which calls finishAffinity.
        vehicleDocumentsBinding!!.nextBt.setOnClickListener {
            SharedPrefsUtils.setLogin(context, true)
            val loginpage = Intent(context, Dashboard::class.java)
            activity?.startActivity(loginpage)
            activity?.finish()
        }
        // An explicit factory is needed so the view model receives the dependencies held by the
        // injected vehicleDocumentViewModelFactory.
        val factory: ViewModelProvider.Factory = vehicleDocumentViewModelFactory
        vehicleDocumentViewModel =
            ViewModelProviders.of(this, factory).get(VehicleDocumentViewModel::class.java)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and the
        // binding accesses in the callback run only while the view exists.
        vehicleDocumentViewModel!!.documentlist.observe(viewLifecycleOwner) { resource ->
            LogUtils.e("update the status >>>>>" + resource.data)
            when (resource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // Only responsestatus 200 counts as data; a SUCCESS resource with another
                    // status and a message shows that message instead, and one with neither just
                    // closes the dialog.
                    if (resource.data != null && resource.data!!.responsestatus != null && resource.data!!.responsestatus==200)
                    {
                        // documents is taken as non-null on a 200 response; a null there throws at
                        // this !!.
                        document=resource.data!!.documents!!
                        // Reset before documentinit so the completion check starts fresh for this
                        // response.
                        isCompleted=true
                        documentinit()
                    }
                    else if(resource.data!=null && resource.data!!.message!=null)
                        showAlerter("",resource.data!!.message!!)
                }
                // An error closes the dialog and shows its text when there is one; the icons keep
                // their previous state. Any other status reaches the empty branch and leaves the
                // dialog open.
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    if (resource.message != null)
                        showAlerter("",resource.message!!)
                }
                else -> {
                }
            }
        }
        // The same GetDocumentReq(0) request is sent again by onActivityResult. The loading dialog
        // is shown only for this first load, and only a SUCCESS or ERROR result closes it.
        vehicleDocumentViewModel!!.documentList(GetDocumentReq(0))
        ShowDialog(true)
    }
    /**
     * Maps each document's verified code to its status icon, in five blocks that follow the same
     * rules. -1 hides the icon and blocks completion; 0 shows a check in the hint colour and 1 a
     * check in the accent colour, and both pass. 2 shows a cross and 3 a yellow alert, and both
     * block. A null entry, or a code outside -1..3, leaves the icon visible with its previous
     * drawable and does not clear isCompleted.
     */
    private fun documentinit()
    {
        if(document!=null)
        {
            // The safe call turns a null rcbook into null, which equals none of the codes, so that
            // case falls into the else branch.
            if(document!!.rcbook?.verified==-1) {
                isCompleted=false
                vehicleDocumentsBinding!!.rcbookCheck.visibility= View.GONE
            }
            else
            {
                vehicleDocumentsBinding!!.rcbookCheck.visibility= View.VISIBLE
                // 0 and 1 draw the same check and differ only in tint; neither touches
                // isCompleted, so both count as done.
                if(document!!.rcbook?.verified==0)
                {
                    vehicleDocumentsBinding!!.rcbookCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_check))
                    vehicleDocumentsBinding!!.rcbookCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hint), PorterDuff.Mode.SRC_IN)

                }
                else if(document!!.rcbook?.verified==1)
                {
                    vehicleDocumentsBinding!!.rcbookCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                            R.drawable.ic_check))
                    vehicleDocumentsBinding!!.rcbookCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN)

                }
                else if(document!!.rcbook?.verified==2)
                {
                    // Cross icon: this document blocks the dashboard until a new upload changes
                    // its code.
                    isCompleted=false
                    vehicleDocumentsBinding!!.rcbookCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_cross))
                    vehicleDocumentsBinding!!.rcbookCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hint), PorterDuff.Mode.SRC_IN)

                }
                else if(document!!.rcbook?.verified==3)
                {
                    // Alert icon in warning yellow; like the cross, it keeps the driver on this
                    // screen.
                    isCompleted=false
                    vehicleDocumentsBinding!!.rcbookCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_alert))
                    vehicleDocumentsBinding!!.rcbookCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.warningYellow), PorterDuff.Mode.SRC_IN)

                }
            }

            // Same rules as rcbook, applied to the insurance icon.
            if(document!!.insurance?.verified==-1) {
                isCompleted=false
                vehicleDocumentsBinding!!.insuranceCheck.visibility= View.GONE
            }
            else
            {
                vehicleDocumentsBinding!!.insuranceCheck.visibility= View.VISIBLE
                if(document!!.insurance?.verified==0)
                {
                    vehicleDocumentsBinding!!.insuranceCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_check))
                    vehicleDocumentsBinding!!.insuranceCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hint), PorterDuff.Mode.SRC_IN)

                }
                else if(document!!.insurance?.verified==1)
                {
                    vehicleDocumentsBinding!!.insuranceCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_check))
                    vehicleDocumentsBinding!!.insuranceCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN)

                }
                else if(document!!.insurance?.verified==2)
                {
                    isCompleted=false
                    vehicleDocumentsBinding!!.insuranceCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_cross))
                    vehicleDocumentsBinding!!.insuranceCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hint), PorterDuff.Mode.SRC_IN)

                }
                else if(document!!.insurance?.verified==3)
                {
                    isCompleted=false
                    vehicleDocumentsBinding!!.insuranceCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_alert))
                    vehicleDocumentsBinding!!.insuranceCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.warningYellow), PorterDuff.Mode.SRC_IN)

                }
            }
            // Same rules as rcbook, applied to the carriage permit icon.
            if(document!!.carriagepermit?.verified==-1) {
                isCompleted=false
                vehicleDocumentsBinding!!.carriagepermitCheck.visibility=  View.GONE
            }
            else
            {
                vehicleDocumentsBinding!!.carriagepermitCheck.visibility=  View.VISIBLE
                if(document!!.carriagepermit?.verified==0)
                {
                    vehicleDocumentsBinding!!.carriagepermitCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_check))
                    vehicleDocumentsBinding!!.carriagepermitCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hint), PorterDuff.Mode.SRC_IN)

                }
                else if(document!!.carriagepermit?.verified==1)
                {
                    vehicleDocumentsBinding!!.carriagepermitCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_check))
                    vehicleDocumentsBinding!!.carriagepermitCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN)
                }
                else if(document!!.carriagepermit?.verified==2)
                {
                    isCompleted=false
                    vehicleDocumentsBinding!!.carriagepermitCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_cross))
                    vehicleDocumentsBinding!!.carriagepermitCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hint), PorterDuff.Mode.SRC_IN)
                }
                else if(document!!.carriagepermit?.verified==3)
                {
                    isCompleted=false
                    vehicleDocumentsBinding!!.carriagepermitCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_alert))
                    vehicleDocumentsBinding!!.carriagepermitCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.warningYellow), PorterDuff.Mode.SRC_IN)
                }
            }
            // Same rules as rcbook, applied to the vehicle interior icon.
            if(document!!.interior?.verified==-1) {
                isCompleted=false
                vehicleDocumentsBinding!!.vehicleInteriorCheck.visibility= View.GONE
            }
            else
            {
                vehicleDocumentsBinding!!.vehicleInteriorCheck.visibility= View.VISIBLE
                if(document!!.interior?.verified==0)
                {
                    vehicleDocumentsBinding!!.vehicleInteriorCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_check))
                    vehicleDocumentsBinding!!.vehicleInteriorCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hint), PorterDuff.Mode.SRC_IN)

                }
                else if(document!!.interior?.verified==1)
                {
                    vehicleDocumentsBinding!!.vehicleInteriorCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_check))
                    vehicleDocumentsBinding!!.vehicleInteriorCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN)

                }
                else if(document!!.interior?.verified==2)
                {
                    isCompleted=false
                    vehicleDocumentsBinding!!.vehicleInteriorCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_cross))
                    vehicleDocumentsBinding!!.vehicleInteriorCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hint), PorterDuff.Mode.SRC_IN)

                }
                else if(document!!.interior?.verified==3)
                {
                    isCompleted=false
                    vehicleDocumentsBinding!!.vehicleInteriorCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_alert))
                    vehicleDocumentsBinding!!.vehicleInteriorCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.warningYellow), PorterDuff.Mode.SRC_IN)

                }
            }
            // Same rules as rcbook, applied to the vehicle exterior icon.
            if(document!!.exterior?.verified==-1) {
                isCompleted=false
                vehicleDocumentsBinding!!.vehicleExteriorCheck.visibility= View.GONE
            }
            else
            {
                vehicleDocumentsBinding!!.vehicleExteriorCheck.visibility= View.VISIBLE
                if(document!!.exterior?.verified==0)
                {
                    vehicleDocumentsBinding!!.vehicleExteriorCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_check))
                    vehicleDocumentsBinding!!.vehicleExteriorCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hint), PorterDuff.Mode.SRC_IN)

                }
                else if(document!!.exterior?.verified==1)
                {
                    vehicleDocumentsBinding!!.vehicleExteriorCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_check))
                    vehicleDocumentsBinding!!.vehicleExteriorCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN)

                }
                else if(document!!.exterior?.verified==2)
                {
                    isCompleted=false
                    vehicleDocumentsBinding!!.vehicleExteriorCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_cross))
                    vehicleDocumentsBinding!!.vehicleExteriorCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hint), PorterDuff.Mode.SRC_IN)

                }
                else if(document!!.exterior?.verified==3)
                {
                    isCompleted=false
                    vehicleDocumentsBinding!!.vehicleExteriorCheck.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_alert))
                    vehicleDocumentsBinding!!.vehicleExteriorCheck.setColorFilter(ContextCompat.getColor(requireContext(), R.color.warningYellow), PorterDuff.Mode.SRC_IN)

                }
            }

            // Example: codes 1, 0, 1, 1, 1 leave isCompleted true, so the login flag is set and
            // the app moves to the dashboard. If exterior were 3 instead, the yellow alert shows
            // and the driver stays here.
            if(isCompleted){
                vehicleDocumentsBinding!!.nextBt.visibility=View.VISIBLE
                SharedPrefsUtils.setLogin(context, true)
                val loginpage = Intent(context, Dashboard::class.java)
                // finishAffinity closes this activity and those below it in the same task, so Back
                // from Dashboard does not return to registration; the intent is built from context
                // before that call.
                activity?.finishAffinity()
                activity?.startActivity(loginpage)
            }
        }
    }

    /**
     * resultCode and data are not read, so the list is refreshed whether the upload screen
     * reported success or was cancelled; the observer then reruns documentinit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LAUNCH_DOCUMENT_UPLOAD -> {
                // No loading dialog is shown for this refresh; the observer still closes it on
                // SUCCESS or ERROR.
                vehicleDocumentViewModel!!.documentList(GetDocumentReq(0))
            }
        }
    }

    /**
     * Opens the upload screen for whichever document doctype currently names.
     */
    private fun gotoDocumentUpload() {
        val intent = Intent(activity, VehicleDocUpload::class.java)
        intent.putExtra("doctype", doctype)
        // inserttype is 0 for every upload launched from this screen.
        intent.putExtra("inserttype", 0)
        // The result returns through onActivityResult under LAUNCH_DOCUMENT_UPLOAD, which triggers
        // the refresh.
        startActivityForResult(intent, LAUNCH_DOCUMENT_UPLOAD)


    }

    /**
     * this method used for ini the Dependency Injection
     */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so vehicleDocumentViewModelFactory is already set
        // when onViewCreated calls ini.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
