/*
 * Wraps a list of story items and an optional offset as a subclass of GRProductsDataModel.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

data class StoryDataModel(
    val offset: Int? = null,
    val lc: List<StoryItemDataModel>
):GRProductsDataModel()
