/*
 * Backs one specialty card. initData takes a DCSpecialtyNewBModel and builds the title with its
 * video count and the logo URL. onClick logs a click analytics event and then opens the video list
 * for that specialty, passing sourceScreenName as the source.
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
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM
import com.qualetro.mychat.ui.docktalk.DocTalkActivity

import src.dcapputils.utilities.DCEnumAnnotation

class DcSpecialityAdapterVM : DcSpecialityAdapterPVM() {
    /**
     * Set by the caller and passed as the navigation source in onClick; it stays empty unless set.
     */
    var  sourceScreenName:String=""
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    private fun analyticsOnClick(){
        // The screen name follows the product type of bModel: DOCTALK gives DOCTALKS_DASHBOARD,
        // WEBINAR gives WEBINAR_DASHBOARD, and anything else, including a model of another class,
        // gives an empty string.
        val mScreenName: String? = if ((bModel is DCSpecialtyNewBModel) && ((bModel as DCSpecialtyNewBModel).productType == GRProductType.DOCTALK.id)) "DOCTALKS_DASHBOARD" else if((bModel is DCSpecialtyNewBModel) && ((bModel as DCSpecialtyNewBModel).productType == GRProductType.WEBINAR.id)) "WEBINAR_DASHBOARD" else ""
        EventPurple.Builder()
            .eventName("CLICK")
            .screenName(mScreenName.orEmpty())
            .actionOn("SPECIALITY")
            .actionType("CLICK")
            .ctaType("CARD")
            .entityType(24)
            .let {
                // The event properties are wrapped in an EVENT config flagged to be sent to the
                // server, with debug output tagged by this class name, and logged with the
                // application context.
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true).setPropertiesPurple(it)
                    .debug(AnalyticsDebug(DcSpecialityAdapterVM::class.java.name)).build().let {
                        AnalyticsManagerPurple.logEvent(it,DocApplication.getContext())
                    }
            }

    }

    override fun initData(data: Any?) {
        // Any argument that is not a DCSpecialtyNewBModel throws ClassCastException here.
        val mBModel = data as DCSpecialtyNewBModel
        this.bModel = mBModel
        // For example, a specialty named Cardiology with videoCount 12 gets the title "Cardiology
        // (12)".
        this.textTitle =mBModel.specialityName+" ("+ mBModel.videoCount+")"
        this.thumbUrl=mBModel.logo
    }

    override fun onClick() {
        analyticsOnClick()
        // When DocTalkActivity is current, navigation goes through its navigateToScreen with a new
        // AnalyticsUIInfo. From any other activity, DCNavigateTo opens the same intent key with
        // the same content type and source.
        if (ApplicationLifecycleManager.mActivity is DocTalkActivity) {
            var activity = ApplicationLifecycleManager.mActivity as? DocTalkActivity
            activity?.navigateToScreen("intent_docktalk_video_list", AnalyticsUIInfo("CONTENT_BY_SPEICALITY", sourceScreenName),bModel)
        } else {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_docktalk_video_list", bModel,
                source = sourceScreenName, contentType = "CONTENT_BY_SPEICALITY")
        }
    }

}
