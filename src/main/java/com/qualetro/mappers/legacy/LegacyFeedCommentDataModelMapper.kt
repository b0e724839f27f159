/*
 * Copies a comment data model into the chat comment model field by field, and builds a nested user
 * profile from the comment author's name, photo, speciality, permission fields and custom id.
 */
package com.qualetro.mappers.legacy

import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.util.core.mapper.Mapper
import com.qualetro.util.core.toInt
import javax.inject.Inject

class LegacyFeedCommentDataModelMapper @Inject constructor(
) : Mapper<GRCommentDataModel, DCCommentBModel> {
    override fun convert(from: GRCommentDataModel): DCCommentBModel {
        var to = DCCommentBModel()
        to.apply {
            this.comment=from.comment
            this.commentId=from.commentId
            this.totalCommentReply=from.totalReplyCount
            // Upvote counts and the upvoted flag on the data side become like counts and the like
            // status on the comment model.
            this.totalCommentLike=from.totalUpvoteCount
            // The boolean flags are stored as integers through toInt.
            this.isExpert =from.isExpert.toInt()
            this.expertSolution=from.isExpertSolution.toInt()
            commentLikeStatus=from.isUpVoted.toInt()
            isToShowCommentTag=from.isShowCommentTag
            productKind=from.feedKind
            userProfile = DCAppUserBModel().apply {
                this.mName=from.userName
                mPhoto=from.userProfileImage
                mSpeciaityName=from.userSpeciality
                mPartialPermissionState=from.partialPermissionState
                mPermission=from.permission
                mCustomId = from.userCustomId
            }
            // The main parent and the direct parent take the same parentProductId and
            // parentProductType, so on the converted comment the two pairs always match.
            this.mainParentId=from.parentProductId
            this.mainParentProductType=from.parentProductType
            this.parentProductId = from.parentProductId
            this.parentProductType = from.parentProductType
        }
        return to
    }
}
