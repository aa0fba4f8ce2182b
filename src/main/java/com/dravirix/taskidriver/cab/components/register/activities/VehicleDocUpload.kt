/*
 * Lets the user choose a vehicle document image from the gallery or the camera, preview it, and
 * upload it as multipart data through VehicleDocumentViewModel, with an expiry date for every
 * document type except rcbook, interior and exterior. onCreate reads the launch extras and starts
 * the permission check, then calls ini, which wires the buttons and the upload observer. A granted
 * permission opens the source dialog for a new document. For an existing document, the dialog
 * waits until the user taps Update. The picked file goes into uploadfile and the expiry date into
 * calendar1, and the upload click reads both. The observer shows the server message, then finishes
 * after two seconds with RESULT_OK for status 200 or RESULT_CANCELED for any status other than
 * 204.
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
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders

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
import com.dravirix.taskidriver.cab.components.register.model.DocumentUploadReq
import com.dravirix.taskidriver.cab.components.register.viewmodel.VehicleDocumentViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDocumentViewModelFactory
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.GalleryDialog
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.DocumentUploadBinding

import dagger.android.AndroidInjection

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlin.math.min

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class VehicleDocUpload :BaseActivity() {

    private lateinit var binding: DocumentUploadBinding
    @Inject
    lateinit var picasso: Picasso
    /**
     * Image chosen for upload, set by galleryLauncher or by the camera result in onActivityResult.
     * It stays null until one of those succeeds.
     */
    private var uploadfile: File? = null
    private lateinit var vehicleDocumentViewModel: VehicleDocumentViewModel
    @Inject
    lateinit var vehicleDocumentViewModelFactory: VehicleDocumentViewModelFactory
    private val PERMISSION_CODE = 110
    /**
     * Becomes true once app settings have been opened after a permanent denial, so a second
     * permanent denial finishes the activity instead of opening settings again.
     */
    private var settingsOpened = false
    private var doctype = ""
    private var docurl = ""
    /**
     * Existing expiry in yyyyMMdd form, parsed in ini into calendar1.
     */
    private var expdate :String? = ""
    private var title = "Upload"
    /**
     * -1 means no verify status was passed, which makes checkPermission open the source dialog at
     * once. Any value other than -1 and 1 shows an Update button instead.
     */
    private var verifystatus :Int? = -1
    private var inserttype :Int? = 0
    private var vehicletoken = ""
    /**
     * Captured when the activity is created and used only as the date picker's minimum and initial
     * date.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Chosen expiry date, formatted with sdf for the request and with sdf1 for display. For
     * example, day 5 of month 3 shows as "05/03/yyyy" and is sent as "yyyy0305".
     */
    private val calendar1: Calendar = Calendar.getInstance()
    private val sdf = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
    private val sdf1 = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    private val CAMERA_CODE = 220


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DocumentUploadBinding.inflate(layoutInflater)
        val view: View = binding.root

        setContentView(view)
        // Injection must happen before ini, which uses picasso and
        // vehicleDocumentViewModelFactory.
        AndroidInjection.inject(this)

        // Each extra replaces its field's default only when the key is present.
        if (intent.hasExtra("doctype"))
            doctype = intent.getStringExtra("doctype")!!
        if (intent.hasExtra("title"))
            title = intent.getStringExtra("title")!!
        if (intent.hasExtra("docurl"))
            docurl = intent.getStringExtra("docurl")!!
        if (intent.hasExtra("vehicletoken"))
            vehicletoken = intent.getStringExtra("vehicletoken")!!
        if (intent.hasExtra("verifystatus"))
            verifystatus = intent.getIntExtra("verifystatus",-1)
        if (intent.hasExtra("expdate"))
            expdate = intent.getStringExtra("expdate")
        if (intent.hasExtra("inserttype"))
            inserttype = intent.getIntExtra("inserttype",0)

        setToolBar(title)
        // The permission check runs asynchronously, so ini has already wired the views by the time
        // its result can open the source dialog.
        checkPermission()
        ini()
    }

    /**
     * Copies the content behind contentUri into the cache directory under its display name and
     * returns the copy's absolute path. It returns null when the cursor is null, when the name
     * would leave the cache directory, or when any exception is thrown. Of the projected columns,
     * only DISPLAY_NAME is read.
     */
    fun getFilePath(context: Context, contentUri: Uri): String ? {
        try {

            val proj = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DISPLAY_NAME
            )

            val returnCursor = context.contentResolver.query(contentUri, proj, null, null, null)
            if (returnCursor != null) returnCursor.use {
                returnCursor.moveToFirst()
                val column_index_name: Int =
                    returnCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                // Taking File(...).name drops any directory parts contained in the display name.
                val fileName: String = File(returnCursor.getString(column_index_name)).name
                val file: File = File(context.getCacheDir(), fileName)
                // The copy must sit directly inside the cache directory. A display name of ".."
                // resolves canonically to the cache directory's parent and is rejected here.
                if (!file.canonicalPath.startsWith(context.getCacheDir().canonicalPath + File.separator)) {
                    Log.d("", "invalid file name at getFilePath()")
                    return null
                }
                val inputStream: InputStream? = context.getContentResolver().openInputStream(contentUri)
                inputStream.use {
                    FileOutputStream(file).use { outputStream ->
                        val bytes: ByteArray = kotlin.ByteArray(min(inputStream!!.available(), 1024 * 1024).coerceAtLeast(DEFAULT_BUFFER_SIZE))
                        var read = inputStream.read(bytes)
                        // Copies chunk by chunk until read reports end of stream with -1.
                        while (read != -1) {
                            outputStream.write(bytes, 0, read)
                            read = inputStream.read(bytes)
                        }
                    }
                }
                return file.getAbsolutePath()
            } else {
                Log.d("", "returnCursor is null")
            }
            return null
        } catch (e: Exception) {
            Log.d("", "exception caught at getFilePath(): " + e)
            return null
        }
    }
    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. On SDK S and below the content is copied with getFilePath;
     * later versions resolve a path with URIPathHelper. Either way, a success previews the image
     * and turns the button into Upload. A null uri is ignored on the first path; on the second it
     * throws and is caught.
     */
    val galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                if (uri != null) {
                    try {
                        applicationContext.contentResolver
                        val filePath = getFilePath(context, uri)
                        uploadfile = File(filePath!!)
                        binding.documentIv.setImageURI(uri)

                        binding.progressBar.visibility = View.GONE
                        binding.uploadBt.visibility = View.VISIBLE
                        binding.licensenoEt.isEnabled = true
                        binding.uploadBt.text = resources.getString(R.string.upload)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                try {
                    val uriPathHelper = URIPathHelper()
                    val videoFullPath = uriPathHelper.getPath(this, uri!!)
                    uploadfile = File(videoFullPath!!)
                    binding.documentIv.setImageURI(uri)

                    binding.progressBar.visibility = View.GONE
                    binding.uploadBt.visibility = View.VISIBLE
                    binding.licensenoEt.isEnabled = true
                    binding.uploadBt.text = resources.getString(R.string.upload)


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

    /**
     * The expiry field is mandatory only for document types other than rcbook, interior and
     * exterior, matching the field shown by ini.
     */
    private fun isValidationSuccess(): Boolean {
        if ((doctype != "rcbook") && (doctype !="interior") && (doctype !="exterior")){
            if (binding.expiryEt.text.toString() == ""){
                showAlerter("", "Enter Expiry Date")
                return false
            }
        }
        return true
    }
    private fun ini() {
        if ((doctype != "rcbook") && (doctype !="interior") && (doctype !="exterior")){
            binding.expiryEt.visibility = View.VISIBLE
        }
        // Status 1 leaves the button untouched. Any other passed status offers Update, which lets
        // the user replace the document.
        if (verifystatus!= -1){
            if (verifystatus!=1){
                binding.uploadBt.visibility = View.VISIBLE
                binding.uploadBt.text = resources.getString(R.string.update)
            }
        }

        if (docurl != ""){
            // Both the memory and network caches are bypassed, so a document replaced at the same
            // URL is fetched fresh. The progress bar hides whether the load succeeds or fails.
            picasso.load(docurl).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE )
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .into(binding.documentIv, object : Callback {

                    override fun onSuccess() {
                        binding.progressBar.visibility = View.GONE
                    }

                    override fun onError(e: Exception) {
                        binding.progressBar.visibility = View.GONE
                    }

                })
        }
        if (expdate!=null){
            if (expdate != ""){
                // Loading the stored date into calendar1 means an unchanged date is re-sent as-is
                // at upload.
                calendar1.timeInMillis = TimeUtils.string2Date(expdate,"yyyyMMdd").time
                binding.expiryEt.setText(sdf1.format(calendar1.time))
            }
        }
        binding.uploadBt.setOnClickListener {
            // The button label doubles as the mode. Update reopens the source dialog, while Upload
            // validates and sends the request.
            if (binding.uploadBt.text == resources.getString(R.string.update)){
                showGalleryDialog()
            }else{
                if(isValidationSuccess()){
                    val MEDIA_TYPE_MARKDOWN = "multipart/form-data".toMediaTypeOrNull()
                    // An Upload label appears only after a gallery or camera pick has set
                    // uploadfile.
                    val requestBody: RequestBody = uploadfile!!.asRequestBody(MEDIA_TYPE_MARKDOWN)
                    // The multipart field name is the document type itself.
                    val requestFile: MultipartBody.Part = MultipartBody.Part.createFormData(doctype, uploadfile?.name, requestBody)

                    val documentUploadReq: DocumentUploadReq
                    // The three expiry-free types send no date. Every other type sends calendar1
                    // formatted as yyyyMMdd.
                    documentUploadReq = if ((doctype == "rcbook")||(doctype =="interior")||(doctype =="exterior")){
                        DocumentUploadReq(doctype,inserttype,vehicletoken)
                    }else{
                        DocumentUploadReq(doctype,inserttype,vehicletoken,sdf.format(calendar1.time))
                    }
                    vehicleDocumentViewModel.documentUpload(documentUploadReq,requestFile)
                    // ShowDialog(true) here is paired with ShowDialog(false) in both the SUCCESS
                    // and ERROR branches of the observer.
                    ShowDialog(true)
                }
            }
        }
        binding.expiryEt.setOnClickListener {
            // The expiry date can be edited only while the button is visible, that is, when
            // editing is allowed.
            if (binding.uploadBt.visibility == View.VISIBLE){
                showDatePicker()
            }
        }
        // The view model is created at the end of ini, and the click listeners only use it on a
        // click, which comes after this point.
        vehicleDocumentViewModel = ViewModelProviders.of(this,vehicleDocumentViewModelFactory).get(
            VehicleDocumentViewModel::class.java)
        vehicleDocumentViewModel.documentupload.observe(this,{ listResource ->
            when (listResource.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // For 200 and other codes, the two-second delay leaves the alert visible
                    // before finish. A 204 leaves the activity open with no message.
                    when (listResource.data?.responsestatus) {
                        200 ->{
                            val message =listResource.data!!.message
                            showAlerter("",message!!)
                            GlobalScope.launch {
                                delay(2000)
                                val intent = Intent()
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        }
                        204 -> {
                        }
                        else -> {
                            listResource.data?.message?.let { showAlerter("", it) }
                            GlobalScope.launch {
                                delay(2000)
                                val intent = Intent()
                                setResult(RESULT_CANCELED, intent)
                                finish()
                            }
                        }
                    }
                }
                // A transport-level error only shows its message, and the activity stays open so
                // the user can retry.
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    listResource.message?.let { showAlerter("", it) }
                }
                else -> {
                    //do nothing
                }
            }
        })
    }
    /**
     * Setting minDate to the creation-time calendar keeps past days from being picked, and today
     * is the initial selection.
     */
    private fun showDatePicker() {
        val dialog: DatePickerDialog =
            DatePickerDialog(this,R.style.PickerTheme,date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = calendar.timeInMillis
        dialog.show()
    }
    /**
     * Writes the picked day into calendar1, which the upload click later formats.
     */
    private val date = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
        calendar1.set(Calendar.YEAR, year)
        calendar1.set(Calendar.MONTH, month)
        calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        binding.expiryEt.setText(sdf1.format(calendar1.time))
    }
    /**
     * Camera opens CameraActivity for a result under CAMERA_CODE, Gallery runs galleryLauncher for
     * any image type, and Cancel closes the activity.
     */
    private fun showGalleryDialog() {
        GalleryDialog(context,false,object : Interfaces.GalleryDialogListener{
            override fun onCameraClick() {
                val cameraIntent: Intent = Intent(this@VehicleDocUpload, CameraActivity::class.java)
                startActivityForResult(cameraIntent, CAMERA_CODE)
            }

            override fun onGalleryClick() {
                galleryLauncher.launch("image/*")
            }

            override fun onCancel() {
                finish()
            }
        }).show()
    }
    private fun checkPermission() {
        var per: String = Manifest.permission.CAMERA
        // Requests camera access below API 33 and READ_MEDIA_IMAGES from API 33 on, one permission
        // in either case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            per = Manifest.permission.READ_MEDIA_IMAGES
        }
        Dexter.withContext(this)
            .withPermissions(
                per
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The first permanent denial opens the app's settings page. A permanent denial
                    // after returning from settings finishes, as does any ordinary denial.
                    if (report.isAnyPermissionPermanentlyDenied && settingsOpened) {
                        finish()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        settingsOpened = true
                        var intent: Intent? = null
                        intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivityForResult(intent, PERMISSION_CODE)
                    } else if (report.areAllPermissionsGranted()) {
                        // Only a new document (status -1) opens the source dialog automatically.
                        // Existing documents wait for the Update tap.
                        if (verifystatus == -1){
                            showGalleryDialog()
                        }
                    } else {
                        finish()
                    }
                }
                override fun onPermissionRationaleShouldBeShown(
                    list: List<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    // Continuing without a custom rationale lets the system permission prompt
                    // appear directly.
                    permissionToken.continuePermissionRequest()
                }
            })
            .check()
    }

    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the settings page re-runs the check, which now finishes the activity if
        // the permission is still permanently denied.
        if (requestCode == PERMISSION_CODE) {
            checkPermission()
        }  else if (requestCode == CAMERA_CODE) {
            // A successful camera result must carry its file path in the "image_path" extra. A
            // cancelled or failed camera result closes the activity.
            if (resultCode == RESULT_OK){
                try {
                    val path = data?.getStringExtra("image_path")
                    binding.documentIv.setImageBitmap(BitmapFactory.decodeFile(path))
                    uploadfile=File(path!!)
                    binding.uploadBt.visibility = View.VISIBLE
                    binding.uploadBt.text = resources.getString(R.string.upload)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }else{
                finish()
            }
        }
    }
    /**
     * Returns the document_upload layout, which onCreate also inflates through
     * DocumentUploadBinding.
     */
    override fun getLayoutResource(): Int {
        return R.layout.document_upload
    }
}
