/*
 * Groups a nullable count, an Int-typed availability value and an optional message.
 */
package com.qualetro.domain.composite.grandround.model

data class GRRepostInfo(
        val count: Int?,
        val isAvailable: Int?,
        val message: GRRepostMessage?
)
