/*
 * Describes one part of a multipart upload: its byte range held as strings, its pre-signed URL,
 * and a nullable uploaded flag.
 */
package com.qualetro.mychat.keeper.data.model

data class MultipartItem(
    val endByte: String,
    val isUploaded: Boolean?,
    val preSignedUrl: String,
    val startByte: String
)
