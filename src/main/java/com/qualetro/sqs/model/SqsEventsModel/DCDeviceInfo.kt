/*
 * Describes the sending device for an analytics payload. Each field is filled when an instance is
 * made, from Build constants, system display metrics, string resources and fixed values, and Gson
 * writes each one under its snake_case name.
 */
package com.qualetro.sqs.model.SqsEventsModel

import android.content.res.Resources
import android.os.Build
import com.quarero.resourcelib.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.core.DocApplication
import com.qualetro.mychat.ui.cme.utils.DCAnalyticsUtil
import com.qualetro.utilres.ResourceUtils

class DCDeviceInfo {
    @Expose
    @SerializedName("operating_system")
    var operating_system: String = DCAnalyticsUtil.getOsName()

    @Expose
    @SerializedName("os_version")
    var os_version: Int = Build.VERSION.SDK_INT


    @Expose
    @SerializedName("device_manufacturer")
    var device_manufacturer: String = Build.MANUFACTURER

    @Expose
    @SerializedName("device_model")
    var device_model: String = Build.MODEL + " " + Build.VERSION.RELEASE

    @Expose
    @SerializedName("app_version")
    var app_version: String = "4284"

    @Expose
    @SerializedName("app_identifier")
    var app_identifier: String = ResourceUtils.getResourceString(DocApplication.getContext(), R.string.app_identifier_analytics)

    @Expose
    @SerializedName("device_resolution")
    var device_resolution:String = "${Resources.getSystem().displayMetrics.widthPixels}*${Resources.getSystem().displayMetrics.heightPixels}"

    @Expose
    @SerializedName("OS")
    var OS: String = "Android"

    @Expose
    @SerializedName("device_type")
    var device_type: String = "Android"
}
