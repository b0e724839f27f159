/*
 * Conference lifecycle states, each carrying an integer code from 0 to 3.
 */
package com.qualetro.mychat.ui.calender.model

enum class EnumConferenceStatus(val value: Int) {
    NOT_STARTED(0),
    IN_PROGRESS(1),
    ENDED(2),
    EXPIRE(3),
}
