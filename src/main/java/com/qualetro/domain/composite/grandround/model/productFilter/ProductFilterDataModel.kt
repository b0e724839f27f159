/*
 * Holds one filter group: its type, tab label, key and list of options.
 */
package com.qualetro.domain.composite.grandround.model.productFilter

data class ProductFilterDataModel(
    val filterType: String? = null,
    val tabName: String? = null,
    val list: List<ProductFilterTypeDataModel>? = null,
    val key: String? = null
)
