/*
 * Holds the display state of an editor's-choice list item: masking and view-all flags, bookmark
 * mode and text, header, post and author strings, product id and type, specialties and products.
 * Subclasses fill these fields in initData from the data, listener and screen names, then respond
 * through the click, view-all, mask, profile and bookmark handlers. bModel, isSingleItem and
 * callBackListener are shared state the subclasses can set.
 */
package com.qualetro.mychat.parentviewmodel

import com.qualetro.atomdesign.component.TextView
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

abstract class DCEditorChoiceAdapterPVM(): DCAdapterPVM() {
    var itemClickable: Boolean = true
    var isToShowMaskedButton: Boolean = false
    var isMaskedItem: Boolean = false
    var isToShowMaskedText: Boolean = false
    var isToShowViewAllBtn: Boolean = true
    /**
     * Read from the DCLocale singleton once, when the instance is built, so it keeps that value
     * until reassigned.
     */
    var viewAllText: String = DCLocale.getInstance().getK104()
    var bookmarkButtonMode: DCEnumAnnotation = DCEnumAnnotation(16)
    var isBookmarked: Boolean? = false
    var isToShowBookMarkText: Boolean? = false
    var bookmarkDrawable: Int? = R.drawable.ic_save_v1_5
    var maskedTitleText: String? = ""
    var maskedText: String? = ""
    var emptyText: String? = ""
    var mEcImageIcon: String?=null
    var mEcImageLeft:String?=null
    var mEcImageRightGr:String?=null
    var mEditorTitle:String?=null
    var mEditorHeaderColor:String?=null
    var mPostTitle:String?=null
    var mPostDesc:String?=null
    var mUserProfile:String?=null
    var mUserName:String?=null
    var mUserDesignation:String?=null
    var mDateOfCreation:String?=null
    var productId: Int?=null
    var productType:Int?=null
    /**
     * Each instance gets its own empty ArrayList here, while mEcProducts starts as the shared
     * emptyList(); both may still be set to null.
     */
    var listSpeciality:List<DCSpecialtyNewBModel>?= ArrayList()
    var bookmarkText: String? = ""
    var mEcProducts: List<DcGrandRoundBModel>?= emptyList()
    var isBookmarkApiAlreadyInProgress: Boolean = false
    abstract fun addMoreToView(view: TextView)
    abstract fun addSpecialityTags(view: TextView)

    abstract fun getType(data: Any?, adapterType: Int? = -1): Int
    /**
     * Overrides inherit these defaults, so listener is a new Any() rather than null when omitted;
     * analyticsScreenName has no default and must always be passed.
     */
    abstract fun initData(
        data: Any?,
        isSingleItem: Boolean? = false,
        type: Int? = 0,
        listener: Any? = Any(),
        currentScreenName: Int?=null,
        analyticsScreenName:String?
    )
    open fun onProfileClick(){}
    abstract fun onViewClick()
    abstract fun onViewAllClick()
    abstract fun onViewAllButtonClick()
    open fun maskButtonClicked(){}
    abstract fun updateUIComponentForBookmark()
    open fun unregisterReceiver() {}
    var bModel: DcEditorChoiceBModel?= null
    var isSingleItem: Boolean=false
    var callBackListener: Any? = null
    abstract fun bookmark()
}
