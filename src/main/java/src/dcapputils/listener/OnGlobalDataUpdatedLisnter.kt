/*
 * Single-method callback that hands an implementer an updated data object, which may be null.
 */
package src.dcapputils.listener

interface OnGlobalDataUpdatedLisnter {
    fun onDataUpdated(data: Any?)
}
