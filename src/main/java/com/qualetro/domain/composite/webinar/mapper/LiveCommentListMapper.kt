/*
 * Turns a paged live-comment network response into domain data models. The public
 * toLiveCommentListDataModel copies the paging fields and converts each comment item. Each item
 * converts its user profile, and each profile converts its specialities, so data flows downward
 * through three private extension functions. The object holds no state, and calls can happen in
 * any order.
 */
package com.qualetro.domain.composite.webinar.mapper

import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentItemResponse
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentResponse
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentSpeciality
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentUserProfile
import com.qualetro.domain.composite.webinar.model.LiveCommentItemDataModel
import com.qualetro.domain.composite.webinar.model.LiveCommentListDataModel
import com.qualetro.domain.composite.webinar.model.LiveCommentSpecialityDataModel
import com.qualetro.domain.composite.webinar.model.LiveCommentUserProfileDataModel

object LiveCommentListMapper {
    /**
     * Builds one comment model. It drops null entries from the file list, so [a, null, b] becomes
     * [a, b]. It converts the nested userProfile, while commentReply and the other fields pass
     * through unchanged.
     */
    private fun DQLiveCommentItemResponse.toLiveCommentItemDataModel(): LiveCommentItemDataModel = LiveCommentItemDataModel(
        comment = comment,
        commentId = commentId,
        commentBy = commentBy,
        productType = productType,
        productId = productId,
        dateOfCreation = dateOfCreation,
        dateOfUpdation = dateOfUpdation,
        fileType = fileType,
        tempUrl = tempUrl,
        file = file.filterNotNull(),
        totalCommentReply = totalCommentReply,
        totalCommentLike = totalCommentLike,
        commentLikeStatus = commentLikeStatus,
        commentReply = commentReply,
        isExpert = isExpert,
        uniqueCode = uniqueCode,
        userProfile = userProfile.toLiveCommentUserProfileDataModel(),
        isReported = isReported
    )

    /**
     * Copies a speciality field for field, adding no defaults or checks, so null handling is left
     * to the model types.
     */
    private fun DQLiveCommentSpeciality.toLiveCommentSpecialityDataModel(): LiveCommentSpecialityDataModel = LiveCommentSpecialityDataModel(
        specialityId = specialityId,
        specialityName = specialityName,
        logo = logo,
        banner = banner,
        isSelected = isSelected,
        isPrimary = isPrimary
    )

    /**
     * Maps specialities in their original order, so an empty list stays empty, while associations
     * passes through without conversion.
     */
    private fun DQLiveCommentUserProfile.toLiveCommentUserProfileDataModel(): LiveCommentUserProfileDataModel = LiveCommentUserProfileDataModel(
        customId = customId,
        chatId = chatId,
        permission = permission,
        fullName = fullName,
        registeredName = registeredName,
        profilePic = profilePic,
        connectionStatus = connectionStatus,
        chatAllow = chatAllow,
        specialities = specialities.map { item -> item.toLiveCommentSpecialityDataModel() },
        uuid = uuid,
        associations = associations
    )

    /**
     * This is the only public conversion in the object. It keeps offset and limit as received and
     * maps comments in response order.
     */
    fun DQLiveCommentResponse.toLiveCommentListDataModel(): LiveCommentListDataModel = LiveCommentListDataModel(
        offset = offset,
        limit = limit,
        commentList = comment.map { item -> item.toLiveCommentItemDataModel() }
    )
}
