package com.qualetro.mychat.ui.story.utils

import com.qualetro.util.core.serializer.SerializableEnum

/**
 * An enumeration that serializes itself into a string. It is desirable
 * for the serialized values to be explicitly defined by an inheriting
 * class as it gives the flexibility for inheriting classes to serialize
 * multiple values into the same string.
 */
interface StringSerializableEnum : SerializableEnum<String> {
}
