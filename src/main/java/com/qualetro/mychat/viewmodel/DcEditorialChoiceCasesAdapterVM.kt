/*
 * Turns the first product of a grand-round item into display fields for an editor's-choice card,
 * and handles that card's clicks. initData must run first. It stores the screen name, parent id
 * and listener, copies banner, text, user and count labels from the first DCFeedBModel into
 * inherited properties, and sets masking flags from the channel's content visibility. The like,
 * share, profile, view and mask-button handlers all read the bModel set there. Likes are applied
 * at once, then settled by the network callback, with updateUIComponentForLike refreshing the
 * bound label and count, while most clicks also log analytics events built from
 * analyticsScreenName and parentId.
 */
package com.qualetro.mychat.viewmodel

import android.os.Handler
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.atomdesign.component.TextView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.editorchoice.DCEditorChoiceDetailActivity
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.EntityEventHelper
import com.qualetro.obfuscated.EventDetailsHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.listener.OnViewMoreClick
import com.quarero.resourcelib.R
import com.qualetro.utilres.ToastD
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcEditorialChoiceCasesAdapterVM : DcEditorialChoiceCasesAdapterPVM() {

    /**
     * Kept from initData for every analytics event; when it is null, an empty string is sent
     * instead.
     */
    private var analyticsScreenName: String? = null
    /**
     * Sent as the entity code of the card-click event, or as an empty string when it is null.
     */
    private var parentId: Int? = null

    /**
     * Objects other than DcGrandRoundBModel leave every field untouched. For a grand-round item,
     * productList must be non-null, and so must the first feed's mediaList, because both are read
     * with !!.
     */
    override fun initData(mObject: Any?, isSingleItem: Boolean?, childCount: Int?, mListener: Any?, analyticsScreenName: String?, parentId: Int?) {

        this.analyticsScreenName = analyticsScreenName
        this.parentId = parentId
        // A listener of any other type is not stored, so callBackListener keeps whatever value it
        // held before.
        if (mListener is OnFeedAdapterListener) {
            this.callBackListener = mListener as Any?
        }
        // Scroll is vertical unless childCount is exactly 0: null gives true, 5 gives true and 0
        // gives false.
        this.isVerticalScroll = childCount == null || childCount != 0

        if (mObject is DcGrandRoundBModel) {
            val mModel = mObject
            this.mHeaderTitle = mModel.header
            val mProductList = mModel.productList
            // An empty product list leaves all card fields and masking flags as they were; only
            // element 0 is ever read.
            if (mProductList!!.size > 0) {

                if (mProductList[0] is DCFeedBModel) {
                    bModel = mProductList[0] as DCFeedBModel
                    val mMediaBModel = bModel.mediaList!!
                    var mURL: String? = ""
                    if (mMediaBModel.size > 0) {
                        // The first media item's fileUrl is used unless it is empty, in which case
                        // preview_url is used; with no media, the banner stays an empty string.
                        mURL = if (mMediaBModel[0].fileUrl.equals("")) mMediaBModel[0].preview_url else mMediaBModel[0].fileUrl
                    }
                    this.mBannerIcon = mURL

                    isCaseChannel = bModel.channel != null
                    // Replaces the header set from the grand-round model with the editor-choice
                    // header, which may be null.
                    mHeaderTitle = bModel.editorChoiceData?.ecProductHeaderText
                    productId = bModel.product_type_id
                    mProductType = bModel.product_type
                    mDesc = bModel.content
                    mUserName = bModel.user?.mName
                    mUserProfile = bModel.user?.mPhoto
                    mUserSpeciality = bModel.user?.mSpeciaityName
                    // Zero and one share one label and two or more use another; for example, 5
                    // likes gives 5, a space, then k195. updateUIComponentForLike repeats this
                    // rule.
                    mLikeCount = if (bModel.totalLikes == 0) {
                        UtilityDispatcher.concatIntAndStrings(bModel.totalLikes, " ", DCLocale.getInstance().k492)
                    } else if (bModel.totalLikes == 1) {
                        UtilityDispatcher.concatIntAndStrings(bModel.totalLikes, " ", DCLocale.getInstance().k492)
                    } else {
                        UtilityDispatcher.concatIntAndStrings(bModel.totalLikes, " ", DCLocale.getInstance().k195)
                    }

                    // Comments follow the same split: counts of 0 or 1 use k495 and larger counts
                    // use k196.
                    mCommentCount = (if (bModel.totalComments == 0) {
                        UtilityDispatcher.concatIntAndStrings(bModel.totalComments, " ", DCLocale.getInstance().k495)
                    } else if (bModel.totalComments == 1) {
                        UtilityDispatcher.concatIntAndStrings(bModel.totalComments, " ", DCLocale.getInstance().k495)
                    } else {
                        UtilityDispatcher.concatIntAndStrings(bModel.totalComments, " ", DCLocale.getInstance().k196)
                    })
                }

                // Masking is evaluated even when the first product is not a feed, but only for a
                // non-empty product list.
                if(mModel.channelData is DCChannelBModel)

                    (mModel.channelData as DCChannelBModel).let {
                        // display 0: masked with verify button, 2: masked without button
                        if(it.contentVisibility != null && it.contentVisibility?.display != null){
                            // A null display value leaves the masking flags as they were. Case 2
                            // puts the message into the title and leaves maskedText unchanged; the
                            // else branch clears maskedText but keeps the old title.
                            when(it.contentVisibility?.display){
                                0 ->{
                                    this.isMaskedItem = true
                                    this.isToShowMaskedButton = true
                                    this.isToShowMaskedText = true
                                    this.maskedTitleText = it.contentVisibility?.title
                                    this.maskedText = it.contentVisibility?.message
                                }
                                2 ->{
                                    this.isMaskedItem = true
                                    this.isToShowMaskedButton = false
                                    this.isToShowMaskedText = true
                                    this.maskedTitleText = it.contentVisibility?.message
                                }
                                else ->{
                                    this.isMaskedItem = false
                                    this.isToShowMaskedButton = false
                                    this.isToShowMaskedText = false
                                    this.maskedText = ""
                                }
                            }
                        }
                    }
            }
        }

    }


    /**
     * Exposes the shared progress state that likeFeed receives and may update.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Logs the verify-now click, then submits an empty association selection. The loading dialog
     * is dismissed in all three outcomes. Success opens the association-success screen with the
     * response data, failure shows the server message as a toast, and an exception only dismisses
     * the dialog.
     */
    override fun maskButtonClicked() {
        sendAnalyticsVerifyMaskBtnClick(bModel.product_type ?: 0, bModel.product_type_id?.toString() ?: "")
        var selectedItem = ArrayList<Int>()
        val progressBar = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
        DCAssociationRepository().processSubmition(selectedItem,
                "0", "none", null,  object : DCNetworkRequest.IOnResponse{
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                progressBar?.dismiss()
                DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_select_association_success",
                        data
                )
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                progressBar?.dismiss()
                ToastD.displayToast(ApplicationLifecycleManager.mActivity,message)
            }

            override fun onException(tr: Throwable?) {
                progressBar?.dismiss()
            }

        })

    }

    /**
     * Card-click event: entity type is editor choice with parentId as code, and the sub-entity is
     * the feed's product type and feedId, with null values sent as 0 or an empty string.
     */
    private fun analyticsCardClick() {
        AnalyticsManagerPurple.logEvent(MiscHelpers.buildAnalyticsConfig(AnalyticsEventConfig.Builder(
                eventType = PurpleEventType.EVENT
        ).sendToServer(true), AnalyticsDebug(DcEditorialChoiceCasesAdapterVM::class.java.name),
                CalendarTextHelper.setEntityType(GRProductType.EDITOR_CHOICE,
                        UtilityDispatcher.buildEvent("CLICK_SUB").screenName(this.analyticsScreenName ?: ""))
                        .entityCode(this.parentId?.toString() ?: "").subEntityType(bModel?.product_type ?: 0).subEntityCode(bModel?.feedId?.toString()
                        ?: "").actionOn("FEED").actionType("CLICK").ctaType("CARD")
        ), DocApplication.getContext())	}

    /**
     * Called by the view-more link from addMoreToView just before it navigates; the entity code is
     * feedId, or an empty string when it is null.
     */
    internal fun analyticsViewMoreClick() {
        val analyticsConfigBuilder = AnalyticsEventConfig.Builder(
                eventType = PurpleEventType.EVENT
        ).sendToServer(true)
        val builder = UtilityDispatcher.buildEvent("CLICK").screenName(this.analyticsScreenName
                ?: "").entityType(1)
        val eventBuilder = EventDetailsHelper.applyEventDetails(builder, bModel.feedId?.toString() ?: "", "CLICK", "VIEW_MORE", "TEXT")

        val analyticsConfig = analyticsConfigBuilder.setPropertiesPurple(eventBuilder).debug(AnalyticsDebug(DcEditorialChoiceCasesAdapterVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(analyticsConfig, DocApplication.getContext())
    }


    override fun addSpecialityTags(view: TextView) {
    }

    /**
     * Opens the feed detail screen for this card's feedId.
     */
    override fun commentClicked() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "feedDetail",
                productId = bModel.feedId)
    }

    /**
     * Once isFeedLiked is true, further taps do nothing, so this method only ever adds a like.
     * isFeedLiked must be non-null here.
     */
    override fun likeClicked() {
        if (isFeedLiked!!) {
            return
        }
        // The count, label, isLiked flag, the listener and any global grand-round listener
        // registered for this feedId are updated before the request is sent. For example, 4 likes
        // shows as 5 at once.
        isFeedLiked = true
        bModel.totalLikes = bModel.totalLikes + 1
        updateUIComponentForLike()
        bModel.isLiked = 1
        (callBackListener as OnFeedAdapterListener).liked(isApiCallCompleted = false, status = isFeedLiked)
        DCGlobalDataHolder.grandRoundItemListener[bModel.feedId]?.updateLike(bModel.isLiked, bModel.totalLikes)

        bModel.likeFeed(mProgressState, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // Re-derives the liked state from bModel.isLiked, which likeFeed may have changed,
                // and then redraws the label and count.
                isFeedLiked = DCGlobalUtil.getBooleanValueFromInt(bModel.isLiked)
                updateUIComponentForLike()
                (callBackListener as OnFeedAdapterListener).liked(isApiCallCompleted = false, status = isFeedLiked)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

                // Takes back the optimistic increment, so 5 returns to 4, then re-reads
                // isFeedLiked from bModel.isLiked before redrawing.
                isFeedLiked = DCGlobalUtil.getBooleanValueFromInt(bModel.isLiked)
                bModel.totalLikes = bModel.totalLikes - 1
                updateUIComponentForLike()
                (callBackListener as OnFeedAdapterListener).liked(isApiCallCompleted = false, status = isFeedLiked)

            }

            // Handled the same way as onFailed: the count drops by one and the liked state is
            // re-read from bModel.isLiked.
            override fun onException(tr: Throwable?) {
                isFeedLiked = DCGlobalUtil.getBooleanValueFromInt(bModel.isLiked)
                bModel.totalLikes = bModel.totalLikes - 1
                updateUIComponentForLike()
                (callBackListener as OnFeedAdapterListener).liked(isApiCallCompleted = false, status = isFeedLiked)
            }


        })

    }

    override fun bookmarkClicked() {

    }


    /**
     * Caps the text at three lines, then builds the read-more suffix inside a Single that runs on
     * the IO scheduler; its result and any error are ignored. Tapping view more logs the analytics
     * event and opens feed detail with the keyboard closed.
     */
    override fun addMoreToView(view: TextView) {
        view.setMaxLines(3)

        Single.fromCallable {
            DCGlobalUtil.readMoreInEndOfTextView(3, ApplicationLifecycleManager.mActivity, view, mDesc, 3, object : OnViewMoreClick{
                override fun onClick(mType: Any?, modelId: Any?) {
                    analyticsViewMoreClick()
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "feedDetail",
                            productId = bModel.feedId,
                            closeKeyboard = true)
                }})
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Any> {
                    override fun onSubscribe(d: Disposable) {
                        // do nothing
                    }

                    override fun onSuccess(it: Any) {
                        // do nothing
                    }
                    override fun onError(e: Throwable) {
                        // do nothing
                    }
                })
    }

    /**
     * Shares with type 1 and the feed's speciality list, then stores feedId under share_feed_id;
     * feedId must be non-null here.
     */
    override fun shareClicked() {

        DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity, 1, bModel.feedId, bModel.specialityList as MutableList<Any>)

            DCSharedPrefUtils.getInstance().savePreferencesIntval("share_feed_id", bModel.feedId!!)
    }

    /**
     * Runs only for users with a custom id. The analytics screen name depends on whether the
     * current activity is DCEditorChoiceDetailActivity, and the event is logged before the profile
     * screen opens.
     */
    override fun onProfileClick() {
        super.onProfileClick()
        if (bModel.user?.mCustomId != null) {
            val mAnalyticsBModel = DcAnalyticsBModel()
            mAnalyticsBModel.screenName = if (ApplicationLifecycleManager.mActivity is DCEditorChoiceDetailActivity) R.string.analytic_screen_ec_detail else R.string.analytic_screen_editor_choice_card
            mAnalyticsBModel.eventName = R.string.analytic_event_profile_click
            mAnalyticsBModel.productTypeId = bModel.feedId
            mAnalyticsBModel.productType = GRProductType.FEED.id
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, mAnalyticsBModel, true)
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", bModel.user?.mCustomId)

        }
    }

    /**
     * itemClickable blocks repeat taps: after one navigation, further taps are ignored until the
     * delayed reset 1000 ms later.
     */
    override fun onViewClick() {
        if (itemClickable) {

            itemClickable = false
            analyticsCardClick()
            if (bModel != null && !DCGlobalDataHolder.isViewMoreClicked) {
                DCGlobalDataHolder.isViewMoreClicked = false
            }

            // Passes ecId as screenId, together with the screen name, so the detail screen knows
            // where it was opened from.
            DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity, type = "feedDetail",
                    productId = bModel.feedId,
                    analyticsScreenName = analyticsScreenName,
                    screenId = ecId,
                    closeKeyboard = true
            )

            // re-enable clicks after a short delay
            Handler().postDelayed({
                itemClickable = true
            }, 1000)
        }
    }

    /**
     * Called from maskButtonClicked with the feed's product type and product_type_id, which
     * default to 0 and an empty string.
     */
    private fun sendAnalyticsVerifyMaskBtnClick(entityType:Int, entityCode:String){
        val eventBuilder = EntityEventHelper.withScreenAndEntity(
                UtilityDispatcher.buildEvent("CLICK"),
                this.analyticsScreenName ?: "",
                entityType,
                entityCode,
                "VERIFY_NOW")
                .actionType("CLICK")
                .ctaType("BUTTON")
        val analyticsConfigBuilder = AnalyticsEventConfig.Builder(eventType = PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
        val analyticsConfig = analyticsConfigBuilder.debug(AnalyticsDebug(DcEditorialChoiceCasesAdapterVM::class.java.name)).build()
        // Logged with the current activity as context, whereas the card and view-more events use
        // the application context.
        AnalyticsManagerPurple.logEvent(analyticsConfig, ApplicationLifecycleManager.mActivity)
    }


    /**
     * Chooses k212 as the button label when the feed is liked, otherwise k197, and formats the
     * count with the same zero-or-one versus many rule as initData.
     */
    override fun updateUIComponentForLike() {
        textLikeButton = if (isFeedLiked!!) {
            DCLocale.getInstance().k212
        } else {
            DCLocale.getInstance().k197
        }
        mLikeCount = if (bModel.totalLikes == 0) {
            UtilityDispatcher.concatIntAndStrings(bModel.totalLikes, " ", DCLocale.getInstance().k492)
        } else if (bModel.totalLikes == 1) {
            UtilityDispatcher.concatIntAndStrings(bModel.totalLikes, " ", DCLocale.getInstance().k492)
        } else {
            UtilityDispatcher.concatIntAndStrings(bModel.totalLikes, " ", DCLocale.getInstance().k195)
        }
        // Both bindings must be notified so the layout redraws the new label and count together.
        notifyPropertyChanged(BR.textLikeButton)
        notifyPropertyChanged(BR.textLikes)
    }

}
