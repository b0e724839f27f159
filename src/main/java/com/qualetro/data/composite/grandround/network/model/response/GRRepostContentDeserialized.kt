/*
 * Repost content after parsing: product type and id, an optional typed product model, and the
 * required non-null raw data.
 */
package com.qualetro.data.composite.grandround.network.model.response

data class GRRepostContentDeserialized(val productType: Int?, val productId: Int?, val data: GRProductsBaseModelResponse?, val rawData: Any) {
    override fun toString(): String {
        return "GRRepostContentDeserialized(productType=$productType, productId=$productId, data=$data, rawData=$rawData)"
    }
}
