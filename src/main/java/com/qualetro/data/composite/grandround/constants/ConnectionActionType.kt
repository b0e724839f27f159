/*
 * Lists connection actions by string id. The companion serializer takes all values, with NO_ACTION
 * as its default.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class ConnectionActionType(override val id: String) : StringSerializableEnum {

    /**
     * NO_ACTION's empty id sets it apart from add and edit.
     */
    NO_ACTION(""),

    ADD("add"),
    EDIT("edit"),
    ;
    companion object : StringSerializerEnum<ConnectionActionType>(values(), defaultValue = NO_ACTION)

}
