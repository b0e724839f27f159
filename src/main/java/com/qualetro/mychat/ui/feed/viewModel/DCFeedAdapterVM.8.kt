package com.qualetro.mychat.ui.feed.viewModel

import androidx.databinding.library.baseAdapters.BR
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.bookmark.DCBookmarkActivity
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.feed.listener.OnPreviousListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD

import java.util.ArrayList

import src.dcapputils.network.DCNetworkRequest

class DCFeedAdapterVM : DCFeedAdapterPVM() {

    private var analyticsScreenName: String? = null

    override fun updateCellListener(listener: Any) {
        // Throws ClassCastException if the listener passed in is not an OnPreviousListener.
        updateCellListener = listener as OnPreviousListener
    }

    fun updateUIComponentForLike() {

        // Throws if isFeedLiked is still null.
        textLikeButton = if (isFeedLiked!!) DCLocale.getInstance().k212 else DCLocale.getInstance().k197

        // Zero likes gives an empty label and one like uses the singular word; for example, 5
        // becomes "5 " followed by the plural word.
        textLikes = if (0 == (bModel as? DCFeedBModel)?.totalLikes) "" else if (1 == (bModel as? DCFeedBModel)?.totalLikes) (bModel as? DCFeedBModel)?.totalLikes.toString() + " " + DCLocale.getInstance().k492 else (bModel as? DCFeedBModel)?.totalLikes.toString() + " " + DCLocale.getInstance().k195

        // The like/comment row is hidden only when both counts are empty. The comment update
        // repeats this check because either count can change.
        toShowCommentLikeView = !(DCValidation.isInputPurelyEmpty(textLikes) && DCValidation.isInputPurelyEmpty(textComments))
        notifyPropertyChanged(BR.textLikeButton)
        notifyPropertyChanged(BR.textLikes)
    }

    fun updateUIComponentForBookmark() {

        textBookmarkButton = if (isBookmarked!!) DCLocale.getInstance().k213 else DCLocale.getInstance().k198
        notifyPropertyChanged(BR.textBookmarkButton)
    }

    fun updateUIComponentForComment() {

        // Uses the same zero/singular/plural rule as the like count.
        textComments = if ((bModel as? DCFeedBModel)?.totalComments == 0) "" else if ((bModel as? DCFeedBModel)?.totalComments == 1) (bModel as? DCFeedBModel)?.totalComments.toString() + " " + DCLocale.getInstance().k495 else (bModel as? DCFeedBModel)?.totalComments.toString() + " " + DCLocale.getInstance().k196
        isToShowMoreCommentButton = (bModel as? DCFeedBModel)?.isToShowMoreComments

        // Throws if the model gave no value for isToShowMoreComments.
        if (isToShowMoreCommentButton!!) {
            // Exactly one remaining comment takes the singular template; any other count takes the
            // plural one. The number is substituted into the chosen text.
            textViewMoreCommentsButton = if ((bModel as? DCFeedBModel)?.totalRemainingCommentsToShow == 1) {
                DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k496, (bModel as? DCFeedBModel)?.totalRemainingCommentsToShow)
            } else {
                DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k201, (bModel as? DCFeedBModel)?.totalRemainingCommentsToShow)
            }
        }
        toShowCommentLikeView = !(DCValidation.isInputPurelyEmpty(textLikes) && DCValidation.isInputPurelyEmpty(textComments))
        notifyPropertyChanged(BR.textComments)
        checkForCircle()
        updateRepostsText()
    }

    override fun verifyClicked() {

        sendAnalyticsVerifyClick();
        var associationRepository = DCAssociationRepository(mProgressState)
        associationRepository?.processSubmition(ArrayList(), "0", listener = object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    if (updateCellListener != null) {
                        updateCellListener is OnPreviousListener
                    }
                    (updateCellListener as OnPreviousListener).updatePreviousCell()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }


                // Runs after the cell update whether or not that update failed, passing the
                // response data on to the success screen.
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_select_association_success", data)

            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // Shows the message from the failed response.
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
            }

            override fun onException(t: Throwable?) {}
        });
    }

    override fun connectButtonClick() {


    }

    override fun rejectClick() {
    }

    override fun acceptClick() {
    }

    override fun withdrawClick() {
    }

    override fun openRepostsList() {

    }

    override fun subscribe() {

        showDialog = false
        var mActivity = ApplicationLifecycleManager.mActivity
        (bModel as? DCFeedBModel)?.feedKind
        mActivity.toString()
        var dcAnalyticsBModel: DcAnalyticsBModel? = DcAnalyticsBModel()
        // The analytics screen name is chosen from the type of the foreground activity. Any other
        // activity falls through to the last branch.
        if (ApplicationLifecycleManager.mActivity is DcFragmentHoldActivity) {
            if ((bModel as? DCFeedBModel)?.feedKind == "poll") {
                dcAnalyticsBModel!!.screenName = R.string.analytic_screen_qna_list
            } else {
                dcAnalyticsBModel!!.screenName = R.string.analytic_screen_clinical_case_list
            }
        } else if (ApplicationLifecycleManager.mActivity is DCBookmarkActivity) {
            dcAnalyticsBModel!!.screenName = R.string.analytic_screen_bookmark_list
        } else if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {

           // On the landing screen, the analytics screen depends on the fragment class on the
           // current page. Throws if viewPager is null.
           var adapterClassName = (ApplicationLifecycleManager.mActivity as DCLandingHomeScreen).adapter?.getItem((ApplicationLifecycleManager.mActivity as DCLandingHomeScreen).viewPager!!.currentItem)?.javaClass?.simpleName
            if (adapterClassName == "DCProfileFragment") {
                dcAnalyticsBModel!!.screenName = R.string.analytic_screen_user_profile
            } else {
                dcAnalyticsBModel!!.screenName = R.string.grand_round
            }
        } else {
            dcAnalyticsBModel!!.screenName = R.string.analytic_screen_grand_round
        }

        dcAnalyticsBModel.eventName = R.string.analytic_event_channel_subscribe_click
        // The same product type 10 is also passed to the follow-click event below.
        dcAnalyticsBModel!!.productType = 10
        dcAnalyticsBModel!!.productTypeId = (bModel as? DCFeedBModel)?.channel?.channelId
        // A missing product type is sent as 0.
        sendAnalyticsChannelFollowClick(analyticsScreenName, (bModel as? DCFeedBModel)?.product_type ?: 0, (bModel as? DCFeedBModel)?.channel?.channelId.toString(), 10, (bModel as? DCFeedBModel)?.feedId.toString())

        var model: DCChannelBModel? = (bModel as? DCFeedBModel)?.channel
        AnalyticsUtil.sendAnalyticsForChannelPopUp(DocApplication.getContext(), AnalyticsUIInfo(analyticsScreenName, entityCode = (bModel as? DCFeedBModel)?.channel?.channelId.toString(), entityType = GRProductType.CHANNEL.id))
        // A subscription request is sent only when Yes is tapped; No leaves the feed unchanged.
        AlertDialogUtil.showChannelTNCDialogCustomize(ApplicationLifecycleManager.mActivity, model, object : OnDialogYesNoListener {
            override fun onNoClick(dialogData: Any?) {

            }

            override fun onYesClick(dialogData: Any?) {
                (bModel as? DCFeedBModel)?.channel?.updateSubscribe(mProgressState, object : DcResponse() {
                    override fun onError(errorBModel: DCErrorBModel?) {
                        super.onError(errorBModel)
                    }

                    // Marks the feed as subscribed locally, as 1.0, only after the server reports
                    // success.
                    override fun onSuccessResponse(successBModel: DCSuccessModel?) {
                        (bModel as? DCFeedBModel)?.isSubscribed = 1.toDouble()
                    }
                })
            }

        }, analyticsUIInfo = AnalyticsUIInfo(analyticsScreenName))


    }

    override fun initRecevierForViewModel() {

    }

}
