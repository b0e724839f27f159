/*
 * Holds the screen state for an editor-choice list or detail view and declares the actions a
 * concrete subclass must supply. Most fields are plain nullable properties that readers must
 * null-check, while the grand-round item is published through LiveData for observers.
 */
package com.qualetro.mychat.ui.editorchoice.vm

import androidx.lifecycle.MutableLiveData

import com.qualetro.atomdesign.component.TextView
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.util.DcAnalyticsBModel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcEditorChoiceListDetailFragmentPvm : DCToolBarPVM() {
    var bModel:DcEditorChoiceBModel?=null
    var mEcImageLeft:String?=null
    var mEcImageRightDetail:String?=null
    var mEditorTitle:String?=null
    var mEditorHeaderColor:String?=null
    var mUserName:String?=null
    var mEcImageIcon:String?=null
    var mEc_id:Int?=null
    var mPostTitle:String?=null
    var mPostDesc:String?=null
    var mDateOfCreation:String?=null
    var mUserProfile: String?=null
    var mUserDesignation:String?=null
    /**
     * Defaults to -1 rather than null, so the field holds a value even before it is assigned.
     */
    var productType:Int?=-1
    var productId:Int?=null
    var mlvBModel:MutableLiveData<DcGrandRoundBModel> = MutableLiveData()
    var listSpeciality:List<DCSpecialtyNewBModel>? = ArrayList()
    var mEcProducts:List<DcGrandRoundBModel>?= emptyList()
    var isToshowDetailPage:Boolean = false
    var isBookmarked: Boolean? = false
    var analytics: DcAnalyticsBModel? = null
    var isBookmarkApiAlreadyInProgress: Boolean = false
    /**
     * Starts as the save icon resource and an empty label.
     */
    var bookmarkDrawable: Int? = R.drawable.ic_save_v1_5
    var bookmarkText: String? =""

    abstract fun addSpecialityTags(view: TextView)
    abstract fun getListData()
    abstract fun onProfileClick()
    /**
     * Callers may pass only data: isSingleItem defaults to false, type to 0 and listener to a new
     * Any(). Kotlin overrides inherit these defaults and cannot redeclare them.
     */
    abstract fun initData(data: Any?, isSingleItem: Boolean? = false, type: Int? = 0, listener: Any? = Any())

}
