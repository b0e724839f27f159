package src.dcapputils.network

import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Here is session refresh listener
 *
 */
class SessionRefreshListener(val request:DCNetworkRequest, val onCallback:DCNetworkRequest.IOnResponse): OnGenericUpdateListener {

    /**
     * This listener is used to keep list of app session call back
     * until a new session is generated
     * as soon as a new session is generated listener re call the service call again
     */
    override fun onUpdate(data: Any?) {
        // Called with the new token once a session exists, and data that is not a String is
        // ignored. The original request is re-sent with its original callback.
        data?.let {
            if(data!=null && data is String) {
                request.baseNetwork.requestHeader.userSessionToken = data
                request.baseNetwork.requestHeader.sessionId = DCSharedPrefUtils.getInstance().getFromPreferencesLongval(
                    "analysticsSession")
                val requestUrl = request.requestUrl
                request.callService(onCallback)
            }

        }
    }



    override fun onUpdateList() {

    }
}
