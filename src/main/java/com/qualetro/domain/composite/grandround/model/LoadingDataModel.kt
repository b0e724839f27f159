/*
 * Marks a loading entry among GRProductsDataModel items; its id defaults to the LOADING product
 * type's id, converted with toInt().
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

data class LoadingDataModel(val id: Int = GRProductType.LOADING.id.toInt()) : GRProductsDataModel()
