/*
 * Collects a driver's personal details for registration, checks the mobile number by OTP and
 * submits the form through PersonalDetailsViewModel. onCreate reads the mobile argument.
 * onViewCreated binds the view, sets up the LiveData observers and listeners, asks for the state
 * list and starts a 20-second resend countdown. The states response fills the state dropdown, and
 * picking a state fills the city dropdown from the same StateRes; the picked indexes are kept for
 * validation. OTPs can also arrive over EventBus, which the fragment joins in onStart and leaves
 * in onDestroy.
 */
package com.dravirix.taskidriver.delivery.components.register.fragments

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseFragment
import com.dravirix.taskidriver.cab.components.login.MobileVerificationReq
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.PersonalDetailsBinding
import com.dravirix.taskidriver.delivery.components.register.model.RegistrationReq
import com.dravirix.taskidriver.delivery.components.register.model.StateRes
import com.dravirix.taskidriver.delivery.components.register.viewmodel.PersonalDetailsViewModel
import com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.PersonalDetailsViewModelFactory
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PersonalDetails : BaseFragment() {

    /**
     * Set in onViewCreated and never cleared, so the timer callbacks and the EventBus handler can
     * still reach it after the view is gone.
     */
    private var personalDetailsBinding: PersonalDetailsBinding? = null

    private var mobile         : String? = ""
    private var stateRes       : StateRes ?= null
    /**
     * Index into stateRes.states of the picked state, or -1 when none is picked; validation blocks
     * submission while it is -1.
     */
    private var state_pos   = -1
    /**
     * Index into the picked state's cities, or -1 when none is picked; it is reset whenever the
     * state changes.
     */
    private var city_pos    = -1

    private var otp            : Int? = 0


    /**
     * Only one countdown runs at a time, because startTimer cancels the old one before it makes a
     * new one.
     */
    private var timer: CountDownTimer? = null

    companion object {

        /**
         * Stores only the "mobile" key, which onCreate reads back and Ini shows in the mobile
         * field.
         */
        fun newInstance(mobile: String) = PersonalDetails().apply {
            arguments = Bundle().apply {
                putString("mobile", mobile)
            }
        }
    }


    @Inject
    lateinit var personalDetailsViewModelFactory: PersonalDetailsViewModelFactory
    private lateinit var personalDetailsViewModel: PersonalDetailsViewModel

    /**
     * Disables the resend button and shows the time left; onFinish enables it again. Each binding
     * access is in a try/catch, so a failure there is printed and ignored.
     */
    private fun startTimer(){
        timer?.cancel()
        // 20000 ms in total with a tick every 1000 ms.
        timer = object: CountDownTimer(20000,1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    personalDetailsBinding!!.resendOtp.isClickable   = false
                    // Shows minutes:seconds without zero padding; 15000 ms gives 0/60=0 and
                    // 15%60=15, so "0:15", and 9000 ms gives "0:9".
                    personalDetailsBinding!!.resendOtp.text          = (millisUntilFinished / 1000 / 60).toString() + ":" + (millisUntilFinished / 1000 % 60).toString()
                }
                catch (e: Exception) { e.printStackTrace()  }

            }
            override fun onFinish() {
                try {
                    personalDetailsBinding!!.resendOtp.isClickable = true
                    personalDetailsBinding!!.resendOtp.text       = "Resend OTP"
                }
                catch (e: Exception) { e.printStackTrace() }
            }
        }
        timer?.start()
        // Set right away, because the first onTick only comes after start.
        personalDetailsBinding!!.resendOtp.isClickable = false
    }

    private fun initListener() {
        personalDetailsBinding!!.stateTv.setOnItemClickListener { parent, _, position, _ ->
            val picked = parent.getItemAtPosition(position)
            // The item is matched by equality against stateRes.states; this gives -1 when stateRes
            // is null or no element matches.
            state_pos = stateRes?.states?.indexOfFirst { it == picked } ?: -1
            // the city list changes with the state, so a previous city choice no longer applies
            city_pos = -1
            // The picked item is looked up in stateRes.states, which is the same list that backs
            // the state adapter, so the city list always matches the picked state.
            personalDetailsBinding!!.cityTv.setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, stateRes?.states?.get(state_pos)!!.cities!!))
        }
        personalDetailsBinding!!.cityTv.setOnItemClickListener { parent, _, position, _ ->
            val picked = parent.getItemAtPosition(position)
            // getOrNull makes this -1 rather than throwing when no state is picked (state_pos is
            // -1).
            city_pos = stateRes?.states?.getOrNull(state_pos)?.cities?.indexOfFirst { it == picked } ?: -1
        }
        personalDetailsBinding!!.resendOtp.setOnClickListener {
            mobileVerification()
        }
    }

    /**
     * Sends the number to the server and shows the progress dialog. The mobileverification
     * observer hides the dialog on SUCCESS or ERROR, and it restarts the countdown only when
     * responsestatus is 204.
     */
    private fun mobileVerification(){
        if (!CommonUtil.isValidPhone(personalDetailsBinding!!.mobileEt.text.toString())) {
            showAlerter("","Please enter a valid mobile number")
            personalDetailsBinding!!.mobileEt.requestFocus()
        }  else {
            view?.let { KeyboardUtils.hideSoftInput(it) }
            val mobile = personalDetailsBinding!!.mobileEt.text.toString()
            personalDetailsViewModel.mobileverification(MobileVerificationReq(mobile))
            ShowDialog(true)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // The check stops a second register if onStart runs again while the fragment is still
            // registered.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
        catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregistering here, not in onStop, keeps SMS events arriving while the fragment is stopped
     * but not destroyed.
     */
    override fun onDestroy() {
        LogUtils.e("PersonalDetails:onDestroy")
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
            timer?.cancel()
            timer = null
        }catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * Injection runs before super.onAttach, so the factory is set before Ini builds the ViewModel
     * from it.
     */
    override fun onAttach(context: Context) {AndroidSupportInjection.inject(this); super.onAttach(context) }

    override fun getLayoutResource(): Int
        = R.layout.personal_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before Ini, initListener and startTimer, since each of them
        // dereferences it with !!.
        personalDetailsBinding = PersonalDetailsBinding.bind(view)
        Ini()
        initListener()
        startTimer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobile = arguments?.getString("mobile")
        // Bundle.getInt returns 0 for a missing key, and newInstance puts no "otp" key, so a
        // fragment built by newInstance starts with otp 0.
        otp    = arguments?.getInt("otp")
    }

    /**
     * EventBus handler: it stores the received OTP as an Int and writes it into the OTP field, so
     * the user does not type it.
     */
    @Subscribe
    fun onSmsReceived(message: Events.SMSReceived) {
        otp = message.otp.toInt()
        personalDetailsBinding!!.otpEt.setText(otp.toString())
    }

    /**
     * The observers are attached before getStates runs, so the states response has an observer
     * waiting when it comes.
     */
    private fun Ini() {
        personalDetailsBinding!!.mobileEt.setText(mobile)
        personalDetailsViewModel = ViewModelProviders.of(this, personalDetailsViewModelFactory).get(PersonalDetailsViewModel::class.java)
        personalDetailsViewModel.registration.observe(viewLifecycleOwner, Observer {
            when(it.statusCodes){
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    // Only responsestatus 200 counts as success; any other status just shows the
                    // server message, if there is one.
                    if (it.data?.responsestatus == 200) {
                        showAlerter("",it.data.message!!)
                        SharedPrefsUtils.setRegister(context, true)
                        // The service id is written only when activeservice is non-null; the other
                        // profile fields are written even when null.
                        it.data.driver?.activeservice?.let { serviceId -> SharedPrefsUtils.setServiceId(context, serviceId) }
                        SharedPrefsUtils.setUser_avatar(context,it.data.driver?.photo)
                        SharedPrefsUtils.setUser_name(context,it.data.driver?.name)
                        SharedPrefsUtils.setUser_email(context,it.data.driver?.email)
                        SharedPrefsUtils.setUser_mobile(context,it.data.driver?.mobile)
                        SharedPrefsUtils.setToken_id(context,it.data.driver?.token)
                        // Posted after the preferences are saved, so any listener for this step
                        // sees the stored token and profile.
                        EventBus.getDefault().post(Events.RegisterStep(2))
                    }else{
                        it.data?.message?.let { it1 -> showAlerter("", it1) }
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    it.message?.let { it1 -> showAlerter("", it1) }
                }
                else -> {}
            }
        })
        personalDetailsViewModel.mobileverification.observe(viewLifecycleOwner, Observer {
            when(it.statusCodes){
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    when(it.data?.responsestatus){
                        // 200 has no handling here; only 204 moves focus to the OTP field and
                        // restarts the countdown.
                        200 -> {
                        }
                        204 -> {
                            personalDetailsBinding!!.otpEt.requestFocus()
                            startTimer()
                        }
                        else -> {
                            it.data?.message?.let { it1 -> showAlerter("", it1) }
                        }
                    }
                }
                // Errors only hide the dialog; no message is shown, unlike the registration
                // observer.
                StatusCodes.ERROR -> { ShowDialog(false) }
                else -> {}
            }
        })

        personalDetailsViewModel.states.observe(viewLifecycleOwner, Observer {
            when(it.statusCodes){
                StatusCodes.SUCCESS -> {
                    // Any status other than 200, and any non-SUCCESS result, leaves stateRes and
                    // the state dropdown as they were.
                    if (it.data?.responsestatus == 200) {
                        stateRes = it.data
                        personalDetailsBinding!!.stateTv.setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, it.data.states!!))
                    }
                }
                else -> {}
            }
        })

        personalDetailsViewModel.getStates()

        personalDetailsBinding!!.nextBt.setOnClickListener {
            validation()
        }

    }

    /**
     * Checks run from top to bottom and only the first failing one shows an alert. For example,
     * with a valid email and phone but no state picked, "Select State" is shown even if the city
     * and OTP are also empty.
     */
    private fun validation() {
        when {
            personalDetailsBinding!!.fullNameEt.text.toString() == "" -> {
                showAlerter("","Enter Full Name")
            }
            !CommonUtil.isValidEmail(personalDetailsBinding!!.emailEt.text.toString()) -> {
                showAlerter("","Enter Valid Email Address")
            }
            !CommonUtil.isValidPhone(personalDetailsBinding!!.mobileEt.text.toString()) -> {
                showAlerter("","Enter Valid Mobile Number")
            }
            // The alternate number is optional: an empty field skips this check and is sent as an
            // empty string.
            personalDetailsBinding!!.altMobileEt.text.toString() != "" && !CommonUtil.isValidPhone(personalDetailsBinding!!.altMobileEt.text.toString()) -> {
                showAlerter("","Enter Valid Alternative Mobile Number")
            }
            state_pos == -1 -> {
                showAlerter("","Select State")
            }
            city_pos == -1 -> {
                showAlerter("","Select City")
            }
            personalDetailsBinding!!.otpEt.text.toString() == "" -> {
                showAlerter("","Enter OTP received on your mobile number")
            }
            else -> {
                view?.let { KeyboardUtils.hideSoftInput(it) }
                val mobile_number : Long = personalDetailsBinding!!.mobileEt.text.toString().toLong()
                val fullname : String = personalDetailsBinding!!.fullNameEt.text.toString()
                val emailaddress : String = personalDetailsBinding!!.emailEt.text.toString()
                val edittext: Int = personalDetailsBinding!!.otpEt.text.toString().toInt()
                val altmobile: String = personalDetailsBinding!!.altMobileEt.text.toString()
                val fcm = SharedPrefsUtils.getFcm(context)
                // state_pos and city_pos passed the -1 checks above, so these indexes point into
                // the same StateRes the dropdowns were built from.
                val stateid = stateRes?.states?.get(state_pos)?.id
                val cityid = stateRes?.states?.get(state_pos)?.cities?.get(city_pos)?.id
                personalDetailsViewModel.registration(
                    RegistrationReq(
                        mobile_number,
                        fullname,
                        emailaddress,
                        edittext,
                        altmobile,
                        fcm,
                        stateid,
                        cityid
                    ))
                // The registration observer hides this dialog on SUCCESS or ERROR.
                ShowDialog(true)
            }
        }

    }

}
