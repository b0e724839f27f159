/*
 * Immutable poll holding a question, its ordered items and a live flag.
 */
package com.qualetro.domain.composite.webinar.model

data class Poll(
    val id: String,
    val question: String,
    val items: List<PollItem>,
    val isLive: Boolean
)
