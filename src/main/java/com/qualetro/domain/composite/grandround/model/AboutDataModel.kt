/*
 * Carries the text of an about entry as a GRProductsDataModel; its strings default to empty and
 * productType defaults to 0.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

data class AboutDataModel(
    val textHighlight:String?="",
    val identifier:String?="",
    val description:String?="",
    val productType: Int = 0,
    val summary:String?="",

):GRProductsDataModel()
