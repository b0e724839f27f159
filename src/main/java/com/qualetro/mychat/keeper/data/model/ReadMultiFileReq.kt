/*
 * Holds a non-null list of file code strings.
 */
package com.qualetro.mychat.keeper.data.model

data class ReadMultiFileReq(
    val fileCodes: List<String>
)
