/*
 * Argument-free callback that signals a close to its implementer.
 */
package src.dcapputils.listener

interface OnPVSCloseListener {
    fun onClosed()
}
