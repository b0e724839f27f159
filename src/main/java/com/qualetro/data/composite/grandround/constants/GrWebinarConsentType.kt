/*
 * Uses the same three ids as GRWebinarPageType (empty, "webinar_detail" and "list") and passes
 * NO_ACTION as the serializer companion's second argument.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class GrWebinarConsentType(override val id: String): StringSerializableEnum {

    NO_ACTION(""),
    WEBINAR_DETAIL("webinar_detail"),
    WEBINAR_LIST("list")
    ;
    companion object : StringSerializerEnum<GrWebinarConsentType>(
        GrWebinarConsentType.values(),
        NO_ACTION
    )


}
