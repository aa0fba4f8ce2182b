/*
 * Shows a registration step where a driver enters a name, email, mobile number, optional alternate
 * mobile, state, city and OTP, then sends them through PersonalDetailsViewModel. onViewCreated
 * binds the view and then calls three setup steps. Ini attaches LiveData observers for
 * registration, mobile verification and the state list, and requests the states. initListener
 * links the state and city dropdowns and the resend button. startTimer locks the resend button for
 * twenty seconds. state_pos and city_pos index into the sorted stateRes lists and are shared by
 * the dropdown listeners and validation. An OTP posted on EventBus fills the OTP field, and a
 * successful registration saves the driver profile and posts RegisterStep(2).
 */
package com.dravirix.taskidriver.cab.components.register.fragments

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseFragment
import com.dravirix.taskidriver.cab.components.login.MobileVerificationReq
import com.dravirix.taskidriver.cab.components.register.model.RegistrationReq
import com.dravirix.taskidriver.cab.components.register.viewmodel.PersonalDetailsViewModel
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.PersonalDetailsViewModelFactory
import com.dravirix.taskidriver.cab.interfaces.Events
import com.dravirix.taskidriver.data.StatusCodes
import com.dravirix.taskidriver.databinding.PersonalDetailsBinding
import com.dravirix.taskidriver.utils.CommonUtil
import com.dravirix.taskidriver.utils.SharedPrefsUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.dravirix.taskidriver.cab.components.register.model.StateRes

@Suppress("SENSELESS_COMPARISON")
class PersonalDetails : BaseFragment() {

    /**
     * Stays null until onViewCreated binds it, so every method that uses it with !! must run after
     * that point.
     */
    private var personalDetailsBinding: PersonalDetailsBinding? = null
    private lateinit var personalDetailsViewModel: PersonalDetailsViewModel
    /**
     * Holds the state list after nulls are filtered out and the states are sorted by name, so
     * state_pos and city_pos are indexes into this sorted copy.
     */
    private var stateRes: StateRes? = null
    private var timer: CountDownTimer? = null
    /**
     * Taken from the "mobile" argument and used to prefill the mobile field in Ini.
     */
    private var mobile: String? = ""
    /**
     * Bundle.getInt returns 0 when the key is absent, and onSmsReceived later replaces this value.
     */
    private var otp: Int? = 0
    /**
     * -1 means no state has been picked, and validation blocks submission while it stays -1.
     */
    private var state_pos = -1
    /**
     * Reset to -1 whenever the state changes, so a city index from another state can never be
     * submitted.
     */
    private var city_pos = -1

    @Inject
    lateinit var personalDetailsViewModelFactory: PersonalDetailsViewModelFactory

    companion object {
        /**
         * Passes the number through fragment arguments, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(mobile: String): PersonalDetails {
            val personalDetails = PersonalDetails()
            val args = Bundle()
            args.putString("mobile", mobile)
            personalDetails.arguments = args
            return personalDetails
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobile = arguments?.getString("mobile")
        otp = arguments?.getInt("otp")
    }

    private fun startTimer() {
        timer?.cancel()
        // Counts down 20 seconds and ticks about once a second, and the resend button stays
        // unclickable until onFinish.
        timer = object : CountDownTimer(20 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    personalDetailsBinding!!.resendOtp.isClickable = false
                    // For example, 15000 ms remaining gives minutes 0 and seconds 15, shown as
                    // "0:15". Seconds are not zero-padded, so 5000 ms shows "0:5".
                    val minutes = millisUntilFinished / 1000 / 60
                    val seconds = millisUntilFinished / 1000 % 60
                    personalDetailsBinding!!.resendOtp.text = "$minutes:$seconds"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                try {
                    personalDetailsBinding!!.resendOtp.isClickable = true
                    personalDetailsBinding!!.resendOtp.text = "Resend OTP"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        (timer as CountDownTimer).start()
        // Disables the button at once instead of waiting for the first tick.
        personalDetailsBinding!!.resendOtp.isClickable = false
    }

    override fun getLayoutResource(): Int {
        return R.layout.personal_details
    }

    private fun initListener() {
        // Finds the picked state by comparing it with the adapter's item rather than using i
        // directly, because i is a position in the adapter view's current list, not in stateRes.
        personalDetailsBinding!!.stateTv.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                state_pos = stateRes?.states?.indexOfFirst { it == adapterView.getItemAtPosition(i) } ?: -1
                city_pos = -1
                // Sorts the cities of every state, not only the chosen one, each time a state is
                // picked.
                stateRes?.states?.forEach {
                    it?.sortCitiesByName()
                }
                // Throws if the chosen state has no city list, because of the !!.
                val adapter = ArrayAdapter(
                    requireContext(), R.layout.list_item,
                    stateRes?.states?.get(state_pos)?.cities!!
                )
                personalDetailsBinding!!.cityTv.setAdapter(adapter)

                // Clears any city text left over from the previous state.
                personalDetailsBinding!!.cityTv.setText("")

            }

        personalDetailsBinding!!.cityTv.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                city_pos = stateRes?.states?.get(state_pos)?.cities?.indexOfFirst { it == adapterView.getItemAtPosition(i) } ?: -1
            }

        // Resend checks the number currently in the mobile field, which may differ from the number
        // in the arguments.
        personalDetailsBinding!!.resendOtp.setOnClickListener {
            mobileVerification()
        }
    }

    /**
     * Closing the progress dialog shown here is left to the mobileverification observer in Ini.
     */
    private fun mobileVerification() {
        if (!CommonUtil.isValidPhone(personalDetailsBinding!!.mobileEt.text.toString())) {
            showAlerter("", "Please enter a valid mobile number")
            personalDetailsBinding!!.mobileEt?.requestFocus()
        } else {
            view?.let { KeyboardUtils.hideSoftInput(it) }
            personalDetailsViewModel.mobileverification(
                MobileVerificationReq(
                    personalDetailsBinding!!.mobileEt.text.toString()
                )
            )
            ShowDialog(true)
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // onStart can run several times, and EventBus refuses to register the same subscriber
            // twice, so registration is checked first.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregistering here rather than in onStop keeps OTP events arriving while the fragment is
     * stopped.
     */
    override fun onDestroy() {
        LogUtils.e("PersonalDetails:onDestroy")

        try {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this)

            // Cancelling stops later ticks from touching the view after the fragment is destroyed.
            timer?.cancel()
            timer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the ViewModel factory is set before any
        // later lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before Ini, initListener and startTimer, which all dereference the binding.
        personalDetailsBinding = PersonalDetailsBinding.bind(view)
        Ini()
        initListener()
        startTimer()
    }

    @Subscribe
    fun onSmsReceived(message: Events.SMSReceived) {
        // toInt throws if the received OTP is not numeric.
        otp = message.otp.toInt()
        personalDetailsBinding!!.otpEt.setText(otp.toString())
    }

    private fun Ini() {

        personalDetailsBinding!!.mobileEt?.setText(mobile)

        // Creates the ViewModel through the injected factory, scoped to this fragment.
        personalDetailsViewModel =
            ViewModelProviders.of(this, personalDetailsViewModelFactory).get(
                PersonalDetailsViewModel::class.java
            )

        personalDetailsViewModel.registration.observe(viewLifecycleOwner, Observer {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data != null) {
                        // Only responsestatus 200 stores the driver profile in shared preferences
                        // and moves registration forward. Any other status just shows the server
                        // message, if there is one.
                        if (it.data?.responsestatus == 200) {
                            showAlerter("", it.data!!.message!!)
                            SharedPrefsUtils.setRegister(context, true)
                            SharedPrefsUtils.setUser_avatar(context, it.data?.driver?.photo)

                            SharedPrefsUtils.setUser_name(context, it.data?.driver?.name)
                            SharedPrefsUtils.setUser_email(context, it.data?.driver?.email)
                            SharedPrefsUtils.setUser_mobile(context, it.data?.driver?.mobile)
                            SharedPrefsUtils.setToken_id(context, it.data?.driver?.token)

                            // Tells the listening host screen to move to registration step 2.
                            EventBus.getDefault().post(Events.RegisterStep(2))
                        } else if (it.data?.message != null) {
                            showAlerter("", it.data!!.message!!)
                        }
                    }
                }
                StatusCodes.ERROR -> {
                    ShowDialog(false)
                    if (it?.message != null) showAlerter("", it.message!!)
                }
                else -> {}
            }
        }
        )

        personalDetailsViewModel.mobileverification.observe(viewLifecycleOwner, Observer {
            when (it.statusCodes) {
                // An error only closes the progress dialog and shows no message.
                StatusCodes.ERROR -> ShowDialog(false)
                StatusCodes.SUCCESS -> {
                    ShowDialog(false)
                    if (it.data?.responsestatus == 200) {
                        // nothing further on 200
                    } else if (it.data?.responsestatus == 204) {
                        personalDetailsBinding!!.otpEt.requestFocus()
                        startTimer()
                    } else if (it.data?.message != null)
                        showAlerter("", it.data!!.message!!)
                }
                else -> {}
            }
        })

        personalDetailsViewModel.states.observe(viewLifecycleOwner, Observer {
            when (it.statusCodes) {
                StatusCodes.SUCCESS -> {
                    if (it.data?.responsestatus == 200) {

                        // copy replaces the states with a list that has nulls removed and is
                        // sorted by name. For example, [Kerala, null, Assam] becomes [Assam,
                        // Kerala].
                        stateRes = it.data
                        stateRes =
                            stateRes!!.copy(states = stateRes!!.states?.filterNotNull()?.sortedBy { item -> item.name })

                        // The dropdown shows each state's toString and filters on it, which is why
                        // the click listener maps items back by equality.
                        val adapter = ArrayAdapter(
                            requireContext(),
                            R.layout.list_item,
                            stateRes!!.states!!
                        )
                        personalDetailsBinding!!.stateTv.setAdapter(adapter)
                    }
                }
                else -> {}
            }
        })

        // Requested only after the observers are attached, so the result reaches the states
        // observer.
        personalDetailsViewModel.getStates()

        personalDetailsBinding!!.nextBt.setOnClickListener {
            validation()
        }
    }

    private fun validation() {
        // The checks run in order and only the first failure is shown. For example, a valid form
        // with no city picked shows only "Select City".
        if (personalDetailsBinding!!.fullNameEt.text.toString() == "") {
            showAlerter("", "Enter Full Name")
        } else if (!CommonUtil.isValidEmail(personalDetailsBinding!!.emailEt.text.toString())) {
            showAlerter("", "Enter Valid Email Address")
        } else if (!CommonUtil.isValidPhone(personalDetailsBinding!!.mobileEt.text.toString())) {
            showAlerter("", "Enter Valid Mobile Number")
        } else if (personalDetailsBinding!!.altMobileEt.text.toString() != "" && !CommonUtil.isValidPhone(
                personalDetailsBinding!!.altMobileEt.text.toString()
            )
        ) {
            showAlerter("", "Enter Valid Alternative Mobile Number")
        } else if (state_pos == -1) {
            showAlerter("", "Select State")
        } else if (city_pos == -1) {
            showAlerter("", "Select City")
        } else if (personalDetailsBinding!!.otpEt.text.toString() == "") {
            showAlerter("", "Enter OTP received on your mobile number")
        } else {
            view?.let { KeyboardUtils.hideSoftInput(it) }
            // The mobile number and OTP are parsed with toLong and toInt, and the state and city
            // ids are read from the sorted lists using the saved positions.
            personalDetailsViewModel.registration(
                RegistrationReq(
                    personalDetailsBinding!!.mobileEt.text.toString().toLong(), //mobile
                    personalDetailsBinding!!.fullNameEt.text.toString(), //fullname
                    personalDetailsBinding!!.emailEt.text.toString(), //email
                    personalDetailsBinding!!.otpEt.text.toString().toInt(), //otp
                    personalDetailsBinding!!.altMobileEt.text.toString(), //alt_mobile
                    SharedPrefsUtils.getFcm(context),
                    stateRes?.states?.get(state_pos)?.id, //state
                    stateRes?.states?.get(state_pos)?.cities?.get(city_pos)?.id //city
                )
            )
            // The registration observer closes this dialog on either SUCCESS or ERROR.
            ShowDialog(true)
        }
    }
}
