/*
 * Serializable date holder: text month, integer day and year, Long month.
 */
package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

@Serializable
class DCDateEvent {
    var month: String = ""
    var day: Int = 0
    var year: Int = 0

    var monthInLong: Long = 0
}
