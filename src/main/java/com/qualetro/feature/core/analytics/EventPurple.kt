/*
 * Assembles an analytics event through a builder that fills defaults, normalizes codes and times,
 * and then turns the finished value into the analytics model Event. Callers chain Builder setters,
 * call build to get an immutable EventPurple, and call toEvent to get an Event with uppercased
 * screen and action fields and blank sub-entity values dropped. The builder holds all mutable
 * state, and build maps integer entity types to names through Constants.entityTypeMap. DRE fields
 * travel as three separate strings until toEvent bundles them, or leaves them out when all are
 * null.
 */
package com.qualetro.feature.core.analytics

import com.qualetro.analytics.model.DreMeta
import com.qualetro.analytics.model.Event
import com.qualetro.analytics.model.SessionTime
import com.qualetro.analytics.model.Utm
import com.qualetro.analytics.util.Constants
import com.qualetro.analytics.util.DefaultValue
import java.util.UUID
import kotlin.random.Random

/**
 * Instances come only from Builder.build, so every non-null field here has already received its
 * default.
 */
class EventPurple private constructor(
    val actionOn: String?,
    val actionType: String?,
    val ctaType: String?,
    val screenName: String,
    val eventName: String,
    val id: String,
    val sessionId:String,
    val startTime:String,
    val endTime:String,
    val utm: Utm,
    val sourceScreenName:String?,
    val appVersion: String,
    val entityType: String,
    val entityCode: String,
    val subEntityType:String?,
    val subEntityCode: String?,
    val transactionType: String?,
    val sequence : Int,
    val type: String?,
    val institutionId: String?,
    val uuid : String,
    val extra: Map<String, String>?,
    val dreAlgo: String?,
    val dreType: String?,
    val dreRefKey: String?,
) {

    /**
     * Converts this [EventPurple] to a [com.qualetro.analytics.model.Event].
     *
     * Formatting rules applied:
     *   - [actionOn] and [ctaType] are uppercased.
     *   - [screenName] and [sourceScreenName] are uppercased.
     *   - Blank [subEntityType] and [subEntityCode] become null.
     *   - DRE fields are bundled into a [DreMeta]; null when all DRE fields are null.
     */
    fun toEvent(): Event {
        val dreMeta = DreMeta(
            algo   = this.dreAlgo,
            type   = this.dreType,
            refKey = this.dreRefKey
        )
        // Only send the dre object if at least one field is populated
        val effectiveDreMeta = if (dreMeta.algo == null && dreMeta.type == null && dreMeta.refKey == null) null else dreMeta

        return Event(
            id                  = this.id,
            appVersion          = this.appVersion,
            eventName           = this.eventName,
            actionOn            = this.actionOn?.uppercase(),
            actionType          = this.actionType,
            ctaType             = this.ctaType?.uppercase(),
            screenName          = this.screenName.uppercase(),
            entityType          = this.entityType,
            entityCode          = this.entityCode,
            sourceScreenName    = this.sourceScreenName?.uppercase(),
            subEntityType       = this.subEntityType?.ifBlank { null },
            subEntityCode       = this.subEntityCode?.ifBlank { null },
            transactionType     = this.transactionType,
            sequence            = this.sequence,
            type                = this.type,
            utm                 = this.utm,
            institutionId       = this.institutionId,
            sessionId           = this.sessionId,
            SessionTime(this.endTime, this.startTime),
            this.extra,
            this.uuid,
            effectiveDreMeta
        )
    }

    /**
     * Holds the mutable state for one event; setters return the builder for chaining and may be
     * called in any order before build.
     */
    class Builder {
        private var actionOn: String? = null
        private var actionType: String? = null
        private var ctaType: String? = null
        private var screenName: String? = null
        private var eventName: String? = null
        /**
         * Generated once when the builder is created; calling id replaces it.
         */
        private var id: String = generateUniqueId()
        private  var sessionId: String = "0"
        /**
         * Both times default to the moment the builder is created, so the zero or empty branches
         * in build run only when a caller passes "0" or an empty string.
         */
        private var startTime:String = System.currentTimeMillis().toString()
        private var endTime:String = System.currentTimeMillis().toString()
        private var utm: Utm? = null
        private var extra: MutableMap<String, String>? = null
        private var institutionId: String? = null
        private var appVersion: String? = null
        private var entityType :Int? = null
        private var entityCode: String? = null
        private var subEntityType :Int? = null
        private var subEntityCode: String? = null
        private var transactionType: String? = null
        private var sequence: Int? = null
        private var type: String? = null
        private var sourceScreenName: String? = null
        private var uuid: String? = null
        private var dreAlgo: String? = null
        private var dreType: String? = null
        private var dreRefKey: String? = null

        /**
         * Joins a random UUID, the literal "-android" and a number from 1000 to 9999, giving for
         * example a UUID string followed by "-android4821".
         */
        private fun generateUniqueId(): String {
            val uuid = UUID.randomUUID().toString()
            val randomInt = (1000..9999).random(Random) // 4 digits
            return uuid + "-android" + randomInt
        }

        fun actionOn(actionOn: String) = apply { this.actionOn = actionOn }
        fun actionType(actionType: String) = apply { this.actionType = actionType }
        fun ctaType(ctaType: String) = apply { this.ctaType = ctaType }
        fun screenName(screenName: String) = apply { this.screenName = screenName }
        /**
         * A null argument leaves the current value in place, which is either the default "0" or an
         * id set earlier.
         */
        fun sessionId(sessionId: String?) = apply { sessionId?.let { this.sessionId = it } }
        fun startTime(time: String) = apply { this.startTime = time }
        fun endTime(time: String) = apply { this.endTime = time }
        fun utm(utm: Utm) = apply { this.utm = utm }
        /**
         * Copies into a map the builder owns, so later edits through getExtraInfo do not touch the
         * caller's map; a null argument clears extra.
         */
        fun extra(extra: Map<String, String>?) = apply { this.extra = extra?.toMutableMap()  }
        /**
         * Returns the builder's own map, not a copy, so entries added to it before build end up in
         * the event; it is null if extra was never set.
         */
        fun getExtraInfo() : MutableMap<String, String>?{
            return this.extra
        }
        fun eventName(eventName: String) = apply { this.eventName = eventName }
        fun appVersion(appVersion: String) = apply { this.appVersion = appVersion }
        fun transactionType(transactionType: String) = apply { this.transactionType = transactionType }
        fun entityType(entityType: Int) = apply { this.entityType= entityType }
        fun subEntityType(subEntityType: Int) = apply { this.subEntityType = subEntityType }
        /**
         * Blank input, "0" and the literal "null" all become "0"; for example "null" gives "0" and
         * "AB12" is kept as is.
         */
        fun entityCode(entityCode: String) = apply {this.entityCode=if(entityCode.isBlank() || listOf("0","null").contains(entityCode)) "0" else entityCode}
        fun subEntityCode(subEntityCode: String) = apply { this.subEntityCode=subEntityCode }
        fun id(id: String) = apply{this.id=id}
        fun sequence(sequence: Int) = apply { this.sequence = sequence }
        fun type(type: String) = apply { this.type = type }
        fun sourceScreenName(sourceScreenName: String) = apply{this.sourceScreenName=sourceScreenName}
        fun institutionId(institutionId: String) = apply { this.institutionId = institutionId }
        fun trackId(trackId: String?) = apply { this.uuid = trackId }

        /**
         * Overwrites all three DRE fields, including with nulls, so it can clear values set
         * earlier.
         */
        fun dreMeta(algo: String?, type: String?, refKey: String? = null) = apply {
            this.dreAlgo = algo
            this.dreType = type
            this.dreRefKey = refKey
        }

        /**
         * A null or effectively empty argument changes nothing and keeps any DRE values set
         * before; otherwise all three fields are replaced.
         */
        fun dreMeta(analyticsDreMeta: AnalyticsDreMeta?) = apply {
            if (analyticsDreMeta != null && !analyticsDreMeta.isEffectivelyEmpty()) {
                this.dreAlgo = analyticsDreMeta.algo
                this.dreType = analyticsDreMeta.type
                this.dreRefKey = analyticsDreMeta.refKey
            }
        }

        fun build(): EventPurple {
            // An unset entity type looks up key 0, and a key missing from the map yields "OTHER".
            val entityTypeValue = Constants.entityTypeMap[entityType ?: 0] ?: "OTHER"

            // An unset sub-entity type looks up key -2, and a miss yields an empty string, which
            // toEvent later turns into null.
            val subEntityTypeValue= Constants.entityTypeMap[subEntityType ?: -2] ?: ""

            // With both times "0" or empty, start becomes now and end stays "0". With only start
            // missing, start copies end, so startTime("0") and endTime("5000") give "5000" for
            // both. A set start with a missing end is left unchanged.
            if ((startTime == "0" || startTime.isEmpty()) && (endTime == "0" || endTime.isEmpty())) {
                startTime = System.currentTimeMillis().toString()
                endTime = "0"
            } else if ((startTime == "0" || startTime.isEmpty()) && (endTime != "0" && endTime.isNotEmpty())) {
                startTime = endTime
            } else if (startTime != "0" && startTime.isNotEmpty() && endTime != "0" && endTime.isNotEmpty()) {
                // Both times are set; they are used as given
            }
            // Nulls get defaults here: empty strings for screenName, eventName and uuid, "0" for
            // entityCode, 0 for sequence, and the DefaultValue utm and app version. The extra map
            // is copied, so later builder edits do not reach the event.
            return EventPurple(
                actionOn = this.actionOn,
                actionType = this.actionType,
                ctaType = this.ctaType,
                screenName = this.screenName ?: "",
                eventName = this.eventName ?: "",
                id = this.id,
                sessionId = this.sessionId,
                startTime = this.startTime,
                endTime = this.endTime,
                utm = this.utm?: DefaultValue.defaultUtm,
                sourceScreenName=this.sourceScreenName,
                appVersion = this.appVersion ?: DefaultValue.DEFAULT_APP_VERSION,
                entityType = entityTypeValue,
                entityCode = this.entityCode ?: "0",
                subEntityType = subEntityTypeValue,
                subEntityCode = this.subEntityCode,
                transactionType = this.transactionType,
                sequence = this.sequence ?: 0,
                type = this.type,
                institutionId = this.institutionId,
                uuid = this.uuid ?: "",
                extra = this.extra?.toMap(),
                dreAlgo = this.dreAlgo,
                dreType = this.dreType,
                dreRefKey = this.dreRefKey
            )
        }
    }
}
