/*
 * Lets a driver view, replace or upload a single registration document image. onCreate reads the
 * intent extras into fields, sets the toolbar, starts the permission check and then calls ini to
 * wire the views. Granting permissions for a first upload opens GalleryDialog, which leads to
 * CameraActivity or ImagePicker. onActivityResult stores the chosen image in uploadfile and
 * switches the button to upload mode. Pressing the button then validates the form, builds a
 * multipart part and a DriverDocUploadReq, and sends them through DocumentUploadViewModel, whose
 * documentupload observer ends the screen with a result code.
 */
package com.dravirix.taskidriver.delivery.components.register.activities

import android.Manifest
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.DatePicker
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.dhaval2404.imagepicker.ImagePicker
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
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.GalleryDialog
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.DocumentUploadBinding
import com.dravirix.taskidriver.delivery.components.register.model.DriverDocUploadReq
import com.dravirix.taskidriver.delivery.components.register.viewmodel.DocumentUploadViewModel
import com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.DocumentUploadViewModelFactory
import dagger.android.AndroidInjection
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import androidx.lifecycle.ViewModelProviders

class DocumentUpload : BaseActivity() {
    private lateinit var documentUploadBinding: DocumentUploadBinding
    private lateinit var documentUploadViewModel : DocumentUploadViewModel
    @Inject
    lateinit var documentUploadViewModelFactory: DocumentUploadViewModelFactory
    @Inject
    lateinit var picasso: Picasso

    /**
     * Only onActivityResult sets this, from either the camera path or a cache copy of a picked
     * URI; the upload branch dereferences it with !!, so an image must be chosen before the button
     * reads upload.
     */
    private var uploadfile: File?=null
    private val PERMISSION_CODE=110
    /**
     * After the settings screen has been opened once, a permission that is still permanently
     * denied finishes the activity instead of opening settings again.
     */
    private var settingsOpened = false
    /**
     * An empty doctype matches neither validation branch nor request branch, so it validates
     * trivially and sends a request with only the type and inserttype.
     */
    private var doctype=""
    private var docurl=""
    private var no: String?=""
    private var expdate: String?=""
    private var title="Upload"

    /**
     * -1 means the extra was absent, which marks a first upload; ini and checkPermission both
     * branch on this value.
     */
    private var verifystatus: Int?=-1
    private var inserttype: Int?=0

    /**
     * calendar stays at the moment the activity was created and serves as the picker's start date
     * and minimum; calendar1 holds the chosen or preloaded expiry.
     */
    private val calendar= Calendar.getInstance()
    private val calendar1=Calendar.getInstance()
    /**
     * sdf is the wire format, also used to parse expdate, and sdf1 is the display format: day 5 of
     * month 3 shows as 05/03/yyyy and is sent as yyyy0305.
     */
    private val sdf=SimpleDateFormat("yyyyMMdd",Locale.ENGLISH)
    private val sdf1=SimpleDateFormat("dd/MM/yyyy",Locale.ENGLISH)

    /**
     * Only the camera uses a request code; ImagePicker results fall into the final else branch of
     * onActivityResult.
     */
    private val CAMERA_CODE=220

    override fun getLayoutResource(): Int {
        return R.layout.document_upload
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before ini, which needs picasso and the view model factory.
        documentUploadBinding=DocumentUploadBinding.inflate(layoutInflater)
        setContentView(documentUploadBinding.root)
        AndroidInjection.inject(this)
        // Each extra replaces its default only when present; the !! calls throw if a string extra
        // exists but is null.
        if(intent.hasExtra("doctype"))
            doctype=intent.getStringExtra("doctype")!!
        if(intent.hasExtra("title"))
            title=intent.getStringExtra("title")!!
        if(intent.hasExtra("docurl"))
            docurl=intent.getStringExtra("docurl")!!
        if(intent.hasExtra("verifystatus"))
            verifystatus=intent.getIntExtra("verifystatus",-1)
        if(intent.hasExtra("no"))
            no=intent.getStringExtra("no")
        if(intent.hasExtra("expdate"))
            expdate=intent.getStringExtra("expdate")
        if(intent.hasExtra("inserttype"))
            inserttype=intent.getIntExtra("inserttype",0)

        setToolBar(title)
        checkPermission()
        ini()
    }

    /**
     * Stops at the first missing field, shows one alert and returns false; doctypes other than
     * licensefront and pancard always pass.
     */
    private fun isValidationSuccess(): Boolean {
        if(doctype=="licensefront") {
            if(documentUploadBinding.licensenoEt.text.toString()==""){
                showAlerter("","Enter License No")
                return false
            }

            if(documentUploadBinding.expiryEt.text.toString()==""){
                showAlerter("","Enter Expiry Date")
                return false
            }
        } else if(doctype=="pancard"){
            if(documentUploadBinding.licensenoEt.text.toString()==""){
                showAlerter("","Enter PAN No")
                return false
            }
        }

        return true
    }

    /**
     * The same number field serves as either the license number or the PAN number, depending on
     * the hint set here.
     */
    private fun ini() {
        if(doctype=="licensefront") {
            documentUploadBinding.expiryEt.visibility=View.VISIBLE
            documentUploadBinding.licensenoEt.visibility=View.VISIBLE
            documentUploadBinding.licensenoEt.hint="License No"
        } else if(doctype=="pancard") {
            documentUploadBinding.licensenoEt.visibility=View.VISIBLE
            documentUploadBinding.licensenoEt.hint="PAN No"
        }
        // The button becomes visible as update only for a status that is neither -1 (new) nor 1;
        // for other cases its visibility is left as the layout set it.
        if(verifystatus!=-1) {
            if(verifystatus!=1) {
                documentUploadBinding.uploadBt.visibility = View.VISIBLE
                documentUploadBinding.uploadBt.text=resources.getString(R.string.update)
            }
        }
        if(docurl!="") {
            // Memory and network caches are both bypassed, so a document replaced at the same URL
            // is downloaded again rather than shown stale.
            val creator = picasso.load(docurl)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
            creator.into(documentUploadBinding.documentIv, object : Callback {
                override fun onSuccess() {
                    documentUploadBinding.progressBar.visibility = View.GONE
                }

                override fun onError(e: Exception?) {
                    documentUploadBinding.progressBar.visibility = View.GONE
                }
            })
        }
        documentUploadBinding.licensenoEt.setText(no)
        // While the button is still GONE the document is view-only, so the number cannot be
        // edited.
        if(documentUploadBinding.uploadBt.visibility==View.GONE)
            documentUploadBinding.licensenoEt.isEnabled=false
        // The stored expiry is loaded into calendar1, so an unchanged date is resent in the same
        // yyyyMMdd form.
        if(expdate!="") {
            val date=TimeUtils.string2Date(expdate,"yyyyMMdd")
            calendar1.timeInMillis=date.time
            documentUploadBinding.expiryEt.setText(sdf1.format(calendar1.time))
        }
        documentUploadBinding.uploadBt.setOnClickListener {
            // The button text acts as the mode flag: update lets the user pick a new image, and
            // any other text submits the form.
            if(documentUploadBinding.uploadBt.text==resources.getString(R.string.update)){
                showGalleryDialog()
            }else {
                if (isValidationSuccess()) {
                    val type = "multipart/form-data".toMediaTypeOrNull()
                    val reqimg = RequestBody.create(type, uploadfile!!)
                    val imageLogo =
                        MultipartBody.Part.createFormData(doctype, uploadfile?.name, reqimg)
                    var req: DriverDocUploadReq? = null
                    // licensefront sends number and expiry, pancard sends only the number, and
                    // every other type sends neither.
                    when (doctype) {
                        "licensefront" -> {
                            req = DriverDocUploadReq(
                                doctype,
                                inserttype,
                                documentUploadBinding.licensenoEt.text.toString(),
                                sdf.format(calendar1.time)
                            )
                        }
                        "pancard" -> {
                            req = DriverDocUploadReq(
                                doctype,
                                inserttype,
                                documentUploadBinding.licensenoEt.text.toString(),
                            )
                        }
                        else -> {
                            req = DriverDocUploadReq(doctype, inserttype)
                        }
                    }

                    documentUploadViewModel.documentUpload(req!!, imageLogo)
                    // The progress dialog stays open until the observer receives SUCCESS or ERROR.
                    ShowDialog(true)
                }
            }
        }

        // The expiry can be changed only while the button is visible, that is in update or upload
        // mode.
        documentUploadBinding.expiryEt.setOnClickListener {
            if(documentUploadBinding.uploadBt.visibility==View.VISIBLE)
                showDatePicker()
        }

        // Created after the listeners are attached; this works because the listeners reach the
        // view model only when clicked.
        documentUploadViewModel =
            ViewModelProviders.of(this, documentUploadViewModelFactory).get(
                DocumentUploadViewModel::class.java
            )


        // With SUCCESS and responsestatus 200, the message is shown and the screen closes with
        // RESULT_OK after 2 seconds. 204 does nothing. Any other status closes with
        // RESULT_CANCELED. ERROR shows the message and keeps the screen open for a retry.
        documentUploadViewModel.documentupload.observe(this, {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    when(it.data?.responsestatus) {
                        200 -> {
                            // On a 200 response the message is read with !!, so a null message
                            // throws here.
                            showAlerter("",it.data?.message!!)
                            GlobalScope.launch {
                                delay(2000)
                                setResult(RESULT_OK, Intent())
                                finish()
                            }
                        }

                        204 -> {
                        }
                        else -> {
                            it.data?.message?.let { it1 -> showAlerter("", it1) }
                            GlobalScope.launch {
                                delay(2000)
                                setResult(RESULT_CANCELED, Intent())
                                finish()
                            }
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    it.message?.let { it1 -> showAlerter("", it1) }
                }
                else -> {
                }
            }
        })
    }

    private fun showDatePicker() {
        KeyboardUtils.hideSoftInput(this)
        // Starts from calendar (now) rather than the saved expiry.
        val datePickerDialog=DatePickerDialog(
            this,
            R.style.PickerTheme,
            date,
            calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Prevents choosing an expiry earlier than the moment the activity was created.
        datePickerDialog.datePicker.minDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    /**
     * Writes only to calendar1, so calendar keeps acting as the fixed minimum.
     */
    private val date = OnDateSetListener { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
        calendar1[Calendar.YEAR] = year
        calendar1[Calendar.MONTH] = monthOfYear
        calendar1[Calendar.DAY_OF_MONTH] = dayOfMonth
        documentUploadBinding.expiryEt.setText(sdf1.format(calendar1.time))
    }

    private fun showGalleryDialog() {
        // The false argument is passed to GalleryDialog unchanged; its meaning is defined there.
        GalleryDialog(context,false,object : Interfaces.GalleryDialogListener{
            override fun onCameraClick() {
                val intent = Intent(this@DocumentUpload, CameraActivity::class.java)
                startActivityForResult(intent, CAMERA_CODE)
            }

            override fun onGalleryClick() {
                // Started without a request code, so its result reaches the else branch of
                // onActivityResult; the crop, compress and 1500x1500 limits are applied by the
                // picker.
                ImagePicker.with(this@DocumentUpload)
                    .galleryOnly()
                    .crop()
                    .compress(768)
                    .maxResultSize(1500, 1500)
                    .start()
            }

            // Closing the dialog without choosing a source ends the whole screen.
            override fun onCancel() {
                finish()
            }

        }).show()
    }

    /**
     * Requesting multiple permissions (camera and storage) at once
     * This uses multiple permission model from dexter
     * On permanent denial opens the app settings screen
     */

    private fun checkPermission() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied && settingsOpened) {
                        finish()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        settingsOpened = true
                        // navigate to the app settings screen
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        // The result from the settings screen comes back as PERMISSION_CODE, which
                        // triggers checkPermission again.
                        startActivityForResult(intent,PERMISSION_CODE)
                    } else if (report.areAllPermissionsGranted()) {
                        // all permissions are granted

                        if(verifystatus==-1) {
                            showGalleryDialog()
                        }

                    } else {
                        // Denied but not permanently denied also closes the screen, because the
                        // document cannot be captured without camera and storage permissions.
                        finish()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Asks again with no rationale UI in between.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen reports no useful result code, so the permissions are checked again
        // whatever it returns.
        if(requestCode==PERMISSION_CODE){
            checkPermission()
        } else if(requestCode==CAMERA_CODE) {
            if(resultCode== RESULT_OK){
                try{
                    // CameraActivity returns the saved file path in the image_path extra.
                    val filePath = data?.getStringExtra("image_path")
                    val myBitmap = BitmapFactory.decodeFile(filePath)
                    documentUploadBinding.documentIv.setImageBitmap(myBitmap)
                    uploadfile = File(filePath!!)
                    documentUploadBinding.uploadBt.visibility=View.VISIBLE
                    documentUploadBinding.licensenoEt.isEnabled=true
                    documentUploadBinding.uploadBt.text=resources.getString(R.string.upload)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            } else {
                // Leaving the camera without a picture closes the screen.
                finish()
            }
        } else {
            // Any other request code is treated as an ImagePicker result.
            when (resultCode) {
                RESULT_OK -> {
                    documentUploadBinding.documentIv.setImageURI(data?.data)
                    data?.data?.let {
                        // The content URI is copied into a real file because the multipart body is
                        // built from a File.
                        uploadfile = uriToFile(it, this)
                    }
                    documentUploadBinding.uploadBt.visibility=View.VISIBLE
                    documentUploadBinding.licensenoEt.isEnabled=true
                    documentUploadBinding.uploadBt.text=resources.getString(R.string.upload)
                }
                ImagePicker.RESULT_ERROR -> {
                    showAlerter("",ImagePicker.getError(data))
                } else -> {
                showAlerter("","Document capture cancelled")
                    GlobalScope.launch{
                        delay(2000)
                        finish()
                    }
                }
            }
        }

    }

    /**
     * Each call creates a new timestamp-named jpg in the cache directory and returns it. If
     * openInputStream returns null, the file is still created and returned empty. use closes both
     * streams even when the copy fails.
     */
    private fun uriToFile(uri: Uri, context: Context): File {
        val contentResolver: ContentResolver = context.getContentResolver()
        val inputStream: java.io.InputStream? = contentResolver.openInputStream(uri)
        val file = java.io.File(context.getCacheDir(), "temp_image_" + System.currentTimeMillis() + ".jpg")
        val outputStream = java.io.FileOutputStream(file)

        outputStream.use { out -> inputStream?.use { it.copyTo(out) } }

        return file
    }
}
