/*
 * Callback pair that signals that playback has started or stopped.
 */
package src.dcapputils.listener

interface OnPlayerStartStopListener {

    fun onStarted()

    fun onStopped()

}
