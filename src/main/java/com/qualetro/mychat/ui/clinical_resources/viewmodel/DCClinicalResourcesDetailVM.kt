package com.qualetro.mychat.ui.clinical_resources.viewmodel

import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel

fun logClinicalArticleCommentPostedPurple(
    clinicalModel: DCClinicalResourcesBModel,
    comment: DCCommentBModel,
    dreMeta: AnalyticsDreMeta?
) {
    // Any exception is swallowed, so an analytics failure never reaches the caller.
    try {
        val extra = buildMap<String, String> {
            put("legacy_id", clinicalModel.id.toString())
            // comment_id is added only when commentId converts to a positive Int; null or 0 is
            // omitted.
            comment.commentId?.toInt()?.takeIf { it > 0 }?.let { put("comment_id", it.toString()) }
        }
        val props = EventPurple.Builder()
            .eventName("CLICK")
            .entityType(GRProductType.FEED.id)
            .entityCode(clinicalModel.entityCode.orEmpty())
            .screenName("FEED_DETAIL")
            .actionOn("COMMENT_POSTED")
            .actionType("CLICK")
            .ctaType("BUTTON")
            .dreMeta(dreMeta)
            .extra(extra)
        // Only when parentProductType is 2 is the parent id sent as a COMMENT sub-entity.
        if (comment.parentProductType == 2) {
            comment.parentProductId?.toInt()?.let {
                props.subEntityType(GRProductType.COMMENT.id)
                    .subEntityCode(it.toString())
            }
        }
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(props)
                .debug(AnalyticsDebug(TAG = "DCClinicalResourcesDetailVM"))
                .build(),
            DocApplication.getContext()
        )
    } catch (e: Exception) {}
}
