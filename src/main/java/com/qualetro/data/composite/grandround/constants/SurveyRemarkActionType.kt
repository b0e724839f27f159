/*
 * Records how far a survey has progressed as a string-id enum.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class SurveyRemarkActionType(override val id: String) : StringSerializableEnum {
    NO_ACTION(""),
    NOT_ATTEMPTED("not_attempted"),
    COMPLETED("completed"),
    ONGOING("ongoing");

    /**
     * NO_ACTION is the default value passed to the serializer along with every constant.
     */
    companion object : StringSerializerEnum<SurveyRemarkActionType>(
        enumValues<SurveyRemarkActionType>(),
        defaultValue = NO_ACTION
    )
}
