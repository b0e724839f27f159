package src.dcapputils.listener

/**
 * All four callbacks are abstract and must be implemented; onResponse may receive null data.
 */
interface OnBotSocketListener {

    /**
     * call while connection get disconnected
     *
     * **/
    fun disconnected()

    /**
     * call while connection get connected
     *
     * **/
    fun connected()

    /**
     * call while connection get re-connected
     *
     * **/
    fun reConnecting()

    /**
     * call when a response is received
     *
     * **/
    fun onResponse(data: Any?)
}
