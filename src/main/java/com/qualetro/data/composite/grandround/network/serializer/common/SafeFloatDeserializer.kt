package com.qualetro.data.composite.grandround.network.serializer.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a number given as a number, a numeric string or a boolean (1 or 0) so that type mismatches do not fail the parse; anything else is null.
 */
class SafeFloatDeserializer : JsonDeserializer<Float?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Float? {
        if (json == null || !json.isJsonPrimitive) return null
        val primitive = json.asJsonPrimitive
        return when {
            primitive.isNumber -> primitive.asFloat
            primitive.isBoolean -> if (primitive.asBoolean) 1.toFloat() else 0.toFloat()
            else -> primitive.asString.trim().toFloatOrNull()
        }
    }
}
