/*
 * Tracks a section's paging offset, remaining-data flag and in-flight load flag.
 */
package com.qualetro.feature.composite.webinar.screens.home

data class SectionPaginationState(
    val currentOffset: Int = 1,  // Start from 1 for pagination
    val hasMoreData: Boolean = true,
    val isLoading: Boolean = false
)
