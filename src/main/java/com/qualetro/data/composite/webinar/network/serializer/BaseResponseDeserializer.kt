/*
 * Turns a JSON envelope into a BaseResponse whose data slot is always parsed as a
 * DQLiveCommentResponse, whatever typeOfT asks for. The data object goes to
 * DcLiveCommentResponseDeserializer, error goes through Gson's context, and msg, code and status
 * are read straight from the top level. Any exception is printed and yields null for the whole
 * response.
 */
package com.qualetro.data.composite.webinar.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentResponse
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.data.network.model.response.ErrorResponse
import java.lang.reflect.Type

class BaseResponseDeserializer : JsonDeserializer<BaseResponse<Any, Any>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BaseResponse<Any, Any>? {
        try {
            val jsonObject = json.asJsonObject

            // Custom deserialization for `data`
            val dataElement = jsonObject.get("data")
            val data: DQLiveCommentResponse? =
                if (dataElement != null && !dataElement.isJsonNull) {
                    // The comment deserializer is built and called directly, not looked up through
                    // context, so it applies even when Gson has no adapter registered for that
                    // type; if it fails on its own it returns null and only data ends up null.
                    DcLiveCommentResponseDeserializer().deserialize(dataElement, DQLiveCommentResponse::class.java, context)
                } else {
                    null
                }

            // Default deserialization for `error`
            val errorElement = jsonObject.get("error")
            val error: ErrorResponse<Any>? =
                if (errorElement != null && !errorElement.isJsonNull) context.deserialize(errorElement, ErrorResponse::class.java)
                else null
            // Absent keys give null here, but a key present with JSON null makes asString or asInt
            // throw, and the catch below then drops the whole response.
            val message = jsonObject.get("msg")?.asString
            val code=jsonObject.get("code")?.asInt
            val status = jsonObject.get("status")?.asInt

            return  BaseResponse(message, code, status, data, error, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
