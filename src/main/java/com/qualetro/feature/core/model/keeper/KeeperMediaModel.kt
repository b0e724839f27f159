/*
 * Serializable data holder that describes a media file with its URL, type, thumbnail and access
 * strings.
 */
package com.qualetro.feature.core.model.keeper

import java.io.Serializable

/**
 * Only fileType has no default and accepts null.
 */
data class KeeperMediaModel(val preSignedUrl: String = "",
                            val fileType: KeeperFileType?,
                            val thumbnail : String =  "",
                            val policy : String =  "",
                            val signature : String =  "",
                            val keyPairId : String = "") : Serializable
