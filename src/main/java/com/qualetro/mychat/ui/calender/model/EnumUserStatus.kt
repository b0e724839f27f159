/*
 * User response states, each carrying an integer code from 0 to 4.
 */
package com.qualetro.mychat.ui.calender.model

enum class EnumUserStatus(val value: Int) {
    DELETED(0),
    ACCEPTED(1),
    PENDING(2),
    DECLINE(3),
    RESCHEDULE(4),
}
