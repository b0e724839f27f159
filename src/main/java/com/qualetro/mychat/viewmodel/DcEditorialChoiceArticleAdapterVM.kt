/*
 * Binds one editor's choice clinical resource card. initData takes the first product of a grand
 * round model and fills the inherited display fields: header, banner, speciality tags, like and
 * view texts and date. It also sets the masking flags from the channel's content visibility. The
 * user actions then work on the stored bModel: a like is applied on screen at once and then sent
 * to likeApi, the mask button submits an association request, and a view click logs analytics and
 * opens the detail screen. initData must run first, because every handler reads bModel,
 * analyticsScreenName or parentId.
 */
package com.qualetro.mychat.viewmodel

import android.os.Handler

import androidx.lifecycle.MutableLiveData

import com.quarero.resourcelib.R
import com.qualetro.atomdesign.component.TextView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DateUtil

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

import com.qualetro.utilres.ToastD

class DcEditorialChoiceArticleAdapterVM : DcEditorialChoiceArticleAdapterPVM() {
    /**
     * Set by initData and sent as the entity code of the CLICK_SUB event in onViewClick; null
     * becomes an empty string.
     */
    private var parentId: Int? = null
    /**
     * Set by initData and used for analytics events, tag drawing and detail navigation; events
     * send an empty string when it is null.
     */
    private var analyticsScreenName: String? = null

    /**
     * Logs a server-bound CLICK event for the VERIFY_NOW button with the given entity type and
     * code, attached to the current activity.
     */
    private fun sendAnalyticsVerifyMaskBtnClick(entityType: Int, entityCode: String) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    EventPurple.Builder().eventName("CLICK")
                        .screenName(analyticsScreenName ?: "")
                        .entityType(entityType)
                        .entityCode(entityCode)
                        .actionOn("VERIFY_NOW")
                        .actionType("CLICK")
                        .ctaType("BUTTON")
                )
                .debug(AnalyticsDebug(DcEditorialChoiceArticleAdapterVM::class.java.name)).build(),
            ApplicationLifecycleManager.mActivity
        )

    }

    override fun initData(
        data: Any?,
        isSingleItem: Boolean?,
        type: Int?,
        listener: Any?,
        analyticsScreenName: String?,
        parentId: Int?

    ) {
        // Only a type of exactly 0 gives horizontal scrolling; null or any other value, such as 1,
        // makes isVerticalScroll true.
        isVerticalScroll = !(type != null && type == 0)
        if (data is DcGrandRoundBModel) {
            var clinicalBidouble: DCClinicalResourcesBModel? = null
            val searchBModel = data as DcGrandRoundBModel
            // These two fields are stored only when data is a DcGrandRoundBModel; any other data
            // leaves both with their previous values.
            this.analyticsScreenName = analyticsScreenName
            this.parentId = parentId
            // Only element 0 of productList is read, and only when it is a
            // DCClinicalResourcesBModel; a null or empty list, or another first type, leaves every
            // display field unchanged.
            if ((searchBModel.productList?.size ?: 0) > 0 && searchBModel.productList!!.get(0) is DCClinicalResourcesBModel) {
                clinicalBidouble = searchBModel.productList!!.get(0) as DCClinicalResourcesBModel
                bModel = clinicalBidouble
                mHeaderTitle = clinicalBidouble.editorChoiceData?.ecProductHeaderText
                mBannerImage = clinicalBidouble.bannerImage
                listSpeciality = clinicalBidouble.categories as MutableList<DCSpecialtyNewBModel>?
                productId = clinicalBidouble.productTypeId
                mDesc = clinicalBidouble.title
                mItemId = clinicalBidouble.id
                mSafeUrl = clinicalBidouble.urlsafe

                // A null, 0 or 1 like count selects k493 and any other count selects k278; for
                // example, a likeCount of 5 gives the k278 text with 5 put in.
                if (clinicalBidouble.likeCount != null && clinicalBidouble.likeCount != 0 && clinicalBidouble.likeCount != 1) {
                    mLikeCount =
                        DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                            DCLocale.getInstance()
                                .k278, clinicalBidouble.likeCount
                        )
                } else {
                    mLikeCount =
                        DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                            DCLocale.getInstance()
                                .k493, clinicalBidouble.likeCount
                        )
                }
                // A null or 0 view total selects the k494 text.
                if (clinicalBidouble.totalViews == null || clinicalBidouble.totalViews == 0) {
                    mViewsCount =
                        DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                            DCLocale.getInstance()
                                .k494, clinicalBidouble.totalViews
                        )
                } else if (clinicalBidouble.totalViews != 1) {
                    // A total of exactly 1 falls through to k494 below. Any other value gets the
                    // k279 text.
                    mViewsCount =
                        DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                            DCLocale.getInstance()
                                .k279, clinicalBidouble.totalViews
                        )

                } else {
                    mViewsCount =
                        DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                            DCLocale.getInstance()
                                .k494, clinicalBidouble.totalViews
                        )
                }
                mPublicationName = clinicalBidouble.publicationProfile?.publicationName
                // publishDate is force-unwrapped, so a clinical resource reaching this branch must
                // carry a publish date.
                mDate = DateUtil.getTimeGeneric(clinicalBidouble.publishDate!!)
            }

            // Masking is checked separately from the product branch, so it applies even when the
            // first product is not a clinical resource; a null display value leaves all masking
            // flags as they were.
            if (data?.channelData is DCChannelBModel) {
                val channelBModel = (data as DcGrandRoundBModel).channelData as DCChannelBModel
                if (channelBModel.contentVisibility != null && channelBModel.contentVisibility?.display != null) {
                    // Display 0 shows both the verify button and the text, with the title and
                    // message taken from the visibility data.
                    if (channelBModel.contentVisibility?.display == 0) {
                        isMaskedItem = true
                        isToShowMaskedButton = true
                        isToShowMaskedText = true
                        maskedTitleText = channelBModel.contentVisibility?.title
                        maskedText = channelBModel.contentVisibility?.message
                    } else if (channelBModel.contentVisibility?.display == 2) {
                        isMaskedItem = true
                        isToShowMaskedButton = false
                        isToShowMaskedText = true
                        maskedTitleText = channelBModel.contentVisibility?.message
                    } else {
                        isMaskedItem = false
                        isToShowMaskedButton = false
                        isToShowMaskedText = false
                        maskedText = ""
                    }
                }
            }
        }
    }

    /**
     * Only adds a like and never removes one: the call returns at once while a request is pending
     * or when the card is already liked.
     */
    override fun likeClicked() {
        if (isLikedInProgress)
            return
        if (isLiked!!)
            return
        // The flag is raised before any change, so a second tap before likeApi answers returns at
        // the first check.
        isLikedInProgress = true
        // The model is changed before the request is sent, so the count on screen moves at once; a
        // null count stays null and selects k493.
        bModel.isLiked = 1
        bModel.likeCount = bModel.likeCount?.plus(1)
        // Same plural choice as in initData, for example a count of 1 rising to 2 switches from
        // k493 to k278.
        mLikeCount = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
            if (bModel.likeCount != null && bModel.likeCount != 0 && bModel.likeCount != 1) DCLocale.getInstance().k278
            else DCLocale.getInstance().k493, bModel.likeCount
        )
        isLiked = DCGlobalUtil.getBooleanValueFromInt(bModel.isLiked)
        updateLikeView(true)
        // Tells other listeners the new count and id under this broadcast key.
        DCLocalBroadcastManager.sendBroadcast(
            "broadcastClinicalResourceBModel",
            16,
            bModel.likeCount,
            bModel.id
        )
        // The progress LiveData is passed in; both callbacks only clear the in-progress flag, so a
        // failed request leaves the raised count and liked state in place.
        bModel.likeApi(mProgressState, object : OnGlobalCallListener {
            override fun onError(value: Any) {
                isLikedInProgress = false
            }

            override fun onSuccess(value: Any) {
                isLikedInProgress = false
            }
        })
    }

    /**
     * No action for bookmark taps on this card.
     */
    override fun bookmarkClicked() {

    }

    /**
     * No action for comment taps on this card.
     */
    override fun commentClicked() {

    }

    /**
     * No action for share taps on this card.
     */
    override fun shareClicked() {
    }

    /**
     * Draws tags only when listSpeciality has items; the callable runs on an io thread and posts
     * handleTextView to the activity's UI thread, and the observer ignores its result and errors.
     */
    override fun addSpecialityTags(view: TextView) {
        if (listSpeciality != null && !listSpeciality.isNullOrEmpty()) {
            val datumSingle = Single.fromCallable {
                ApplicationLifecycleManager.mActivity.runOnUiThread { handleTextView(view, this) }
            }
            val single = datumSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            single
                .subscribe(object : SingleObserver<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(t: Any) {
                    }

                    override fun onError(e: Throwable) {

                    }
                })
        }

    }

    /**
     * No extra view content is added for this card.
     */
    override fun addMoreToView(view: TextView) {

    }


    /**
     * Returns the same LiveData that likeClicked passes to likeApi.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Adds nothing to the parent's behaviour.
     */
    override fun updateLikeView(isNotify: Boolean) {
        super.updateLikeView(isNotify)
    }

    /**
     * Logs the verify click with the product type, 0 when null, and the product type id as text,
     * then submits an association request behind a loading dialog.
     */
    override fun maskButtonClicked() {
        sendAnalyticsVerifyMaskBtnClick(
            bModel.productType ?: 0, bModel.productTypeId?.toString() ?: ""
        )
        // An empty id list is submitted together with "0" and "none".
        val map = ArrayList<Int>()
        val dialog = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
        DCAssociationRepository().processSubmition(map, "0", "none",
            listener = object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    responseCode: Int?,
                    message: String?,
                    data: Any?,
                    optionalData: String?
                ) {
                    // The loading dialog is dismissed first in all three outcomes.
                    dialog?.dismiss()

                    // Opens the association success screen and passes on the response data.
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_select_association_success",
                        data
                    )
                }

                override fun onFailed(
                    responseCode: Int?,
                    message: String?,
                    data: Any?,
                    optionalData: String?
                ) {
                    dialog?.dismiss()
                    // Shows the message returned by the failed request.
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
                }

                override fun onException(exception: Throwable?) {
                    // An exception only closes the dialog, with no message shown.
                    dialog?.dismiss()
                }
            })
    }

    /**
     * itemClickable is cleared as soon as a click gets through, so further taps are ignored until
     * the delayed reset.
     */
    override fun onViewClick() {
        if (itemClickable) {
            itemClickable = false


            // Logs CLICK_SUB with the editor's choice type and parentId as the parent entity, and
            // the card's product type and type id as the sub entity.
            AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(EventPurple.Builder().eventName("CLICK_SUB")
                    .screenName(analyticsScreenName ?: "")
                    .entityType(GRProductType.EDITOR_CHOICE.id)
                    .entityCode(parentId?.toString() ?: "")
                    .subEntityType(bModel?.productType ?: 0)
                    .subEntityCode(bModel?.productTypeId?.toString() ?: "")
                    .actionOn("REFERENCE")
                    .actionType("CLICK").ctaType("SUB_CARD"))
                .debug(AnalyticsDebug(DcEditorialChoiceArticleAdapterVM::class.java.name)).build()
                , DocApplication.getContext())
            // The search listener, when one is set, is told about the click before any navigation
            // takes place.
            DCGlobalDataHolder.searchResultListener?.onItemClick(
                bModel,
                3,
                bModel.id
            )
            // The detail screen opens unless the channel has isProductView 0 and isSubscribed 0
            // while showSubsribe is true; in that case only the analytics event and listener call
            // happen.
            if (!(bModel.channel != null && bModel.channel?.isProductView != null && bModel.channel?.isProductView == 0
                        && bModel.channel != null && bModel.channel?.isSubscribed != null && bModel.channel?.isSubscribed == 0 && showSubsribe)
            )
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_clinical_detail", mItemId, extraData = mSafeUrl,
                    screenId = ec_id,
                    closeKeyboard = true,
                    analyticsScreenName = analyticsScreenName
                )
            // Allow clicks again after one second
            Handler().postDelayed({ itemClickable = true }, 1000)
        }
    }



    /**
     * handleTextView reads listSpeciality, productId and analyticsScreenName from the given view
     * model, so initData must have filled them before tags are drawn.
     */
    companion object {
        /** At most 3 speciality tags drawn on the view, on the UI thread. */
        @JvmStatic
        fun handleTextView(view: TextView, vm: DcEditorialChoiceArticleAdapterVM): Unit = with(vm) {
                    DCGlobalUtil.setTaggedSpeciality(
                        ApplicationLifecycleManager.mActivity,
                        view,
                        listSpeciality,
                        id = productId,
                        analyticsScreenRes = R.string.analytic_screen_editor_choice_card_article,
                        isListing = true,
                        maxTagCount = 3,
                        screenName = analyticsScreenName
                    )
        }
    }
}
