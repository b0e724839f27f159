/*
 * Names the feed kinds by string id and builds the serializer companion from all entries plus
 * NONE, which carries the literal id "none" rather than an empty one.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class GRFeedType(override val id: String) : StringSerializableEnum {
    NONE("none"),
    COMMUNITY("community"),
    COMMUNITIES("communities"),
    COMMUNITY_ASSOCIATION("community_association"),
    ASSOCIATION("association"),
    ASSOCIATION_MORE("association_more")
    ;

    companion object : StringSerializerEnum<GRFeedType>(values(), NONE)
}
