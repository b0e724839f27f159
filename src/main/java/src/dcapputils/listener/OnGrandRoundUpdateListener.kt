/*
 * Single callback that asks an implementer to refresh its list, with no arguments.
 */
package src.dcapputils.listener

interface OnGrandRoundUpdateListener {
    fun updateList()
}
