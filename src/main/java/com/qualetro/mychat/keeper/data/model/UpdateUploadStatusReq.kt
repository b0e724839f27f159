/*
 * Request body pairing an uploaded part's number and etag with its file code.
 */
package com.qualetro.mychat.keeper.data.model

data class UpdateUploadStatusReq(
    val etag: String,
    val fileCode: String,
    val partNumber: Int
)
