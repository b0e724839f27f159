package com.qualetro.mychat.keeper.data.model

/**
 * KeeperReadFileRes - Response model for reading a file from Keeper.
 */
data class KeeperReadFileRes(
    val code: String?,
    val error: Any?,
    val item: ReadFileItem?,
    val message: String?,
    val success: Boolean?
)
