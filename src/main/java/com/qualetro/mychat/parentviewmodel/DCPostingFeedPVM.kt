/*
 * An abstract toolbar view model base for the posting feed screen. It keeps screen state as public
 * mutable fields and exposes hooks for subclasses. Only initData must be implemented. Every other
 * open method does nothing, or returns null or false, until a subclass overrides it.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.data.composite.grandround.network.model.response.TopicItemResponse
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCPostingFeedPVM : DCToolBarPVM(){


    var isFromCommunity: Boolean = false
    var isFromCommunityRepost: Boolean = false
    var communityListSize:Int = 0
    var associationListSize:Int = 0
    /**
     * Starts as a plain Any instance rather than null, so reads never see null before it is
     * replaced.
     */
    var communityDetail:Any=Any()
    var dcFeedAppModel:Any?=null
    var isToolbarClick:Boolean=false
    var listner:Any?=null
    var isSingleClickPost:Boolean=false
    var isTopicEnabled:Boolean=false
    var isFromDraft:Boolean=false
    /**
     * Unlike the other flags, this one starts true.
     */
    var isToSaveData:Boolean=true
    var screenTypeForFragment=0
    var isDataFetched=true
    var appDeepLinkData:String?=""
    var postButtonClickable = true


    open fun  getAssociationList() {}
    open fun  getDefaultContent() {}
    open fun showPopUp() {}
    open fun  getCommunityList() {

    }

    /**
     * The trailing parameters default: contentData to null and isAnonymous to 0.
     */
    abstract  fun initData(listner: Any?, data:Any?, title:String?,isTopicSelectionFlow:Boolean,contentData:String?=null,    isAnonymous: Int? = 0)



    open fun  decidePopupOrBack() {}
    open fun  getDetailForExsistingPost(id:Int?) {}
    open fun  getAnalyticData() :Any?{
        return null
    }
    open fun  setDeeplink(deeplink:String) {}
    /**
     * Every parameter has a default, so a bare saveDraftWork() call is valid.
     */
    open fun  saveDraftWork(apiStatus:Int = 0,isExitFromScreen:Boolean = false,isShowToast:Boolean = false,toolbardraftClick:Boolean=false,topics:Array<TopicItemResponse>?=null){}
    open fun  deleteWork(){}
    /**
     * Reports false unless overridden.
     */
    open fun  isPollOptionValid(): Boolean{
        return false
    }
}
