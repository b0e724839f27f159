/*
 * Category kinds are keyed by string id. DEFAULT is declared first here, unlike most sibling
 * enums, which gives it ordinal zero but leaves its id unchanged.
 */
package com.qualetro.data.composite.cme.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class CmeCategoryType(override val id: String) : StringSerializableEnum {
    DEFAULT(""),
    MODULE("MODULE"),
    STANDALONE("STANDALONE"),
    STANDALONE_WEBINAR("STANDALONE_WEBINAR")
    ;
    companion object: StringSerializerEnum<CmeCategoryType>(values(), DEFAULT)
}
