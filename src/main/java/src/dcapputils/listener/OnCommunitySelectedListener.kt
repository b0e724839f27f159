/*
 * onDataUpdated carries the selected data and count; onAddRemoveUpdated has an empty default body.
 */
package src.dcapputils.listener

interface OnCommunitySelectedListener {
    fun onDataUpdated(data: Any?, selectCount: Int, productTypeId: Int = 0, mData: Any? = Any())

    fun onAddRemoveUpdated(data: Any?, selectCount: Int, productTypeId: Int = 0, actionType: String = "") {}
}
