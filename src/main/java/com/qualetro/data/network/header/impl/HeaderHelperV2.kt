/*
 * Implements HeaderHelper by assembling a new HeaderMap per call: a common set built on an auth
 * key and the generic API version, and a second set built on a signature authorization plus fixed
 * literal values. Stored values come from shared preferences and the device type from the device
 * config provider, read each time a getter runs. Each returned map is independent, so a caller can
 * add or remove headers on one without affecting the next.
 */
package com.qualetro.data.network.header.impl

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.network.DeviceConfigProvider
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.header.HeaderHelper
import com.qualetro.data.network.header.HeaderMap
import com.qualetro.data.network.header.HeaderVersion
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject

class HeaderHelperV2 @Inject constructor(
    private val sharedPrefManager: SharedPrefManager,
    private val deviceConfigProvider: DeviceConfigProvider
) : HeaderHelper {

    /**
     * This function return common header
     */
    override fun getCommonHeaders(): HeaderMap {
        return commonHeaders()
    }

    override fun getCommonHeadersMagistrate(): HeaderMap {
        return commonHeadersMagistrate()
    }

    private fun commonHeaders(): HeaderMap {

        return HeaderMap().apply {
            addHeader(
                key = NetworkHeaders.HEADER_AUTH_KEY,
                sharedPrefManager.authKey
            )
            // HEADER_VERSION and HEADER_VER carry the identical generic API version.
            addHeader(
                key = NetworkHeaders.HEADER_VERSION,
                NetworkApiVersionType.GENERIC_API_VERSION.version
            )
            addHeader(
                key = NetworkHeaders.HEADER_VER,
                NetworkApiVersionType.GENERIC_API_VERSION.version
            )
            addHeader(
                key = NetworkHeaders.HEADER_APP_VERSION,
                sharedPrefManager.appVersion
            )
            addHeader(
                key = NetworkHeaders.HEADER_LANG,
                sharedPrefManager.currentLang
            )
            addHeader(
                key = NetworkHeaders.HEADER_DEVICE_TYPE,
                deviceConfigProvider.deviceType
            )
            // The time zone ID is read from the device default on every call, for example
            // Asia/Kolkata.
            addHeader(
                key = NetworkHeaders.HEADER_TIME_ZONE,
                Calendar.getInstance().timeZone.id
            )

            // The campaign ID is added even when empty, since HeaderMap only filters on empty
            // keys.
            addHeader(
                key = NetworkHeaders.HEADER_CAMPAIGN_ID,
                sharedPrefManager.campaignId
            )
            addHeader(key = NetworkHeaders.HEADER_RELEASE_VERSION, HeaderVersion.V20.version.toString())
        }
    }

    private fun commonHeadersMagistrate(): HeaderMap {

        return HeaderMap().apply {
            // The signature comes straight from preferences; an empty stored value is still sent
            // as an empty header.
            addHeader(
                key = NetworkHeaders.HEADER_AUTHORIZATION,
                sharedPrefManager.prefSignatureAuth
            )
            addHeader(
                key = NetworkHeaders.HEADER_ACCEPT_LANGUAGE,
                sharedPrefManager.currentLang
            )
            addHeader(key = NetworkHeaders.HEADER_CONTENT_TYPE, value = "application/json")
            addHeader(
                key = NetworkHeaders.HEADER_TIMEZONE_V2,
                Calendar.getInstance().timeZone.id
            )
            addHeader(key = NetworkHeaders.HEADER_COUNTRY_CODE, value = "GLOBAL")
            addHeader(
                key = NetworkHeaders.HEADER_IP_COUNTRY,
                sharedPrefManager.currentCountryISO
            )
            addHeader(key = NetworkHeaders.HEADER_IP_ADDRESS, value = "127.0.0.1")
            addHeader(key = NetworkHeaders.HEADER_DEVICE_TYPE_V2, value = "android")
            addHeader(
                key = NetworkHeaders.HEADER_ALLOW_ORIGIN,
                value = "https://company.example"
            )
            // This goes through the String overload via .value, so if that enum value were empty
            // the origin header would be dropped silently.
            addHeader(
                key = NetworkHeaders.HEADER_ORIGIN.value,
                value = "https://app.android.company.example"
            )
            addHeader(
                key = NetworkHeaders.HEADER_APP_VERSION_V2,
                sharedPrefManager.appVersion
            )
            // A fresh random UUID per call means a reused map repeats the same request ID.
            addHeader(
                key = NetworkHeaders.HEADER_REQUEST_ID,
                UUID.randomUUID().toString()
            )
            addHeader(key = NetworkHeaders.HEADER_MODULE, "DQ")
            // HEADER_VER is the literal 7.0 here, not the generic API version sent in the common
            // set.
            addHeader(key = NetworkHeaders.HEADER_VER, "7.0")
            // HeaderVersion.V20 yields the text "20".
            addHeader(key = NetworkHeaders.HEADER_RELEASE_VERSION, HeaderVersion.V20.version.toString())
        }
    }
}
