package src.dcapputils.listener

/**
 * Told when the device is back online.
 */
interface OnNetworkConnectedListener {
    fun onCallback()
}
