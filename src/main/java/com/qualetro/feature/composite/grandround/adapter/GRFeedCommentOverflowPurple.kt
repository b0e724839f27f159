/*
 * Builds and sends Purple analytics click events for the overflow menu of a Grand Round comment
 * card. Each public method maps the feed's parent entity type string to a numeric type and fills
 * an EventPurple builder with screen, entity, comment sub-entity and action fields. It then
 * attaches optional DRE metadata through applyPurpleDreMeta, wraps the builder in a server-bound
 * AnalyticsEventConfig and passes that to AnalyticsManagerPurple. Exceptions thrown while building
 * or logging are caught and dropped, so a failure there does not reach the caller.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.content.Context

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType

/**
 * Purple analytics bodies for GR comment card overflow.
 */
object GRFeedCommentOverflowPurple {

    /**
     * Adds algo, type and refKey only when the metadata is non-null and not effectively empty.
     * Otherwise it returns the builder unchanged, so the call chain continues without DRE fields.
     */
    private fun EventPurple.Builder.applyPurpleDreMeta(meta: AnalyticsDreMeta?): EventPurple.Builder {
        if (meta == null || meta.isEffectivelyEmpty()) return this
        return dreMeta(algo = meta.algo, type = meta.type, refKey = meta.refKey)
    }

    fun logConnectionRequestFromCommentOverflow(
        context: Context,
        screenName: String,
        actionOn: String,
        parentEntityTypeFromFeed: String?,
        parentEntityCode: String,
        connectionTargetCustomId: String,
        commentId: String,
        feedLegacyId: String?,
        analyticsDreMeta: AnalyticsDreMeta?
    ) {
        try {
            // A null parent type becomes an empty string. An unmatched type falls back to the FEED
            // product id, whereas logThreeDotsMenuAction falls back to 0.
            val entityTypeNum = DQProductType.fromStringVal(parentEntityTypeFromFeed.orEmpty())?.numVal
                ?: GRProductType.FEED.id
            // Only non-blank values are added, so a null or blank legacy id or connection target
            // leaves its key out and the map may be empty.
            val extra = mutableMapOf<String, String>()
            if (!feedLegacyId.isNullOrBlank()) {
                extra["legacy_id"] = feedLegacyId
            }
            if (connectionTargetCustomId.isNotBlank()) {
                extra["target"] = connectionTargetCustomId
            }
            // Tagged as an ICON click whose sub-entity is the comment, identified by commentId
            // under the parent entity code.
            val builder = EventPurple.Builder()
                .eventName("CLICK")
                .screenName(screenName)
                .entityType(entityTypeNum)
                .entityCode(parentEntityCode)
                .actionType("CLICK")
                .actionOn(actionOn)
                .ctaType("ICON")
                .subEntityType(DQProductType.COMMENT.numVal)
                .subEntityCode(commentId)
                .extra(extra)
                .applyPurpleDreMeta(analyticsDreMeta)
            // Both methods build the same config: an EVENT sent to the server and tagged for
            // debugging with this object's class name.
            val config = AnalyticsEventConfig.Builder(eventType = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(GRFeedCommentOverflowPurple::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, context)
        } catch (_: Exception) {
        }
    }

    fun logThreeDotsMenuAction(
        context: Context,
        screenName: String,
        parentEntityTypeFromFeed: String?,
        entityCode: String,
        commentId: String,
        actionOn: String,
        analyticsDreMeta: AnalyticsDreMeta?
    ) {
        try {
            // Here an unknown or null parent type yields 0 rather than the FEED id.
            val entityTypeNum = DQProductType.fromStringVal(parentEntityTypeFromFeed.orEmpty())?.numVal ?: 0
            // Uses the CLICK_SUB event with a TEXT cta and a transaction type for the three-dots
            // comment pop-up. Unlike the connection request, it sends no extra map.
            val builder = EventPurple.Builder()
                .eventName("CLICK_SUB")
                .entityType(entityTypeNum)
                .entityCode(entityCode)
                .subEntityType(DQProductType.COMMENT.numVal)
                .subEntityCode(commentId)
                .screenName(screenName)
                .actionOn(actionOn)
                .actionType("CLICK")
                .ctaType("TEXT")
                .transactionType("THREE_DOTS_COMMENT_SECTION_POP_UP")
                .applyPurpleDreMeta(analyticsDreMeta)
            val config = AnalyticsEventConfig.Builder(eventType = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(GRFeedCommentOverflowPurple::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, context)
        } catch (_: Exception) {
        }
    }
}
