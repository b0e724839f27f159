/*
 * Names the kinds of profile behind a story as string ids spelled the same as the constant names,
 * with EMPTY as the default.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class StoryProfileType(override val id: String) : StringSerializableEnum {
    EMPTY(""),
    USER("USER"),
    PHARMA("PHARMA"),
    ME("ME");

    companion object : StringSerializerEnum<StoryProfileType>(
        enumValues<StoryProfileType>(),
        defaultValue = EMPTY
    )
}
