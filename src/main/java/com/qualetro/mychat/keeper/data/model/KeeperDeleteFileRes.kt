package com.qualetro.mychat.keeper.data.model

/**
 * KeeperDeleteFileRes - Response model for deleting a file from Keeper.
 */
data class KeeperDeleteFileRes(
    val timestamp: Long?,
    val code: String?,
    val message: String?,
    val success: Boolean?,
    val status: Int?,
    val error: Any?,
    val path: String?
)
