/*
 * Turns a click on a repost card into an adapter state, or for one content kind into direct
 * navigation. The top-level function works with the V3 adapter and its view holder. When mainCard
 * is true it reports the repost itself as a feed click. Otherwise it checks the runtime type of
 * the reposted content and builds article, webinar or feed metadata for that content. The results
 * are emitted on the adapter's _uiStates, so collectors must handle article, webinar and feed
 * state types. The GRRepostDelegateAdapterV2 extension is a simpler path that always reports the
 * repost itself. Both are suspend functions because emit is a suspending call.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.ArticleEventType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.metadata.analyticsMiscData
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel

/**
 * mainCard chooses between the outer repost and its embedded content. trigger reaches
 * triggerAnalytics only in the GRFeedMetaData branches; the article and webinar branches ignore
 * it.
 */
suspend fun emitFeedItemClicked(
    adapter: GRRepostAdapterV3,
    holder: GRRepostAdapterV3.RepostViewHolder,
    model: GRProductRepostUiModel,
    mainCard: Boolean,
    trigger: Boolean,
) {
    // A click on the outer card takes its ids from model rather than from repostContent.
    if (mainCard) {
        // Every feed-metadata branch passes its metadata through withSubEntityTypeForRepost with
        // the outer repost model, even when the ids come from the nested content.
        val data = GRFeedMetaData(
            productTypeId = model.productTypeId,
            productType = model.productType,
            eventType = FeedEventType.FEED_CARD_CLICK,
            screenNameV2 = ScreenType.GRAND_ROUND.id,
            triggerAnalytics = trigger,
        ).withSubEntityTypeForRepost(model)

        // feedId is model.feedId.toString() with no fallback, while a missing entityCode becomes
        // an empty string.
        adapter._uiStates.emit(
            GRFeedAdapterViewState.OnItemClicked(
                feedId = model.feedId.toString(),
                code = model.entityCode ?: "",
                metadata = data,
                analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
            ),

        )
    } else {
        // The content is smart-cast by its runtime type. Any content with an unmatched type falls
        // to else, which asks the holder for its id and product type.
        when (val repostContent = model.repostContent) {
            is GrArticleUiModel -> {
                // A null productType defaults to the article id from GRProductType, and a null
                // safeUrl defaults to "". analyticsDreMeta comes from the outer repost model, not
                // from the article.
                val data = ArticleMetaData(
                    id = repostContent.id,
                    productType = repostContent.productType ?: GRProductType.ARTICLE.id,
                    productTypeId =repostContent.productTypeId,
                    eventType = ArticleEventType.REFERENCE_CARD_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                    safeUrl = repostContent.safeUrl ?: "",
                    analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
                ).analyticsMiscData(
                    postType = repostContent.clinicalResourceType,
                    speciality = repostContent.speciality.title,
                ).withSubEntityTypeForRepostArticle(model)
                // Article clicks are emitted as GrArticleAdapterViewState, not as the feed click
                // state the other emitting branches use.
                adapter._uiStates.emit(
                    GrArticleAdapterViewState.OnItemClicked(
                        metaData = data,
                    )
                )
            }
            is GRWebinarUIModel -> {
                // A null webinarId becomes 0. This branch attaches no analyticsDreMeta and no
                // trigger flag.
                val data = WebinarMetaData(
                    productTypeId = repostContent.webinarId ?:0,
                    entityCode = repostContent.entityCode,
                    productType = repostContent.productType
                        ?: GRProductType.WEBINAR.id,
                    eventType = WebinarEventType.WEBINAR_CARD_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                )
                adapter._uiStates.emit(
                    GRWebinarAdapterViewState.OnWebinarClicked(
                        metaData = data,
                    )
                )
            }
            is WebinarListItemUiModel -> {
                // entityCode falls back to code, and productType is always the webinar id,
                // whatever the item carries.
                val data = WebinarMetaData(
                    productTypeId = repostContent.legacyId,
                    entityCode = repostContent.entityCode
                        ?: repostContent.code,
                    productType = GRProductType.WEBINAR.id,
                    eventType = WebinarEventType.WEBINAR_CARD_CLICK,
                    screenName = ScreenType.GRAND_ROUND.id,
                ).analyticsMiscData(
                    status = repostContent.status?.name,
                )
                // This branch emits nothing; it navigates through the holder instead. Only the
                // product type, id and entity code are read back from data, together with
                // analytics meta taken from the outer model.
                holder.navigateToWebinarDetail(
                    ScreenType.GRAND_ROUND.id,
                    data.productType,
                    data.productTypeId,
                    data.entityCode,
                    model.toAnalyticsDreMetaOrNull(),
                )
            }
            is GRProductFeedUiModel-> {
                // This branch has the same shape as the main-card path, but the ids come from the
                // reposted feed item, and a null feedId becomes "".
                val data = GRFeedMetaData(
                    productTypeId = repostContent.productTypeId,
                    productType = repostContent.productType,
                    eventType = FeedEventType.FEED_CARD_CLICK,
                    screenNameV2 = ScreenType.GRAND_ROUND.id,
                    triggerAnalytics = trigger,
                ).withSubEntityTypeForRepost(model)

                adapter._uiStates.emit(
                    GRFeedAdapterViewState.OnItemClicked(
                        feedId = repostContent.feedId?.toString() ?: "",
                        code = repostContent.entityCode ?: "",
                        metadata = data,
                        analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
                    ),
                )
            }
            is GRCmeUIModel -> {
                // courseId serves as both productTypeId and feedId, and productType is always the
                // CME id.
                val data = GRFeedMetaData(
                    productTypeId = repostContent.courseId,
                    productType = GRProductType.CME.id,
                    eventType = FeedEventType.FEED_CARD_CLICK,
                    screenNameV2 = ScreenType.GRAND_ROUND.id,
                    triggerAnalytics = trigger,
                ).withSubEntityTypeForRepost(model)

                adapter._uiStates.emit(
                    GRFeedAdapterViewState.OnItemClicked(
                        feedId = repostContent.courseId?.toString() ?: "",
                        code = repostContent.entityCode ?: "",
                        metadata = data,
                        analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
                    ),
                )
            }
            is GRDocTalkUIModel-> {
                // The DocTalk id serves as both productTypeId and feedId.
                val data = GRFeedMetaData(
                    productTypeId = repostContent.id,
                    productType = repostContent.productType,
                    eventType = FeedEventType.FEED_CARD_CLICK,
                    screenNameV2 = ScreenType.GRAND_ROUND.id,
                    triggerAnalytics = trigger,
                ).withSubEntityTypeForRepost(model)

                adapter._uiStates.emit(
                    GRFeedAdapterViewState.OnItemClicked(
                        feedId = repostContent.id?.toString() ?: "",
                        code = repostContent.entityCode ?: "",
                        metadata = data,
                        analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
                    ),
                )
            }
            is DxFeedUiModel -> {
                // This branch mirrors the GRProductFeedUiModel branch, using the Dx item's own
                // feedId and productTypeId.
                val data = GRFeedMetaData(
                    productTypeId = repostContent.productTypeId,
                    productType = repostContent.productType,
                    eventType = FeedEventType.FEED_CARD_CLICK,
                    screenNameV2 = ScreenType.GRAND_ROUND.id,
                    triggerAnalytics = trigger,
                ).withSubEntityTypeForRepost(model)

                adapter._uiStates.emit(
                    GRFeedAdapterViewState.OnItemClicked(
                        feedId = repostContent.feedId?.toString() ?: "",
                        code = repostContent.entityCode ?: "",
                        metadata = data,
                        analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
                    ),
                )
            }
            else -> {
                // The fallback delegates id and product type lookups to helpers on the holder,
                // passing the untyped repostContent.
                val data = GRFeedMetaData(
                    productTypeId = holder.getProductTypeIdFromRepostContent(
                        model.repostContent,
                    ),
                    productType = holder.getProductTypeFromRepostContent(
                        model.repostContent,
                    ),
                    eventType = FeedEventType.FEED_CARD_CLICK,
                    screenNameV2 = ScreenType.GRAND_ROUND.id,
                    triggerAnalytics = trigger,
                ).withSubEntityTypeForRepost(model)

                // A null id from the holder becomes "". Unlike the typed branches, code here is
                // the outer repost's entityCode, not the content's.
                adapter._uiStates.emit(
                    GRFeedAdapterViewState.OnItemClicked(
                        feedId = holder.getIdFromRepostContent(model.repostContent)?.toString()
                            ?: "",
                        code = model.entityCode ?: "",
                        metadata = data,
                        analyticsDreMeta = model.toAnalyticsDreMetaOrNull(),
                    ),
                )
            }
        }
    }
}

/**
 * The V2 adapter path has no mainCard or trigger input, so it always reports the repost itself. It
 * adds mediaType id as postType and the userHashTags title as speciality, sends no
 * analyticsDreMeta, and leaves triggerAnalytics at its default.
 */
internal suspend fun GRRepostDelegateAdapterV2.emitFeedItemClicked(
    model: GRProductRepostUiModel
) {
    val data = GRFeedMetaData(
            productTypeId = model.productTypeId,
            productType = model.productType,
            eventType = FeedEventType.FEED_CARD_CLICK,
            screenNameV2 = ScreenType.GRAND_ROUND.id
        ).analyticsMiscData(
        postType = model.mediaType.id,
        speciality = model.userHashTags.title
    )
    _uiStates.emit(
        GRFeedAdapterViewState.OnItemClicked(
            feedId = model.feedId.toString(),
            code = model.entityCode ?: "",
            metadata = data
        )
    )
}
