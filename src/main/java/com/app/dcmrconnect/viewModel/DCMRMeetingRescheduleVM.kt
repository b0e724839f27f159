/*
 * The concrete reschedule view model only sets TAG and takes everything else from its parent.
 */
package com.app.dcmrconnect.viewModel

class DCMRMeetingRescheduleVM : DCMRMeetingReschedulePVM() {

    init {
        TAG = DCMRMeetingRescheduleVM::class.java.simpleName
    }
}
