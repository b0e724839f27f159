/*
 * Callback contract for a calendar list screen: it receives untyped event lists, selection state,
 * Long timestamps and per-date colour codes for three kinds of entry.
 */
package com.qualetro.mychat.ui.calender.listener

interface OnCalenderListListener {
    fun getEvents(list: List<Any>?)
    fun addNewEvents(position: Int?, list: List<Any>?)
    fun enableDateWiseSelection(isEnabled: Boolean, selectedDate: String?)
    fun updateSelectedDate(timeInMiles: Long?)
    fun updateCurrentDate(timeInMiles: Long?)
    fun clearList()
    fun clearEvents()
    fun markDateSelected()
    /**
     * Events, meetings and webinars each get their own colour call for a date.
     */
    fun updateEventOnDate(timeInMiles: Long?, colorCode:String)
    fun updateMeetingOnDate(timeInMiles: Long?, colorCode:String)
    fun updateWebinarOnDate(timeInMiles: Long?, colorCode:String)
}
