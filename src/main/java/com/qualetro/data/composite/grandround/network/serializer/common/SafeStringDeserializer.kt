/*
 * Turns any JSON value into a non-null String: null and JSON null become an empty string, and
 * arrays or objects become their JSON text.
 */
package com.qualetro.data.composite.grandround.network.serializer.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SafeStringDeserializer : JsonDeserializer<String> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): String {
        if (json == null) return ""
        if (json.isJsonNull) return ""
        return when {
            // Numbers and booleans give their text, e.g. 12 gives "12".
            json.isJsonPrimitive -> json.asJsonPrimitive.asString
            else -> json.toString()
        }
    }
}
