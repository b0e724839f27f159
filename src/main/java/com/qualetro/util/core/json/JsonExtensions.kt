package com.qualetro.util.core.json

import com.google.gson.JsonElement
import org.json.JSONArray

/**
 * The element's text when it is a JSON primitive, else null (JSON null, objects and arrays).
 */
fun JsonElement.safeAsString(): String? =
    if (isJsonPrimitive) asString else null

fun Collection<*>.toJSONArray(): JSONArray = JSONArray(this)
