/*
 * A range with nullable low and high bounds; isMissingRange is true unless set otherwise.
 */
package com.quarero.samvaad.domain.model

data class MissingRangeError(
    val low : Int?,
    val high : Int?,
    val isMissingRange : Boolean = true
)
