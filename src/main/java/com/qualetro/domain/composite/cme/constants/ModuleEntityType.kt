/*
 * Names the kinds of entity a module can be, each with its serialized string id; the companion
 * serializer covers all constants with DEFAULT as default.
 */
package com.qualetro.domain.composite.cme.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class ModuleEntityType(override val id: String) : StringSerializableEnum {
    DEFAULT(""),
    WEBINAR("WEBINAR"),
    ARTICLE("ARTICLE"),
    SURVEY("SURVEY"),
    CME("CME"),
    ;

    companion object : StringSerializerEnum<ModuleEntityType>(values(), defaultValue = DEFAULT)
}
