/*
 * Maps connection states to int ids, with UNKNOWN as the serializer default. The ids are not
 * consecutive.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.IntSerializableEnum
import com.qualetro.util.core.serializer.IntSerializerEnum

enum class ConnectionStatus(override val id: Int) : IntSerializableEnum {
    /**
     * The ids run -1, 1, 0, 9 and 8, so declaration order does not follow id order.
     */
    UNKNOWN(-1),
    ACCEPT(1),
    REMOVE(0),
    SENT_PENDING(9),
    ACCEPT_PENDING(8);

    companion object : IntSerializerEnum<ConnectionStatus>(values(), defaultValue = UNKNOWN)
}
