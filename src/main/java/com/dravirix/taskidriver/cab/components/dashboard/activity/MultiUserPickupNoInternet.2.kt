package com.dravirix.taskidriver.cab.components.dashboard.activity

/**
 * Uses the same alert text as the offline verification branch.
 */
internal suspend fun TripOtpActivity.showMultiUserPickupNoInternet(){
    showAlerter("No internet connection","Please check whether you have an active internet connection.")
}
