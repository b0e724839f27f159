/*
 * One filter option with display name, logo and value, all optional.
 */
package com.qualetro.domain.composite.grandround.model.productFilter

data class ProductFilterTypeDataModel(
    val name: String? = null,
    val logo: String? = null,
    val value: String? = null
)
