/*
 * Abstract toolbar view model that holds display texts, show/hide flags, banner and option lists
 * and a RecyclerView layout manager; subclasses fill these in initData and implement the four
 * click handlers.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.mychat.ui.post.model.DCShareBModel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcReferEarnPVM : DCToolBarPVM() {
    abstract fun initData(listener:Any?, toolBarTitle:String?)
    abstract fun viewCreditClick()
    abstract fun tncClick()
    abstract fun referNowClick()
    abstract fun howItWorkClick()
    var bModel:Any?= null
    var textCreditScore:String?=""
    var textHowItWorks:String?=""
    var textCreditScoreTitle:String?=""
    var textReferOptionTitle:String?=""
    var howToWorkImageUrl:String?=""
    var textButtonReferNow:String?=""
    var viewTncText:String?=""
    var isToShowBanner:Boolean=true
    var isToShowCreditScore:Boolean=true
    var isToShowShareOption:Boolean=true
    var listBanner:List<Any?>?=ArrayList()
    var listOptions:List<Any?>?=ArrayList()
    var layoutManager: RecyclerView.LayoutManager?=null
    /**
     * Non-null and created up front, so callers can read it before initData assigns anything.
     */
    var shareModel:DCShareBModel= DCShareBModel()
}
