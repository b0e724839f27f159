/*
 * Abstract base for the view models behind feed rows, extending DCAdapterPVM. It holds the display
 * state a row needs: author details, counts and button labels, visibility flags, tagged, media,
 * comment, poll and repost lists, channel and publisher data, and masking and editor fields.
 * Subclasses fill this state in initData and must implement the click and subscribe handlers
 * declared abstract. The open hooks do nothing by default, so a subclass overrides only the ones
 * its row uses.
 */
package com.qualetro.mychat.parentviewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.text.Spanned
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.skydoves.balloon.Balloon
import com.qualetro.mychat.ui.post.model.DCPollBModel
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCEditText
import src.dcapputils.utilities.DCEnumAnnotation

abstract class DCFeedAdapterPVM() : DCAdapterPVM() {
    var analyticScreenType: Int?=null
    var analytics: DcAnalyticsBModel?=null
    var bModel: Any?=null
    var callBackListener: Any?=null
    var channelId: Int=0
    var editTextComment: DCEditText?=null
    private var receiver: BroadcastReceiver?=null
    var isAsyncInProgess:Boolean = false
    var isAudio: Boolean=false
    var isChannelSubscribed: Boolean = false
    var isMaskedItem: Boolean=false
    var isMe: Int=0
    var isProductView: Int=0
    var isRepostAvailable: Boolean?=null
    var isToShowMaskedButton: Boolean=false
    var isToShowMaskedText: Boolean=false
    var isToShowPinned: Boolean=false
    var isToShowStoryHighligter: Boolean=false
    var isTypeChannel: Boolean=false
    var mActivity: Activity?=null
    var mEcImageIcon: String?=null
    var mEditorHeaderColor: String?=null
    var metaData: Any?=null
    var metaVM: Any?=null
    var publisherDataModel: DCPublisherDataModel?=null
    var screenType: Int=0
    var showMediaInSearch: Boolean=false
    var showPdfIcon: Boolean=false
    var showPlayIcon: Boolean=false
    var showchannelTime: Boolean=false
    var taggedSpanned: Spanned?=null
    var tooltipOne: Balloon?=null
    var updateCellListener: Any?=null
    var updateListener: Any?=null

    @Bindable
    var userName: String?=""
    var userCustomId: String?=""

    @Bindable
    var userProfilePic: String?=""

    @Bindable
    var userSpeciality: String?=""

    @Bindable
    var textLikes: String?=""

    @Bindable
    var textComments: String?=""

    @Bindable
    var textReposts: String?=""

    @Bindable
    var textFeedTitle: String?=""
    /**
     * Nullable yet defaulting to true, so both title and description show unless a subclass turns
     * them off.
     */
    var isToShowFeedTitle: Boolean?=true
    var isToShowFeedDescription: Boolean?=true

    /**
     * The lists start as empty ArrayLists, not null, but their types stay nullable, so readers
     * still have to handle null if a subclass assigns it.
     */
    var listTaggedSpeciality: List<Any>?= ArrayList()
    var listMedia: List<Any>?= ArrayList()
    /**
     * The only mutable list here, so comment entries can be added or removed in place.
     */
    var listComment: MutableList<Any>?= ArrayList()
    var listPoll: List<DCPollBModel>?= ArrayList()
    var listSuggestion: List<Any>?= ArrayList()
    var listTaggedUsers: List<Any>?= ArrayList()
    var listRepost: List<Any>?= ArrayList()
    var repostProductId: Int?=0
    var repostProductType: Int?=0
    @Bindable
    var isFeedLiked: Boolean?=false
    var isCommentEnabled: Boolean?=true

    @Bindable
    var showRepostsCircle: Boolean?=false
    @Bindable
    var isBookmarked: Boolean?=false

    @Bindable
    var userTypeView: Int?=0
    /**
     * isAnonymous starts at 0 while isNotUser starts at 1.
     */
    var isAnonymous: Int?=0
    var isNotUser: Int = 1
    var lAcceptText: String?=""
    var lRejectText: String?=""
    var lChatText: String?=""
    var lWithdrawText: String?=""
    var lConnectText: String?=""

    @Bindable
    var textLikeButton: String?=""

    @Bindable
    var textBookmarkButton: String?=""
    var textRepostButton: String?=""

    var textCommentButton: String?=""
    var textShareButton: String?=""
    var textCommentInputHint: String?=""
    var textViewMoreCommentsButton: String?=""
    var isToShowMoreCommentButton: Boolean?=false
    var feedContent: String?=""
    var feedId: Int?=0
    var isPollAdded: Boolean?=false
    var isToShowCommentLikeView: Boolean?=true
    var istTypeHeader: Boolean?=false
    var headingText: String?=""
    var isToShowHeader: Boolean?=false
    var isToShowHeadingImage: Boolean?=true
    var isNormalPost: Boolean?=true
    var headingDrawable: Int?=0
    var feedViewType: Int?=0
    var showDialog: Boolean=true
    var singleImageUrl: String?=""
    var textVerifyButtonText: String?=""
    var textVerifyText: String?=""
    var isToShowVerifyCard: Boolean?=false
    var isToShowMeta: Boolean?=false
    var isToShowTaggedUsers: Boolean?=false
    var taggedLink: String?=""
    var taggedUserTitle: String?=""
    var channelNameText: String?=""
    /**
     * Defaults to a bare Any() rather than null, so a null check alone cannot tell whether a real
     * channel model was set.
     */
    var channelBModel: Any? = Any()
    var channelPoweredBy: String?=""
    var channelTime: String?=""
    var channelThumb: String?=""

    var channelSubscribeButtonText: String?=""
    /**
     * Default subscribe button state: a mode built from DCEnumAnnotation(2) paired with the small
     * white add drawable from the resource library.
     */
    var channelSubscribeButtonMode: DCEnumAnnotation? = DCEnumAnnotation(2)
    var channelSubscribeButtonDrawble: Int?= R.drawable.ic_add_white_small
    var postType: String?=""
    var postSpeciality: String?=""
    var analyticsShareOpinionScreenType: Int?=0
    var productId: Int?=0
    var textComment: String?=""
    var maskedTitleText: String?=""
    var maskedText: String?=""
    var channelItemClickable:Boolean=true
    var itemClickable:Boolean=true
    var isBookmarkApiAlreadyInProgress: Boolean? = false
    var mEditorTitle:String?=""
    var isToShowEditorLayout:Boolean?=false
    var isToShowEditorLayoutListing:Boolean?=false
    /**
     * Starts at -1, unlike the other integer ids, which start at 0.
     */
    var ecId: Int = -1
    var pinnedText:String?=""
    /**
     * Same names as the initData parameters, which default to "" as these fields do.
     */
    var subtypeIdentifier = ""
    var subtypeTarget = ""
    var subtypeUrl = ""
    var repostButtonClickable=true
    var showComment=true


    /**
     * Open hooks like this are empty by default, so calling them on a subclass that does not
     * override them has no effect.
     */
    open fun showAlert(showDialog: Boolean) {}
    abstract fun verifyClicked()
    abstract fun openRepost()
    abstract fun shareClicked()
    open fun updateCellListener(listener: Any) {}
    abstract fun commentClicked()
    open fun enterCommentClick() {}
    /**
     * Keeps the field so later comment handlers can reach the input through editTextComment; a
     * null argument clears it.
     */
    open fun initEditTextForComment(editText: DCEditText?) {
        editTextComment = editText
    }

    open fun addComment() {}
    open fun destroyView() {}
    open fun onFocusChange(view: View, hasFocus: Boolean) {}
    open fun onTextChanged(text: CharSequence) {}
    open fun goToMyProfile() {}
    open fun goToFeedDetail() {}
    open fun gotToChannelDetailPage() {}
    abstract fun subscribe()
    open fun onPublisherImageLoaded(listener: (publisherImage: String) -> Unit){}
    open fun registerAdapterState(progressState: MutableLiveData<DCEnumAnnotation>?) {}
    abstract fun openRepostsList()
    abstract fun openLikeList()
    open fun maskButtonClicked() {}
    abstract fun moreButtonClick()
    open fun registerUpdateListener(updateListener: Any?) {}
    open fun getAnalyticsForViewMoreClick(currentScreenName: Int){}
    open fun onHeaderMoreClick() {}
    /**
     * Returns false unless overridden, so by default every listener counts as invalid.
     */
    open fun checkListnerIsValid(genericListner: Any?): Boolean {
        return false
    }

    /**
     * The three subtype parameters have defaults, but analyticsScreenName comes after them and has
     * none, so a caller that leaves out the subtype values must pass it by name.
     */
    abstract fun initData(
        data: Any?,
        type: Int?,
        listener: Any?,
        screenType: Int,
        subtypeIdentifier: String = "",
        subtypeTarget: String = "",
        subtypeUrl: String = "",
        analyticsScreenName: String?
    )

    /**
     * Each abstract member from here down has no default, so every concrete feed view model has to
     * implement all of them.
     */
    abstract fun initRecevierForViewModel()
    abstract fun moreButtonClickOnList()
    abstract fun acceptClick()
    abstract fun rejectClick()
    abstract fun withdrawClick()
    abstract fun connectButtonClick()
    abstract fun chatButtonClick()
    abstract fun bookmarkClicked()
    abstract fun repostClicked()
    abstract fun likeClicked()
    abstract fun itemClick()
    abstract fun goToChannelDetail()
}
