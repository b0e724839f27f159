/*
 * Ties each kind of registration form field to the string id used when it is serialized or parsed.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class RegisterFormType(override val id: String) : StringSerializableEnum {
    BLANK(""),
    TEXT("text"),
    EMAIL("email"),
    NUMBER("number"),
    CONSENT("consent");

    /**
     * The companion is built from every constant and gives BLANK as the serializer's default
     * value.
     */
    companion object : StringSerializerEnum<RegisterFormType>(
        enumValues<RegisterFormType>(),
        defaultValue = BLANK
    )
}
