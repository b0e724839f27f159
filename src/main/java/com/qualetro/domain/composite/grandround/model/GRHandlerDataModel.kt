/*
 * Holds optional handler details, and all seven fields have defaults, so it can be built with no
 * arguments.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * maskingContent defaults to false and topicCommunityFlag to 0, while the other five default to
 * null.
 */
data class GRHandlerDataModel(val code:String?=null,
                              val   logo:String?=null,
                              val   maskingContent:Boolean?=false,
                              val   name:String?=null,
                              val   typeOfProduct:String?=null,
                              val   legacyId:String?=null,
                              val  topicCommunityFlag:Int?=0)
