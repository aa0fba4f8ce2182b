/*
 * When invoked, shows the dashboard's alerter with the same no-internet title and message as
 * LiveStatusNoInternet.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

class NoInternetAlert(private val dashboard: Dashboard) {

    operator fun invoke() {

        dashboard.showAlerter("No internet connection","Please check whether you have an active internet connection.")



    }




}
