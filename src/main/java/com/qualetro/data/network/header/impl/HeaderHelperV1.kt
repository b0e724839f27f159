/*
 * Builds the two header sets for outgoing requests, reading auth, language, app version, campaign
 * and country values from shared preferences and the device type from the device config provider.
 * Each public getter delegates to a private builder that creates a fresh HeaderMap, so values are
 * read at call time and nothing is cached. The common set carries an auth key and the generic API
 * version; the second set carries a signature authorization, fixed literal values and a per-call
 * request ID.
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

class HeaderHelperV1 @Inject constructor(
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
            addHeader(key = NetworkHeaders.HEADER_AUTH_KEY, sharedPrefManager.authKey)
            // HEADER_VERSION and HEADER_VER both receive the same generic API version string.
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
            addHeader(key = NetworkHeaders.HEADER_LANG, sharedPrefManager.currentLang)
            addHeader(
                key = NetworkHeaders.HEADER_DEVICE_TYPE,
                deviceConfigProvider.deviceType
            )
            // The time zone ID comes from the device default at each call, for example
            // Asia/Kolkata.
            addHeader(
                key = NetworkHeaders.HEADER_TIME_ZONE,
                Calendar.getInstance().timeZone.id
            )

            addHeader(
                key = NetworkHeaders.HEADER_CAMPAIGN_ID,
                sharedPrefManager.campaignId
            )
            // Sends the number of HeaderVersion.V20 as text, so the header value is "20".
            addHeader(key = NetworkHeaders.HEADER_RELEASE_VERSION, HeaderVersion.V20.version.toString())
        }
    }

    private fun commonHeadersMagistrate(): HeaderMap {

        return HeaderMap().apply {
            // An empty stored signature is still sent, because HeaderMap filters only empty keys,
            // never values.
            addHeader(key = NetworkHeaders.HEADER_AUTHORIZATION, sharedPrefManager.prefSignatureAuth)
            addHeader(key = NetworkHeaders.HEADER_ACCEPT_LANGUAGE, sharedPrefManager.currentLang)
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
            addHeader(key = NetworkHeaders.HEADER_ALLOW_ORIGIN, value = "https://company.example")
            addHeader(key = NetworkHeaders.HEADER_ORIGIN, value = "https://app.android.company.example")
            addHeader(key = NetworkHeaders.HEADER_APP_VERSION_V2, sharedPrefManager.appVersion)
            // A new random UUID is generated per call, so reusing a returned map repeats the same
            // request ID.
            addHeader(key = NetworkHeaders.HEADER_REQUEST_ID, UUID.randomUUID().toString())
            addHeader(key = NetworkHeaders.HEADER_MODULE, "DQ")
            // HEADER_VER here is the literal 7.0, unlike the generic API version used in the
            // common set.
            addHeader(key = NetworkHeaders.HEADER_VER, "7.0")
            addHeader(key = NetworkHeaders.HEADER_RELEASE_VERSION, HeaderVersion.V20.version.toString())
        }
    }
}
