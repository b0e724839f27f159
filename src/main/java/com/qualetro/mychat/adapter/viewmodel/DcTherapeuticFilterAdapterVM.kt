/*
 * Binds a therapeutic model to a filter row whose tap works in one of two modes, chosen by
 * onlyRedirectItemClick. Every tap on a bound row first logs a channel-filter click event. In
 * redirect mode, the model's filterProductType then picks a drug-list or channel-list screen,
 * opened with the model id. Otherwise the row behaves like the other filter rows, selecting itself
 * once and passing the model to the registered listener. Navigation goes through the activity held
 * by ApplicationLifecycleManager, so the result depends on which activity is in front when the tap
 * happens.
 */
package com.qualetro.mychat.adapter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM
import com.qualetro.mychat.ui.edetailing.model.DCTherapeuticBModel
import com.qualetro.mychat.ui.sample.DrugSampleActivity
import com.qualetro.obfuscated.UtilityDispatcher
import src.dcapputils.utilities.DCEnumAnnotation

class DcTherapeuticFilterAdapterVM : DcSpecialityAdapterPVM() {

    /**
     * Only the screen name is read from it, with an empty string when it is absent.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    private fun analyticsFilterTabClick() {
        // Unlike the search filter, the action is fixed and does not include the model's title.
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    UtilityDispatcher.buildEvent("CLICK").screenName(analyticsInfo?.analyticsScreenName ?: "")
                        .entityType(10).actionType("CLICK").actionOn("CHANNEL_FILTER").ctaType("BUTTON")
                )
                .debug(AnalyticsDebug(DcTherapeuticFilterAdapterVM::class.java.name)).build(),
            context = DocApplication.getContext()
        )
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun initData(data: Any?) {
        // Any other data type fails this cast, so the caller must pass a DCTherapeuticBModel.
        val model: DCTherapeuticBModel = (data as DCTherapeuticBModel)
        bModel = model
        textTitle = model.title
        isSelected = model.isSelected
    }

    /**
     * Must be set before taps to take effect; redirect mode never changes isSelected, so rows stay
     * as initData left them.
     */
    override fun onlyRedirectItemClick(isRedirectOnly: Boolean) {
        this.isToOnlyRedirectClick = isRedirectOnly
    }


    override fun onClick() {
        // A row with no therapeutic model bound ignores taps entirely, and no event is logged.
        if (bModel != null && bModel is DCTherapeuticBModel) {
            // Logged before the mode check, so taps on an already selected row, or on a product
            // type with no route, still produce an event.
            analyticsFilterTabClick()
            if (isToOnlyRedirectClick) {
                // 15 opens the drug list, 10 the channel list
                when ((bModel as DCTherapeuticBModel).filterProductType) {
                    15 -> {
                        // When the front activity is a DrugSampleActivity, it navigates itself and
                        // receives the screen name wrapped in a new AnalyticsUIInfo; any other
                        // activity goes through DCNavigateTo.screen with the id, null and 0.
                        if (ApplicationLifecycleManager.mActivity !is DrugSampleActivity) {
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "INTENT_NEW_DRUG_LIST",
                                (bModel as DCTherapeuticBModel).id,
                                null,
                                0,
                                analyticsScreenName = analyticsInfo?.analyticsScreenName,
                            )
                        } else {
                            (ApplicationLifecycleManager.mActivity as DrugSampleActivity?)?.navigateToScreen(
                                "INTENT_NEW_DRUG_LIST",
                                data = (bModel as? DCTherapeuticBModel)?.id, analyticsInfo = AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName)
                            )
                        }
                    }

                    10 -> {
                        // Same routing as the drug case, only with the channel-list key.
                        if (ApplicationLifecycleManager.mActivity !is DrugSampleActivity) {
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "INTENT_NEW_CHANNEL_LIST",
                                (bModel as DCTherapeuticBModel).id,
                                null,
                                0,
                                analyticsScreenName = analyticsInfo?.analyticsScreenName,
                            )
                        } else {
                            (ApplicationLifecycleManager.mActivity as DrugSampleActivity?)?.navigateToScreen(
                                "INTENT_NEW_CHANNEL_LIST",
                                data = (bModel as? DCTherapeuticBModel)?.id, analyticsInfo = AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName)
                            )
                        }
                    }
                    else -> {}
                }
            } else if (isSelected == false) {
                // Outside redirect mode, only the first tap of an unselected row selects it; the
                // model is updated so a rebind keeps the selection, and -1 is sent as the
                // position.
                isSelected = true
                (bModel as DCTherapeuticBModel).isSelected = true
                (callBackListener as OnFilterSpecialityClickListener).onItemSelected(-1, bModel)
            }
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun registerListener(listener: Any?) {
        callBackListener = listener as OnFilterSpecialityClickListener
    }
}
