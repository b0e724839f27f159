package com.qualetro.listener

/**
 * Event detail callbacks for API calls, data and comment refreshes, and bookmark state.
 */
interface OnNewEventDetailLisnter {
    fun apiCalled()
    fun notifyData()
    fun commentsLoaded()
    fun updateVMData()
    fun bookMarked(bookMarkState:Boolean)
}
