package com.qualetro.mychat.ui.event.onlineEventModel

import com.google.gson.Gson
import com.qualetro.service.DCLocale

fun parseOnlineEventScheduleRes(jsonString: String): OnlineEventScheduleRes{
    val res = Gson().fromJson<OnlineEventScheduleRes>(jsonString, OnlineEventScheduleRes::class.java)
    val list = ArrayList<OnlineEventScheduleModel>()
    res.eventSchedule.forEach {
        var eventScheduleModel : OnlineEventScheduleModel = it
        // Gson may leave hallList null despite the non-null type
        if (!(eventScheduleModel.hallList as List<Hall>?).isNullOrEmpty()){
            // Null or empty hall lists stay as they are and get no placeholder.
            eventScheduleModel = eventScheduleModel.copy(hallList = updateHallList(eventScheduleModel.hallList))
        }
        list.add(eventScheduleModel)
    }
    val eventScheduleRes = res.copy(
        eventSchedule = list
    )
    return eventScheduleRes
}

/**
 * Returns a new list with a localized placeholder hall (priority 0, id 0) first. For example, two
 * halls give three.
 */
fun updateHallList(hallList: List<Hall>): List<Hall> {
    val hallData = Hall(
        name = DCLocale.getInstance().k1401,
        priority = 0,
        id = 0
    )
    val list = ArrayList<Hall>()
    list.add(hallData)
    return list + hallList
}
