/*
 * Abstract adapter view model for one editorial-choice article item. Subclasses fill the display
 * fields through initData and handle the like, comment, share, bookmark and view actions. The
 * class keeps the article model, its text and count strings, the button labels and the masking
 * flags for the item's view to read. Counts are held as strings, ready for display.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable
import com.qualetro.atomdesign.component.TextView
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.service.DCLocale

abstract class DcEditorialChoiceArticleAdapterPVM : DCAdapterPVM() {

    @Bindable
    var isLiked: Boolean? = false

    /**
     * Stays -1 until a subclass assigns a real id.
     */
    var ec_id: Int = -1


    /**
     * analyticsScreenName and parentId have no defaults, so every caller must pass them, even as
     * null.
     */
    abstract fun initData(data: Any?, isSingleItem: Boolean? = false, type: Int? = 0, listener: Any? = Any(),analyticsScreenName: String? , parentId: Int?)

    abstract fun likeClicked()
    abstract fun commentClicked()
    abstract fun shareClicked()
    abstract fun bookmarkClicked()
    abstract fun onViewClick()
    abstract fun addMoreToView(view: TextView)
    abstract fun addSpecialityTags(view: TextView)

    /**
     * isNotify defaults to false. The base body is empty, so nothing updates unless a subclass
     * overrides it.
     */
    open fun updateLikeView(isNotify: Boolean = false){

    }
    open fun maskButtonClicked(){}

    /**
     * Starts as a fresh empty model, never null, so reads before initData do not need null checks.
     */
    var bModel: DCClinicalResourcesBModel = DCClinicalResourcesBModel()
    // VIEW MODEL
    var mBannerImage: String? = null
    var mBannerIcon: String? = null
    var mHeaderTitle: String? = null
    var mHeaderIcon: String? = null
    var mDesc: String? = null
    var mLikeCount: String? = null
    var mViewsCount: String? = null
    var showSubsribe: Boolean = false


    var listSpeciality: MutableList<DCSpecialtyNewBModel>? = arrayListOf()
    var mDate: String? = null
    var currentScreenName: Int? = null
    var itemClickable: Boolean = true
    var isSingleItem: Boolean = false
    var mPublicationName: String? = null
    var mItemId: Int? = 0
    var mSafeUrl: String? = ""

    var isVerticalScroll: Boolean? = false
    /**
     * The like, comment and share labels are read from the DCLocale singleton once, when each
     * instance is built, so a later locale change does not affect existing items.
     */
    var textLikeButton: String? = DCLocale.getInstance().getK579()
    /**
     * The bookmark label starts empty, unlike the other three labels.
     */
    var textBookmarkButton: String? = ""
    var textCommentButton: String? = DCLocale.getInstance().getK1131()
    var textShareButton: String? = DCLocale.getInstance().getK542()
    var isCommentEnabled: Boolean? = true
    var isLikedInProgress: Boolean = false


    /**
     * The masking state starts off, with empty texts and no product, until a subclass sets it.
     */
    var maskedTitleText: String? = ""
    var maskedText: String? = ""
    var isToShowMaskedText: Boolean = false
    var isToShowMaskedButton: Boolean = false
    var isMaskedItem: Boolean = false
    var productId: Int? = null
    var mProductType: Int? = null

}
