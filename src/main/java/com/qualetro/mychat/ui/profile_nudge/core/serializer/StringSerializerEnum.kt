/*
 * Enum serializer keyed by String ids; unknown strings map to the default.
 */
package com.qualetro.mychat.ui.profile_nudge.core.serializer

abstract class StringSerializerEnum<T : SerializableEnum<String>>(list: Array<T>, default: T)
    : SerializerEnum<T, String>(list, default)
