/*
 * Numbers nudge story steps 1 to 5; unlike the other enums here, it defines no serializer
 * companion.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.IntSerializableEnum

enum class NudgeStoryType (override val id : Int): IntSerializableEnum{
    INTRODUCTION(1),
    CREATE_POST(2),
    WEBINAR_REGISTER(3),
    LIKE_CLICK(4),
    CME_CERTIFICATE(5);

}
