/*
 * Drives the meter-reading step that starts or ends a trip: the driver photographs the meter
 * through CameraActivity, types the reading, and submits both as a multipart upload.
 * onActivityResult stores the photo path and capture time, and validate reads them, so a photo
 * must come back before submit can pass. The stored driver status selects the path: statuses 5, 6
 * and 7 start the trip, and any other status ends it. The end path first sends the locally stored
 * locations as numbered waypoint chunks. Three LiveData observers react to the view model's
 * results by clearing the location table, updating shared preferences and leaving the screen.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.DistanceItem
import com.dravirix.taskidriver.cab.components.dashboard.model.LocationModel
import com.dravirix.taskidriver.cab.components.dashboard.model.TripEndMeterReq
import com.dravirix.taskidriver.cab.components.dashboard.model.TripReq
import com.dravirix.taskidriver.cab.components.dashboard.model.WaypointModel
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.MeterReadingViewModel
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.MeterReadingViewModelFactory
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.MeterReadingBinding
import com.dravirix.taskidriver.model.LogItem
import com.dravirix.taskidriver.persistance.dao.LocationDao
import com.dravirix.taskidriver.persistance.local.AppDatabase
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MeterReadingActivity : BaseActivity() {


    private lateinit var binding: MeterReadingBinding

    /**
     * Used only to run raw SQL against the same database, resetting the auto-increment counter of
     * the location table after it is emptied.
     */
    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var locationDao: LocationDao


    @Inject
    lateinit var meterReadingViewModelFactory: MeterReadingViewModelFactory
    lateinit var meterReadingViewModel: MeterReadingViewModel
    private var isEdit: Boolean = false
    /**
     * Built from imagepath on each submit and shared by the start and end requests as the uploaded
     * meter photo.
     */
    var uploadFile: File? = null

    /**
     * Request code for the app-settings screen; its result re-runs the permission check.
     */
    private val PERMISSION_CODE = 110
    /**
     * Set once the settings screen has been opened, so a second permanent denial closes the
     * activity instead of reopening settings.
     */
    private var settingsOpened = false
    /**
     * Request code for CameraActivity, used by both capture buttons and the automatic retake.
     */
    private val CAMERA_CODE = 220
    /**
     * An empty string means no usable photo: it starts empty and is cleared again when the photo
     * is too old.
     */
    private var imagepath: String? = ""
    /**
     * Stays 0 when the launching intent has no "tripid" extra, and is sent as-is in both requests.
     */
    var tripid: Long? = 0
    /**
     * Only checked against 0 when ending a trip, so a missing extra behaves like 0.
     */
    var corporateID: Int? = 0

    /**
     * Milliseconds when the last successful camera result arrived; validate uses it to reject
     * stale photos.
     */
    private var camera_time: Long = 0


    override fun getLayoutResource(): Int {
        return R.layout.meter_reading
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MeterReadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AndroidInjection.inject(this)

        setToolBar("")

        // intent data
        if (intent.hasExtra("tripid")) {
            tripid = intent.getLongExtra("tripid", 0)
        }

        if(intent.hasExtra("corporateID"))
        {
            corporateID= intent.getIntExtra("corporateID",0)
        }


        if (intent.hasExtra("isEdit")) {
            isEdit = intent.getBooleanExtra("isEdit", true)
        }




        // The permission check runs first and may finish the activity or open settings, while the
        // listeners and observers are still wired so results from a later camera or network call
        // are handled.
        checkPermission()
        initListener()
        initObserver()

    }

    private fun initObserver() {
        // The factory supplies the view model's dependencies; the same instance serves all three
        // observers below and the calls made in validate.
        meterReadingViewModel = ViewModelProviders.of(this, meterReadingViewModelFactory).get(
            MeterReadingViewModel::class.java
        )



        // Handles the trip-end upload, whose progress dialog was opened in validate; both SUCCESS
        // and ERROR close it.
        meterReadingViewModel!!.tripEndMeter.observe(this, Observer { tripResource ->

            when (tripResource.statusCodes) {

                StatusCodes.LOADING -> {


                }
                StatusCodes.SUCCESS -> {

                    Log.e("track","tripend SUCCESS")


                    ShowDialog(false)
                    // A transport success can still carry a server-side failure, so only
                    // responsestatus 200 ends the trip, and other responses just show the server
                    // message.
                    if ((tripResource.data)?.responsestatus == 200) {

                        // Runs the table clearing and the API-time log on the IO dispatcher
                        // because the DAO calls must stay off the main thread.
                        lifecycleScope.launch(Dispatchers.IO) {
                            locationDao.deleteLocation()
                            // Deleting rows alone keeps the counter running, and removing the
                            // sequence row restarts ids at 1, which the waypoint chunk arithmetic
                            // depends on.
                            appDatabase.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name='location'")

                            logDao.insertlog(LogItem("Trip End", "API Time", tripResource.apiTime.toString(), System.currentTimeMillis(), tripResource.data?.trip?.tripid, 0))
                        }

                        // The on-trip status becomes 2 before the trip-specific preferences are
                        // cleared.
                        SharedPrefsUtils.setOnTripStatus(context, 2)
                        SharedPrefsUtils.clearTripPrefs(context)


                        val intent = Intent(context, TripEndActivity::class.java)

                        intent.putExtra("tripdata", tripResource.data)
                        startActivity(intent)
                        // finishAffinity removes every activity in this task below
                        // TripEndActivity, so back navigation cannot return to the trip screens.
                        finishAffinity()

                    } else
                        (tripResource.data)?.message?.let { showAlerter("", it) }

                }

                StatusCodes.ERROR -> {

                    Log.e("track","tripend ERROR")

                    ShowDialog(false)


                }


                else -> {}
            }

        })



        // Handles the trip-start upload; as with trip end, only responsestatus 200 counts as
        // started.
        meterReadingViewModel!!.tripstarted.observe(this, Observer { tripResource ->

            when (tripResource.statusCodes) {

                StatusCodes.LOADING -> {}
                StatusCodes.SUCCESS -> {
                    Log.e("track","tripstarted SUCCESS")

                    ShowDialog(false)

                    if (tripResource.data?.responsestatus == 200) {
                        SharedPrefsUtils.setPlayAudio(context, true)

                        // The job handle is kept so the later insert can wait for this clearing to
                        // finish.
                        val clearJob = lifecycleScope.launch(Dispatchers.IO) {
                            locationDao.deleteLocation()
                            appDatabase.openHelper.writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name='location'")
                        }


                        // Records the start time of the initial meter reading and copies the
                        // trip's status id into the stored driver status, which validate reads on
                        // the next submit to pick the end path.
                        tripResource.data?.trip?.let { it1 ->
                            SharedPrefsUtils.setInitialMeterDate(
                                context,
                                TimeUtils.date2Millis(Date())
                            )
                            SharedPrefsUtils.setDriver_status(
                                context, it1.status?.id!!
                            )


                            lifecycleScope.launch(Dispatchers.IO) {
                                // Waiting on clearJob keeps the seed location from being inserted
                                // before the delete and sequence reset, so it gets id 1 and starts
                                // the first waypoint chunk.
                                clearJob.join()

                                if (SharedPrefsUtils.getLatitude(context) != "" && SharedPrefsUtils.getLongitude(
                                        context
                                    ) != ""
                                ) {
                                    // Seeds the new trip with the last known position from
                                    // preferences; nothing is inserted when either coordinate is
                                    // stored as an empty string.
                                    val locationModel = LocationModel(
                                        SharedPrefsUtils.getLatitude(context)?.toDouble()!!,
                                        SharedPrefsUtils.getLongitude(context)?.toDouble()!!,
                                        0f,
                                        TimeUtils.date2Millis(Date())
                                    )



                                    locationDao.insertLocation(locationModel)


                                }

                            }

                        }




                        // The activity finishes right after launching the background inserts,
                        // whatever their outcome.
                        finish()


                    } else {
                        (tripResource.data)?.message?.let { showAlerter("", it) }
                        // Waits 2 seconds after showing the server message, then closes the screen
                        // only when errorFlag is 3; any other flag leaves the driver here to
                        // retry.
                        GlobalScope.launch {
                            delay(2000)
                            if((tripResource.data)?.errorFlag==3)
                            {
                                finish()

                            }
                        }
                    }

                }

                StatusCodes.ERROR -> {

                    Log.e("track","tripstarted ERROR")

                    ShowDialog(false)

                }


                else -> {}
            }

        })


        // the local location table and its id sequence are cleared when a trip starts or ends,
        // so location ids start at 1 and map onto waypoint chunks of SharedPrefsUtils.getWaypointCount(baseContext)

        meterReadingViewModel!!.sendWaypoints.observe(this, Observer { tripResource ->

            when (tripResource.statusCodes) {

                StatusCodes.LOADING -> {}
                StatusCodes.SUCCESS -> {
                    Log.e("track","sendWaypoints SUCCESS")

                    if (tripResource.data?.responsestatus == 200) {
                        //the response holds the indexes of the waypoint chunks the server received
                        if (tripResource.data?.indexArray != null) {

                            // An empty index array means no chunk was acknowledged, so no rows are
                            // updated.
                            if (tripResource.data?.indexArray!!.size > 0) {
                                lifecycleScope.launch(Dispatchers.IO) {

                                    // With a waypoint count of 10, an acknowledged index 3 updates
                                    // ids 21 through 30 and index 1 updates ids 1 through 10; the
                                    // count is read again from preferences for every index.
                                    tripResource.data?.indexArray?.forEach {

                                        // chunk index i covers the location ids (i - 1) * count + 1 .. i * count
                                        locationDao.updateLocationStatus(
                                            ((it * SharedPrefsUtils.getWaypointCount(baseContext)) - (SharedPrefsUtils.getWaypointCount(
                                                baseContext
                                            ) - 1)), (it * SharedPrefsUtils.getWaypointCount(baseContext))
                                        )
                                    }

                                }
                            }
                        }
                    }


                }

                StatusCodes.ERROR -> {
                    Log.e("track","sendWaypoints ERROR")

                }


                else -> {}
            }

        })


    }



    /**
     * Taking and retaking the reading open the same camera screen with the same request code, so
     * onActivityResult treats both alike.
     */
    private fun initListener() {

        binding.submitBt.setOnClickListener {

            validate()


        }

        binding.takeReadingBt.setOnClickListener {
            val intent = Intent(this, CameraActivity::class.java)
            startActivityForResult(intent, CAMERA_CODE)
        }

        binding.retakeBt.setOnClickListener {
            val intent = Intent(this, CameraActivity::class.java)
            startActivityForResult(intent, CAMERA_CODE)
        }

    }


    /**
     * Checks run in order: reading text, then photo present, then photo freshness; only when all
     * pass are the readings saved and the upload sent.
     */
    private fun validate() {
        if (binding.meterreadingEt.text.toString() == "") {
            showAlerter("", "Enter Meter Reading")
            KeyboardUtils.showSoftInput(this)
        } else if (imagepath == "") {
            showAlerter("", "Please Take Meter Reading")
        } else if (TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - camera_time) > 1) {
            // Clearing the path forces a new capture, and the camera reopens by itself after a
            // 1-second delay so the alert can be read first.
            imagepath = ""
            showAlerter("", "Please Retake Meter Reading")
            GlobalScope.launch() {
                delay(1000)
                val intent = Intent(context, CameraActivity::class.java)
                startActivityForResult(intent, CAMERA_CODE)
            }
        } else {
            KeyboardUtils.hideSoftInput(this)


            // For statuses 8 and 9 the typed value becomes the final reading that the end request
            // reads back from preferences.
            if (SharedPrefsUtils.getDriver_status(context) == 8 || SharedPrefsUtils.getDriver_status(
                    context
                ) == 9
            ) {

                SharedPrefsUtils.setFinalMeterReading(
                    context,
                    binding.meterreadingEt.text.toString()
                )
            }


            // For statuses 5 to 7 the typed value becomes the initial reading that the start
            // request reads back from preferences.
            if (SharedPrefsUtils.getDriver_status(context) == 5 || SharedPrefsUtils.getDriver_status(
                    context
                ) == 6 || SharedPrefsUtils.getDriver_status(context) == 7
            ) {
                SharedPrefsUtils.setInitialMeterReading(
                    context,
                    binding.meterreadingEt.text.toString()
                )


            }

            // Any exception while building the file or request body, such as from a null path, is
            // shown as an alert with its message.
            try {

                uploadFile = File(imagepath!!)


                // The body is built once here and reused for either the "start" or the "end" form
                // part below.
                val requestBody = RequestBody.create(
                    "multipart/form-data".toMediaTypeOrNull(),
                    uploadFile!!
                )
                if (SharedPrefsUtils.getDriver_status(context) == 5 || SharedPrefsUtils.getDriver_status(
                        context
                    ) == 6 || SharedPrefsUtils.getDriver_status(context) == 7
                ) {

                    lifecycleScope.launch(Dispatchers.IO) {


                        // Connectivity is checked on the IO dispatcher; building the request and
                        // calling the view model switch back to the main thread.
                        if (NetworkUtils.isAvailable()) {
                            withContext(Dispatchers.Main) {

                                val tripReq = TripReq(
                                    tripid,
                                    SharedPrefsUtils.getLatitude(context)?.toDoubleOrNull(),
                                    SharedPrefsUtils.getLongitude(context)?.toDoubleOrNull(),
                                    SharedPrefsUtils.getInitialMeterReading(context)
                                )

                                val startPart = MultipartBody.Part.createFormData(
                                    "start", uploadFile?.name, requestBody
                                )




                                meterReadingViewModel.tripStarted(tripReq, startPart)

                                // The dialog stays open until the tripstarted observer receives
                                // SUCCESS or ERROR.
                                ShowDialog(true)

                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                showAlerter(
                                    "No internet connection",
                                    "Please check whether you have an active internet connection."
                                )
                            }
                        }

                    }
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {

                        if (NetworkUtils.isAvailable()) {

                            // The current position is added before querying, so the last waypoint
                            // chunk ends at the point where the meter was read.
                            if (SharedPrefsUtils.getLatitude(context) != "" && SharedPrefsUtils.getLongitude(
                                    context
                                ) != ""
                            ) {
                                val locationModel = LocationModel(
                                    SharedPrefsUtils.getLatitude(context)?.toDouble()!!,
                                    SharedPrefsUtils.getLongitude(context)?.toDouble()!!,
                                    0f,
                                    TimeUtils.date2Millis(Date())
                                )


                                locationDao.insertLocation(locationModel)


                            }


                            val v = locationDao.queryLocation()

                            // chunked splits the stored locations into consecutive groups of the
                            // waypoint count, and only the last group may be shorter; for example,
                            // 25 rows with a count of 10 give groups of 10, 10 and 5.
                            val list =
                                v.chunked(SharedPrefsUtils.getWaypointCount(baseContext))


                            val waypointModel =
                                WaypointModel(SharedPrefsUtils.getTripId(baseContext)!!)

                            list.forEach {


                                // The index is the last id divided by the count, rounded up: a
                                // chunk ending at id 25 with count 10 gives 25 / 10 = 2 and a
                                // remainder of 5, so index 3; a chunk ending at id 30 gives
                                // exactly 3.
                                var index = it.last().id / SharedPrefsUtils.getWaypointCount(
                                    baseContext
                                )
                                if (it.last().id % SharedPrefsUtils.getWaypointCount(baseContext) != 0) {
                                    index++
                                }


                                // Each item pairs a chunk's index with its rows, the same index
                                // the server returns in indexArray.
                                waypointModel.waypoints.add(DistanceItem(index, it))
                            }


                            withContext(Dispatchers.Main) {


                                try {




                                    // The waypoint upload and the trip-end upload are sent one
                                    // after the other without waiting; each result arrives
                                    // separately through its own observer.
                                    meterReadingViewModel!!.sendWayPoints(
                                        waypointModel
                                    )

                                    val endPart = MultipartBody.Part.createFormData(
                                        "end", uploadFile?.name, requestBody
                                    )

                                    // The final reading comes from preferences, written above only
                                    // for statuses 8 and 9, and the route count is sent as text.
                                    val endReq = TripEndMeterReq(
                                        tripid,
                                        SharedPrefsUtils.getLatitude(context)?.toDoubleOrNull(),
                                        SharedPrefsUtils.getLongitude(context)?.toDoubleOrNull(),
                                        SharedPrefsUtils.getFinalMeterReading(context),
                                        SharedPrefsUtils.getHereRouteCount(context).toString()
                                    )




                                    // The third argument is true exactly when corporateID is not
                                    // 0.
                                    meterReadingViewModel.tripEndMeter(endReq, endPart,corporateID!=0)

                                    LogUtils.e("end called reading"+endReq)

                                    ShowDialog(true)


                                } catch (e: Exception) {
                                    e.message?.let { showAlerter("Error", it) }
                                    e.printStackTrace()
                                }

                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                showAlerter(
                                    "No internet connection",
                                    "Please check whether you have an active internet connection."
                                )
                            }
                        }

                    }
                }


            } catch (e: Exception) {
                e.message?.let { showAlerter("Error", it) }
                e.printStackTrace()
            }
        }
    }


    /**
     * On API 33 and above the requested permission is READ_MEDIA_IMAGES; below it is CAMERA.
     */
    private fun checkPermission() {
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.CAMERA

        Dexter.withContext(this).withPermissions(permission)
            .withListener(object : MultiplePermissionsListener {

                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // On a permanent denial the first time, the app settings screen opens; a
                    // permanent denial after settings were already opened finishes the activity.
                    if (report.isAnyPermissionPermanentlyDenied && settingsOpened) {
                        finish()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        settingsOpened = true
                        // open the app settings screen
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts(
                            "package",
                            packageName, null
                        )
                        intent.data = uri
                        startActivityForResult(
                            intent,
                            PERMISSION_CODE
                        )
                    } else if (!report.areAllPermissionsGranted()) {
                        // A denial that is not permanent cancels the screen with RESULT_CANCELED.
                        val intent = Intent()
                        setResult(Activity.RESULT_CANCELED, intent)
                        finish()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continuing without a custom explanation lets the system permission dialog
                    // appear again.
                    token.continuePermissionRequest()
                }
            }).check()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Returning from settings repeats the check, so granting there lets the screen continue,
        // and a denial again leads to finish.
        if (requestCode == PERMISSION_CODE) {
            checkPermission()
        } else if (requestCode == CAMERA_CODE) {

            if (resultCode == RESULT_OK) {


                try {
                    // The capture time is taken when the result arrives, not when the photo was
                    // shot, and validate measures staleness from it.
                    camera_time = (System.currentTimeMillis())
                    imagepath = data?.getStringExtra("image_path")
                    binding.meterIv.setImageBitmap(BitmapFactory.decodeFile(imagepath))
                    binding.submitBt.visibility = View.VISIBLE
                    binding.nestedScrollView.visibility = View.VISIBLE
                    binding.takeMeterLyt.visibility = View.GONE

                    binding.meterreadingEt.requestFocus()

               // The keyboard is shown after 500 ms on the UI thread so the field's focus and the
               // changed layout can take effect first.
               GlobalScope.launch {
                   delay(500)
                   runOnUiThread {

                       KeyboardUtils.showSoftInput(binding.meterreadingEt)
                   }
               }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {

                showAlerter("", "Meter Reading capture Failed")
                // A cancelled or failed capture shows the alert, then after 2 seconds cancels this
                // screen with RESULT_CANCELED.
                GlobalScope.launch() {
                    delay(2000)
                    val intent = Intent()
                    setResult(Activity.RESULT_CANCELED, intent)
                    finish()

                }

            }
        }


    }




}
