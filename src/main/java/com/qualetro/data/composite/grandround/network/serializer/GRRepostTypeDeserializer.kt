/*
 * Builds a GRRepostContentDeserialized from a repost: the object is bound to
 * GRRepostContentResponse through the Gson context, its data is converted with toGrProductsItem
 * using the repost's product type, and both the converted item and the raw data are kept.
 */
package com.qualetro.data.composite.grandround.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.grandround.network.helper.toGrProductsItem
import com.qualetro.data.composite.grandround.network.model.response.GRRepostContentDeserialized
import com.qualetro.data.composite.grandround.network.model.response.GRRepostContentResponse
import java.lang.reflect.Type

class GRRepostTypeDeserializer : JsonDeserializer<GRRepostContentDeserialized> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): GRRepostContentDeserialized? {
        if(json.isJsonObject.not()) return null
        val jsonObject = json.asJsonObject
        // An object without a data key, a missing context and a null data field all end in null,
        // so a returned value always carries a non-null rawData.
        if (jsonObject.has("data").not()) return null
        val repostResponse = context?.deserialize<GRRepostContentResponse>(jsonObject, object : TypeToken<GRRepostContentResponse>(){}.type) ?: return null
        val data =  repostResponse.data ?: return null
        val grProduct = data.toGrProductsItem(
            productType = repostResponse.productType,
            context = context

        )
        return GRRepostContentDeserialized(
            productType= repostResponse.productType,
            productId =repostResponse.productId,
            data=grProduct,
            rawData=data
        )
    }
}
