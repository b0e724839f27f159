/*
 * Drives one row of the posting drafts list. It decodes a stored feed record into a DCFeedBModel,
 * exposes its text, update time, media and labels, and turns taps into navigation or removal
 * requests. initData must be called with a DCFeedDb and an OnAdapterListner before any click. Edit
 * logs an analytics click event and then takes the same path as tapping the row, which opens the
 * posting draft screen with the model flagged as a draft. Delete asks the listener to remove the
 * row by its local id.
 */
package com.qualetro.mychat.ui.post.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.model.Feed.DCFeedDb
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnAdapterListner
import com.qualetro.mychat.parentviewmodel.DCPostingDraftAdpPVM
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DateUtil
import src.dcapputils.utilities.DCEnumAnnotation

class DCPostingDraftAdpVM : DCPostingDraftAdpPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun editClick() {
        sendAnalyticsEditDraftItemClick();
        itemClick()
    }

    override fun deleteClick() {
        (callBackListener as OnAdapterListner).actionPerformed("remove_item", mId)
    }

    override fun initData(data: Any?, listner: Any?) {
        // Both casts sit outside the try, so a wrong data or listener type throws instead of being
        // caught.
        callBackListener = listner as OnAdapterListner
        val feedDb = data as DCFeedDb
        // A failure inside the try is caught, and fields assigned before it stay set. For example,
        // a null dateOfUpdation fails at !! after the description, labels and mId are set, leaving
        // mTime and mInnerList unassigned.
        try {
            val feedBModel = Gson().fromJson(
                feedDb.feedJson,
                DCFeedBModel::class.java
            )
            bModel = feedBModel
            mDescription = feedBModel.content
            mDeleteText = DCLocale.getInstance().k270
            mEditText = DCLocale.getInstance().k271
            mId = feedBModel.localId
            mTime =
                DateUtil.getTimeWithFormat(feedBModel.dateOfUpdation!!, "dd MMMM, hh:mm aa")

            mInnerList = feedBModel.mediaList as ArrayList<Any>
        } catch (e: Exception) {
            TAG
        }
    }

    override fun itemClick() {
        if (bModel != null && bModel is DCFeedBModel) {
            (bModel as? DCFeedBModel)?.isFromDraft = true
            // The trailing "POST_DRAFT_LIST" matches the screen name used in the edit analytics
            // event.
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_posting_draft",
                (bModel as? DCFeedBModel),
                null, null, 0, null, false, null,
                null, null, null, null, null, null, null,
                "POST_DRAFT_LIST"
            )
        }
    }

    private fun sendAnalyticsEditDraftItemClick() {
        // The event describes a tap on the edit button of the drafts list.
        val analyticsEventBuilder = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("POST_DRAFT_LIST")
            .entityType(31)
            .actionType("CLICK")
            .actionOn("POST_DRAFT_EDIT")
            .ctaType("BUTTON")
        // The event is marked to be sent to the server and tagged with this class name for
        // debugging.
        val analyticsEventConfig =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(analyticsEventBuilder)
                .debug(AnalyticsDebug(DCPostingDraftAdpVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, ApplicationLifecycleManager.mActivity);
    }
}
