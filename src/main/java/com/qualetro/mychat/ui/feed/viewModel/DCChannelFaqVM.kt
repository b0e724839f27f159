/*
 * Backs a channel FAQ tab. The track id is read once, at construction. initData replaces a
 * placeholder in the model description with that id and decides whether read more is shown.
 * readMoreClick opens the model's raw data as a link in the default web view.
 */
package com.qualetro.mychat.ui.feed.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.parentviewmodel.DCChannelAboutPVM
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.service.DCLocale
import kotlin.text.Regex
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChannelFaqVM : DCChannelAboutPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> =
        mProgressState

    /*
    analytics
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    var trackId: String = ""
    /**
     * Matches the literal placeholder text anywhere in the description, because the pattern has no
     * special regex characters.
     */
    val regex = Regex("engati_chatbot_track_id")

    init {
        TAG = DCChannelFaqVM::class.java.simpleName

        // The id is read only here, so later changes to the global track id are not seen; null
        // becomes an empty string, which deletes the placeholder.
        DCGlobalDataHolder.myTrackId.run {
            trackId=this?:""
        }
    }

    override fun initData(data: Any?) {
        DCLocale.getInstance().apply {
            viewMoreText = k1258
        }
        when (data) {
            is DcGrandRoundBModel -> {
                title = data.header
                // Read more is shown only for a non-null description without the placeholder; a
                // description containing it gets the id substituted, and read more stays hidden.
                isToShowReadMore = data.description!=null && !regex.containsMatchIn(data.description!!)
                description = data.description?.run {regex.replace(this,trackId) }
                webLink = data.rawData
            }
        }
    }

    override fun readMoreClick() {
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_default_webview",
            webLink,
            toolBarTitle = title,
            analyticsScreenName = analyticsInfo?.analyticsScreenName
        )
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
}
