/*
 * Serializable media record; only fileType is required, the other five strings default to empty.
 */
package com.qualetro.domain.composite.purple.model

import java.io.Serializable

data class KeeperMediaDataModel(
    val preSignedUrl: String = "",
    val fileType: String,
    val thumbnail: String = "",
    val policy: String = "",
    val signature: String = "",
    val keyPairId: String = ""
): Serializable
