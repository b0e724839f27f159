/*
 * Lists event attendance or timing states by lowercase string id. The companion serializer covers
 * every value, with NONE as its default.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class EventType(override val id: String) :StringSerializableEnum{

    /**
     * NONE carries the id "none" rather than an empty string.
     */
    NONE("none"),

    GOING("going"),
    UPCOMING("upcoming"),
    PAST("past"),
    ATTENDING("attending"),
    ATTENDED("attended"),
    ;

    companion object : StringSerializerEnum<EventType>(values() , defaultValue = NONE)

}
