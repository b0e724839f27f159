/*
 * Status values are keyed by string ids equal to their names, except DEFAULT. DEFAULT is given to
 * the companion together with all four constants.
 */
package com.qualetro.data.composite.cme.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class CmeStatus(override val id: String) : StringSerializableEnum {
    ALL("ALL"),
    INPROGRESS("INPROGRESS"),
    COMPLETED("COMPLETED"),
    DEFAULT("")

    ;

    companion object: StringSerializerEnum<CmeStatus>(values(), DEFAULT)

}
