/*
 * Abstract toolbar view model that holds mutable screen state (banner, media and pager lists,
 * survey URLs and models, button texts and show/hide flags) for subclasses to fill in initData and
 * act on through the abstract click handlers. Receiver setup, onResume and unregisterReceiver are
 * left to subclasses, and onDestroy does nothing unless overridden.
 */
package com.qualetro.mychat.parentviewmodel

import android.content.BroadcastReceiver

import com.qualetro.util.DcAnalyticsBModel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcNewDrugDetailPVM : DCToolBarPVM() {
  /**
   * These nullable lists start empty rather than null.
   */
  var listBanner:List<Any?>?=ArrayList()
 var listMedia:List<Any?>?=ArrayList()
  var isEDetailingFlow:Boolean=false
 var surveyViewModel:DCSurveyAdapterPVM?=null
  var isOrderAllowed:Boolean=true
 var poweredBy:String?=""
 var drugTitle:String?=""
 var powerByImage:String?=""
 var shareButtonText:String?=""
 var orderButtonText:String?=""
 var textMediaTitle:String?=""
 var pagerTabList:MutableList<String?>?=ArrayList()
 var pagerList:List<Any?>?=ArrayList()
 var mDrugId:Int?=0
 var preSurveyUrl:String?=""
 var isSurvey:Boolean=false
 var postSurveyUrl:String?=""
 var preSurveyBModel:Any?=null
 var postSurveyBModel:Any?=null
  /**
   * Private, so subclasses cannot reach it and must keep their own receiver for initReceiver and
   * unregisterReceiver.
   */
  private var receiver:BroadcastReceiver?=null
  var bModel:Any?=null
   var isOrderDelivered:Boolean=false
  var isBanner:Boolean=true
  var isMedia:Boolean=true
  var isChatBotEnabled:Boolean = false
  var askToText:String?=""
  var websiteAnalyticData:DcAnalyticsBModel?= null


  abstract fun initData(drugId:Int?, therapeuticList:List<Int?>? , listener:Any?)

  abstract fun orderClick()

  abstract fun shareClick()

  abstract fun openTncDialog(theoreticListIds:List<Int?>?, therapeuticNames:String?)

  abstract fun openMediaList(position:Int?)
  abstract fun askClicked()

  abstract fun initReceiver()
  abstract fun onResume()
  abstract fun unregisterReceiver()
  open fun onDestroy(){}
}
