/*
 * Enumerates form field kinds, each with a string id; the companion serializer is built from every
 * value plus BLANK.
 */
package com.qualetro.feature.core.model.delegate

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class RegisterFormType(override val id: String) : StringSerializableEnum {
    BLANK(""),
    TEXT("text"),
    EMAIL("email"),
    NUMBER("number"),
    CONSENT("consent");

    companion object : StringSerializerEnum<RegisterFormType>(values(), BLANK)
}
