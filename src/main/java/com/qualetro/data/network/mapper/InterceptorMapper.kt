/*
 * Decides, per NetworkHost, which header interceptor to attach, or none. Each convert call first
 * asks both injected header mappers for a base HeaderMap. It then picks one map by host group,
 * adds host-specific headers to it, and wraps that map in an ApiHeaderInterceptor. Tokens, session
 * values and device ids are read from providers and preferences as strings during the call. The
 * resulting interceptor therefore carries a snapshot of those values, and a later convert is
 * needed to pick up changes.
 */
package com.qualetro.data.network.mapper

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.network.DeviceConfigProvider
import com.qualetro.data.network.client.NetworkHost
import com.qualetro.data.network.client.NetworkTokenProvider
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.data.network.constants.NetworkHeaderType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.NetworkHeaderQualifier
import com.qualetro.data.network.header.HeaderVersion
import com.qualetro.data.network.interceptors.ApiHeaderInterceptor
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Credentials
import okhttp3.Interceptor

/**
 * A single shared instance is safe to reuse only because convert reads all changing values afresh
 * on each call rather than caching them at injection.
 */
@Singleton
class InterceptorMapper @Inject
constructor(
    private val deviceConfigProvider: DeviceConfigProvider,
    @NetworkHeaderQualifier(NetworkHeaderType.V1)
    private val headerMapperV1: NetworkHeaderMapper,
    @NetworkHeaderQualifier(NetworkHeaderType.V2)
    private val headerMapperV2: NetworkHeaderMapper,
    private val sharedPrefManager: SharedPrefManager,
    private val networkTokenProvider: NetworkTokenProvider,
    private val networkUrlProvider: NetworkUrlProvider
) : Mapper<NetworkHost, Interceptor?> {

    // Both base maps and the basic-auth value are computed before the host is examined. At most
    // one map is used, and unlisted hosts use neither.
    override fun convert(from: NetworkHost): Interceptor? {
        val headerMapV1 = headerMapperV1.convert(from)
        val headerMapV2 = headerMapperV2.convert(from)
        // OkHttp builds "Basic " followed by the Base64 of the token, a colon and an empty
        // password. For example, token "abc" encodes "abc:".
        val basicAuth = Credentials.basic(networkTokenProvider.authToken, "")
        val sqsToken = networkTokenProvider.sqsToken
        return when (from) {
            // These hosts get the V1 base headers with nothing added.
            NetworkHost.SERVER_BASE,
            NetworkHost.SERVER_PUBLICATION,
            NetworkHost.SERVER_DUMMY,
            NetworkHost.SERVER_NOTIFY_OLD -> {
                ApiHeaderInterceptor(headerMapV1)
            }

            NetworkHost.SERVER_ANALYTICS,
            NetworkHost.FEED,
            NetworkHost.DOC_TALKS,
            NetworkHost.SERVER_NODE_API,
            NetworkHost.SERVER_PUBLICATION_OTHER,
            NetworkHost.COMMUNITY,
            NetworkHost.POST_TOPIC_LIST,
            NetworkHost.SERVER_WITHOUT_BASE_URL,
            NetworkHost.LIKE,
            NetworkHost.BOOKMARK,
            NetworkHost.WEBINAR,
            NetworkHost.NCP,
            NetworkHost.EVENT,
            NetworkHost.PROFILE,
            NetworkHost.OTHERS,
            NetworkHost.PHARMA,
            NetworkHost.SERVER_BASE_LATEST,
            NetworkHost.SERVER_4_1,
            NetworkHost.SERVER_4_4,
            NetworkHost.SERVER_CARD_FEED,
            NetworkHost.SERVER_WITHOUT_BASE_URL_SQS,
            NetworkHost.SERVER_WITH_CUSTOM_HEADER_DSTREAM,
            NetworkHost.SERVER_SOCKET,
            NetworkHost.SERVER_SOCKET_2,
            NetworkHost.USER -> {
                // The same basic-auth value goes under both authorization header names.
                headerMapV1.addHeader(
                    NetworkHeaders.HEADER_AUTHORIZATION,
                    basicAuth
                )
                headerMapV1.addHeader(
                    NetworkHeaders.HEADER_AUTH2,
                    basicAuth
                )
                // A device-id value is requested on every convert, so each interceptor built
                // carries whatever that call returned.
                headerMapV1.addHeader(
                    NetworkHeaders.HEADER_UDID,
                    deviceConfigProvider.generateRandomUUID()
                )
                // Here the session-id header holds sessionBackgroundTime converted to text. The
                // MAGISTRATE_V2 and COMMENT branch fills the same header from sessionUserToken.
                headerMapV1.addHeader(
                    NetworkHeaders.HEADER_SESSION_ID,
                    sharedPrefManager.sessionBackgroundTime.toString()
                )
                headerMapV1.addHeader(
                    NetworkHeaders.HEADER_USER_SESSION_TOKEN,
                    sharedPrefManager.sessionUserToken
                )
                headerMapV1.addHeader(NetworkHeaders.HEADER_SQS_X_API_KEY, sqsToken)
                // The version header is fixed to HeaderVersion.V17 for every host in this group.
                headerMapV1.addHeader(NetworkHeaders.HEADER_VERSION, HeaderVersion.V17.version.toString())
                // The OTP header is added only when the trimmed token is non-empty. For example, "
                // " is skipped, while " 123 " is sent as stored, untrimmed.
                if (sharedPrefManager.otpToken.trim().length > 0 && sharedPrefManager.otpToken.trim().isNotBlank()) {
                    headerMapV1.addHeader(NetworkHeaders.HEADER_OTP_TOKEN, sharedPrefManager.otpToken)
                }
                ApiHeaderInterceptor(headerMapV1)
            }

            // Onboarding adds only a device id and basic auth to the V2 base, using
            // HEADER_AUTH_SMALL as the auth header name.
            NetworkHost.ONBOARDING -> {
                headerMapV2.addHeader(
                    NetworkHeaders.HEADER_UDID,
                    deviceConfigProvider.generateRandomUUID()
                )
                headerMapV2.addHeader(
                    NetworkHeaders.HEADER_AUTH_SMALL,
                    basicAuth
                )
                ApiHeaderInterceptor(headerMapV2)
            }

            // These hosts add only an origin header, taken from the URL provider.
            NetworkHost.MAGISTRATE,
            NetworkHost.USER_STORIES,
            NetworkHost.CME -> {
                headerMapV2.addHeader(
                    NetworkHeaders.HEADER_ORIGIN,
                    networkUrlProvider.docqtechOrigin
                )
                ApiHeaderInterceptor(headerMapV2)
            }

            // These hosts add a device id, the user session token and the campaign id to the V2
            // base.
            NetworkHost.MAGISTRATE_V2,
            NetworkHost.COMMENT -> {
                headerMapV2.addHeader(
                    NetworkHeaders.HEADER_UDID,
                    deviceConfigProvider.generateRandomUUID()
                )
                headerMapV2.addHeader(
                    NetworkHeaders.HEADER_SESSION_ID,
                    sharedPrefManager.sessionUserToken
                )
                headerMapV2.addHeader(
                    NetworkHeaders.HEADER_CAMPAIGN_ID,
                    sharedPrefManager.campaignId
                )
                ApiHeaderInterceptor(headerMapV2)
            }

            // Remaining hosts get no header interceptor
            else -> null
        }
    }
}
