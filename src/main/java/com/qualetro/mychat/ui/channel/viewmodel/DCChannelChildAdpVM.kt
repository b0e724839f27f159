/*
 * Binds one channel card in a list: initData copies a DCChannelBModel into the inherited display
 * fields, decides whether the subscribe button and terms layout show, and registers a status
 * callback on the model so later subscription changes either remove the card or refresh it through
 * the OnChannelChildAdpLisnter. User actions flow outward from here: a card tap notifies the
 * global search listener and opens the channel detail screen, the subscribe button needs the terms
 * checkbox ticked before it calls the model's updateSubscribe, and the terms link opens a web
 * view. Both getState and the subscribe call use the progress state stored by
 * registerMProgressState.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import android.os.Handler
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnChannelChildAdpLisnter
import com.qualetro.listener.OnChannelStatusUpdated
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DCChannelChildAdpPVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.sample.DrugSampleActivity
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.ToastD
import src.dcapputils.listener.OnSearchResultClickListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChannelChildAdpVM : DCChannelChildAdpPVM() {

    init {
        TAG = DCChannelChildAdpVM::class.java.simpleName
    }

    /**
     * Supplies the screen name for navigation analytics; until analyticsInfo is called it is null,
     * so screens open with a null analyticsScreenName.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo) {
        this.analyticsInfo = analyticsInfo
    }

    override fun checkBoxClick() {
        super.checkBoxClick()
        // Flips the terms acceptance flag that subscribeButtonClick checks, and the notify makes
        // bound checkbox views re-read it; the !! throws if tnCSelected was never set.
        tnCSelected = !tnCSelected!!
        notifyPropertyChanged(BR.tnCSelected)
    }
    override fun destroyView() {
        super.destroyView()
        // finalize is called only when the bound data is a DCChannelBModel, so other data types
        // are left alone.
        if(mData is DCChannelBModel)
            (mData as DCChannelBModel).finalize()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Data that is not a DCChannelBModel is ignored and leaves every field as it was; the listener
     * cast throws if the listener has the wrong type.
     */
    override fun initData(data: Any?, pos: Int, listner: Any?) {
        if (data is DCChannelBModel) {
            val value: DCChannelBModel = data
            mListner = listner as OnChannelChildAdpLisnter

            mData = data
            mPos = pos
            mSafeUrl=value.safeUrl
            mTitle = value.title
            // The !! throws on a null flag; the Boolean from DCGlobalUtil later hides both the
            // subscribe button and the terms layout when false.
            val subscribedButtonFlag: Int=value.subscribedButtonFlag!!
            subscirbeButtonFlag=DCGlobalUtil.getBooleanValueFromInt(subscribedButtonFlag)
            mImagePath = value.channelLogo
            mBannerImagePath = value.banner
            mLogo = value.poweredBy
            showImage = !value.poweredBy.isNullOrBlank()
            mSectionKey = value.sectionKey
            // With label "Powered by" and name "X" this gives "Powered by X"; with a blank label
            // only poweredName is used, and a null name turns into the text "null" through the
            // string template.
            if (!value.poweredByLabel.isNullOrBlank()) {
                mDesc =value.poweredByLabel +" "+ value.poweredName
            }else{
                mDesc ="${value.poweredName}"
            }
            // The member count subtitle is set only for the full-screen subscribed list key,
            // ignoring case; for other keys mSubDesc is not assigned here.
            if (value.localKey.equals("local_subscribed_channel_full_screen", ignoreCase = true)) {
                mSubDesc = value.noOfMembers
            }
            tncText = DCLocale.getInstance().getK574()
            mTncUrl=value.tncUrl
            iHaveReadText = DCLocale.getInstance().getK573()
            isSubscribed = value.isSubscribed
            // The button shows unless isSubscribed equals 1, so null and 0 both show it, and the
            // terms layout follows the button; a false subscribe flag then hides both regardless.
            showSubscribeButton = !(value.isSubscribed!=null && value.isSubscribed==1)
            showTncLayout = showSubscribeButton!!
            if (!subscirbeButtonFlag) {
                showTncLayout = false
                showSubscribeButton = false
            }
            (mListner as OnChannelChildAdpLisnter).updateSubscribe()
            subscribeButtonText = DCLocale.getInstance().getK571()
            // The callback ignores its parameters and re-reads isSubscribed from the model; in the
            // "subscribed_channel" section the card is removed using the pos captured when
            // initData ran, otherwise the terms layout and subscribe views are refreshed.
            value.registerUpdateSubscribeStatus(object : OnChannelStatusUpdated{
                override fun updateSubscribeStatus(
                    id: Int,
                    isSubscribe: Boolean,
                    isProductViewParam: Boolean,
                    subscribedButtonFlagParam: Boolean
                ) {
                    isSubscribed = (mData as DCChannelBModel?)!!.isSubscribed
                    if ((mData as DCChannelBModel?)!!.sectionKey.equals("subscribed_channel", ignoreCase = true)) {
                        (mListner as OnChannelChildAdpLisnter?)!!.removeItem(
                            pos,
                            (mData as DCChannelBModel?)!!.sectionKey
                        )
                    } else {
                        (mListner as OnChannelChildAdpLisnter?)!!.updateTncLayout()
                        (mListner as OnChannelChildAdpLisnter?)!!.updateSubscribe()
                    }
                }
            })
        }
    }


    override fun onItemClick(pos: Int) {
        //only one screen will be opened from channel, can not open many
        if (channelLayoutClickable) {
            // Clearing the flag before navigating drops repeated taps until the posted task sets
            // it back 1000 ms later.
            channelLayoutClickable = false

            // The search listener is global; when set it receives the bound data, the literal 10
            // and the channel id.
            val searchResultClickListener: OnSearchResultClickListener? = DCGlobalDataHolder.searchResultListener
            if (null != searchResultClickListener) {
                searchResultClickListener.onItemClick(
                    mData,
                    10,
                    (mData as DCChannelBModel?)!!.channelId
                )
            }
            // The !! throws if no current activity is held by ApplicationLifecycleManager.
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity!!,
                "intent_edetail_channel_detail",
                mSafeUrl,
                productId = (mData as? DCChannelBModel)?.channelId,
                closeKeyboard = true,
                analyticsScreenName = analyticsInfo?.analyticsScreenName
            )
            // allow clicks again once the screen has had time to open
            val handler = Handler()
            // The no-argument Handler posts onto the calling thread's looper.
            handler.postDelayed({ channelLayoutClickable = true }, 1000)
        }
    }


    override fun registerMProgressState(mState: MutableLiveData<DCEnumAnnotation>) {
        super.registerMProgressState(mState)
        mProgressState = mState
    }

    override fun setAnalyticData(analytics: Any?) {
        this.analytics = analytics
    }

    override fun subscribeButtonClick() {
        super.subscribeButtonClick()
        // Subscribing proceeds only when terms are ticked; otherwise a localized toast is shown
        // and nothing else happens.
        if(tnCSelected!!) {
                // The event is sent only when the object from setAnalyticData is a
                // DcAnalyticsBModel, and its id, event name and product type are overwritten on
                // that same object before sending.
                if(analytics!=null && analytics is DcAnalyticsBModel) {
                    (analytics as DcAnalyticsBModel).productTypeId =
                        (mData as DCChannelBModel).channelId;
                    (analytics as DcAnalyticsBModel).eventName =
                        R.string.analytic_event_channel_subscribe_click;
                    (analytics as DcAnalyticsBModel).productType =
                        10
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytics as DcAnalyticsBModel, true)
                }
            (mData as DCChannelBModel).updateSubscribe(mProgressState, object :  OnGlobalCallListener{
                // On success isSubscribed is re-read from the model before the listener refreshes
                // the terms layout and subscribe views; errors are ignored, so the views stay as
                // they were.
                override fun onSuccess(value: Any) {
                    isSubscribed = (mData as DCChannelBModel?)!!.isSubscribed
                    (mListner as OnChannelChildAdpLisnter?)!!.updateTncLayout()
                    (mListner as OnChannelChildAdpLisnter?)!!.updateSubscribe()
                }

                override fun onError(value: Any) {
                }
            })
        } else {
            ToastD.displayToast(ApplicationLifecycleManager.mActivity,DCLocale.getInstance().getK835())
        }
    }

    override fun tncClick(){
        super.tncClick()
        // When the current activity is a DrugSampleActivity it opens the terms URL through its own
        // navigateToScreen; any other activity goes through DCNavigateTo.
        if(ApplicationLifecycleManager.mActivity is DrugSampleActivity)
            (ApplicationLifecycleManager.mActivity as? DrugSampleActivity)?.navigateToScreen(
                    "intent_webview_drug",
                    AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName),
                    mTncUrl
                );
        else
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_webview_drug",
                mTncUrl,
                analyticsScreenName = analyticsInfo?.analyticsScreenName
            )
    }
}
