/*
 * Tracks download progress with int ids. The companion serializer takes all values and defaults to
 * IDLE.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.IntSerializableEnum
import com.qualetro.util.core.serializer.IntSerializerEnum

enum class DownloadStateType(override val id: Int) : IntSerializableEnum{

    /**
     * IDLE uses -1, so the active states start at 0 and go up to FAILED at 2.
     */
    IDLE(-1),
    LOADING(0),
    COMPLETED(1),
    FAILED(2),
    ;
    companion object : IntSerializerEnum<DownloadStateType>(values(), defaultValue = IDLE)

}
