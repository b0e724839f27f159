/*
 * Holds the display state of one row in a list of clinical resources and is the abstract base for
 * that row's view models. The state covers text, counts, drawables, visibility and clickability
 * flags, and references to listeners. Subclasses must implement initData, destroyItem and
 * channelLayoutClick. Every other action method has an empty body here, so a row reacts only where
 * a subclass overrides it.
 */
package com.qualetro.mychat.parentviewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel
import src.dcapputils.utilities.DCEnumAnnotation

abstract class DCClinicalResourcesListAdpPVM  : DCAdapterPVM() {

    @Bindable var bookmarkDrawable: Drawable?=null
    @Bindable var bookmarkDrawableSmall: Drawable?=null
    @Bindable var likeDrawble: Drawable?=null
    /**
     * Starts as an empty ArrayList rather than null, so the comment list can be read before any
     * comments are added.
     */
    var listComment: MutableList<Any>?= ArrayList()
    var mItemId: Int?=0
    var typeOfJournal: String?  = ""
    var mTitle : String? = ""
    var mSafeUrl: String? = ""
    var isActivityAllowed: Int? = 0
    var time: String? = ""
    @Bindable var numberOfLikes: String? = ""
    var beTheFirstOneText: String?= ""
    @Bindable var numberOfViews: String? = ""
    var listner: Any? = Any()
    var mType: String? = ""
    var mHeaderText: String? = ""
    var analyticData: Any? = null
    var mEcImageLeft: String? = null
    var mPublicationName: String? = ""
    var mPublicationImage: String? = ""
    @Bindable var bookmarkText: String? = ""
    var commentText: String? = ""
    var repostText: String? = ""
    var mShareText: String? = ""
    var mEcImageIcon: String? = null
    /**
     * Starts at -1, while the other numeric fields start at 0 or null.
     */
    var ec_id : Int = -1
    @Bindable var likeText: String? = ""
    @Bindable var isBookmarked : Boolean?=false
    @Bindable var isLiked: Boolean? = false
    var commentUpdateListener: Any?=null
    var isLikedInProgress: Boolean = false
    var isBookmarkedInProgress:Boolean = false
    var mChannelName : String? = ""
    var mChannelImage : String? = ""
    var isShowViewCount : Boolean = true
    var isShowLikeCount : Boolean = true
    var istTypeHeader : Boolean? = false
    var headingText: String?=  ""
    var isToShowHeadingImage: Boolean? = true
    var headingDrawable: Int? = 0
    var maskedTitleText: String? = ""
    var maskedText: String? = ""
    var mEditorTitle: String? = ""
    var isToShowEditorLayout: Boolean? = false
    var isToShowEditorLayoutListing: Boolean? = false
    var isShowTime: Boolean = true
    var isShowDot: Boolean = false
    var isShowChannelImg: Boolean = false
    var mPharmaImage: String?= ""
    var mPharmaName: String? = ""
    var isShowPharmaImg: Boolean = false
    var isShowChannelLayoutTop = false
    var isShowChannelLayoutBottom = false
    var channelLayoutClickable = true
    var isToShowMaskedText = false
    var isToShowMaskedButton = false
    var isMaskedItem: Boolean = false
    var repostButtonClickable = true
    var bModel: Any? = null
     /**
      * Starts at 0, so a row that was never initialised reports the first position.
      */
     var mPos = 0 ;
    var itemClickable: Boolean = true
    var publisherDataModel: DCPublisherDataModel? = null
    var screenType = 0
    var subscribeButtonText: String? = ""
    var showCommentBox = false
    var analyticScreenType: String? = ""
    @Bindable var showChannelSubscribeLayout : Boolean = false
    var viewMoreCommentsText: String? = ""
    var isToShowViewMoreComment: Boolean = false
    var showSubsribe = false
    var currentScreenName: Int? = null
    var mSpecialityArray: ArrayList<Any>? = null;
    var mMediaThumbnail: String? = null
    var mEditorHeaderColor: String? = null





    /**
     * Only data, pos, listner and analyticsScreenName have no defaults, so every caller must pass
     * them, even if the value is null. The other flags default to false or 0.
     */
    abstract fun initData(
        data: Any?,
        pos: Int?,
        listner: Any?,
        screenType: Int = 0,
        isEditorialType: Boolean = false,
        isStoryType: Boolean = false,
        type: Int = 0,
        analyticsScreenName: String?,
        isRepostedContent: Boolean = false
    )
    /**
     * Abstract, so each subclass must define how a row it no longer needs is released.
     */
    abstract fun destroyItem();

    open fun numberOfLikeClick(){}
    open fun viewMoreCommentsClick(){}
    open fun shareButtonClick(){}
    open fun likeButtonClick(){}
    open fun itemClick(parentId: String?= null){}
    open fun commentButtonClick(){}
    open fun showAlert(isNavigate: Boolean) {}
    open fun maskButtonClicked() {}
    abstract fun channelLayoutClick()
    open fun repostButtonClick() {}
    /**
     * Both update methods take isNotify, which defaults to false. Here they do nothing until a
     * subclass overrides them.
     */
    open fun updateLikeView(isNotify: Boolean = false) {}
    open fun updateUIComponentForComment() {}
    open fun updateBookmarkView(isNotify: Boolean = false) {}
    open fun setAnalyticsScreenType(analyticScreenType: String) {}
    /**
     * The base body is empty and does not store updateListener in commentUpdateListener.
     */
    open fun registerCommentUpdateListener(updateListener: Any?) {

    }
    open fun subscribeButtonClick(){}
    /**
     * The base ignores the progress LiveData, so adapter state is tracked only when a subclass
     * overrides this.
     */
    open fun registerAdapterState(progressState: MutableLiveData<DCEnumAnnotation>) {}
    /**
     * The base never invokes the callback, so the String is passed only if a subclass does so.
     */
    open fun onPublisherImageLoaded(listener: (String) -> Unit) {}
    open fun bookmarkButtonClick() {}
    /**
     * Gets the View that was tapped; the base does nothing with it.
     */
    open fun moreButtonClick(view: View) {}


}
