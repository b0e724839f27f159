package src.dcapputils.listener

/**
 * callerData on inProgress defaults to null, so callers may omit it.
 */
interface OnCallStatusListener {

    /**
     * while call in progress
     *
     * **/
    fun inProgress(callerData : Any? = null)

    /**
     * while call stopped or cancelled
     *
     * **/
    fun canceled()

}
