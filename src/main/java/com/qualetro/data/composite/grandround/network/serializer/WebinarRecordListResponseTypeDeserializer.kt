/*
 * Builds a WebinarRecordsDataResponse from a Gson tree by turning each element of the "records"
 * array into a RecordsItem with section name, section key, offset and parsed entries. The section
 * key picks the parser for that section's entries. A key equal to WebinarSectionKey.SPECIALITY.id
 * sends them to a fresh Gson as GRSpecialityItemResponse, and any other key sends them through the
 * context as GRWebinarItemResponse. Input that is not a JSON object gives a response with null
 * records.
 */
package com.qualetro.data.composite.grandround.network.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.grandround.constants.WebinarSectionKey
import com.qualetro.data.composite.grandround.network.model.response.GRSpecialityItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRWebinarItemResponse
import com.qualetro.data.composite.grandround.network.model.response.RecordsItem
import com.qualetro.data.composite.grandround.network.model.response.RecordsListBaseItemsResponse
import com.qualetro.data.composite.grandround.network.model.response.webinar.WebinarRecordsDataResponse
import com.qualetro.util.core.json.safeAsString
import java.lang.reflect.Type

class WebinarRecordListResponseTypeDeserializer : JsonDeserializer<WebinarRecordsDataResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): WebinarRecordsDataResponse {
        return if (json.isJsonObject && json.isJsonNull == false) {
            // A missing or non-array "records" leaves records null. Each array element is read
            // with asJsonObject, so it must be an object or Gson throws.
            val records = json.asJsonObject["records"]?.takeIf { it.isJsonArray }?.asJsonArray?.map {
                // The key is read once and used both to choose the parser and as sectionKey.
                // Offset text is parsed with toIntOrNull, so "20" gives 20 and "abc" gives null.
                val key = it.asJsonObject["section_key"]?.safeAsString()
                RecordsItem(
                    sectionName = it.asJsonObject["section_name"]?.safeAsString(),
                    list = ArrayList<RecordsListBaseItemsResponse>().apply {
                        // A missing or non-array "list" yields an empty list, not null. Here map
                        // runs only for the side effect of add.
                        it.asJsonObject["list"]?.takeIf { listElement -> listElement.isJsonArray }?.asJsonArray?.map { jsonElement ->
                            if (key == WebinarSectionKey.SPECIALITY.id) {
                                // A fresh Gson ignores adapters registered on the calling Gson,
                                // and these entries get no rawResponse.
                                add(Gson().fromJson<GRSpecialityItemResponse>(jsonElement, object : TypeToken<GRSpecialityItemResponse>() {}.type))
                            } else {
                                // Other entries use the context and keep their raw JSON text in
                                // `rawResponse`. With no context, the entry is skipped.
                                context?.deserialize<GRWebinarItemResponse>(jsonElement, object : TypeToken<GRWebinarItemResponse>() {}.type)?.copy(
                                    rawResponse = jsonElement.toString()
                                )?.let { item -> add(item) }
                            }
                        }
                    },
                    sectionKey = key,
                    offset = it.asJsonObject["offset"]?.safeAsString()?.toIntOrNull()
                )
            }
            WebinarRecordsDataResponse(records)
        } else {
            WebinarRecordsDataResponse(null)
        }
    }
}
