/*
 * Lets a driver capture or pick one document image, optionally enter an odometer reading, and
 * record the chosen file locally before returning to the caller. onCreate reads the intent extras,
 * then checkPermission and ini act on them. Once permission is granted, an image arrives from one
 * of three sources: a local path passed as docurl, CameraActivity's result in onActivityResult, or
 * galleryLauncher, which copies picked content into the cache through getFilePath. Each source
 * sets uploadfile and switches nextBt to Upload. The nextBt label then picks the click action, and
 * the upload branch stores doctype with the file path in SharedPrefsUtils before finishing with
 * RESULT_OK.
 */
package com.dravirix.taskidriver.cab.components.register.activities

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.CameraActivity
import com.dravirix.taskidriver.cab.components.register.model.DocumentUploadRes
import com.dravirix.taskidriver.cab.components.register.model.ScreenData
import com.dravirix.taskidriver.cab.components.register.viewmodel.DocumentUploadViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.GalleryDialog
import com.dravirix.taskidriver.data.Resource
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.AttendanceUploadBinding
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Screen state lives in fields shared by the permission callback, the activity-result handlers,
 * the gallery launcher and the button listeners. The label on nextBt doubles as the mode switch:
 * Update, Next or Upload.
 */
class AttendanceUpload : BaseActivity() {
    internal lateinit var documentUploadBinding: AttendanceUploadBinding
    private lateinit var documentUploadViewModel: DocumentUploadViewModel

    @Inject
    lateinit var documentUploadViewModelFactory: DocumentUploadViewModelFactory

    @Inject
    lateinit var picasso: Picasso

    /**
     * The image to record; set by the camera result, the gallery pick or a non-empty docurl, and
     * read by the upload branch of nextBt.
     */
    private var uploadfile: File? = null
    /**
     * Request code for the app-settings screen; onActivityResult calls checkPermission again when
     * this code comes back.
     */
    private val PERMISSION_CODE = 110
    /**
     * Becomes true the first time settings are opened, so a second permanent denial closes the
     * screen instead of reopening settings.
     */
    private var settingsOpened = false
    /**
     * "odometerReading" turns on the odometer field and its validation; the value is also the
     * multipart field name and the doctype saved with the file.
     */
    private var doctype = ""
    /**
     * Used in two ways: checkPermission decodes it as a local file path, while the Update action
     * loads it through Picasso.
     */
    private var docurl = ""
    private var no: String? = ""
    private var expdate: String? = ""
    private var title = "Upload"
    /**
     * -1 means automatic capture on permission grant; any value other than -1 or 1 shows nextBt
     * labelled Update.
     */
    private var verifystatus: Int? = -1
    private var inserttype: Int? = 0
    /**
     * Captured when the activity is constructed; it supplies the picker's start date and its
     * minimum date.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Holds the chosen expiry date, either parsed from expdate or set by the date listener.
     */
    private val calendar1 = Calendar.getInstance()
    private val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
    /**
     * Display format for the expiry field, day/month/year.
     */
    private val sdf1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    private val CAMERA_CODE = 220
    private val PICK_IMAGE_REQUEST = 1

    /**
     * GetContent hands back a content Uri, or null when the user cancels.
     */
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (Build.VERSION.SDK_INT <= 31) {
                if (uri != null) {
                    try {
                        applicationContext.contentResolver
                        val filePath = getFilePath(context, uri)

                        // A null path from getFilePath throws here and is caught below; the
                        // preview and uploadfile both keep their previous values.
                        val file = File(filePath!!)

                        uploadfile = file
                        // Shows the preview, reveals nextBt labelled Upload (routing the next
                        // click to the upload branch) and unlocks the odometer field.
                        documentUploadBinding.documentIv.setImageURI(uri)
                        documentUploadBinding.progressBar.visibility = View.GONE
                        documentUploadBinding.nextBt.visibility = View.VISIBLE
                        documentUploadBinding.odometerEt.isEnabled = true
                        documentUploadBinding.nextBt.text =
                            resources.getString(R.string.upload)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }


            } else {
                try {
                    // A null uri here throws at uri!!, is caught below, and leaves uploadfile and
                    // the preview as they were.
                    val file =
                        File(URIPathHelper().getPath(this, uri!!)!!)

                    uploadfile = file
                    documentUploadBinding.documentIv.setImageURI(uri)
                    documentUploadBinding.progressBar.visibility = View.GONE
                    documentUploadBinding.nextBt.visibility = View.VISIBLE
                    documentUploadBinding.odometerEt.isEnabled = true
                    documentUploadBinding.nextBt.text =
                        resources.getString(R.string.upload)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Copies the content behind contentUri into a cache file named after its display name and
     * returns that file's absolute path. Returns null if the query yields no cursor, if the name
     * would fall outside the cache directory, or if any step throws. A later pick with the same
     * display name overwrites the earlier copy, because FileOutputStream truncates.
     */
    fun getFilePath(context: Context, contentUri: Uri): String? {
        return try {
            val returnCursor =
                context.contentResolver.query(
                    contentUri,
                    arrayOf("_id", "title", "_size", "date_added", "_display_name"),
                    null,
                    null,
                    null
                )
            if (returnCursor != null) {
                // use closes the cursor. If moveToFirst finds no row, getString throws, and the
                // outer catch returns null.
                val name = returnCursor.use {
                    returnCursor.moveToFirst()
                    val nameIndex = returnCursor.getColumnIndexOrThrow("_display_name")
                    returnCursor.getString(nameIndex)
                }
                // File(name).name keeps only the last path segment, so "../a.jpg" becomes "a.jpg".
                val file = File(context.cacheDir, File(name).name)
                // Catches names that are still unsafe after stripping. For example, a display name
                // of ".." stays "..", and the file's canonical parent is then not the cache
                // directory, so null is returned.
                if (file.canonicalFile.parentFile != context.cacheDir.canonicalFile) {
                    Log.d("", "invalid display name at getFilePath(): $name")
                    return null
                }
                val inputStream =
                    context.contentResolver.openInputStream(contentUri)
                // If openInputStream returns null, inputStream!! below throws, and the method
                // returns null through the catch.
                inputStream.use {
                    FileOutputStream(file).use { outputStream ->

                        // Buffer size from the stream's available bytes, capped at 1 MB and never empty
                        val maxBufferSize =
                            Math.min(inputStream!!.available(), 1 * 1024 * 1024).coerceAtLeast(8 * 1024)

                        val buffer = ByteArray(maxBufferSize)

                        var bytesRead: Int
                        // read returns -1 at end of stream; each chunk is written with its actual
                        // length, so a short final read adds no padding.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }
                file.absolutePath
            } else {
                Log.d("", "returnCursor is null")
                null
            }
        } catch (e: Exception) {
            Log.d("", "exception caught at getFilePath(): $e")
            null
        }
    }


    /**
     * The extras must be read before checkPermission and ini, because both branch on doctype,
     * docurl, verifystatus and expdate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        documentUploadBinding = AttendanceUploadBinding.inflate(layoutInflater)
        setContentView(documentUploadBinding.root)
        AndroidInjection.inject(this)

        // The hasExtra guards keep each field's default when an extra is absent.
        if (intent.hasExtra("doctype")) {
            doctype = intent.getStringExtra("doctype")!!
        }

        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title")!!
        }

        if (intent.hasExtra("docurl")) {
            docurl = intent.getStringExtra("docurl")!!
        }

        if (intent.hasExtra("verifystatus")) {
            verifystatus = intent.getIntExtra("verifystatus", -1)
        }

        if (intent.hasExtra("no")) {
            no = intent.getStringExtra("no")
        }

        if (intent.hasExtra("expdate")) {
            expdate = intent.getStringExtra("expdate")
        }

        if (intent.hasExtra("inserttype")) {
            inserttype = intent.getIntExtra("inserttype", 0)
        }

        setToolBar(title)
        checkPermission()
        ini()
    }

    /**
     * Only the odometerReading doctype is validated; every other doctype passes. An empty field
     * raises an alert and returns false.
     */
    private fun isValidationSuccess(): Boolean {
        var proceed = true
        when {
            doctype == "odometerReading" -> {
                if (documentUploadBinding.odometerEt.text.toString() == "") {
                    showAlerter("", "Enter Odometer Reading")
                    proceed = false
                } else {
                    // The reading is saved to preferences and written back into the field, so ini
                    // can prefill it on the next visit.
                    SharedPrefsUtils.saveMeterReading(
                        context,
                        documentUploadBinding.odometerEt.text.toString()
                    )

                    documentUploadBinding.odometerEt.setText(
                        SharedPrefsUtils.getMeterReading(
                            context
                        )
                    )
                }

            }
        }
        return proceed
    }

    private fun ini() {
        if (doctype == "odometerReading") {
            documentUploadBinding.odometerEt.visibility = View.VISIBLE
            // Prefills the odometer field with the last saved reading, if there is one.
            if (SharedPrefsUtils.getMeterReading(context)!!
                    .isNotEmpty()
            ) {
                documentUploadBinding.odometerEt.setText(SharedPrefsUtils.getMeterReading(context)!!)
            }
        }

        if (verifystatus != -1 && verifystatus != 1) {
            documentUploadBinding.nextBt.visibility = View.VISIBLE
            documentUploadBinding.nextBt.text = resources.getString(R.string.update)
        }
        // While nextBt stays hidden the odometer field is locked; each image source re-enables it
        // when it reveals the button.
        if (documentUploadBinding.nextBt.visibility == View.GONE) {
            documentUploadBinding.odometerEt.isEnabled = false
        }

        // expdate arrives in yyyyMMdd form and is redisplayed in dd/MM/yyyy via calendar1.
        if (expdate != "") {
            val mydate = TimeUtils.string2Date(expdate, "yyyyMMdd")
            calendar1.timeInMillis = mydate.time
            documentUploadBinding.expiryEt.setText(sdf1.format(calendar1.time))
        }


        // Reopens the camera for the same doctype; the new image comes back through
        // onActivityResult under CAMERA_CODE.
        documentUploadBinding.retakeBt.setOnClickListener {
            val intent = Intent(this@AttendanceUpload, CameraActivity::class.java)
            intent.putExtra("doctype", doctype)
            startActivityForResult(intent, CAMERA_CODE)
        }

        documentUploadBinding.nextBt.setOnClickListener {

            // For Update, a non-empty docurl is reloaded with Picasso's memory and network caches
            // bypassed, so the current server image shows even at the same URL. The progress bar
            // is hidden on success and on error alike.
            if (documentUploadBinding.nextBt.text == resources.getString(R.string.update)) {
                if (docurl != "") {

                    picasso.load(docurl)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                        .into(
                            documentUploadBinding.documentIv,
                            object : com.squareup.picasso.Callback {
                                override fun onSuccess() {
                                    documentUploadBinding.progressBar.visibility = View.GONE

                                }

                                override fun onError(e: Exception) {
                                    documentUploadBinding.progressBar.visibility = View.GONE
                                }
                            }
                        )
                } else {
                    // With nothing to reload, the user chooses camera or gallery instead.
                    showGalleryDialog()
                }

            } else {

                // Next only reports the last saved doctype and file name in a toast.
                if (documentUploadBinding.nextBt.text == resources.getString(R.string.next)) {
                    // Retrieve data from SharedPreferences
                    val doctype = SharedPrefsUtils.getDoctype(context)
                    val filePath = SharedPrefsUtils.getFilePath(context)

                    if (doctype != null && filePath != null) {
                        val file = File(filePath)
                        Toast.makeText(
                            context,
                            "Doctype: $doctype\nFile: ${file.name}",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    // Any other label, in practice Upload, records the image once validation
                    // passes.
                    if (isValidationSuccess()) {

                        if (doctype == "odometerReading") {
                            if (documentUploadBinding.odometerEt.text.toString() == "") {
                                showAlerter("", "Enter Odometer Reading")
                            }
                        }

                        // Needs uploadfile to have been set by one of the image sources; the part
                        // is named by doctype and carries the file's own name.
                        val requestBody =
                            uploadfile!!.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        val reqbody =
                            MultipartBody.Part.createFormData(
                                doctype,
                                uploadfile?.name,
                                requestBody
                            )


                        if (doctype.isNotEmpty() && uploadfile != null) {

                            // The doctype and absolute path go to SharedPrefsUtils as a ScreenData
                            // entry.
                            val data = ScreenData(doctype, uploadfile!!.absolutePath)
                            SharedPrefsUtils.addOrReplaceEntry(context, data)

                            // Save file paths
                            val filePaths =
                                SharedPrefsUtils.getFilePaths(context)?.toMutableList()
                                    ?: mutableListOf()
                            // The contains check keeps each path at most once in the saved list.
                            if (!filePaths.contains(uploadfile!!.absolutePath)) {
                                filePaths.add(uploadfile!!.absolutePath)
                            }
                            SharedPrefsUtils.saveFilePaths(context, filePaths)
                            // lifecycleScope cancels this coroutine if the activity is destroyed
                            // first. Otherwise, after 100 ms, the caller gets RESULT_OK with
                            // nextStep "1".
                            lifecycleScope.launch {
                                delay(100)
                                val returnIntent = Intent()
                                returnIntent.putExtra("nextStep", "1")
                                setResult(RESULT_OK, returnIntent)
                                finish()
                            }

                        } else {
                            Toast.makeText(
                                context,
                                "Please provide both doctype and file",
                                Toast.LENGTH_SHORT
                            ).show()
                        }


                    }
                }
            }
        }
        documentUploadBinding.expiryEt.setOnClickListener {
            // The expiry date is editable only while nextBt is visible, which is the same
            // condition that unlocks the odometer field.
            if (documentUploadBinding.nextBt.visibility == View.VISIBLE)
                showDatePicker()
        }
        // The ViewModel is built by the injected factory, so AndroidInjection.inject in onCreate
        // must run before ini.
        this.documentUploadViewModel = ViewModelProviders.of(
            this,
            documentUploadViewModelFactory
        )[DocumentUploadViewModel::class.java]
        // On SUCCESS with responsestatus 200 the message is shown and, after 2000 ms, the screen
        // finishes with RESULT_OK. A 204 does nothing. Any other status shows its message and
        // finishes with RESULT_CANCELED. On ERROR only the message is shown and the screen stays
        // open. Other status codes are ignored.
        this.documentUploadViewModel.documentupload.observe(
            this,
            Observer { resource: Resource<DocumentUploadRes>? ->
                when (resource!!.statusCodes) {
                    StatusCodes.SUCCESS -> {
                        ShowDialog(false)
                        if (resource.data?.responsestatus == 200) {
                            val message = resource.data!!.message!!
                            showAlerter("", message)
                            // GlobalScope is not tied to this activity, so the delayed finish
                            // still runs after the activity is gone.
                            GlobalScope.launch {
                                delay(2000)
                                setResult(RESULT_OK, Intent())
                                finish()
                            }

                        } else if (resource.data?.responsestatus == 204) {
                            // 204 needs no further action
                        } else {
                            resource.data?.message?.let { showAlerter("", it) }
                            GlobalScope.launch {
                                delay(2000)
                                setResult(RESULT_CANCELED, Intent())
                                finish()
                            }
                        }
                    }

                    StatusCodes.ERROR -> {
                        ShowDialog(false)
                        resource.message?.let { showAlerter("", it) }
                    }

                    else -> {}
                }
            })
    }


    /**
     * Shows all saved ScreenData entries and saved paths, file names only, in one toast; "No data
     * found" appears only when both lists are empty.
     */
    private fun retreiveSavedData() {

        // Retrieve data from SharedPreferences
        val entries = SharedPrefsUtils.getEntries(context)
        val filePaths = SharedPrefsUtils.getFilePaths(context)
        // Display the retrieved data
        if (entries.isEmpty() && filePaths.isEmpty()) {
            Toast.makeText(context, "No data found", Toast.LENGTH_SHORT).show()
        } else {
            val entryText =
                entries.joinToString(separator = "\n") { "Doctype: ${it.doctype}, File: ${it.uploadFile?.let { it1 -> File(it1).name }}" }
            val filePathText =
                filePaths.joinToString(separator = "\n") { "File: ${File(it).name}" }
            Toast.makeText(
                context,
                "Entries:\n$entryText\n\nFile Paths:\n$filePathText",
                Toast.LENGTH_LONG
            ).show()
            LogUtils.e("entrues text$entryText")
        }
    }


    /**
     * Hides the keyboard, then opens the picker at calendar's date with that same moment as the
     * minimum, so earlier days cannot be chosen.
     */
    private fun showDatePicker() {
        KeyboardUtils.hideSoftInput(this)
        val datePickerDialog = DatePickerDialog(
            this,
            R.style.PickerTheme,
            date,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )

        datePickerDialog.datePicker.minDate =
            calendar.timeInMillis // Set the minimum selectable date to today

        datePickerDialog.show()

    }

    /**
     * The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged; the chosen
     * date replaces calendar1 and the displayed text.
     */
    private val date =
        DatePickerDialog.OnDateSetListener { view: DatePicker?, year: Int, month: Int, day: Int ->
            calendar1.set(Calendar.YEAR, year)
            calendar1.set(Calendar.MONTH, month)
            calendar1.set(Calendar.DAY_OF_MONTH, day)
            documentUploadBinding.expiryEt.setText(sdf1.format(calendar1.time))
        }


    private fun showGalleryDialog() {
        // The isFinishing check avoids showing a dialog on a closing activity. Cancelling the
        // dialog closes the whole screen.
        if (!isFinishing) {
            GalleryDialog(
                context,
                false,
                object : Interfaces.GalleryDialogListener {
                    override fun onCameraClick() {
                        val intent = Intent(
                            this@AttendanceUpload,
                            CameraActivity::class.java
                        )
                        intent.putExtra("doctype", doctype)
                        startActivityForResult(intent, CAMERA_CODE)
                    }

                    override fun onGalleryClick() {
                        galleryLauncher.launch("image/*")
                    }

                    override fun onCancel() {
                        finish()
                    }
                }
            ).show()
        }
    }


    /**
     * Requests one permission: READ_MEDIA_IMAGES on API 33 and above, CAMERA below that.
     */
    private fun checkPermission() {
        Dexter.withContext(this)
            .withPermissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.CAMERA
                }
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // A permanently denied permission sends the user to the app settings once; on
                    // return onActivityResult calls checkPermission again, and if the permission
                    // is still permanently denied the screen closes.
                    if (report.isAnyPermissionPermanentlyDenied && settingsOpened) {
                        finish()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        settingsOpened = true
                        val intent = Intent()
                        intent.action =
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts(
                            "package",
                            packageName,
                            null
                        )
                        startActivityForResult(intent, PERMISSION_CODE)
                    } else if (report.areAllPermissionsGranted()) {
                        // After a grant, only verifystatus -1 acts automatically. A non-empty
                        // docurl is treated as a local image to preview and upload; otherwise the
                        // camera opens at once with the retake option hidden.
                        if (verifystatus == -1) {
                            if (docurl != "") {

                                    LogUtils.e("uploaded file>>> $docurl")
                                try {
                                    val path: String = docurl

                                    documentUploadBinding.documentIv.setImageBitmap(
                                        BitmapFactory.decodeFile(
                                            path
                                        )
                                    )
                                    // The path becomes uploadfile even if BitmapFactory.decodeFile
                                    // returned null and the preview is blank.
                                    val file = File(path)
                                    uploadfile = file

                                    documentUploadBinding.nextBt.visibility = View.VISIBLE
                                    documentUploadBinding.odometerEt.isEnabled = true
                                    documentUploadBinding.nextBt.text =
                                        resources.getString(R.string.upload)
                                    documentUploadBinding.retakeLyt.visibility = View.VISIBLE

                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                documentUploadBinding.retakeLyt.visibility = View.GONE
                                val intent = Intent(
                                    this@AttendanceUpload,
                                    CameraActivity::class.java
                                )
                                intent.putExtra("doctype", doctype)
                                startActivityForResult(intent, CAMERA_CODE)
                            }
                        }
                    } else {
                        finish()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues to the system permission dialog without showing any rationale.
                    token.continuePermissionRequest()
                }
            }
            )
            .check()
    }

    override fun getLayoutResource(): Int {
        return R.layout.attendance_upload // Layout resource ID
    }

    /**
     * A camera result other than RESULT_OK closes this screen too. A successful one supplies the
     * captured file path in the "image_path" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERMISSION_CODE) {
            checkPermission()
        } else if (requestCode == CAMERA_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    val path: String? = data?.getStringExtra("image_path")
                    LogUtils.e("uploaded file $path")
                    documentUploadBinding.documentIv.setImageBitmap(
                        BitmapFactory.decodeFile(
                            path
                        )
                    )
                    LogUtils.e("url path$path")
                    // A missing "image_path" makes path!! throw; the catch leaves uploadfile and
                    // the button state unchanged.
                    uploadfile = File(path!!)
                    LogUtils.e("uploadfile$uploadfile")
                    documentUploadBinding.nextBt.visibility = View.VISIBLE
                    documentUploadBinding.odometerEt.isEnabled = true
                    documentUploadBinding.nextBt.text =
                        resources.getString(R.string.upload)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else finish()
        }
    }

}
