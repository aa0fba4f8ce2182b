/*
 * Holds one rider's contact, location and trip status, plus the expand flag the adapter toggles.
 */
package com.example.demodriver

data class EtsModel(var id: String, var question: String, var mobile: String,var lat: String,var lng: String ,
    var expand: Boolean = false,var otpstatus: Int=0,var tripstatus: Int=0,var time: String)
