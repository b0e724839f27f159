package com.qualetro.domain.composite.grandround.model

/**
 * Wraps nullable info, product and template fields; only listSize is required.
 */
data class HCFTemplateDataModel(val info: HCFInfoDataModel?, val productId: String?, val productType: Int?, val template: Int?,val listSize:Int)
