/*
 * Converts a ReadFileItem into a KeeperMediaModel, copying its strings unchanged and turning the
 * extension text into a KeeperFileType.
 */
@file:JvmName("ReadFileItemKt")

package com.qualetro.mychat.keeper.data.model

import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.model.keeper.KeeperMediaModel

fun ReadFileItem.toKeeperMediaModel():KeeperMediaModel{
    // Matching is exact and case-sensitive, so ".MP4", or "mp4" without the dot, falls to DEFAULT.
    val mType=when(this.fileType){
        ".m3u8",".mkv",".avi",".mp4"->KeeperFileType.VIDEO
        ".pdf"->KeeperFileType.DOCUMENT
        ".png",".jpg",".jpeg"->KeeperFileType.IMAGE
        else ->{
            KeeperFileType.DEFAULT
        }
    }

    return KeeperMediaModel(
        preSignedUrl = preSignedUrl,
        fileType = mType,
        thumbnail = thumbnail,
        policy = policy,
        signature = signature,
        keyPairId = keyPairId,
    )
}
