/*
 * Runs a two-step phone login for drivers: a mobile number is sent for verification, the screen
 * switches to OTP entry, and the OTP is then sent to log in. Both requests go through one view
 * model whose LiveData results are observed here, and a progress dialog is shown when a request is
 * issued and hidden when a SUCCESS or ERROR result arrives. While the activity is resumed, an SMS
 * broadcast receiver is registered; through the SmsListener callbacks it can fill in the OTP. A
 * successful login stores the driver's details in shared preferences and opens a registration,
 * service-selection or dashboard screen, chosen by the driver's service and pending steps.
 */
package com.dravirix.taskidriver

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard
import com.dravirix.taskidriver.cab.components.login.LoginReq
import com.dravirix.taskidriver.cab.components.login.MobileVerificationReq
import com.dravirix.taskidriver.cab.components.login.MobileVerificationViewModel
import com.dravirix.taskidriver.cab.components.login.MobileVerificationViewModelFactory
import com.dravirix.taskidriver.cab.components.register.activities.Register
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.WelcomeBinding
import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery
import com.dravirix.taskidriver.receiver.SmsBroadcastReceiver
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * This class is responsible to display Login screen to the driver.
 * The driver may also be redirected to registration page from this page.
 */

class Welcome : BaseActivity(), SmsBroadcastReceiver.SmsListener {
    override fun getLayoutResource(): Int {
        return R.layout.welcome
    }

    /**
     * A new receiver is created in every onResume and the same instance is unregistered in
     * onPause, so onPause relies on onResume having assigned it first.
     */
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver


    lateinit var binding: WelcomeBinding


    @Inject
    lateinit var mobileVerificationViewModelFactory: MobileVerificationViewModelFactory

    /**
     * Each 200 response to mobile verification assigns a new timer here, and the timer is reached
     * only through this weak reference.
     */
    var countDownTimer: WeakReference<CountDownTimer>? = null

    lateinit var mobileVerificationViewModel: MobileVerificationViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before ini(), because ini() reads
        // mobileVerificationViewModelFactory; reading that lateinit field uninjected throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        ini()


        initListener()

    }

    /**
     * Two listeners are set: an anonymous one that only shows toasts, and this activity, whose
     * overrides fill or log the OTP. Which one the receiver calls is decided inside
     * SmsBroadcastReceiver.
     */
    fun registerListener() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver.setListener2(object : SmsBroadcastReceiver.SmsListener {

            override fun onSmsReceived(message: String) {
                ToastUtils.showShort("sms recieved")
            }

            override fun onSmsTimeOut() {
                ToastUtils.showShort("SMS Timeout")
            }
        })
        smsBroadcastReceiver.setListener(this)

    }

    /**
     * Clears any earlier OTP before asking the SMS Retriever to listen again, so a resend starts
     * from an empty field; its success and failure callbacks do nothing.
     */
    fun receiveSMS() {
        binding.otpEt.setText("")
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
        }
        task.addOnFailureListener {
        }
    }

    /**
     * The view model is obtained through the injected factory and scoped to this activity, and
     * both observers are wired once, in onCreate.
     */
    private fun ini() {
        mobileVerificationViewModel = ViewModelProviders.of(
            this,
            mobileVerificationViewModelFactory
        ).get(MobileVerificationViewModel::class.java)

        initLogin()
        initOTP()
    }

    private fun initListener() {
        // Resend reuses mobileVerification, so the number is validated again and a fresh request
        // is sent; the countdown below controls when this is clickable.
        binding.resendOtp.setOnClickListener {
            mobileVerification()
        }
    }

    private fun initLogin() {
        binding.continueBt.setOnClickListener {
            mobileVerification()
        }
        binding.mobileEt.requestFocus();
        // Only responsestatus 200 moves the user on to the OTP screen; any other status leaves the
        // login screen visible.
        mobileVerificationViewModel.mobileverification.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    val res = it.data
                    when (res?.responsestatus) {
                        200 -> {
                            binding.otpEt.requestFocus();
                            // Both helpers start the SMS Retriever; only startSMSRetriever logs
                            // whether it started.
                            startSMSRetriever()
                            startSmsRetriever()
                            binding.loginScreen.visibility = View.GONE
                            binding.otpScreen.visibility = View.VISIBLE
                            // Ticks every 1000 ms for 20000 ms. For example, millisUntilFinished
                            // 19000 gives seconds 19, minutes 0 and the label "0:19"; seconds are
                            // not zero-padded, so 5 seconds left shows "0:5".
                            countDownTimer =
                                WeakReference(object : CountDownTimer(20000L, 1000) {
                                    // Callback function, fired on regular interval
                                    override fun onTick(millisUntilFinished: Long) {
                                        binding.resendOtp.isClickable = false
                                        val seconds = millisUntilFinished / 1000
                                        val minutes = seconds / 60
                                        val remainingSeconds = seconds % 60
                                        binding.resendOtp.text = "$minutes:$remainingSeconds"

                                    }

                                    // Callback function, fired
                                    // when the time is up
                                    override fun onFinish() {
                                        binding.resendOtp.isClickable = true
                                        binding.resendOtp.text = "Resend OTP"
                                    }
                                })
                            countDownTimer?.get()?.start()
                            // Disabled at once so that Resend cannot be pressed before the first
                            // tick; onFinish makes it clickable again.
                            binding.resendOtp.isClickable = false
                            // The hint echoes the number exactly as typed in the mobile field.
                            binding.otpHint.text = "OTP Sent to ${binding.mobileEt.text}"

                        }
                        // For 204 an alert appears only when the message equals that exact text; a
                        // 204 with any other message shows nothing.
                        204 -> {
                            if (res?.message == "Looks like you aren't registered with us.")
                                res?.message?.let { it1 ->
                                    showAlerter(
                                        "", it1 + " Please contact Admin to register."
                                    )
                                }
                        }
                        else -> {
                            // Any other response status shows the server's message, if there is
                            // one.
                            res?.message?.let {
                                showAlerter(
                                    "", it
                                )
                            }
                        }
                    }
                }
                // A failed verification only hides the dialog; unlike the login observer, no
                // message is shown here.
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                }
                else -> {
                }
            }
        }
    }

    /**
     * The Verify button sends the login request, and the observer below handles the outcome.
     */
    private fun initOTP() {
        binding.verifyBt.setOnClickListener {
            login()
        }
        mobileVerificationViewModel.login.observe(this) {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    val res = it.data
                    when (res?.responsestatus) {
                        200 -> {
                            LogUtils.e("login", Gson().toJson(it.data))
                            // message is force-unwrapped, so a 200 login response without a
                            // message throws a NullPointerException.
                            showAlerter("", it.data?.message!!)
                            val driver = it.data?.driver
                            // When driver is null, each setter receives null values.
                            SharedPrefsUtils.setUser_avatar(context, driver?.photo)
                            SharedPrefsUtils.setUser_name(context, driver?.name)
                            SharedPrefsUtils.setUser_email(context, driver?.email)
                            SharedPrefsUtils.setUser_mobile(context, driver?.mobile)

                            SharedPrefsUtils.setToken_id(context, driver?.token)
                            // The service id is saved only when activeservice is non-null, so a
                            // stored value from earlier is otherwise left untouched.
                            driver?.activeservice?.also {
                                SharedPrefsUtils.setServiceId(context, it)
                            }



                            // Routing depends on activeservice. When it is 1, nextSteps from 1 to
                            // 5 opens the cab Register and anything else opens Dashboard. Any
                            // other service uses the delivery flow, where nextSteps from 1 to 3
                            // opens the delivery Register and anything else opens
                            // DashboardDelivery.
                            // A new driver with no service yet (0 or null) and steps pending
                            // chooses a service first.
                            if (driver != null && (driver.activeservice ?: 0) == 0 && driver.nextSteps!! > 0) {
                                // Worked cases for the branches below: activeservice null with
                                // nextSteps 2 opens SelectServiceActivity, activeservice 1 with
                                // nextSteps 6 opens Dashboard, activeservice 2 with nextSteps 3
                                // opens the delivery Register, and activeservice 0 with nextSteps
                                // 0 reaches DashboardDelivery. A null nextSteps, or a null driver
                                // at the delivery check, throws at the !!. finishAffinity clears
                                // this task's activities so that Back does not lead back to login.
                                finishAffinity()
                                startActivity(Intent(this, SelectServiceActivity::class.java).putExtra("mobile", binding.mobileEt.text.toString()))
                            } else if (driver != null && driver.activeservice == 1) {
                                if (driver.nextSteps!! > 0 && driver.nextSteps!! < 6) {
                                    // The register flag is set for the registration routes; the
                                    // dashboard routes set the login flag instead.
                                    SharedPrefsUtils.setRegister(context, true)
                                    val intent = Intent(this, Register::class.java)
                                    intent.putExtra("mobile", binding.mobileEt.text.toString())
                                    intent.putExtra("nextSteps", driver.nextSteps!!)
                                    finishAffinity()
                                    startActivity(intent)
                                } else {
                                    SharedPrefsUtils.setLogin(context, true)
                                    val intent = Intent(this, Dashboard::class.java)
                                    finishAffinity()
                                    startActivity(intent)
                                }
                            } else if (driver?.nextSteps!! > 0 && driver.nextSteps!! < 4) {
                                SharedPrefsUtils.setRegister(context, true)
                                val intent =
                                    Intent(
                                        this,
                                        com.dravirix.taskidriver.delivery.components.register.activities.Register::class.java
                                    )
                                intent.putExtra("mobile", binding.mobileEt.text.toString())
                                intent.putExtra("nextSteps", driver.nextSteps!!)
                                finishAffinity()
                                startActivity(intent)
                            } else {
                                SharedPrefsUtils.setLogin(context, true)
                                val intent = Intent(this, DashboardDelivery::class.java)
                                finishAffinity()
                                startActivity(intent)
                            }


                        }
                        else -> {
                            res?.message?.let {
                                showAlerter(
                                    "", it
                                )
                            }
                        }
                    }
                }
                // A failed login hides the dialog and shows the error message when one is present.
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    it.message?.let { it1 -> showAlerter("", it1) }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The OTP must be exactly 4 characters long; the check counts characters, not digits.
     */
    private fun login() {
        if (binding.otpEt.text!!.length != 4) {
            showAlerter("", "Please enter Valid OTP")
            binding.otpEt.requestFocus()
        } else {
            KeyboardUtils.hideSoftInput(this)
            // The network check runs on the IO dispatcher, and each branch switches back to Main
            // because it touches views and the dialog.
            lifecycleScope.launch(Dispatchers.IO) {
                // Check if device is connected.
                if (NetworkUtils.isAvailable()) {
                    withContext(Dispatchers.Main) {
                        // toLong and toInt throw NumberFormatException on non-numeric text. A
                        // leading zero is lost, so an OTP of "0123" is sent as 123.
                        var mobile = binding.mobileEt.text.toString().toLong()
                        var otp = binding.otpEt.text.toString().toInt()
                        mobileVerificationViewModel.login(
                            LoginReq(mobile, otp)
                        )
                        // The dialog stays up until the observer receives SUCCESS or ERROR; any
                        // other status leaves it showing.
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
        }
    }

    /**
     * Shared by Continue and Resend. The number is sent here as a string, but as a Long in
     * login().
     */
    private fun mobileVerification() {
        if (!CommonUtil.isValidPhone(binding.mobileEt.text.toString())) {
            showAlerter("", "Please enter a valid mobile number")
            binding.mobileEt.requestFocus()
        } else {
            KeyboardUtils.hideSoftInput(this)
            // The retriever is started before the network check, so it listens even if the request
            // is never sent.
            receiveSMS()
            lifecycleScope.launch(Dispatchers.IO) {
                // Check if device is connected.
                if (NetworkUtils.isAvailable()) {
                    withContext(Dispatchers.Main) {
                        var mobile = binding.mobileEt.text.toString()
                        mobileVerificationViewModel.mobileverification(
                            MobileVerificationReq(mobile)
                        )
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

        }
    }

    /**
     * Same as receiveSMS but without clearing the OTP field.
     */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
        }
        task.addOnFailureListener {
        }
    }

    override fun onResume() {
        super.onResume()
        // registerListener must run before registerReceiver so that the receiver passed in has
        // been created.
        registerListener()
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // RECEIVER_NOT_EXPORTED registers the receiver as not exported to other apps.
        registerReceiver(smsBroadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        // Unregisters the instance created in the matching onResume.
        this.unregisterReceiver(smsBroadcastReceiver)

    }


    /**
     * This overload takes an Events.SMSReceived instead of a String, so it is not the SmsListener
     * callback; it only logs the OTP.
     */
    fun onSmsReceived(message: Events.SMSReceived) {
        Log.d("SmsRetriever", "SmsRetriever Start Success" + message.otp)
    }

    /**
     * Its callbacks only log whether the retriever started, and no state changes.
     */
    private fun startSMSRetriever() {

        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            Log.d("SmsRetriever", "SmsRetriever Start Success1");
        }
        task.addOnFailureListener {
            Log.d("SmsRetriever", "SmsRetriever Start Failed");
        }
    }

    /**
     * Only logs: request code 200 with RESULT_OK logs a second line, and no state is changed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        Log.d("SmsRetriever", "SmsRetriever Start Success");

        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                Log.d("SmsRetriever", "SmsRetriever Start Success");

            }
        }
    }

    // message is the OTP the receiver found in the SMS; it fills the field for Verify.
    override fun onSmsReceived(message: String) {
        binding.otpEt.setText(message)
    }

    // No SMS within the retriever's wait: the OTP is typed by hand.
    override fun onSmsTimeOut() {
        Log.d("SmsRetriever", "SmsRetriever timed out")
    }
}
