/*
 * Gson deserializer that reads a JSON field as an Int flag: true becomes 1, false becomes 0,
 * numbers pass through as ints, and null or strings become 0.
 */
package com.qualetro.data.composite.cme.network.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class IntBooleanDeserializer : JsonDeserializer<Int> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Int {
        if (json == null || json.isJsonNull) return 0

        if (json.isJsonPrimitive) {
            val primitive = json.asJsonPrimitive

            return when {
                primitive.isBoolean -> if (primitive.asBoolean) 1 else 0
                primitive.isNumber -> primitive.asInt
                else -> 0
            }
        }

        // Arrays and objects fall through to 0 here.
        return 0
    }
}
