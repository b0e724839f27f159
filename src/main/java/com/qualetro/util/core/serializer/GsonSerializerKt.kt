/*
 * Builds a GsonSerializer for a reified type, so generic types such as List<String> keep their
 * type arguments.
 */
@file:JvmName("GsonSerializerKt")

package com.qualetro.util.core.serializer

import com.google.gson.reflect.TypeToken

inline fun <reified T: Any> getJsonSerializer(): StringSerializer<T> {
    return GsonSerializer(object : TypeToken<T>() {}.type)
}
