package com.qualetro.mychat.ui.story.utils

/**
 * A Serializer that deals with enumerations that serialize into Strings.
 */
abstract class StringSerializerEnum<T : SerializableEnum<String>>(list: Array<T>, default: T) : SerializerEnum<T, String>(list, default)
