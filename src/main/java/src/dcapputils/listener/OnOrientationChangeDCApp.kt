/*
 * Callback that receives a new orientation as an Int.
 */
package src.dcapputils.listener

interface OnOrientationChangeDCApp {
    fun orientationChange(orientation: Int)
}
