/*
 * Callback contract for passing one untyped update object, or for signalling a list change with no
 * data.
 */
package src.dcapputils.listener

interface OnGenericUpdateListener {
    fun onUpdate(data: Any?)
    fun onUpdateList()
}
