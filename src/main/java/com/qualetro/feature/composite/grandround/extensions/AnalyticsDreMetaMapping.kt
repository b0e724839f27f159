/*
 * Maps the DRE metadata carried by webinar, article, doc talk, CME and product feed models into
 * AnalyticsDreMeta, or null when there is none. Every mapping returns null unless at least one of
 * algo, type and refKey is non-null, and otherwise copies all three as they are, nulls included.
 * The response and webinar forms convert through toDataModel first, so the GRMetaDataModel check
 * is the one rule they share.
 */
package com.qualetro.feature.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataModel
import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.data.composite.grandround.network.model.response.toDataModel
import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.feature.composite.cme.model.CmeListProductUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.repost.GRProductRepostUiModel
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

/**
 * Returns non-null [AnalyticsDreMeta] when webinar [metadata] has at least one value.
 */
fun WebinarContentItemDataModel.analyticsDreMetaOrNull(): AnalyticsDreMeta? =
    metadata.toAnalyticsDreMetaOrNull()

fun GRMetaDataModel?.toAnalyticsDreMetaOrNull(): AnalyticsDreMeta? {
    val m = this ?: return null
    // For example, algo "a" with type and refKey null still yields a meta whose type and refKey
    // are null; only all three null gives null.
    if (m.algo == null && m.type == null && m.refKey == null) return null
    return AnalyticsDreMeta(algo = m.algo, type = m.type, refKey = m.refKey)
}

fun GRWebinarDataModel.analyticsDreMetaOrNull(): AnalyticsDreMeta? {
    // A missing metaDataResponse returns null before any conversion is attempted.
    val m = metaDataResponse ?: return null
    return m.toDataModel().toAnalyticsDreMetaOrNull()
}

fun GRMetaDataResponse?.toAnalyticsDreMetaOrNull(): AnalyticsDreMeta? {
    val response = this ?: return null
    return response.toDataModel().toAnalyticsDreMetaOrNull()
}

/**
 * The UI models keep the three values as flat dreMeta fields and repeat the same all-null check
 * inline.
 */
fun GrArticleUiModel.toAnalyticsDreMetaOrNull(): AnalyticsDreMeta? {
    if (dreMetaAlgo == null && dreMetaType == null && dreMetaRefKey == null) return null
    return AnalyticsDreMeta(algo = dreMetaAlgo, type = dreMetaType, refKey = dreMetaRefKey)
}

fun GRDocTalkUIModel.toAnalyticsDreMetaOrNull(): AnalyticsDreMeta? {
    if (dreMetaAlgo == null && dreMetaType == null && dreMetaRefKey == null) return null
    return AnalyticsDreMeta(algo = dreMetaAlgo, type = dreMetaType, refKey = dreMetaRefKey)
}

fun CmeListProductUiModel.toAnalyticsDreMetaOrNull(): AnalyticsDreMeta? {
    if (dreMetaAlgo == null && dreMetaType == null && dreMetaRefKey == null) return null
    return AnalyticsDreMeta(algo = dreMetaAlgo, type = dreMetaType, refKey = dreMetaRefKey)
}

/**
 * Same rule as the list product model, applied to adapter metadata.
 */
fun CmeAdapterMetaData.toAnalyticsDreMetaOrNull(): AnalyticsDreMeta? {
    if (dreMetaAlgo == null && dreMetaType == null && dreMetaRefKey == null) return null
    return AnalyticsDreMeta(algo = dreMetaAlgo, type = dreMetaType, refKey = dreMetaRefKey)
}

fun GRProductFeedUiModel.toAnalyticsDreMetaOrNull(): AnalyticsDreMeta? {
    if (dreMetaAlgo == null && dreMetaType == null && dreMetaRefKey == null) return null
    return AnalyticsDreMeta(algo = dreMetaAlgo, type = dreMetaType, refKey = dreMetaRefKey)
}

/**
 * Repost items follow the same all-null rule as feed items.
 */
fun GRProductRepostUiModel.toAnalyticsDreMetaOrNull(): AnalyticsDreMeta? {
    if (dreMetaAlgo == null && dreMetaType == null && dreMetaRefKey == null) return null
    return AnalyticsDreMeta(algo = dreMetaAlgo, type = dreMetaType, refKey = dreMetaRefKey)
}
