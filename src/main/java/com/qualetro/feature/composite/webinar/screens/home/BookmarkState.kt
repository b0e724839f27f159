/*
 * Bookmark request states: idle, loading, success with entity code and bookmarked flag, or an
 * error message.
 */
package com.qualetro.feature.composite.webinar.screens.home

sealed class BookmarkState {
    object Idle : BookmarkState()
    object Loading : BookmarkState()
    data class Success(val entityCode: String, val isBookmarked: Boolean) : BookmarkState()
    data class Error(val message: String) : BookmarkState()
}
