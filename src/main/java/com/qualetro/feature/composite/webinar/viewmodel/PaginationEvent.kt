package com.qualetro.feature.composite.webinar.viewmodel

/**
 * Events emitted when pagination state changes.
 */
sealed class PaginationEvent {
    /**
     * Content loaded for a section.
     *
     * @property sectionKey The section that was loaded
     * @property newItems Number of new items added to the section
     */
    data class ContentLoaded(
        val sectionKey: String,
        val newItems: Int
    ) : PaginationEvent()

    /**
     * Error loading content for a section.
     *
     * @property sectionKey The section that failed to load
     * @property error Error message
     */
    data class Error(
        val sectionKey: String,
        val error: String
    ) : PaginationEvent()
}
