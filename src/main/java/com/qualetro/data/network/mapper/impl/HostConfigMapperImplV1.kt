/*
 * Resolves a NetworkHost to the base URL string for its requests, reading each URL from the
 * injected NetworkUrlProvider, with groups of hosts sharing one provider property.
 */
package com.qualetro.data.network.mapper.impl

import com.qualetro.data.network.client.NetworkHost
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.data.network.mapper.HostConfigMapper

import javax.inject.Inject

class HostConfigMapperImplV1 @Inject constructor(
    private val networkUrlProvider: NetworkUrlProvider
) : HostConfigMapper {
    override fun convert(from: NetworkHost): String {
        // Each provider property is read at call time, so the result is whatever the provider
        // returns then. Any host not listed, MOCK included, falls to the else branch and yields an
        // empty string.
        return when (from) {
            NetworkHost.SERVER_BASE,
            NetworkHost.SERVER_PUBLICATION,
            NetworkHost.SERVER_PUBLICATION_OTHER,
            NetworkHost.SERVER_NOTIFY_OLD,
            NetworkHost.SERVER_ANALYTICS,
            NetworkHost.SERVER_BASE_WITHOUT_INTERCEPTOR -> networkUrlProvider.default

            NetworkHost.SERVER_BASE_LATEST,
            NetworkHost.SERVER_4_1,
            NetworkHost.SERVER_4_4,
            NetworkHost.SERVER_WITH_CUSTOM_HEADER -> networkUrlProvider.api

            NetworkHost.SERVER_CARD_FEED -> networkUrlProvider.napi

            NetworkHost.SERVER_SOCKET -> networkUrlProvider.socket

            NetworkHost.SERVER_SOCKET_2 -> networkUrlProvider.socketV2

            NetworkHost.SERVER_NODE_API -> networkUrlProvider.apiV2

            // SERVER_DUMMY returns a fixed literal URL rather than a provider value.
            NetworkHost.SERVER_DUMMY -> "https://run.mocky.io/"

            else -> ""
        }
    }

}
