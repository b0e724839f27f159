package src.dcapputils.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the third-party client: the app's own headers (auth key, session, signature) stay off
 * requests to outside services, which only learn that a JSON answer is wanted.
 */
class DCThirdPartyClient : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
