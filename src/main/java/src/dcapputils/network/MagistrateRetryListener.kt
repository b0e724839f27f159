package src.dcapputils.network

import src.dcapputils.listener.OnMagistrateUpdateListener

/**
 * This listener is used to keep list of the request it got in case of magistrate error
 * and initiate retry based on the listener event
 */
class MagistrateRetryListener(retryCount: Int, val request: DCNetworkRequest): OnMagistrateUpdateListener {

    /**
     * If the request has no retryCallback, this event does nothing.
     */
    override fun onUpdate() {
        request.retryCallback?.onRetry()
    }
}
