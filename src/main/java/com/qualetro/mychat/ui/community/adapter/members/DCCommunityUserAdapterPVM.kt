/*
 * Abstract base state for one community member row, holding display flags, names and counts, plus
 * three MutableLiveData flags; every hook from initData to onItemSelected has an empty body, so
 * behavior comes only from subclass overrides.
 */
package com.qualetro.mychat.ui.community.adapter.members

import androidx.lifecycle.MutableLiveData

import com.qualetro.mychat.parentviewmodel.DCAdapterPVM

abstract class DCCommunityUserAdapterPVM : DCAdapterPVM(){
    var isToShowAddRemoveLayout : Boolean =false
    var isToShowCheckbox : Boolean =false
    var fragType : String? =""
    var isSelected : Boolean=false
    var mSpecialityName : String? =""
    var memberCount = 0
    var isToShowMemberType : Boolean =false
    var memberType : String? =""
    var mUserName : String? =""
    var modelData:Any?=null
    /**
     * Defaults to a fresh Any() rather than null, so a null check passes even before a listener is
     * set.
     */
    var callBackListener:Any?=Any()
    var addAgain:String?=""
    var profileClickable:Boolean=true
    /**
     * Each MutableLiveData starts with no value, so observers receive nothing until one is set or
     * posted.
     */
    var isToShowCross:MutableLiveData<Boolean> = MutableLiveData()
    var isToShowAddAgain:MutableLiveData<Boolean> = MutableLiveData()
    var isSelectedClick:MutableLiveData<Boolean> = MutableLiveData()
    var misSelected:Boolean = false

    var memberMaxCount:String=""


    /**
     * Only memberCount, any and dAid have defaults; model, type and communityId must be passed,
     * though they may be null.
     */
    open fun initData(memberCount:Int=0, model:Any?, any:Any? = Any(), type:String?, communityId:String?, dAid:Int? =null){}
    open fun addAgainLayout(){}
    open fun addAgainClick(){}
    open fun removeClick(){}
    open  fun itemClick(ctaType:String?) {}
    open fun checkboxClick(){}
    open fun onItemSelected(adapterPosition:Int){

    }
    val ctaTypeIcon = "ICON"


}
