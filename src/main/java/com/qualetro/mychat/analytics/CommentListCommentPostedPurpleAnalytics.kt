/*
 * Builds and logs a COMMENT_POSTED purple analytics event when a comment or a reply is posted from
 * the comment list. Both public entry points first call resolveParentEntity to turn the commented
 * item into an (entity type, entity code, legacy id) triple. They then fall back to
 * analyticsUIInfo's entity code if the code is blank, and pass everything to send. send adds the
 * extras, picks the screen name and builds EventPurple before logging it through
 * AnalyticsManagerPurple. The object holds no state, so the calls can come in any order.
 */
package com.qualetro.mychat.analytics

import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCSessionBModel
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel

/**
 * Logs the COMMENT_POSTED purple analytics event for comments and replies posted from the comment list.
 */
internal object CommentListCommentPostedPurpleAnalytics {

    /**
     * A non-blank source screen name always wins. Otherwise the screen identifier picks a detail
     * screen, where the comment and reply identifiers for feed and for clinical resource share one
     * name. A null or unknown identifier gives COMMENT_LIST.
     */
    private fun purpleScreenNameForPostedComment(
        sourceScreenName: String?,
        screenIdentifier: String?,
    ): String {
        // The return inside let leaves the whole function at once, so the when below runs only for
        // a null or blank name.
        sourceScreenName?.takeIf { it.isNotBlank() }?.let { return it }
        return when (screenIdentifier) {
            "intent_comment_list_feed" -> "FEED_DETAIL"
            "intent_comment_reply_list_feed" -> "FEED_DETAIL"
            "intent_comment_list_doctalk" -> "DOCTALKS_DETAIL"
            "intent_comment_list_event" -> "EVENT_DETAIL"
            "intent_comment_list_event_session" -> "EVENT_SESSION_DETAIL"
            "intent_comment_list_clinical_resource", "intent_comment_reply_list_clinical_resource" ->
                "REFERENCE_DETAIL"
            else -> "COMMENT_LIST"
        }
    }

    /**
     * Returns (entity type, entity code, legacy id) for the commented item.
     */
    private fun resolveParentEntity(
        parentModel: Any?,
        postedComment: DCCommentBModel,
        analyticsUIInfo: AnalyticsUIInfo?,
        screenIdentifier: String?,
    ): Triple<Int, String, String> {
        // The branches are tried in order by the model's runtime type. For clinical resources,
        // feeds and doctalks, the entity code comes from the model, falls back to
        // analyticsUIInfo's code when blank, and the legacy id is the model's own id.
        if (parentModel is DCClinicalResourcesBModel) {
            var ec = parentModel.entityCode.orEmpty()
            if (ec.isBlank()) {
                ec = analyticsUIInfo?.entityCode.orEmpty()
            }
            return Triple(
                GRProductType.ARTICLE.id,
                ec,
                parentModel.id.toString(),
            )
        }
        if (parentModel is DCFeedBModel) {
            var ec = parentModel.entityCode.orEmpty()
            if (ec.isBlank()) {
                ec = analyticsUIInfo?.entityCode.orEmpty()
            }
            return Triple(
                GRProductType.FEED.id,
                ec,
                parentModel.feedId.toString(),
            )
        }
        if (parentModel is DcDocTalkBModel) {
            var ec = parentModel.entityCode.orEmpty()
            if (ec.isBlank()) {
                ec = analyticsUIInfo?.entityCode.orEmpty()
            }
            // A productType of 27 selects WEBINAR; any other value, null included, gives DOCTALK.
            val et = when (parentModel.productType) {
                27 -> DQProductType.WEBINAR.numVal
                else -> DQProductType.DOCTALK.numVal
            }
            return Triple(et, ec, parentModel.id.toString())
        }
        // Events and sessions use one id as both entity code and legacy id, and analyticsUIInfo is
        // ignored here.
        if (parentModel is DCEventBModel) {
            return Triple(
                DQProductType.EVENT.numVal,
                parentModel.eventId.toString(),
                parentModel.eventId.toString(),
            )
        }
        if (parentModel is DCSessionBModel) {
            return Triple(
                DQProductType.EVENT_PROGRAM.numVal,
                parentModel.programId.toString(),
                parentModel.programId.toString(),
            )
        }
        if (parentModel is NcpProduct) {
            // A null product_type defaults to FEED.
            val et = parentModel.product_type ?: DQProductType.FEED.numVal
            return Triple(
                et,
                parentModel.product_type_id.toString(),
                parentModel.product_type_id.toString(),
            )
        }
        // This is reached for a null or unrecognised parent. mainParentId is preferred over
        // parentProductId. For example, a null mainParentId with a parentProductId of 42 gives
        // "42", and both null give an empty string.
        val fromComment = when {
            postedComment.mainParentId != null -> postedComment.mainParentId.toString()
            postedComment.parentProductId != null -> postedComment.parentProductId.toString()
            else -> ""
        }
        // Unlike the model branches, analyticsUIInfo's code comes first here, and the
        // comment-derived id is only the fallback.
        var ec = analyticsUIInfo?.entityCode.orEmpty()
        if (ec.isBlank()) {
            ec = fromComment
        }
        // An explicit entityType in analyticsUIInfo wins. Otherwise the identifier decides, and
        // the event identifiers, unknown values and null all land on FEED.
        val et = analyticsUIInfo?.entityType ?: when (screenIdentifier) {
            "intent_comment_list_feed" -> GRProductType.FEED.id
            "intent_comment_list_doctalk" -> DQProductType.DOCTALK.numVal
            "intent_comment_list_clinical_resource" -> GRProductType.ARTICLE.id
            "intent_comment_reply_list_clinical_resource" -> GRProductType.ARTICLE.id
            "intent_comment_reply_list_feed" -> GRProductType.FEED.id
            else -> GRProductType.FEED.id
        }
        // The comment-derived id doubles as the legacy id, so it can be empty; send then leaves
        // legacy_id out.
        return Triple(et, ec, fromComment)
    }

    private fun send(
        screenIdentifier: String?,
        analyticsUIInfo: AnalyticsUIInfo?,
        entityType: Int,
        entityCode: String,
        legacyId: String?,
        postedComment: DCCommentBModel,
        replyParentCommentId: String?,
        tag: String,
    ) {
        // Any exception thrown while building or logging the event is caught here and never
        // reaches the caller.
        try {
            val extra = mutableMapOf<String, String>()
            // legacy_id is added only when it is non-null and non-blank.
            if (!legacyId.isNullOrBlank()) {
                extra["legacy_id"] = legacyId
            }
            // comment_id is added only when the id converts to a positive Int, so a null or zero
            // id leaves it out.
            postedComment.commentId?.toInt()?.takeIf { it > 0 }?.let {
                extra["comment_id"] = it.toString()
            }
            val extraMap = extra.toMap()
            val purpleScreenName = purpleScreenNameForPostedComment(
                analyticsUIInfo?.sourceScreenName,
                screenIdentifier,
            )
            // Every event from here is a CLICK on COMMENT_POSTED with a BUTTON cta. Only the
            // entity, the screen name, the dre meta and the extras vary.
            val purpleEventBuilder = EventPurple.Builder()
                .eventName("CLICK")
                .entityType(entityType)
                .entityCode(entityCode)
                .screenName(purpleScreenName)
                .actionOn("COMMENT_POSTED")
                .actionType("CLICK")
                .ctaType("BUTTON")
                .dreMeta(analyticsUIInfo?.analyticsDreMeta)
                .extra(extraMap)
            // The reply parent id is trimmed. A null or blank value leaves the sub-entity unset,
            // which is always the case for main comments because they pass null.
            val replyParentId = replyParentCommentId?.trim()?.takeIf { it.isNotEmpty() }
            if (replyParentId != null) {
                purpleEventBuilder.subEntityType(GRProductType.COMMENT.id).subEntityCode(replyParentId)
            }
            // The tag labels the debug output, so main comments and replies can be told apart.
            val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(purpleEventBuilder)
                .debug(AnalyticsDebug(tag))
                .build()
            AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
        } catch (e: Exception) {
        }
    }

    fun logMainCommentPosted(
        screenIdentifier: String?,
        parentModel: Any?,
        postedComment: DCCommentBModel,
        analyticsUIInfo: AnalyticsUIInfo?,
    ) {
        val (entityType, entityCode, legacyId) = resolveParentEntity(
            parentModel,
            postedComment,
            analyticsUIInfo,
            screenIdentifier,
        )
        // If the resolved code is still blank, it falls back to analyticsUIInfo's code, or to an
        // empty string when that is null.
        val entityCodeResolved = entityCode.ifBlank {
            analyticsUIInfo?.entityCode.orEmpty()
        }
        send(
            screenIdentifier = screenIdentifier,
            analyticsUIInfo = analyticsUIInfo,
            entityType = entityType,
            entityCode = entityCodeResolved,
            legacyId = legacyId,
            postedComment = postedComment,
            replyParentCommentId = null,
            tag = "CommentListMain",
        )
    }

    /**
     * The parent is resolved from threadComment and its parentModel, not from newReply. newReply
     * supplies only comment_id, and threadComment's id becomes the COMMENT sub-entity code.
     */
    fun logReplyPosted(
        screenIdentifier: String?,
        threadComment: DCCommentBModel,
        newReply: DCCommentBModel,
        analyticsUIInfo: AnalyticsUIInfo?,
    ) {
        val parentModel = threadComment.parentModel
        val (entityType, entityCode, legacyId) = resolveParentEntity(
            parentModel,
            threadComment,
            analyticsUIInfo,
            screenIdentifier,
        )
        val entityCodeResolved = entityCode.ifBlank {
            analyticsUIInfo?.entityCode.orEmpty()
        }
        send(
            screenIdentifier = screenIdentifier,
            analyticsUIInfo = analyticsUIInfo,
            entityType = entityType,
            entityCode = entityCodeResolved,
            legacyId = legacyId,
            postedComment = newReply,
            replyParentCommentId = threadComment.commentId?.toString(),
            tag = "CommentListReply",
        )
    }
}
