/*
 * Tab types keyed by string id. WEBINAR_MAIN serializes as "ALL", not its name, and WEBINAR_MAIN
 * is passed to StringSerializerEnum.
 */
package com.qualetro.feature.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class TabFragmentType(override val id: String) : StringSerializableEnum {
    WEBINAR_MAIN("ALL"),
    WEBINAR_LIVE("LIVE");

    companion object : StringSerializerEnum<TabFragmentType>(TabFragmentType.entries.toTypedArray(),TabFragmentType.WEBINAR_MAIN)
}
