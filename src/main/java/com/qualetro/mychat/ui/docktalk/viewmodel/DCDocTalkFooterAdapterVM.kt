/*
 * Backs the footer row under a talk item: `initData` copies a `DCFooterModel` into the inherited
 * fields and keeps its `bModel` in `extraData`. `onClick` logs a click analytics event and then
 * opens the comment list screen for that talk. `setAnalyticsInfo` supplies the screen name used by
 * both the event and the navigation. `initData` must run before `onClick`, because `onClick` casts
 * `extraData` with a hard cast.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel
import com.qualetro.obfuscated.UtilityDispatcher
import src.dcapputils.utilities.DCEnumAnnotation

class DCDocTalkFooterAdapterVM : DCUserAdapterPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Uses safe casts and fallbacks, so a missing `analyticsInfo` or `extraData` yields an empty
     * screen name, entity type 0 and an empty entity code instead of throwing.
     */
    private fun postAnalyticEvent(){


        val builder = UtilityDispatcher.buildEvent("CLICK").
            screenName(analyticsInfo?.analyticsScreenName?:"").
            entityType((extraData as? DcDocTalkBModel)?.productType?:0).
            entityCode((extraData as? DcDocTalkBModel)?.id?.toString()?:"").
            actionOn("VIEW_ALL_COMMENTS").
            actionType("CLICK").
            ctaType("TEXT")
        // Wraps the event properties in a config that is sent to the server and tagged with this
        // class name for debugging.
        var config = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCDocTalkFooterAdapterVM::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(config,DocApplication.getContext())

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Only a `DCFooterModel` is applied; any other data leaves the fields unchanged, and the
     * remaining parameters are ignored.
     */
    override fun initData(data: Any?, screenType: Int, groupData: Any?, listener: Any, stateProgress: MutableLiveData<DCEnumAnnotation>?, screenName: String?) {
        if (data is DCFooterModel) {
            this.mType=data.type
            misToShowArrow=data.isToShowRightArrow
            mCount=data.count
            mName=data.text
            extraData=data.bModel
        }
    }
    /**
     * The parent handler runs first, then the event is logged, and only then does navigation
     * start.
     */
    override fun onClick() {
        super.onClick()
        postAnalyticEvent()
        // Builds a fresh model that carries only the id, comment count and comment flag from
        // `extraData`, so other fields of the original are not passed on.
        val bModel = DcDocTalkBModel()
        bModel.id = (extraData as DcDocTalkBModel).id
        bModel.totalComments = (extraData as DcDocTalkBModel).totalComments
        bModel.commentFlag = (extraData as DcDocTalkBModel).commentFlag
        // The product type comes from the footer's own type, not from `extraData`'s `productType`.
        bModel.productType = mType
        // The screen name is null if `setAnalyticsInfo` was never called.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_comment_list_doctalk", bModel, analyticsScreenName = analyticsInfo?.analyticsScreenName)
    }

      override fun setAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
          this.analyticsInfo = analyticsInfo
    }
}
