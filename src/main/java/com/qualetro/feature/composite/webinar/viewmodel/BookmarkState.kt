package com.qualetro.feature.composite.webinar.viewmodel

/**
 * Sealed class representing the state of a bookmark operation.
 */
sealed class BookmarkState {
    object Idle : BookmarkState()
    object Loading : BookmarkState()
    /**
     * Success carries the resulting bookmark flag for the given entity code.
     */
    data class Success(val entityCode: String, val isBookmarked: Boolean) : BookmarkState()
    data class Error(val message: String) : BookmarkState()
}
