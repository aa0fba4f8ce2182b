/*
 * Runs the screen where a driver captures a photo and sends it as either a trip-start or a
 * delivery-end request, chosen by the driver status stored in SharedPrefsUtils. onCreate reads the
 * order and delivery point ids from the intent, checks the media or camera permission, wires the
 * buttons and observes the view model's tripstarted and tripend results. A camera result stores
 * the image path in imagepath and previews it. validate later turns that path into a multipart
 * part for the request. Each observer hides the progress dialog and, on a 200 response, clears the
 * location table, updates prefs and leaves the screen.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.CameraActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.PackagePhotoBinding
import com.dravirix.taskidriver.delivery.components.dashboard.model.DeliveryReq
import com.dravirix.taskidriver.delivery.components.dashboard.model.TripReq
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodel.PhotoTripViewModel
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodelfactory.PhotoTripViewModelFactory
import com.dravirix.taskidriver.model.LogItem
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.Date
import javax.inject.Inject

/**
 * imagepath is the only link between the camera result and validate, so the confirm flow depends
 * on a successful capture having run first.
 */
class PhotoTripActivity : BaseActivity() {

    private lateinit var binding: PackagePhotoBinding

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var locationDao: LocationDao

    @Inject
    lateinit var photoTripViewModelFactory: PhotoTripViewModelFactory
    private lateinit var photoTripViewModel: PhotoTripViewModel

    /**
     * These two request codes let onActivityResult tell a return from app settings apart from a
     * return from CameraActivity.
     */
    private val PERMISSION_CODE: Int = 110
    /**
     * Set once the settings screen has been opened, so a second permanent denial closes the screen
     * instead of reopening settings in a loop.
     */
    private var settingsOpened = false
    private val CAMERA_CODE: Int = 220
    /**
     * Stays empty until a camera result arrives, and becomes null if that result lacks the
     * "image_path" extra.
     */
    private var imagepath: String? = ""

    private var uploadFile: File? = null
    /**
     * Both ids keep their 0 defaults when the intent lacks the extras, and they are sent unchanged
     * in either request.
     */
    private var orderid: Long? = 0L
    private var deliverypointID: Int? = 0

    override fun getLayoutResource(): Int {
        return R.layout.package_photo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initObserver, because the view model factory and both DAOs
        // are injected fields.
        AndroidInjection.inject(this)
        binding = PackagePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolBar("Package Photo")

        if (intent.hasExtra("orderid")) {
            orderid = intent.getLongExtra("orderid", 0)
        }
        if (intent.hasExtra("deliverypointID")) {
            deliverypointID = intent.getIntExtra("deliverypointID", 0)
        }

        // The view model is created inside initObserver during onCreate, so it exists before any
        // button click can reach validate.
        checkPermission()
        initListener()
        initObserver()
    }

    private fun initObserver() {
        photoTripViewModel =
            ViewModelProviders.of(this, photoTripViewModelFactory)
                .get(PhotoTripViewModel::class.java)

        // Only SUCCESS with responsestatus 200 ends the trip here; ERROR just hides the dialog,
        // and any other status such as loading is ignored.
        photoTripViewModel.tripend.observe(this, { tripresource ->
            when (tripresource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "tripend SUCCESS")
                    ShowDialog(false)
                    // responsestatus is parsed with toInt, so a value of "200" passes and "500"
                    // falls through to the message branch.
                    if (tripresource.data?.responsestatus != null && tripresource.data!!.responsestatus!!.toInt() == 200) {
                        // The trip id is read before clearTripPrefs on the next lines wipes it, so
                        // the log row still carries the ended trip's id.
                        val endedTripId = SharedPrefsUtils.getTripId(context)
                        // Deleting the sqlite_sequence row resets the location table's
                        // autoincrement counter, so the next trip's rows are numbered from 1
                        // again.
                        lifecycleScope.launch(Dispatchers.IO) {
                            locationDao.deleteLocation()
                            appDatabase.openHelper.writableDatabase
                                .execSQL("DELETE FROM sqlite_sequence WHERE name='location'")
                            // The log row keeps the API time as text alongside the local insert
                            // time in milliseconds.
                            logDao.insertlog(
                                LogItem(
                                    "Trip End Time",
                                    tripresource.apiTime.toString(),
                                    "",
                                    System.currentTimeMillis(),
                                    endedTripId,
                                    0
                                )
                            )
                        }
                        SharedPrefsUtils.clearTripPrefs(context)
                        // The response data goes to TripEndActivity, and finishAffinity closes
                        // this task's stack so back cannot return to the finished trip.
                        val intent = Intent(context, TripEndActivity::class.java)
                        intent.putExtra("tripdata", tripresource.data)
                        intent.putExtra("isFromDashboard", false)
                        startActivity(intent)
                        finishAffinity()
                    } else {
                        if (tripresource.data?.message != null) {
                            showAlerter("", tripresource.data?.message!!)
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "tripend ERROR")
                    ShowDialog(false)
                }
                else -> {}
            }
        })

        // A successful start clears old location points and seeds the new trip's first point from
        // the last stored coordinates.
        photoTripViewModel.tripstarted.observe(this, { tripresource ->
            when (tripresource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    Log.e("track", "tripstarted SUCCESS")
                    ShowDialog(false)
                    if (tripresource.data?.responsestatus != null && tripresource.data!!.responsestatus!!.toInt() == 200) {
                        // The job handle is kept so the start-point insert below can wait for this
                        // clear; otherwise the delete could remove the freshly inserted point.
                        val clearJob = lifecycleScope.launch(Dispatchers.IO) {
                            locationDao.deleteLocation()
                            appDatabase.openHelper.writableDatabase
                                .execSQL("DELETE FROM sqlite_sequence WHERE name='location'")
                        }
                        // Meter start time and driver status are stored only when the response
                        // includes a trip; the status comes from the trip's status id.
                        if (tripresource.data!!.trip != null) {
                            SharedPrefsUtils.setInitialMeterDate(
                                context,
                                TimeUtils.date2Millis(Date())
                            )
                            SharedPrefsUtils.setDriver_status(
                                context,
                                tripresource.data!!.trip!!.status?.id!!
                            )
                            lifecycleScope.launch(Dispatchers.IO) {
                                clearJob.join()
                                if (!SharedPrefsUtils.getLatitude(context).equals("") && !SharedPrefsUtils.getLongitude(
                                        context
                                    ).equals("")
                                ) {
                                    val startlocation = LocationModel(
                                        SharedPrefsUtils.getLatitude(context)!!.toDouble(),
                                        SharedPrefsUtils.getLongitude(context)!!.toDouble(),
                                        0.0f,
                                        TimeUtils.date2Millis(Date())
                                    )
                                    locationDao.insertLocation(startlocation)
                                }
                            }
                        }
                        // The screen finishes right after launching the coroutines, whether or not
                        // a trip object was returned.
                        finish()
                    } else {
                        if (tripresource.data?.message != null) {
                            showAlerter("", tripresource.data?.message!!)
                        }
                        // After 2 seconds the screen closes only when errorFlag is 3; any other
                        // flag leaves it open so the driver can retry.
                        GlobalScope.launch {
                            delay(2000)
                            if (tripresource.data?.errorFlag != null && tripresource.data!!.errorFlag!!.toInt() == 3) {
                                finish()
                            }
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    Log.e("track", "tripstarted ERROR")
                    ShowDialog(false)
                }
                else -> {}
            }
        })
    }

    /**
     * Retake and open-camera launch the same CameraActivity with CAMERA_CODE, so both results go
     * through the same preview path.
     */
    private fun initListener() {
        binding.confirmBt.setOnClickListener {
            validate()
        }

        binding.retakeBt.setOnClickListener {
            startActivityForResult(Intent(this, CameraActivity::class.java), CAMERA_CODE)
        }

        binding.openCameraBt.setOnClickListener {
            startActivityForResult(Intent(this, CameraActivity::class.java), CAMERA_CODE)
        }
    }

    /**
     * If imagepath is null, the !! throws and the catch prints the error, so no request is sent
     * and no dialog is shown.
     */
    private fun validate() {
        try {
            uploadFile = File(imagepath!!)
            // The whole file becomes the body of a part named "photo", carrying the file's own
            // name.
            val surveyBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), uploadFile!!)
            val fileToUpload = MultipartBody.Part.createFormData(
                "photo",
                uploadFile?.name,
                surveyBody
            )
            // The start request is sent while the stored driver status is 5, 6 or 7; at any later
            // status the photo goes with the delivered report (status 1).
            if (SharedPrefsUtils.getDriver_status(context) == 5 || SharedPrefsUtils.getDriver_status(
                    context
                ) == 6 || SharedPrefsUtils.getDriver_status(context) == 7
            ) {
                // Coordinates become null when the prefs hold none; a non-numeric string throws
                // and is caught below.
                val req = TripReq(
                    orderid,
                    SharedPrefsUtils.getLatitude(context)?.toDouble(),
                    SharedPrefsUtils.getLongitude(context)?.toDouble(),
                    deliverypointID
                )
                photoTripViewModel.tripStarted(req, fileToUpload)
            } else {
                photoTripViewModel.tripEnd(DeliveryReq(orderid, SharedPrefsUtils.getLatitude(context)?.toDouble(),
                    SharedPrefsUtils.getLongitude(context)?.toDouble(), deliverypointID, 1, ""), fileToUpload)
            }
            // The progress dialog opens after the request is dispatched and is closed only by the
            // SUCCESS or ERROR branch of an observer.
            ShowDialog(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkPermission() {
        // On API 33 and above the check asks for READ_MEDIA_IMAGES; older versions ask for CAMERA.
        val permissionString =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.CAMERA
        Dexter.withContext(this@PhotoTripActivity)
            .withPermissions(
                permissionString
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
                    // send the user to the app settings if a permission was permanently denied
                    if (multiplePermissionsReport!!.isAnyPermissionPermanentlyDenied && settingsOpened) {
                        // The driver has already been sent to settings once and the permission is
                        // still permanently denied, so the screen gives up.
                        finish()
                    } else if (multiplePermissionsReport!!.isAnyPermissionPermanentlyDenied) {
                        settingsOpened = true
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri: Uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        // Returning from settings lands in onActivityResult under PERMISSION_CODE,
                        // which runs this check again.
                        startActivityForResult(intent, PERMISSION_CODE)
                    } else if (!multiplePermissionsReport.areAllPermissionsGranted()) {
                        val intent = Intent()
                        setResult(Activity.RESULT_CANCELED, intent)
                        finish()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest?>?,
                    permissionToken: PermissionToken?
                ) {
                    // Continuing without showing a rationale lets the system permission dialog
                    // appear again.
                    permissionToken!!.continuePermissionRequest()
                }
            }).check()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERMISSION_CODE) {
            // Because settingsOpened is now true, a permission that is still permanently denied
            // finishes the screen on this re-check.
            checkPermission()
        } else if (requestCode == CAMERA_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    imagepath = data?.getStringExtra("image_path")
                    // decodeFile returns null for an unreadable path, which leaves the preview
                    // empty while the buttons still switch.
                    val myBitmap = BitmapFactory.decodeFile(imagepath)
                    binding.photoIv.setImageBitmap(myBitmap)
                    // After a capture, the confirm and retake buttons appear and the initial
                    // take-picture layout is hidden.
                    binding.confirmBt.visibility = View.VISIBLE
                    binding.retakeBt.visibility = View.VISIBLE
                    binding.takePictureLyt.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Any non-OK result, including a cancel from the camera screen, shows the alert.
                // The screen then ends as cancelled after 2 seconds so the message can be read.
                showAlerter("", "Photo capture Failed")
                GlobalScope.launch {
                    delay(2000)
                    val intentret = Intent()
                    setResult(Activity.RESULT_CANCELED, intentret)
                    finish()
                }
            }
        }
    }
}
