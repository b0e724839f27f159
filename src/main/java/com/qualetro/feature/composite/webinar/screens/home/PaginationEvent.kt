/*
 * Per section key, reports either a count of new items or an error message.
 */
package com.qualetro.feature.composite.webinar.screens.home

sealed class PaginationEvent {
    data class ContentLoaded(val sectionKey: String, val newItems: Int) : PaginationEvent()
    data class Error(val sectionKey: String, val error: String) : PaginationEvent()
}
