/*
 * Argument-free callback that signals a reset to its implementer.
 */
package src.dcapputils.listener

interface OnResetChatCountListener {
    fun onReset()
}
