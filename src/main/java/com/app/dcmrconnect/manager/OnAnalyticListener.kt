/*
 * Analytics callbacks for meeting card actions, their popup variants, and detail-screen pause and
 * resume, each taking a nullable integer id.
 */
package com.app.dcmrconnect.manager

interface OnAnalyticListener {
    // mr-connect
    fun joinClick(id:Int?)
    fun rescheduleClick(id:Int?)
    fun acceptClick(id:Int?)
    fun declineClick(id:Int?)

    fun reschedulePopupClick(id:Int?)

    fun reschedulePopupClickFromCard(id:Int?)

    fun acceptPopupClick(id:Int?)

    fun declinePopupClick(id:Int?)

    //detail screen
    fun mrDetailVisitPause(id:Int?)

    fun mrDetailVisitResume(id:Int?)
}
