/*
 * Acts as the view model behind one clinical resource card in a list: it turns a
 * DCClinicalResourcesBModel into display fields and handles the card's clicks. initData fills the
 * fields and casts the listener, so it must run before any click or view update. It also
 * subscribes to model broadcasts, channel subscribe changes and a global comment listener keyed by
 * the item id, and each of these writes back into the same fields and notifies the binding. Clicks
 * log analytics events, update the model before the server call returns, and navigate through
 * DCNavigateTo. Short time flags stop a second tap within one second from firing twice.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.listener.OnChannelStatusUpdated
import com.qualetro.listener.OnClinicalResourcesListAdpListner
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListAdpPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.editorchoice.DCEditorChoiceDetailActivity
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.AnalyticsConfigUtil
import com.qualetro.obfuscated.EventBuilderFactory
import com.qualetro.obfuscated.EventEntityTypeUtil
import com.qualetro.obfuscated.EventPropertyUtil
import com.qualetro.obfuscated.IntegerUtil
import com.qualetro.obfuscated.MiscUtil
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.MaskMapperV1
import com.qualetro.util.PublisherDataUtil
import com.qualetro.utilres.DCValidation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import src.dcapputils.listener.OnGrandRoundGenericListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Item view model whose shared state (bModel, listner, mProgressState, click flags and the display
 * fields) lives in DCClinicalResourcesListAdpPVM; this subclass fills it for clinical resource
 * items.
 */
class DCClinicalResourcesListAdpVM : DCClinicalResourcesListAdpPVM() {

    /**
     * Callback kept by onPublisherImageLoaded; getPublisherData reads it only at that moment, so
     * it has effect only if it is set before initData runs.
     */
    private var onPublisherImageLoaded: ((String) -> Unit)? = null
    /**
     * Screen name attached to every analytics event and navigation call from this card; null is
     * sent as an empty string to the event builders.
     */
    internal var analyticsScreenName: String? = null
    /**
     * Chooses the analytics shape in sendAnalyticEvent: reposted items are logged as FEED sub-card
     * clicks, others as REFERENCE card clicks.
     */
    private var isRepostedContent: Boolean = false

    /**
     * Sets the log tag and the two locale texts that do not depend on item data, so they exist
     * even before initData.
     */
    init {
        TAG = "DCClinicalResourcesListAdpVM"
        val defaultLocale = DCLocale.getInstance()
        beTheFirstOneText = defaultLocale.k851
        subscribeButtonText = defaultLocale.k571
    }

    /**
     * Returns the progress LiveData; it is the adapter's instance only after registerAdapterState
     * has replaced the inherited one.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Lets the model release what it set up in initData; the type check keeps this a no-op for any
     * other model type.
     */
    override fun destroyItem() {
        TAG
        mItemId
        if (bModel is DCClinicalResourcesBModel) {
            (bModel as? DCClinicalResourcesBModel)?.finalize()
        }
    }

    /**
     * True only when the listener implements OnGrandRoundGenericListener; the is check alone
     * already rejects null, so the extra null test changes nothing.
     */
    private fun checkListenerIsValid(updateListener: Any?): Boolean {
        return updateListener != null && updateListener is OnGrandRoundGenericListener
    }

    /**
     * Binds one list item. Input that is not a DCClinicalResourcesBModel is ignored entirely,
     * leaving all fields at their defaults. pos must not be null, and listner must implement
     * OnClinicalResourcesListAdpListner, because both are forced below and the later like and
     * bookmark view updates cast listner again.
     */
    override fun initData(
            data: Any?,
            pos: Int?,
            listner: Any?,
            b: Int,
            isEditorialType: Boolean,
            isStoryType: Boolean, type: Int,
            analyticsScreenName: String?,
            isRepostedContent: Boolean
    ) {
        TAG
        if (data is DCClinicalResourcesBModel) {
            this.listner = listner as OnClinicalResourcesListAdpListner
            bModel = data
            // pos is force-unwrapped, so a null position throws here before any other display
            // field is set.
            mPos = pos!!
            typeOfJournal = data.clinical_resource_type
            screenType = b
            showSubsribe = DCGlobalUtil.getBooleanValueFromInt(data.channel?.subscribedButtonFlag)
            this.analyticsScreenName = analyticsScreenName
            (bModel as? DCClinicalResourcesBModel)?.initReceiver()
            mTitle = data.title
            likeText = DCLocale.getInstance().k280
            commentText = DCLocale.getInstance().k1131
            repostText = DCLocale.getInstance().k1865
            mItemId = data.id
            mSafeUrl = data.urlsafe
            this.isRepostedContent = isRepostedContent


            // Story items skip the whole header block, so isActivityAllowed and mHeaderText keep
            // whatever values they held before this call.
            if (isStoryType) {
                // No Story Header
            } else {
                isActivityAllowed = data.isActivityAllowed
                // Only the first two positions get a header: position 0 uses the locale string
                // k578 unless the list is editorial, position 1 uses the item's own headerText,
                // and every other position gets an empty string.
                if (pos == 0 && !isEditorialType) {
                    mHeaderText = DCLocale.getInstance().k578
                } else if (pos == 1) {
                    mHeaderText = data.headerText
                } else {
                    mHeaderText = ""
                }
            }

            // publishDate is force-unwrapped, so an item without a publish date throws here.
            time = DateUtil.getTimeGeneric(data.publishDate!!)
            showCommentBox = DCGlobalUtil.getBooleanValueFromInt(data.commentFlag) && isActivityAllowed==1
            TAG
            data.flags?.isToShowTime

            TAG
            data.publishDate
            // Time is shown only when publishDate is non-blank and flags.isToShowTime maps to
            // true; a null flags object passes null to the converter.
            isShowTime = if (!data.publishDate?.toString().isNullOrBlank()) DCGlobalUtil.getBooleanValueFromInt(data.flags?.isToShowTime) else false

            mShareText = DCLocale.getInstance().k282

            //region-Grand Rounds Header
            try {
                // The grand rounds header is shown only when the header asks for it and its title
                // holds real text; a missing header gives false.
                istTypeHeader = if (data.header?.isToShowHeader == true) !DCValidation.isInputPurelyEmpty(data.header?.headerTitle) else false
                headingText = data.header?.headerTitle
                headingDrawable = data.header?.headerImageDrawable
                isToShowHeadingImage = data.header?.isToShowHeader

                // Editor's choice items fall back to fixed title, colour and icon values when the
                // server leaves those header parts empty or blank.
                if (data.editorChoiceData != null && data.editorChoiceData!!.is_ec_product == 1) {
                    mEditorTitle = data.editorChoiceData!!.headers?.highlightText ?: "Editor's Choice"
                    mEditorHeaderColor = data.editorChoiceData!!.headers?.color ?: "#6660D67F"
                    mEcImageIcon =  if(data.editorChoiceData?.headers?.images?.icon.isNullOrBlank()) {
                                        "error.svg"
                                    }
                    else {
                        data.editorChoiceData?.headers?.images?.icon
                    }
                    isToShowEditorLayout = true
                    // Once the editor's choice layout is on, the listing variant is enabled and
                    // the grand rounds header is forced off, so the two headers never show
                    // together.
                    if (istTypeHeader == true || isToShowEditorLayout == true) {
                        isToShowEditorLayoutListing = true
                        istTypeHeader = false
                    }
                }
            } catch (th: Throwable) {
                // Any failure while reading header data is logged and leaves only the grand rounds
                // header hidden; the editor fields may already be partly set.
                th.printStackTrace()
                istTypeHeader = false
            }
            //endregion Grand Rounds

            analyticData =
                    DcAnalyticDataBuilder.dataForClinicalResource(data.clinical_resource_type, DCGlobalUtil.appendSpeciality(data.categories as MutableList<DCSpecialtyNewBModel>))
            // categories is cast unchecked to ArrayList, so a null or differently typed list
            // throws here; the analytics builder above has already cast it the same way.
            mSpecialityArray = data.categories as ArrayList<Any>
            mMediaThumbnail = data.bannerImage
            publisherDataModel = getPublisherData(data)
            mChannelName = data.channel?.title
            mChannelImage = data.channel?.channelLogo
            // Joins label and name with one space when both are present, for example "A" and "B"
            // give "A B"; with only a name it uses the name alone, and with neither mPharmaName
            // keeps its earlier value.
            if (!data.channel?.poweredByLabel.isNullOrBlank() && !data.channel?.poweredName.isNullOrBlank()) {
                mPharmaName = data.channel?.poweredByLabel + " " + data.channel?.poweredName
            } else if (!data.channel?.poweredName.isNullOrBlank()) {
                mPharmaName = data.channel?.poweredName.toString()
            }

            mPharmaImage = data.channel?.poweredBy

            // Counts are hidden when activity is not allowed (null or 0); otherwise a count is
            // hidden only when it is exactly 0, so a null count still leaves it visible.
            if (data.isActivityAllowed != null && data.isActivityAllowed != 0) {
                isShowLikeCount = data.likeCount == null || data.likeCount != 0
                isShowViewCount = data.totalViews == null || data.totalViews != 0
            } else {
                isShowLikeCount = false
                isShowViewCount = false
            }
            TAG
            mPharmaName
            TAG
            mChannelName
            TAG
            DCValidation.isEmptyString(mPharmaName)
            isBookmarked = DCGlobalUtil.getBooleanValueFromInt(data.isBookmarked)
            isLiked = DCGlobalUtil.getBooleanValueFromInt(data.isLiked)
            // Likes: null or 0 gives an empty string, 1 uses the singular template k493, and any
            // other count, for example 12, uses k278 with the number put in.
            numberOfLikes = if (data.likeCount != null && data.likeCount != 0) {
                if (data.likeCount == 1) {
                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k493, data.likeCount)
                } else {
                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k278, data.likeCount)
                }
            } else {
                ""
            }
            // Views: only exactly 0 gives an empty string; 1 uses k494, and any other value, null
            // included, goes to k279.
            numberOfViews = if (data.totalViews != 0) {
                if (data.totalViews?.equals(1) ?: false) {
                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k494, data.totalViews)
                } else {
                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k279, data.totalViews)
                }
            } else {
                ""
            }
            // The publication name falls back to the institution name when there is no publication
            // profile or its name is null.
            mPublicationName = data.publicationProfile?.publicationName ?: data.institutionName
            mPublicationImage = data.publicationProfile?.publicationLogo

            // These visibility flags are computed from the fields just set above, so they must
            // stay after the channel and pharma assignments.
            isShowPharmaImg = !mPharmaName.isNullOrBlank() && !mPharmaImage.isNullOrBlank()
            isShowChannelImg = !mChannelImage.isNullOrBlank()
            isShowDot = !mPharmaName.isNullOrBlank() && !mChannelName.isNullOrBlank()
            // The top channel row needs a channel name or logo; the bottom row needs a pharma name
            // or channel name.
            isShowChannelLayoutTop =   if(mChannelName.isNullOrBlank().not() || mChannelImage.isNullOrBlank().not()) true else false
            isShowChannelLayoutBottom= if(mPharmaName.isNullOrBlank().not() || mChannelName.isNullOrBlank().not()) true else false

            // The first view refresh runs without notifying, because the binding reads all fields
            // once on bind; both refreshes call back into listner.
            updateBookmarkView()
            updateLikeView()
            (bModel as DCClinicalResourcesBModel).registerUpdateCallBackListener(object :
                OnValueUpdateViaBroadcastListener{
                // Runs when the model reports a change. Keys 2 and 9 carry a liked int, key 1 a
                // bookmarked int, and keys 16 and 18 mean the like or view count on the model
                // changed, so the text is rebuilt from the model rather than from value. Any other
                // key is ignored.
                override fun valueUpdated(key: Int?, value: Any?) {
                    TAG
                    value.toString()
                    when (key) {
                        2,
                        9 -> {
                            // value is cast to Int without a check, so a key 2, 9 or 1 update with
                            // a non-Int value throws.
                            isLiked =
                                    DCGlobalUtil.getBooleanValueFromInt(value as Int)
                            notifyPropertyChanged(BR.isLiked)
                            updateLikeView(true)

                        }

                        1 -> {
                            isBookmarked =
                                    DCGlobalUtil.getBooleanValueFromInt(value as Int)
                            notifyPropertyChanged(BR.isBookmarked)
                            updateBookmarkView(true)

                        }

                        16 -> {
                            // Same mapping as initData: null or 0 likes give an empty string, 1
                            // gives the singular text and more give the plural text.
                            if ((bModel as? DCClinicalResourcesBModel)?.likeCount == null || (bModel as? DCClinicalResourcesBModel)?.likeCount == 0) {
                                numberOfLikes = ""
                            } else {
                                if ((bModel as? DCClinicalResourcesBModel)?.likeCount == 1) {
                                    numberOfLikes = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                                        DCLocale.getInstance().k493,
                                        (bModel as? DCClinicalResourcesBModel)?.likeCount
                                    )
                                } else {
                                    numberOfLikes = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                                        DCLocale.getInstance().k278,
                                        (bModel as? DCClinicalResourcesBModel)?.likeCount
                                    )
                                }
                            }
                            notifyPropertyChanged(BR.numberOfLikes)
                        }
                        18 -> {
                            // Here a null view count gives an empty string, unlike initData, where
                            // null goes to the plural template.
                            if ((bModel as? DCClinicalResourcesBModel)?.totalViews == null) {
                                numberOfViews = ""
                            } else if ((bModel as? DCClinicalResourcesBModel)?.totalViews == 0) {
                                numberOfViews = ""
                            } else if ((bModel as? DCClinicalResourcesBModel)?.totalViews == 1) {
                                numberOfViews = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                                    DCLocale.getInstance().k494,
                                    (bModel as? DCClinicalResourcesBModel)?.totalViews
                                )
                            } else {
                                numberOfViews = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                                    DCLocale.getInstance().k279,
                                    (bModel as? DCClinicalResourcesBModel)?.totalViews
                                )
                            }
                            notifyPropertyChanged(BR.numberOfViews)
                        }
                        else -> {
                        }
                    }
                }

            })

            // Re-evaluates the subscribe prompt from the model's channel on every status change;
            // the callback's own arguments are not used, and b is the screenType captured from
            // this initData call.
            data.channel?.registerUpdateSubscribeStatus(object : OnChannelStatusUpdated {
                override fun updateSubscribeStatus(id: Int, isSubscribe: Boolean, isProductView: Boolean, subscribedButtonFlag: Boolean) {
                    showChannelSubscribeLayout = (bModel as? DCClinicalResourcesBModel)?.channel?.isSubscribed == 0 && showSubsribe && b != 103
                    notifyPropertyChanged(BR.showChannelSubscribeLayout)
                }
            })

            // Masking
            val maskingData = MaskMapperV1.mask(data.channel,data.handler)
            // Masking fields change only when the mapper returns data; otherwise they keep their
            // earlier values. Missing title parts become empty strings.
            maskingData?.let {
                isMaskedItem = it.isMasked
                isToShowMaskedButton = it.buttonVisibility
                isToShowMaskedText = it.isMasked
                maskedTitleText = it.titleText?.title?:""
                maskedText = it.text?.title?:""
            }

            // The subscribe prompt shows only for a channel with isSubscribed exactly 0, with the
            // subscribe flag on and screenType not 103; a missing channel gives null, which is not
            // 0, so the prompt stays hidden.
            showChannelSubscribeLayout = if (data.channel?.isSubscribed != 0 || !showSubsribe || b == 103) false else true

            // The model must recompute its remaining-comment numbers before the two fields below
            // read them.
            data.updateShowMoreComment()
            isToShowViewMoreComment = data.isToShowMoreComments ?: false
            viewMoreCommentsText = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k496,data.totalRemainingCommentsToShow)
            // listComment is cast from the model's list; the comment callbacks below treat it as
            // mutable and write it back to the model.
            listComment = data.commentList as MutableList<Any>

            // When type is 2 no global comment listener is registered, so comment changes made on
            // other screens do not reach this card.
            if (type != 2) {
                DCGlobalDataHolder.grandRoundItemListener.put(data.id, object :OnGrandRoundGenericListener{
                    // Stores the new total, lets the model recompute how many comments remain
                    // hidden, refreshes the view-more text, then forwards the count to the
                    // registered comment listener.
                    override fun updateCommentCount(count: Int?) {
                        (bModel as? DCClinicalResourcesBModel)?.commentCount = count
                        (bModel as? DCClinicalResourcesBModel)?.updateRemainingCommentToShow()
                        updateUIComponentForComment()
                        if (checkListenerIsValid(commentUpdateListener)) {
                            (commentUpdateListener as OnGrandRoundGenericListener).updateCommentCount(count)
                        }
                    }

                    // Finds the comment by id; if it is missing or the list is empty nothing
                    // happens. Otherwise the like fields are set, and both the model's list and
                    // listComment become a new list holding only that comment, which is then
                    // passed on through onCommentAdded.
                    override fun onCommentLiked(commentId: Int?, isLiked: Int?, likeCount: Int?) {
                        val commentList = (bModel as? DCClinicalResourcesBModel)?.commentList
                        val arrayofComment = ArrayList<DCCommentBModel>()
                        if (!commentList.isNullOrEmpty()) {
                            var likedComment: DCCommentBModel? = null
                            for (item in commentList) {
                                if (item.commentId == commentId) {
                                    likedComment = item
                                    break
                                }
                            }
                            // Nothing to update when the comment is not in the list
                            if (likedComment == null) return
                            likedComment.totalCommentLike = likeCount
                            likedComment.commentLikeStatus = isLiked
                            arrayofComment.add(likedComment)
                            (bModel as? DCClinicalResourcesBModel)?.commentList?.clear()
                            (bModel as? DCClinicalResourcesBModel)?.commentList = arrayofComment
                            listComment?.clear()
                            listComment = arrayofComment as MutableList<Any>
                            if (checkListenerIsValid(commentUpdateListener)) {
                                (commentUpdateListener as OnGrandRoundGenericListener).onCommentAdded(likedComment)
                            }
                        }
                    }

                    // Appends to listComment and hands the same list back to the model;
                    // listComment must already be set by initData, or nothing is added.
                    override fun onCommentAdded(comment: Any?) {
                        listComment?.add(comment as DCCommentBModel)
                        (bModel as? DCClinicalResourcesBModel)?.commentList = listComment as ArrayList<DCCommentBModel>
                        if (checkListenerIsValid(commentUpdateListener)) {
                            (commentUpdateListener as? OnGrandRoundGenericListener)?.onCommentAdded(comment)
                        }
                    }

                    // Removes the comment when present, then lowers the count without going below
                    // zero: 5 becomes 4, while 0 or null becomes 0. updateCommentCount then
                    // refreshes the card and notifies the comment listener.
                    override fun onCommentRemoved(comment: Any?) {
                        val model = bModel as? DCClinicalResourcesBModel
                        val commentList = model?.commentList
                        if (!commentList.isNullOrEmpty() && commentList.contains(comment)) {
                            (commentList as MutableCollection<Any?>).remove(comment)
                        }
                        if (model != null) {
                            model.commentCount = (model.commentCount ?: 0).coerceAtLeast(1) - 1
                        }
                        updateCommentCount(model?.commentCount)
                        if (checkListenerIsValid(commentUpdateListener)) {
                            val listener = commentUpdateListener as? OnGrandRoundGenericListener
                            listener?.onCommentRemoved(comment)
                        }
                    }

                    // Replaces the list with one holding only the edited comment, but only when a
                    // comment with the same id is already listed. comment must be a
                    // DCCommentBModel, or the cast throws.
                    override fun onCommentEdit(comment: Any?) {
                        val commentList = (bModel as? DCClinicalResourcesBModel)?.commentList
                        val arrayofComment = ArrayList<DCCommentBModel>()
                        if (!commentList.isNullOrEmpty()) {
                            var isItemFound = false
                            for (item in commentList) {
                                if (item.commentId == (comment as DCCommentBModel).commentId) {
                                    isItemFound = true
                                    break
                                }
                            }
                            // Nothing to update when the comment is not in the list
                            if (!isItemFound) return
                            arrayofComment.add(comment as DCCommentBModel)
                            (bModel as? DCClinicalResourcesBModel)?.commentList = arrayofComment
                            listComment?.clear()
                            listComment = arrayofComment as MutableList<Any>

                            if (checkListenerIsValid(commentUpdateListener)) {
                                (commentUpdateListener as OnGrandRoundGenericListener).onCommentAdded(comment)
                            }
                        }
                    }

                    override fun replyAdded(commentId: Int?, reply: Any?) {
                    }

                    // A removed reply lowers the item's total the same way as a removed comment,
                    // with the same floor at zero.
                    override fun onReplyRemoved(commentId: Int?, comment: Any?) {
                        val model = bModel as? DCClinicalResourcesBModel
                        if (model != null) {
                            model.commentCount = (model.commentCount ?: 0).coerceAtLeast(1) - 1
                        }
                        updateCommentCount(model?.commentCount)
                    }

                    override fun onReplyLiked(commentId: Int?, replyId: Int?, isLiked: Int?, likeCount: Int?) {

                    }

                    override fun onReplyEdit(commentId: Int?, reply: Any?) {

                    }

                    override fun updateLike(isLiked: Int?, likeCount: Int?) {

                    }

                    override fun updateBookmark(status: Int?) {

                    }

                    override fun channelSubscribed(isSubscribe: Boolean) {

                    }

                    override fun pollUpdated(updatedList: List<Any?>) {

                    }

                    // Updates the reply total on the matching comment and hides its view-more
                    // option. The item's comment count goes up by one even without a listener, but
                    // the refresh and forwarding happen only when a valid comment listener is
                    // registered.
                    override fun updateReplyCount(commentId: Int?, replyCount: Int?) {
                        val commentList = (bModel as? DCClinicalResourcesBModel)?.commentList
                        if (!commentList.isNullOrEmpty()) {
                            var tempComment: DCCommentBModel? = null
                            for (item in commentList) {
                                if (item.commentId == commentId) {
                                    tempComment = item
                                    break
                                }
                            }
                            // Nothing to update when the comment is not in the list
                            if (tempComment == null) return
                            tempComment.totalCommentReply = replyCount
                            tempComment.isToShowViewMoreOption = false
                            val model = bModel as? DCClinicalResourcesBModel
                            if (model != null) {
                                model.commentCount = (bModel as? DCClinicalResourcesBModel)?.commentCount?.let { IntegerUtil.addIntegers(1, it) }
                            }
                            if (checkListenerIsValid(commentUpdateListener)) {
                                (commentUpdateListener as OnGrandRoundGenericListener).onCommentAdded(tempComment)
                                updateCommentCount((bModel as? DCClinicalResourcesBModel)?.commentCount)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Builds publisher data with this view model's channel click and subscribe handlers. The image
     * callback is wrapped so a null url is dropped, and it is null when no callback was set before
     * this call.
     */
    private fun getPublisherData(data: DCClinicalResourcesBModel): DCPublisherDataModel? {
        return PublisherDataUtil.getPublisherData(data.channel, data.handler,::channelLayoutClick,::subscribeButtonClick,onPublisherImageLoaded = onPublisherImageLoaded?.let { l -> { url: String? -> if (url != null) l(url) } })
    }

    /**
     * Keeps the callback after the parent handles it, so a later getPublisherData call can pass it
     * on.
     */
    override fun onPublisherImageLoaded(listener: (String) -> Unit) {
        super.onPublisherImageLoaded(listener)
        this.onPublisherImageLoaded = listener
    }

    /**
     * The first tap clears channelLayoutClickable and a Handler sets it back after 1000 ms, so
     * taps in that window do nothing. On screenType 103 the tap only starts that lockout.
     */
    override fun channelLayoutClick() {
        try {
            if (channelLayoutClickable) {
                channelLayoutClickable = false
                if (screenType != 103) {
                    val model = bModel as? DCClinicalResourcesBModel
                    if (model != null) {
                        val communityID = model.channel?.communityID
                        val legacyId = model.handler?.legacyId
                        // Target order: a positive communityID opens the community screen, else a
                        // non-empty legacyId opens it, else the channel detail screen opens and
                        // the channel card analytics event is logged first.
                        if (communityID != null && communityID > 0) {
                            DCNavigateTo.targetScreen(
                                ApplicationLifecycleManager.mActivity,
                                "community_detail",
                                id = communityID.toString(),
                                analyticsScreenName = analyticsScreenName
                            )
                        } else if (!legacyId.isNullOrEmpty()) {
                            DCNavigateTo.targetScreen(
                                ApplicationLifecycleManager.mActivity,
                                "community_detail",
                                id = legacyId,
                                analyticsScreenName = analyticsScreenName
                            )
                        } else {
                            analyticsChannelCardClick()
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "intent_channel_detail",
                                productId = (bModel as? DCClinicalResourcesBModel)?.channel?.channelId,
                                analyticsScreenName = analyticsScreenName
                            )
                        }
                    }
                }
                // Handler() with no Looper argument binds to the calling thread's looper, so this
                // must run on a thread that has one, such as the main thread.
                Handler().postDelayed({ channelLayoutClickable = true }, 1000L)
                return
            }
        } catch (e: Exception) {
            TAG
        }
    }

    /**
     * Shows the option menu; bookmark and share reuse the card's own click handlers, and report
     * logs an event before opening the report screen. The other options do nothing.
     */
    override fun moreButtonClick(view: View) {
        super.moreButtonClick(view)
        TAG
        val popUp = DCPopUpMenu()
        popUp.showPopup(view,"journal_option_list",object : ONPopupItemClickListener{
            override fun onItemClick(type: String, any: Any?) {
                TAG
                when (type) {
                    "bookmark_journal" -> {
                        bookmarkButtonClick()
                        return
                    }
                    "turn_on_journal" -> {
                        return
                    }
                    "share_journal" -> {
                        shareButtonClick()
                        return
                    }
                    "view_profile" -> {
                        return
                    }
                    "report" -> {
                        // The report event carries the item id as entity code, or an empty string
                        // when the model is not this type.
                        val eventBuilder = EventPropertyUtil.withActionDetails(
                            EventEntityTypeUtil.setEntityType(GRProductType.ARTICLE, EventBuilderFactory.buildEvent("CLICK").screenName(analyticsScreenName?:"")),
                            (bModel as? DCClinicalResourcesBModel)?.id?.toString() ?: "",
                            "REPORT", "CLICK", "MORE_OPTION")
                        val event: AnalyticsEventConfig = AnalyticsConfigUtil.buildWithDebug(
                            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true),
                            AnalyticsDebug(javaClass.name),
                            eventBuilder)
                        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_report",
                            model = 3,
                            productId = (bModel as? DCClinicalResourcesBModel)?.id,
                            analyticsScreenName = analyticsScreenName)
                        return
                    }
                    else -> return
                }
            }
        })
    }

    /**
     * Logs a comment click, then opens the clinical detail screen with the item id and safe url,
     * leaving the keyboard state alone.
     */
    override fun commentButtonClick()  {
        super.commentButtonClick()

        val event: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .setPropertiesPurple(
                EventEntityTypeUtil.setEntityType(GRProductType.ARTICLE, EventBuilderFactory.buildEvent("CLICK").screenName(analyticsScreenName?:"")).entityCode(
                    (bModel as? DCClinicalResourcesBModel)?.id?.toString() ?: ""
                ).ctaType("ENGAGEMENT_BAR").actionOn("COMMENT")
                    .actionType("CLICK"))
            .debug(AnalyticsDebug(DCClinicalResourcesListAdpVM::class.java.name))
            .sendToServer(true).build()
        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())

        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_clinical_detail",
            model = mItemId,
            extraData = mSafeUrl,
            closeKeyboard = false,
            analyticsScreenName = analyticsScreenName)
    }

    /**
     * Same branching as getScreenId: screenType 0 or another model type gives GRAND_ROUND,
     * screenType 100 gives GRAND_ROUND too, the editor choice activity gives EC_DETAIL, and any
     * other case gives REFERENCE_DASHBOARD.
     */
    private fun getScreenName(): String {
        return if ((bModel is DCClinicalResourcesBModel) && (screenType != 0)) {
            if (screenType == 100) {
                "GRAND_ROUND"
            } else if (ApplicationLifecycleManager.mActivity is DCEditorChoiceDetailActivity) {
                "EC_DETAIL"
            } else "REFERENCE_DASHBOARD"
        } else { "GRAND_ROUND" }
    }
    /**
     * Returns the string resource that matches getScreenName's choice; the two must be changed
     * together for the repost navigation to stay consistent.
     */
    private fun getScreenId(): Int {
        if ((bModel is DCClinicalResourcesBModel) && (screenType != 0)) {
            if (screenType == 100) {
                return com.quarero.resourcelib.R.string.analytic_screen_grand_round
            } else if (ApplicationLifecycleManager.mActivity is DCEditorChoiceDetailActivity) {
                return com.quarero.resourcelib.R.string.analytic_screen_ec_detail
            }
            return com.quarero.resourcelib.R.string.analytic_screen_reference_list
        }
        return com.quarero.resourcelib.R.string.analytic_screen_grand_round

    }

    /**
     * Builds the card click event; missing product type or id fall back to 0 and an empty string.
     */
    private fun sendAnalyticEvent(id: String?){
        val eventBuilder = if(isRepostedContent) {
            EventEntityTypeUtil.setEntityType(GRProductType.FEED, EventBuilderFactory.buildEvent("CLICK_SUB"))
                .entityCode(id.orEmpty()).screenName(analyticsScreenName ?: "")
                .subEntityType((bModel as? DCClinicalResourcesBModel)?.productType ?: 0)
                .subEntityCode((bModel as? DCClinicalResourcesBModel)?.productTypeId?.toString() ?: "")
                .actionType("CLICK").actionOn("FEED").ctaType("SUB_CARD")
        } else {
            EventPurple.Builder().eventName("CLICK").ctaType("CARD").actionOn("REFERENCE").actionType("CLICK")
                .entityType((bModel as? DCClinicalResourcesBModel)?.productType ?: 0)
                .entityCode((bModel as? DCClinicalResourcesBModel)?.productTypeId?.toString() ?: "")
                .screenName(analyticsScreenName ?: "")
        }
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(eventBuilder)
            .debug(AnalyticsDebug(DCClinicalResourcesListAdpVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())

    }

    /**
     * Handles a card tap with a one-second lockout. It logs the click, informs the global search
     * listener if one is set, then either asks the user to subscribe first or opens the detail
     * screen.
     */
    override fun itemClick(parentId: String?) {
        if (itemClickable) {
            itemClickable = false

            sendAnalyticEvent(parentId)

            val listener = DCGlobalDataHolder.searchResultListener
            listener?.onItemClick(bModel,3,(bModel as? DCClinicalResourcesBModel)?.id)

            if (bModel != null && bModel is DCClinicalResourcesBModel) {
                TAG
                (bModel as? DCClinicalResourcesBModel)?.channel.toString()
                // The subscribe dialog is shown only when the channel has no product view, is not
                // subscribed and the subscribe flag is on; showAlert(true) then opens the detail
                // screen after a successful subscribe.
                if ((bModel as? DCClinicalResourcesBModel)?.channel?.isProductView == 0 && (bModel as? DCClinicalResourcesBModel)?.channel?.isSubscribed == 0 && showSubsribe) {
                    TAG
                    showAlert(true)
                } else {
                    TAG
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_clinical_detail",
                        model = mItemId,
                        extraData = mSafeUrl,
                        closeKeyboard = true,
                        analyticsScreenName = analyticsScreenName
                    )
                }
            }
            Handler().postDelayed({ itemClickable = true }, 1000L)
        }
    }

    /**
     * Logs a share click, then shares with the item id, categories and entity code; categories is
     * cast unchecked, so a null list throws here.
     */
    override fun shareButtonClick() {
        super.shareButtonClick()

        val event: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .setPropertiesPurple(
                EventEntityTypeUtil.setEntityType(GRProductType.ARTICLE, EventBuilderFactory.buildEvent("CLICK").screenName(analyticsScreenName?:"")).entityCode(
                    (bModel as? DCClinicalResourcesBModel)?.id?.toString() ?: ""
                ).ctaType("ENGAGEMENT_BAR").actionOn("SHARE")
                    .actionType("CLICK"))
            .debug(AnalyticsDebug(DCClinicalResourcesListAdpVM::class.java.name))
            .sendToServer(true).build()
        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())

        TAG
        // The share call passes the fixed type string "3" together with the item's id, categories
        // and entity code.
        DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity,
            "3",
            (bModel as? DCClinicalResourcesBModel)?.id,
            (bModel as? DCClinicalResourcesBModel)?.categories as MutableList<Any>,
            (bModel as? DCClinicalResourcesBModel)?.entityCode
        )
    }

    /**
     * Logs the follow event, then asks to subscribe without opening any screen afterward.
     */
    override fun subscribeButtonClick() {
        super.subscribeButtonClick()
        analyticsFollowClick()
        showAlert(false)
    }

    /**
     * Does nothing unless the channel is unsubscribed and the subscribe flag is on. Otherwise it
     * logs the popup, shows the channel terms dialog, and on yes calls updateSubscribe; navigation
     * follows only on success and only when navigate is true. Errors and a no answer are ignored.
     */
    override fun showAlert(navigate: Boolean) {
        super.showAlert(navigate)
        TAG
        (bModel as? DCClinicalResourcesBModel)?.clinical_resource_type
        ApplicationLifecycleManager.mActivity.toString()

        if ((bModel as? DCClinicalResourcesBModel)?.channel?.isSubscribed == 0 && showSubsribe) {
            AnalyticsUtil.sendAnalyticsForChannelPopUp(DocApplication.getContext(),
                AnalyticsUIInfo(
                    analyticsScreenName = analyticsScreenName,
                    entityCode = (bModel as? DCClinicalResourcesBModel)?.channel?.channelId.toString(),
                    subEntityType = GRProductType.CHANNEL.id
                ))
            AlertDialogUtil.showChannelTNCDialogCustomize(
                    ApplicationLifecycleManager.mActivity,
                    (bModel as? DCClinicalResourcesBModel)?.channel,
                    object : OnDialogYesNoListener {
                        override fun onYesClick(`object`: Any?) {
                            (bModel as? DCClinicalResourcesBModel)?.channel
                                    ?.updateSubscribe(mProgressState, object : OnGlobalCallListener {
                                        override fun onSuccess(object2: Any) {
                                            if (navigate) {
                                                DCNavigateTo.screen(
                                                        ApplicationLifecycleManager.mActivity,
                                                        "intent_clinical_detail",
                                                        model = mItemId,
                                                        extraData = mSafeUrl,
                                                        closeKeyboard = true,
                                                        analyticsScreenName = analyticsScreenName)
                                            }
                                        }

                                        override fun onError(errorMessage: Any) {}
                                    })
                        }
                        override fun onNoClick(`object`: Any?) {}
                    },
                    analyticsUIInfo = AnalyticsUIInfo(analyticsScreenName = analyticsScreenName)
            )
        }
    }
    /**
     * Likes only: a tap on an already liked item logs the event but changes nothing.
     * isLikedInProgress blocks further taps until the API answers either way.
     */
    override fun likeButtonClick()  {
        super.likeButtonClick()

        if (!isLikedInProgress) {
            val event: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .setPropertiesPurple(
                    EventEntityTypeUtil.setEntityType(GRProductType.ARTICLE, EventBuilderFactory.buildEvent("LIKE").screenName(analyticsScreenName?:"")).entityCode(
                        (bModel as? DCClinicalResourcesBModel)?.id?.toString() ?: ""
                    ).ctaType("ENGAGEMENT_BAR").actionOn("LIKE")
                        .actionType("CLICK"))
                .debug(AnalyticsDebug(DCClinicalResourcesListAdpVM::class.java.name))
                .sendToServer(true).build()
            AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())

            // isLiked is force-unwrapped, so it must have been set by initData or a broadcast
            // before the first tap.
            if(!isLiked!!){
                isLikedInProgress = true
                (bModel as? DCClinicalResourcesBModel)?.isLiked = 1
                (bModel as? DCClinicalResourcesBModel)?.likeCount = (bModel as? DCClinicalResourcesBModel)?.likeCount?.let { IntegerUtil.addIntegers(1, it) }
                // numberOfLikes becomes the plain number here, not the localized template used in
                // initData.
                numberOfLikes = (bModel as? DCClinicalResourcesBModel)?.likeCount?.toString()
                isLiked =
                        DCGlobalUtil.getBooleanValueFromInt((bModel as? DCClinicalResourcesBModel)?.isLiked)
                updateLikeView(true)
                // Broadcasts key 16 with the new count and item id before the API call, so other
                // cards showing this item can update at once; a failed call does not roll the like
                // back.
                DCLocalBroadcastManager.sendBroadcast(
                        "broadcastClinicalResourceBModel",
                        16,
                        (bModel as? DCClinicalResourcesBModel)?.likeCount,
                        (bModel as? DCClinicalResourcesBModel)?.id
                )

                (bModel as? DCClinicalResourcesBModel)?.likeApi(mProgressState, object : OnGlobalCallListener {

                        override fun onError(object2: Any) {
                            isLikedInProgress = false
                        }

                        override fun onSuccess(object2: Any) {
                            isLikedInProgress = false
                        }
                    })
            }
        }
    }

    /**
     * Opens the like list for this item with the fixed product id 3.
     */
    override fun numberOfLikeClick() {
        super.numberOfLikeClick()
        DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_like_list",
                screenId = mItemId,
                productId = 3,
                analyticsScreenName = analyticsScreenName
        )
    }

    /**
     * Builds a repost from the model and opens either the story repost or the post repost screen,
     * with the screen name and id from getScreenName and getScreenId. bModel is cast without a
     * check, so another model type throws.
     */
    override fun repostButtonClick() {
        if (repostButtonClickable) {
            repostButtonClickable = false
            analyticForStoryRepost()
            val repostBModel = DCRepostBModel()
            val feedBModel = repostBModel.makeRepost(bModel as DCClinicalResourcesBModel)
            if (DCGlobalDataHolder.isToEnableRepostingFromStory) {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "storyRepost", model = feedBModel, screenId = getScreenId(), extraData = true,
                    analyticsScreenName = getScreenName())
            } else {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_posting_repost", model = feedBModel, analyticsScreenName = getScreenName())
            }
            (CoroutineScope(Dispatchers.IO)).launch {
                // The button is enabled again after one second from an IO coroutine rather than
                // from the main thread.
                delay(1000L)
                repostButtonClickable = true
            }
        }
    }

    private fun analyticForStoryRepost() {
        if (bModel is  DCClinicalResourcesBModel)  {

        } else {
        }
    }
    /**
     * Logs the verify click, shows a loading dialog and submits an empty association request. The
     * dialog is put in a Ref holder and passed, together with this view model, to the listener
     * that handles the result.
     */
    override fun maskButtonClicked() {
        val productEntityCode = (bModel as? DCClinicalResourcesBModel)?.productType
        sendAnalyticsVerifyMaskBtnClick(productEntityCode?:0,(bModel as? DCClinicalResourcesBModel)?.productTypeId.toString())
        var progressDialog = Ref.ObjectRef<AlertDialog>().apply { element = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity) }
        DCAssociationRepository().processSubmition(arrayListOf(), "0", "none", listener = DCClinicalResourcesListAdpVMMaskButtonClicked1(progressDialog, this))
    }
    /**
     * Logs the verify button click with the product type and id; a null id arrives as the text
     * "null" because the caller uses toString.
     */
    private fun sendAnalyticsVerifyMaskBtnClick(productEntityType:Int,productEntityCode:String) {
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                EventPropertyUtil.withScreenAndEntity(
                    EventBuilderFactory.buildEvent("CLICK"),
                    analyticsScreenName ?: "",
                    productEntityType,
                    productEntityCode,
                    "VERIFY_NOW")
                    .actionType("CLICK")
                    .ctaType("BUTTON"))
            .debug(AnalyticsDebug(DCClinicalResourcesListAdpVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(event, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Toggles the bookmark, guarded by isBookmarkedInProgress. On screenType 102 the model flag
     * flips and the progress state goes to 1; on success the state goes to 3 and the item is
     * removed through listner; on error the state goes to 7.
     */
    override fun bookmarkButtonClick() {
        super.bookmarkButtonClick()
        TAG

        if ((!isBookmarkedInProgress)) {
            val eventBuilder = EventPropertyUtil.withActionDetails(
                EventEntityTypeUtil.setEntityType(GRProductType.ARTICLE, EventBuilderFactory.buildEvent("CLICK").screenName(analyticsScreenName ?: "")),
                (bModel as? DCClinicalResourcesBModel)?.id?.toString() ?: "",
                "BOOKMARK", "CLICK", "CARD")
            val event = MiscUtil.buildConfig(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
                AnalyticsDebug(DCClinicalResourcesListAdpVM::class.java.name),
                true,
                eventBuilder)
            AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
            isBookmarkedInProgress = true
            TAG
            if (screenType == 102) {
                if ((bModel as? DCClinicalResourcesBModel)?.isBookmarked == 0) {
                    (bModel as? DCClinicalResourcesBModel)?.isBookmarked = 1
                } else {
                    (bModel as? DCClinicalResourcesBModel)?.isBookmarked = 0
                }
                MiscUtil.setStateValue(mProgressState, 1)

            } else {
                // Other screens flip the flag before the call: a bookmarked item, for example,
                // shows as not bookmarked at once, and onError flips it back.
                if (isBookmarked!!) {
                    (bModel as? DCClinicalResourcesBModel)?.isBookmarked = 0
                } else {
                    (bModel as? DCClinicalResourcesBModel)?.isBookmarked = 1
                }
             isBookmarked =
                     DCGlobalUtil.getBooleanValueFromInt((bModel as? DCClinicalResourcesBModel)?.isBookmarked)
                updateBookmarkView(true)
            }

            // bookmark api
            (bModel as? DCClinicalResourcesBModel)?.bookmarkApi(mProgressState, object : OnGlobalCallListener {
                override fun onSuccess(object2: Any) {
                    isBookmarkedInProgress = false
                    TAG
                    screenType
                    // Only screenType 102 removes the item on success; other screens keep the
                    // state already shown.
                    if (screenType == 102) {
                        mProgressState.value = DCEnumAnnotation(3)
                        TAG
                        mPos
                        TAG
                        listner.toString()
                        (listner as OnClinicalResourcesListAdpListner).removeItem(mPos)
                    }
                }

                override fun onError(object2: Any) {
                    isBookmarkedInProgress = false
                    if (screenType == 102) {
                        MiscUtil.setStateValue(mProgressState, 7)
                    } else {
                        // Reverts using the current isBookmarked, so a broadcast that changes it
                        // during the call will change which way this flips.
                        if (isBookmarked!!) {
                            (bModel as? DCClinicalResourcesBModel)?.isBookmarked = 0
                        } else {
                            (bModel as? DCClinicalResourcesBModel)?.isBookmarked = 1
                        }
                        isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as? DCClinicalResourcesBModel)?.isBookmarked)
                        updateBookmarkView(true)
                    }
                }
            })
        }
    }

    /**
     * Chooses icons and text from isBookmarked and passes code 7 or 11 to listner. listner must
     * already be set, and the else branch force-unwraps a possibly null isBookmarked.
     */
    override fun updateBookmarkView(isNotify: Boolean) {
        super.updateBookmarkView(isNotify)

        if (isBookmarked == true) {
            bookmarkDrawableSmall = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_bookmarked_v1_5)
            bookmarkDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_saved_state_white_v1_5)
            bookmarkText = DCLocale.getInstance().k346
            (listner as OnClinicalResourcesListAdpListner).updateBookmarkButton(7, isBookmarked!!)
        } else {
            bookmarkDrawableSmall = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_save_v1_5)
            bookmarkDrawable = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_save_white_outline_v1_5)
            bookmarkText = DCLocale.getInstance().k281
            (listner as OnClinicalResourcesListAdpListner).updateBookmarkButton(11, isBookmarked!!)
        }
        if (isNotify) {
            notifyPropertyChanged(BR.bookmarkDrawable)
            notifyPropertyChanged(BR.bookmarkDrawableSmall)
            notifyPropertyChanged(BR.bookmarkText)
        }

    }

    /**
     * Same pattern for like: liked picks the liked icon and k345, otherwise the upvote icon and
     * k280, and listner gets 7 or 11. The binding is notified only when isNotify is true.
     */
    override fun updateLikeView(isNotify: Boolean) {
        super.updateLikeView(isNotify)
        if (isLiked == true) {
            likeDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity,
                R.drawable.ic_liked_state)
             likeText = DCLocale.getInstance().k345
            (listner as OnClinicalResourcesListAdpListner).updateLikeButton(7)
        } else {
            likeDrawble =
                ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_upvote_v1_5)
            likeText = DCLocale.getInstance().k280
            (listner as OnClinicalResourcesListAdpListner).updateLikeButton(11)
        }

        if (isNotify) {
            notifyPropertyChanged(BR.likeDrawble)
            notifyPropertyChanged(BR.likeText)
        }

    }

    /**
     * Refreshes view-more visibility from the model and picks between the k496 and k201 templates
     * using MiscUtil.compareCount; the text is left unchanged when the option is hidden. No
     * binding notification is sent here.
     */
    override fun updateUIComponentForComment(): Unit {
        isToShowViewMoreComment = (bModel as? DCClinicalResourcesBModel)?.isToShowMoreComments ?: false
        if(isToShowViewMoreComment){
            viewMoreCommentsText = if((bModel as? DCClinicalResourcesBModel)?.totalRemainingCommentsToShow?.let { MiscUtil.compareCount(1, it) } == true){
                DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k496,(bModel as? DCClinicalResourcesBModel)?.totalRemainingCommentsToShow)
            } else {
                DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k201,(bModel as? DCClinicalResourcesBModel)?.totalRemainingCommentsToShow)
            }

        }
    }

    /**
     * Logs a follow click with the channel as entity and this item, with sub-entity type 3, as
     * sub-entity.
     */
    private fun analyticsFollowClick() {
        val event: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .setPropertiesPurple(
                EventEntityTypeUtil.setEntityType(GRProductType.CHANNEL , EventBuilderFactory.buildEvent("CLICK_SUB").screenName(analyticsScreenName?:"")).entityCode(
                    (bModel as? DCClinicalResourcesBModel)?.channel?.channelId?.toString() ?: ""
                ).subEntityType(3).subEntityCode((bModel as? DCClinicalResourcesBModel)?.id?.toString() ?: "").ctaType("ENGAGEMENT_BAR").actionOn("FOLLOW_CHANNEL")
                    .actionType("CLICK"))
            .debug(AnalyticsDebug(DCClinicalResourcesListAdpVM::class.java.name))
            .sendToServer(true).build()
        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }
    /**
     * Logs a channel name click with entity type 10 and the channel id, with this item as
     * sub-entity.
     */
    private fun analyticsChannelCardClick() {
        val event: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                EventBuilderFactory.buildEvent("CLICK_SUB").screenName(analyticsScreenName?:"").entityType(
                    10
                ).entityCode((bModel as? DCClinicalResourcesBModel)?.channel?.channelId?.toString() ?: "").subEntityCode((bModel as? DCClinicalResourcesBModel)?.id?.toString() ?: "").subEntityType((bModel as? DCClinicalResourcesBModel)?.productType ?: 0).actionType("CLICK").actionOn("CHANNEL_NAME")
                    .ctaType("CARD"))
            .debug(AnalyticsDebug(DCClinicalResourcesListAdpVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    /**
     * Opens the comment list with a new model holding only the id, comment count and comment flag,
     * not the full item.
     */
    override fun viewMoreCommentsClick() {
        val dMmodel = DCClinicalResourcesBModel()
        dMmodel.id = mItemId
        dMmodel.commentCount = (bModel  as? DCClinicalResourcesBModel)?.commentCount
        dMmodel.commentFlag = (bModel  as? DCClinicalResourcesBModel)?.commentFlag
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_comment_list_clinical_resource",
            model = dMmodel, analyticsScreenName = analyticsScreenName
        )
    }

    /**
     * Replaces the inherited progress LiveData with the adapter's, so later like, bookmark and
     * subscribe calls report progress to the adapter.
     */
    override fun registerAdapterState(progressState: MutableLiveData<DCEnumAnnotation>) {
        super.registerAdapterState(progressState)
        this.mProgressState = progressState
    }

    /**
     * The stored listener receives comment changes forwarded by the global comment callbacks, but
     * only if it implements OnGrandRoundGenericListener.
     */
    override fun registerCommentUpdateListener(updateListener: Any?) {
        this.commentUpdateListener = updateListener
    }

    /**
     * Only stores the value.
     */
    override fun setAnalyticsScreenType(analyticScreenType: String) {
        this.analyticScreenType = analyticScreenType
    }
}
