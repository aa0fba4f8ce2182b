package com.dravirix.taskidriver.cab.components.dashboard.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.navigation.NavigationView
import com.dravirix.taskidriver.R
import com.dravirix.taskidriver.base.BaseActivity
import com.dravirix.taskidriver.cab.components.dashboard.model.Trip
import com.dravirix.taskidriver.cab.components.dashboard.service.CallStateListener
import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel
import com.dravirix.taskidriver.cab.components.profile.model.MarshalOTPParam
import com.dravirix.taskidriver.custom.LiveStatusChangeListener
import com.dravirix.taskidriver.custom.swipebutton.Swipe_Button_View
import com.dravirix.taskidriver.databinding.DashboardBinding
import com.dravirix.taskidriver.utils.SharedPrefsUtils

class Dashboard : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback, LiveStatusChangeListener,
            BaseActivity.GPSChangeListener,
            NavigationView.OnNavigationItemSelectedListener,
            BaseActivity.InternetConnectivityListener,
            CallStateListener {



    private lateinit var binding: DashboardBinding

    internal lateinit var dashboardViewModel: DashboardViewModel

    internal var tripstatus: Trip? = null

    private lateinit var tripActionBt: Swipe_Button_View

    private lateinit var marshalClyt: LinearLayout
    private lateinit var noShowLayout: LinearLayout
    private lateinit var emptyShowLayout: LinearLayout

    // Picks the next trip step from the trip state (ETS pickup/drop, marshal verification,
    // multiple trips) and updates the swipe button and layouts.
    fun swipeActionTripBt() {
        // Branches are checked in order and only the first match runs, so moving one changes which
        // trip state takes priority.
        when {
            // Status 5 always calls callTripArrived. The ETS start UI is shown first only when no
            // marshal is enabled, flagged or attached.
            tripstatus?.status?.id == 5 -> {
                if (tripstatus?.marshalEnabled == false &&
                    tripstatus?.hasMarshal == false && tripstatus?.marshal == null) {
                    showStartTripETSUi()
                }
                callTripArrived()
            }

            // If startMarshalVerify and endMarshalVerify are both true, only this start branch
            // runs.
            tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal != null &&
                    tripstatus?.startMarshalVerify == true -> {
                // The end-verify branch below writes "end" instead, before making the same OTP
                // resend.
                SharedPrefsUtils.setMarshalVerifyStatus(context, "start")
                dashboardViewModel.resendMarshal(
                    MarshalOTPParam(
                        tripstatus?.tripid,
                        tripstatus?.marshal?.mobile
                    )
                )
                ShowDialog(true)
            }

            tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal != null &&
                    tripstatus?.endMarshalVerify == true -> {
                SharedPrefsUtils.setMarshalVerifyStatus(context, "end")
                dashboardViewModel.resendMarshal(
                    MarshalOTPParam(
                        tripstatus?.tripid,
                        tripstatus?.marshal?.mobile
                    )
                )
                ShowDialog(true)
            }

            // From here on, each condition dereferences isEts with `!!`, so tripstatus and its
            // isEts must be non-null to get past this point.
            !SharedPrefsUtils.isStarted(context) && tripstatus?.isEts!! &&
                    tripstatus?.triptype.equals("Drop", false)
                    && tripstatus?.status?.id == 6
            -> {
                LogUtils.e("swiped ets drop and <<Arrived>>")
                when {
                    tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true
                            && tripstatus?.marshal != null -> {
                        SharedPrefsUtils.setMarshalVerifyStatus(context, "start")
                        showMarshalSwipeETSUi()
                    }
                    // The marshal flag is set but no marshal object is attached. Loading is
                    // stopped so the driver can swipe again after adding one.
                    tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal == null -> {
                        Toast.makeText(context, "Please add Marshal.", Toast.LENGTH_LONG).show()
                        tripActionBt.showLoading(false)
                    }
                    // Marshal is enabled but the trip has no marshal, so the marshal layout is
                    // hidden and the trip proceeds without verification.
                    tripstatus?.marshalEnabled == true -> {
                        marshalClyt.visibility = View.GONE
                        etsDropStart()
                    }
                    else -> etsDropStart()
                }

            }
            !SharedPrefsUtils.isStarted(context) && tripstatus?.isEts!! &&
                    tripstatus?.triptype.equals("Pickup", false)
                    && tripstatus?.status?.id == 6
                    && tripstatus?.isMultiple == false
            -> {
                when {
                    tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true
                            && tripstatus?.marshal != null -> {
                        SharedPrefsUtils.setMarshalVerifyStatus(context, "start")
                        showMarshalSwipeETSUi()
                    }
                    tripstatus?.marshalEnabled == true && tripstatus?.hasMarshal == true && tripstatus?.marshal == null -> {
                        Toast.makeText(context, "Please add Marshal.", Toast.LENGTH_LONG).show()
                        tripActionBt.showLoading(false)
                    }
                    tripstatus?.marshalEnabled == true -> {
                        marshalClyt.visibility = View.GONE
                        etsPickupStart()
                    }
                    else -> etsPickupStart()
                }
            }
            // This catches ETS pickups at status 6 that the branch above skipped, that is, those
            // whose isMultiple is true or null.
            !SharedPrefsUtils.isStarted(context)
                    && tripstatus?.isEts!! && tripstatus?.triptype.equals("Pickup", false)
                    && tripstatus?.status?.id == 6 -> {
                emptyShowLayout.visibility = View.GONE
                noShowLayout.visibility = View.VISIBLE
                // Setting the started flag makes these start branches fail on the next swipe. A
                // non-ETS multiple trip then goes to the updateMultipleTripStatus branch, and an
                // ETS pickup goes to updateTripStatus.
                SharedPrefsUtils.setStarted(context, true)
                tripActionBt.showLoading(false)
                tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))
                tripActionBt.setText("Pick ${tripstatus?.user!!.name}")
            }

            !SharedPrefsUtils.isStarted(context) && !tripstatus?.isEts!! &&
                    tripstatus?.isMultiple == true && tripstatus?.serviceType == 1 -> {
                //reset layout
                emptyShowLayout.visibility = View.GONE
                noShowLayout.visibility = View.VISIBLE
                SharedPrefsUtils.setStarted(context, true)
                tripActionBt.showLoading(false)
                tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))
                tripActionBt.setText("Pick ${tripstatus?.user!!.name}")
                calMultiuserStart()
            }
            !SharedPrefsUtils.isStarted(context) && !tripstatus?.isEts!! && tripstatus?.isMultiple == true
                    && tripstatus?.serviceType == 2 -> {

                emptyShowLayout.visibility = View.GONE
                noShowLayout.visibility = View.VISIBLE
                SharedPrefsUtils.setStarted(context, true)
                tripActionBt.showLoading(false)
                tripActionBt.setSwipeBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
                tripActionBt.setText("Drop ${tripstatus?.user!!.name}")
                calMultiuserStart()
            }
            SharedPrefsUtils.isStarted(context) && !tripstatus?.isEts!! && tripstatus?.isMultiple == true -> {
                LogUtils.e("Multiple Trip", "Pickup")
                updateMultipleTripStatus()
            }
            else -> {
                LogUtils.e("ets pickup or normal trips called")
                updateTripStatus()
            }
        }
        // This runs after every branch, including those that return early with a toast.
        binding.etaText.text = SharedPrefsUtils.isGeoFenseReached(context)

    }
}
