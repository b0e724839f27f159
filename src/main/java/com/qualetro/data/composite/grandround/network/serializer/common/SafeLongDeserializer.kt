package com.qualetro.data.composite.grandround.network.serializer.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a whole number given as a number, a numeric string or a boolean (1 or 0) so that type mismatches do not fail the parse; anything else is null.
 */
class SafeLongDeserializer : JsonDeserializer<Long?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Long? {
        if (json == null || !json.isJsonPrimitive) return null
        val primitive = json.asJsonPrimitive
        return when {
            primitive.isNumber -> primitive.asLong
            primitive.isBoolean -> if (primitive.asBoolean) 1.toLong() else 0.toLong()
            else -> primitive.asString.trim().toLongOrNull()
        }
    }
}
