/*
 * Shows the driver's uploaded documents, with a verification icon and any reason message for each,
 * and sends each document to the upload screen. On creation the activity builds the view model,
 * subscribes to its document list LiveData and requests the list. Every later reload (pull to
 * refresh, reconnect, return from upload) calls documentList again, and the same observer redraws
 * the screen. A successful answer is stored in document: documentinit turns it into icons and
 * messages, and the button listeners read it to fill the extras for DocumentUpload. The scratch
 * fields doctype, title, docurl and verifystatus are written by a button listener just before
 * gotoDocumentUpload reads them.
 */
package com.dravirix.taskidriver.cab.components.profile.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.register.activities.DocumentUpload
import com.dravirix.taskidriver.cab.components.register.model.Documents
import com.dravirix.taskidriver.cab.components.register.model.GetDocumentReq
import com.dravirix.taskidriver.cab.components.register.viewmodel.DocumentUploadViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.UploadDetailsActivityBinding
import dagger.android.AndroidInjection
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements OnRefreshListener itself so initListener can register this activity as the swipe
 * handler; the pull gesture ends in onRefresh.
 */
class DriverDocumentsActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Names the layout behind UploadDetailsActivityBinding, the same one onCreate inflates through
     * the binding.
     */
    override fun getLayoutResource(): Int {
        return R.layout.upload_details_activity
    }
    /**
     * Created in ini from the injected factory. Because it is lateinit, any documentList call made
     * before ini runs throws UninitializedPropertyAccessException.
     */
    private lateinit var documentUploadViewModel: DocumentUploadViewModel
    /**
     * Filled by AndroidInjection.inject in onCreate, which has to run before ini reads it.
     */
    @Inject
    lateinit var documentuploadviewmodelfactory: DocumentUploadViewModelFactory
    /**
     * True only when the launching intent carries from_notification set to true. It drives both
     * the toolbar setup and where back navigation goes.
     */
    private var from_notification : Boolean = false
    /**
     * Latest documents from a response with status 200. It is null until the first such response
     * arrives, and while it is null the buttons open the upload screen without any document data.
     */
    private var document: Documents? = null
    /**
     * doctype, title, docurl and verifystatus are per-tap scratch values: a button listener writes
     * them and gotoDocumentUpload reads them straight after, so they are only meaningful in that
     * order.
     */
    private var doctype: String? = ""
    private var title:String? = ""
    /**
     * The empty string marks "no URL": gotoDocumentUpload adds the docurl extra only when the
     * value differs from it, and null counts as different.
     */
    private var docurl:String? = ""
    /**
     * -1 marks "no status to pass on". Any other value, null included, is sent as the verifystatus
     * extra.
     */
    private var verifystatus:Int? = -1

    /**
     * Inflated in onCreate before ini and initListener, because startShimmer and every listener
     * touch its views.
     */
    lateinit var binding: UploadDetailsActivityBinding

    /**
     * Request code that onActivityResult matches to reload the list after the upload screen
     * closes.
     */
    private val LAUNCH_DOCUMENT_UPLOAD = 201

    /**
     * Order matters: inject, inflate, read the intent, build the view model and its observer in
     * ini, wire the buttons, and only then request the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before ini, which reads the injected factory.
        AndroidInjection.inject(this)
        binding = UploadDetailsActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Checked with hasExtra, so an intent without the key leaves the flag at false.
        if(intent.hasExtra("from_notification")) {
            from_notification = intent.getBooleanExtra("from_notification", false)
        }
        setToolBar("Documents", from_notification)
        // Runs before the first documentList call, so the lateinit view model exists and the
        // observer is attached when the answer comes.
        ini()
        initListener()
        // Hides every reason message before the first load, the same reset each later reload does.
        clearMessage()
        documentUploadViewModel.documentList(GetDocumentReq(1))
        // Turns on the pull-to-refresh spinner in code, because no swipe gesture started this
        // load; the SUCCESS branch of the observer turns it off.
        binding.swipeContainer.isRefreshing = true
    }

    /**
     * documentinit only ever shows a message view and sets its text; it never hides one. This
     * reset before each reload is what removes a reason that the new response no longer carries.
     */
    private fun clearMessage(){
        binding.photoMsg.setText("")
        binding.licFrontMsg.setText("")
        binding.licBackMsg.setText("")
        binding.idproofMsg.setText("")
        binding.passbookMsg.setText("")
        binding.pccMsg.setText("")
        binding.panMsg.setText("")

        binding.photoMsg.visibility = View.GONE
        binding.licFrontMsg.visibility = View.GONE
        binding.licBackMsg.visibility = View.GONE
        binding.idproofMsg.visibility = View.GONE
        binding.passbookMsg.visibility = View.GONE
        binding.pccMsg.visibility = View.GONE
        binding.panMsg.visibility = View.GONE

    }

    /**
     * When the screen was opened from a notification, back clears the whole task and starts
     * Dashboard as its new root. Otherwise the default back handling finishes this screen.
     */
    override fun onBackPressed() {
        if(from_notification) {
            val intent = Intent(this, Dashboard::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK, which is why both flags are
            // set.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each of the seven buttons follows one pattern: set the doctype key and title, copy that
     * document's image URL and verified code when a list has loaded, then open the upload screen.
     * If document is still null, docurl and verifystatus keep whatever the previous tap left,
     * starting from "" and -1.
     */
    private fun initListener() {

        binding.photoBt.setOnClickListener {
            doctype = "photo"
            title = "Photo"
            // If document is loaded but photo is null, both values become null. They are then
            // forwarded as extras, since null passes both sentinel checks in gotoDocumentUpload.
            document?.let {
                docurl = it.photo?.image
                verifystatus = it.photo?.verified
            }
            gotoDocumentUpload()

        }

        // The doctype string is also the key gotoDocumentUpload compares to add the licence number
        // and expiry extras.
        binding.licensefrontBt.setOnClickListener {
            doctype = "licensefront"
            title = "Driving License (Front)"

            document?.let {
                verifystatus = it.licensefront?.verified
                docurl = it.licensefront?.image
            }
            gotoDocumentUpload()

        }
        // Same pattern for the back of the licence. Its doctype gets no extra fields in
        // gotoDocumentUpload.
        binding.licensebackBt.setOnClickListener {
            doctype = "licenseback"
            title = "Driving License (Back)"
            document?.let {
                verifystatus = it.licenseback?.verified
                docurl = it.licenseback?.image
            }
            gotoDocumentUpload()

        }
        // Same pattern. The title string is the text handed to the upload screen as the title
        // extra.
        binding.idproofBt.setOnClickListener {
            doctype = "idproof"
            title = "Valid ID Proof"
            document?.let {
                verifystatus = it.idproof?.verified
                docurl = it.idproof?.image
            }
            gotoDocumentUpload()

        }
        // Same pattern, reading the passbook entry of document.
        binding.passbookBt.setOnClickListener {
            doctype = "passbook"
            title = "Passbook (Front)"
            document?.let {
                verifystatus = it.passbook?.verified
                docurl = it.passbook?.image
            }
            gotoDocumentUpload()

        }
        // Same pattern. The pcc message view belongs to this document in documentinit.
        binding.policeclearanceBt.setOnClickListener {
            doctype = "policeclearance"
            title = "Police Clearance Certificate"
            document?.let {
                verifystatus = it.policeclearance?.verified
                docurl = it.policeclearance?.image

            }
            gotoDocumentUpload()

        }
        // pancard is the other doctype that gotoDocumentUpload looks up, to add its "no" extra.
        binding.pancard.setOnClickListener {
            doctype = "pancard"
            title = "Pan Card"
            document?.let {
                verifystatus = it.pancard?.verified
                docurl = it.pancard?.image

            }
            gotoDocumentUpload()

        }

        // A pull gesture now calls onRefresh on this activity.
        binding.swipeContainer.setOnRefreshListener(this)
    }

    /**
     * Reloads only when isConnected is true. A false call changes nothing, so the last drawn data
     * stays on screen until a true call arrives.
     */
    fun getNetworkStatus(isConnected: Boolean) {
        if (isConnected) {
            clearMessage()
            documentUploadViewModel.documentList(GetDocumentReq(1))
            binding.swipeContainer.isRefreshing = true
        }
    }

    /**
     * Hides the real list behind the seven placeholders and animates them. Only ini calls it, so
     * it covers the first load alone; later reloads show just the swipe spinner.
     */
    private fun startShimmer(){
        binding.shimmerContainer.visibility = View.VISIBLE
        binding.swipeContainer.visibility = View.GONE
        binding.shimmer1.startShimmer()
        binding.shimmer2.startShimmer()
        binding.shimmer3.startShimmer()
        binding.shimmer4.startShimmer()
        binding.shimmer5.startShimmer()
        binding.shimmer6.startShimmer()
        binding.shimmer7.startShimmer()
    }

    /**
     * Reverse of startShimmer. Both observer branches call it and documentinit calls it again; a
     * repeat call just sets the same visibility and stop state once more.
     */
    private fun stopShimmer(){
        binding.shimmerContainer.visibility = View.GONE
        binding.swipeContainer.visibility = View.VISIBLE
        binding.shimmer1.stopShimmer()
        binding.shimmer2.stopShimmer()
        binding.shimmer3.stopShimmer()
        binding.shimmer4.stopShimmer()
        binding.shimmer5.stopShimmer()
        binding.shimmer6.stopShimmer()
        binding.shimmer7.stopShimmer()
    }

    /**
     * Starts the placeholder, gets the view model through the injected factory, and attaches the
     * single observer that reports the result of every later documentList call.
     */
    private fun ini() {
        startShimmer()
        // ViewModelProviders.of(this, ...) scopes the instance to this activity, so it survives
        // configuration changes along with its LiveData.
        documentUploadViewModel = ViewModelProviders.of(this, documentuploadviewmodelfactory).get(DocumentUploadViewModel::class.java)
        // Observing with this activity as lifecycle owner means callbacks arrive only while the
        // screen is at least started, and the observer is removed on destroy.
        documentUploadViewModel.documentlist.observe(this, Observer {
            // Statuses other than SUCCESS and ERROR fall into the empty else branch and leave the
            // spinner and the shimmer as they are.
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    // On any SUCCESS the spinner and the placeholder go away first, even when the
                    // body is missing or reports a failure.
                    binding.swipeContainer.isRefreshing = false
                    stopShimmer()
                    // A null body ends here with nothing redrawn. Only responsestatus 200 replaces
                    // document and redraws. Any other code, for example 500 with a message, shows
                    // that message in an alert and keeps the previous document and icons; a null
                    // message shows nothing.
                    it.data?.let { res ->
                        if (res.responsestatus != null && res.responsestatus == 200) {
                            // A 200 response is expected to carry documents; the !! assertion
                            // throws a NullPointerException when it does not.
                            document = res.documents!!
                            documentinit()
                        } else {
                            res.message?.let { msg ->
                                showAlerter("", msg)
                            }
                        }
                    }

                }
                StatusCodes.ERROR -> {
                    stopShimmer()
                    // Unlike SUCCESS, this branch leaves isRefreshing to stopRefreshingAfterDelay,
                    // launched in GlobalScope. The previously drawn document stays as it was.
                    GlobalScope.launch { stopRefreshingAfterDelay() }
                }
                else -> {
                }
            }
        })
    }

    /**
     * Redraws one status icon and one reason message for each of the seven document types. The
     * mapping is the same for each: verified -1 hides the icon. Otherwise the icon is shown and
     * any non-empty reason appears. Then 0 draws a check tinted textcolorhint, 1 a check in
     * colorAccent, 2 a cross in colorRed and 3 an alert in warningYellow. Any other code, for
     * example 5, shows the icon with whatever drawable and tint it last had.
     */
    private fun documentinit() {

        // The observer has already swapped the shimmer placeholder for the list on any answer.
        stopShimmer()
        // Does nothing when document is null, so the icons from the previous draw stay.
        document?.let {


            // Plain let on a nullable value still runs when photo is null. verified is then null,
            // which differs from -1, so the icon becomes visible, the message view shows with a
            // null reason, and no branch sets a drawable.
            it.photo.let { photo ->

                if (photo?.verified == -1) {
                    binding.photoCheck.visibility = View.GONE
                } else {
                    binding.photoCheck.visibility = View.VISIBLE
                    // Only the empty string counts as "no reason"; a null reason passes too, since
                    // null differs from "".
                    if (photo?.reason != "") {
                        binding.photoMsg.visibility = View.VISIBLE
                        binding.photoMsg.setText(photo?.reason)
                    }
                    // Codes 0 and 1 share the check drawable and differ only in tint. SRC_IN
                    // paints the tint colour through the drawable's own shape.
                    if (photo?.verified == 0) {
                        binding.photoCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.photoCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.textcolorhint
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (photo?.verified == 1) {
                        binding.photoCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.photoCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorAccent
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (photo?.verified == 2) {
                        // Code 2 is the only one that uses the cross drawable.
                        binding.photoCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_cross
                            )
                        )
                        binding.photoCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorRed
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (photo?.verified == 3) {
                        // Code 3 is the only one that uses the alert drawable.
                        binding.photoCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_alert
                            )
                        )
                        binding.photoCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.warningYellow
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }

                }

            }

            // Same mapping as photo, applied to licensefrontCheck and licFrontMsg.
            it.licensefront.let { licensefront ->
                if (licensefront?.verified == -1) {
                    binding.licensefrontCheck.visibility = View.GONE
                } else {
                    binding.licensefrontCheck.visibility = View.VISIBLE
                    if (licensefront?.reason != "") {
                        binding.licFrontMsg.visibility = View.VISIBLE
                        binding.licFrontMsg.setText(licensefront?.reason)
                    }
                    if (licensefront?.verified == 0) {
                        binding.licensefrontCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.licensefrontCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.textcolorhint
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (licensefront?.verified == 1) {
                        binding.licensefrontCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.licensefrontCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorAccent
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (licensefront?.verified == 2) {
                        binding.licensefrontCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_cross
                            )
                        )
                        binding.licensefrontCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorRed
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (licensefront?.verified == 3) {
                        binding.licensefrontCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_alert
                            )
                        )
                        binding.licensefrontCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.warningYellow
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }

                }

            }
            // Same mapping, applied to licensebackCheck and licBackMsg.
            it.licenseback.let { licenseback ->
                if (licenseback?.verified == -1) {
                    binding.licensebackCheck.visibility = View.GONE
                } else {
                    binding.licensebackCheck.visibility = View.VISIBLE
                    if (licenseback?.reason != "") {
                        binding.licBackMsg.visibility = View.VISIBLE
                        binding.licBackMsg.setText(licenseback?.reason)
                    }
                    if (licenseback?.verified == 0) {

                        binding.licensebackCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.licensebackCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.textcolorhint
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (licenseback?.verified == 1) {

                        binding.licensebackCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.licensebackCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorAccent
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (licenseback?.verified == 2) {

                        binding.licensebackCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_cross
                            )
                        )
                        binding.licensebackCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorRed
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (licenseback?.verified == 3) {

                        binding.licensebackCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_alert
                            )
                        )
                        binding.licensebackCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.warningYellow
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }

                }

            }
            // Same mapping, applied to idproofCheck and idproofMsg.
            it.idproof.let { idproof ->

                if (idproof?.verified == -1) {
                    binding.idproofCheck.visibility = View.GONE
                } else {
                    binding.idproofCheck.visibility = View.VISIBLE
                    if (idproof?.reason != "") {
                        binding.idproofMsg.visibility = View.VISIBLE
                        binding.idproofMsg.setText(idproof?.reason)
                    }
                    if (idproof?.verified == 0) {
                        binding.idproofCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.idproofCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.textcolorhint
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    } else if (idproof?.verified == 1) {
                        binding.idproofCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.idproofCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorAccent
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (idproof?.verified == 2) {

                        binding.idproofCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_cross
                            )
                        )
                        binding.idproofCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorRed
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    } else if (idproof?.verified == 3) {

                        binding.idproofCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_alert
                            )
                        )
                        binding.idproofCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.warningYellow
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    }

                }

            }
            // Same mapping, applied to passbookCheck and passbookMsg.
            it.passbook.let { passbook ->

                if (passbook?.verified == -1) {
                    binding.passbookCheck.visibility = View.GONE
                } else {
                    binding.passbookCheck.visibility = View.VISIBLE
                    if (passbook?.reason != "") {
                        binding.passbookMsg.visibility = View.VISIBLE
                        binding.passbookMsg.setText(passbook?.reason)
                    }
                    if (passbook?.verified == 0) {
                        binding.passbookCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.passbookCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.textcolorhint
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    } else if (passbook?.verified == 1) {

                        binding.passbookCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.passbookCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorAccent
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    } else if (passbook?.verified == 2) {

                        binding.passbookCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_cross
                            )
                        )
                        binding.passbookCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorRed
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (passbook?.verified == 3) {
                        binding.passbookCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_alert
                            )
                        )
                        binding.passbookCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.warningYellow
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    }

                }

            }
            // Same mapping, applied to policeclearanceCheck and pccMsg.
            it.policeclearance.let { policeclearance ->

                if (policeclearance?.verified == -1) {
                    binding.policeclearanceCheck.visibility = View.GONE
                } else {
                    binding.policeclearanceCheck.visibility = View.VISIBLE
                    if (policeclearance?.reason != "") {
                        binding.pccMsg.visibility = View.VISIBLE
                        binding.pccMsg.setText(policeclearance?.reason)
                    }
                    if (policeclearance?.verified == 0) {
                        binding.policeclearanceCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.policeclearanceCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.textcolorhint
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (policeclearance?.verified == 1) {

                        binding.policeclearanceCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.policeclearanceCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorAccent
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    } else if (policeclearance?.verified == 2) {

                        binding.policeclearanceCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_cross
                            )
                        )
                        binding.policeclearanceCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorRed
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (policeclearance?.verified == 3) {

                        binding.policeclearanceCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_alert
                            )
                        )
                        binding.policeclearanceCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.warningYellow
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )


                    }

                }

            }

            // Same mapping, applied to pancardCheck and panMsg.
            it.pancard.let { pancard ->

                if (pancard?.verified == -1) {
                    binding.pancardCheck.visibility = View.GONE
                } else {
                    binding.pancardCheck.visibility = View.VISIBLE
                    if (pancard?.reason != "") {
                        binding.panMsg.visibility = View.VISIBLE
                        binding.panMsg.setText(pancard?.reason)
                    }
                    if (pancard?.verified == 0) {
                        binding.pancardCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.pancardCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.textcolorhint
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (pancard?.verified == 1) {
                        binding.pancardCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_check
                            )
                        )
                        binding.pancardCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorAccent
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (pancard?.verified == 2) {
                        binding.pancardCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_cross
                            )
                        )
                        binding.pancardCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.colorRed
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )

                    } else if (pancard?.verified == 3) {

                        binding.pancardCheck.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_alert
                            )
                        )
                        binding.pancardCheck.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.warningYellow
                            ), android.graphics.PorterDuff.Mode.SRC_IN
                        )


                    }

                }

            }

        }
    }

    /**
     * Reloads whenever the upload screen returns, whatever the resultCode, so a cancelled upload
     * also triggers a request; the returned data is not read. Unlike onCreate it does not turn the
     * spinner on, so this reload runs without a visible indicator.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_DOCUMENT_UPLOAD) {
            // Clearing first keeps a reason that the new response drops from staying on screen.
            clearMessage()
            documentUploadViewModel.documentList(GetDocumentReq(1))

        }
    }

    /**
     * Packs the scratch fields into extras for DocumentUpload and starts it for a result. doctype,
     * title and inserttype 1 are always sent; docurl and verifystatus are skipped only at their
     * sentinels "" and -1. For example, a first tap on photo before any list arrives sends just
     * doctype "photo", title "Photo" and inserttype.
     */
    private fun gotoDocumentUpload() {
        val _intent = Intent(this, DocumentUpload::class.java)

        _intent.putExtra("doctype", doctype)
        _intent.putExtra("inserttype", 1)
        _intent.putExtra("title", title)
        // A null docurl passes this check and is put as a null String extra.
        if (docurl != "") {
            _intent.putExtra("docurl", docurl)
        }
        if (verifystatus != -1) {
            // Int? matches no primitive putExtra overload, so the cast selects the Serializable
            // one.
            _intent.putExtra("verifystatus", verifystatus as Serializable?)
        }
        // For licensefront, "no" and "expdate" are added unless they are empty. A null
        // licensefront or null field still passes and puts a null String extra.
        document?.let {
            if (doctype == "licensefront") {
                it.licensefront.let { a ->
                    if (a?.no != "") {
                        _intent.putExtra("no", a?.no)
                    }

                    if (a?.expdate != "") {
                        _intent.putExtra("expdate", a?.expdate)
                    }
                }


            }
        }

        document?.let {
            if (doctype == "licensefront") {
                it.licensefront.let { a ->
                    if (a?.no != "") {
                        _intent.putExtra("no", a?.no)
                    }

                    if (a?.expdate != "") {
                        _intent.putExtra("expdate", a?.expdate)
                    }
                }


            }
        }
        document?.let {
            // The pan card carries only a number; no expiry extra is sent for it.
            if (doctype == "pancard") {
                it.pancard.let { a ->
                    if (a?.no != "") {
                        _intent.putExtra("no", a?.no)
                    }

                }


            }

        }
        // The result comes back to onActivityResult under LAUNCH_DOCUMENT_UPLOAD, which triggers
        // the reload.
        startActivityForResult(_intent, LAUNCH_DOCUMENT_UPLOAD)
    }

    /**
     * SwipeRefreshLayout calls this after the user pulls and has already shown its own spinner, so
     * this only clears the messages and requests the list; the SUCCESS branch stops the spinner.
     */
    override fun onRefresh() {
        clearMessage()
        documentUploadViewModel.documentList(GetDocumentReq(1))
    }
}
