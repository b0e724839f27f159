package src.dcapputils.network

/**
 * here is session retry response class
 */
class SessionRetryResponse(val request:DCNetworkRequest,val onCallback:DCNetworkRequest.IOnResponse): DCNetworkRequest.IOnResponse {

    /**
     * Success re-sends the original request. Failure and exception of the session call are
     * passed on to onCallback.
     */
    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        request.callService(onCallback)

    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        onCallback.onFailed(code, message, data, rawResponse)
    }

    override fun onException(t: Throwable?) {
        onCallback.onException(t)
    }
}
