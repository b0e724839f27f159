/*
 * View model for the chat list screen that turns button clicks into navigation. initData stores
 * the analytics info, flags the chat list as the current screen in DCGlobalDataHolder and
 * registers the update listener. The click handlers then open the chat search screen; for an
 * unverified user, startChatBtnClick first submits an association request and navigates from its
 * result. Progress states go to the parent and also straight into mProgressState, which getState
 * exposes.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCChatDialogListPVM
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListNewActivity
import com.qualetro.mychat.ui.network.chatq.listener.OnChatDialogUpdateListener
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.EventConfigHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChatDialogListVM : DCChatDialogListPVM() {
    /**
     * Set only by initData. The floating button passes a copy of it to the search screen, but the
     * start-chat path sends none.
     */
    private var analyticsInfo: AnalyticsUIInfo?=null
    init {
        TAG = DCChatDialogListVM::class.java.simpleName
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Must run before any click. The cast throws ClassCastException if listener is not an
     * OnChatDialogUpdateListener.
     */
    override fun initData(listener: Any, analyticsUIInfo: AnalyticsUIInfo?) = run {
        analyticsInfo=analyticsUIInfo
        DCGlobalDataHolder.isOnChatListScreen =true
        setMListener(listener as OnChatDialogUpdateListener)
    }

    /**
     * Sets the LiveData value directly after the parent handles it, so this must be called on the
     * main thread.
     */
    override fun postMPorgressState(dcEnumAnnotation: DCEnumAnnotation) {
        super.postMPorgressState(dcEnumAnnotation)
        mProgressState.value = dcEnumAnnotation
    }

    // CLICK
    override fun floatingButtonClick() {
        // Hands no data (the opener's empty object) and a copy of analyticsInfo, or null when it was never set.
        DCChatSearchListNewActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity, "chatCreateGroup", analyticsInfo = analyticsInfo?.copy(analyticsScreenName = analyticsInfo?.analyticsScreenName))
    }

    override fun secondButtonClick() {
        super.secondButtonClick()
    }

    /**
     * Always logs a CHAT_LIST START_MESSAGING click event first, then branches on isUserVerified.
     */
    override fun startChatBtnClick(isUserVerified: Boolean?) {

        var analyticsConfig = EventConfigHelper.buildEventConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true),
            AnalyticsDebug(DCChatDialogListVM::class.java.name),
            EventPurple.Builder().eventName("CLICK")
                .screenName("CHAT_LIST")
                .entityType(23)
                .actionOn("START_MESSAGING")
                .actionType("CLICK")
                .ctaType("BUTTON"))
        AnalyticsManagerPurple.logEvent(analyticsConfig, DocApplication.getContext())
        // Only an explicit false counts as unverified. Both true and null skip the loading dialog
        // and the submission and open the search screen directly.
        val loadingDialog: AlertDialog? = if(isUserVerified==false) DCGlobalUtil.showLoading(
            ApplicationLifecycleManager.mActivity
        ) else null
        if(isUserVerified==false) {
            // Submits an empty list with "0" and "open_chat". Each of the three callbacks
            // dismisses the loading dialog.
            DCAssociationRepository().processSubmition(
                ArrayList(),
                "0",
                "open_chat",
                null,
                object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(
                        code: Int?,
                        message: String?,
                        data: Any?,
                        rawResponse: String?
                    ) {
                        loadingDialog?.dismiss()
                        // The response data is passed unchanged to the association-success
                        // destination.
                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_select_association_success",
                            data
                        )
                    }

                    // An exception only closes the dialog and tells the user nothing, unlike
                    // onFailed, which shows the server message.
                    override fun onException(t: Throwable?) {
                        loadingDialog?.dismiss()
                    }

                    override fun onFailed(
                        code: Int?,
                        message: String?,
                        data: Any?,
                        rawResponse: String?
                    ) {
                        loadingDialog?.dismiss()
                        ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
                    }

                })
        }else{
            // Opens the search screen without analytics info, unlike floatingButtonClick.
            DCChatSearchListNewActivity.openDCChatSearchListActivity(
                ApplicationLifecycleManager.mActivity,
                "chatCreateGroup"
            )
        }
    }
}
