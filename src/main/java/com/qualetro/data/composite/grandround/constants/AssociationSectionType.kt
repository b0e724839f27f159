/*
 * Lists association section kinds, each with a lowercase string id. The companion builds the
 * shared string serializer over every constant, with NONE as its default value.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class AssociationSectionType(
    override val id: String
) : StringSerializableEnum {

    /**
     * NONE has the explicit id "none", where the sibling action enums use an empty id for their
     * no-action entry.
     */
    NONE("none"),

    OPEN_CHAT("open_chat"),
    OPEN_CONNECTION("open_connection"),
    OPEN_COMMENT("open_comment"),
    OPEN_POST_TAG("open_post_tag"),
    OPEN_PERMISSION("open_permission"),
    NOT_VERIFIED("not_verified"),

    ;

    companion object : StringSerializerEnum<AssociationSectionType>(AssociationSectionType.values(), defaultValue = NONE)
}
