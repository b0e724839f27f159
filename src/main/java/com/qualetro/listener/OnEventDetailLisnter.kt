/*
 * Callbacks that update an event detail screen's comments, buttons, going state and tabs, and
 * report API calls.
 */
package com.qualetro.listener

import java.util.ArrayList

interface OnEventDetailLisnter {
    fun apiCalled()
    fun updateCommentText(text:String?)
    fun updateCommentList(data:ArrayList<Any>?)
    fun commentListFetched(list:ArrayList<Any>?)
    fun updateViewMoreUI(text:String?)
    fun enableDisableSendButton(enabled:Boolean)
    fun addTabLayout(tabArray:Array<String>)
    fun markGoingState(goingState:Boolean)
    fun enabledisbaleAttendanceButton(enabledisableAttendanceButton:Boolean)
    fun updateMarkGoingCount(text:String)
    /**
     * Overloads addTabLayout(Array<String>); a null literal can only resolve to this String?
     * version.
     */
    fun addTabLayout(text:String?)
    fun removeAllabFromTabLayout()
    fun suggestionListApiCalled()
}
