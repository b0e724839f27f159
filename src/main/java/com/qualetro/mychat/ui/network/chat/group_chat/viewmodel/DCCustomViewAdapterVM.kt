/*
 * Backs a list row built from a DCCustomViewModel that acts as an action entry in chat search.
 * When given such a model, initData copies its text and type into the inherited row fields and
 * turns the arrow on. onClick then branches on that stored type, so initData must run first. A
 * "chatCreateGroup" row logs a click event and opens the new search screen in group-creation mode,
 * a "chatAddCall" row opens the older search screen for connections, and any other type does
 * nothing.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListActivity
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListNewActivity
import com.qualetro.mychat.ui.network.chatq.model.DCCustomViewModel

import src.dcapputils.utilities.DCEnumAnnotation

class DCCustomViewAdapterVM : DCUserAdapterPVM() {

    /**
     * Exposes the inherited progress LiveData; nothing in this class writes to it.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?, screenType: Int, groupData: Any?, listener: Any, stateProgess2: MutableLiveData<DCEnumAnnotation>?, screenName: String?) {
        // Any other data, including null, leaves every inherited field unchanged.
        if (data is DCCustomViewModel) {
            mName = data.text
            mCustomViewType = data.type
            misToShowArrow = true
            // Only the add-call row gets its own placeholder drawable; other types keep the
            // inherited one.
            if (mCustomViewType == "chatAddCall") {
                mPlaceHolder = R.drawable.ic_add_connection
            }
        }
    }

    override fun onClick() {
        // Matches on the type string stored by initData; types other than the two below fall
        // through with no action.
        when (mCustomViewType) {

            "chatCreateGroup" -> {
                // Builds the analytics properties for a button click on create-group-chat from the
                // search screen.
                val eventPurple = EventPurple.Builder()
                        .eventName("CLICK")
                        .screenName("CHATS_SEARCH_DOCTORS")
                        .entityType(23)
                        .actionOn("CREATE_GROUP_CHAT")
                        .actionType("CLICK")
                        .ctaType("BUTTON")
                // Marks the event to be sent to the server and tags it with this class name for
                // debugging.
                val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(eventPurple)
                        .debug(AnalyticsDebug(DCCustomViewAdapterVM::class.java.name))
                        .build()
                // The event is logged before navigation and uses the application context rather
                // than the current activity.
                AnalyticsManagerPurple.logEvent(eventConfig, DocApplication.getContext())
                // Launches from the activity held as current, passing the screen-name pair the
                // next screen uses for its own analytics.
                DCChatSearchListNewActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity, "chatSearchWithCreateGroupNew", analyticsInfo = AnalyticsUIInfo(analyticsScreenName = "GROUP_MEMBERS", sourceScreenName = "CHATS_SEARCH_DOCTORS"))
            }

            "chatAddCall" -> DCChatSearchListActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity, "connectionSearch")


        }
    }

    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Replaces any earlier value; null clears it.
     */
    override fun setAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
}
