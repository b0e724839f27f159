/*
 * Converts values of one reflected Type to and from JSON strings, creating a new Gson instance on
 * every call.
 */
package com.qualetro.util.core.serializer

import com.google.gson.Gson
import java.lang.reflect.Type

class GsonSerializer<T: Any>(
    private val type: Type
): StringSerializer<T> {

    override fun from(value: String): T = Gson().fromJson(value, type)

    override fun to(item: T): String = Gson().toJson(item)
}
