package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

/**
 * this is @Page Type for Webinar Page
 * Detail = "webinar_detail"
 * List = "list"
 */

enum class GRWebinarPageType(override val id: String) : StringSerializableEnum {
    NO_ACTION(""),
    WEBINAR_DETAIL("webinar_detail"),
    /**
     * WEBINAR_LIST's id is just "list", not "webinar_list". NO_ACTION keeps the empty id.
     */
    WEBINAR_LIST("list")
    ;

    companion object : StringSerializerEnum<GRWebinarPageType>(values(), NO_ACTION)
}
