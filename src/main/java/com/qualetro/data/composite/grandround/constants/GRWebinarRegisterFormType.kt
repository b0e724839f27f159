/*
 * Gives webinar registration form types string ids, EXPLICIT_CONSENT and an empty-id NO_ACTION,
 * which goes to the serializer companion as its second argument.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

/**
 * This Is FormType For Webinar Register
 * FORM_TYPE = "explicit_consent"
 */

enum class GRWebinarRegisterFormType(override val id: String) : StringSerializableEnum {
    NO_ACTION(""),
    EXPLICIT_CONSENT("explicit_consent"),
    ;

    companion object : StringSerializerEnum<GRWebinarRegisterFormType>(values(), NO_ACTION)
}
