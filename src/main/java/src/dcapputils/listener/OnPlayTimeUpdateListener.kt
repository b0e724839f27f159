/*
 * Callback that delivers an updated play time as a nullable Long.
 */
package src.dcapputils.listener

interface OnPlayTimeUpdateListener {
    fun onTimeUpdated(time: Long?)
}
