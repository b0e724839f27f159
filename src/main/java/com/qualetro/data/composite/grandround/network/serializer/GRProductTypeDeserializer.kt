/*
 * Builds a GRMixItemBaseDeserialized for a mixed block of products. The object is first bound to
 * GRMixListItemResponse through the Gson context. Each raw product is then converted by
 * toGrProductsItem, with the block-level type, subtype, mode and highlight passed along. The
 * block's metadata is copied over beside the converted list. Non-objects, objects without a
 * products key and a missing context all yield null.
 */
package com.qualetro.data.composite.grandround.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.grandround.network.helper.toGrProductsItem
import com.qualetro.data.composite.grandround.network.model.response.GRMixItemBaseDeserialized
import com.qualetro.data.composite.grandround.network.model.response.GRMixListItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRProductsBaseModelResponse
import java.lang.reflect.Type

class GRProductTypeDeserializer : JsonDeserializer<GRMixItemBaseDeserialized> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GRMixItemBaseDeserialized? {
        if(json.isJsonObject.not()) return null
        val jsonObject = json.asJsonObject
        if (jsonObject.has("products").not()) return null
        val mixResponse = context?.deserialize<GRMixListItemResponse>(jsonObject, object : TypeToken<GRMixListItemResponse>(){}.type) ?: return null
        // Null entries, and entries that toGrProductsItem turns into null, are dropped, so the
        // list keeps only converted products; if products itself is null, grProducts stays null
        // rather than becoming empty.
        val grProducts : ArrayList<GRProductsBaseModelResponse>? = mixResponse.products?.map {
            it?.toGrProductsItem(
                productType = mixResponse.productType,
                productSubtype = mixResponse.productSubtype,
                context = context,
                modeOfProduct = mixResponse.modeOfProduct,
                textHighlight = mixResponse.textHighlight,
            )
        }?.mapNotNull { it } as ArrayList<GRProductsBaseModelResponse>?
        return GRMixItemBaseDeserialized(
            productType = mixResponse.productType,
            textHighlight = mixResponse.textHighlight,
            identifier = mixResponse.identifier,
            description = mixResponse.description,
            modeOfProduct = mixResponse.modeOfProduct,
            products = grProducts,
            summary = mixResponse.summary
        )
    }
}
