package com.qualetro.data.network.client.impl.token

import com.qualetro.data.network.client.NetworkTokenProvider
import javax.inject.Inject

/**
 * Tokens of the UAT build: the basic-auth user of the app and the SQS token. They are set at
 * runtime; until then they are empty.
 */
class UatNetworkTokenProviderImpl @Inject constructor() : NetworkTokenProvider {
    override var authToken: String = ""
    override var sqsToken: String = ""
}
