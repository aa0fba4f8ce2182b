/*
 * Shows an alert reporting that there is no internet connection.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

internal suspend fun TripOtpActivity.showCallNextNoInternet(){
    showAlerter("No internet connection","Please check whether you have an active internet connection.")
}
