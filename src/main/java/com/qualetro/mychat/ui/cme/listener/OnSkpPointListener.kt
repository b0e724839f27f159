/*
 * Callbacks that toggle a submit button and push the start date, end date, source and media list
 * to the view.
 */
package com.qualetro.mychat.ui.cme.listener

interface OnSkpPointListener {
    fun enableSubmitButton(isToEnable:Boolean?)
    fun updateStartDate(date:String?)
    fun updateEndDate(date:String?)
    fun updateSource(source:String?)
    fun updateMediaList(list:ArrayList<Any>?)
}
