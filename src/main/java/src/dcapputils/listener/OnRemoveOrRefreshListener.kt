/*
 * Callbacks for removing a nullable data item and for refreshing.
 */
package src.dcapputils.listener

interface OnRemoveOrRefreshListener {
    fun onRemove(data: Any?)
    fun onRefresh()
    /**
     * The empty default body makes refreshing with data optional for implementers.
     */
    fun onRefreshData(data: Any?) {}
}
