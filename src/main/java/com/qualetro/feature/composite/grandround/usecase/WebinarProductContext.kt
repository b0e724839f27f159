/*
 * Presents a webinar list item as a product context by mapping its analytics metadata, legacy id
 * and code into the fields ProductContextProvider asks for, with the product type fixed to
 * webinar.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.dxfeed.comment.ProductContextProvider
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.analytics.AnalyticsDreMeta

class WebinarProductContext(model: WebinarListItemUiModel) : ProductContextProvider {
    override val analyticsDreMeta: AnalyticsDreMeta? = model.analyticsDreMeta
    override val productTypeId: Int? = model.legacyId
    override val productType: Int = GRProductType.WEBINAR.id
    /**
     * Uses code when entityCode is null; if both are null, the result is null.
     */
    override val entityCode: String? = model.entityCode ?: model.code
    override val entityType: String = "WEBINAR"
    override val entitySubType: String? = null
}
