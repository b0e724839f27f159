/*
 * Defines the poll types, which are serialized by their string id; the companion serializer gets
 * TEXT as its default value.
 */
package com.qualetro.data.composite.grandround

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class GrPollType(override val id:String): StringSerializableEnum {
    IMAGE(id = "image"),
    TEXT(id = "text"),;

    companion object : StringSerializerEnum<GrPollType>(values(), GrPollType.TEXT)
}
