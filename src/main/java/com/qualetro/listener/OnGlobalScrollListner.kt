package com.qualetro.listener

/**
 * Scroll callbacks for connection API calls, scrolling, and calling the API again from the start.
 */
interface OnGlobalScrollListner {
    fun connectionApi()
    fun onScrolled()
    fun connectionApiScroll()
    fun callApiFromStart()

}
