/*
 * Parses a webinar consent envelope into a BaseResponse. Its data object is passed to a private
 * helper that builds a DQWebinarConsentResponse from the formControl list and an optional label.
 * The error object goes through Gson's context, and msg, code and status are read directly. Both
 * methods catch exceptions, print them and return null. A failure inside the helper therefore only
 * leaves data null, while a failure in the envelope makes the whole response null.
 */
package com.qualetro.data.composite.webinar.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.webinar.network.model.response.DQConsentFormControl
import com.qualetro.data.composite.webinar.network.model.response.DQConsentLabel
import com.qualetro.data.composite.webinar.network.model.response.DQWebinarConsentResponse
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.data.network.model.response.ErrorResponse
import java.lang.reflect.Type

class DCWebinarConsentResponseDeserializer : JsonDeserializer<BaseResponse<Any, Any>> {

    /**
     * Only called with a non-null, non-JSON-null element. A non-object element or a formControl
     * that is not an array throws, and the catch turns that into a null data value.
     */
    private fun deserializeConsentData(
        dataElement: JsonElement,
        context: JsonDeserializationContext
    ): DQWebinarConsentResponse? {
        try {
            val jsonObject = dataElement.asJsonObject
            // Returns null when formControl is missing; the context then yields null, which the
            // elvis turns into an empty list.
            val formControlArray = jsonObject.getAsJsonArray("formControl")
            // The anonymous TypeToken subclass keeps the element type List<DQConsentFormControl>;
            // with a plain class literal, Gson would not know the element type and would build
            // generic maps instead.
            val formControlType = object : TypeToken<List<DQConsentFormControl>>() {}.type
            val formControlList = context.deserialize<List<DQConsentFormControl>>(formControlArray, formControlType) ?: emptyList()

            val labelElement = jsonObject.get("label")
            // The label is optional: a missing or JSON-null label gives null rather than an
            // exception.
            val label = if (labelElement != null && !labelElement.isJsonNull) {
                context.deserialize<DQConsentLabel>(labelElement, DQConsentLabel::class.java)
            } else {
                null
            }

            return DQWebinarConsentResponse(formControlList, label)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BaseResponse<Any, Any>? {
        try {
            val jsonObject = json.asJsonObject

            // Custom deserialization for data object
            val dataElement = jsonObject.get("data")
            val data = if (dataElement != null && !dataElement.isJsonNull) {
                deserializeConsentData(dataElement, context)
            } else {
                null
            }

            // Default deserialization for error object
            val errorElement = jsonObject.get("error")
            val error = if (errorElement != null && !errorElement.isJsonNull) {
                // The raw ErrorResponse class is passed, so its type parameter is not resolved by
                // Gson.
                context.deserialize<ErrorResponse<Any>>(errorElement, ErrorResponse::class.java)
            } else {
                null
            }

            // Extract top-level fields
            val message = jsonObject.get("msg")?.asString
            // For example, {"code":200,"status":1} gives message null, code 200 and status 1,
            // because absent keys stay null instead of throwing.
            val code = jsonObject.get("code")?.asInt
            val status = jsonObject.get("status")?.asInt

            return BaseResponse(message, code, status, data, error, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
