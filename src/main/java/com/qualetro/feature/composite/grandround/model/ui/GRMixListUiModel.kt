/*
 * Groups an optional highlight text, product type and product list; identifier and description
 * default to empty strings.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel

data class GRMixListUiModel(
    val textHighLight: String?,
    val productType: Int?,
    val identifier: String? = "",
    val description: String? = "",
    val products: List<GRProductBaseUiModel>?,
)
