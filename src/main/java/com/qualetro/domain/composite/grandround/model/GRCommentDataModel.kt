/*
 * Holds one comment's counts, author details, flags, parent product identifiers and autoComments
 * list as one immutable value with no behaviour of its own.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * As a data class, equality, hashing and copy() cover every property; userConnectionStatus,
 * userConnectionAllowed, userChatAllowed, all Booleans and userUuid are non-null and must be
 * supplied, while the rest may be null.
 */
data class GRCommentDataModel(
        val totalUpvoteCount: Int?,
        val totalReplyCount: Int?,
        val userChatId: Int?,
        val userName: String?,
        val userSpeciality: String?,
        val userProfileImage:String?,
        val userCustomId:String?,
        val userConnectionStatus:Int,
        val userConnectionAllowed: Int,
        val userChatAllowed: Int,
        val commentId: Int?,
        val commentCode: String?,
        val comment: String?,
        val isVerifiedUser: Boolean,
        val feedKind: String?,
        val isShowCommentTag:  Boolean,
        val isUpVoted: Boolean,
        val isExpert: Boolean,
        val isExpertSolution: Boolean,
    val mainParentProductType: Int?,
    val mainParentProductId: Int?,
    val parentProductType: Int?,
    val parentProductId: Int?,
    val partialPermissionState: String?,
        val permission:String?,
        val autoComments:List<GRAutoCommentModel>?,
        val userUuid:String
    )
