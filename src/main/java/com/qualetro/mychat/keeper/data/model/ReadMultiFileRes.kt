/*
 * Wraps a status code, optional error, message, success flag and ReadMultiUrls item.
 */
package com.qualetro.mychat.keeper.data.model

data class ReadMultiFileRes(
    val code: String,
    val error: Any?,
    val item: ReadMultiUrls?,
    val message: String?,
    val success: Boolean?
)
