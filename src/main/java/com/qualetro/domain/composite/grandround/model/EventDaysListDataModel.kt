/*
 * Holds an event day's program name, ids and session count, all nullable.
 */
package com.qualetro.domain.composite.grandround.model

data class EventDaysListDataModel(
    val totalSession:Int?=null,
    val eventId:Int?=null,
    val programName:String?=null,
    val programId:Int?=null
)
