/*
 * Backs the grand round's add-feed bar. init fills the title and hint from a
 * DcGrandRoundVerifyBModel. The two click handlers each log an analytics event and then open
 * either the posting screen or the user's own profile. postButtonClickable is the state shared
 * between a post tap and the delayed reset that ends its lockout.
 */
package com.qualetro.mychat.ui.grandround.viewmodel

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DcAddFeedAdapterPVM
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundVerifyBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcAddFeedAdapterVM : DcAddFeedAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun init(data: Any?){
        // The cast has no type test before it, so any data other than a DcGrandRoundVerifyBModel
        // throws a ClassCastException.
        val model = data as DcGrandRoundVerifyBModel
        bModel = model
        title = model.getHeadingText()
        hint = model.getDescriptionText()
    }

    /**
     * Must be called on a thread with a Looper, such as the main thread, because the reset is
     * posted through a Handler created on the calling thread.
     */
    override fun postFeed(){
        // Taps while the flag is false do nothing, so within one second at most one event and one
        // navigation happen.
        if (postButtonClickable) {
            postButtonClickable = false
            var mCallAnalyticsEventHelper: DcAnalyticsBModel = DcAnalyticsBModel()
            mCallAnalyticsEventHelper.screenName = R.string.analytic_screen_grand_round
            mCallAnalyticsEventHelper.eventName = R.string.analytic_event_post_bar_click
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, mCallAnalyticsEventHelper, true)
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_posting_feed",)

            // Re-enable the post button after a short delay to block double taps
            Handler().postDelayed({ postButtonClickable = true },1000)
        }
    }

    override fun goToProfile(){
        var mCallAnalyticsEventHelperObj = DcAnalyticsBModel()
        mCallAnalyticsEventHelperObj.screenName = R.string.analytic_screen_grand_round
        // Unlike postFeed, the event name is set through CallbackHelper.setEventAndProduct, which
        // also receives the value 31, and this handler has no tap lockout.
        CallbackHelper.setEventAndProduct(R.string.analytic_event_profile_image_click,mCallAnalyticsEventHelperObj, 31)
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,mCallAnalyticsEventHelperObj, true)

        // Opens the profile screen for DCGlobalDataHolder.myCustomId.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile",DCGlobalDataHolder.myCustomId)
    }
}
