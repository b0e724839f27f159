/*
 * Unlike ReadMultiFileRes, message and success here are non-null.
 */
package com.qualetro.mychat.keeper.data.model

data class UpdateStatusRes(
    val code: String,
    val error: Any?,
    val message: String,
    val success: Boolean
)
