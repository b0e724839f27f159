/*
 * Callback pair for pause and resume events, neither of which takes arguments.
 */
package src.dcapputils.listener

interface OnPauseListener {

    fun onPause()

    fun onResume()

}
