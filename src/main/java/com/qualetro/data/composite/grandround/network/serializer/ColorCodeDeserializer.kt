package com.qualetro.data.composite.grandround.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.qualetro.data.composite.grandround.network.model.response.ColorCodeResponse
import com.qualetro.util.core.json.safeAsString
import java.lang.reflect.Type

/**
 * Custom Gson deserializer for a color code.
 * Handles both object and primitive formats
 * 
 * Object format: {"header_code": "...", "footer_code": "..."} -> Returns ColorCodeResponse(color=null, header, footer)
 * Primitive format: a single value -> Returns ColorCodeResponse(color = "...", header=null, footer=null)
 */
class ColorCodeDeserializer : JsonDeserializer<ColorCodeResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ColorCodeResponse? {
        // Returning null makes Gson leave the owning field null instead of failing the whole
        // parse.
        return when {
            // Case 1: Primitive format, kept as the color value
            json.isJsonPrimitive -> {
                // Strings, numbers and booleans all reach this branch and are read through
                // safeAsString.
                val colorValue = json.safeAsString()
                ColorCodeResponse(
                    colorCode = colorValue,
                    headerCode = null,
                    footerCode = null
                )
            }
            // Case 2: Object format with header/footer codes
            json.isJsonObject && !json.isJsonNull -> {
                val jsonObject = json.asJsonObject
                // An object without header_code yields null, even if footer_code is present.
                if (jsonObject.has("header_code")) {
                    val headerCode = jsonObject.get("header_code").safeAsString()
                    val footerCode = jsonObject.get("footer_code").safeAsString()
                    ColorCodeResponse(
                        colorCode = null,
                        headerCode = headerCode,
                        footerCode = footerCode
                    )
                } else {
                    // No header_code, return null
                    null
                }
            }
            // Case 3: Null or other formats, return null
            else -> null
        }
    }
}
