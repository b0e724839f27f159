/*
 * Groups multipart items with one content type under a single file code.
 */
package com.qualetro.mychat.keeper.data.model

data class UploadMultiple(val list: List<MultipartItem>, val contentType: String, val fileCode: String)
