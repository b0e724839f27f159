/*
 * Login requirement progress is keyed by string ids. BLANK, declared first, has an id that differs
 * from its name, and it is the companion's second argument alongside all constants.
 */
package com.qualetro.data.composite.cme.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class CmePropertiesLoginRequirements(override val id: String): StringSerializableEnum {
    BLANK(""),
    IN_PROGRESS("IN_PROGRESS"),
    COMPLETED("COMPLETED"),
    NOT_ATTEMPTED("NOT_ATTEMPTED")
    ;

    companion object : StringSerializerEnum<CmePropertiesLoginRequirements>(
        values(),
        BLANK
    )
}
