/*
 * Single callback invoked when a filter control is clicked.
 */
package com.qualetro.listener

interface OnEventTabListFragmentListner {
    fun filterClick()
}
