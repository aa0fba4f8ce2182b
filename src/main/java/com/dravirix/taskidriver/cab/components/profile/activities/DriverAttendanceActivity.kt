/*
 * Runs a driver's attendance check-in and check-out screen. The driver picks a vehicle, then
 * captures a selfie, an odometer reading and several vehicle photos; each step opens another
 * screen for result, and the results are stored through SharedPrefsUtils. On start the activity
 * attaches ViewModel observers and requests the driver's login status and vehicle list, then reads
 * the saved entries to show checkmarks and to decide whether the login button appears. Login and
 * logout wrap every saved entry file as a multipart part, add one Attendance record, and pass both
 * to DocumentUploadViewModel, whose observers clear the saved state on a 200 response.
 */
package com.dravirix.taskidriver.cab.components.profile.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.DashboardViewModelFactory
import com.dravirix.taskidriver.cab.components.profile.model.VehiclesItem
import com.dravirix.taskidriver.cab.components.register.activities.AttendanceUpload
import com.dravirix.taskidriver.cab.components.register.model.Attendance
import com.dravirix.taskidriver.cab.components.register.model.LoginLocation
import com.dravirix.taskidriver.cab.components.register.viewmodel.DocumentUploadViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory
import com.dravirix.taskidriver.cab.components.vehicles.AttendanceVehiclesActivity
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesViewModel
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesViewModelFactory
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.DriverAttendanceActivityBinding
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import java.io.File
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DriverAttendanceActivity : BaseActivity() {


    private lateinit var binding: DriverAttendanceActivityBinding
    /**
     * Set only from the launching intent; it changes both the toolbar setup and what Back does.
     */
    private var from_notification: Boolean = false

    /**
     * Assigned only inside the login click handler, just before they are parsed into a
     * LoginLocation.
     */
    private lateinit var tripLat: String
    private lateinit var tripLng: String
    private lateinit var vehiclesViewModel: VehiclesViewModel
    @Inject
    lateinit var vehiclesViewModelFactory: VehiclesViewModelFactory

    /**
     * doctype, title and docurl are shared state: each capture button writes them, then
     * gotoDocumentUpload reads them, so they must be set before that call.
     */
    private var doctype: String = ""
    private var title: String = ""
    private var docurl: String = ""
    /**
     * Starts at -1, which gotoDocumentUpload treats as "don't send a verifystatus extra".
     */
    private var verifystatus: Int? = -1
    /**
     * The vehicle picker and every capture screen use this one request code, so onActivityResult
     * handles both kinds of result the same way.
     */
    private val LAUNCH_DOCUMENT_UPLOAD: Int = 201;

    private var vehicles: List<VehiclesItem>? = ArrayList()
    /**
     * Updated by the driver-status observer; when true, the capture buttons skip the
     * selected-vehicle check.
     */
    private var isLoggedIn: Boolean = false

    private lateinit var dashboardViewModel: DashboardViewModel
    @Inject lateinit var dashboardViewModelFactory: DashboardViewModelFactory
    private lateinit var  documentUploadViewModel: DocumentUploadViewModel
    @Inject lateinit var  documentuploadviewmodelfactory: DocumentUploadViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before ini(), because ini() reads the injected factories to build
        // the ViewModels.
        AndroidInjection.inject(this)
        binding = DriverAttendanceActivityBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)


        if (this.getIntent().hasExtra("from_notification"))
            from_notification = this.getIntent().getBooleanExtra("from_notification", false)
        setToolBar("Attendance", from_notification)

        // ini() must run before any click is possible, since the handlers set up in initListener
        // use the lateinit ViewModels that ini() assigns.
        ini()
        initListener()
        clearMessage()

        // Asks for vehicles again after the listeners are set up; the observer registered in ini()
        // stores the result in vehicles.
        vehiclesViewModel.getVehicles(NetworkUtils.isConnected())

    }

    /**
     * Empties and hides the six per-document message views; it is called on start and after every
     * result from a launched screen.
     */
    private fun clearMessage(){

        binding.selfieMsg.setText("")
        binding.odometerMsg.setText("")
        binding.licBackMsg.setText("")
        binding.idproofMsg.setText("")
        binding.passbookMsg.setText("")
        binding.pccMsg.setText("")

        binding.selfieMsg.setVisibility(View.GONE)
        binding.odometerMsg.setVisibility(View.GONE)
        binding.licBackMsg.setVisibility(View.GONE)
        binding.idproofMsg.setVisibility(View.GONE)
        binding.passbookMsg.setVisibility(View.GONE)
        binding.pccMsg.setVisibility(View.GONE)
    }

    override fun onBackPressed() {

        // When the screen was opened from a notification, Back starts Dashboard as a new task and
        // clears the existing one, instead of returning to whatever screen is below.
        if (from_notification == true) {
            val dashboardIntent = Intent(this, Dashboard::class.java)
            dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(dashboardIntent)
        }else
            super.onBackPressed()

    }


    private fun initListener() {
        // seven saved entries mean every attendance step has been captured
        var entriesList = SharedPrefsUtils.getEntriesList(context)!!
        if (entriesList.size == 7) {
            binding.loginBt.visibility = View.VISIBLE
        }else {
            binding.loginBt.visibility = View.GONE
        }
        // The vehicle checkmark only shows, and is never hidden here; this relies on recreate() in
        // onActivityResult to rebuild the view state from scratch.
        if (SharedPrefsUtils.getVehicle(context).toString().length > 0) {
            binding.vehicCheck.visibility = View.VISIBLE
        }
        // Each checkmark test is a substring search on the string form of the saved entries, not
        // an exact match on the doctype.
        if (SharedPrefsUtils.getEntries(context)?.toString()?.contains("driverSelfie") == true) {
            binding.photoCheck.visibility = View.VISIBLE
        }
        // The odometer step counts as done only when its entry exists and a meter reading is also
        // saved.
        if (SharedPrefsUtils.getEntries(context)?.toString()?.contains("odometerReading") == true &&
                SharedPrefsUtils.getMeterReading(context).toString().length > 0) {
            binding.odometerCheck.visibility = View.VISIBLE
        }
        if (SharedPrefsUtils.getEntries(context)?.toString()?.contains("front") == true) {
            binding.exteriorFrontCheck.visibility = View.VISIBLE
        }
        if (SharedPrefsUtils.getEntries(context)?.toString()?.contains("back") == true) {
            binding.exteriorBackCheck.visibility = View.VISIBLE
        }
        if (SharedPrefsUtils.getEntries(context)?.toString()?.contains("left") == true) {
            binding.exteriorLeftCheck.visibility = View.VISIBLE
        }
        if (SharedPrefsUtils.getEntries(context)?.toString()?.contains("right") == true) {
            binding.exteriorRightCheck.visibility = View.VISIBLE
        }
        if (SharedPrefsUtils.getEntries(context)?.toString()?.contains("dickey") == true) {
            binding.dickeyRightCheck.visibility = View.VISIBLE
        }


        // Opens the vehicle picker for result; the picker signals through the nextStep extra
        // whether this screen should rebuild itself.
        binding.selectVehicle.setOnClickListener {
            doctype = "vehicleNo"
            title = "Select Vehicle"
            var intent: Intent = Intent(context, AttendanceVehiclesActivity::class.java)
            startActivityForResult(intent, LAUNCH_DOCUMENT_UPLOAD)
        }

        binding.selfieBt.setOnClickListener {

            // A capture step is allowed once a vehicle is saved or the server reports the driver
            // as logged in; otherwise only an alert is shown.
            if(SharedPrefsUtils.getVehicle(context).toString().length > 0 || isLoggedIn) {
                doctype = "driverSelfie"
                title = "Take Selfie"
                // When a file for this doctype already exists, docurl gets its path so the capture
                // screen can show it; otherwise docurl is empty.
                docurl = getFilepath(doctype)
                gotoDocumentUpload()
            }else
                showAlerterSuccess("Alert", "Please select Vehicle")

        }

        binding.odometerBt.setOnClickListener {
            if(SharedPrefsUtils.getVehicle(context).toString().length > 0 || isLoggedIn) {
                doctype = "odometerReading"
                title = "Odometer Reading"
                docurl = getFilepath(doctype)
                gotoDocumentUpload()
            }else
                showAlerterSuccess("Alert", "Please select Vehicle")
        }

        binding.exteriorFrontBt.setOnClickListener {
            if(SharedPrefsUtils.getVehicle(context).toString().length > 0 || isLoggedIn) {
                doctype = "front"
                title = "Exterior Front"
                docurl = getFilepath(doctype)
                gotoDocumentUpload()
            }else
                showAlerterSuccess("Alert", "Please select Vehicle")
        }

        binding.exteriorBackBt.setOnClickListener {
            if(SharedPrefsUtils.getVehicle(context).toString().length > 0 || isLoggedIn) {
                doctype = "back"
                title = "Exterior Back"
                docurl = getFilepath(doctype)
                gotoDocumentUpload()
            }else
                showAlerterSuccess("Alert", "Please select Vehicle")
        }

        binding.exteriorLeftBt.setOnClickListener {
            if(SharedPrefsUtils.getVehicle(context).toString().length > 0 || isLoggedIn) {
                doctype = "left"
                title = "Exterior Left"
                docurl = getFilepath(doctype)
                gotoDocumentUpload()
            }else
                showAlerterSuccess("Alert", "Please select Vehicle")
        }

        binding.exteriorRightBt.setOnClickListener {
            if(SharedPrefsUtils.getVehicle(context).toString().length > 0 || isLoggedIn) {
                doctype = "right"
                title = "Exterior Right"
                docurl = getFilepath(doctype)
                gotoDocumentUpload()
            }else
                showAlerterSuccess("Alert", "Please select Vehicle")
        }

        binding.dickeyBt.setOnClickListener {
            if(SharedPrefsUtils.getVehicle(context).toString().length > 0 || isLoggedIn) {
                doctype = "dickey"
                title = "Dickey (Boot)"
                docurl = getFilepath(doctype)
                gotoDocumentUpload()
            }else
                showAlerterSuccess("Alert", "Please select Vehicle")
        }

        binding.loginBt.setOnClickListener {
            // Login needs seven entries in the list captured at setup and a non-empty saved
            // vehicle. The entries are then read again so the upload uses the current list.
            if (entriesList.size == 7 && SharedPrefsUtils.getVehicle(context)?.length!! > 0) {
                var entriesList = SharedPrefsUtils.getEntriesList(context)!!
                var bodyList: MutableList<Attendance> = ArrayList<Attendance>()
                var fileList = ArrayList<MultipartBody.Part>()

                for (entry in entriesList) {
                    var file = File(entry.uploadFile!!)
                    val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                    // Each form part is named after the entry's doctype and carries the file's own
                    // name, so the server can tell the uploads apart.
                    fileList.add(MultipartBody.Part.createFormData(entry.doctype!!, file.name, requestFile))
                }
                tripLat = SharedPrefsUtils.getLatitude(context).toString()
                tripLng = SharedPrefsUtils.getLongitude(context).toString()

                // A missing or unparseable coordinate becomes 0.0: "12.97" gives 12.97, while ""
                // or "abc" give 0.0.
                var location = LoginLocation(
                        tripLat.takeIf { it.length > 0 }?.toDoubleOrNull() ?: 0.0,
                        tripLng.takeIf { it.length > 0 }?.toDoubleOrNull() ?: 0.0
                )

                var attendance = Attendance(
                        SharedPrefsUtils.getMeterReading(context),
                        location,
                        SharedPrefsUtils.getVehicle(context),
                        binding.remarksEt.text.toString()
                )

                // The request body is always a one-element list holding this single Attendance
                // record.
                bodyList.add(attendance)

                documentUploadViewModel.loginAttendance(bodyList, fileList)

                // Shows the dialog that the loginAttendance observer later hides with
                // ShowDialog(false).
                ShowDialog(true)
            } else {
                showAlerterSuccess("Alert", "Please complete all the steps")
            }
        }

        binding.logoutBt.setOnClickListener {
            // Logout checks a fresh read of the entry count and does not require a saved vehicle,
            // unlike login.
            if (SharedPrefsUtils.getEntriesList(context)!!.size == 7) {

                var entriesList = SharedPrefsUtils.getEntriesList(context)!!
                LogUtils.e("meter reading>>>>>>>>>>>>>>>>>" + SharedPrefsUtils.getMeterReading(context))
                var bodyList: MutableList<Attendance> = ArrayList<Attendance>()
                var fileList = ArrayList<MultipartBody.Part>()

                for (entry in entriesList) {
                    var file = File(entry.uploadFile)
                    val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                    fileList.add(MultipartBody.Part.createFormData(entry.doctype!!, file.name, requestFile))
                }
                // Same rule as login: a null, empty or non-numeric coordinate falls back to 0.0.
                var location = LoginLocation(
                        SharedPrefsUtils.getLatitude(context)?.toDoubleOrNull() ?: 0.0,
                        SharedPrefsUtils.getLongitude(context)?.toDoubleOrNull() ?: 0.0
                )

            var attendance = Attendance(
                        SharedPrefsUtils.getMeterReading(context),
                        location,
                SharedPrefsUtils.getVehicle(context),
                binding.remarksEt.text.toString()
                )

                bodyList.add(attendance)

                documentUploadViewModel.logoutAttendance(bodyList, fileList)
                ShowDialog(true)
            }else {
                showAlerterSuccess("Alert", "Please complete all the steps")
            }
        }
    }


    /**
     * Goes through every saved entry, keeps the absolute paths of entries with this doctype whose
     * file still exists on disk, and returns the first one. If none match, it returns "", which
     * makes gotoDocumentUpload leave out the docurl extra.
     */
    private fun getFilepath(doc: String): String {
        var filepathlist:MutableList<String>? = ArrayList<String>()
        var entriesList = SharedPrefsUtils.getEntriesList(context)!!
        for(data in entriesList){
            if(data.doctype==doc){
                var file= File(data.uploadFile!!)
                if(file.exists()){
                    var path = file.getAbsolutePath()
                    filepathlist?.add(path)
                }
            }
        }
        return if(!filepathlist.isNullOrEmpty()){
            filepathlist?.get(0)!!
        }else{
            ""
        }
    }

    /**
     * Builds the three ViewModels, attaches their observers, then starts the status and vehicle
     * requests; observers are attached first so no response is missed.
     */
    private fun ini() {
        vehiclesViewModel = ViewModelProviders.of(this, vehiclesViewModelFactory)
                .get(VehiclesViewModel::class.java)

        documentUploadViewModel = ViewModelProviders.of(this, documentuploadviewmodelfactory).get(DocumentUploadViewModel::class.java)
        dashboardViewModel = ViewModelProviders.of(this, dashboardViewModelFactory).get(DashboardViewModel::class.java)

        dashboardViewModel.driverstatus.observe(this, Observer {
            when(it.statusCodes){
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // The server's login flag decides which of login or logout is offered and
                    // whether the vehicle can still be changed. This response can arrive after
                    // initListener has set loginBt from the entry count, and it then overrides
                    // that setting.
                    if(it.data?.responsestatus == 200) {
                        if (it.data!!.driver!!.isLoggedIn == true) {
                            binding.loginBt.visibility = View.GONE
                            binding.logoutBt.visibility = View.VISIBLE
                            binding.selectVehicle.visibility = View.GONE
                            isLoggedIn = true
                        }else {
                            isLoggedIn = false
                            binding.selectVehicle.visibility = View.VISIBLE
                            binding.loginBt.visibility = View.VISIBLE
                            binding.logoutBt.visibility = View.GONE
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "driverstatus ERROR")
                }
                else -> {}
            }
        })
        dashboardViewModel.getDriverStatus()
        // Paired with the ShowDialog(false) calls in the driver-status and vehicle observers.
        ShowDialog(true)

        vehiclesViewModel.vehicles.observe(this, Observer {
            when(it.statusCodes){
                StatusCodes.SUCCESS -> {
                    LogUtils.e("vehicles", Gson().toJson(it.data))
                    ShowDialog(false)
                    vehicles = it.data
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {}
            }
        })
        vehiclesViewModel.getVehicles(NetworkUtils.isConnected())

        documentUploadViewModel.loginAttendance.observe(this, Observer {
            when(it.statusCodes){
                StatusCodes.SUCCESS -> {
                    // After a successful login, the saved entries, meter reading and vehicle are
                    // all cleared, so the next attendance starts from nothing.
                    if(it.data?.responsestatus == 200) {
                        SharedPrefsUtils.clearEntries(context)
                        SharedPrefsUtils.saveMeterReading(context,"")
                        SharedPrefsUtils.saveVehicle(context,"")
                        // The result alert shows after a 500 ms delay inside lifecycleScope, so
                        // the coroutine is cancelled if the activity is destroyed first.
                        lifecycleScope.launch {
                            delay(500)
                            ShowAlertDialog(it.data!!.message!!, "OK", true)
                            ShowDialog(false)
                        }
                    } else if (it.data?.message != null) {
                        // A non-200 response with a message only shows that message; the saved
                        // entries are kept so the driver can retry.
                        showAlerter("",it.data?.message!!)
                        ShowDialog(false)
                    }
                }
                StatusCodes.LOADING -> {
                    ShowDialog(false)
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
            }
        })

        documentUploadViewModel.logoutAttendance.observe(this, Observer {
            when(it.statusCodes){
                StatusCodes.SUCCESS -> {
                    if(it.data?.responsestatus == 200) {
                        // Logout clears the entries and the meter reading but leaves the saved
                        // vehicle in place, unlike login.
                        SharedPrefsUtils.clearEntries(context)
                        SharedPrefsUtils.saveMeterReading(context,  "")
                        lifecycleScope.launch {
                            delay(500)
                            ShowAlertDialog(it.data!!.message!!, "OK", true)
                            ShowDialog(false)
                        }
                    } else if (it.data?.message != null) {
                        showAlerter("",it.data?.message!!)
                        ShowDialog(false)
                    }
                }
                StatusCodes.LOADING -> {
                    ShowDialog(false)
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
            }
        })

        // Only shows the server message for a non-200 response; a 200 response hides the dialog
        // and nothing else.
        documentUploadViewModel.documentlist.observe(this, Observer {
            when(it.statusCodes){
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                    }else if (it.data?.message != null) {
                        showAlerter("",it.data?.message!!)
                    }
                }
                else -> {}
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == LAUNCH_DOCUMENT_UPLOAD) {
            if(data != null) {
                // A nextStep value of "1" recreates the activity, so initListener reads the
                // preferences again and the checkmarks and login button are refreshed. A missing
                // extra compares as not equal, so nothing is recreated.
                if (data.getStringExtra("nextStep").equals("1")) {
                    LogUtils.e("vehicles")
                    recreate()
                }

            }
            clearMessage()
        } else {
            Log.e("track", "request code" + requestCode)
            finish()
        }
    }

    /**
     * Passes the shared doctype and title, with inserttype 1, to the capture screen. docurl is
     * added only when non-empty and verifystatus only when it is not -1, so the capture screen has
     * to handle both extras being absent.
     */
    private fun gotoDocumentUpload() {
            val intent = Intent(this, AttendanceUpload::class.java)
            intent.putExtra("doctype", doctype)
            intent.putExtra("inserttype", 1)
            intent.putExtra("title", title)
            if (!docurl.equals("")) {
                intent.putExtra("docurl", docurl)
            }
            if(verifystatus != -1) {
                intent.putExtra("verifystatus", verifystatus as Serializable?)
            }
            startActivityForResult(intent, LAUNCH_DOCUMENT_UPLOAD)
    }

    /**
     * Gives BaseActivity the layout id; it is the same layout that the view binding inflates in
     * onCreate.
     */
    override fun getLayoutResource(): Int {
        return R.layout.driver_attendance_activity
    }

}
