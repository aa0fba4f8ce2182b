/*
 * Shows the verification state of five documents for one vehicle and lets the driver open the
 * upload screen for any of them. onCreate reads the vehicle token, number and notification flag
 * from the intent, then ini wires the buttons and the view model observer before the first fetch
 * by token. Each successful response is stored in document and painted by documentinit, which also
 * swaps the shimmer placeholder for the real list. The click listeners fill shared selection
 * fields that gotoDocumentUpload turns into extras. Returning from upload, pulling to refresh or
 * regaining the network clears the messages and fetches again.
 */
package com.dravirix.taskidriver.cab.components.vehicles

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.profile.model.VehicleselectReq
import com.dravirix.taskidriver.cab.components.register.activities.VehicleDocUpload
import com.dravirix.taskidriver.cab.components.register.model.VehDocumentListRes
import com.dravirix.taskidriver.cab.components.register.model.VehicleDocumentsList
import com.dravirix.taskidriver.cab.components.register.viewmodel.VehicleDocumentViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDocumentViewModelFactory
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.VehicleDocumentsActivityBinding
import dagger.android.AndroidInjection
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Covers the deprecated ViewModelProviders, onBackPressed and
 * startActivityForResult/onActivityResult calls used below.
 */
@Suppress("DEPRECATION")
class VehicleDocumentsActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    // ======================================== Global Variables ======================================

    lateinit var binding: VehicleDocumentsActivityBinding
    /**
     * Assigned inside ini, so every fetch must come after ini has run.
     */
    private lateinit var vehicleDocumentViewModel: VehicleDocumentViewModel
    /**
     * Filled by AndroidInjection.inject in onCreate and consumed only when ini builds the view
     * model.
     */
    @Inject
    lateinit var vehicleDocumentViewModelFactory: VehicleDocumentViewModelFactory
    /**
     * Last document set from a 200 response; null until the first success and never reset to null
     * afterwards, so a failed refresh keeps the previous data.
     */
    private var document: VehicleDocumentsList? = null
    /**
     * doctype through verifystatus describe the document last tapped; a click listener writes them
     * and gotoDocumentUpload reads them straight away.
     */
    private var doctype: String = ""
    private var title: String = ""
    private var docurl: String? = ""
    private var expdate: String? = ""
    /**
     * -1 here means "no status known", and gotoDocumentUpload then leaves the verifystatus extra
     * out.
     */
    private var verifystatus: Int? = -1
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to trigger a
     * refetch.
     */
    private val LAUNCH_DOCUMENT_UPLOAD = 201
    /**
     * Set back to true on every successful load, then cleared by documentinit when any document
     * has status -1, 2 or 3.
     */
    private var isCompleted = true
    /**
     * Sent with every fetch and forwarded to the upload screen; stays null if the extra held no
     * string.
     */
    private var vehicletoken: String? = ""
    private var vehicleno: String = ""
    /**
     * Decides in onBackPressed whether to rebuild the task from Dashboard, and is also handed to
     * setToolBar.
     */
    private var from_notification = false

    // ======================================= Activity Life Cycle ====================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before ini, which reads the injected factory to build the view model.
        AndroidInjection.inject(this)
        binding = VehicleDocumentsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Collecting extra contents from intent
        if (intent.hasExtra("vehicletoken")) {
            vehicletoken = intent.getStringExtra("vehicletoken")
        }
        if (intent.hasExtra("vehicleno")) {
            // hasExtra only proves the key exists; the !! throws if that key holds a non-string
            // value.
            vehicleno = intent.getStringExtra("vehicleno")!!
        }
        if (intent.hasExtra("from_notification")) {
            from_notification = intent.getBooleanExtra("from_notification", false)
        }
        // For example, a vehicleno of "KA01" gives "KA01 Documents"; without the extra the title
        // is just " Documents".
        setToolBar(vehicleno + " Documents", from_notification)
        // ini has to come before the fetch on the next lines, because it assigns the lateinit view
        // model and registers the observer that receives the result.
        ini()
        clearMessage()

        // The response reaches the vehehicle documents observer registered in ini, which stops the
        // refresh indicator and draws the documents.
        vehicleDocumentViewModel.getVehicleDocumentByToken(VehicleselectReq(vehicletoken))
        binding.swipeContainer.isRefreshing = true
    }

    override fun getLayoutResource(): Int = R.layout.vehicle_documents_activity

    override fun onBackPressed() {

        if (from_notification) {
            // If this activity opened from the notification, there is no back stack.
            // So that we are clearing back stack and loading the first activity again
            val intent = Intent(this, Dashboard::class.java)
            // CLEAR_TASK only works together with NEW_TASK; together they drop every activity in
            // the task, this one included, and leave Dashboard as the new root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            super.onBackPressed()
        }

    }

    // ======================================= Initialization Method  =================================

    private fun ini() {

        // Shimmer starts once here; since nothing restarts it, later refreshes show only the swipe
        // indicator over the existing list.
        startShimmer()
        // Each of the five listeners fills the selection fields for its document and opens the
        // upload screen. Before the first successful load document is null, so docurl, expdate and
        // verifystatus keep "", "" and -1 and the upload intent carries none of those three
        // extras.
        binding.rcbookBt.setOnClickListener {

            doctype = "rcbook"
            title = "RC Book"
            if (document != null) {
                docurl = document?.rcbook?.image
                verifystatus = document?.rcbook?.verified
                expdate = document?.rcbook?.expdate
            }
            gotoDocumentUpload()
        }
        binding.carriagepermitBt.setOnClickListener {
            doctype = "carriagepermit"
            title = "Carriage Permit"
            if (document != null) {
                docurl = document?.carriagepermit?.image
                verifystatus = document?.carriagepermit?.verified
                expdate = document?.carriagepermit?.expdate
            }
            gotoDocumentUpload()
        }
        binding.insuranceBt.setOnClickListener {
            doctype = "insurance"
            title = "Commercial Insurance"
            if (document != null) {
                docurl = document?.insurance?.image
                verifystatus = document?.insurance?.verified
                expdate = document?.insurance?.expdate
            }
            gotoDocumentUpload()
        }
        // Interior and exterior carry no expiry date, so expdate is reset to empty here.
        binding.interiorBt.setOnClickListener {
            doctype = "interior"
            title = "Vehicle Interior"
            // Without this reset, an expiry date left over from an earlier RC book, permit or
            // insurance tap would be sent with this upload.
            expdate = ""
            if (document != null) {
                docurl = document?.interior?.image
                verifystatus = document?.interior?.verified
            }
            gotoDocumentUpload()
        }
        binding.exteriorBt.setOnClickListener {
            doctype = "exterior"
            title = "Vehicle Exterior"
            expdate = ""
            if (document != null) {
                docurl = document?.exterior?.image
                verifystatus = document?.exterior?.verified
            }
            gotoDocumentUpload()
        }


        vehicleDocumentViewModel = ViewModelProviders.of(this, vehicleDocumentViewModelFactory)
                .get(VehicleDocumentViewModel::class.java)
        // Observer for every fetch, whether started from onCreate, onRefresh, onActivityResult or
        // getNetworkStatus.
        vehicleDocumentViewModel.vehdocuments.observe(this, Observer<Resource<VehDocumentListRes>> { resource ->
            when (resource.statusCodes) {

                StatusCodes.SUCCESS -> {
                    // The refresh indicator is stopped before the null check, so it also stops
                    // when the body is missing.
                    binding.swipeContainer.isRefreshing = false

                    // A missing body ends the callback here, leaving the shimmer visible because
                    // only documentinit calls stopShimmer.
                    val data: VehDocumentListRes = resource.data ?: return@Observer

                    // Only a responsestatus of 200 replaces document and repaints; any other value
                    // shows the server message and keeps the previous screen as it is.
                    if (data.responsestatus == 200) {
                        LogUtils.e("documents", Gson().toJson(data.documents))

                        document = data.documents
                        // Reset before documentinit so the flag reflects only the statuses in this
                        // response.
                        isCompleted = true
                        documentinit()
                    } else {
                        resource.data?.message?.let { showAlerter("", it) }
                    }
                }

                StatusCodes.ERROR -> {
                    // Stop the refresh indicator after a short delay
                    GlobalScope.launch {
                        delay(500)
                        runOnUiThread {
                            binding.swipeContainer.isRefreshing = false
                        }
                    }
                    resource.message?.let { showAlerter("", it) }
                }

                else -> {

                }
            }
        })
        // Pull-to-refresh calls onRefresh on this activity.
        binding.swipeContainer.setOnRefreshListener(this)
    }

    /**
     * Shows the placeholder and hides both the swipe container and the document list until data
     * arrives.
     */
    private fun startShimmer() {
        binding.shimmerContainer.visibility = View.VISIBLE
        binding.swipeContainer.visibility = View.GONE
        binding.documentContainer.visibility = View.GONE
        binding.shimmer1.startShimmer()
        binding.shimmer2.startShimmer()
        binding.shimmer3.startShimmer()
        binding.shimmer4.startShimmer()
        binding.shimmer5.startShimmer()
    }

    /**
     * Called only from documentinit, so the list becomes visible after the first successful load.
     */
    private fun stopShimmer() {
        binding.shimmerContainer.visibility = View.GONE
        binding.documentContainer.visibility = View.VISIBLE
        binding.swipeContainer.visibility = View.VISIBLE
        binding.shimmer1.stopShimmer()
        binding.shimmer2.stopShimmer()
        binding.shimmer3.stopShimmer()
        binding.shimmer4.stopShimmer()
        binding.shimmer5.stopShimmer()
    }

    /**
     * Puts every message back to its default before a refetch. documentinit writes the RC,
     * insurance and permit messages only when a reason is present, so without this step an old
     * rejection reason would stay on screen after it was cleared on the server.
     */
    private fun clearMessage() {
        binding.rcMsg.setText("")
        binding.insuranceMsg.setText("")
        binding.permitMsg.setText("")
        binding.rcMsg.visibility = View.GONE
        binding.insuranceMsg.visibility = View.GONE
        binding.permitMsg.visibility = View.GONE
        binding.interiorMsg.text = resources.getString(R.string.interior_msg)
        binding.interiorMsg.setTextColor(ContextCompat.getColor(context, R.color.hint))

        binding.exteriorMsg.text = resources.getString(R.string.exterior_msg)
        binding.exteriorMsg.setTextColor(ContextCompat.getColor(context, R.color.hint))
    }

    /**
     * Each of the five blocks maps verified to the icon the same way: -1 hides it, 0 shows a check
     * tinted textcolorhint, 1 a check tinted colorAccent, 2 a red cross and 3 a yellow alert; -1,
     * 2 and 3 also clear isCompleted.
     */
    private fun documentinit() {

        stopShimmer()

        if (document != null) {
            // If rcbook itself is null, the safe call yields null, the comparison is false and the
            // else branch runs, so the icon is made visible with whatever drawable it already had.
            if (document?.rcbook?.verified == -1) {
                isCompleted = false


                binding.rcbookCheck.visibility = View.GONE
            } else {
                binding.rcbookCheck.visibility = View.VISIBLE

                // A null reason also compares unequal to "", so the message is shown with empty
                // text in that case.
                if (document?.rcbook?.reason != "") {
                    binding.rcMsg.visibility = View.VISIBLE
                    binding.rcMsg.text = document?.rcbook?.reason
                    binding.rcMsg.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                }

                if (document?.rcbook?.verified == 0) {
                    binding.rcbookCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
                    binding.rcbookCheck.setColorFilter(ContextCompat.getColor(context, R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.rcbook?.verified == 1) {

                    binding.rcbookCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
                    binding.rcbookCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.rcbook?.verified == 2) {
                    // For example, a response with rcbook verified 2 and all others 1 leaves
                    // isCompleted false, with a red cross on the RC book alone.
                    isCompleted = false


                    binding.rcbookCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cross))
                    binding.rcbookCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorRed), android.graphics.PorterDuff.Mode.SRC_IN)


                } else if (document?.rcbook?.verified == 3) {
                    isCompleted = false


                    binding.rcbookCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alert))
                    binding.rcbookCheck.setColorFilter(ContextCompat.getColor(context, R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)


                }
            }


            // Same mapping as the RC book block, applied to the insurance icon and insuranceMsg.
            if (document?.insurance?.verified == -1) {
                isCompleted = false

                binding.insuranceCheck.visibility = View.GONE
            } else {
                binding.insuranceCheck.visibility = View.VISIBLE
                if (document?.insurance?.reason != "") {
                    binding.insuranceMsg.visibility = View.VISIBLE
                    binding.insuranceMsg.text = document?.insurance?.reason
                    binding.insuranceMsg.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                }

                if (document?.insurance?.verified == 0) {
                    binding.insuranceCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
                    binding.insuranceCheck.setColorFilter(ContextCompat.getColor(context, R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)


                } else if (document?.insurance?.verified == 1) {
                    binding.insuranceCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
                    binding.insuranceCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)

                } else if (document?.insurance?.verified == 2) {
                    isCompleted = false

                    binding.insuranceCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cross))
                    binding.insuranceCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorRed), android.graphics.PorterDuff.Mode.SRC_IN)

                } else if (document?.insurance?.verified == 3) {
                    isCompleted = false


                    binding.insuranceCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alert))
                    binding.insuranceCheck.setColorFilter(ContextCompat.getColor(context, R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)

                }
            }


            // Same mapping again for the carriage permit, whose message view is permitMsg.
            if (document?.carriagepermit?.verified == -1) {
                isCompleted = false

                binding.carriagepermitCheck.visibility = View.GONE
            } else {
                binding.carriagepermitCheck.visibility = View.VISIBLE
                if (document?.carriagepermit?.reason != "") {
                    binding.permitMsg.visibility = View.VISIBLE
                    binding.permitMsg.text = document?.carriagepermit?.reason
                    binding.permitMsg.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                }


                if (document?.carriagepermit?.verified == 0) {
                    binding.carriagepermitCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
                    binding.carriagepermitCheck.setColorFilter(ContextCompat.getColor(context, R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.carriagepermit?.verified == 1) {
                    binding.carriagepermitCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
                    binding.carriagepermitCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.carriagepermit?.verified == 2) {
                    isCompleted = false


                    binding.carriagepermitCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cross))
                    binding.carriagepermitCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorRed), android.graphics.PorterDuff.Mode.SRC_IN)


                } else if (document?.carriagepermit?.verified == 3) {
                    isCompleted = false


                    binding.carriagepermitCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alert))
                    binding.carriagepermitCheck.setColorFilter(ContextCompat.getColor(context, R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)


                }
            }



            if (document?.interior?.verified == -1) {
                isCompleted = false

                binding.vehicleInteriorCheck.visibility = View.GONE
            } else {
                binding.vehicleInteriorCheck.visibility = View.VISIBLE


                // Unlike the three blocks above, interior and exterior restore their default hint
                // text when there is no reason, so the message is always visible once the status
                // is not -1.
                if (document?.interior?.reason != "") {
                    binding.interiorMsg.visibility = View.VISIBLE
                    binding.interiorMsg.text = document?.interior?.reason
                    binding.interiorMsg.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                } else {
                    binding.interiorMsg.visibility = View.VISIBLE
                    binding.interiorMsg.text = resources.getString(R.string.interior_msg)
                    binding.interiorMsg.setTextColor(ContextCompat.getColor(context, R.color.hint))
                }

                if (document?.interior?.verified == 0) {
                    binding.vehicleInteriorCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
                    binding.vehicleInteriorCheck.setColorFilter(ContextCompat.getColor(context, R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.interior?.verified == 1) {
                    binding.vehicleInteriorCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
                    binding.vehicleInteriorCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)
                } else if (document?.interior?.verified == 2) {
                    isCompleted = false


                    binding.vehicleInteriorCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cross))
                    binding.vehicleInteriorCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorRed), android.graphics.PorterDuff.Mode.SRC_IN)


                } else if (document?.interior?.verified == 3) {
                    isCompleted = false


                    binding.vehicleInteriorCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alert))
                    binding.vehicleInteriorCheck.setColorFilter(ContextCompat.getColor(context, R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)


                }
            }

            // Mirrors the interior block for the exterior photo, including the fallback to the
            // default exterior hint.
            if (document?.exterior?.verified == -1) {
                isCompleted = false


                binding.vehicleExteriorCheck.visibility = View.GONE
            } else {
                binding.vehicleExteriorCheck.visibility = View.VISIBLE

                if (document?.exterior?.reason != "") {
                    binding.exteriorMsg.visibility = View.VISIBLE
                    binding.exteriorMsg.text = document?.exterior?.reason
                    binding.exteriorMsg.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                } else {
                    binding.exteriorMsg.visibility = View.VISIBLE
                    binding.exteriorMsg.text = resources.getString(R.string.exterior_msg)
                    binding.exteriorMsg.setTextColor(ContextCompat.getColor(context, R.color.hint))
                }

                if (document?.exterior?.verified == 0) {
                    binding.vehicleExteriorCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
                    binding.vehicleExteriorCheck.setColorFilter(ContextCompat.getColor(context, R.color.textcolorhint), android.graphics.PorterDuff.Mode.SRC_IN)


                } else if (document?.exterior?.verified == 1) {
                    binding.vehicleExteriorCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
                    binding.vehicleExteriorCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), android.graphics.PorterDuff.Mode.SRC_IN)


                } else if (document?.exterior?.verified == 2) {
                    isCompleted = false


                    binding.vehicleExteriorCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cross))
                    binding.vehicleExteriorCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorRed), android.graphics.PorterDuff.Mode.SRC_IN)


                } else if (document?.exterior?.verified == 3) {
                    isCompleted = false


                    binding.vehicleExteriorCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_alert))
                    binding.vehicleExteriorCheck.setColorFilter(ContextCompat.getColor(context, R.color.warningYellow), android.graphics.PorterDuff.Mode.SRC_IN)

                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so a cancelled upload also triggers a refetch; clearMessage
        // runs first so stale reasons disappear.
        if (requestCode == LAUNCH_DOCUMENT_UPLOAD) {
            clearMessage()
            vehicleDocumentViewModel.getVehicleDocumentByToken(VehicleselectReq(vehicletoken))
        }
    }

    /**
     * Builds the upload intent from the selection fields set by the last click listener.
     */
    private fun gotoDocumentUpload() {
        val i = Intent(context, VehicleDocUpload::class.java)
        i.putExtra("doctype", doctype)
        i.putExtra("inserttype", 1)
        i.putExtra("title", title)
        // A null docurl or expdate is not equal to "", so it is still added as an extra; only the
        // empty string is skipped.
        if (docurl != "") {
            i.putExtra("docurl", docurl)
        }
        if (expdate != "") {
            i.putExtra("expdate", expdate)
        }
        if (verifystatus != -1) {
            // verifystatus is an Int?, which fits no primitive putExtra overload; the cast selects
            // the Serializable overload so a nullable value can be passed.
            i.putExtra("verifystatus", verifystatus as Serializable?)

        }
        i.putExtra("vehicletoken", vehicletoken)
        // The result comes back through onActivityResult with this request code.
        startActivityForResult(i, LAUNCH_DOCUMENT_UPLOAD)
    }

    /**
     * Does nothing when isConnected is false; on reconnection it behaves exactly like a
     * pull-to-refresh.
     */
    fun getNetworkStatus(isConnected: Boolean) {
        if (isConnected) {
            clearMessage()
            vehicleDocumentViewModel.getVehicleDocumentByToken(VehicleselectReq(vehicletoken))
            binding.swipeContainer.isRefreshing = true
        }
    }

    /**
     * Clears messages before refetching for the same reason as onActivityResult, and keeps the
     * indicator spinning until the observer stops it.
     */
    override fun onRefresh() {
        clearMessage()
        vehicleDocumentViewModel.getVehicleDocumentByToken(VehicleselectReq(vehicletoken))
        binding.swipeContainer.isRefreshing = true
    }


}
