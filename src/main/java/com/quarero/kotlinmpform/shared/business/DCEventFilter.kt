/*
 * Serializable filter pairing one key with a list of string values.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCEventFilter {

    var key = ""
    var value:List<String> = emptyList()
}
