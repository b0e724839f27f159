/*
 * Holds optional image values as strings, plus a nullable list of screenshot strings, all
 * defaulting to null.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * Data class equality compares the screenshots list by its contents.
 */
data class NcpImageDataModel(
    val mBgDetailBanner:String?=null,
    val backgroundImage:String?=null,
    val listingImage:String?=null,
    val webListingImage:String?=null,
    val icon:String?=null,
    val banner:String?=null,
    val playerImage:String?=null,
    val playImage:String?=null,
    val screenshots:List<String>?=null,
    val webDetailBanner:String?=null,
    val extraImagePrimary:String?=null
)
