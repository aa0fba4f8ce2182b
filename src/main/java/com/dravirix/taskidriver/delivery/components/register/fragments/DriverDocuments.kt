/*
 * Shows the driver's registration documents, each with a verification icon, and lets the driver
 * open an upload screen for any of them. When the view is created, the fragment wires the click
 * listeners and builds DocumentUploadViewModel from the injected factory. It then observes the
 * documentlist LiveData and sends the first list request; a successful response is stored in
 * document and drawn by documentinit. Each upload button records a key in doctype and starts
 * DocumentUpload for a result, and when that screen returns, the list is fetched again, so the
 * icons are always redrawn from the server's answer. isCompleted is reset before each redraw and
 * cleared by any document that still needs action; if it stays true, the next button is shown and
 * a RegisterStep(3) event is posted on the default EventBus.
 */
package com.dravirix.taskidriver.delivery.components.register.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseFragment
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.UploadDetailsBinding
import com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload
import com.dravirix.taskidriver.delivery.components.register.model.Documents
import com.dravirix.taskidriver.delivery.components.register.model.GetDocumentReq
import com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel
import com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory
import dagger.android.support.AndroidSupportInjection
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class DriverDocuments:BaseFragment() {
    /**
     * onViewCreated binds the created view with UploadDetailsBinding, so this resource has to be
     * the upload_details layout that the binding class is generated from.
     */
    override fun getLayoutResource(): Int {
        return R.layout.upload_details
    }
    companion object{
        /**
         * Takes no arguments and puts nothing in a Bundle; everything the screen shows is fetched
         * through the ViewModel after the view is created.
         */
        fun newInstance():DriverDocuments{
            return DriverDocuments()
        }
    }
    /**
     * Assigned in onViewCreated. Every click listener and icon update goes through it, so nothing
     * may touch it before that point.
     */
    private lateinit var uploadDetailsBinding: UploadDetailsBinding
    /**
     * Filled by AndroidSupportInjection.inject in onAttach; ini reads it to build the ViewModel,
     * so it has to be set before onViewCreated runs.
     */
    @Inject
    lateinit var documentuploadviewmodelfactory: DocumentUploadViewModelFactory
    /**
     * Assigned in ini. onActivityResult also calls it, so a result can only be handled once ini
     * has run for this fragment instance.
     */
    private lateinit var documentUploadViewModel: DocumentUploadViewModel
    /**
     * Stays null until a SUCCESS with responsestatus 200 arrives. documentinit does nothing while
     * it is null, and later error responses leave the last value in place.
     */
    private var document:Documents? = null
    /**
     * Shared between the click listeners and gotoDocumentUpload. It holds only the key of the most
     * recently tapped button.
     */
    private var doctype = ""
    /**
     * Request code passed to startActivityForResult in gotoDocumentUpload and matched in
     * onActivityResult; results with any other request code are ignored.
     */
    private val LAUNCH_DOCUMENT_UPLOAD:Int = 201
    /**
     * documentinit only ever sets this to false, so it must be reset to true before each redraw
     * for a later, fully cleared list to count as complete.
     */
    private var isCompleted = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that is already inflated instead of inflating a new one, so the
        // binding refers to the same widgets the fragment shows.
        uploadDetailsBinding=UploadDetailsBinding.bind(view)
        // documentinit never touches policeclearanceCheck, so this icon stays hidden for the life
        // of the view, whatever the server returns.
        uploadDetailsBinding.policeclearanceCheck.visibility = View.GONE
        // Has to run after the binding assignment above, because every listener and the observer
        // use uploadDetailsBinding.
        ini()
    }

    /**
     * Sets up the seven upload buttons, the next button, the ViewModel and its observer, then
     * sends the first document list request.
     */
    private fun ini() {

        // Each listener writes its key into doctype before calling gotoDocumentUpload, which reads
        // that field. Keeping this order is what makes the launched screen receive the right key;
        // tapping licensefrontBt, for example, sends doctype "licensefront".
        uploadDetailsBinding.photoBt.setOnClickListener {
            doctype = "photo"
            gotoDocumentUpload()
        }
        uploadDetailsBinding.licensefrontBt.setOnClickListener {
            doctype = "licensefront"
            gotoDocumentUpload()
        }
        uploadDetailsBinding.licensebackBt.setOnClickListener {
            doctype = "licenseback"
            gotoDocumentUpload()
        }
        uploadDetailsBinding.idproofBt.setOnClickListener {
            doctype = "idproof"
            gotoDocumentUpload()
        }
        uploadDetailsBinding.passbookBt.setOnClickListener {
            doctype = "passbook"
            gotoDocumentUpload()
        }
        // Police clearance can be uploaded from here, but its result is neither drawn by
        // documentinit nor counted in isCompleted.
        uploadDetailsBinding.policeclearanceBt.setOnClickListener {
            doctype = "policeclearance"
            gotoDocumentUpload()
        }
        // Here the listener is set on the pancard view itself, not on a view with the Bt suffix
        // that the other buttons use.
        uploadDetailsBinding.pancard.setOnClickListener {
            doctype = "pancard"
            gotoDocumentUpload()
        }
        // Posts the same RegisterStep(3) event that documentinit posts by itself, so the driver
        // can also move on by tapping the button once it is visible.
        uploadDetailsBinding.nextBt.setOnClickListener {
            EventBus.getDefault().post(Events.RegisterStep(3))
        }

        // The ViewModel is scoped to this fragment, so the same instance is returned across
        // configuration changes while the fragment lives; the injected factory supplies what it
        // needs to be constructed.
        documentUploadViewModel =
            ViewModelProviders.of(this, documentuploadviewmodelfactory).get(
                DocumentUploadViewModel::class.java)


        // Observing with viewLifecycleOwner ties the observer to the view, so it stops at
        // onDestroyView and never writes to a binding whose view is gone; a recreated view
        // registers a fresh observer through ini.
        documentUploadViewModel.documentlist.observe(viewLifecycleOwner, Observer {


            // Only SUCCESS and ERROR are acted on. Any other status code falls into the empty else
            // branch and changes nothing, including the progress dialog.
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // A SUCCESS from the ViewModel can still carry a responsestatus other than
                    // 200. In that case the server message, if there is one, is shown, and
                    // document and the icons keep their previous values.
                    if (it.data?.responsestatus == 200) {
                        // A 200 response must carry documents: the !! throws a
                        // NullPointerException if the list is missing.
                        document = it.data?.documents!!

                        // Resetting here, before documentinit, means each response is judged on
                        // its own. Without the reset, one earlier incomplete list would keep the
                        // next step blocked even after every document had been cleared.
                        isCompleted = true
                        documentinit()



                    } else {
                        it.data?.message?.let { it1 -> showAlerter("", it1) }
                    }
                }
                // The dialog is closed and the message from the wrapper itself, not from data, is
                // shown. document keeps its last value, so the icons stay as they were.
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    if (it.message != null) {
                        showAlerter("", it.message)
                    }
                }
                else -> {
                }
            }

        })

        // The observer is attached before this request is sent, and the result comes back through
        // documentlist and ends in documentinit. onActivityResult repeats this same request after
        // an upload.
        documentUploadViewModel.documentList(GetDocumentReq(0))
        // This is matched by ShowDialog(false) in both the SUCCESS and ERROR branches of the
        // observer above.
        ShowDialog(true)
    }

    // Shows each document's verification state and moves to the next step once none needs action
    private fun documentinit() {
        // Every document follows the same rules, keyed on its verified value. -1 hides the icon
        // and clears isCompleted; 0 shows ic_check tinted hint; 1 shows ic_check tinted
        // colorAccent; 2 shows ic_cross tinted hint and clears isCompleted; 3 shows ic_alert
        // tinted warningYellow and clears isCompleted. Only -1, 2 and 3 block completion.
        if (document!=null) {
            // If photo is null, the safe call gives null, which fails every comparison. The icon
            // is then made visible but keeps whatever drawable it had, and isCompleted is not
            // cleared; any value other than -1 to 3 behaves the same way.
            if (document!!.photo?.verified == -1) {
                isCompleted = false
                uploadDetailsBinding.photoCheck.visibility = View.GONE
            } else {
                uploadDetailsBinding.photoCheck.visibility = View.VISIBLE
                if (document!!.photo?.verified == 0) {
                    uploadDetailsBinding.photoCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    // SRC_IN paints the colour into the drawable's own shape, so the same ic_check
                    // looks different for 0 (hint) and 1 (colorAccent).
                    uploadDetailsBinding.photoCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.photo?.verified == 1) {
                    uploadDetailsBinding.photoCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    uploadDetailsBinding.photoCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.photo?.verified == 2) {
                    // A value of 2 blocks completion but still shows its icon, unlike -1, which
                    // hides it.
                    isCompleted = false
                    uploadDetailsBinding.photoCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_cross
                        )
                    )
                    uploadDetailsBinding.photoCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.photo?.verified == 3) {
                    isCompleted = false
                    uploadDetailsBinding.photoCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_alert
                        )
                    )
                    uploadDetailsBinding.photoCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.warningYellow
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
            }
            // The same rules as for photo, applied to licensefrontCheck; for example, verified 3
            // gives a yellow ic_alert and sets isCompleted to false.
            if (document!!.licensefront?.verified == -1) {
                isCompleted = false
                uploadDetailsBinding.licensefrontCheck.visibility = View.GONE
            } else {
                uploadDetailsBinding.licensefrontCheck.visibility = View.VISIBLE
                if (document!!.licensefront?.verified == 0) {
                    uploadDetailsBinding.licensefrontCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    uploadDetailsBinding.licensefrontCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.licensefront?.verified == 1) {
                    uploadDetailsBinding.licensefrontCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    uploadDetailsBinding.licensefrontCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.licensefront?.verified == 2) {
                    isCompleted = false
                    uploadDetailsBinding.licensefrontCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_cross
                        )
                    )
                    uploadDetailsBinding.licensefrontCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.licensefront?.verified == 3) {
                    isCompleted = false
                    uploadDetailsBinding.licensefrontCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_alert
                        )
                    )
                    uploadDetailsBinding.licensefrontCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.warningYellow
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
            }
            // The same rules again for licenseback: 0 or 1 keep the check mark and let completion
            // stand, while -1, 2 or 3 clear it.
            if (document!!.licenseback?.verified == -1) {
                isCompleted = false
                uploadDetailsBinding.licensebackCheck.visibility = View.GONE
            } else {
                uploadDetailsBinding.licensebackCheck.visibility = View.VISIBLE
                if (document!!.licenseback?.verified == 0) {
                    uploadDetailsBinding.licensebackCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    uploadDetailsBinding.licensebackCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.licenseback?.verified == 1) {
                    uploadDetailsBinding.licensebackCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    uploadDetailsBinding.licensebackCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.licenseback?.verified == 2) {
                    isCompleted = false
                    uploadDetailsBinding.licensebackCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_cross
                        )
                    )
                    uploadDetailsBinding.licensebackCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.licenseback?.verified == 3) {
                    isCompleted = false
                    uploadDetailsBinding.licensebackCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_alert
                        )
                    )
                    uploadDetailsBinding.licensebackCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.warningYellow
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
            }
            // The same rules for idproof, which drive idproofCheck.
            if (document!!.idproof?.verified == -1) {
                isCompleted = false
                uploadDetailsBinding.idproofCheck.visibility = View.GONE
            } else {
                uploadDetailsBinding.idproofCheck.visibility = View.VISIBLE
                if (document!!.idproof?.verified == 0) {
                    uploadDetailsBinding.idproofCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    uploadDetailsBinding.idproofCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.idproof?.verified == 1) {
                    uploadDetailsBinding.idproofCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    uploadDetailsBinding.idproofCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.idproof?.verified == 2) {
                    isCompleted = false
                    uploadDetailsBinding.idproofCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_cross
                        )
                    )
                    uploadDetailsBinding.idproofCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.idproof?.verified == 3) {
                    isCompleted = false
                    uploadDetailsBinding.idproofCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_alert
                        )
                    )
                    uploadDetailsBinding.idproofCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.warningYellow
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
            }
            // The same rules for passbook, which drive passbookCheck.
            if (document!!.passbook?.verified == -1) {
                isCompleted = false
                uploadDetailsBinding.passbookCheck.visibility = View.GONE
            } else {
                uploadDetailsBinding.passbookCheck.visibility = View.VISIBLE
                if (document!!.passbook?.verified == 0) {
                    uploadDetailsBinding.passbookCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    uploadDetailsBinding.passbookCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.passbook?.verified == 1) {
                    uploadDetailsBinding.passbookCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    uploadDetailsBinding.passbookCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.passbook?.verified == 2) {
                    isCompleted = false
                    uploadDetailsBinding.passbookCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_cross
                        )
                    )
                    uploadDetailsBinding.passbookCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.passbook?.verified == 3) {
                    isCompleted = false
                    uploadDetailsBinding.passbookCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_alert
                        )
                    )
                    uploadDetailsBinding.passbookCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.warningYellow
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
            }
            if (document!!.passbook?.verified == -1) {
                isCompleted = false
                uploadDetailsBinding.passbookCheck.visibility = View.GONE
            } else {
                uploadDetailsBinding.passbookCheck.visibility = View.VISIBLE
                if (document!!.passbook?.verified == 0) {
                    uploadDetailsBinding.passbookCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    uploadDetailsBinding.passbookCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.passbook?.verified == 1) {
                    uploadDetailsBinding.passbookCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    uploadDetailsBinding.passbookCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.passbook?.verified == 2) {
                    isCompleted = false
                    uploadDetailsBinding.passbookCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_cross
                        )
                    )
                    uploadDetailsBinding.passbookCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.passbook?.verified == 3) {
                    isCompleted = false
                    uploadDetailsBinding.passbookCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_alert
                        )
                    )
                    uploadDetailsBinding.passbookCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.warningYellow
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
            }
            // Pancard is the last entry checked. After this block, isCompleted reflects only
            // photo, licensefront, licenseback, idproof, passbook and pancard.
            if (document!!.pancard?.verified == -1) {
                isCompleted = false
                uploadDetailsBinding.pancardCheck.visibility = View.GONE
            } else {
                uploadDetailsBinding.pancardCheck.visibility = View.VISIBLE
                if (document!!.pancard?.verified == 0) {
                    uploadDetailsBinding.pancardCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    uploadDetailsBinding.pancardCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.pancard?.verified == 1) {
                    uploadDetailsBinding.pancardCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_check
                        )
                    )
                    uploadDetailsBinding.pancardCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.colorAccent
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.pancard?.verified == 2) {
                    isCompleted = false
                    uploadDetailsBinding.pancardCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_cross
                        )
                    )
                    uploadDetailsBinding.pancardCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.hint
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else if (document!!.pancard?.verified == 3) {
                    isCompleted = false
                    uploadDetailsBinding.pancardCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_alert
                        )
                    )
                    uploadDetailsBinding.pancardCheck.setColorFilter(
                        (ContextCompat.getColor(
                            requireContext(),
                            R.color.warningYellow
                        )), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
            }
            // Worked case: verified values 1, 0, 1, 1, 1, 1 for photo through pancard leave
            // isCompleted true, so the button appears and RegisterStep(3) is posted; change
            // idproof to 3 and neither happens. Each SUCCESS with status 200 runs this again, so
            // the event can be posted once for every refresh, for example after each return from
            // DocumentUpload.
            if (isCompleted) {
                // Nothing in this class sets nextBt back to hidden, so once shown it stays visible
                // for the rest of this view's life.
                uploadDetailsBinding.nextBt.visibility = View.VISIBLE

                EventBus.getDefault().post(Events.RegisterStep(3))

            }
        }
    }

    /**
     * Runs when DocumentUpload returns. Only the request code is checked, so the list is fetched
     * again whatever resultCode is, and the fresh response redraws the icons through the observer
     * set up in ini.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == LAUNCH_DOCUMENT_UPLOAD){
            // Relies on documentUploadViewModel having been assigned in ini; the response reaches
            // the observer registered there.
            documentUploadViewModel.documentList(GetDocumentReq(0))

        }
    }

    /**
     * Reads doctype exactly as the tapped listener just set it. inserttype is always 0 when
     * launched from this screen.
     */
    private fun gotoDocumentUpload() {
        val intent = Intent(activity, DocumentUpload::class.java)
        intent.putExtra("doctype", doctype)
        intent.putExtra("inserttype", 0)
        // Calling the fragment's own startActivityForResult, rather than the activity's, is what
        // routes the result back to this fragment's onActivityResult with request code 201.
        startActivityForResult(intent,LAUNCH_DOCUMENT_UPLOAD)
    }

    override fun onAttach(context: Context) {
        // inject runs before super.onAttach, so documentuploadviewmodelfactory is filled before
        // any later lifecycle step can reach ini.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


}
