/*
 * One poll item; percent is an Int, so it holds no fractions.
 */
package com.qualetro.domain.composite.webinar.model

data class PollItem(
    val id: String,
    val title: String,
    val percent: Int
)
