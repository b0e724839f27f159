/*
 * Backs a single webinar stats card. initData copies the title, subtitle and time description from
 * a DCWebinarStatsBModel into display fields and builds a localized watch label. A click through
 * goToWebinarStatsDetail first logs a WEBINAR CARD CLICK analytics event and then opens the screen
 * described by the model's target. analyticsInfo supplies the screen name for both the event and
 * the navigation, so it should be set before a click. Scrolling and list loading do nothing here.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DcWebinarStatsAdapterPVM
import com.qualetro.mychat.ui.docktalk.model.webinarStats.DCWebinarStatsBModel
import com.qualetro.obfuscated.EventConfigHelper
import com.qualetro.obfuscated.EventEntityHelper
import com.qualetro.obfuscated.EventProductTypeHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DcWebinarStatsAdapterVM : DcWebinarStatsAdapterPVM() {
    private var analyticsUIInfo: AnalyticsUIInfo? = null
    init {
        TAG="DcWebinarStatsAdapterVM"
    }

    override fun onScroll() {
    }

    override fun getList(offset: Int?, listener: Any?) {
    }

    /**
     * data must be non-null; bModel is assigned before the !! throws, so a null call still leaves
     * bModel null.
     */
    override fun initData(data: DCWebinarStatsBModel?, listener: Any?) {
        this.bModel=data
        textTitle=data!!.title
        textSubtitle=data.subtitle
        textWatchTime=data.timeDescription
        // The localized label ends with a " - " separator.
        textWatch=DCLocale.getInstance().getK1419()+" - "
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
    /**
     * When never set, the event gets an empty screen name and the navigation gets a null screen
     * name.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsInfo
    }

    override fun goToWebinarStatsDetail() {
        TAG
        // Throws when bModel is null before any analytics event is logged, because
        // analyticsCardClick tolerates a null bModel.
        bModel!!.target.id
        // The click is logged before navigation starts.
        analyticsCardClick()
        DCNavigateTo.targetScreen(
                context =ApplicationLifecycleManager.mActivity,
                type = bModel!!.target.type,
                id = bModel!!.target.id,
                jdata = bModel!!.target.url,
                analyticsScreenName=analyticsUIInfo?.analyticsScreenName
        )
    }
    /**
     * The entity id is bModel.id as text, or an empty string when there is no model or id.
     */
    private fun analyticsCardClick() {
        val eventBuilder = EventEntityHelper.withEntity(
                EventProductTypeHelper.withProductType(
                        GRProductType.WEBINAR,
                        UtilityDispatcher
                                .buildEvent("CLICK")
                                .screenName(analyticsUIInfo?.analyticsScreenName?:"")
                ),
                bModel?.id?.toString()?:"",
                "WEBINAR",
                "CLICK",
                "CARD"
        )

        val configBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
        val config = EventConfigHelper.buildConfig(
                configBuilder,
                AnalyticsDebug(DcWebinarStatsAdapterVM::class.java.name),
                eventBuilder
        )
        // Uses the application context rather than the activity.
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())

    }
}
