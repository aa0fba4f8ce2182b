/*
 * Collects a toll fee and one attached image, then uploads both as a multipart request through the
 * view model. onCreate reads an optional trip id, checks a media or camera permission, wires the
 * buttons and subscribes to the add-toll result. An image arrives either from the camera screen
 * through onActivityResult or from the system picker through galleryLauncher; each path sets
 * uploadFile and swaps the attach and remove buttons. A shared-preferences flag set to "clicked"
 * records that an image was captured, which stops the picker dialog from reopening on its own; the
 * remove button and a successful upload clear it.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.BaseColumns
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.github.dhaval2404.imagepicker.ImagePicker
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.AddTollReq
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.TollViewModel
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.TollModelFactory
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.custom.GalleryDialog
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.AddTollBinding
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TollActivity : BaseActivity() {
    override fun getLayoutResource() = R.layout.add_toll
    lateinit var binding: AddTollBinding

    @Inject
    lateinit var tollModelFactory: TollModelFactory
    lateinit var tollViewModel: TollViewModel
    /**
     * The image to send; null means nothing is attached, which validate rejects before any upload.
     */
    var uploadFile: File? = null
    private val PERMISSION_CODE = 110
    /**
     * Becomes true once the app settings page has been opened, so a second permanent denial closes
     * the screen instead of sending the user to settings again.
     */
    private var settingsOpened = false
    private val CAMERA_CODE = 220
    /**
     * Stays 0 when the launching intent carries no "tripid" extra, and is passed as is into
     * AddTollReq.
     */
    var tripid:Long?=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = AddTollBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolBar("Toll")
        if(intent.hasExtra("tripid"))
            tripid = intent.getLongExtra("tripid",0)
        // initObserver creates tollViewModel, which the submit handler needs; submit can only be
        // tapped after onCreate returns, so calling it after initListener still works.
        checkPermission()
        initListener()
        initObserver()
        binding.tollFeeEt.requestFocus()
    }

    private fun initObserver() {
        // The factory supplies the view model's dependencies, and the instance is scoped to this
        // activity, so it survives configuration changes.
        tollViewModel = ViewModelProviders.of(this ,tollModelFactory).get(TollViewModel::class.java)
        tollViewModel.add_toll.observe(this , Observer {
            when(it.statusCodes){
                StatusCodes.SUCCESS->{
                    ShowDialog(false)
                    // Only a body status of 200 counts as success: the flag is cleared so the next
                    // visit opens the picker again, and the screen closes. Any other status keeps
                    // the screen open and shows the server message.
                    if (it.data?.responsestatus == 200){
                        it.data?.message?.let {
                            SharedPrefsUtils.saveTollFilePath(getContext(),"")
                            showAlerter("", it)
                        }
                        finish()
                    }else{
                        it.data?.message?.let {
                            showAlerter("", it)
                        }
                    }
                }

                // An error only hides the progress dialog; no message is shown here.
                StatusCodes.ERROR->{
                    ShowDialog(false)
                }

                else -> {}
            }
        })
    }

    private fun checkPermission() {
        // Only one permission is requested: READ_MEDIA_IMAGES on API 33 and later, CAMERA below
        // that.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else
            Manifest.permission.CAMERA
        Dexter.withContext(this).withPermissions(permission)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {


                    // The first permanent denial opens the app settings under PERMISSION_CODE, and
                    // that result runs this check again; a permanent denial after that visit, or
                    // any plain denial, closes the screen.
                    if (report.isAnyPermissionPermanentlyDenied && settingsOpened) {
                        finish()
                    } else if (report.isAnyPermissionPermanentlyDenied) {
                        settingsOpened = true
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivityForResult(intent, PERMISSION_CODE)
                    } else if (!report.areAllPermissionsGranted()) {
                        finish()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // No rationale UI is shown; the request simply proceeds.
                    token.continuePermissionRequest()
                }

            }).check()
    }

    /**
     * Copies the content behind a Uri into the cache directory under its display name and returns
     * the copy's absolute path, or null when the query gives no cursor, the name escapes the cache
     * directory or any exception occurs.
     */
    fun getFilePath(context: Context, contentUri: Uri): String? {

        try {

            val returnCursor: Cursor? = context.contentResolver.query(
                contentUri, arrayOf(
                    BaseColumns._ID,
                    MediaStore.MediaColumns.TITLE,
                    OpenableColumns.SIZE,
                    MediaStore.MediaColumns.DATE_ADDED,
                    OpenableColumns.DISPLAY_NAME
                ),
                null,
                null,
                null
            )

            if (returnCursor != null) {
                val fileName: String? = returnCursor.use {
                    // An empty cursor makes getString throw, and a null name makes File(fileName)
                    // throw; both end in the catch below and return null.
                    it.moveToFirst()
                    it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                }
                // Taking only .name drops directories, so "a/b.jpg" becomes "b.jpg"; the canonical
                // check still rejects a name such as "..", which resolves to the cache directory's
                // parent. A second pick with the same name overwrites the earlier copy.
                val file = File(context.cacheDir, File(fileName).name)
                if (!file.canonicalPath.startsWith(context.cacheDir.canonicalPath + File.separator)) {
                    Log.d("", "invalid file name at getFilePath()")
                    return null
                }
                val iStream = context.contentResolver.openInputStream(contentUri)
                val oStream = FileOutputStream(file)
                val inputSize = iStream!!.available()


                // available() may report 0, which would leave an empty buffer that never reaches end of stream
                val bufferSize = if (inputSize > 0) min(inputSize, 1024 * 1024) else DEFAULT_BUFFER_SIZE
                var nRead: Int
                val data = ByteArray(bufferSize)
                while (iStream.read(data).also { nRead = it } != -1) {
                    oStream.write(data, 0, nRead)
                }
                iStream.close()
                oStream.close()
                return file.absolutePath
            } else {

                Log.d("", "returnCursor is null")
            }
        } catch (e: Exception) {
            Log.d("", "exception caught at getFilePath(): $e")
        }
        return null
    }

    /**
     * Three kinds of result arrive here: the return from app settings, the camera screen's result,
     * and every other request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == PERMISSION_CODE){
            checkPermission()
        }else if(requestCode == CAMERA_CODE){
            if (resultCode == RESULT_OK){

                try {
                    // The camera screen returns the saved image path under "image_path"; a missing
                    // path makes File(mImagePath!!) throw, which is caught and leaves nothing
                    // attached.
                    var mImagePath = data?.getStringExtra("image_path")
                    binding.attachIv.setImageBitmap(BitmapFactory.decodeFile(mImagePath))
                    uploadFile = File(mImagePath!!)
                    SharedPrefsUtils.saveTollFilePath(getContext(),"clicked")
                    binding.attachBt.visibility = View.GONE
                    binding.removeBt.visibility = View.VISIBLE
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }else {
                // Cancelling the camera closes the toll screen.
                finish()
            }
        }else {
            // Any other request code is handled as an ImagePicker-style result: a cancel shows a
            // message and closes the screen two seconds later, while ImagePicker.RESULT_ERROR
            // shows the picker's error text.
            LogUtils.e("Result code"+resultCode)
            if (resultCode != RESULT_OK) {
                if (resultCode != ImagePicker.RESULT_ERROR) {
                    showAlerter("","Document capture cancelled")
                    GlobalScope.launch {
                        delay(2000)
                        finish()
                    }
                } else {
                    showAlerter("Image Picker Error",ImagePicker.getError(data))
                }
            }
        }

    }

    private fun showGalleryDialog() {
        // Setting the flag before the camera starts means that if this activity is recreated while
        // the camera is open, initListener does not pop the dialog again. Cancelling the dialog
        // closes the screen, since an image is required.
        GalleryDialog(getContext(), false, object : Interfaces.GalleryDialogListener {
            override fun onCameraClick() {
                SharedPrefsUtils.saveTollFilePath(getContext(),"clicked")
                val intent = Intent(this@TollActivity, CameraActivity::class.java)
                startActivityForResult(intent,CAMERA_CODE)
            }

            override fun onGalleryClick() {
                 galleryLauncher.launch("image/*")
            }

            override fun onCancel() {
              finish()
            }

        }).show()
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. GetContent yields null when the user backs out: above
     * API 32 that null hits uri!! and is caught, while older versions skip it. Both branches copy
     * the content through getFilePath and attach the copy.
     */
    val galleryLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()){ uri ->
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            try {
                val filePath = getFilePath(getContext(), uri!!)!!
                binding.attachIv.setImageBitmap(BitmapFactory.decodeFile(filePath))
                uploadFile = File(filePath)
                binding.attachBt.visibility = View.GONE
                binding.removeBt.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (uri != null) {
            try {
                val filePath = getFilePath(getContext(), uri)!!


                binding.attachIv.setImageBitmap(BitmapFactory.decodeFile(filePath))
                uploadFile = File(filePath)
                binding.attachBt.visibility = View.GONE
                binding.removeBt.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

    }

    /**
     * Reads the MediaStore DATA column for the Uri; returns null when the query returns no cursor.
     */
    fun getPath(uri: Uri?): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor = getContentResolver().query(uri!!, projection, null, null, null) ?: return null
        val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        val s: String? = cursor.getString(column_index)
        cursor.close()
        return s
    }

    /**
     * Shows the returned Uri directly but uploads the file found by getPath; a null path makes
     * File(path!!) throw.
     */
    private val changeImage = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val uri: Uri? = data?.data
            binding.attachIv.setImageURI(uri)
            val path = getPath(uri)
            uploadFile = File(path!!)
            binding.attachBt.visibility = View.GONE
            binding.removeBt.visibility = View.VISIBLE

        }
    }

    private fun initListener() {
        binding.attachBt.setOnClickListener {
            showGalleryDialog()
        }
        // The dialog opens automatically unless the flag shows an image was already captured.
        if (SharedPrefsUtils.getTollFilePath(getContext())!="clicked")
            showGalleryDialog()

        binding.removeBt.setOnClickListener {
            // Clearing the flag together with uploadFile returns the screen to its empty state, so
            // the dialog opens again on the next visit.
            SharedPrefsUtils.saveTollFilePath(getContext(),"")
            uploadFile = null
            binding.attachIv.setImageDrawable(null)
            binding.attachBt.visibility = View.VISIBLE
            binding.removeBt.visibility = View.GONE
        }
        binding.submitBt.setOnClickListener {
            validate()
        }

    }

    private fun validate() {
        // The checks compare raw text, so "" and "0" are rejected while "00" or "0.0" pass.
        if (binding.tollFeeEt.text.toString() == ""){
            showAlerter("","Enter Toll Fee")
            KeyboardUtils.showSoftInput(this)
        }else if (binding.tollFeeEt.text.toString() == "0"){
            showAlerter("","You have entered 0. Please enter correct toll fee")
            KeyboardUtils.showSoftInput(this)
        }else if (uploadFile == null){
            showAlerter("","Please attach toll image")
        }else {
            KeyboardUtils.hideSoftInput(this)
            try {
                // The network check runs on the IO dispatcher; building and sending the request
                // moves back to Main because it reads binding views. The progress dialog shown
                // after addToll is hidden by the observer.
                lifecycleScope.launch(Dispatchers.IO) {
                    if (NetworkUtils.isAvailable()) {
                        withContext(Dispatchers.Main) {
                            // The file goes in a form part named "toll" under its own file name,
                            // with the fee and trip id in AddTollReq.
                            val fileReqBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), uploadFile!!)
                            val addTollReq = AddTollReq(binding.tollFeeEt.text.toString(), tripid)
                            val data = MultipartBody.Part.createFormData(
                                "toll",
                                uploadFile?.name,
                                fileReqBody)
                            tollViewModel.addToll(addTollReq,data)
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
            } catch (e: Exception) {
                // Only exceptions thrown while launching the coroutine reach this catch, not those
                // raised inside it.
                CommonUtil.getException(e)
            }


        }
    }
}
