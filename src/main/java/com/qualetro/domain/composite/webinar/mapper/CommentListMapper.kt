/*
 * Converts comment network responses into domain models. The list mapper sends each comment
 * through the private item mapper. That mapper recurses into replies and hands the user profile,
 * its specialities and the flags to smaller private mappers. mapToCommentItemDataModel exposes the
 * item mapper for a single response.
 */
package com.qualetro.domain.composite.webinar.mapper

object CommentListMapper {
    /**
     * Inside the object, this call resolves to the private item extension below.
     */
    fun mapToCommentItemDataModel(response: com.qualetro.data.composite.webinar.network.model.response.CommentItemResponse): com.qualetro.domain.composite.webinar.model.CommentItemDataModel =
        response.toCommentItemDataModel()

    /**
     * This is a member extension, so outside callers need CommentListMapper in scope, for example
     * with(CommentListMapper), to call it on a response.
     */
    fun com.qualetro.data.composite.webinar.network.model.response.CommentListResponse.toCommentListDataModel(): com.qualetro.domain.composite.webinar.model.CommentListDataModel =
        com.qualetro.domain.composite.webinar.model.CommentListDataModel(
            totalCount = totalCount,
            offset = offset,
            commentTag = commentTag,
            commentList = comment.map { it.toCommentItemDataModel() },
        )

    /**
     * Replies are mapped by calling this same function on each commentReply entry, so the domain
     * nesting matches the response nesting to any depth. The response field code is renamed to
     * commentCode.
     */
    private fun com.qualetro.data.composite.webinar.network.model.response.CommentItemResponse.toCommentItemDataModel():
        com.qualetro.domain.composite.webinar.model.CommentItemDataModel =
        com.qualetro.domain.composite.webinar.model.CommentItemDataModel(
            commentId = commentId,
            commentCode = code,
            comment = comment,
            productType = productType,
            productId = productId,
            dateOfCreation = dateOfCreation,
            dateOfUpdation = dateOfUpdation,
            fileType = fileType,
            tempUrl = tempUrl,
            isAnonymous = isAnonymous,
            file = file,
            userProfile = userProfile.toCommentUserProfileDataModel(),
            totalCommentReply = totalCommentReply,
            totalCommentLike = totalCommentLike,
            commentLikeStatus = commentLikeStatus,
            commentReply = commentReply.map { it.toCommentItemDataModel() },
            isExpert = isExpert,
            expertSolution = expertSolution,
            flags = flags.toCommentFlagsDataModel(),
            autoCommentOptions =
                autoCommentOptions?.map {
                    // A null autoCommentOptions list becomes an empty list, so the domain model
                    // never holds null for it.
                    com.qualetro.domain.composite.webinar.model.AutoCommentOptionDataModel(
                        id = it.id,
                        comment = it.comment,
                    )
                } ?: emptyList(),
        )

    /**
     * Each speciality is converted one by one and keeps its order in the response.
     */
    private fun com.qualetro.data.composite.webinar.network.model.response.CommentUserProfileResponse.toCommentUserProfileDataModel():
        com.qualetro.domain.composite.webinar.model.CommentUserProfileDataModel =
        com.qualetro.domain.composite.webinar.model.CommentUserProfileDataModel(
            permission = permission,
            fullName = fullName,
            profilePic = profilePic,
            specialities = specialities.map { it.toCommentSpecialityDataModel() },
            customId = customId,
            firstName = firstName,
            lastName = lastName,
            registeredName = registeredName,
            connectionStatus = connectionStatus,
            chatAllow = chatAllow,
            uuid = uuid,
        )

    private fun com.qualetro.data.composite.webinar.network.model.response.CommentSpeciality.toCommentSpecialityDataModel():
        com.qualetro.domain.composite.webinar.model.CommentSpecialityDataModel =
        com.qualetro.domain.composite.webinar.model.CommentSpecialityDataModel(
            specialityId = specialityId,
            specialityName = specialityName,
            logo = logo,
            banner = banner,
            isSelected = isSelected,
            isPrimary = isPrimary,
        )

    /**
     * Only isShowTime is carried over from the flags response.
     */
    private fun com.qualetro.data.composite.webinar.network.model.response.CommentFlags.toCommentFlagsDataModel():
        com.qualetro.domain.composite.webinar.model.CommentFlagsDataModel =
        com.qualetro.domain.composite.webinar.model.CommentFlagsDataModel(
            isShowTime = isShowTime,
        )
}
