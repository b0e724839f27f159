/*
 * Tracks speaker paging: offset starting at 1, more-data and loading flags.
 */
package com.qualetro.feature.composite.webinar.screens.speaker

data class SpeakerPaginationState(
    val currentOffset: Int = 1,
    val hasMoreData: Boolean = true,
    val isLoading: Boolean = false
)
