/*
 * Turns a JSON object with a "doctalks" array into a DoctalkListDataResponse holding one
 * RecordsItem per array element, in array order. Each element's section fields, its optional
 * "specialitylist" and its "list" items are read by hand. List items become speciality records or
 * doc talk records, depending on the section key. Input that is not an object, or a "doctalks"
 * value that is missing or not an array, gives null doctalks.
 */
package com.qualetro.data.composite.grandround.network.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.grandround.constants.WebinarSectionKey
import com.qualetro.data.composite.grandround.network.model.response.GRDocTalkItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRSpecialityItemResponse
import com.qualetro.data.composite.grandround.network.model.response.RecordsItem
import com.qualetro.data.composite.grandround.network.model.response.RecordsListBaseItemsResponse
import com.qualetro.data.composite.grandround.network.model.response.doctalk.DoctalkListDataResponse
import com.qualetro.util.core.json.safeAsString

class DoctalkListResponseTypeDeserializer : JsonDeserializer<DoctalkListDataResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: java.lang.reflect.Type?,
        context: JsonDeserializationContext?
    ): DoctalkListDataResponse {
        // Input that is not an object yields a response with null doctalks, not a null result.
        return if (json.isJsonObject && !json.isJsonNull) {
            val doctalksArray = json.asJsonObject.get("doctalks")
            val list = if (doctalksArray?.isJsonArray == true) {
                // Each element must be a JSON object, because asJsonObject is called on it without
                // a check.
                doctalksArray.asJsonArray.map { data ->
                    val sectionKey = data.asJsonObject.get("section_key")?.safeAsString()
                    val sectionName = data.asJsonObject.get("section_name")?.safeAsString()
                    // The offset is read as text and then parsed, so "20" gives 20 and a
                    // non-numeric value gives null.
                    val offset = data.asJsonObject.get("offset")?.safeAsString()?.toIntOrNull()
                    // A section without a "list" array gives no records.
                    val innerList = data.asJsonObject.get("list")?.takeIf { it.isJsonArray }?.asJsonArray
                    // A missing count key gives null, and a present one is read with asInt.
                    val videoCount = if (data.asJsonObject.has("video_count")) data.asJsonObject.get("video_count")?.asInt else null
                    val viewCount = if (data.asJsonObject.has("view_count")) data.asJsonObject.get("view_count")?.asInt else null
                    // The list starts empty, so a section without "specialitylist" still ends as
                    // null through the isNullOrEmpty check when RecordsItem is built.
                    var specialityList: ArrayList<GRSpecialityItemResponse>? = arrayListOf()
                    if (data.asJsonObject.has("specialitylist")) {
                        // Each entry is parsed by a new Gson instance, which has none of the
                        // adapters registered on the Gson that runs this deserializer.
                        specialityList = data.asJsonObject.get("specialitylist").asJsonArray.map {
                            val type = object : TypeToken<GRSpecialityItemResponse>() {}.type
                            val specialityList = Gson().fromJson(it, type) as GRSpecialityItemResponse
                            specialityList
                        }.let { ArrayList(it) }

                    }

                    // Items that cannot be deserialized are left out
                    val records = arrayListOf<RecordsListBaseItemsResponse>()
                    // A missing list leaves records empty; otherwise records keep the order of the
                    // list items.
                    innerList?.map { item ->
                        if (sectionKey == WebinarSectionKey.SPECIALITY.id) {
                            // In the speciality section each item is a GRSpecialityItemResponse,
                            // parsed by a new plain Gson in the same way as the specialitylist
                            // entries.
                            val type = object : TypeToken<GRSpecialityItemResponse>() {}.type
                            val innerItem = Gson().fromJson(item, type) as GRSpecialityItemResponse
                            records.add(innerItem)
                        } else {
                            // Items in other sections go through the context, so adapters
                            // registered on the calling Gson apply to each doc talk item.
                            val grDocTalkResponse =
                                context?.deserialize<GRDocTalkItemResponse>(
                                    item,
                                    object : TypeToken<GRDocTalkItemResponse>() {}.type
                                )
                            // The item's JSON text is kept in rawResponse, and a null result from
                            // the context adds nothing.
                            grDocTalkResponse?.copy(rawResponse = item.toString())?.let { records.add(it) }
                        }
                    }

                    // An empty specialityList becomes null here, so a section with no specialities
                    // carries null and not an empty list.
                    RecordsItem(
                        sectionName = sectionName,
                        list = records,
                        sectionKey = sectionKey,
                        offset = offset,
                        specialityList = if(specialityList.isNullOrEmpty()) null else specialityList.toList(),
                        videoCount = videoCount,
                        viewCount = viewCount,
                    )
                }
            } else null
            DoctalkListDataResponse(doctalks = list)
        } else DoctalkListDataResponse(doctalks = null)
    }
}
