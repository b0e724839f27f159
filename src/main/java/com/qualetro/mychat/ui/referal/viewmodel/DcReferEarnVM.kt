/*
 * Drives the refer-and-earn screen: initData sets up the repository, the listener and localized
 * default texts, then calls fetchData. On success the response is stored in bModel and unpacked
 * into banner, credit-score, how-it-works and share fields before the listener's onDataFetched is
 * called. On exception or failure, errorState gets a message and the retry label, and
 * mProgressState is set to 2. The click handlers read bModel and shareModel, so they rely on a
 * completed fetch.
 */
package com.qualetro.mychat.ui.referal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DcReferEarnPVM
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.referal.DcReferEarnRepo
import com.qualetro.mychat.ui.referal.listener.OnReferEarnListener
import com.qualetro.mychat.ui.referal.m.DcReferEarnBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCValidation
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcReferEarnVM : DcReferEarnPVM() {
    /**
     * Re-runs the request; on failure errorState labels its OK button with the retry text.
     */
    override fun firstButtonClick() {
        fetchData()
    }

    override  fun getState() : MutableLiveData<DCEnumAnnotation>{
        return mProgressState
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }


    /**
     * Needs initData to have set repository and callBackListener, which are cast here to the repo
     * and listener types.
     */
    fun fetchData(){
        // Rebuilt as a three-column grid on every call, before the response arrives.
        layoutManager = GridLayoutManager(ApplicationLifecycleManager.mActivity, 3)
       (repository as DcReferEarnRepo).getData(object :DCNetworkRequest.IOnResponse{
           override fun onException(throwable: Throwable?) {
               errorState.msg=DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST
               errorState?.cancelbuttonTitle=""
               errorState?.okButtonTitle=DCGlobalDataHolder.globalRetryButton
               CallbackHelper.setEnumValue(mProgressState, 2)
           }

           override fun onFailed(status: Int?, message: String?, data: Any?, responseCallback: String?) {
               // Uses the server message unless DCValidation.isInputPurelyEmpty rejects it, then
               // falls back to the generic request-issue text.
               errorState.msg=if (DCValidation.isInputPurelyEmpty(message)) DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST else message
               errorState?.cancelbuttonTitle=""
               errorState?.okButtonTitle=DCGlobalDataHolder.globalRetryButton
               CallbackHelper.setEnumValue(mProgressState, 2)
           }

           override fun onSuccess(status: Int?, message: String?, data: Any?, responseCallback: String?) {
               // The response must be a DcReferEarnBModel; it becomes bModel, which the click
               // handlers read.
               val model = data as DcReferEarnBModel
               bModel=model
               listBanner = model.listBanners as MutableList<Any>
               // Banners show only when the list is non-empty.
               isToShowBanner= listBanner?.isNotEmpty()!!
               // Replaces the localized defaults from initData with server values, even when those
               // are null.
               textCreditScoreTitle=model.totalPoint?.title
               // Missing parts become empty strings around the space: a null label and point "50"
               // give " 50".
               textCreditScore="${model.totalPoint?.pointLabel ?: ""} ${model.totalPoint?.point ?: ""}"
               textHowItWorks=model.howItWork?.title
               howToWorkImageUrl=model.howItWork?.imageThumb
               // A fresh share model is built on each success and is used by referNowClick.
               shareModel= DCShareBModel()
               shareModel.mtitle=model.referContent?.referalEmailTitle
               shareModel.mContent=model.referContent?.referalEmailMsg
               shareModel.mOtherContent=model.referContent?.socialMsg
               (callBackListener as OnReferEarnListener).onDataFetched()
           }
       })
    }

    override fun initData(listener: Any?, toolBarTitle: String?) {
        repository = DcReferEarnRepo(mProgressState)
        // Throws ClassCastException unless the listener implements OnReferEarnListener.
        callBackListener = listener as OnReferEarnListener
        // A null or blank title falls back to the localized default.
        mToolBarTitle=if (toolBarTitle.isNullOrBlank()) DCLocale.instance.k760 else toolBarTitle
        textHowItWorks=DCLocale.instance.k761
        textCreditScoreTitle=DCLocale.instance.k762
        textReferOptionTitle=DCLocale.instance.k763
        textButtonReferNow=DCLocale.instance.k764
        viewTncText=DCLocale.instance.k1219
        // Runs last so that repository and callBackListener are set before fetchData casts them.
        fetchData()
    }

    override fun viewCreditClick() {
        val modelLocal= DcAnalyticsBModel()
        modelLocal.screenName = R.string.analytic_screen_quarero_rewards
        modelLocal.eventName = R.string.analytic_event_reward_click
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity , modelLocal,true)

        // Opens referralPageUrl in the default webview after logging the reward-click event.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_default_webview",(bModel as DcReferEarnBModel).referralPageUrl)
    }

    override fun referNowClick() {
        val modelLocal= DcAnalyticsBModel()
        modelLocal.screenName = R.string.analytic_screen_quarero_rewards
        modelLocal.eventName = R.string.analytic_event_refer_now_click
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity , modelLocal,true)

        // Shares the email title, email message and social message copied in onSuccess.
        DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity,shareModel)
    }

    override fun tncClick() {
        // Opens howItWork.tnc, while howItWorkClick opens referContent.referalTc.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_default_webview",(bModel as DcReferEarnBModel).howItWork?.tnc)
    }

    override fun howItWorkClick() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_default_webview",(bModel as DcReferEarnBModel).referContent?.referalTc)
    }
}
