/*
 * Lists bookmark actions by string id. The companion serializer covers all three constants, with
 * NO_ACTION as its default value.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class BookmarkActionType(override val id: String) :
    StringSerializableEnum {

    /**
     * NO_ACTION's id is the empty string, so no real action text matches it.
     */
    NO_ACTION(""),

    ADD("add"),
    DELETE("delete");

    companion object : StringSerializerEnum<BookmarkActionType>(values(), defaultValue = NO_ACTION)
}
