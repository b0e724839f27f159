package com.qualetro.mychat.ui.clinical_resources.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnClinicalResourcesDetailAdpListner
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailAdpPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.clinical_resources.model.OnArticleSuggestionResponseListener
import com.qualetro.mychat.ui.clinical_resources.repo.DCClinicalResourcesRepo
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.util.PublisherDataUtil
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * View model of the article on the clinical resource detail screen (the item of DCClinicalResourcesDetailAdp): it
 * fills the display fields from DCClinicalResourcesBModel, loads the comments, the suggested articles and, with the
 * forward flow on, the read-more list, and handles the engagement bar. The adapter's OnClinicalResourcesDetailAdpListner
 * hears what the views must show.
 */
class DCClinicalResourcesDetailAdpVM : DCClinicalResourcesDetailAdpPVM() {

    private var analyticsUIInfo: AnalyticsUIInfo? = null
    private var onPublisherImageLoaded: ((String) -> Unit)? = null

    init {
        TAG = "DCClinicalResourcesDetailAdpVM"
        beTheFirstOneText = DCLocale.getInstance().k851
        subscribeButtonText = DCLocale.getInstance().k571
    }

    fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /** Requests started after this report their progress to the adapter's state. */
    override fun updateProgress(mProgressState: MutableLiveData<DCEnumAnnotation>) {
        this.mProgressState = mProgressState
    }

    private val adpListener: OnClinicalResourcesDetailAdpListner?
        get() = mListner as? OnClinicalResourcesDetailAdpListner

    private val article: DCClinicalResourcesBModel?
        get() = bModel as? DCClinicalResourcesBModel

    /**
     * Acts only for a DCClinicalResourcesBModel. The article body (its description) is what the item's web view shows.
     */
    override fun initData(
        data: Any?,
        pos: Int?,
        listner: Any?,
        subtypeIdentifier: String?,
        subtypeTarget: String?,
        subtypeUrl: String?,
        listenerSuggestion: OnArticleSuggestionResponseListener,
        isFFEnable: Boolean,
        isToShowLoader: Boolean
    ) {
        if (data !is DCClinicalResourcesBModel) return
        bModel = data
        mListner = listner
        this.subtypeIdentifier = subtypeIdentifier
        this.subtypeTarget = subtypeTarget
        this.subtypeUrl = subtypeUrl
        mItemId = data.id
        mSafeUrl = data.urlsafe
        mTitle = data.title
        mWebUrl = data.description
        isActivityAllowed = data.isActivityAllowed
        showCommentBox = DCGlobalUtil.getBooleanValueFromInt(data.commentFlag) && isActivityAllowed == 1
        isShowTime = data.publishDate != null && data.publishDate != 0L
        time = if (isShowTime) DateUtil.getTimeGeneric(data.publishDate) else ""
        likeText = DCLocale.getInstance().k280
        commentText = DCLocale.getInstance().k1131
        repostText = DCLocale.getInstance().k1865
        mShareText = DCLocale.getInstance().k282
        mSpecialityArray = ArrayList<Any>(data.categories.orEmpty())

        mPublicationName = data.publicationProfile?.publicationName ?: data.institutionName
        mPublicationImage = data.publicationProfile?.publicationLogo
        showPublication = !mPublicationName.isNullOrBlank()
        mChannelName = data.channel?.title
        mChannelImage = data.channel?.channelLogo
        mPharmaName = data.channel?.poweredName
        mPharmaImage = data.channel?.poweredBy
        isShowChannelImg = !mChannelImage.isNullOrBlank()
        isShowPharmaImg = !mPharmaName.isNullOrBlank() && !mPharmaImage.isNullOrBlank()
        isShowDot = !mPharmaName.isNullOrBlank() && !mChannelName.isNullOrBlank()
        showSubsribe = DCGlobalUtil.getBooleanValueFromInt(data.channel?.subscribedButtonFlag)
        showChannelSubscribeLayout = showSubsribe && data.channel?.isSubscribed == 0
        publisherDataModel = PublisherDataUtil.getPublisherData(
            data.channel, data.handler, ChannelLayoutClickAction(this), SubscribeButtonClickAction(this),
            onPublisherImageLoaded = onPublisherImageLoaded
        )

        isLiked = DCGlobalUtil.getBooleanValueFromInt(data.isLiked)
        isShowLikeCount = data.isActivityAllowed != null && data.isActivityAllowed != 0
        numberOfLikes = likeCountText(data.likeCount)
        updateLikeView(false)
        updateNumberOfComments(false)

        data.commentList?.clear()
        data.getComments(
            mProgressState, data.id, false, 1, 3, object : OnGlobalCallListener {
                override fun onSuccess(value: Any) {
                    showComments()
                }

                override fun onError(value: Any) {}
            }, subtypeIdentifier.orEmpty(), subtypeTarget.orEmpty(), subtypeUrl.orEmpty(), isToShowLoader
        )
        if (data.id != null) {
            data.getSuggestionList(1, 3, object : OnGlobalCallListener {
                override fun onSuccess(value: Any) {
                    mSuggestionArray = ArrayList((value as? List<*>).orEmpty().filterNotNull())
                    adpListener?.suggestionListApiCalled()
                }

                override fun onError(value: Any) {}
            })
        }
        if (isFFEnable) {
            DCClinicalResourcesRepo(mProgressState).getArticleSuggestions(
                data.id ?: 0, 3, 1, 0, ArticleSuggestionResponseHandler(listenerSuggestion, this), isToShowLoader
            )
        }
    }

    /** The comments the article holds now, and the "view more" text while more remain on the server. */
    private fun showComments() {
        val data = article ?: return
        mCommentArray = ArrayList<Any>(data.commentList.orEmpty())
        adpListener?.updateCommentList(mCommentArray)
        isShowViewMoreComment = data.isToShowMoreComments == true
        val remaining = data.totalRemainingCommentsToShow
        textViewMoreCommentsButton = when {
            !isShowViewMoreComment -> null
            remaining == 1 -> DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k496, remaining)
            else -> DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k201, remaining)
        }
        adpListener?.updateViewMoreUI(textViewMoreCommentsButton)
        updateNumberOfComments(true)
    }

    private fun likeCountText(count: Int?): String? = when {
        count == null || count == 0 -> ""
        count == 1 -> DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k493, count)
        else -> DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k278, count)
    }

    override fun updateNumberOfComments(isNotify: Boolean) {
        val count = article?.commentCount ?: 0
        showNumberOfComments = count > 0
        numberOfComments = if (count == 1) "$count ${DCLocale.getInstance().k495}" else "$count ${DCLocale.getInstance().k196}"
        if (isNotify) {
            notifyPropertyChanged(BR.numberOfComments)
        }
    }

    /** The adapter listener hears 7 when liked and 11 otherwise, then the like count to show. */
    override fun updateLikeView(isNotify: Boolean) {
        val activity = ApplicationLifecycleManager.mActivity
        if (isLiked == true) {
            likeDrawble = activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_liked_state) }
            likeText = DCLocale.getInstance().k345
            adpListener?.updateLikeButton(7)
        } else {
            likeDrawble = activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_upvote_v1_5) }
            likeText = DCLocale.getInstance().k280
            adpListener?.updateLikeButton(11)
        }
        adpListener?.likeCountUpdated(numberOfLikes)
        if (isNotify) {
            notifyPropertyChanged(BR.likeDrawble)
            notifyPropertyChanged(BR.likeText)
            notifyPropertyChanged(BR.numberOfLikes)
        }
    }

    override fun onTextChanged(charSequence: CharSequence) {
        commentViewText = charSequence.toString()
        adpListener?.enableDisableSendButton(charSequence.isNotBlank())
    }

    /** Posts the typed comment; the list then shows it and the keyboard closes. A blank text posts nothing. */
    override fun processComment() {
        val data = article ?: return
        val text = commentViewText
        if (text.isNullOrBlank()) return
        data.postComment(text, mProgressState, false, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                commentViewText = ""
                showComments()
                adpListener?.keyboardWork(false)
            }

            override fun onError(value: Any) {}
        })
    }

    override fun commentButtonClick() {
        adpListener?.keyboardWork(true)
    }

    /** Opens the article's full comment list. */
    override fun showAllComments() {
        val model = DCClinicalResourcesBModel()
        model.id = mItemId
        model.commentCount = article?.commentCount
        model.commentFlag = article?.commentFlag
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity, "intent_comment_list_clinical_resource",
            model = model, analyticsScreenName = analyticsUIInfo?.analyticsScreenName
        )
    }

    override fun numberOfLikeClick() {
        adpListener?.likeCountClick(mItemId)
    }

    /** Only an article not yet liked changes: it is marked liked, its count rises by one, and the like is sent. */
    override fun likeButtonClick() {
        val data = article ?: return
        if (isLikedInProgress || isLiked == true) return
        isLikedInProgress = true
        data.isLiked = 1
        data.likeCount = (data.likeCount ?: 0) + 1
        isLiked = true
        numberOfLikes = likeCountText(data.likeCount)
        updateLikeView(true)
        data.likeApi(mProgressState, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                isLikedInProgress = false
            }

            override fun onError(value: Any) {
                data.isLiked = 0
                data.likeCount = (data.likeCount ?: 1) - 1
                isLiked = false
                numberOfLikes = likeCountText(data.likeCount)
                updateLikeView(true)
                isLikedInProgress = false
            }
        })
    }

    /** Opens the repost composer (or the story repost) for this article; the button rests for a second. */
    override fun repostButtonClick() {
        val data = article ?: return
        if (!repostButtonClickable) return
        repostButtonClickable = false
        val feedBModel = DCRepostBModel().makeRepost(data)
        if (DCGlobalDataHolder.isToEnableRepostingFromStory) {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity, "storyRepost", model = feedBModel, extraData = true,
                analyticsScreenName = analyticsUIInfo?.analyticsScreenName
            )
        } else {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity, "intent_posting_repost", model = feedBModel,
                analyticsScreenName = analyticsUIInfo?.analyticsScreenName
            )
        }
        Handler(Looper.getMainLooper()).postDelayed({ repostButtonClickable = true }, 1000L)
    }

    override fun shareButtonClick() {
        DCGlobalUtil.shareWork(
            ApplicationLifecycleManager.mActivity, "3", article?.id,
            article?.categories as MutableList<Any>?, article?.entityCode
        )
    }

    /** Opens the article's channel; the layout rests for a second (runPendingTask lets it click again). */
    override fun channelLayoutClick() {
        if (!channelLayoutClickable) return
        channelLayoutClickable = false
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity, "intent_channel_detail",
            productId = article?.channel?.channelId, analyticsScreenName = analyticsUIInfo?.analyticsScreenName
        )
        Handler(Looper.getMainLooper()).postDelayed({ runPendingTask(this) }, 1000L)
    }

    override fun subscribeButtonClick() {
        showAlertBox()
    }

    /**
     * For a channel not yet followed: the channel's terms prompt; agreeing subscribes, and AlertBoxYesClickListener
     * then hides the subscribe layout.
     */
    override fun showAlertBox() {
        val channel = article?.channel ?: return
        if (channel.isSubscribed != 0) return
        AlertDialogUtil.showChannelTNCDialogCustomize(
            ApplicationLifecycleManager.mActivity, channel, object : OnDialogYesNoListener {
                override fun onYesClick(dialogData: Any?) {
                    channel.updateSubscribe(mProgressState, AlertBoxYesClickListener(this@DCClinicalResourcesDetailAdpVM))
                }

                override fun onNoClick(dialogData: Any?) {}
            }, analyticsUIInfo = analyticsUIInfo
        )
    }

    override fun onPublisherImageLoaded(listener: (String) -> Unit) {
        this.onPublisherImageLoaded = listener
    }

    /** Releases the article's broadcast receiver. */
    override fun destroyItem() {
        article?.finalize()
    }

    override fun destroyRecevierForViewModel() {
        destroyItem()
    }

    companion object {
        /** Lets the channel layout be clicked again (posted a second after a click). */
        @JvmStatic
        fun runPendingTask(vm: DCClinicalResourcesDetailAdpVM) {
            vm.channelLayoutClickable = true
        }
    }
}
