package com.qualetro.mychat.ui.feed.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.community.CommunityActivity
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.feed.fragment.DCFeedMoreOptionDialoglSheet
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.feed.listener.OnPreviousListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCFeedAdapterVM : DCFeedAdapterPVM() {

    private var onPublisherImageLoaded: ((imageUrl: String) -> Unit)? = null
    private var analyticsScreenName: String? = null

    override fun registerAdapterState(progressState: MutableLiveData<DCEnumAnnotation>?) {
        super.registerAdapterState(progressState)
        // Throws if progressState is null. super still receives the nullable value before this
        // check.
        mProgressState = progressState!!
    }

    override fun registerUpdateListener(updateListener: Any?) {
        this.updateListener = updateListener
    }

    override fun onPublisherImageLoaded(listener: (String) -> Unit) {
        super.onPublisherImageLoaded(listener)
        this.onPublisherImageLoaded = listener
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Losing focus disables the grand round listener and throws away the unsent comment text.
        if (!hasFocus) {
            DCGlobalDataHolder.grandroundListener?.enable(false)
            editTextComment?.text?.clear()
        }
    }

    override fun onTextChanged(text: CharSequence) {
        textComment = text.toString()
        // The send button is enabled only when the text is not purely empty. The cast throws if
        // callBackListener is not an OnFeedAdapterListener.
        if (DCValidation.isInputPurelyEmpty(textComment)) {
            (callBackListener as OnFeedAdapterListener).enableSendCommentButton(false)
        } else {
            (callBackListener as OnFeedAdapterListener).enableSendCommentButton(true)
        }
    }

    override fun moreButtonClickOnList() {
        val analyticConfig = MiscHelpers2.withEntityAndAction(
            UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsScreenName ?: "")
                .entityType(1),
            productId?.toString() ?: "", "VIEW_COMMENTS", "CLICK", "TEXT"
        )
        // This event is sent to the server as well as logged locally.
        AnalyticsManagerPurple.logEvent(
            MiscHelpers.buildAnalyticsConfig(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true),
                AnalyticsDebug(DCFeedAdapterVM::class.java.name),
                analyticConfig
            ),
            DocApplication.getContext()
        )
        // Only these four fields are passed to the comment list. totalComments becomes 0 when
        // bModel is not a DCFeedBModel.
        val intentData = DCFeedBModel().apply {
            feedId = (bModel as? DCFeedBModel)?.feedId
            totalComments = (bModel as? DCFeedBModel)?.totalComments ?: 0
            isCommentEnable = (bModel as? DCFeedBModel)?.isCommentEnable
            feedKind = (bModel as? DCFeedBModel)?.feedKind
        }
        // Refresh the previously active cell before leaving the list
        try {
            (updateCellListener as OnPreviousListener).updatePreviousCell()
        } catch (e: Throwable) {
            // A null updateCellListener, or one that is not an OnPreviousListener, ends up here.
            // The failure is only printed, and navigation to the comment list still runs.
            e.printStackTrace()
        }
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_comment_list_feed",
            intentData
        )
    }

    override fun onHeaderMoreClick() {
        // These three checks are independent, so one click can log more than one event. For
        // example, screenType 100 inside a CommunityActivity logs twice.
        if (screenType == 0) {
            // With screenType 0, nothing is logged unless currentScreenName is set.
            if ((bModel as? DCFeedBModel)?.currentScreenName != null) {
                val feedLikeAndRepostVisitAnalytics = DcAnalyticsBModel().apply {
                    screenName = if ((bModel as? DCFeedBModel)?.currentScreenName != null) (bModel as? DCFeedBModel)?.currentScreenName else R.string.analytic_screen_grand_round
                    eventName = R.string.analytic_event_more_options_click
                    productTypeId = (bModel as? DCFeedBModel)?.feedId
                    productType = 1
                    data = DcAnalyticDataBuilder.dataForFeedVisit(postType, postSpeciality)
                }
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, feedLikeAndRepostVisitAnalytics, true)
            }
        }
        if (screenType == 100) {
            val feedLikeAndRepostVisitAnalytics = DcAnalyticsBModel().apply {
                // With screenType 100, the grand round screen name is used when none is set.
                screenName = (bModel as? DCFeedBModel)?.currentScreenName ?: R.string.analytic_screen_grand_round
                eventName = R.string.analytic_event_more_options_click
                productTypeId = (bModel as? DCFeedBModel)?.feedId
                productType = 1
                data = DcAnalyticDataBuilder.dataForFeedVisit(postType, postSpeciality)
            }
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, feedLikeAndRepostVisitAnalytics, true)
        }
        if (ApplicationLifecycleManager.mActivity is CommunityActivity) {
            val feedLikeAndRepostVisitAnalytics = DcAnalyticsBModel().apply {
                screenName = R.string.analytic_screen_community_details
                eventName = R.string.analytic_event_more_options_click
                productTypeId = (bModel as? DCFeedBModel)?.feedId
                productType = 1
                data = DcAnalyticDataBuilder.dataForFeedVisit(postType, postSpeciality)
            }
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, feedLikeAndRepostVisitAnalytics, true)
        }

        // The sheet opens whether or not any analytics event was logged.
        val sheet = DCFeedMoreOptionDialoglSheet()
        sheet.initData(
            bModel,
            1,
            analyticsScreenName
        )
        DCFlowOrganizer.openBottomSheet(sheet)
    }

    override fun openLikeList() {
        // Only an exact zero stops navigation. A null count, such as when bModel is not a
        // DCFeedBModel, still opens the like list.
        if ((bModel as? DCFeedBModel)?.totalLikes == 0)
            return
        // Refresh the previously active cell before leaving the list
        try {
            (updateCellListener as OnPreviousListener).updatePreviousCell()
        } catch (e: Throwable) {
            // Same as the comment list: a failed refresh is printed and the like list still opens.
            e.printStackTrace()
        }
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_like_list", null, (bModel as? DCFeedBModel)?.feedId, 1)
    }

    override fun openRepost() {

        // The screen is chosen by the repost's productType. Any other type, or a null one, does
        // nothing. Type 8 only shows a toast.
        when ((bModel as? DCFeedBModel)?.repostContent?.productType) {
            1 -> {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "feedDetail", null, null, ((bModel as? DCFeedBModel)?.repostContent?.feedData as? DCFeedBModel)?.feedId)
            }
            27 -> {
                val docktalk = ((bModel as? DCFeedBModel)?.repostContent?.feedData as? DcDocTalkBModel)
                // isRetweeted marks this docktalk detail as opened from a repost.
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_docktalk_video_detail", docktalk?.id, null, docktalk?.videoModuleType, closeKeyboard = true)
            }
            8 -> {
                DCGlobalUtil.displayToastOrSnackBar("opening repost cme")
            }
        }
    }
}
