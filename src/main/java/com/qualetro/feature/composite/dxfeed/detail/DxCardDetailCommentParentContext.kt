/*
 * Exposes a DxFeed UI model and an optional analytics meta through ProductContextProvider, so
 * comment code can read a product's identity without depending on the UI model type. Each entity
 * property is a getter that reads the wrapped model on every access, not a value stored at
 * construction.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.composite.dxfeed.comment.ProductContextProvider
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

/**
 * Adapts the detail DxFeed UI model + its analytics meta into the comment ecosystem's
 * [ProductContextProvider], as used by [DxCardDetailViewModel.getCommentParentContext].
 */
@Suppress("unused")
class DxCardDetailCommentParentContext(
    private val model: DxFeedUiModel,
    private val meta: AnalyticsDreMeta?,
) : ProductContextProvider {
    /**
     * Nulls pass straight through, so a model without an entity code gives the provider a null
     * code.
     */
    override val entityCode: String? get() = model.entityCode
    override val entityType: String? get() = model.entityType
    override val entitySubType: String? get() = model.entitySubType
    override val productType: Int? get() = model.productType
    override val productTypeId: Int? get() = model.productTypeId
    override val analyticsDreMeta: AnalyticsDreMeta? get() = meta
}
