package com.qualetro.mychat.keeper.data

import com.qualetro.mychat.keeper.data.model.MultipartItem
import com.qualetro.mychat.keeper.data.model.UploadMultiple

/**
 * Uploads a single part of [multiple] and returns whether it succeeded.
 */
suspend fun uploadMultipleCall(repository: KeeperRepository, multiple: UploadMultiple, item: MultipartItem, bs: ByteArray, extra: Int?): Boolean =
    repository.uploadSinglePart(multiple.contentType, item.preSignedUrl, bs, multiple.fileCode, extra)
