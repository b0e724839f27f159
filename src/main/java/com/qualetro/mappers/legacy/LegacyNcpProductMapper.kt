/*
 * Maps a game product data model onto a new NcpProduct by copying its product type, type id,
 * arcade id, category name and comment flag.
 */
package com.qualetro.mappers.legacy

import com.qualetro.domain.composite.grandround.model.NcpProductDataModel
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class LegacyNcpProductMapper @Inject constructor() : Mapper<NcpProductDataModel, NcpProduct> {
    override fun convert(from: NcpProductDataModel): NcpProduct {
        return (NcpProduct().apply {
            this.product_type = from.productType
            this.product_type_id = from.productTypeId
            this.arcade_id = from.arcadeId
            this.category_name = from.categoryName
            this.comment_flag = from.commentFlag
        })
    }
}
