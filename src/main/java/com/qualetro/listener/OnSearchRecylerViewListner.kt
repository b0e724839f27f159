/*
 * Item click callback; viewMore defaults to -1 and data to a new Any().
 */
package com.qualetro.listener

interface OnSearchRecylerViewListner {
    fun onItemClick(productType: Int, viewMore: Int? = -1, data: Any? = Any())
}
