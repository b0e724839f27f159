/*
 * Base view model for a profile screen, holding texts, flags and lists for the completion,
 * association, summary, other-details, interest and reward sections. Subclasses must implement
 * initData and processData and fill these fields themselves. The click hooks do nothing unless a
 * subclass overrides them.
 */
package com.qualetro.mychat.parentviewmodel

import com.skydoves.balloon.Balloon
import src.dcapputils.viewmodel.DCParentVM

abstract class DCProfileInfoFragPVM : DCParentVM() {

    /**
     * Both arguments are typed Any?, so subclasses must cast them to their own model and listener
     * types.
     */
    abstract fun initData(data: Any?, listner: Any?)
    open fun addAssociationClick() {}
    open fun addAssociationInviteCodeClick() {}
    open fun addEditOtherDetails(type:String?){}
    open fun editSummaryClick() {}
    open fun addSummaryClick(){}
    open fun profileImageClick(){}
    open fun profileBioClick() {}
    open fun profileEmailClick() {}
    abstract fun processData()

    var profileBModel:Any? = Any()
    /**
     * The lists start out empty rather than null, but their nullable type lets a subclass set them
     * to null.
     */
    var profileCompletedArray:ArrayList<Any>? = ArrayList<Any>()
    var associationArrayList:ArrayList<Any>? = ArrayList<Any>()
    var rewardArrayList:ArrayList<Any>? = ArrayList<Any>()

    var mProfileCompletedHeaderText:String? = ""
    var mProfileCompletedDescText:String?  = ""
    var mProfilePercentageText:String?   = ""
    var mProfilePercentage:Int?  = 0

    var mAssociationHeaderText:String? = ""
    var mAssociationHeaderExtraText:String?  = ""

    var mSummaryHeaderText:String? = ""
    var mSummary:String? = ""
    var noSummaryText:String? = ""
    /**
     * The limit is stored as a String, so any length check against it must parse it first.
     */
    var mSummaryLimit:String? = ""

    var mAddText:String? = ""
    var mCustomId:String? = ""

    var isShowProfileCompletedArray: Boolean = false
    var mSummaryEmpty: Boolean = false
    var showEditSummaryButton: Boolean = false
    var showAddSummaryButton: Boolean = false

    var mOtherDetailsHeaderText:String? = ""
    var mRewardHeaderText:String? = ""
    var mOtherDetailsAndInteretArray:ArrayList<Any>? = ArrayList<Any>()
    /**
     * A skydoves Balloon tooltip, which stays null until a subclass creates one.
     */
    var tooltipOne: Balloon?=null
    var mInterestArray:ArrayList<Any>? = ArrayList<Any>()
    var isMyProfile:Boolean = false

    var lAddButtonText : String? = ""
    var lAddInviteCodeButtonText : String? = ""


}
