package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.basepropertykey.ArticlePropertyKey
import com.qualetro.feature.composite.grandround.model.metadata.ArticleMetaData
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.core.analytics.AnalyticsProperties
import com.qualetro.feature.core.analytics.BasePropertyKey

/**
 * Maps [GrArticleUiModel.entitySubType] (or fallback from product type) to a trimmed string for analytics;
 * empty when neither is available.
 */
private fun resolveSubEntityTypeForArticle(model: GrArticleUiModel?): String {
    // Trimming first means a blank or whitespace-only API value falls back to the product type.
    val fromApi = model?.entitySubType?.trim().orEmpty()
    if (fromApi.isNotEmpty()) return fromApi
    // The product type is matched by numeric id against GRProductType; a null, unparseable or
    // unknown id yields an empty string.
    return model?.productType?.toInt()
        ?.let { id -> GRProductType.values().firstOrNull { it.id == id }?.name }
        ?.trim()
        .orEmpty()
}

/** Attaches [ArticlePropertyKey.SUB_ENTITY_TYPE] to existing analytics properties; never null map. */
internal fun ArticleMetaData.withSubEntityTypeAnalytics(model: GrArticleUiModel): ArticleMetaData {
    val value = resolveSubEntityTypeForArticle(model)
    val props = AnalyticsProperties<BasePropertyKey, Any>().apply {
        // Existing properties are copied in first, so SUB_ENTITY_TYPE overwrites any earlier value
        // under that key.
        this@withSubEntityTypeAnalytics.analyticsProperties?.let { putAll(it) }
        // The key is always written, even when the resolved value is empty.
        put(ArticlePropertyKey.SUB_ENTITY_TYPE, value)
    }
    return copy(analyticsProperties = props)
}
