/*
 * Holds a reschedule window as two Long dates, plus the reasons and time slots offered.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCRescheduleMeetingDetail {
    var startDate: Long = 0
    var endDate: Long = 0
    var reasons: MutableList<DCMeetingRescheduleReason> = mutableListOf()
    var timeSlots: MutableList<DCTimeSlotModel> = mutableListOf()
}
