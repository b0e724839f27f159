/*
 * Builds the suggestion-list response by hand. The scalar fields mc, m and offset are read only
 * when they are primitives. err is bound through the context only when it is an object. Each
 * element of the lc array is bound to GRFeedProductsItemResponse. A body that is not a JSON object
 * gives a response with just an empty lc.
 */
package com.qualetro.data.composite.grandround.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.grandround.network.model.response.GRFeedProductsItemResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.data.network.model.response.PurpleErrorResponse
import java.lang.reflect.Type

class SuggestionResponseDeserializer : JsonDeserializer<BasePurpleResponse<List<GRFeedProductsItemResponse>>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BasePurpleResponse<List<GRFeedProductsItemResponse>> {
        val jsonObject = if (json.isJsonObject){
            json.asJsonObject
        } else {
            null
        } ?: return BasePurpleResponse(lc = emptyList())

        val mc = jsonObject.get("mc")?.takeIf { it.isJsonPrimitive }?.asString
        val m = jsonObject.get("m")?.takeIf { it.isJsonPrimitive }?.asString
        // offset is read with asInt, so a primitive that is not a number, such as "abc", throws
        // NumberFormatException instead of being skipped.
        val o = jsonObject.get("offset")?.takeIf { it.isJsonPrimitive }?.asInt

        val err = jsonObject.get("err")?.takeIf { it.isJsonObject }?.let { errElement ->
            context.deserialize<PurpleErrorResponse>(errElement, PurpleErrorResponse::class.java)
        }

        val listElement = jsonObject.get("lc")
        val listArray = listElement?.takeIf { it.isJsonArray }?.asJsonArray
        // mapNotNull drops elements the context binds to null, such as JSON nulls, so the list
        // holds only bound items.
        val resultList: List<GRFeedProductsItemResponse> = listArray?.mapNotNull { item ->
            context.deserialize<GRFeedProductsItemResponse>(
                item,
                object :
                    TypeToken<GRFeedProductsItemResponse>() {}.type)
        } ?: listOf() // Return an empty list if it's not a valid JSON array

        // The same list fills both lc and data.
        return BasePurpleResponse(
            mc = mc,
            m = m,
            lc = resultList,
            data = resultList,
            offset = o,
            err = err
        )
    }
}
