/*
 * Shows the driver's uploaded documents, each with a verification icon and a reviewer note, and
 * opens an upload screen for the document tapped. On creation the activity is injected, builds its
 * view model and subscribes to the document list before it sends the first request, so the order
 * of steps in onCreate matters. Each response with status 200 is kept in document and drawn by
 * documentinit. Each button tap copies that entry's image URL and status into shared fields, which
 * gotoDocumentUpload turns into intent extras. Returning from the upload screen, pulling to
 * refresh or getting the network back clears the notes and fetches the list again.
 */
package com.dravirix.taskidriver.delivery.components.profile.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.UploadDetailsActivityBinding
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.delivery.components.register.activities.DocumentUpload
import com.dravirix.taskidriver.delivery.components.register.model.Documents
import com.dravirix.taskidriver.delivery.components.register.model.GetDocumentReq
import com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel
import com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The activity is its own refresh listener, so a swipe gesture lands in onRefresh.
 */
class DriverDocumentsActivity : BaseActivity(),SwipeRefreshLayout.OnRefreshListener {

    /**
     * AndroidInjection.inject fills this in onCreate. Because it is lateinit, reading it before
     * that call throws.
     */
    @Inject
    lateinit var documentuploadviewmodelfactory: DocumentUploadViewModelFactory
    /**
     * Assigned in ini. onCreate must call ini before it calls documentList, or the lateinit read
     * fails.
     */
    private lateinit var documentUploadViewModel: DocumentUploadViewModel
    /**
     * True only when the launching intent carried from_notification set to true. It decides what
     * Back does.
     */
    private var from_notification = false

    /**
     * Reports the layout id. onCreate still inflates the view through the generated binding.
     */
    override fun getLayoutResource(): Int {
        return R.layout.upload_details_activity
    }

    /**
     * Assigned right after injection in onCreate. Every other method reads views through it, so
     * none of them may run before that assignment.
     */
    lateinit var binding : UploadDetailsActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = UploadDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The hasExtra check keeps the default false when the extra is absent.
        if (intent.hasExtra("from_notification")) {
            from_notification = intent.getBooleanExtra("from_notification", false)
        }
        setToolBar("Documents",from_notification)
        // With this button hidden, the police clearance entry cannot be opened from here.
        // documentinit still draws its icon and note.
        binding.policeclearanceBt.visibility = View.GONE
        // ini must run before the documentList call below. It creates the view model that call
        // uses, and it attaches the observer before any result can arrive.
        ini()
        initListener()
        // Notes start empty and hidden. documentinit only ever shows them, so every reload is
        // preceded by this reset.
        clearMessage()
        // Every reload in this class sends the same request, GetDocumentReq(1).
        documentUploadViewModel.documentList(GetDocumentReq(1))
        // The spinner is set even though the shimmer hides the swipe container. The SUCCESS branch
        // of the observer turns it off.
        binding.swipeContainer.isRefreshing = true

    }

    /**
     * Resets all seven reviewer notes to empty text and GONE. documentinit reveals a note when its
     * reason is not empty but never hides one. Without this reset, a note that the server has
     * cleared would stay on screen after a reload.
     */
    private fun clearMessage() {
        binding.photoMsg.text = ""
        binding.licFrontMsg.text = ""
        binding.licBackMsg.text = ""
        binding.idproofMsg.text = ""
        binding.passbookMsg.text = ""
        binding.pccMsg.text = ""
        binding.panMsg.text = ""

        binding.photoMsg.visibility = View.GONE
        binding.licFrontMsg.visibility = View.GONE
        binding.licBackMsg.visibility = View.GONE
        binding.idproofMsg.visibility = View.GONE
        binding.passbookMsg.visibility = View.GONE
        binding.pccMsg.visibility = View.GONE
        binding.panMsg.visibility = View.GONE
    }

    /**
     * The last document set that arrived with status 200. It stays null until the first such
     * response; before that, taps leave docurl and verifystatus untouched.
     */
    private var document: Documents? =null
    /**
     * When the screen was opened from a notification, Back starts the dashboard with NEW_TASK and
     * CLEAR_TASK. Those flags remove the activities in this task, so the dashboard becomes the
     * only one. Otherwise the default Back behaviour applies.
     */
    override fun onBackPressed() {

        if (from_notification) {
            val intent = Intent(this, DashboardDelivery::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else
            super.onBackPressed()
    }

    /**
     * Every document button follows one pattern: set doctype and title, copy the matching entry's
     * image URL and verified code from document, then open the upload screen. While document is
     * null, docurl and verifystatus are not written. They keep the values from the previous tap,
     * or their initial "" and -1.
     */
    private fun initListener() {


        binding.photoBt.setOnClickListener {
            doctype = "photo"
            title = "Photo"
            if (document != null) {
                // If the photo entry is missing, both reads give null. gotoDocumentUpload drops
                // docurl only when it equals "", so a null URL is still put into the intent.
                docurl = document?.photo?.image
                verifystatus = document?.photo?.verified
            }
            gotoDocumentUpload()
        }

        // Only this doctype string, licensefront, makes gotoDocumentUpload also add the licence
        // number and expiry date.
        binding.licensefrontBt.setOnClickListener {
            doctype = "licensefront"
            title = "Driving License (Front)"
            if (document != null) {
                verifystatus = document?.licensefront?.verified
                docurl = document?.licensefront?.image
            }
            gotoDocumentUpload()
        }

        binding.licensebackBt.setOnClickListener {
            doctype = "licenseback"
            title = "Driving License (Back)"
            if (document != null) {
                verifystatus = document?.licenseback?.verified
                docurl = document?.licenseback?.image
            }
            gotoDocumentUpload()
        }

        binding.idproofBt.setOnClickListener {
            doctype = "idproof"
            title = "Valid ID Proof"
            if (document != null) {
                verifystatus = document?.idproof?.verified
                docurl = document?.idproof?.image
            }
            gotoDocumentUpload()
        }

        binding.passbookBt.setOnClickListener {
            doctype = "passbook"
            title = "Passbook (Front)"
            if (document != null) {
                verifystatus = document?.passbook?.verified
                docurl = document?.passbook?.image
            }

            gotoDocumentUpload()
        }

        binding.policeclearanceBt.setOnClickListener {
            doctype = "policeclearance"
            title = "Police Clearance Certificate"
            if (document != null) {
                verifystatus = document?.policeclearance?.verified
                docurl = document?.policeclearance?.image
            }

            gotoDocumentUpload()
        }

        binding.pancard.setOnClickListener {
            doctype = "pancard"
            title = "Pan Card"
            if (document != null) {
                verifystatus = document?.pancard?.verified
                docurl = document?.pancard?.image
            }

            gotoDocumentUpload()
        }
        // Pull-to-refresh calls onRefresh on this activity.
        binding.swipeContainer.setOnRefreshListener(this)

    }



    /**
     * The shimmer placeholders replace the list while the first load runs. The observer stops
     * them once the first response or error arrives.
     */
    private fun startShimmer() {
        binding. shimmerContainer.setVisibility(View.VISIBLE)
        // Hiding the swipe container also hides its refresh spinner until stopShimmer shows the
        // container again.
        binding.swipeContainer.setVisibility(View.GONE)
        binding.shimmer1.startShimmer()
        binding.shimmer2.startShimmer()
        binding.shimmer3.startShimmer()
        binding.shimmer4.startShimmer()
        binding.shimmer5.startShimmer()
        binding.shimmer6.startShimmer()
        binding.shimmer7.startShimmer()

    }

    /**
     * Reverses startShimmer. The observer's SUCCESS and ERROR branches call it, and so does
     * documentinit, so one response can run it twice. Running it again leaves the same state.
     */
    private fun stopShimmer(){
        binding.shimmerContainer.setVisibility(View.GONE)
        binding.swipeContainer.setVisibility(View.VISIBLE)
        binding.shimmer1.stopShimmer()
        binding.shimmer2.stopShimmer()
        binding.shimmer3.stopShimmer()
        binding.shimmer4.stopShimmer()
        binding.shimmer5.stopShimmer()
        binding.shimmer6.stopShimmer()
        binding.shimmer7.stopShimmer()
    }

    /**
     * Called only from onCreate, so the shimmer covers just the first load. Later reloads show
     * only the swipe spinner.
     */
    private fun ini() {

        startShimmer()
        // ViewModelProviders keeps one view model per activity scope, so a configuration change
        // reuses it along with its LiveData.
        documentUploadViewModel =
            ViewModelProviders.of(this, documentuploadviewmodelfactory).get(
                DocumentUploadViewModel::class.java
            )
        // With this activity as the lifecycle owner, updates arrive only while it is at least
        // started, and observation ends when it is destroyed.
        documentUploadViewModel.documentlist.observe(this, Observer {
            // Only SUCCESS and ERROR change the screen. Any other status is ignored, leaving the
            // shimmer and spinner as they are.
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    binding.swipeContainer.isRefreshing = false
                    stopShimmer()
                    // A 200 response replaces document and redraws the icons. The !! means such a
                    // response must carry documents. With any other status, the server message is
                    // shown if there is one, and the previous document and icons stay as they
                    // were.
                    if (it.data?.responsestatus != null && it.data?.responsestatus!! == 200) {
                        document = it.data!!.documents!!
                        documentinit()
                    } else if (it.data?.message != null) {
                        showAlerter("", it.data?.message!!)
                    }
                }
                StatusCodes.ERROR -> {
                    stopShimmer()
                    // Launching on the main dispatcher runs stopSwipeRefresh on the UI thread,
                    // after the current observer callback returns.
                    GlobalScope.launch(Dispatchers.Main) {
                        stopSwipeRefresh()
                    }
                }
                else -> {}
            }
        })


    }

    /**
     * Draws each of the seven entries from its verified code. -1 hides the icon. Otherwise the
     * icon is shown: 0 gives a grey check, 1 an accent check, 2 a red cross and 3 a yellow alert.
     * For a null entry or any other code, the icon becomes visible but keeps its previous drawable
     * and tint.
     */
    private fun documentinit() {
        // Repeats the observer's stopShimmer, so the list is visible whenever icons are drawn.
        stopShimmer()
        if (document != null) {
            if (document?.photo?.verified==-1) {
                binding.photoCheck.visibility = View.GONE
            } else {
                binding.photoCheck.visibility = View.VISIBLE
                // Only the empty string is excluded. A null reason, such as from a missing photo
                // entry, still makes the note visible with empty text.
                if (document?.photo?.reason != "") {
                    binding.photoMsg.visibility = View.VISIBLE
                    binding.photoMsg.text = document?.photo?.reason
                }
                if (document?.photo?.verified==0) {
                    // ContextCompat loads the drawable and colour for the running API level.
                    // SRC_IN tints every opaque pixel of the icon with that colour.
                    binding.photoCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.photoCheck.setColorFilter(ContextCompat.getColor(context, R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.photo?.verified==1) {
                    binding.photoCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.photoCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.photo?.verified==2) {
                    binding.photoCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_cross))
                    binding.photoCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorRed), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.photo?.verified==3) {
                    binding.photoCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_alert))
                    binding.photoCheck.setColorFilter(ContextCompat.getColor(context, R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            }
            // Same mapping as for the photo, with the reason going to licFrontMsg.
            if (document?.licensefront?.verified==-1) {
                binding.licensefrontCheck.visibility = View.GONE
            } else {
                binding.licensefrontCheck.visibility = View.VISIBLE
                if (document?.licensefront?.reason != "") {
                    binding.licFrontMsg.visibility = View.VISIBLE
                    binding.licFrontMsg.text = document?.licensefront?.reason
                }
                if (document?.licensefront?.verified==0) {
                    binding.licensefrontCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.licensefrontCheck.setColorFilter(ContextCompat.getColor(context, R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.licensefront?.verified==1) {
                    binding.licensefrontCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.licensefrontCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.licensefront?.verified==2) {
                    binding.licensefrontCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_cross))
                    binding.licensefrontCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorRed), android.graphics.PorterDuff.Mode.SRC_IN)
                }else if (document?.licensefront?.verified==3) {
                    binding.licensefrontCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_alert))
                    binding.licensefrontCheck.setColorFilter(ContextCompat.getColor(context, R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            }

            if (document?.licenseback?.verified==-1) {
                binding.licensebackCheck.visibility = View.GONE
            } else {
                binding.licensebackCheck.visibility = View.VISIBLE
                if (document?.licenseback?.reason != "") {
                    binding.licBackMsg.visibility = View.VISIBLE
                    binding.licBackMsg.text = document?.licenseback?.reason
                }
                if (document?.licenseback?.verified==0) {
                    binding.licensebackCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.licensebackCheck.setColorFilter(ContextCompat.getColor(context, R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.licenseback?.verified==1) {
                    binding.licensebackCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.licensebackCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.licenseback?.verified==2) {
                    binding.licensebackCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_cross))
                    binding.licensebackCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorRed), android.graphics.PorterDuff.Mode.SRC_IN)
                }else if (document?.licenseback?.verified==3) {
                    binding.licensebackCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_alert))
                    binding.licensebackCheck.setColorFilter(ContextCompat.getColor(context, R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            }

            if (document?.idproof?.verified==-1) {
                binding.idproofCheck.visibility = View.GONE
            } else {
                binding.idproofCheck.visibility = View.VISIBLE
                if (document?.idproof?.reason != "") {
                    binding.idproofMsg.visibility = View.VISIBLE
                    binding.idproofMsg.text = document?.idproof?.reason
                }
                if (document?.idproof?.verified==0) {
                    binding.idproofCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.idproofCheck.setColorFilter(ContextCompat.getColor(context, R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.idproof?.verified==1) {
                    binding.idproofCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.idproofCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.idproof?.verified==2) {
                    binding.idproofCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_cross))
                    binding.idproofCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorRed), android.graphics.PorterDuff.Mode.SRC_IN)
                }else if (document?.idproof?.verified==3) {
                    binding.idproofCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_alert))
                    binding.idproofCheck.setColorFilter(ContextCompat.getColor(context, R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            }


            if (document?.passbook?.verified==-1) {
                binding.passbookCheck.visibility = View.GONE
            } else {
                binding.passbookCheck.visibility = View.VISIBLE

                if (document?.passbook?.reason != "") {
                    binding.passbookMsg.visibility = View.VISIBLE
                    binding.passbookMsg.text = document?.passbook?.reason
                }
                if (document?.passbook?.verified==0) {
                    binding.passbookCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.passbookCheck.setColorFilter(ContextCompat.getColor(context, R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.passbook?.verified==1) {
                    binding.passbookCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.passbookCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.passbook?.verified==2) {
                    binding.passbookCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_cross))
                    binding.passbookCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorRed), android.graphics.PorterDuff.Mode.SRC_IN)
                }else if (document?.passbook?.verified==3) {
                    binding.passbookCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_alert))
                    binding.passbookCheck.setColorFilter(ContextCompat.getColor(context, R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            }

            // Same mapping, but the police clearance reason goes to pccMsg.
            if (document?.policeclearance?.verified==-1) {
                binding.policeclearanceCheck.visibility = View.GONE
            } else {
                binding.policeclearanceCheck.visibility = View.VISIBLE

                if (document?.policeclearance?.reason != "") {
                    binding.pccMsg.visibility = View.VISIBLE
                    binding.pccMsg.text = document?.policeclearance?.reason
                }
                if (document?.policeclearance?.verified==0) {
                    binding.policeclearanceCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.policeclearanceCheck.setColorFilter(ContextCompat.getColor(context, R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.policeclearance?.verified==1) {
                    binding.policeclearanceCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.policeclearanceCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.policeclearance?.verified==2) {
                    binding.policeclearanceCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_cross))
                    binding.policeclearanceCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorRed), android.graphics.PorterDuff.Mode.SRC_IN)
                }else if (document?.policeclearance?.verified==3) {
                    binding.policeclearanceCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_alert))
                    binding.policeclearanceCheck.setColorFilter(ContextCompat.getColor(context, R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            }


            // Same mapping, with the pancard reason written to panMsg.
            if (document?.pancard?.verified==-1) {
                binding.pancardCheck.visibility = View.GONE
            } else {
                binding.pancardCheck.visibility = View.VISIBLE

                if (document?.pancard?.reason != "") {
                    binding.panMsg.visibility = View.VISIBLE
                    binding.panMsg.text = document?.pancard?.reason
                }
                if (document?.pancard?.verified==0) {
                    binding.pancardCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.pancardCheck.setColorFilter(ContextCompat.getColor(context, R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.pancard?.verified==1) {
                    binding.pancardCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_check))
                    binding.pancardCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.pancard?.verified==2) {
                    binding.pancardCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_cross))
                    binding.pancardCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorRed), android.graphics.PorterDuff.Mode.SRC_IN)
                }else if (document?.pancard?.verified==3) {
                    binding.pancardCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_alert))
                    binding.pancardCheck.setColorFilter(ContextCompat.getColor(context, R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            }

        }
    }

    /**
     * This request code links gotoDocumentUpload to onActivityResult.
     */
    private val LAUNCH_DOCUMENT_UPLOAD = 201
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not checked, so the list reloads whenever the upload screen closes, even
        // if nothing was uploaded.
        if (requestCode == LAUNCH_DOCUMENT_UPLOAD) {
            clearMessage()
            documentUploadViewModel.documentList(GetDocumentReq(1))
        }
    }
    /**
     * State handed from the last button tap to gotoDocumentUpload. Only the click listeners write
     * it.
     */
    private var doctype = ""
    private var title: String = ""
    private var docurl: String? = ""
    /**
     * -1 means no status is sent. documentinit also treats -1 as nothing to show.
     */
    private var verifystatus: Int? = -1

    /**
     * Builds the upload intent from the shared fields. For example, tapping the licence front when
     * its image is "" and verified is 2 sends doctype licensefront, inserttype 1, the title and
     * verifystatus 2. It also sends the number and expiry date when they are not empty, but sends
     * no docurl.
     */
    private fun gotoDocumentUpload() {
        val intent = Intent(this, DocumentUpload::class.java)
        intent.putExtra("doctype", doctype)
        intent.putExtra("inserttype", 1)
        intent.putExtra("title", title)
        if (docurl != "")
            intent.putExtra("docurl", docurl)
        // -1 is left out. Any other value, including null, is added.
        if (verifystatus != null && verifystatus == -1) {
        } else
            intent.putExtra("verifystatus", verifystatus)

        // The number and expiry date go only with the licence front, and each only when it is not
        // the empty string.
        if (document != null && doctype == "licensefront") {
            if (document!!.licensefront?.no != "")
                intent.putExtra("no", document!!.licensefront?.no)

            if (document!!.licensefront?.expdate != "")
                intent.putExtra("expdate", document!!.licensefront?.expdate)

        }
        if (document != null && doctype == "licensefront") {
            if (document!!.licensefront?.no != "")
                intent.putExtra("no", document!!.licensefront?.no)

            if (document!!.licensefront?.expdate != "")
                intent.putExtra("expdate", document!!.licensefront?.expdate)

        }

        // Starting for a result means that returning triggers the reload in onActivityResult.
        startActivityForResult(intent, LAUNCH_DOCUMENT_UPLOAD)
    }

    /**
     * The swipe layout shows its own spinner when the user pulls. The observer clears it.
     */
    override fun onRefresh() {
        clearMessage()
        documentUploadViewModel.documentList(GetDocumentReq(1))
    }

    /**
     * Reloads only when the connection comes back; losing it changes nothing here. It sets the
     * spinner itself, because no swipe starts this path.
     */
    fun getNetworkStatus(isConnected: Boolean) {
        if (isConnected) {
            clearMessage()
            documentUploadViewModel.documentList(GetDocumentReq(1))
            binding.swipeContainer.isRefreshing = true
        }
    }


}
