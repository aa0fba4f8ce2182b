package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.databinding.TakePhotoBinding
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Takes one photo with the device camera and hands its file path back in extra "image_path"
 * (RESULT_OK). Backing out of the camera returns RESULT_CANCELED. The extra "doctype" some callers
 * send only names the file.
 */
class CameraActivity : BaseActivity() {
    override fun getLayoutResource() = R.layout.take_photo
    lateinit var binding: TakePhotoBinding

    @Inject
    lateinit var picasso: Picasso

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
        if (bitmap == null) {
            setResult(RESULT_CANCELED)
        } else {
            val file = File(cacheDir, "${intent.getStringExtra("doctype") ?: "photo"}_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().putExtra("image_path", file.absolutePath))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TakePhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.openCameraBt.setOnClickListener { takePicture.launch(null) }
        if (savedInstanceState == null) takePicture.launch(null)
    }
}
