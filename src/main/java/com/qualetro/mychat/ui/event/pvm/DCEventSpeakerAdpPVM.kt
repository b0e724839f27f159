/*
 * Sets the contract for one speaker entry: subclasses must implement data binding, click handling,
 * speaker-list handling and analytics setup. The base holds the speaker's profile strings and
 * exposes the inherited progress state.
 */
package com.qualetro.mychat.ui.event.pvm

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.ui.event.onlineEventModel.SpeakerModel
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCAdapterPVM

abstract class DCEventSpeakerAdpPVM() : DCAdapterPVM() {
    /**
     * Starts at -1 rather than 0 until a subclass assigns an id.
     */
    var speakerId = -1
    var mData: SpeakerModel? = null
    var name = ""
    var email = ""
    var role = ""
    var profilePic = ""
    var synopsis = ""
    var specialityName = ""
    var speakerCustomId = ""
    var analyticsUIInfo: AnalyticsUIInfo? = null

    abstract fun initData(data: Any)

    /**
     * ctaType is null unless the caller passes a value such as ctaTypeCard.
     */
    abstract fun itemClick(ctaType: String? = null)

    abstract fun speakerList(data: Any)


    private var callbackListener: Any? = null
    private var bModel: Any? = null

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

   abstract fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?=null)

    val ctaTypeCard = "CARD"
    var qualification = ""


}
