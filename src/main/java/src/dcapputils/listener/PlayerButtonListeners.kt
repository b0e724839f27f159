/*
 * Argument-free callbacks for play clicks, pause clicks and dismissal.
 */
package src.dcapputils.listener

interface PlayerButtonListeners {

    fun onPlayClick()

    fun onPauseClick()

    fun onDismiss()

}
