/*
 * Holds two nullable Int attendance values that default to null.
 */
package com.qualetro.domain.composite.grandround.model

data class EventAttendanceDataModel(
    val isApplicable:Int?=null,
    val punchButtonEnable:Int?=null
)
