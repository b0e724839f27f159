/*
 * Single callback carrying changed data of any type, possibly null.
 */
package src.dcapputils.listener

interface OnDataChangedLisener {
    fun onDataChanged(data: Any?)
}
