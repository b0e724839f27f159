/*
 * Lists channel subscription actions by string id. The companion serializer is built over all
 * values, with NO_ACTION as its default.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class ChannelActionType(override val id: String) : StringSerializableEnum {

    /**
     * NO_ACTION holds the empty id, unlike the two named actions.
     */
    NO_ACTION(""),

    SUBSCRIBE("subscribe"),
    UNSUBSCRIBE("unsubscribe");

    companion object : StringSerializerEnum <ChannelActionType>(values(), defaultValue = NO_ACTION)
}
