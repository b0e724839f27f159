package com.qualetro.feature.composite.dxfeed.comment

import com.qualetro.feature.core.analytics.AnalyticsDreMeta

/**
 * Context of the parent product that owns a comment.
 */
interface ProductContextProvider {
    /**
     * Every field is nullable, so consumers must handle a product context that is only partly
     * known.
     */
    val entityCode: String?
    val entitySubType: String?
    val entityType: String?
    val productType: Int?
    val productTypeId: Int?
    val analyticsDreMeta: AnalyticsDreMeta?
        get() = null
}
