/*
 * Lists comment actions (add, edit, delete) by lowercase string id. The companion serializer
 * covers every value and defaults to NO_ACTION.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class CommentActionType(override val id: String) :
    StringSerializableEnum {

    /**
     * The empty id marks the absence of any comment action.
     */
    NO_ACTION(""),

    ADD("add"),
    EDIT("edit"),
    DELETE("delete");

    companion object : StringSerializerEnum<CommentActionType>(values(), defaultValue = NO_ACTION)


}
