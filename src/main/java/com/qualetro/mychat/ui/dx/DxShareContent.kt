package com.qualetro.mychat.ui.dx

/**
 * Title and combined text that the view model emits for a share request from the web.
 */
data class DxShareContent(
    val title: String?,
    val text: String?
)
