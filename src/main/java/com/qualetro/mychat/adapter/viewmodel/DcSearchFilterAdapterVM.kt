/*
 * Turns a search-filter child model into a selectable list row. On the first tap of an unselected
 * row, it logs a click analytics event, marks both the row and its model selected, and reports the
 * model to the registered listener. The caller is expected to call registerListener and initData
 * before onClick. analyticsInfo only supplies the screen name, which falls back to an empty string
 * when never set.
 */
package com.qualetro.mychat.adapter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DcSearchFilterAdapterVM : DcSpecialityAdapterPVM() {

    /**
     * Set through analyticsInfo and read only when an event is built.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    private fun analyticsClick() {
        val custom = bModel as? DCFilterChildBModel
        // The filter name becomes part of the action, e.g. "Cardiology" gives
        // "SEARCH_FILTER_CARDIOLOGY"; a null name or a model of another type yields
        // "SEARCH_FILTER_NULL".
        val action = ("SEARCH_FILTER_" + custom?.name).uppercase()
        AnalyticsManagerPurple.logEvent(
            config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    properties = EventPurple.Builder()
                        .eventName("CLICK")
                        .screenName(analyticsInfo?.analyticsScreenName ?: "")
                        .entityType(32)
                        .actionType("CLICK")
                        .actionOn(action)
                        .ctaType("BUTTON")
                )
                .debug(AnalyticsDebug(DcSearchFilterAdapterVM::class.java.name)).build(), context = DocApplication.getContext(),
        )
    }

    override fun initData(data: Any?) {
        // Data of any other type is ignored, so the row keeps whatever title and selection it
        // already had.
        if (data is DCFilterChildBModel) {
            bModel = data
            textTitle = data.name
            isSelected = data.isSelected
        }
    }

    override fun onClick() {
        // Selection only goes one way here: tapping a row whose isSelected is not exactly false
        // does nothing, and no event is logged for it.
        if (isSelected == false) {
            analyticsClick()
            // The model is updated as well, so the selection survives when the row is rebound from
            // the same model; -1 is passed as the position.
            isSelected = true
            (bModel as DCFilterChildBModel).isSelected = true
            (callBackListener as OnFilterSpecialityClickListener).onItemSelected(-1, bModel)
        }
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun registerListener(listener: Any?) {
        callBackListener = listener as OnFilterSpecialityClickListener
    }
}
