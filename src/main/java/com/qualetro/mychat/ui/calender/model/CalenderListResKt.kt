/*
 * Parses a calendar list JSON string with Gson, then rebuilds each meeting's participants by
 * converting every participant back to JSON and reading it as a string-keyed map, passing those
 * maps to ParticipantModel.getParticipantList. A null participant list, an empty one, a null
 * meeting list and a null event-date list all become empty lists in the returned copy.
 */
package com.qualetro.mychat.ui.calender.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun parseCalendarListResponse(jsonString: String): CalenderListRes {
    val gson = Gson()

    // Gson sets fields reflectively, so a missing key can leave a non-null-typed list null and
    // skip its constructor default.
    val response = gson.fromJson(jsonString, CalenderListRes::class.java)

    val parsedMeetings = response.meetingList?.mapNotNull { meeting ->
        val participants = meeting.`participants`
            ?.let { participantList ->
                if (participantList.isEmpty()) {
                    emptyList()
                } else {
                    // Round-trip each participant through JSON into a map; unparseable ones are skipped
                    val participantMaps = participantList.mapNotNull { participant ->
                        try {
                            gson.fromJson<Map<String, Any>>(
                                gson.toJson(participant),
                                object : TypeToken<Map<String, Any>>() {}.type
                            )
                        } catch (e: Exception) {
                            // A participant that fails to convert is dropped instead of failing
                            // the whole parse.
                            null
                        }
                    }
                    ParticipantModel.getParticipantList(participantMaps.toMutableList())
                }
            } ?: emptyList()

        meeting.copy(participants = participants)
    } ?: emptyList()

    return response.copy(
        meetingList = parsedMeetings,
        calenderEventDateList = response.calenderEventDateList?: mutableListOf()
    )
}
