/*
 * Holds a nullable string-to-string map of pre-signed URLs.
 */
package com.qualetro.mychat.keeper.data.model

data class ReadMultiUrls(
    val preSignedUrl: Map<String,String>?

)
