/*
 * Models a product entry that can be used wherever the products base type is expected.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * Only list has a default, an empty ArrayList, so every other field must be passed explicitly.
 */
data class GRHCFDataModel(
    val classification: String?,
    val drawPattern: String?,
    val list: List<HCFTemplateDataModel>? = ArrayList(),
    val productType: Int?,
    val productTypeId: Int?,
    val subtitle: String?,
    val target: GRTargetDataModel?,
    val title: String?
) : GRProductsDataModel()
