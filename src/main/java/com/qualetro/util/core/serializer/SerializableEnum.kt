/*
 * Contract for values exposing an id, which SerializerEnum uses as their serialized form.
 */
package com.qualetro.util.core.serializer

interface SerializableEnum<T> {
    val id: T
}
