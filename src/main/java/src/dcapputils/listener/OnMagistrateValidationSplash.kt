/*
 * Argument-free callback that signals completion to its implementer.
 */
package src.dcapputils.listener

interface OnMagistrateValidationSplash {
    fun onCompleted()
}
