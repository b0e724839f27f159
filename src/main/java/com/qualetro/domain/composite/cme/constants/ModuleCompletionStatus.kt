/*
 * Names the completion states a module can be in, each paired with the string id it is serialized
 * under; the companion serializer gets DEFAULT as its default value.
 */
package com.qualetro.domain.composite.cme.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class ModuleCompletionStatus(override val id: String) : StringSerializableEnum {
    DEFAULT(""),
    COMPLETED("COMPLETED"),
    INPROGRESS("INPROGRESS"),
    NEW("NEW"),
    ;

    companion object : StringSerializerEnum<ModuleCompletionStatus>(values(), defaultValue = DEFAULT)
}
