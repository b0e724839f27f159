/*
 * Backs a channel detail header row, turning one DCChannelBModel into the bindable fields of the
 * parent view model and driving the subscribe flow. initData must run first, because the other
 * handlers cast mData to DCChannelBModel. It also registers a lifecycle callback and a
 * subscription-status listener that keep the first-time pop-up flag and subscription state in
 * step. showAlertBox, subscribeApi and subscribeButtonClick call one another: a dialog "yes"
 * subscribes, and a success that still leaves the user unsubscribed can reopen the dialog. The
 * global DCGlobalUtil.alertDialogShowingOnChannelDetail flag, shared by every instance, stops two
 * dialogs from being open at once.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import android.content.DialogInterface
import android.os.Handler
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnActivityCallBacks
import com.qualetro.listener.OnChannelStatusUpdated
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM
import com.qualetro.mychat.ui.channel.DCChannelAboutUsFragment
import com.qualetro.mychat.ui.channel.listener.OnChannelDetailAdapterListener
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction

class DCChannelDetailAdapterVM : DCChannelDetailAdapterPVM() {

    /**
     * Sets the localized post-view text and the TAG used by the parent class.
     */
    init {
      postViewText = DCLocale.getInstance().getK920()
        TAG = "DCChannelDetailAdapterVM"}
    /**
     * Nullable. It is passed to the about-us fragment, the T&C dialog, the pop-up analytics event
     * and the webview screen name, which is then null when this is unset.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
    /**
     * subscribeButtonClick reads tnCSelected to decide whether it may subscribe without a dialog.
     */
    override fun checkBoxClick() {
        tnCSelected = !tnCSelected
        notifyPropertyChanged(BR.tnCSelected)
    }

    /**
     * Calls finalize on the model only when mData is a DCChannelBModel; otherwise nothing happens.
     */
    override fun destroyView() {
        if (mData is DCChannelBModel)
            (mData as DCChannelBModel).finalize()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Any value that is not a DCChannelBModel is ignored. listner must be an
     * OnChannelDetailAdapterListener, or the `as` cast throws.
     */
    override fun initData(value: Any?, listner: Any?) {
        if(value is DCChannelBModel){
            callBackListener = listner as OnChannelDetailAdapterListener
            isToShowPostLayout = value.isListEmpty
            mData = value
            mTitle = value.title
            mId = value.safeUrl
            mCoverImage = value.banner
            showBanner = !value.banner.isNullOrBlank()
            showProfilePicture = !value.channelLogo.isNullOrBlank()
            // The top layout shows when there is a banner or when the subscribe-button flag is on,
            // so it can appear without any banner.
            showTopLayout =
                !value.banner.isNullOrBlank() || DCGlobalUtil.getBooleanValueFromInt(value.subscribedButtonFlag)
            showImage = !value.poweredBy.isNullOrBlank()
            tncUrl = value.tncUrl
            mProfileImage = value.channelLogo
            mPoweredByImage = value.poweredBy
            subscribeButtonVisible =
                DCGlobalUtil.getBooleanValueFromInt(value.subscribedButtonFlag)
            // A label "Powered by" with the name "X" gives "Powered by X". A blank label gives the
            // name alone.
            if(!value.poweredByLabel.isNullOrBlank()) {
                mDesc = value.poweredByLabel + " " + value.poweredName
            }else {
                mDesc = value.poweredName.toString()
            }
            mSubDesc = value.noOfMembers
            tncText = DCLocale.getInstance().getK574()
            iHaveReadText = DCLocale.getInstance().getK573()
            mAboutUsTitle=DCLocale.getInstance().getK585()
            mReadMore=DCLocale.getInstance().getK572()
            mAboutUs = value.description
            isSubscribed = value.isSubscribed
            alertBoxShowFirstTime = value.alertBoxShowFirstTime
            isProductView = value.isProductView

            // The automatic pop-up is scheduled only on a first show, and only when the subscribe
            // button is visible.
            if(alertBoxShowFirstTime && subscribeButtonVisible) {
                // The destroy, detach and pause states clear the first-time flag on both the model
                // and this VM, and any other state sets it back to true. A pause during the 3000
                // ms delay therefore stops the delayed dialog.
                DCGlobalUtil.hashMapActivityCallbacks.put(ChannelDetailFragment.TAG, object : OnActivityCallBacks {
                    override fun currenState(state: Int) {
                        if (state == DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONDESTROY || state == DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONDETTACH || state == DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONPAUSE) {
                            value.alertBoxShowFirstTime = false
                            alertBoxShowFirstTime = false
                        } else {
                            value.alertBoxShowFirstTime = true
                            alertBoxShowFirstTime = true
                        }
                    }
                })
                // A non-zero isProductView waits 3000 ms and checks the flag again before showing
                // the dialog. Zero shows it at once.
                if (isProductView != 0) {
                    Handler().postDelayed({
                        if(alertBoxShowFirstTime)
                            showAlertBox()
                    },3000)

                }else{
                    showAlertBox()
                }
                // The model's flag is cleared at once so a later initData with the same model
                // schedules no new pop-up. This VM's field keeps its value for the delayed check.
                value.alertBoxShowFirstTime= false
            }

            (mData as DCChannelBModel).registerUpdateSubscribeStatus(object : OnChannelStatusUpdated {
                // Ignores its parameters and re-reads the state from mData. It then tells the
                // adapter listener, and reopens the dialog when the user is not subscribed and
                // isProductView is 0. Any exception is printed and swallowed.
                override fun updateSubscribeStatus(id: Int, isSubscribed: Boolean, isProductView: Boolean, subscribedButtonFlag:Boolean) {
                    try {
                        this@DCChannelDetailAdapterVM.isSubscribed = (mData as DCChannelBModel).isSubscribed
                        this@DCChannelDetailAdapterVM.subscribeButtonVisible = DCGlobalUtil.getBooleanValueFromInt((mData as DCChannelBModel).subscribedButtonFlag)
                        this@DCChannelDetailAdapterVM.isProductView = (mData as DCChannelBModel).isProductView
                        (callBackListener as OnChannelDetailAdapterListener).subscribed(this@DCChannelDetailAdapterVM.isSubscribed)
                        if (this@DCChannelDetailAdapterVM.isProductView == 0 && !DCGlobalUtil.getBooleanValueFromInt(this@DCChannelDetailAdapterVM.isSubscribed)) {
                            showAlertBox()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
        }
    }

    /**
     * mId is passed on as a string only when it is an Int, otherwise as null. The heading is the
     * K586 text with mTitle substituted into it.
     */
    override fun readMoreClick() {
        val analyticsModel = analyticsInfo
        val fragment = DCChannelAboutUsFragment().apply {
            this.analyticsInfo(analyticsModel)
        }
        fragment.initData(mAboutUs, DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().getK586(), mTitle), (mId as? Int)?.toString())
        DCFragmentTransaction.add(14,fragment,true)
    }

    /**
     * Does nothing while subscribed or while another channel-detail dialog is open. The pop-up
     * analytics event is sent before the dialog shows.
     */
    override fun showAlertBox() {
        if(!DCGlobalUtil.getBooleanValueFromInt(isSubscribed) && !DCGlobalUtil.alertDialogShowingOnChannelDetail) {
            AnalyticsUtil.sendAnalyticsForChannelPopUp(DocApplication.getContext(), AnalyticsUIInfo(analyticsInfo?.analyticsScreenName, null, false,
                    null,(mData as? DCChannelBModel)?.channelId.toString(), GRProductType.CHANNEL.id,null,
                    null,null,null,null,null,null))
            // Set before the dialog opens. The button callbacks and the dismiss listener clear it
            // again.
            DCGlobalUtil.alertDialogShowingOnChannelDetail = true
            var dialog = AlertDialogUtil.showChannelTNCDialogCustomize(ApplicationLifecycleManager.mActivity, mData as DCChannelBModel, object : OnDialogYesNoListener {
                override fun onNoClick(dialogData: Any?) {
                    DCGlobalUtil.alertDialogShowingOnChannelDetail = false
                    // With isProductView 0, declining leaves the screen through a back press.
                    if(isProductView == 0) {
                        ApplicationLifecycleManager.mActivity.onBackPressed()
                    }
                }
                override fun onYesClick(dialogData: Any?) {
                    DCGlobalUtil.alertDialogShowingOnChannelDetail = false
                    subscribeApi()
                }

            }, isProductView == 1, analyticsInfo)
            // The flag is also cleared on dismiss, whichever way the dialog closes. If the dialog
            // is null, only the button callbacks can reset it.
            dialog?.setOnDismissListener(DialogInterface.OnDismissListener {
                DCGlobalUtil.alertDialogShowingOnChannelDetail = false })

        }
    }

    /**
     * mProgressState, set through updateProgress, is handed to the model's request. onError does
     * nothing, so the state stays unchanged on failure.
     */
    override fun subscribeApi() {
        (mData as DCChannelBModel).updateSubscribe(mProgressState, object : OnGlobalCallListener {
            override fun onError(value: Any) {
            }

            // Clears both first-time flags, refreshes isSubscribed from the model and informs the
            // listener. If the user is still unsubscribed on a non-product view, the dialog
            // reopens.
            override fun onSuccess(value: Any) {
                (mData as DCChannelBModel).alertBoxShowFirstTime =false
                alertBoxShowFirstTime = false
                isSubscribed = (mData as DCChannelBModel).isSubscribed
                (callBackListener as OnChannelDetailAdapterListener).subscribed(isSubscribed)
                if (!DCGlobalUtil.getBooleanValueFromInt(isSubscribed) && (mData as DCChannelBModel).isProductView == 0) {
                    showAlertBox()
                }
            }
        })
    }

    /**
     * The click analytics event is sent on every call, before any branch runs.
     */
    override fun subscribeButtonClick(showAlert: Boolean) {
        var model = DcAnalyticsBModel().apply {
            screenName = R.string.analytic_screen_channel_home
            eventName = R.string.analytic_event_channel_subscribe_click
            productTypeId = (mData as DCChannelBModel).channelId
            productType = GRProductType.CHANNEL.id
        }
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)
        // Clearing the first-time flags here stops a pending delayed pop-up from also firing after
        // a manual click.
        if ((mData != null) && (mData is DCChannelBModel)) {
            (mData as DCChannelBModel).alertBoxShowFirstTime = false
            alertBoxShowFirstTime = false
        }
        // When showAlert is false or the user is already subscribed, subscribing needs the T&C
        // checkbox ticked. Otherwise the K835 toast shows.
        if (showAlert && !DCGlobalUtil.getBooleanValueFromInt(isSubscribed)) {
            showAlertBox()

        } else {
            if(tnCSelected){
                subscribeApi()
            } else{
                ToastD.displayToast(ApplicationLifecycleManager.mActivity,DCLocale.getInstance().getK835() )
            }
        }
    }

    /**
     * An empty tncUrl does nothing. Otherwise the URL opens in the default webview screen.
     */
    override fun tncClick() {
        if (!DCValidation.isInputPurelyEmpty(tncUrl)) {
            ApplicationLifecycleManager.mActivity.let { it1 ->
                DCNavigateTo.screen(it1,
                        type = "intent_default_webview",
                        model = tncUrl,
                        analyticsScreenName = analyticsInfo?.analyticsScreenName
                )
            }
        }
    }

    /**
     * Replaces the LiveData that getState returns and that subscribeApi passes to the model, so it
     * should be called before subscribing.
     */
    override fun updateProgress(mProgressState: MutableLiveData<DCEnumAnnotation>) {
        this.mProgressState = mProgressState
    }

}
