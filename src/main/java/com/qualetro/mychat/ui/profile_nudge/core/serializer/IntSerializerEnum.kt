/*
 * Enum serializer keyed by Int ids, falling back to a default.
 */
package com.qualetro.mychat.ui.profile_nudge.core.serializer

abstract class IntSerializerEnum<T : SerializableEnum<Int>>(list: Array<T>, default: T)
    : SerializerEnum<T, Int>(list, default)
