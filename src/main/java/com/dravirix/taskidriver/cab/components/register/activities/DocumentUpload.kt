/*
 * Lets a driver view, replace and upload one document image, with a number and an expiry date for
 * some document kinds. Intent extras set the document kind, an existing image address, the verify
 * status, the number and the expiry. onCreate reads those extras, then checks permissions, which
 * may open the camera or gallery chooser, then wires the screen in ini. A picked or photographed
 * image is stored in uploadfile. The upload button sends it as a multipart part with a
 * DriverDocUploadReq through the view model, and the observer shows the reply and finishes with
 * RESULT_OK or RESULT_CANCELED.
 */
package com.dravirix.taskidriver.cab.components.register.activities

import android.Manifest
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.CameraActivity
import com.dravirix.taskidriver.cab.components.register.model.DriverDocUploadReq
import com.dravirix.taskidriver.cab.components.register.viewmodel.DocumentUploadViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.GalleryDialog
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.DocumentUploadBinding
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

class DocumentUpload : BaseActivity() {
    private lateinit var documentUploadBinding: DocumentUploadBinding
    private lateinit var documentUploadViewModel: DocumentUploadViewModel
    @Inject
    lateinit var documentUploadViewModelFactory: DocumentUploadViewModelFactory
    @Inject
    lateinit var picasso: Picasso
    /**
     * Image to send, set by the gallery launcher or by the camera result; the upload click reads
     * it with !!, so an image must be picked before a first upload.
     */
    private var uploadfile: File? = null
    private val PERMISSION_CODE = 110
    /**
     * Records that the app settings screen was opened once, so a second permanent denial finishes
     * the activity instead of opening settings again.
     */
    private var settingsOpened = false
    /**
     * Document kind; it picks which fields are shown and validated, and it is also used as the
     * multipart part name.
     */
    private var doctype: String? = ""
    private var docurl: String? = ""
    private var no: String? = ""
    private var expdate: String? = ""
    private var title = "Upload"
    /**
     * Stays -1 when the extra is absent; in that case checkPermission opens the image chooser on
     * its own. Any value other than -1 and 1 shows the button as update.
     */
    private var verifystatus: Int? = -1
    private var inserttype: Int? = 0
    /**
     * Stays at the time the activity was created and is used as the earliest date the picker
     * allows; calendar1 holds the chosen expiry.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private val calendar1: Calendar = Calendar.getInstance()
    /**
     * sdf is the yyyyMMdd form used by the expdate extra and sent to the server; sdf1 is the
     * dd/MM/yyyy form shown in the expiry field.
     */
    private val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
    private val sdf1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

    private val CAMERA_CODE = 220
    private val PICK_IMAGE_REQUEST = 1
    /**
     * Handles the gallery pick. Up to Android 12 the content is copied into the cache through
     * getFilePath; on newer versions the path comes from URIPathHelper. Any exception is printed
     * and leaves uploadfile and the screen as they were. A null uri does nothing on the older path
     * and throws and is caught on the newer one.
     */
    val galleryLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        var filePath = ""
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            if (uri != null) {
                try {
                    val contentResolver = applicationContext.contentResolver;
                    //to get the file path of the picked image
                     filePath = getFilePath(context, uri)!!

                    uploadfile = File(filePath)
                    documentUploadBinding.documentIv.setImageURI(uri)
                    documentUploadBinding.progressBar.visibility = View.GONE
                    documentUploadBinding.uploadBt.visibility = View.VISIBLE
                    documentUploadBinding.licensenoEt.isEnabled = true
                    // Setting the text back to upload switches the button from choosing an image
                    // to sending it.
                    documentUploadBinding.uploadBt.text = resources.getString(R.string.upload)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                //to get the file path of the picked image
                filePath = URIPathHelper().getPath(this, uri!!)!!

                uploadfile = File(filePath)
                documentUploadBinding.documentIv.setImageURI(uri)
                documentUploadBinding.progressBar.visibility = View.GONE
                documentUploadBinding.uploadBt.visibility = View.VISIBLE
                documentUploadBinding.licensenoEt.isEnabled = true
                documentUploadBinding.uploadBt.text = resources.getString(R.string.upload)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



    }
    /**
     * Stores the picked day in calendar1, which the upload click later formats with sdf, and shows
     * it as dd/MM/yyyy.
     */
    private val date =
        OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            calendar1[Calendar.YEAR] = year
            calendar1[Calendar.MONTH] = monthOfYear
            calendar1[Calendar.DAY_OF_MONTH] = dayOfMonth
            documentUploadBinding.expiryEt.setText(sdf1.format(calendar1.time))
        }

    // Copies the content behind the uri into the cache dir and returns the copy's path
    fun getFilePath(context: Context, contentUri: Uri): String? {
        try {
            val projection =
                arrayOf(
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.TITLE,
                    MediaStore.MediaColumns.SIZE,
                    MediaStore.MediaColumns.DATE_ADDED,
                    MediaStore.MediaColumns.DISPLAY_NAME
                )
            val returnCursor = context.contentResolver.query(contentUri, projection, null, null, null)
            if (returnCursor != null) {
                // The cursor is closed by use, and only the display name of the first row is read.
                val display_name = returnCursor.use {
                    it.moveToFirst()
                    it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                }
                // Taking only the last name part drops any directory parts of the display name; a
                // cache file with the same name is overwritten.
                val file = File(context.cacheDir, File(display_name).name)
                // Comparing canonical parents rejects names such as a bare dot-dot that still
                // resolve outside the cache directory.
                if (file.canonicalFile.parentFile != context.cacheDir.canonicalFile) {
                    Log.d("", "display name does not resolve to a file in the cache dir")
                    return null
                }
                val inputStream = context.contentResolver.openInputStream(contentUri)
                inputStream.use {
                    FileOutputStream(file).use { outputStream ->
                        val bufferSize = 1024 * 1024
                        // The buffer is the smaller of the readable estimate and 1 MiB, falling
                        // back to 1 MiB when the estimate is 0. For example, 300000 available
                        // bytes gives a 300000-byte buffer, and 0 gives 1048576.
                        val buffers = ByteArray(Math.min(inputStream!!.available(), bufferSize).takeIf { it > 0 } ?: bufferSize)
                        var read: Int
                        while (inputStream.read(buffers).also { read = it } != -1) {
                            outputStream.write(buffers, 0, read)
                        }
                    }
                }

                return file.absolutePath
            } else {
                Log.d("", "returnCursor is null")
                return null
            }

        } catch (e: Exception) {
            Log.d("", "exception caught at getFilePath(): $e")
            return null
        }
    }
    override fun getLayoutResource(): Int {
        return R.layout.document_upload
    }

    /**
     * Injection runs after the binding is set, and ini runs last because it reads the extras and
     * needs the injected factory and Picasso.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        documentUploadBinding = DocumentUploadBinding.inflate(layoutInflater)
        val view = documentUploadBinding.root
        setContentView(view)

        AndroidInjection.inject(this)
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
            verifystatus = intent.getIntExtra("verifystatus",-1)
        }
        if (intent.hasExtra("no")) {
            no = intent.getStringExtra("no")
        }
        if (intent.hasExtra("expdate")) {
            expdate = intent.getStringExtra("expdate")
        }
        if (intent.hasExtra("inserttype")) {
            inserttype = intent.getIntExtra("inserttype",0)
        }
        setToolBar(title)
        checkPermission()
        ini()
    }

    /**
     * Only licensefront needs both a number and an expiry and only pancard needs a number; any
     * other kind passes with no checks.
     */
    private fun isValidationSuccess(): Boolean {
        if (doctype == "licensefront") {
            if (documentUploadBinding.licensenoEt.text.toString() == "") {
                this.showAlerter(
                    "",
                    "Enter License No"
                )
                return false
            } else if (documentUploadBinding.expiryEt.text.toString() == "") {
                this.showAlerter("", "Enter Expiry Date")
                return false
            }
        } else if (doctype == "pancard") {
            if (documentUploadBinding.licensenoEt.text.toString() == "") {
                this.showAlerter(
                    "",
                    "Enter PAN No"
                )
                return false
            }

        }
        return true
    }
    private fun ini() {


        // Number and expiry fields are shown only for the two kinds that send them; other kinds
        // upload the image alone.
        if(doctype=="licensefront"){
            documentUploadBinding.expiryEt.visibility = View.VISIBLE
            documentUploadBinding.licensenoEt.visibility = View.VISIBLE
            documentUploadBinding.licensenoEt.hint = "License No"
        }
        else if(doctype=="pancard"){
            documentUploadBinding.licensenoEt.visibility = View.VISIBLE
            documentUploadBinding.licensenoEt.hint = "PAN No"
        }
        // Status 1 leaves the button as the layout sets it; the next check disables the number
        // field when that leaves the button gone, so the screen is view only.
        if(verifystatus!=-1){
            if(verifystatus!=1) {
                documentUploadBinding.uploadBt.visibility = View.VISIBLE
                documentUploadBinding.uploadBt.text = resources.getString(R.string.update)
            }
        }
        if(docurl!="") {
            // Both caches are skipped so the stored image is always fetched again; the progress
            // bar is hidden on success and on failure.
            picasso.load(docurl)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).into(
                    documentUploadBinding.documentIv,
                    object :
                        Callback {
                        override fun onSuccess() {
                            documentUploadBinding.progressBar.visibility = View.GONE
                        }

                        override fun onError(e: Exception) {
                            documentUploadBinding.progressBar.visibility = View.GONE
                        }
                    })
        }
        documentUploadBinding.licensenoEt.setText(no)
        if(documentUploadBinding.uploadBt.visibility==View.GONE){
            documentUploadBinding.licensenoEt.isEnabled = false
        }
        // The stored yyyyMMdd expiry is loaded into calendar1 as well as the field, so
        // resubmitting without picking a date sends the same value back.
        if (expdate?.isNotEmpty() == true) {
            val parsedDate = TimeUtils.string2Date(expdate, "yyyyMMdd")
            calendar1.timeInMillis = parsedDate.time
            documentUploadBinding.expiryEt.setText(sdf1.format(calendar1.time))
        }
        documentUploadBinding.uploadBt.setOnClickListener {
            // The button text acts as the mode: update opens the image chooser, and any other text
            // validates and sends.
            if (documentUploadBinding.uploadBt.text == resources.getString(R.string.update)) {
                showGalleryDialog()
            }
            else {
                if (isValidationSuccess()) {
                    // create RequestBody instance from file

                    val requestFile = uploadfile!!.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    // MultipartBody.Part is used to send also the actual file name
                    val body = MultipartBody.Part.createFormData(doctype!!, uploadfile?.name, requestFile)
                    val documentUploadReq: DriverDocUploadReq
                    // Three request shapes: pancard sends the number, licensefront sends the
                    // number and the expiry in yyyyMMdd form, and other kinds send only the kind
                    // and insert type.
                    if (doctype == "licensefront" || doctype == "pancard") {
                        if (doctype == "pancard") {
                            documentUploadReq = DriverDocUploadReq(
                                doctype!!, inserttype,
                                documentUploadBinding.licensenoEt.text.toString(),
                                )
                        } else {
                            documentUploadReq = DriverDocUploadReq(
                                doctype!!, inserttype,
                                documentUploadBinding.licensenoEt.text.toString(),
                                sdf.format(calendar1.time)
                            )
                        }

                    } else {
                        documentUploadReq = DriverDocUploadReq(
                            doctype!!, inserttype
                        )
                    }
                    documentUploadViewModel.documentUpload(documentUploadReq, body)

                    // ShowDialog(true) here is paired with ShowDialog(false) in the observer on
                    // success and on error.
                    ShowDialog(true)
                }


            }
        }
        documentUploadBinding.expiryEt.setOnClickListener {
            // The date picker opens only while the button is visible, matching the disabled number
            // field in view-only mode.
            if(documentUploadBinding.uploadBt.visibility==View.VISIBLE) {
                showDatePicker()
            }
        }

        documentUploadViewModel = ViewModelProviders.of(this, documentUploadViewModelFactory)
            .get(DocumentUploadViewModel::class.java)
        // A response status of 200 shows the message and returns RESULT_OK after 2000 ms. Status
        // 204 does nothing more. Any other status shows the message if there is one and returns
        // RESULT_CANCELED after the same delay.
        documentUploadViewModel.documentupload.observe(this , Observer {

            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        showAlerter(title = "", message = it.data!!.message!!)
                        GlobalScope.launch() {
                            delay(2000)
                            val returnIntent = Intent()
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        }
                    } else if (it.data?.responsestatus != 204) {
                        if (it.data?.message != null) {
                            showAlerter("", it.data?.message!!)

                        }
                        GlobalScope.launch() {
                            delay(2000)
                            val returnIntent = Intent()
                            setResult(RESULT_CANCELED, returnIntent)
                            finish()
                        }
                    }

                }

                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    it.message?.let { it1 -> showAlerter("", it1) }
                }

                else -> {}
            }

        })

    }

    private fun showDatePicker() {
        KeyboardUtils.hideSoftInput(this)
        val dialog = DatePickerDialog(
            this, R.style.PickerTheme, date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // The earliest selectable day is when the activity was created, so a past expiry cannot be
        // picked.
        dialog.datePicker.minDate = calendar.timeInMillis
        dialog.show()
    }

    private fun showGalleryDialog() {
        // The chooser is shown only while the activity is not finishing.
        if (!isFinishing) {
            GalleryDialog(context, false, object : Interfaces.GalleryDialogListener {
                override fun onCameraClick() {
                        val intent = Intent(this@DocumentUpload, CameraActivity::class.java)
                        intent.putExtra("doctype", doctype)
                        LogUtils.e("driver 1" + intent.hasExtra("doctype"))
                        // The driver_home flag is passed to the camera screen only when its value
                        // is "1".
                        if (this@DocumentUpload.intent.hasExtra("driver_home")) {
                            val homedriver = this@DocumentUpload.intent.getStringExtra("driver_home")!!
                            if (homedriver == "1") {
                                intent.putExtra("driver_home", "1")
                            }
                        }
                        startActivityForResult(intent, CAMERA_CODE)
                }

                override fun onGalleryClick() {
                    galleryLauncher.launch("image/*")

                }

                // Cancelling the chooser closes this screen without setting a result.
                override fun onCancel() {
                    finish()
                }
            }).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A return from the settings screen checks permissions again. The final else belongs to
        // the camera result check, so only a camera result that is not RESULT_OK finishes the
        // activity; other request codes do nothing.
        if (requestCode == PERMISSION_CODE) checkPermission() else if (requestCode == CAMERA_CODE) if (resultCode == RESULT_OK) {
            try {
                val urlpath = data?.getStringExtra("image_path")
                // The camera screen returns the saved file path in image_path, which is both shown
                // and used as the file to upload.
                documentUploadBinding.documentIv.setImageBitmap(BitmapFactory.decodeFile(urlpath))
                LogUtils.e("url path$urlpath")
                uploadfile = File(urlpath!!)
                LogUtils.e("uploadfile$uploadfile")
                documentUploadBinding.uploadBt.visibility = View.VISIBLE
                documentUploadBinding.licensenoEt.isEnabled = true
                documentUploadBinding.uploadBt.text = resources.getString(R.string.upload)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            finish()
        }
    }

    private fun checkPermission() {
        // From Android 13 the request is for READ_MEDIA_IMAGES, and earlier versions request
        // CAMERA; only the first element of the array is passed.
        val permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.CAMERA)
        }
        Dexter.withContext(this).withPermissions(
                permissionList[0]

        ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // First permanent denial opens the app settings with PERMISSION_CODE, and a
                    // permanent denial after that finishes. A plain denial finishes, and a grant
                    // opens the chooser only when no verify status was passed.
                    if (report.isAnyPermissionPermanentlyDenied && settingsOpened) {
                        finish()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        settingsOpened = true
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivityForResult(intent, PERMISSION_CODE)
                    } else {
                        if (report.areAllPermissionsGranted()) {
                            if (verifystatus == -1)
                                showGalleryDialog()
                        } else finish()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken
                ) {
                    // The request continues without showing any rationale to the user.
                    token.continuePermissionRequest()
                }
            }).check()
    }
}
