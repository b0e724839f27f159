/*
 * Bundles one item's interaction flags, quiz and attempt counts, scores, watch times, registration
 * and display toggles into one immutable value. As a data class, its equals, hashCode, copy and
 * toString all use every constructor property. Serializable lets Java serialization write it,
 * which works only if the speakerList instance is itself serializable.
 */
package com.qualetro.domain.composite.cme.model

import java.io.Serializable

/**
 * Defaults cover only some parameters. registerCount and speakerList come after defaulted ones but
 * have no default, so positional calls cannot skip the earlier defaults. The constructor does no
 * range checks, so totalQuestionsAttempted may exceed totalQuestionCount.
 */
data class PropertiesDataModel (val share:Boolean ,
                                val bookmark:Boolean,
                                val rewardStatus:String ,
                                val moduleCount:Int ,
                                val totalQuestionCount:Int ,
                                val totalQuestionsAttempted: Int ,
                                val retakes:Int ,
                                val rewardPoints:Double ,
                                val totalAttempts:Int ,
                                val score:Double ,
                                val certificateCode:String ,
                                val minimumWatchTime:Double,
                                val watchTime:Double ,
                               val questionsCorrect:Int ,
                                val pointsEarned:Double ,
                                val attemptStatus:String ,
                                val comment:Boolean ,
                                val repost:Boolean ,
                                val like:Boolean ,
                                val isToShowViewDetail:Boolean = false,
                                val showResultToUnverified:Boolean = false,
                                val showAnswer: Boolean = false,
                                val seekBarWatchTime :Double = 0.0,
                                val register :Boolean = false,
                                val registerCount : Int,
                                val speakerList :List<String>?,
                                val maxRespondentLimit : Boolean  = false,
                                val hidePublisher : Boolean = false,
                                val isShowTime : Boolean = false,
                                val postedDate:Long?=null):Serializable {

}
