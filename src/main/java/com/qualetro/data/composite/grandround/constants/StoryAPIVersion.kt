/*
 * Lists the story API versions as string ids, where NO_ACTION is both one of the values and the
 * serializer's default.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class StoryAPIVersion(override val id: String) : StringSerializableEnum {
    NO_ACTION(""),
    VERSION_1("1");

    companion object : StringSerializerEnum<StoryAPIVersion>(
        enumValues<StoryAPIVersion>(),
        defaultValue = NO_ACTION
    )
}
