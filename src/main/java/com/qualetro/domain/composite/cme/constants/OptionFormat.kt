/*
 * Names the formats an option can take, each mapped to its serialized string id, with DEFAULT
 * given to the companion serializer as default.
 */
package com.qualetro.domain.composite.cme.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class OptionFormat(override val id: String) : StringSerializableEnum {
    DEFAULT(""),
    TEXT("TEXT"),
    FILE("FILE"),
    OTHER("OTHER"),
    ;

    companion object : StringSerializerEnum<OptionFormat>(values(), defaultValue = DEFAULT)
}
