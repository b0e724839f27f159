/*
 * Builds the header map for a request to a given NetworkHost from the V2 HeaderHelper, in two
 * passes over the host. The first when repeats NetworkHeaderMapperV1's host-specific additions on
 * the common headers. The second handles hosts only this mapper knows: it either adds a fixed set
 * of signed headers and returns early, or returns the separate magistrate header map instead.
 * Values that can change between calls are read on every conversion: the stored signature,
 * language and app version from SharedPrefManager, the time zone, and a fresh request ID.
 */
package com.qualetro.data.network.mapper.impl

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.network.client.NetworkHost
import com.qualetro.data.network.client.NetworkTokenProvider
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.HeaderHelperQualifier
import com.qualetro.data.network.header.HeaderHelper
import com.qualetro.data.network.header.HeaderMap
import com.qualetro.data.network.header.HeaderVersion
import com.qualetro.data.network.mapper.NetworkHeaderMapper

import java.util.Calendar
import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkHeaderMapperV2 @Inject constructor(
    @HeaderHelperQualifier(type = HeaderHelperType.V2) private val headerHelperV2: HeaderHelper,
    private val networkTokenProvider: NetworkTokenProvider,
    private val sharedPrefManager: SharedPrefManager

) : NetworkHeaderMapper {
    override fun convert(from: NetworkHost): HeaderMap {
        val commonHeaders = headerHelperV2.getCommonHeaders()
        // Both maps are fetched on every call, but the magistrate map is returned only for
        // MAGISTRATE_V2 and COMMENT; every other host gets commonHeaders.
        val commonHeadersMagistrate = headerHelperV2.getCommonHeadersMagistrate()

        // The hosts in this when and the next do not overlap, so a host gets additions from at
        // most one of the two passes.
        when (from) {
            NetworkHost.SERVER_PUBLICATION, NetworkHost.SERVER_PUBLICATION_OTHER -> commonHeaders.addHeader(
                NetworkHeaders.HEADER_OTP_TOKEN,
                ""
            )
            NetworkHost.SERVER_CARD_FEED,
            NetworkHost.SERVER_4_1,
            NetworkHost.SERVER_WITH_CUSTOM_HEADER_DSTREAM -> commonHeaders.addHeader(
                NetworkHeaders.HEADER_API_VERSION,
                NetworkApiVersionType.GENERIC_API_VERSION_4_3.version
            )

            NetworkHost.SERVER_SOCKET, NetworkHost.SERVER_SOCKET_2 -> commonHeaders.addHeader(
                NetworkHeaders.HEADER_API_VERSION,
                NetworkApiVersionType.GENERIC_API_VERSION_4_1.version
            )
            NetworkHost.SERVER_WITHOUT_BASE_URL_SQS -> {
                commonHeaders.addHeader(
                    NetworkHeaders.HEADER_API_VERSION,
                    NetworkApiVersionType.GENERIC_API_VERSION_4_1.version
                )
                commonHeaders.addHeader(
                    NetworkHeaders.HEADER_SQS_X_API_KEY,
                    networkTokenProvider.sqsToken
                )
            }
            NetworkHost.SERVER_4_4 -> commonHeaders.addHeader(
                NetworkHeaders.HEADER_API_VERSION,
                NetworkApiVersionType.GENERIC_API_VERSION_4_4.version
            )
            else -> {}
        }
        when (from) {
            // Hosts that HostConfigMapperImplV2 sends to the userStories and magistrate URLs get
            // headers built on commonHeaders, with the stored signature placed under
            // HEADER_AUTHORIZATION.
            NetworkHost.USER_STORIES, NetworkHost.MAGISTRATE, NetworkHost.CME -> {
                val signature=sharedPrefManager.prefSignatureAuth
                commonHeaders.addHeader(
                    NetworkHeaders.HEADER_AUTHORIZATION,
                    signature
                )
                commonHeaders.addHeader(
                    NetworkHeaders.HEADER_MODULE,
                    "DQ"
                )
                commonHeaders.addHeader(
                    NetworkHeaders.HEADER_ACCEPT_LANGUAGE,
                    sharedPrefManager.currentLang
                )
                commonHeaders.addHeader(
                    NetworkHeaders.HEADER_CONTENT_TYPE,
                    "application/json"
                )
                // The time zone is the JVM default at the moment of the call, as an ID such as
                // Europe/Berlin, so a zone change applies from the next request.
                commonHeaders.addHeader(
                    NetworkHeaders.HEADER_TIMEZONE_V2,
                    Calendar.getInstance().timeZone.id
                )
                commonHeaders.addHeader(
                    NetworkHeaders.HEADER_COUNTRY_CODE,
                    "GLOBAL"
                )
                commonHeaders.addHeader(
                    NetworkHeaders.HEADER_IP_ADDRESS,
                    "127.0.0.1"
                )
                commonHeaders.addHeader(
                    NetworkHeaders.HEADER_DEVICE_TYPE_V2,
                    "android"
                )
                commonHeaders.addHeader(
                    NetworkHeaders.HEADER_ALLOW_ORIGIN,
                    "https://app.example"
                )
                // A new random UUID is generated on each conversion, so each request carries its
                // own ID even when the rest of the map is equal.
                commonHeaders.addHeader(
                    NetworkHeaders.HEADER_REQUEST_ID,
                    UUID.randomUUID().toString()
                )

                commonHeaders.addHeader(
                    NetworkHeaders.HEADER_APP_VERSION_V2,
                    sharedPrefManager.appVersion
                )
                return commonHeaders
            }
            // Compared with the branch above, ONBOARDING uses different header names for version,
            // release version and content type, and adds no signature, language or request ID.
            NetworkHost.ONBOARDING -> {
                        commonHeaders.addHeader(
                            NetworkHeaders.HEADER_VER,
                            NetworkApiVersionType.GENERIC_API_VERSION_5_2.version)
                        commonHeaders.addHeader(
                            NetworkHeaders.HEADER_RELEASE_VERSION_V2,
                            HeaderVersion.V20.version.toString())
                        commonHeaders.addHeader(
                            NetworkHeaders.HEADER_CONTENT_TYPE_V2,
                            "application/json")
                        commonHeaders.addHeader(
                            NetworkHeaders.HEADER_ALLOW_ORIGIN,
                            "https://app.example")
                        commonHeaders.addHeader(
                            NetworkHeaders.HEADER_TIMEZONE_V2,
                            Calendar.getInstance().timeZone.id)
                        commonHeaders.addHeader(
                            NetworkHeaders.HEADER_COUNTRY_CODE,
                            "GLOBAL")
                        commonHeaders.addHeader(
                            NetworkHeaders.HEADER_IP_ADDRESS,
                            "127.0.0.1")
                        return commonHeaders
            }
            // These hosts share the magistrateV2 URL in HostConfigMapperImplV2 and get the
            // magistrate map alone. commonHeaders is discarded, and none of this method's per-call
            // values are added.
            NetworkHost.MAGISTRATE_V2,NetworkHost.COMMENT -> {
                return commonHeadersMagistrate
            }
            else -> {}
        }
        // Reached only by hosts outside the second when's listed branches, so the result carries
        // just the first pass's additions, if any.
        return commonHeaders
    }

}
