/*
 * Lists nudge kinds by string id, each non-default id being the entry name in lower snake case;
 * the serializer companion is built from all ten entries, with DEFAULT (empty id) as its second
 * argument.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class GRNudgeType(override val id: String) : StringSerializableEnum {
    DEFAULT(""),
    POSTING("posting"),
    PROFILE_INCOMPLETED("profile_incompleted"),
    GENERIC("generic"),
    NOT_VERIFIED("not_verified"),
    MAP_ASSOCIATION("map_association"),
    VERIFICATION_UNDER_PROCESS("verification_under_process"),
    VERIFIED("verified"),
    MY_COMMUNITY_CAROUSEL("my_community_carousel"),
    PUBLIC_COMMUNITY_CAROUSEL("public_community_carousel");

    companion object : StringSerializerEnum<GRNudgeType>(values(), DEFAULT)

}
