/*
 * Serializable holder pairing a type string with untyped, contextually serialized data.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class DCEventDateModel{

    var type = ""

    @Contextual
    var data: Any? = null

}
