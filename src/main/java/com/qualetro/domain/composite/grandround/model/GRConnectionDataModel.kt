/*
 * Holds one connection's profile, permission and chat details as an immutable value, with every
 * field nullable and null by default so it can be built from partial data, and extends
 * GRProductsDataModel so it fits wherever that type is expected.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.data.composite.grandround.network.model.response.GRMetaDataResponse
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * As a data class, it gets equality, hashCode, copy and componentN over all listed properties.
 */
data class GRConnectionDataModel(
    val associations:List<Any>?= null,
    val isEmail:Int?= null,
    val isUserBlocked:Int?= null,
    val isConnectEnable:Int?= null,
    val customId:String?= null,
    val connectionStatus:Int?= null,
    val profilePic:String?= null,
    val lastName:String?= null,
    val permission:String?= null,
    val communityMemberType:String?= null,
    val middleName:String?= null,
    val suggestionBasedOnText:String?= null,
    val chatId:Int?= null,
    val registeredName:String?= null,
    val fullName:String?= null,
    val isCommunityMember:Int?= null,
    val partialPermissionState:String?= null,
    val isCallAllow:Int?= null,
    val isCommunityCreator:Int?= null,
    val chatAllow:Int? = null,
    val firstName:String? =null,
    val specialities:List<GRSpecialityDataModel>?= null,
    val metaDataResponse:GRMetaDataResponse?= null,
    val entityCode:String?= null
) : GRProductsDataModel()
