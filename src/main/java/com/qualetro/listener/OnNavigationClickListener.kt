package com.qualetro.listener

/**
 * Navigation click callback carrying an optional position and untyped clicked data.
 */
interface OnNavigationClickListener {
    fun onItemClick(position: Int?, clickedData: Any?)
}
