package com.qualetro.atomdesign.component.constants

/**
 * The download states a view shows; DownloadStateExtensions maps them to and from the data
 * layer's DownloadStateType.
 */
enum class DownloadState {
    IDLE,
    LOADING,
    COMPLETED,
    FAILED
}
