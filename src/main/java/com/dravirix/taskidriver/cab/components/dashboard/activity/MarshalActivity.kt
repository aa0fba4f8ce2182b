package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.DashboardViewModelFactory
import com.dravirix.taskidriver.cab.components.profile.model.MarshalParam
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.ActivityMarshalBinding
import com.dravirix.taskidriver.utils.CommonUtil
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarshalActivity : BaseActivity() {
    lateinit var binding: ActivityMarshalBinding
    lateinit var dashboardViewModel: DashboardViewModel
    @Inject
    lateinit var dashboardViewModelFactory: DashboardViewModelFactory
    /**
     * Stays 0 when the launching intent has no "tripid" extra.
     */
    var tripId: Long? = 0L

    /**
     * Called when the activity is first created.
     *
     * Injects dependencies, inflates the view binding, sets up the toolbar, reads the trip id
     * from the intent, hooks up the verify button and starts observing the view model.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     * previously being shut down then this Bundle contains the data it most
     * recently supplied in onSaveInstanceState(Bundle). Note: Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before initObserver(), which reads the lateinit
        // dashboardViewModelFactory.
        AndroidInjection.inject(this)
        binding = ActivityMarshalBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setToolBar("Add Marshal")
        // getLongExtra falls back to 0 if the extra is missing or not a Long, so tripId is never
        // null after this point.
        if (intent.hasExtra("tripid"))
            tripId = intent.getLongExtra("tripid", 0)
        binding.verifyBt.setOnClickListener(View.OnClickListener {
            mobileVerification()
        })

        // This assigns dashboardViewModel, which mobileVerification reads on click. It must
        // therefore stay inside onCreate.
        initObserver()
    }

    /** Get the layout resource ID for this specific Activity.
     *
     * @return The layout resource ID to be inflated for this Activity.
     */
    override fun getLayoutResource(): Int = R.layout.activity_marshal

    /**
     * Initializes the ViewModel and observes the result of adding marshal.
     * Displays a dialog and closes the activity on successful addition of marshal.
     * Shows the response message in an alert when the response status is not 200.
     */
    private fun initObserver() {
        dashboardViewModel = ViewModelProviders.of(this,
            dashboardViewModelFactory).get(DashboardViewModel::class.java)
        dashboardViewModel.addMarshal.observe(this,
            Observer {
                when (it.statusCodes) {
                    StatusCodes.SUCCESS -> {
                        ShowDialog(false)
                        if (it.data != null) {
                            // Only a responsestatus of exactly 200 counts as added and closes the
                            // screen. Any other status, or a null one, shows the server message
                            // instead. If that message is null, nothing is shown.
                            if (it.data?.responsestatus != null
                                && it.data?.responsestatus == 200
                            ) {
                                ShowDialog(true)
                                finish()
                            } else {
                                it.data?.message?.let {
                                    showAlerter(title = "", message = it)
                                }
                            }
                        }
                    }

                    // On a failed call the dialog is cleared and no message is shown. The user
                    // stays on the form and can retry.
                    StatusCodes.ERROR -> {
                        ShowDialog(false)
                    }
                    else -> {}
                }
            })
    }

    /**
     * Validates the mobile number entered by the user and handles the verification process.
     *
     * This function performs validation on the mobile number entered and either alerts the user
     * if the input is invalid or proceeds with marshal creation if valid.
     *
     * Validation Steps:
     * 1. Checks if the mobile number is empty.
     * 2. Validates the mobile number using the `CommonUtil.isValidPhone` method.
     * 3. If the number is valid, checks network availability.
     * 4. If the network is available, proceeds with the marshal creation using `MarshalParam`.
     * 5. Displays the appropriate error messages based on validation results and network status.
     *
     * Implementation Details:
     * - Uses `KeyboardUtils.hideSoftInput` to hide the keyboard.
     * - Uses Kotlin Coroutines for background operations and `Dispatchers.Main` for UI updates.
     * - Displays an error alert if the mobile number is invalid, empty, or if there is no internet.
     * - Calls `addMarshal` on `dashboardViewModel` to initiate the marshal addition process on a valid number.
     *
     * @see MarshalParam
     * @see CommonUtil
     * @see Dispatchers
     */
    private fun mobileVerification() {
        // The empty check comes first so a blank field gets its own message. Whitespace-only input
        // is not empty and is passed to isValidPhone.
        if (binding.mobileEt.text.toString().isEmpty()) {
            showAlerter("", "Please enter a mobile number")
        } else if (!CommonUtil.isValidPhone(binding.mobileEt.text.toString())) {
            showAlerter("", "Please enter a valid mobile number")
            binding.mobileEt.requestFocus()
        } else {
            KeyboardUtils.hideSoftInput(this@MarshalActivity)
            // The availability check runs on the IO dispatcher so it cannot block the main thread.
            // Every view and dialog update switches back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                if (NetworkUtils.isAvailable()) {
                    withContext(Dispatchers.Main)
                    {
                        // The number is read again here at submit time. View access has to stay on
                        // the main thread.
                        val params = MarshalParam(tripid = tripId,
                            mobile = binding.mobileEt.text.toString())
                        dashboardViewModel.addMarshal(params)
                        // The observer in initObserver dismisses this dialog when a SUCCESS or
                        // ERROR emission arrives.
                        ShowDialog(true)
                    }
                } else {
                    withContext(Dispatchers.Main)
                    {
                        showAlerter(title = "No internet connection",
                            message = "Please check whether you have an active internet connection.")
                    }
                }
            }
        }
    }
}
