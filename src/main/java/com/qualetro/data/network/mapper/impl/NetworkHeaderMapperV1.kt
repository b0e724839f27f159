/*
 * Builds the header map for a request to a given NetworkHost, starting from the common headers of
 * the V1 HeaderHelper. Depending on the host, it then adds an OTP token header or an API-version
 * header, or for the SQS host both a version header and an API key. The class is a singleton, but
 * convert reads the SQS token from the token provider on each call, so a changed token shows up in
 * the next conversion.
 */
package com.qualetro.data.network.mapper.impl

import com.qualetro.data.network.client.NetworkHost
import com.qualetro.data.network.client.NetworkTokenProvider
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.data.network.di.qualifiers.HeaderHelperQualifier
import com.qualetro.data.network.header.HeaderHelper
import com.qualetro.data.network.header.HeaderMap
import com.qualetro.data.network.mapper.NetworkHeaderMapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkHeaderMapperV1 @Inject constructor(
    @HeaderHelperQualifier(type = HeaderHelperType.V1) private val headerHelper: HeaderHelper,
    private val networkTokenProvider: NetworkTokenProvider
) : NetworkHeaderMapper {
    override fun convert(from: NetworkHost): HeaderMap {
        val commonHeaders = headerHelper.getCommonHeaders()
        // Each host hits at most one branch. Unlisted hosts get the common headers unchanged,
        // including every per-service host that only HostConfigMapperImplV2 resolves.
        when (from) {
            NetworkHost.SERVER_PUBLICATION, NetworkHost.SERVER_PUBLICATION_OTHER -> commonHeaders.addHeader(
                NetworkHeaders.HEADER_OTP_TOKEN,
                ""
            )
            // The version value follows the branch, not the host's name: SERVER_4_1 gets
            // GENERIC_API_VERSION_4_3 here, while the socket hosts below get 4_1.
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
        return commonHeaders
    }

}
