/*
 * Serializable error record that carries a numeric code, a message and a payload of any type.
 */
package com.quarero.kotlinmpform.shared

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class AFKNError {
    var ERROR_CODE: Int = 0
    var ERROR_MESSAGE: String? = ""

    /**
     * Serializing this field needs a contextual serializer registered for the payload's runtime
     * type.
     */
    @Contextual
    var ERROR_DATA: Any? = null
}
