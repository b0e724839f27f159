package com.qualetro.mychat.ui.feed.viewModel

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventActionHelper
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnGrandRoundGenericListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCFeedAdapterVM : DCFeedAdapterPVM() {

    private var analyticsScreenName: String? = null

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun getAnalyticsForViewMoreClick(currentScreenName: Int) {
        val event = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsScreenName?:"")
            .entityType(1)
        // A null product id is sent as an empty entity id.
        val builder = EventActionHelper.applyEntityAndAction(event, (productId?:"").toString(), "VIEW_MORE", "CLICK", "TEXT")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }


    override fun commentClicked() {
        analyticsCommentClick()
        // These flags are set before itemClick runs.
        DCGlobalDataHolder.setCommentBtnClicked(true)
        DCGlobalDataHolder.setToShowKeyboardForCommment(true)
        itemClick()
        // The keyboard listener is enabled only after itemClick returns.
        DCGlobalDataHolder.onSoftKeyboardListener?.enable(true)
    }

    /**
     * A null listener also yields false.
     */
    override fun checkListnerIsValid(genericListner: Any?): Boolean {
        return (genericListner != null && genericListner is OnGrandRoundGenericListener)
    }

    override fun destroyView() {
        super.destroyView()
    }

    override fun enterCommentClick() {
        if (editTextComment != null) {
            // Only purely empty text disables the send button. With no edit text at all the button
            // stays enabled.
            if (DCValidation.isInputPurelyEmpty(editTextComment?.text?.toString())) {

                (callBackListener as OnFeedAdapterListener).enableSendCommentButton(false)
            }else
            {
                (callBackListener as OnFeedAdapterListener).enableSendCommentButton(true)
            }
        } else {
            (callBackListener as OnFeedAdapterListener).enableSendCommentButton(true)
        }
        editTextComment?.requestFocus()
        editTextComment?.isFocusableInTouchMode = true
        DCGlobalDataHolder.grandroundListener?.enable(true)
        KeyboardUtils.showKeyboardWithEditFocus(editTextComment, ApplicationLifecycleManager.mActivity)
    }



    override fun bookmarkClicked() {
        var event = EventBuilderHelper.applyProductType(GRProductType.FEED,
            EventBuilderHelper.applyScreenAndAction(EventPurple.Builder().eventName("CLICK"),
                analyticsScreenName?:"", "BOOKMARK", "CLICK", "ENGAGEMENT_BAR"))
            .entityCode(((bModel as? DCFeedBModel)?.getFeedId()?:"").toString())
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
        // Every click is logged before the in-progress check, so clicks ignored while a request is
        // pending still produce an event.
        if (isBookmarkApiAlreadyInProgress()!!) {
            return
        }
        setBookmarkApiAlreadyInProgress(true)
        // Screen type 102 only toggles the model flag and reports progress through the state
        if (screenType != 102) {

            isBookmarked = isBookmarked?.not()
            updateUIComponentForBookmark()

            (callBackListener as OnFeedAdapterListener)?.bookMarked(false, isBookmarked)
            (bModel as? DCFeedBModel)?.setBookmarked(DCGlobalUtil.getIntValueFromBoolean(isBookmarked))
            val listener = DCGlobalDataHolder.grandRoundItemListener.get((bModel as? DCFeedBModel)?.getFeedId())
            listener?.updateBookmark((bModel as? DCFeedBModel)?.isBookmarked())
        } else {
            // A null flag or any value other than 1 becomes 1; only 1 becomes 0.
            val toggleValue: Int? = (bModel as? DCFeedBModel)?.isBookmarked()
            if (toggleValue != null && toggleValue == 1) {
                (bModel as? DCFeedBModel)?.setBookmarked(0)
            } else {
                (bModel as? DCFeedBModel)?.setBookmarked(1)
            }
            CallbackHelper.setEnumValue(mProgressState, 1)
        }
        (bModel as? DCFeedBModel)?.bookmarkFeed(mProgressState, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                setBookmarkApiAlreadyInProgress(false)

                // Each outcome rereads the model's stored int, so the UI shows whatever the model
                // holds after the request.
                if (screenType != 102) {
                    isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isBookmarked())
                    updateUIComponentForBookmark()
                    (callBackListener as OnFeedAdapterListener)?.bookMarked(true, isBookmarked)
                } else {
                    // On screen type 102, isBookmarked changes only after a successful request.
                    isBookmarked = isBookmarked?.not()
                    (callBackListener as OnFeedAdapterListener)?.bookMarked(true, isBookmarked)
                    CallbackHelper.setEnumValue(mProgressState, 3)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

                setBookmarkApiAlreadyInProgress(false)
                if (screenType != 102) {
                    isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isBookmarked())
                    updateUIComponentForBookmark()
                    (callBackListener as OnFeedAdapterListener).bookMarked(false, isBookmarked)
                } else {
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }
            }

            override fun onException(t: Throwable?) {

                setBookmarkApiAlreadyInProgress(false)
                if (screenType != 102) {
                    isBookmarked = DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isBookmarked())
                    updateUIComponentForBookmark()
                    (callBackListener as OnFeedAdapterListener).bookMarked(false, isBookmarked)
                } else {
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }
            }
        })
    }

    /**
     * Missing repost info counts as zero reposts.
     */
    fun updateRepostsText() {
        var repostCount = 0
        if ((bModel as? DCFeedBModel)?.getRepostInfo() != null) {
            repostCount = (bModel as? DCFeedBModel)?.getRepostInfo()?.getCount() ?:0
        }

        // Zero gives an empty string, one uses the singular key and any larger count the plural
        // key. For example, 3 gives "3 " followed by k1866.
        textReposts = if (repostCount == 0) {
            ""
        } else if (repostCount == 1) {
            UtilityDispatcher.concatIntAndStrings(repostCount, " ", DCLocale.instance.k1865)
        } else {
            UtilityDispatcher.concatIntAndStrings(repostCount, " ", DCLocale.instance.k1866)
        }
        notifyPropertyChanged(BR.textReposts)
        // The repost text has to be set before checkForCircle runs, since that check follows every
        // text change.
        checkForCircle()
    }

    override fun addComment() {
        val comment = textComment

        // Blank input or a comment already being posted is dropped without any feedback.
        if (DCValidation.isInputPurelyEmpty(comment) || isAsyncInProgess) {
            return
        }
        // Set before the request so repeated taps cannot post the same comment twice. Every
        // callback resets it.
        isAsyncInProgess = true
        (bModel as? DCFeedBModel)?.postComment(comment, mProgressState, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // Item listeners are keyed by feed id. A feed with no registered listener skips
                // these updates.
                DCGlobalDataHolder.grandRoundItemListener.get((bModel as? DCFeedBModel)?.getFeedId())?.onCommentAdded(data)
                DCGlobalDataHolder.grandRoundItemListener.get((bModel as? DCFeedBModel)?.getFeedId())?.updateCommentCount((bModel as? DCFeedBModel)?.getTotalComments())
                isAsyncInProgess = false
                (callBackListener as OnFeedAdapterListener).clearEditText()
                DCGlobalDataHolder.grandroundListener?.enable(false)
                DCLocalBroadcastManager.sendBroadcast("broadcastItemAddedToArraylist",
                    5,
                    "",
                    data,
                    (bModel as? DCFeedBModel)?.getFeedId()
                )
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                isAsyncInProgess = false
                (callBackListener as OnFeedAdapterListener).clearEditText()
                DCGlobalDataHolder.grandroundListener?.enable(false)
            }

            override fun onException(t: Throwable?) {
                isAsyncInProgess = false
                (callBackListener as OnFeedAdapterListener).clearEditText()
                DCGlobalDataHolder.grandroundListener?.enable(false)
            }
        })

    }

    override fun chatButtonClick() {
        // The keyboard flag is set before moreButtonClick runs.
        DCGlobalDataHolder.setToShowKeyboardDefault(true);
        moreButtonClick()
    }
}
