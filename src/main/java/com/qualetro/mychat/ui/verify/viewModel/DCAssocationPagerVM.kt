/*
 * Drives a pager of benefit pages built from either registration data or association-verification
 * data, and handles its close and skip actions. initData turns each pager entry into a
 * DCVerifyBenefitsPagerFragment in mPagerList, and any other input makes the current activity go
 * back. Once a bottom sheet is set through setBottomSheetFragment, close and skip dismiss it
 * rather than only leaving the activity. Each click is logged through sendAnalytics with the
 * screen name passed to initAnalyticsUIInfo, so that must be called before any click for the name
 * to be filled.
 */
package com.qualetro.mychat.ui.verify.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCAssocationPagerPVM
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationVerificationBModel
import com.qualetro.mychat.ui.verify.fragment.DCVerifyBenefitsBottomSheet
import com.qualetro.mychat.ui.verify.fragment.DCVerifyBenefitsPagerFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCAssocationPagerVM : DCAssocationPagerPVM() {
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    private var bottomSheetFragment: DCVerifyBenefitsBottomSheet? = null

    init {
        // Labels are read from the locale singleton and stay null when it is unavailable.
        backButtonText = DCLocale.instance?.k1872
        skipButtonText = DCLocale.instance?.k807
    }

    fun setBottomSheetFragment(fragment: DCVerifyBenefitsBottomSheet?) {
        bottomSheetFragment = fragment
    }

    override fun initData(data: Any?) {
        // The model is stored before the type check, so skipClicked later branches on this same
        // object, and an unsupported type is kept too.
        bModel = data
        if (data is DCRegistrationBModel) {
            // One page per entry, in list order; mScreenData and paggerData must both be non-null,
            // or the !! throws NullPointerException.
            for (obj in data.mScreenData?.paggerData!!) {
                val fragment = DCVerifyBenefitsPagerFragment()
                fragment.initData(obj)
                mPagerList.add(fragment)
            }
        } else if (data is DCAssociationVerificationBModel) {
            for (obj in data.paggerData!!) {
                val fragment = DCVerifyBenefitsPagerFragment()
                fragment.initData(obj)
                mPagerList.add(fragment)
            }
        } else {
            // Any other input type builds no pages and backs out of the current activity.
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }
    }

    override fun closeScreen() {
        // Logged before the sheet is dismissed or the back press runs.
        sendAnalytics("MRN_BACK_TO_EDIT", "BUTTON")
        // With a sheet set, only the sheet closes and the activity stays open; otherwise this acts
        // as a back press.
        if (bottomSheetFragment != null) {
            bottomSheetFragment?.dismiss()
        } else {
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }
    }

    override fun skipClicked() {
        sendAnalytics("MRN_SKIP_CONFIRM", "TEXT")
        // In the registration flow, the progress state is updated, the registration-skip listener
        // gets a back press and the sheet closes; in any other flow, the sheet closes and the
        // whole activity finishes.
        if (bModel is DCRegistrationBModel) {
            mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }
            DCGlobalDataHolder.skipRegistrationListener?.onBackPressed()
            bottomSheetFragment?.dismiss()
        } else {
            bottomSheetFragment?.dismiss()
            ApplicationLifecycleManager.mActivity.finish()
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    private fun sendAnalytics(actionOn: String, ctaType:String){
        val eventName = "CLICK"
        // Without analytics info the screen name is an empty string.
        val propertyBuilderPurple = UtilityDispatcher.buildEvent(eventName).screenName(analyticsUIInfo?.analyticsScreenName?:"").actionType(eventName)
            .actionOn(actionOn).ctaType(ctaType)
        // Logged-in users with a non-empty stored signature get a full event sent to the server;
        // everyone else goes through logFAccessEvent.
        if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("isloggedinUser") && DCSharedPrefUtils.getInstance().getFromPreferences("pref_signature").length > 0) {
            val eventConfigs: AnalyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(propertyBuilderPurple)
                .debug(
                    AnalyticsDebug(
                        DCSharedPrefUtils::class.java.name,
                    )
                ).build()
            AnalyticsManagerPurple.logEvent(eventConfigs, DocApplication.getContext())
        } else {
            AnalyticsManagerPurple.logFAccessEvent(propertyBuilderPurple, DocApplication.getContext())
        }
    }

    override fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }
}
