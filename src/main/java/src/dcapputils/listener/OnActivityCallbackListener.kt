/*
 * Mirrors the activity lifecycle steps resume, pause and stopped, without arguments.
 */
package src.dcapputils.listener

interface OnActivityCallbackListener {

    fun onResume()

    fun onPause()

    fun onStopped()
}
