package com.qualetro.mychat.ui.story.utils

import com.qualetro.util.core.serializer.SerializableEnum
import com.qualetro.util.core.serializer.SerializerEnum

/**
 * A Serializer that deals with enumerations that serialize into Strings.
 */
abstract class StringSerializerEnum<T : SerializableEnum<String>>(list: Array<T>, default: T) : SerializerEnum<T, String>(list, default)
