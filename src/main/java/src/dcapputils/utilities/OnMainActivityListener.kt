/*
 * A single-method interface that reports whether the main app is visible.
 */
package src.dcapputils.utilities

interface OnMainActivityListener{
    fun isMainAppVisible(): Boolean
}
