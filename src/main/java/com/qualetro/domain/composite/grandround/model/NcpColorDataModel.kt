/*
 * Holds fourteen optional color values as strings; each defaults to null, so callers may set only
 * some of them.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * Being a data class, instances compare by field values and support copy with changes.
 */
data class NcpColorDataModel(
    val carouselUnselect:String?=null,
    val extraColor1:String?=null,
    val listingBackgroundColor:String?=null,
    val textColor:String?=null,
    val carouselSelect:String?=null,
    val cardCtaAnother:String?=null,
    val outline:String?=null,
    val cardCta:String?=null,
    val sponsorCategory:String?=null,
    val likeCommentShare:String?=null,
    val title:String?=null,
    val cardCtaText:String?=null,
    val card:String?=null,
    val likedColor:String?=null
)
