/*
 * Wraps a list of polls so they can be passed as one value.
 */
package com.qualetro.domain.composite.webinar.model

data class PollList(
    val polls: List<Poll>
)
