/*
 * Models one grand-round product entry as an immutable, all-nullable data class built on
 * GRProductsDataModel, so it can be handled wherever that base type is expected. It holds the NCP
 * product list, channel details, content visibility and template data together in one value.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * Every property except message defaults to null, so callers must always pass message, even as
 * null, and may skip the rest by name. Fields whose names read like yes/no values are Int?, not
 * Boolean, so readers compare numbers. channelFaqsData and channelShareContent are Any? and need a
 * cast before use. Generated equals and copy cover every constructor property.
 */
data class GRNcpDataModel  constructor(
    val ncpProduct: List<NcpProductDataModel>? = null,
    val productType: Int? = null,
    val isSubtypeCard:Int? =null,

    val channelSponsorFooterText:String? =null,
    val channelPharmaId:Int? =null,
    val channelLogo:String? =null,
    val channelNoOfMembers:String? =null,
    val channelPoweredBy:String? =null,
    val channelDescription:String? =null,
    val channelButtonTitle:String? =null,
    val channelFaqsData:Any? =null,
    val channelSafeUrl:String? =null,
    val channelIsProductView:Int? =null,
    val channelPharmaClassification:String? =null,
    val channelSubscribedButtonFlag:Int? =null,
    val channelBanner:String? =null,
    val channelProductTypeId:Int? =null,
    val channelPoweredByLabel:String? =null,
    val channelShareContent:Any? =null,
    val channelFaqs:String? =null,
    val channelFaqsButtonTitle:String? =null,
    val channelProductType:Int? =null,
    val channelPoweredName:String? =null,
    val channelIsDrugSample:Int? =null,
    val channelShareUrl:String? =null,
    val channelIsSubscribed:Int? =null,
    val channelId:Int? =null,
    val channelTncUrl:String? =null,
    val channelTitle:String? =null,
    val contentVisibility: GRContentVisibilityDataModel? =null,
    val description:String? =null,
    val ncpTemplateDataModel: NcpTemplateDataModel? =null,



    val productTypeId: Int? = null,
    val title:String? =null,
    val expiryTime: Long? = null,
    val type: String?=null,
    val message:String?

) : GRProductsDataModel()
