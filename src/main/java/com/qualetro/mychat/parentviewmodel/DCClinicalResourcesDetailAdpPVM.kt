/*
 * Holds the shared display state for one item in a clinical-resource detail list, and declares the
 * handlers that concrete view models must supply. Visibility flags, counters, labels and item data
 * sit in public mutable fields that subclasses fill and the bound layout reads. Some fields carry
 * @Bindable for data binding. Busy flags guard like, bookmark and async work. Abstract members
 * cover data setup, like and comment counts, channel clicks, sharing and teardown, while open
 * members default to no-ops.
 */
package com.qualetro.mychat.parentviewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.graphics.drawable.Drawable

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.skydoves.balloon.Balloon
import com.qualetro.mychat.ui.clinical_resources.model.OnArticleSuggestionResponseListener
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel

import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Subclasses must implement initData, processComment, the count and like updaters,
 * channelLayoutClick, shareButtonClick and destroyItem; every other hook can be left as the empty
 * default.
 */
abstract class DCClinicalResourcesDetailAdpPVM : DCAdapterPVM() {
    var isHeaderEnable: Boolean = true

    @Bindable
    var isShowLikeCount: Boolean = true

    var isShowViewCount: Boolean = true

    var isShowDot: Boolean = false

    var isShowTime: Boolean = false

    var isShowChannelImg: Boolean = false

    var isShowPharmaImg: Boolean = false

    var isShowChannelLayout: Boolean = false

    @Bindable
    var likeDrawble: Drawable? = null

    @Bindable
    var numberOfComments: String? = ""

    @Bindable
    var showChannelSubscribeLayout: Boolean = false

    @Bindable
    var showNumberOfComments: Boolean = false

    var time: String? = ""
    var channelLayoutClickable: Boolean = true
    var analyticData: Any? = null
    var bModel: Any? = null
    var mSpecialityArray: ArrayList<Any>? = null
    var isToShowReadMoreArticle: Boolean = false
    var mSuggestionArray: ArrayList<Any>? = null
    var isShowViewMoreComment = false
    var isShowViewMoreCommentInGR = false
    /**
     * Busy flags that subclasses can test and set so a repeated tap does not start a second
     * request while one is running.
     */
    var isAsyncInProgress = false
    var isLikedInProgress = false
    var isBookmarkedInProgress = false
    /**
     * Stored as an Int, not a Boolean, so it can hold more than two values; it starts at 0.
     */
    var isProductView: Int = 0
    var publisherDataModel: DCPublisherDataModel? = null
    var showPublication = false // show or hide publication layout, by default gone

    @Bindable
    var likeText: String? = ""
    var mActivity: Activity? = null

    var tooltipOne: Balloon? = null
    var mItemId: Int? = 0
    var mSafeUrl: String? = ""
    var isActivityAllowed: Int? = 0
    var mUserName: String? = ""
    var mProfilePic: String? = ""
    var isLiked: Boolean? = false
    var mShareText: String? = ""
    var alertBoxShowFirstTime: Boolean = true
    var mWebUrl: String? = ""
    var mTitle: String? = ""
    var mPublicationName: String? = ""
    var textViewMoreCommentsButton: String? = ""
    var mListner: Any? = Any()

    @Bindable
    var commentText: String? = ""
    var commentViewText: String? = ""
    var mPublicationImage: String? = ""
    var mPharmaName: String? = ""
    var showCommentBox: Boolean = true
    /**
     * Starts at 1 rather than 0, unlike most of the Int? fields here.
     */
    var mOffset: Int? = 1
    /**
     * Starts as an empty list, so it can be read without a null check; the speciality and
     * suggestion lists start as null.
     */
    var mCommentArray: ArrayList<Any>? = ArrayList()
    var mPharmaImage: String? = ""
    var mChannelName: String? = ""
    var mChannelImage: String? = ""
    var showSubsribe: Boolean = true
    var subtypeIdentifier: String? = ""
    var subtypeTarget: String? = ""
    var subtypeUrl: String? = ""
    var textInputCommentHint: String? = ""

    @Bindable
    var numberOfLikes: String? = ""
    var beTheFirstOneText: String? = ""
    var mNumberOfViews: String? = ""
    var subscribeButtonText: String? = ""
    var repostText: String? = ""
    var repostButtonClickable: Boolean = true

    /**
     * Does nothing by default; a subclass that shows progress overrides it to react to the given
     * state holder.
     */
    open fun updateProgress(mProgressState: MutableLiveData<DCEnumAnnotation>) {

    }
    /**
     * isNotify lets the caller refresh the value with or without notifying the bound view.
     */
    abstract fun updateNumberOfComments(isNotify:Boolean)
    abstract fun updateLikeView(isNotify:Boolean)
    abstract fun processComment()
    abstract fun channelLayoutClick()

    abstract fun destroyItem()

    open fun addComment() {}
    open fun commentButtonClick() {}
    open fun likeButtonClick() {}
    open fun numberOfLikeClick() {}
    open fun repostButtonClick() {}
    abstract fun shareButtonClick()
    open fun showAllComments() {}
    open fun showAlertBox() {}
    open fun subscribeButtonClick() {}
    open fun onTextChanged(charSequence: CharSequence) {}
    open fun reloadCommentAndSuggestion() {}
    open fun initRecevierForViewModel() {}
    open fun destroyRecevierForViewModel() {}
    open fun onPublisherImageLoaded(listener: (String) -> Unit) {}

    /**
     * The three subtype parameters default to empty strings, but the suggestion listener has no
     * default and must always be passed.
     */
    abstract fun initData(data: Any?, pos: Int?, listner: Any?, subtypeIdentifier: String? = "", subtypeTarget: String? = "", subtypeUrl: String? = "", listenerSuggestion: OnArticleSuggestionResponseListener, isFFEnable: Boolean, isToShowLoader: Boolean)

    /**
     * Starts as null and is meant to be managed by the init and destroy receiver hooks, which do
     * nothing unless overridden.
     */
    var receiver: BroadcastReceiver? = null
}
