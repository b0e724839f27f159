/*
 * Converts objects to and from JSON text with Gson, keeping the given Type.
 */
package com.qualetro.mychat.ui.profile_nudge.core.serializer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class GsonSerializer<T : Any>(private val type: Type) : StringSerializer<T> {

    override fun from(value: String): T =
            Gson().fromJson(value, type)

    override fun to(item: T): String =
            Gson().toJson(item)
}

/**
 * The anonymous TypeToken subclass captures the reified type, including generic arguments
 * otherwise erased.
 */
inline fun <reified T : Any> getJsonSerializer(): StringSerializer<T> =
        object : TypeToken<T>() {}.type
                .let { GsonSerializer(it) }
