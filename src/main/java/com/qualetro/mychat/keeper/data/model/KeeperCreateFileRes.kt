package com.qualetro.mychat.keeper.data.model

/**
 * KeeperCreateFileRes - Response model for creating a file record.
 */
data class KeeperCreateFileRes(
    val code: String,
    val error: Any?,
    val item: CreateFileItem?,
    val message: String,
    val pagination: Pagination?,
    val success: Boolean
)
