/*
 * Keys the sections of a webinar listing, tying each to the string id the serializer maps it to.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class WebinarSectionKey(override val id: String) : StringSerializableEnum {
    DEFAULT(""),
    UPCOMING_WEBINAR("upcoming_Webinar"),
    SPECIALITY("speciality"),
    END_WEBINAR("end_webinar"),
    LIVE_WEBINAR("live_webinar"),
    YOU_MAY_LIKE("you_may_like"),
    SPECIALITY_PRODUCT("speciality_product"),
    FEATURES_VIDEOS("features_videos");

    /**
     * The companion registers all eight constants and names DEFAULT as the serializer's default
     * value.
     */
    companion object : StringSerializerEnum<WebinarSectionKey>(
        enumValues<WebinarSectionKey>(),
        defaultValue = DEFAULT
    )
}
