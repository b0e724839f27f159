/*
 * Argument-free callback that notifies an implementer of an update.
 */
package src.dcapputils.listener

interface OnMagistrateUpdateListener {
    fun onUpdate()
}
