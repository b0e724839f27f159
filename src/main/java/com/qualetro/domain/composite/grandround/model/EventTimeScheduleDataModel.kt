/*
 * Holds start and end as Long values plus a time zone string, all nullable.
 */
package com.qualetro.domain.composite.grandround.model

data class EventTimeScheduleDataModel(
    val startDate:Long?=null,
    val endDate:Long?=null,
    val timeZone:String?=null
)
