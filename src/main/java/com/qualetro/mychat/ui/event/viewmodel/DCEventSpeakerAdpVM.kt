/*
 * Holds one speaker row of a list. initData copies fields from a SpeakerModel, and itemClick logs
 * a VIEW_SPEAKER click and then opens the about-speaker screen with those fields.
 * initAnalyticsUIInfo supplies the screen name used in both the analytics event and the navigation
 * call, so it must be set before a click for that name to appear.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.mychat.ui.event.onlineEventModel.SpeakerModel
import com.qualetro.mychat.ui.event.pvm.DCEventSpeakerAdpPVM
import com.qualetro.obfuscated.UtilityDispatcher

import org.json.JSONObject

import src.dcapputils.utilities.DCEnumAnnotation

class DCEventSpeakerAdpVM : DCEventSpeakerAdpPVM(){

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState


    /**
     * Any input other than a SpeakerModel is ignored, leaving earlier values in place. role is not
     * copied here, so itemClick passes whatever role the parent already holds.
     */
    override fun initData(data: Any) {
        if(data is SpeakerModel) {
            speakerId = data.speakerId
            specialityName = data.specialityName
            speakerCustomId = data.speakerCustomId
            synopsis = data.synopsis
            qualification = data.qualification
            name = data.name
            email = data.email
            profilePic = data.profilePic
        }
    }

    override fun itemClick(ctaType: String?) {
        sendAnalyticsViewSpeaker()
        // The model starts from an empty JSONObject, and each field shown is then set by hand from
        // this row's state.
        val model= DCSpeakerBModel(JSONObject())
        model.id = speakerId
        model.name = name
        model.synopsis = synopsis
        model.qualification = qualification
        model.role = role
        model.speciality = specialityName
        model.custom_id = speakerCustomId
        model.photo = profilePic
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_docktalk_about_speaker",model,null,null,0,null,false,null,null,null,null,null,null,null,null, analyticsUIInfo?.analyticsScreenName)
    }

    override fun speakerList(data: Any) {

    }

    override fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo=analyticsUIInfo
    }

    private fun sendAnalyticsViewSpeaker() {
        // Without analyticsUIInfo the screen name falls back to an empty string; the speaker's
        // custom id serves as the entity code.
        val event = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsUIInfo?.analyticsScreenName?:"")
            .entityType(14)
            .entityCode(speakerCustomId)
            .actionType("CLICK")
            .actionOn("VIEW_SPEAKER")
            .ctaType("CARD")
        sendAnalyticsPurple(event)
    }

    /**
     * Builds a server-bound config tagged with this class's name and logs the event with the
     * application context.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(DCEventSpeakerAdpVM::class.java.getName()))
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }
}
