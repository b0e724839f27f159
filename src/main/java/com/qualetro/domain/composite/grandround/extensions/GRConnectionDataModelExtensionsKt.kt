/*
 * Converts connection item responses and their specialities into domain models. metaData is passed
 * through as it is and is not split into separate fields.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRConnectionItemResponse
import com.qualetro.data.composite.grandround.network.model.response.GRConnectionSpecialitiesItemResponse
import com.qualetro.domain.composite.grandround.model.GRConnectionDataModel
import com.qualetro.domain.composite.grandround.model.GRSpecialityDataModel

/**
 * Arguments bind by position, so their order must match the GRConnectionDataModel constructor.
 * Swapping two arguments of the same type would still compile but would put the values in the
 * wrong fields. Null speciality entries are dropped.
 */
fun GRConnectionItemResponse.toGRConnectionDataModel(): GRConnectionDataModel {
    return GRConnectionDataModel(associations,isEmail ,isUserBlocked,isConnectEnable,customId,connectionStatus,profilePic,lastName,permission,
    communityMemberType,middleName,suggestionBasedOnText,chatId,registeredName,fullName,isCommunityMember,
    partialPermissionState,isCallAllow, isCommunityCreator,chatAllow,firstName,specialities?.mapNotNull { it?.toGRConnectionSpecialitiesDataModel() },metaData,entityCode)
}

/**
 * Unlike the community helper, this also carries isPrimary, isSelected, logo and banner.
 */
fun GRConnectionSpecialitiesItemResponse.toGRConnectionSpecialitiesDataModel(): GRSpecialityDataModel {
    return GRSpecialityDataModel(specialityName = specialityName, specialityId = specialityId, isPrimary = isPrimary, isSelected = isSelected, logo = logo, banner = banner)
}
