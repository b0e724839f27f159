/*
 * Lists the kinds of tap target as string ids that mix camel case and snake case, so each id is
 * written out exactly and is not derived from its constant name.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class TargetType(override val id: String) : StringSerializableEnum {
    DEFAULT(""),
    LINK("link"),
    DEEPLINK("deeplink"),
    EXTERNAL_LINK("externalLink"),
    CONNECT("connect_action"),
    REQUEST_SENT("request_sent");

    companion object : StringSerializerEnum<TargetType>(
        enumValues<TargetType>(),
        defaultValue = DEFAULT
    )
}
