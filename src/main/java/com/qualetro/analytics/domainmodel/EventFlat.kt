/*
 * Stores one analytics event as a flat Room row, with UTM values, session times and DRE metadata
 * spread into their own columns, and rebuilds the nested Event model from it. toEvent and
 * toEventUpdatedUUID both regroup campaign, medium and source into Utm, the two timestamps into
 * SessionTime and the three dre fields into DreMeta. printableJson serializes that rebuilt Event
 * with Gson, while printableString gives a shorter text view of only the set fields. The status
 * column starts at EventSyncStatus.NEW and, like uuid, is a var that can change on an existing
 * row.
 */
package com.qualetro.analytics.domainmodel

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.qualetro.analytics.model.DreMeta
import com.qualetro.analytics.model.Event
import com.qualetro.analytics.model.SessionTime
import com.qualetro.analytics.model.Utm

@Entity
data class EventFlat(
    @PrimaryKey
    val id: String,
    val appVersion: String,
    val eventName: String,
    val actionOn: String?,
    val actionType: String?,
    val ctaType: String?,
    val screenName: String,
    val entityType: String,
    val entityCode: String,
    val sourceScreenName: String?,
    val subEntityType: String?,
    val subEntityCode: String?,
    val transactionType: String?,
    val sequence: Int,
    val type: String?,
    val campaign: String,
    val medium: String,
    val source: String,
    val institutionId: String?,
    val sessionId: String,
    val endTimeStamp: String,
    val startTimeStamp: String,
    val extras: Map<String, String>?,
    var uuid: String,
    var status: Int = EventSyncStatus.NEW.id,
    val dreAlgo: String? = null,
    val dreType: String? = null,
    val dreRefKey: String? = null
) {

    /**
     * Serializes the result of toEvent rather than this row, so the JSON follows Event's nested
     * structure instead of the flat columns.
     */
    fun printableJson(): String {
        return Gson().toJson(toEvent()).toString()
    }

    fun printableString(): String {
        // Each following check appends a field only when it holds a meaningful value, skipping
        // null, empty or placeholder values.
        var objStr: String = "eventConfig: { \n"
        if (!actionType.isNullOrEmpty()) {
            objStr = "$objStr    actionType: $actionType \n"
        }
        if (!ctaType.isNullOrEmpty()) {
            objStr = "$objStr    ctaType: $ctaType \n"
        }
        if (!screenName.isEmpty()) {
            objStr = "$objStr    screenName: $screenName \n"
        }
        if (!eventName.isEmpty()) {
            objStr = "$objStr    eventName: $eventName \n"
        }
        if (!actionOn.isNullOrEmpty()) {
            objStr = "$objStr    actionOn: $actionOn \n"
        }
        // An entityCode of "0" is treated as unset and left out.
        if (!entityCode.isEmpty() && entityCode != "0") {
            objStr = "$objStr    entityCode: $entityCode \n"
        }
        if (!entityType.isEmpty()) {
            objStr = "$objStr    entityType: $entityType \n"
        }
        // "NU" in any UTM field is treated as unset, so that field is omitted.
        if (source != "NU") {
            objStr = "$objStr    source: $source \n"
        }
        if (medium != "NU") {
            objStr = "$objStr    medium: $medium \n"
        }
        if (campaign != "NU") {
            objStr = "$objStr    campaign: $campaign \n"
        }
        if (!sourceScreenName.isNullOrEmpty()) {
            objStr = "$objStr    sourceScreenName: $sourceScreenName \n"
        }
        if (!subEntityCode.isNullOrEmpty()) {
            objStr = "$objStr    subEntityCode: $subEntityCode \n"
        }
        // A subEntityType of "other" is omitted like an empty one.
        if (!subEntityType.isNullOrEmpty() && subEntityType != "other") {
            objStr = "$objStr    subEntityType: $subEntityType \n"
        }
        // Unlike the other checks, isNullOrBlank also skips a type made only of whitespace.
        if (!type.isNullOrBlank()) {
            objStr = "$objStr    type: $type \n"
        }
        if (!transactionType.isNullOrEmpty()) {
            objStr = "$objStr    transactionType: $transactionType \n"
        }
        if (extras != null && extras.isNotEmpty()) {
            objStr = "$objStr    extras: $extras \n"
        }
        // Times appear only when start and end differ; this line has no trailing newline, so the
        // closing brace follows directly.
        if (startTimeStamp != endTimeStamp) {
            objStr = "$objStr    startTime: $startTimeStamp, endTime: $endTimeStamp"
        }
        return objStr + "}"
    }

    fun toEvent(): Event {
        // Build DreMeta from flattened fields
        val dreMeta = DreMeta(algo = dreAlgo, type = dreType, refKey = dreRefKey)
        // DreMeta is kept if any of its three fields is non-null; when all are null, the Event
        // gets a null dreMeta.
        val dreMetaOrNull = if (dreMeta.algo != null || dreMeta.type != null || dreMeta.refKey != null) dreMeta else null

        return Event(
            id, appVersion, eventName, actionOn, actionType, ctaType, screenName, entityType, entityCode,
            sourceScreenName, subEntityType, subEntityCode, transactionType, sequence, type,
            Utm(campaign, medium, source),
            institutionId, sessionId, SessionTime(endTimeStamp, startTimeStamp), extras, uuid, dreMeta = dreMetaOrNull
        )
    }

    /**
     * The uuid parameter shadows the property, so the returned Event carries the given uuid while
     * this row's own uuid stays unchanged.
     */
    fun toEventUpdatedUUID(uuid: String): Event {
        val dreMeta = DreMeta(algo = dreAlgo, type = dreType, refKey = dreRefKey)
        val dreMetaOrNull = if (dreMeta.algo != null || dreMeta.type != null || dreMeta.refKey != null) dreMeta else null

        return Event(
            id, appVersion, eventName, actionOn, actionType, ctaType, screenName, entityType, entityCode,
            sourceScreenName, subEntityType, subEntityCode, transactionType, sequence, type,
            Utm(campaign, medium, source),
            institutionId, sessionId, SessionTime(endTimeStamp, startTimeStamp), extras, uuid, dreMeta = dreMetaOrNull
        )
    }
}
