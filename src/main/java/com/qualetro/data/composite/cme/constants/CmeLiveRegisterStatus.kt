/*
 * Registration states for live sessions are keyed by string ids equal to their names, except
 * DEFAULT, which is handed to the companion next to values().
 */
package com.qualetro.data.composite.cme.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class CmeLiveRegisterStatus(override val id: String): StringSerializableEnum {
    ACTIVE("ACTIVE"),
    UPCOMING("UPCOMING"),
    ENDED("ENDED"),
    DEFAULT("");

    companion object: StringSerializerEnum<CmeLiveRegisterStatus>(values(), DEFAULT)
}
