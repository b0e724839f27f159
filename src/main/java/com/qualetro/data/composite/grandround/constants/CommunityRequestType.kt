/*
 * Gives community request states int ids. Its companion is a string serializer for a different
 * enum, defaulting to that enum's NO_ACTION.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.IntSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class CommunityRequestType(override val id : Int) : IntSerializableEnum{
    REQUEST_JOIN(1),
    REQUEST_PENDING(2),
    REQUEST_REJECTED(3),

    /**
     * REQUEST_DEFAULT and REQUEST_WITHDRAW both carry id 0, so an id of 0 by itself cannot tell
     * them apart.
     */
    REQUEST_DEFAULT(0),
    REQUEST_WITHDRAW(0);

    // The companion serializes GRCommunityActionType values, not CommunityRequestType
    companion object : StringSerializerEnum<GRCommunityActionType>(GRCommunityActionType.values(),defaultValue = GRCommunityActionType.NO_ACTION)
}
