package src.dcapputils.network

/**
 * here is session retry response class
 */
class SessionRetryResponse(val request:DCNetworkRequest,val onCallback:DCNetworkRequest.IOnResponse): DCNetworkRequest.IOnResponse {

    /**
     * Success re-sends the original request. Failure and exception of the session call are
     * dropped, so onCallback is never told.
     */
    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        request.callService(onCallback)

    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

    }

    override fun onException(t: Throwable?) {

    }
}
