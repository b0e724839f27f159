package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.basepropertykey.ArticlePropertyKey
import com.qualetro.feature.composite.grandround.analytics.basepropertykey.FeedPropertyKey
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.metadata.GRFeedMetaData
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRCmeUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRRepostFeedDeleteUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BasePropertyKey

/**
 * Always returns a string, never null: "" when there is no repost content or no product type
 * matches.
 */
private fun resolveSubEntityTypeStringForRepost(model: GRProductRepostUiModel): String {
    val content = model.repostContent ?: return ""
    val productType = when (content) {
        is GRProductFeedUiModel -> {
            val fallback = content.entitySubType?.trim().orEmpty()
            // A non-blank, trimmed entitySubType wins and returns from the whole function, so the
            // product type lookup is skipped.
            if (fallback.isNotEmpty()) return fallback
            val id = content.productType
            GRProductType.entries.find { it.id == id }
        }

        is GrArticleUiModel -> {
            val fromModel = content.entitySubType?.trim().orEmpty()
            if (fromModel.isNotEmpty()) return fromModel
            val id = content.productType
            GRProductType.entries.find { it.id == id }
        }

        is GRCmeUIModel -> GRProductType.entries.find { it.id == GRProductType.CME.id }
        is GRDocTalkUIModel -> {
            val id = content.productType
            // A null productType matches no entry, so the result falls through to "".
            GRProductType.entries.find { it.id == id?.toInt() }
        }
        is DxFeedUiModel -> {
            val id = content.productType
            GRProductType.entries.find { it.id == id?.toInt() }
        }

        is WebinarListItemUiModel -> GRProductType.entries.find { it.id == GRProductType.WEBINAR.id }
        is GRRepostFeedDeleteUiModel -> {
            val id = content.productType
            GRProductType.entries.find { it.id == id?.toInt() }
        }
        is GRWebinarUIModel -> {
            // A webinar without a product type is looked up by the webinar id.
            val id = content.productType ?: GRProductType.WEBINAR.id
            GRProductType.entries.find { it.id == id }
        }
        else -> {
            // Content types not listed fall back to the repost's own product type.
            val id = model.productType
            GRProductType.entries.find { it.id == id?.toInt() }
        }
    }

    // The enum constant's name is the value sent, e.g. the CME entry gives "CME".
    return productType?.name ?: ""
}

/** Copies with [FeedPropertyKey.SUB_ENTITY_TYPE] resolved from the repost content and product type. */
fun GRFeedMetaData.withSubEntityTypeForRepost(model: GRProductRepostUiModel): GRFeedMetaData =
    copy(
        analyticsProperties = AnalyticsProperties<BasePropertyKey, Any>().apply {
            // Existing properties are copied into a new instance first, so the put below overrides
            // any earlier SUB_ENTITY_TYPE and the receiver's map is not written to.
            this@withSubEntityTypeForRepost.analyticsProperties?.let { putAll(it) }
            put(FeedPropertyKey.SUB_ENTITY_TYPE, resolveSubEntityTypeStringForRepost(model))
        },
    )

/** Copies with [ArticlePropertyKey.SUB_ENTITY_TYPE] for embedded article repost content. */
fun ArticleMetaData.withSubEntityTypeForRepostArticle(model: GRProductRepostUiModel): ArticleMetaData {
    // Non-article content leaves the metadata unchanged.
    val article = model.repostContent as? GrArticleUiModel ?: return this
    // Same precedence as the feed variant: trimmed subtype, then product type name, then "".
    val sub = article.entitySubType?.trim().orEmpty().ifEmpty {
        GRProductType.entries.find { it.id == article.productType }?.name ?: ""

    }
    return copy(
        analyticsProperties = AnalyticsProperties<BasePropertyKey, Any>().apply {
            this@withSubEntityTypeForRepostArticle.analyticsProperties?.let { putAll(it) }
            put(ArticlePropertyKey.SUB_ENTITY_TYPE, sub)
        },
    )
}
