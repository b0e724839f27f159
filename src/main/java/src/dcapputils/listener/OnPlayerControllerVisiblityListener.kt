/*
 * Callbacks for the player controller being shown or hidden, and for touch events.
 */
package src.dcapputils.listener

interface OnPlayerControllerVisiblityListener {
    fun controllerShown()
    fun controllerHidden()
    fun onTouch()
}
