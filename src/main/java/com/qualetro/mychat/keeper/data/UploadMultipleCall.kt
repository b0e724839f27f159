package com.qualetro.mychat.keeper.data

import com.qualetro.mychat.keeper.data.model.MultipartItem
import com.qualetro.mychat.keeper.data.model.UploadMultiple

// Uploads one part of a multipart upload to its presigned URL
suspend fun KeeperRepository.uploadMultipleCall(
    multiple: UploadMultiple,
    item: MultipartItem,
    bs: ByteArray,
    integer: Int?
): Boolean {
    // The part number is passed on unchanged, even when null, and the result is the part's success
    // flag.
    return uploadSinglePart(
        multiple.contentType, item.preSignedUrl,
        bs, multiple.fileCode, integer
    )
}
