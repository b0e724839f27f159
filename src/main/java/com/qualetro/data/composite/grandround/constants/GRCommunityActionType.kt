/*
 * Maps each community action to the string id it is carried as, and builds the serializer
 * companion from all entries, with NO_ACTION, whose id is empty, as its second argument.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

/**
 * This Is Type for Requested Community
 * ACTION_JOIN = "join"
 * ACTION_APPROVAL = "approval"
 * ACTION_REQUEST_PENDING = "2"
 */

enum class GRCommunityActionType(override val id: String) : StringSerializableEnum {

    NO_ACTION(""),
    APPROVAL("approval"),
    JOIN("join"),
    REQUEST_PENDING("2"),
    PRIVATE("private"),
    AUTOMATIC("automatic")
    ;

    companion object : StringSerializerEnum<GRCommunityActionType>(values(), NO_ACTION)
}
