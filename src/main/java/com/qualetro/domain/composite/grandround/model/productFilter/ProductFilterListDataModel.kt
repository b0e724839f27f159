/*
 * Wraps the filter groups; the list may be null but has no default.
 */
package com.qualetro.domain.composite.grandround.model.productFilter

data class ProductFilterListDataModel(
    val filterList: List<ProductFilterDataModel>?
)
