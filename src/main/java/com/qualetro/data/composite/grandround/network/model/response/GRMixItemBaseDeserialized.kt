/*
 * Has the same fields as GRMixListItemResponse except productSubtype, but holds products as typed
 * GRProductsBaseModelResponse values. Products has no default, so it must be passed.
 */
package com.qualetro.data.composite.grandround.network.model.response

data class GRMixItemBaseDeserialized(
    val productType: Int? = null,
    val textHighlight: String? = null,
    val identifier: String? = null,
    val description: String? = null,
    val modeOfProduct: String? = null,
    val  products: List<GRProductsBaseModelResponse>?,
    val summary: String? = null)
