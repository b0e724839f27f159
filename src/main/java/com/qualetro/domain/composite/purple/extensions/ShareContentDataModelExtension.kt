/*
 * Maps a share response into its domain model by lifting four fields from its nested share content
 * object; when that object is null, every field is null.
 */
package com.qualetro.domain.composite.purple.extensions

import com.qualetro.data.composite.purple.model.response.ShareContentResponse
import com.qualetro.domain.composite.purple.model.ShareContentDataModel

fun ShareContentResponse.toShareContentDataModel(): ShareContentDataModel {
    return ShareContentDataModel(
        shareLink =  shareContentModelResponse?.shareLink,
        emailContent =  shareContentModelResponse?.emailContent,
        emailTitle =  shareContentModelResponse?.emailTitle,
        otherContent =  shareContentModelResponse?.otherContent,
    )
}
