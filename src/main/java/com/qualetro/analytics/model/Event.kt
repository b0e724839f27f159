/*
 * Holds one analytics event as read from JSON by Gson, with snake_case keys mapped to fields.
 * Campaign, session timing and optional dre metadata arrive as nested objects. toEventFlat copies
 * everything into a single flat EventFlat record, pulling the nested values up into top-level
 * fields.
 */
package com.qualetro.analytics.model

import com.google.gson.annotations.SerializedName
import com.qualetro.analytics.domainmodel.EventFlat

/**
 * Fields without SerializedName, such as id, sequence, type and utm, use their Kotlin names as
 * JSON keys.
 */
data class Event(
    val id: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("action_on")
    val actionOn: String?,
    @SerializedName("action_type")
    val actionType: String?,
    @SerializedName("cta_type")
    val ctaType: String?,
    @SerializedName("screen_name")
    val screenName: String,
    @SerializedName("entity_type")
    val entityType: String,
    @SerializedName("entity_code")
    val entityCode: String,
    @SerializedName("source_screen_name")
    val sourceScreenName: String?,
    @SerializedName("sub_entity_type")
    val subEntityType: String?,
    @SerializedName("sub_entity_code")
    val subEntityCode: String?,
    @SerializedName("transaction_type")
    val transactionType: String?,
    val sequence: Int,
    val type: String?,
    val utm: Utm,
    @SerializedName("institution_id")
    val institutionId: String?,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("session")
    val sessionTime: SessionTime,
    @SerializedName("extra_data")
    val extraData: Map<String, String>?,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("dre_meta")
    val dreMeta: DreMeta? = null
) {
     /**
      * Arguments are passed by position, so their order must match the EventFlat constructor; end
      * timestamp precedes start timestamp here. The three dre values become null when dreMeta is
      * absent.
      */
     internal fun toEventFlat(): EventFlat {
        return EventFlat(
            this.id,this.appVersion,this.eventName,this.actionOn,this.actionType,this.ctaType,this.screenName,
            this.entityType,this.entityCode,this.sourceScreenName,this.subEntityType,this.subEntityCode,
            this.transactionType,this.sequence,this.type,this.utm.campaign,this.utm.medium,this.utm.source,
            this.institutionId,this.sessionId,this.sessionTime.endTimeStamp,
            this.sessionTime.startTimeStamp,this.extraData,this.uuid,
            dreAlgo = this.dreMeta?.algo,
            dreType = this.dreMeta?.type,
            dreRefKey = this.dreMeta?.refKey
        )
    }
}
