/*
 * Holds one file's access strings; every field defaults to empty.
 */
package com.qualetro.mychat.keeper.data.model

data class ReadFileItem(
    val preSignedUrl: String = "",
    val fileType: String = "",
    val thumbnail: String = "",
    val policy: String="",
    val signature: String="",
    val keyPairId: String="",
)
