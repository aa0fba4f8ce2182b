/*
 * Asks the driver for fine location access and keeps this screen open until it is granted. A
 * button tap runs checkPermission through Dexter: a grant finishes the activity, an ordinary
 * denial turns the text red so the user can tap again, and a permanent denial shows a
 * Custom2Dialog that opens the app's system settings. Returning from settings goes through
 * resultLauncher, which pauses and then calls checkPermission again, so the loop repeats until
 * access is granted or the user leaves.
 */
package com.dravirix.taskidriver.cab.components.dashboard.permision

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.interfaces.Interfaces
import com.dravirix.taskidriver.databinding.ActivityPermissionBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PermissionActivity : BaseActivity() {


    private lateinit var binding: ActivityPermissionBinding

    override fun getLayoutResource(): Int {
        return R.layout.activity_permission
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        binding.button.setOnClickListener {
            checkPermission()
        }
    }

    fun checkPermission() {
        Dexter.withContext(getContext())
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    // Granting is the only path that closes this screen.
                    finish()

                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    // A permanent denial means the system will no longer prompt, so only the app's
                    // settings page can still grant access.
                    if (response!!.isPermanentlyDenied) {
                        // Built with touch-outside false and a listener, which also leaves it not
                        // cancelable, so only its two buttons can close it.
                        Custom2Dialog(
                            getContext(),
                            false,
                            "Location permission required",
                            "Please enable location permission from the settings.",
                            object : Interfaces.CustomDialogListener {
                                override fun onOk() {
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    // The launcher's callback re-checks the permission once the
                                    // user comes back, whatever result code is returned.
                                    resultLauncher.launch(intent)

                                }

                                // Nothing to do here: the dialog closes itself and the screen's
                                // button stays available for another attempt.
                                override fun onCancel() {

                                }

                            }
                        ).show()
                    } else {
                        binding.textView.setTextColor(
                            ContextCompat.getColor(
                                getContext(),
                                R.color.colorRed
                            )
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken
                ) {
                    // Continues straight to the system prompt without showing any explanation
                    // first.
                    token.continuePermissionRequest()

                }


            }).check()
    }


    // Back from the app settings screen: wait briefly, then check the permission again
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        lifecycleScope.launch {
            // The activity result is ignored; ShowDialog is called with true, then false, around a
            // 1500 ms pause before the permission is checked again.
            ShowDialog(true)
            delay(1500)
            ShowDialog(false)
            checkPermission()
        }
    }
}
