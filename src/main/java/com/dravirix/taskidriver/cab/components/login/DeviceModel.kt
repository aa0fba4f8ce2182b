/*
 * Describes the device the app runs on and is serialized by Gson under the keys given. Each
 * omitted constructor argument is filled from a device or OS query. The os value defaults to "1".
 */
package com.dravirix.taskidriver.cab.components.login

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.annotations.SerializedName

/**
 * Default values are evaluated on every construction, so each DeviceModel() queries the device
 * again rather than sharing one snapshot.
 */
data class DeviceModel(
    @SerializedName("os")
    val os: String = "1",
    @SerializedName("manufacturer")
    val manufacturer: String = DeviceUtils.getManufacturer(),
    @SerializedName("model")
    val model: String = DeviceUtils.getModel(),
    @SerializedName("versionName")
    val versionName: String = DeviceUtils.getSDKVersionName(),
    @SerializedName("versionCode")
    val versionCode: Int = DeviceUtils.getSDKVersionCode(),
    @SerializedName("uniqueDeviceId")
    val uniqueDeviceId: String = DeviceUtils.getUniqueDeviceId(),
    @SerializedName("deviceid")
    val deviceid: String = DeviceUtils.getAndroidID(),
    @SerializedName("name")
    val name: String =  Build.VERSION_CODES::class.java.fields.firstOrNull {
        /**
         * The reflection scans the static fields of Build.VERSION_CODES (hence getInt(null)) and
         * takes the first int constant equal to the running SDK_INT, so name becomes that
         * constant's identifier. If none matches, the SDK number is used as text.
         */
        it.type == Int::class.javaPrimitiveType && it.getInt(null) == Build.VERSION.SDK_INT
    }?.name ?: Build.VERSION.SDK_INT.toString(),
)
