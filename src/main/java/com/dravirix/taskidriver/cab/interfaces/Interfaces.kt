/*
 * Groups callback interfaces under Interfaces. An owner implements one and hands it to a
 * component, which calls it when the matching action occurs, as CustomDialog and CustomDialog1 do
 * with their listeners.
 */
package com.dravirix.taskidriver.cab.interfaces

import com.dravirix.taskidriver.cab.components.faq.HelpItem

class Interfaces {

    interface GalleryDialogListener {
        fun onCameraClick()
        fun onGalleryClick()
        fun onCancel()
    }

    /**
     * CustomDialog calls onOk or onCancel from its buttons and then dismisses itself, so
     * implementers need not close the dialog.
     */
    interface CustomDialogListener {
        fun onOk()
        fun onCancel()
    }

    /**
     * One-button variant used by CustomDialog1, which offers no cancel callback.
     */
    interface CustomDialog1Listener {
        fun onOk()
    }

    interface onHereMapListener {
        fun onMapInitialized()

        fun refreshRoute()
    }

    interface SwipeViewPagerBottomSheetListener {
        /**
         * height is nullable, so implementers must handle a call that reports no height.
         */
        fun bottomSheetStateCallback(isCollapsed: Boolean, height: Int?)
    }

    interface UserSelectListener {
        fun onUserClick(empid: String?)
    }

    interface VehicleSelectListener {
        fun onVehicleSelect(token: String, vehicleno: String)
        fun vehicleNotVerified()
    }

    interface FuelSelectListener {
        fun onFuelClick(index: Int, isSelected: Boolean)
    }

    interface DutySettingsListener {
        fun onDutyChanged(status: Int, category: Int)
    }

    interface onthewayClickListener {
        fun call(number: String)
        fun ontheway(trip_id: Long, action: Int)
    }

    interface drawOverSettingsListener {
        fun requestDrawOverAppPermission()
    }

    interface TripStatusChangeListener {
        fun getTripStatusChange()
    }

    interface LocationSettingsListener {
        fun requestLocationSettings()
    }

    interface faqTopicListener {
        fun getFaqTopic(helpItem: HelpItem?)
    }

    interface VehicleSearchAdapterListener {
        fun onClick(data: String, type: Int)
    }


}
