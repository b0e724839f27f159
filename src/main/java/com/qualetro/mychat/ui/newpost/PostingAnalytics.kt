package com.qualetro.mychat.ui.newpost

import android.content.Context
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsEventParams
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType

/**
 * Sends the posting and reposting screens' analytics events: each AnalyticsEventParams becomes one
 * Purple event that goes to the server.
 */
object PostingAnalytics {

    fun sendAnalytics(context: Context?, params: AnalyticsEventParams) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(params.toEventBuilder())
                .debug(AnalyticsDebug(PostingAnalytics::class.java.name))
                .build(),
            context
        )
    }

    fun sendAnalyticsForReposting(context: Context?, params: AnalyticsEventParams) = sendAnalytics(context, params)

    /** A refine attempt's outcome, sent from the composer's "FEED_POSTING" screen. */
    fun sendItemTriggeredForRefine(
        context: Context?,
        sourceScreenName: String?,
        entityType: Int,
        entityCode: String?,
        actionOn: String,
        eventName: String,
    ) = sendAnalytics(
        context,
        AnalyticsEventParams(
            actionOn = actionOn,
            actionType = "ITEM_TRIGGERED",
            screenName = "FEED_POSTING",
            eventName = eventName,
            sourceScreenName = sourceScreenName,
            entityType = entityType,
            entityCode = entityCode ?: "0",
        )
    )

    private fun AnalyticsEventParams.toEventBuilder(): EventPurple.Builder {
        val builder = EventPurple.Builder()
            .screenName(screenName)
            .eventName(eventName)
            .entityCode(entityCode)
            .extra(extra)
            .dreMeta(analyticsDreMeta)
        actionOn?.let { builder.actionOn(it) }
        actionType?.let { builder.actionType(it) }
        ctaType?.let { builder.ctaType(it) }
        sourceScreenName?.let { builder.sourceScreenName(it) }
        entityType?.let { builder.entityType(it) }
        subEntityType?.let { builder.subEntityType(it) }
        subEntityCode?.let { builder.subEntityCode(it) }
        transactionType?.let { builder.transactionType(it) }
        if (startTime.isNotEmpty()) builder.startTime(startTime)
        if (endTime.isNotEmpty()) builder.endTime(endTime)
        return builder
    }
}
