/*
 * Names the section card types, LONG and SHORT plus DEFAULT, each with its serialized string id;
 * the companion serializer takes DEFAULT as default.
 */
package com.qualetro.domain.composite.cme.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class SectionCardType(override val id: String) : StringSerializableEnum {
    DEFAULT(""),
    LONG("LONG"),
    SHORT("SHORT"),
    ;

    companion object : StringSerializerEnum<SectionCardType>(values(), defaultValue = DEFAULT)
}
