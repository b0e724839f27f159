package src.dcapputils.listener

/**
 * Foreground Listener
 *
 * **/
interface OnForegroundListner {
    /**
     * Call to Foreground
     *
     * **/
    fun callForeground()
}
