/*
 * Callback that receives a changed orientation as an Int, under its own method name.
 */
package src.dcapputils.listener

interface OnOrientationChangeListner {
    fun orientationChanged(orientation: Int)
}
