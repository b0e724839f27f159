/*
 * Callbacks an adapter uses to request an API call and to update tag and punch button state.
 */
package com.qualetro.listener

interface OnEventDaysListAdpListner {
    fun callApi()
    fun tagButtonState()
    fun punchButtonState(type:Int)
}
