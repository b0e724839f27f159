package com.qualetro.mychat.ui.settings.deleteprofile

/**
 * Display the reason for deletion of account.
 */
data class DeletionReason(
    val id: Int,
    val text: String
)
