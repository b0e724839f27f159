/*
 * Immutable section paging state; offset defaults to 1, more data assumed.
 */
package com.qualetro.feature.composite.webinar.viewmodel

data class SectionPaginationState(
    val currentOffset: Int = 1,
    val hasMoreData: Boolean = true,
    val isLoading: Boolean = false
)
