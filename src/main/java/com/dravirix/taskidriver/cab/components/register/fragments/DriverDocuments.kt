/*
 * Shows the driver's registration documents, lets the driver open an upload screen for each one,
 * and marks the step finished once every returned status allows it. On view creation the fragment
 * wires one button per document type, builds a fragment-scoped view model and requests the
 * document list. The observer stores the result in document and calls documentinit to paint each
 * status icon. documentinit starts from isCompleted set to true, and any document in state -1, 2
 * or 3 clears it. If the flag is still true, the next button is shown and Events.RegisterStep(3)
 * is posted on the default EventBus. Returning from the upload activity requests the list again,
 * so icons and completion are recomputed after each upload attempt.
 */
package com.dravirix.taskidriver.cab.components.register.fragments

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseFragment
import com.dravirix.taskidriver.cab.components.register.activities.DocumentUpload
import com.dravirix.taskidriver.cab.components.register.model.Documents
import com.dravirix.taskidriver.cab.components.register.model.GetDocumentReq
import com.dravirix.taskidriver.cab.components.register.viewmodel.DocumentUploadViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.UploadDetailsBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Dependencies arrive through Dagger in onAttach, so the injected factory is set before
 * onViewCreated reads it. newInstance builds the fragment with no arguments.
 */
class DriverDocuments : BaseFragment() {

    /**
     * View binding for upload_details, assigned in onViewCreated. ini and documentinit dereference
     * it with !!, so they must only run after the view exists.
     */
    private var uploadDetailsBinding: UploadDetailsBinding? = null

    /**
     * Supplied by AndroidSupportInjection.inject in onAttach. Reading it before that throws,
     * because the lateinit property is still unset.
     */
    @Inject
    lateinit var documentuploadviewmodelfactory: DocumentUploadViewModelFactory

    /**
     * Created in ini and reused by onActivityResult to refresh the list, so a refresh requires ini
     * to have run first.
     */
    private lateinit var documentUploadViewModel: DocumentUploadViewModel

    /**
     * The last document set the server returned with status 200. It is replaced on each successful
     * load and read only by documentinit, which first checks that it is initialized.
     */
    private lateinit var document: Documents
    /**
     * Type key of the button tapped last, sent to the upload screen as the "doctype" extra. It
     * starts empty until a button sets it.
     */
    private var doctype: String = ""
    /**
     * Request code for the upload activity. onActivityResult reloads the list only when this code
     * comes back.
     */
    private val LAUNCH_DOCUMENT_UPLOAD = 201
    /**
     * Reset to true before each documentinit pass. Any document in state -1, 2 or 3 clears it,
     * while a document whose status is null leaves it unchanged.
     */
    private var isCompleted: Boolean = true
    /**
     * The photo button sets this to "1", and every other launch sends the default "0".
     * gotoDocumentUpload sends it as the "driver_home" extra and then resets it.
     */
    private var selfieType = "0"

    /**
     * onViewCreated calls UploadDetailsBinding.bind on the view built from this layout, so the two
     * must match or bind fails to find its views.
     */
    override fun getLayoutResource(): Int {
        return R.layout.upload_details
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind wraps the existing view instead of inflating a second copy. It must run before ini,
        // which reads the binding.
        uploadDetailsBinding = UploadDetailsBinding.bind(view)
        ini()
    }

    /**
     * Wires the buttons, creates the view model, starts the first document request and observes
     * its results. It runs once per view creation, so a recreated view registers a fresh observer
     * tied to that view's lifecycle.
     */
    private fun ini() {
        uploadDetailsBinding!!.apply {
            // Each document button follows the same pattern: store the type key in doctype, then
            // launch the upload screen. The upload screen reads doctype at launch time, so the
            // assignment must come first.
            photoBt.setOnClickListener {
                doctype = "photo"
                // The photo button is the only one that sets selfieType to "1". gotoDocumentUpload
                // resets it right after use, so a later tap on another button still sends "0".
                selfieType = "1"
                gotoDocumentUpload()
            }

            licensefrontBt.setOnClickListener {
                doctype = "licensefront"
                gotoDocumentUpload()
            }

            licensebackBt.setOnClickListener {
                doctype = "licenseback"
                gotoDocumentUpload()
            }

            idproofBt.setOnClickListener {
                doctype = "idproof"
                gotoDocumentUpload()
            }

            passbookBt.setOnClickListener {
                doctype = "passbook"
                gotoDocumentUpload()
            }

            policeclearanceBt.setOnClickListener {
                doctype = "policeclearance"
                gotoDocumentUpload()
            }

            pancard.setOnClickListener {
                doctype = "pancard"
                gotoDocumentUpload()
            }

            // Lets the driver move on manually. It posts the same step event that documentinit
            // posts by itself once every status passes.
            nextBt.setOnClickListener {
                EventBus.getDefault().post(Events.RegisterStep(3))
            }

            // ViewModelProviders.of with this fragment scopes the view model to the fragment. The
            // injected factory supplies the view model's constructor dependencies.
            documentUploadViewModel =
                ViewModelProviders.of(this@DriverDocuments, documentuploadviewmodelfactory)
                    .get(DocumentUploadViewModel::class.java)
            // Asks for the list with request value 0. The answer arrives through documentlist
            // rather than as a return value, and onActivityResult repeats the same call.
            documentUploadViewModel.documentList(GetDocumentReq(0))
            // Observing with viewLifecycleOwner ties delivery to the view, so callbacks that touch
            // the binding run only while the view is alive.
            documentUploadViewModel.documentlist.observe(viewLifecycleOwner, Observer {

                // Only SUCCESS and ERROR are handled. Every other status code falls into the empty
                // branch and changes nothing on screen.
                when (it.statusCodes) {
                    StatusCodes.SUCCESS -> {
                        ShowDialog(false)

                        // A SUCCESS wrapper can still carry a server-side failure, so only a
                        // responsestatus equal to 200 counts as data. If data or responsestatus is
                        // null, the comparison yields null, which is not true, so control goes to
                        // the message branch.
                        if (it.data?.responsestatus?.equals(200) == true) {
                            // The check above smart-casts it.data to non-null here. documents
                            // itself must be present, or the !! throws.
                            document = it.data.documents!!
                            // The flag is reset before painting because documentinit can only
                            // clear it. Without the reset, a failure from an earlier load would
                            // keep the step blocked after the documents were fixed.
                            isCompleted = true
                            documentinit()

                        } else {
                            // Shows the server's message with an empty title. If there is no
                            // message, nothing is shown.
                            it.data?.message?.let { it1 -> showAlerter("", it1) }
                        }
                    }
                    // On ERROR, ShowDialog(false) is called as on success, and the wrapper's own
                    // message is shown with an empty title. Icons painted by an earlier load stay
                    // as they were.
                    StatusCodes.ERROR -> {
                        ShowDialog(false)
                        it.message?.let { it1 -> showAlerter("", it1) }
                    }
                    else -> {}
                }
            })

        }
    }

    /**
     * Paints one status icon per document and decides completion. Each block maps its document's
     * verified value the same way: -1 hides the icon, 0 shows a check in the hint colour, 1 shows
     * a check in the accent colour, 2 shows a cross in the hint colour, and 3 shows an alert in
     * warning yellow. Values -1, 2 and 3 clear isCompleted. For example, photo 1, licence front 0
     * and every other document 1 keep the flag true, but a single idproof of 2 clears it.
     */
    private fun documentinit() {
        // Guards against calls before the first successful load, since reading an unset lateinit
        // property throws.
        if (::document.isInitialized) {
            uploadDetailsBinding!!.apply {

                // A null document entry or a null verified makes the subject null. Null matches no
                // number and lands in else.
                when (document.photo?.verified) {
                    -1 -> {
                        isCompleted = false
                        // GONE removes the icon from the layout as well as hiding it, so
                        // surrounding views can take its space.
                        photoCheck.visibility = View.GONE
                    }
                    0 -> {
                        photoCheck.visibility = View.VISIBLE
                        photoCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        // SRC_IN keeps the drawable's shape and replaces its colour with the tint.
                        // That lets the same check drawable appear in the hint colour for state 0
                        // and in the accent colour for state 1.
                        photoCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    // State 1 is the only state besides 0 that leaves isCompleted untouched, and
                    // the only one that uses the accent colour.
                    1 -> {
                        photoCheck.visibility = View.VISIBLE
                        photoCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        photoCheck.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                    2 -> {
                        // States 2 and 3 show an icon but still block completion, unlike state 0.
                        isCompleted = false
                        photoCheck.visibility = View.VISIBLE
                        photoCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_cross
                            )
                        )
                        photoCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    3 -> {
                        isCompleted = false
                        photoCheck.visibility = View.VISIBLE
                        photoCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_alert
                            )
                        )
                        photoCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.warningYellow),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    else -> {
                        // An unmatched or null value only makes the icon visible. The icon keeps
                        // whatever drawable and tint it already had from the layout or an earlier
                        // pass, and isCompleted is not touched.
                        photoCheck.visibility = View.VISIBLE
                    }

                }


                // The blocks that follow repeat the same mapping for their own document and icon.
                // Changing what a state means requires editing every block the same way.
                when (document.licensefront?.verified) {
                    -1 -> {
                        isCompleted = false
                        licensefrontCheck.visibility = View.GONE
                    }
                    0 -> {
                        licensefrontCheck.visibility = View.VISIBLE
                        licensefrontCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        licensefrontCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    1 -> {
                        licensefrontCheck.visibility = View.VISIBLE
                        licensefrontCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        licensefrontCheck.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                    2 -> {
                        isCompleted = false
                        licensefrontCheck.visibility = View.VISIBLE
                        licensefrontCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_cross
                            )
                        )
                        licensefrontCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    3 -> {
                        isCompleted = false
                        licensefrontCheck.visibility = View.VISIBLE
                        licensefrontCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_alert
                            )
                        )
                        licensefrontCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.warningYellow),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    else -> {
                        licensefrontCheck.visibility = View.VISIBLE
                    }

                }

                when (document.licenseback?.verified) {
                    -1 -> {
                        isCompleted = false
                        licensebackCheck.visibility = View.GONE
                    }
                    0 -> {
                        licensebackCheck.visibility = View.VISIBLE
                        licensebackCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        licensebackCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    1 -> {
                        licensebackCheck.visibility = View.VISIBLE
                        licensebackCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        licensebackCheck.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                    2 -> {
                        isCompleted = false
                        licensebackCheck.visibility = View.VISIBLE
                        licensebackCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_cross
                            )
                        )
                        licensebackCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    3 -> {
                        isCompleted = false
                        licensebackCheck.visibility = View.VISIBLE
                        licensebackCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_alert
                            )
                        )
                        licensebackCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.warningYellow),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    else -> {
                        licensebackCheck.visibility = View.VISIBLE
                    }

                }

                when (document.idproof?.verified) {
                    -1 -> {
                        isCompleted = false
                        idproofCheck.visibility = View.GONE
                    }
                    0 -> {
                        idproofCheck.visibility = View.VISIBLE
                        idproofCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        idproofCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    1 -> {
                        idproofCheck.visibility = View.VISIBLE
                        idproofCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        idproofCheck.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                    2 -> {
                        isCompleted = false
                        idproofCheck.visibility = View.VISIBLE
                        idproofCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_cross
                            )
                        )
                        idproofCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    3 -> {
                        isCompleted = false
                        idproofCheck.visibility = View.VISIBLE
                        idproofCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_alert
                            )
                        )
                        idproofCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.warningYellow),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    else -> {
                        idproofCheck.visibility = View.VISIBLE
                    }
                }

                when (document.passbook?.verified) {
                    -1 -> {
                        isCompleted = false
                        passbookCheck.visibility = View.GONE
                    }
                    0 -> {
                        passbookCheck.visibility = View.VISIBLE
                        passbookCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        passbookCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    1 -> {
                        passbookCheck.visibility = View.VISIBLE
                        passbookCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        passbookCheck.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                    2 -> {
                        isCompleted = false
                        passbookCheck.visibility = View.VISIBLE
                        passbookCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_cross
                            )
                        )
                        passbookCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    3 -> {
                        isCompleted = false
                        passbookCheck.visibility = View.VISIBLE
                        passbookCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_alert
                            )
                        )
                        passbookCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.warningYellow),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    else -> {
                        passbookCheck.visibility = View.VISIBLE
                    }
                }

                when (document.passbook?.verified) {
                    -1 -> {
                        isCompleted = false
                        passbookCheck.visibility = View.GONE
                    }
                    0 -> {
                        passbookCheck.visibility = View.VISIBLE
                        passbookCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        passbookCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    1 -> {
                        passbookCheck.visibility = View.VISIBLE
                        passbookCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        passbookCheck.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                    2 -> {
                        isCompleted = false
                        passbookCheck.visibility = View.VISIBLE
                        passbookCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_cross
                            )
                        )
                        passbookCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    3 -> {
                        isCompleted = false
                        passbookCheck.visibility = View.VISIBLE
                        passbookCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_alert
                            )
                        )
                        passbookCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.warningYellow),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    else -> {
                        passbookCheck.visibility = View.VISIBLE
                    }
                }

                when (document.policeclearance?.verified) {
                    -1 -> {
                        isCompleted = false
                        policeclearanceCheck.visibility = View.GONE
                    }
                    0 -> {
                        policeclearanceCheck.visibility = View.VISIBLE
                        policeclearanceCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        policeclearanceCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    1 -> {
                        policeclearanceCheck.visibility = View.VISIBLE
                        policeclearanceCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        policeclearanceCheck.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                    2 -> {
                        isCompleted = false
                        policeclearanceCheck.visibility = View.VISIBLE
                        policeclearanceCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_cross
                            )
                        )
                        policeclearanceCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    3 -> {
                        isCompleted = false
                        policeclearanceCheck.visibility = View.VISIBLE
                        policeclearanceCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_alert
                            )
                        )
                        policeclearanceCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.warningYellow),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    else -> {
                        policeclearanceCheck.visibility = View.VISIBLE
                    }
                }

                // This is the last document block, so after it isCompleted reflects every block
                // above.
                when (document.pancard?.verified) {
                    -1 -> {
                        isCompleted = false
                        pancardCheck.visibility = View.GONE
                    }
                    0 -> {
                        pancardCheck.visibility = View.VISIBLE
                        pancardCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        pancardCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    1 -> {
                        pancardCheck.visibility = View.VISIBLE
                        pancardCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_check
                            )
                        )
                        pancardCheck.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorAccent
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                    2 -> {
                        isCompleted = false
                        pancardCheck.visibility = View.VISIBLE
                        pancardCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_cross
                            )
                        )
                        pancardCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.hint),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    3 -> {
                        isCompleted = false
                        pancardCheck.visibility = View.VISIBLE
                        pancardCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_alert
                            )
                        )
                        pancardCheck.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.warningYellow),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    else -> {
                        pancardCheck.visibility = View.VISIBLE
                    }
                }

                // While isCompleted is still true, the next button is shown and RegisterStep(3) is
                // posted without a tap. When the flag is false, the button's visibility is left as
                // it was. Each successful load reaches this point, so a complete set posts the
                // event again on every refresh.
                if (isCompleted) {
                    nextBt.visibility = View.VISIBLE
                    EventBus.getDefault().post(Events.RegisterStep(3))
                }
            }
        }
    }

    /**
     * Any result for the upload request code triggers a reload, whatever resultCode is and whether
     * data is null. So a cancelled upload also refreshes the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LAUNCH_DOCUMENT_UPLOAD -> {
                // The refreshed response flows through the observer registered in ini, which
                // repaints the icons and evaluates completion again.
                documentUploadViewModel.documentList(GetDocumentReq(0))
            }
        }
    }

    /**
     * Packs the current doctype and selfieType into the intent and starts DocumentUpload for a
     * result under LAUNCH_DOCUMENT_UPLOAD.
     */
    private fun gotoDocumentUpload() {
        val intent = Intent(activity, DocumentUpload::class.java)
        intent.putExtra("doctype", doctype)
        intent.putExtra("driver_home", selfieType)
        // The reset comes after copying into the intent, which already holds the value. Resetting
        // here keeps a "1" from carrying over into later launches.
        selfieType = "0"
        // Every launch from this screen sends inserttype 0.
        intent.putExtra("inserttype", 0)
        // Starting from the fragment rather than its activity routes the result back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, LAUNCH_DOCUMENT_UPLOAD)
    }

    companion object {
        /**
         * Returns a fragment with no arguments. Everything it displays comes from the document
         * load.
         */
        fun newInstance(): DriverDocuments {
            return DriverDocuments()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory field is filled before later
        // lifecycle steps such as onViewCreated read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
