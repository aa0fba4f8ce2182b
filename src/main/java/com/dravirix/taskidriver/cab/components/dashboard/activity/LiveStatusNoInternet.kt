/*
 * When invoked, shows the dashboard's alerter with a fixed no-internet title and message.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity

class LiveStatusNoInternet(private val dashboard: Dashboard) {

    operator fun invoke() {

        dashboard.showAlerter("No internet connection","Please check whether you have an active internet connection.")
    }




}
