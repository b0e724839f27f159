/*
 * Holds story-creation fields in one mutable data class; every property has a default, so an empty
 * instance can be built and then filled by assignment.
 */
package com.qualetro.mychat.ui.story.data.models

/**
 * Defaults: cta and tagUser start as empty lists, times and extra as null, version as 1, and the
 * strings as empty.
 */
data class CreateStoryModel (
        var backgroundCode:String    = "",
        var carouselCode:String      = "",
        var cta: MutableList<CtaStoryDetail>? = ArrayList(),
        var deeplink:String          = "",
        var endTime: Int? =null,
        var entityType:String        = "",
        var extra: ExtraX? = null,
        var fileCode:String          = "",
        var fileType:String          = "",
        var startTime: Int? =null,
        var storyTitle:String        = "",
        var storyType:String         = "",
        var tagUser: MutableList<String>? = ArrayList(),
        var templateCode:String      = "",
        var text:String              = "",
        var pharmaRepostStoryCode:String = "",
        var version:Int = 1)
