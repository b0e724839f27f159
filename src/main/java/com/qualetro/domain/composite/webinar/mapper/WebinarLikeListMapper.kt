package com.qualetro.domain.composite.webinar.mapper

import com.qualetro.data.composite.webinar.network.model.response.Like
import com.qualetro.data.composite.webinar.network.model.response.Speciality
import com.qualetro.data.composite.webinar.network.model.response.UserProfile
import com.qualetro.data.composite.webinar.network.model.response.WebinarLikeListResponse
import com.qualetro.domain.composite.webinar.model.LikeItemDataModel
import com.qualetro.domain.composite.webinar.model.SpecialityDataModel
import com.qualetro.domain.composite.webinar.model.UserProfileDataModel
import com.qualetro.domain.composite.webinar.model.WebinarLikeListDataModel

/**
 * Mapper extensions for converting Like Webinar API response models to domain layer models.
 */

// Extension mapper for WebinarLikeListResponse to WebinarLikeListDataModel
fun WebinarLikeListResponse.toLikeListDataModel(): WebinarLikeListDataModel = WebinarLikeListDataModel(
    totalLike = totalLike,
    totalLikeText = totalLikeText,
    entityCode = entityCode,
    entityType = entityType,
    entityId = entityId,
    likeList = likeList.map { it.toLikeItemDataModel() }
)

// Extension mapper for Like to LikeItemDataModel
fun Like.toLikeItemDataModel(): LikeItemDataModel = LikeItemDataModel(
    likeId = likeId,
    userId = userId,
    userProfile = userProfile?.toUserProfileDataModel(),
    dateOfCreation = dateOfCreation,
    dateOfUpdation = dateOfUpdation
)

// Extension mapper for UserProfile to UserProfileDataModel
fun UserProfile.toUserProfileDataModel(): UserProfileDataModel = UserProfileDataModel(
    associations = associations,
    chatAllow = chatAllow,
    chatId = chatId,
    communityMemberType = communityMemberType,
    connectionStatus = connectionStatus,
    customId = customId,
    firstName = firstName,
    fullName = fullName,
    isCallAllow = isCallAllow,
    isCommunityCreator = isCommunityCreator,
    isCommunityMember = isCommunityMember,
    isConnectEnable = isConnectEnable,
    isEmail = isEmail,
    isStoryAvailable = isStoryAvailable,
    isUserBlocked = isUserBlocked,
    lastName = lastName,
    middleName = middleName,
    partialPermissionState = partialPermissionState,
    permission = permission,
    profilePic = profilePic,
    registeredName = registeredName,
    specialities = specialities.map { it.toSpecialityDataModel() },
    uuid = uuid
)

// Extension mapper for Speciality to SpecialityDataModel
fun Speciality.toSpecialityDataModel(): SpecialityDataModel = SpecialityDataModel(
    banner = banner,
    isPrimary = isPrimary,
    isSelected = isSelected,
    logo = logo,
    specialityId = specialityId,
    specialityName = specialityName
)
