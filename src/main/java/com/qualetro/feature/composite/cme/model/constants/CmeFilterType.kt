/*
 * CME filter kinds, each overriding the StringSerializableEnum id with a lowercase snake_case
 * string.
 */
package com.qualetro.feature.composite.cme.model.constants

import com.qualetro.util.core.serializer.StringSerializableEnum

enum class CmeFilterType(override val id:String) : StringSerializableEnum {
    CME("cme"),
    SPECIALITY("speciality"),
    WEBINAR_SPECIALITY("webinar_speciality"),
    WEBINAR_SPEAKERS("webinar_speakers")
}
