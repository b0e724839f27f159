/*
 * Names the question types, each tied to its serialized string id; the companion serializer is
 * built from all constants and defaults to DEFAULT.
 */
package com.qualetro.domain.composite.cme.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class QuestionType(override val id: String) : StringSerializableEnum {
    DEFAULT(""),
    TEXT("TEXT"),
    MCQS("MCQS"),
    MCQM("MCQM"),
    ;

    companion object : StringSerializerEnum<QuestionType>(values(), defaultValue = DEFAULT)
}
