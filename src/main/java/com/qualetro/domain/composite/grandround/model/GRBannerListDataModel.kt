/*
 * Groups banners under an id, so the whole list can be used wherever a GRProductsDataModel is
 * expected.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

data class GRBannerListDataModel (

    val id: Int,
    val list: List<GRBannerDataModel>

): GRProductsDataModel()
