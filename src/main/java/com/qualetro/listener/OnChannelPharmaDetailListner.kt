/*
 * Callbacks delivering a fetched list, subscription state, filter icon state and items added at a
 * position.
 */
package com.qualetro.listener

interface OnChannelPharmaDetailListner {
    fun apiSuccess(list: MutableList<Any>?)
    fun subscribeChannel(isSubscribed: Int)
    /**
     * Because selectedCount follows a defaulted parameter, callers that omit isSelected must name
     * selectedCount.
     */
    fun updateFilterIcon(isSelected: Boolean=false,selectedCount : Int)
    fun onItemsAdded(position: Int?, list: MutableList<Any>?)

}
