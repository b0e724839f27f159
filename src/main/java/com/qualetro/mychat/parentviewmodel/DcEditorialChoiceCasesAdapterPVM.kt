/*
 * Abstract adapter view model for one editorial-choice case item, shown with its author's profile.
 * Subclasses fill the display fields through initData, handle the action clicks and must redraw
 * the like state in updateUIComponentForLike. The class keeps the feed model, author and count
 * strings, button labels and masking flags for the bound view.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.databinding.Bindable
import com.qualetro.atomdesign.component.TextView
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.service.DCLocale

abstract class DcEditorialChoiceCasesAdapterPVM : DCAdapterPVM() {

    @Bindable
    var isFeedLiked: Boolean? = false
    var isCaseChannel: Boolean? = false

    /**
     * The last two parameters have no defaults and must always be given, even as null.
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
     * Profile taps do nothing unless a subclass overrides this.
     */
    open fun onProfileClick(){

    }

    /**
     * Abstract here, so every case subclass must redraw its own like state.
     */
    abstract  fun updateUIComponentForLike()

    open fun maskButtonClicked(){}

    /**
     * Starts as an empty DCFeedBModel, never null, so reads before initData are safe to make.
     */
    var bModel: DCFeedBModel = DCFeedBModel()


    // VIEW MODEL

    var ecId: Int = -1
    var mHeaderIcon: String? = null
    var mHeaderTitle: String? = null
    var mBannerIcon: String? = null
    var mUserProfile: String? = null
    var mUserName: String? = null
    var mUserSpeciality: String? = null
    var mDesc: String? = null
    var mLikeCount: String? = null
    var mCommentCount: String? = null

    var itemClickable: Boolean = true
    var isSingleItem: Boolean = false
    /**
     * Stays null until a subclass stores the listener it was given.
     */
    var callBackListener: Any? = null
    var currentScreenName: Int? = null


    var isVerticalScroll: Boolean? = false
    /**
     * The labels are read from DCLocale once per instance. The bookmark label starts empty.
     */
    var textLikeButton: String? = DCLocale.getInstance().getK579()
    var textBookmarkButton: String? = ""
    var textCommentButton: String? = DCLocale.getInstance().getK1131()
    var textShareButton: String? = DCLocale.getInstance().getK542()
    var isCommentEnabled: Boolean? = true


    /**
     * All masking starts hidden and empty until a subclass sets it.
     */
    var maskedTitleText: String? = ""
    var maskedText: String? = ""
    var isToShowMaskedText: Boolean = false
    var isToShowMaskedButton: Boolean = false
    var isMaskedItem: Boolean = false
    var productId: Int? = null
    var mProductType: Int? = null
}
