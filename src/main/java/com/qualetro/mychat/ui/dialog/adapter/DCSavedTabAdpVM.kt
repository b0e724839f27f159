/*
 * Binds one row of a dialog list from either a saved profile entry (DCSavedBModel) or a related
 * element (DCRelatedElementBModel), storing the model's values in the row fields inherited from
 * DCDialogAdapterPVM. initData copies the key, text and target data and picks an icon by key.
 * onItemSelected later reads the mTypeOFView and mKey stored there to decide what a tap does. For
 * view type 24 it logs a click event and opens a screen by intent key, and for view type 27 it
 * either opens the element's target or hands the model back to the listener. analyticsInfo should
 * be set before a tap so that events and navigation carry a screen name.
 */
package com.qualetro.mychat.ui.dialog.adapter

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R as ResourceR
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCDialogAdapterPVM
import com.qualetro.mychat.ui.event.model.DCRelatedElementBModel
import com.qualetro.mychat.ui.profile.model.DCSavedBModel
import com.qualetro.mychat.ui.sample.DrugSampleActivity
import com.qualetro.obfuscated.UtilityDispatcher
import src.dcapputils.utilities.DCEnumAnnotation

class DCSavedTabAdpVM : DCDialogAdapterPVM() {
    /**
     * Set only through analyticsInfo(). While it is null, events log an empty screen name and
     * navigation receives a null screen name.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Builds a CLICK event with cta type OPTION for the given entity type and action label, and
     * sends it to the server with the application context. Most keys pass entity type 0 and the
     * key itself, while ordered samples pass 15 and a fixed label.
     */
    private fun analyticsOptionClick(entityType: Int,actionOn: String) {
        var actionType = "CLICK"
        var ctaType = "OPTION"
        val event = UtilityDispatcher.buildEvent(actionType)
                .screenName(analyticsInfo?.analyticsScreenName ?:"")
                .actionType(actionType)
                .actionOn(actionOn)
                .entityType(entityType)
                .ctaType(ctaType)
        // The debug entry records this class's name, so logged events can be traced back to this
        // row model.
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCSavedTabAdpVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext());
    }
    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * The parent receives the list first, then the same reference is kept in filterList. A null
     * list is accepted and stored as null.
     */
    override fun filterList(list: ArrayList<Any>?) {
        super.filterList(list)
        this.filterList = list
        TAG
        filterList?.size
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Every call stores the view type and model, whatever the data is. Key, text, icon and
     * listener are set only for the two known model types, so other data leaves those fields as
     * they were. The listener must be an OnGlobalDataListener, or the cast throws a
     * ClassCastException.
     */
    override fun initData(data: Any, position: Int, listener: Any, type: Int) {
        mTypeOFView = type
        bModel = data
        if (data is DCSavedBModel) {
            mRowValue = data.value
            mKey = data.key

            // Icons are loaded against the activity held by ApplicationLifecycleManager. A key
            // with no branch here leaves localDrawble unchanged.
            if(mKey!=null){
                when(mKey){
                    "bookmarked"->{
                        localDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_profile_item_bookmark_v1_5)
                    }
                    "survey_attempted" -> {
                        localDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_profile_survey_v1_5)
                    }
                    "event_attended" -> {
                        localDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_profile_events_v1_5)

                    }
                    "subscribed_channels" -> {
                        localDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_profile_channel_v1_5)
                    }
                    "cme_download" -> {
                        localDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_cme_downloaded_v1_5)

                    }
                    "ordered_sample" -> {
                        localDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_sample_v1_5)
                    }
                    "calendar-mrmeeting" -> {
                        localDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_profile_meetings_v1_5)
                    }
                    "course_attempted" -> {
                        localDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, ResourceR.drawable.ic_profile_course)
                    }
                }
            }
            mlistener = listener as OnGlobalDataListener
        } else if(data is DCRelatedElementBModel) {
            mRowValue = data.value
            mKey = data.target?.type
            mRowId =data.target?.id
            mSafeUrl =data.target?.url
            mTopKey =  data.key

            if(mKey!=null){
                when(mKey){
                    "journal" -> {
                        localDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, ResourceR.drawable.ic_journals_guideline_explore)
                    }
                    "survey" -> {
                        localDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, ResourceR.drawable.ic_survey_explore)
                    }
                    "cme" -> {
                        localDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, ResourceR.drawable.ic_cme_explore)
                    }
                    "webinar" -> {
                        localDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, ResourceR.drawable.ic_webinar_explore)
                    }
                    "doctalk" -> {
                        localDrawble = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, ResourceR.drawable.ic_doctalks_explore)
                    }
                }
            }
            mlistener = listener as OnGlobalDataListener
        }
    }

    /**
     * position is not read; the choice depends only on the fields stored by initData. View types
     * other than 24 and 27 do nothing.
     */
    override fun onItemSelected(position: Int) {
        if (mTypeOFView == 24) {
            if(mKey!=null) {
                when (mKey) {
                    "bookmarked" -> {
                        analyticsOptionClick(0,mKey?:"")
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_bookmark_home",analyticsScreenName = analyticsInfo?.analyticsScreenName?:null)
                    }
                    "survey_attempted" -> {
                        analyticsOptionClick(0,mKey?:"")
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_survey_completed_list",analyticsScreenName = analyticsInfo?.analyticsScreenName?:null)
                    }
                    "event_attended" -> {
                        analyticsOptionClick(0,mKey?:"")
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_event_completed_tab_active",analyticsScreenName = analyticsInfo?.analyticsScreenName?:null)
                    }
                    "subscribed_channels" -> {
                        analyticsOptionClick(0,mKey?:"")
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_channel_subscribed_list",analyticsScreenName = analyticsInfo?.analyticsScreenName?:null)

                    }
                    "cme_download" -> {
                        analyticsOptionClick(0,mKey?:"")
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_cme_downloaded_list",analyticsScreenName = analyticsInfo?.analyticsScreenName?:null)

                    }
                    "ordered_sample" -> {
                        // If the current activity is already a DrugSampleActivity, the
                        // ordered-samples screen is opened through that activity, and otherwise
                        // through DCNavigateTo like the other keys.
                        analyticsOptionClick(15,"ORDERED_SAMPLES")
                        if (ApplicationLifecycleManager.mActivity is DrugSampleActivity) {
                            var activity = ApplicationLifecycleManager.mActivity
                            (activity as? DrugSampleActivity)?.let {
                                it.navigateToScreen("intent_sample_ordered",
                                        AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName?:null), null)

                            }


                        } else {
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_sample_ordered",analyticsScreenName = analyticsInfo?.analyticsScreenName?:null)
                        }
                    }
                    "calendar-mrmeeting" -> {
                        // The event's action label is MY_MEETINGS instead of the raw key.
                        analyticsOptionClick(0,"MY_MEETINGS")
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_calender_meeting_list",analyticsScreenName = analyticsInfo?.analyticsScreenName?:null)
                    }
                    "course_attempted" -> {
                        analyticsOptionClick(0,mKey?:"")
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_cme_certificate_tab",analyticsScreenName = analyticsInfo?.analyticsScreenName?:null)
                    }
                }
            }
        } else if(mTypeOFView == 27){
            // An element without id and url is handed back to the listener instead of being opened
            if((mRowId ?: 0) == 0 && mSafeUrl.isNullOrBlank()) {
                (mlistener as OnGlobalDataListener).onResponse(bModel!!)
            }else {
                // Reached when the id is non-zero or the URL has text. For example, id 42 with no
                // URL, or a null id with a URL, both open the target by type, while id 0 with a
                // blank URL goes to the listener.
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, mKey, mRowId, mSafeUrl)
            }
        }
    }

}
