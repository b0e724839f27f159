/*
 * Title and file code, plus an optional nested KeeperMediaDataModel, itself serializable.
 */
package com.qualetro.domain.composite.purple.model

import java.io.Serializable

data class MediaItemDataModel(
    val title : String,
    val fileCode: String,
    val keeperMediaDataModel: KeeperMediaDataModel? = null
): Serializable
