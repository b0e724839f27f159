/*
 * Lists the form field kinds, each with a string id that matches its constant name except BLANK,
 * exposed through the id property of StringSerializableEnum.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.mychat.ui.profile_nudge.core.serializer.StringSerializableEnum
import com.qualetro.mychat.ui.profile_nudge.core.serializer.StringSerializerEnum

enum class ProfileNudgeFormType (private val _id:String):StringSerializableEnum{
    BLANK(""),
    TEXT("TEXT"),
    TEXT_AREA("TEXT_AREA"),
    NUMBER("NUMBER"),
    FLOATING_NUMBER("FLOATING_NUMBER"),
    PHONE("PHONE"),
    EMAIL("EMAIL"),
    MONTH("MONTH"),
    YEAR("YEAR"),
    MONTH_YEAR("MONTH_YEAR"),
    DATE("DATE"),
    DATE_RANGE("DATE_RANGE"),
    DATE_TIME("DATE_TIME"),
    DATE_TIME_RANGE("DATE_TIME_RANGE"),
    MONTH_YEAR_RANGE("MONTH_YEAR_RANGE"),
    CALENDAR("CALENDAR"),
    DROPDOWN_SEARCH("DROPDOWN_SEARCH"),
    DROPDOWN("DROPDOWN"),
    DROPDOWN_MULTISELECT("DROPDOWN_MULTISELECT"),
    FILE("FILE"),
    TIME("TIME"),
    OPERATOR("OPERATOR");

    override val id: String get() = _id
    /**
     * The companion gets every constant through values() and BLANK as its second argument; BLANK
     * is also what getType in NotSupportedInputField falls back to.
     */
    companion object:StringSerializerEnum<ProfileNudgeFormType>(values(), BLANK)
}
