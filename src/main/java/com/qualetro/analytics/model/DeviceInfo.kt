/*
 * Describes the device and app as strings that Gson writes under snake_case keys.
 */
package com.qualetro.analytics.model

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("device_manufacturer") val deviceManufacturer: String = "",
    @SerializedName("device_model") val deviceModel: String = "",
    @SerializedName("device_resolution") val deviceResolution: String = "",
    @SerializedName("device_type") val deviceType: String = "",
    @SerializedName("operating_system") val operatingSystem: String = "",
    @SerializedName("os_version") val osVersion: String = "",
    @SerializedName("app_version") val appVersion: String = "",
)
