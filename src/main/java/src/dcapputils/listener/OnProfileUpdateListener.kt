/*
 * Argument-free callback that signals an update to its implementer.
 */
package src.dcapputils.listener

interface OnProfileUpdateListener {
        fun onUpdate()
}
