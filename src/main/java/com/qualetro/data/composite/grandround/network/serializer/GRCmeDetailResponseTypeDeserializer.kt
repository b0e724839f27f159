/*
 * Unwraps the course found at data.course in a JSON object into a GRCmeDetailCourseResponse. The
 * course is null when the input is not an object or when the course is an empty array.
 */
package com.qualetro.data.composite.grandround.network.serializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.grandround.network.model.response.GRCmeDetailCourseResponse
import com.qualetro.data.composite.grandround.network.model.response.GRCmeDetailItemResponse

class GRCmeDetailResponseTypeDeserializer : JsonDeserializer<GRCmeDetailCourseResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: java.lang.reflect.Type?,
        context: JsonDeserializationContext?
    ): GRCmeDetailCourseResponse {
        return if (json.isJsonObject && !json.isJsonNull) {
            // Expects a "data" object holding "course"; if either is missing, these calls throw
            // and do not return a null course.
            val jsonObject = (json.asJsonObject).get("data").asJsonObject.get("course")
            // An empty array means there is no course
            return if(jsonObject.toString() == "[]") GRCmeDetailCourseResponse(course = null)
            else {
                // A non-empty course is parsed again from its JSON text by a new Gson, without
                // adapters from the calling Gson, so "course":[] gives null while an object
                // becomes a GRCmeDetailItemResponse.
                val type = object : TypeToken<GRCmeDetailItemResponse>() {}.type
                val courseItem = Gson().fromJson(jsonObject.toString(), type) as GRCmeDetailItemResponse?
                GRCmeDetailCourseResponse(course = courseItem)
            }
        } else GRCmeDetailCourseResponse(course = null)
    }
}
