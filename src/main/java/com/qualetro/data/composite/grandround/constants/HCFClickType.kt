package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

/**
 * This Is Type for Click on HCF Card In Feed
 * STATE_CONNECTION = "connect"
 * STATE_VISITPROFILE = "visit_profile"
 */

enum class HCFClickType(override val id: String) : StringSerializableEnum {
    /**
     * BLANK's empty id is the value handed to the companion serializer along with values().
     */
    BLANK(""),
    CONNECT("connect"),
    VISIT_PROFILE("visit_profile")
    ;

    companion object : StringSerializerEnum<HCFClickType>(values(), BLANK)
}
