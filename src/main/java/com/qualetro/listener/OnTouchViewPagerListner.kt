/*
 * Passes a single boolean state for a view pager.
 */
package com.qualetro.listener

interface OnTouchViewPagerListner {
    fun viewPagerState(state: Boolean)
}
