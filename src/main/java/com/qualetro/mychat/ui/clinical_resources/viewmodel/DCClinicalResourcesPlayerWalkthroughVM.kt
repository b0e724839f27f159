/*
 * Drives a walkthrough dialog for the text-to-speech player. initData stores the dialog listener
 * along with the product and display data. nextClicked starts the audio player for that product,
 * while skipButtonClick sends a "tts" tutorial log. Both paths close the dialog and log an article
 * analytics event, but only when a listener is set.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesPlayerWalkthroughPVM
import com.qualetro.mychat.ui.DCBackgroundRepo
import com.qualetro.mychat.ui.clinical_resources.listener.OnClinicalResourcesPlayerWalkthroughListener
import com.qualetro.mychat.ui.texttospeech.repo.DcTextToSpeechRepo
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCClinicalResourcesPlayerWalkthroughVM : DCClinicalResourcesPlayerWalkthroughPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(
        screenId: String?,
        callBackListener: Any?,
        productType: Int?,
        productTypeId: Int?,
        bannerImage: String,
        title: String,
        channelName: String
    ) {
        // Throws if the listener is not an OnClinicalResourcesPlayerWalkthroughListener. Null
        // product ids become -1.
        this.callBackListener = callBackListener as OnClinicalResourcesPlayerWalkthroughListener
        this.productType = productType ?: -1
        this.productTypeId = productTypeId ?: -1
        this.bannerImage = bannerImage
        this.title = title
        this.channelName = channelName

    }

    /**
     * The value the player call returns is not used. Closing the dialog and logging the listen
     * click happen only once initData has set a listener.
     */
    override fun nextClicked() {
        (DcTextToSpeechRepo().getAudioPlayer(
            productType,
            productTypeId,
            mProgressState,
            bannerImage = bannerImage,
            title = title,
            channelName = channelName
        ))

        if (callBackListener is OnClinicalResourcesPlayerWalkthroughListener) {
            (callBackListener as OnClinicalResourcesPlayerWalkthroughListener).dismissDialog()
            postAnalyticEvent(R.string.analytic_event_tooltip_listen_click)
        }

    }
    /**
     * The product type is always the article id, whatever productType holds; productTypeId is the
     * value stored by initData. The event is sent with the current activity from
     * ApplicationLifecycleManager.
     */
    override fun postAnalyticEvent(eventName: Int) {
        super.postAnalyticEvent(eventName)
        val analyticModel = DcAnalyticsBModel()
        analyticModel.screenName = R.string.analytic_screen_journal_detail
        analyticModel.eventName =eventName
        analyticModel.productType = GRProductType.ARTICLE.id
        analyticModel.productTypeId = productTypeId
        DCAnalysticsEvent.backgroundWork(
            ApplicationLifecycleManager.mActivity,
            analyticModel,
            true
        )
    }

    override fun skipButtonClick() {
        super.skipButtonClick()
        if (callBackListener is OnClinicalResourcesPlayerWalkthroughListener) {
            (callBackListener as OnClinicalResourcesPlayerWalkthroughListener).dismissDialog()
            postAnalyticEvent(R.string.analytic_event_tooltip_cross_click)
            // Only the skip path sends this tutorial log.
            DCBackgroundRepo().updateTutorialLogs("tts")
        }
    }

}
