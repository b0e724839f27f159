/*
 * Holds one header as a key and value, both of which must be non-null.
 */
package com.qualetro.mychat.keeper.data.model

data class PresignedHeaderEntry(
    val key: String,
    val value: String
)
