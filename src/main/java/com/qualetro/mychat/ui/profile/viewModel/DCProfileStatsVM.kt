/*
 * Builds the state for a profile statistics screen with two tabs, one for upvotes and one for
 * comments, each holding its own list fragment. It also turns the comment-view and upvote counts
 * stored in shared preferences into short-notation numbers with matching labels. `initData` must
 * run first: it publishes the tabs, fills the counts once, and registers a global listener that
 * recomputes the counts whenever they change. The "get more updates" click logs an analytics event
 * and then opens the grand round feed with a JSON extras array.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCProfileStatsPVM
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.obfuscated.UtilHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import org.json.JSONArray
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCProfileStatsVM : DCProfileStatsPVM() {

    /**
     * Sets the log tag and takes the button label from the locale before any method runs.
     */
    init {
        TAG = "DCProfileStatsVM"
        getMoreUpdates = DCLocale.instance.k1201
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState


    /**
     * All click analytics go through one private builder, so every event shares the same config.
     */
    override fun sendAnalyticsForClick(event: EventPurple.Builder) {
        sendAnalyticsForClickEvent(event)
    }

    private fun sendAnalyticsForClickEvent(event: EventPurple.Builder) {
        // Configures the event as type EVENT, sent to the server, with the debug tag set to this
        // class's name, and logs it against the current activity.
        val builder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(event).debug(AnalyticsDebug(DCProfileStatsVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(builder, ApplicationLifecycleManager.mActivity)
    }

    override fun initData() {
        var pModelArray = ArrayList<Any>()

        var delimiterModel = DCTabDataBModel()
        delimiterModel.key = "stats_upvote_tab"
        delimiterModel.label = DCLocale.instance.k1199
        // `key` and `label` are assigned before the fragment is created, so the fragment's
        // `initData` receives a model that already has them, along with its own number and flag.
        delimiterModel.tabItemFragment = DCTabItemListFragment().apply { initData(delimiterModel, 14, true) }
        pModelArray.add(delimiterModel)

        // A new model instance is created instead of editing the old one, so the upvote tab keeps
        // its own key, label and fragment.
        delimiterModel = DCTabDataBModel()
        delimiterModel.key = "stats_comment_tab"
        delimiterModel.label = DCLocale.instance.k1200
        delimiterModel.tabItemFragment = DCTabItemListFragment().apply { initData(delimiterModel, 15, true) }
        pModelArray.add(delimiterModel)
        // Observers see the tab list once, after both tabs are built.
        tabArrayTitle.value = pModelArray


        // Counts are filled now because the listener below fires only on later updates.
        updateUpvoteAndCommentViews()
        // The holder keeps one listener, so a later assignment here replaces this view model's
        // listener.
        DCGlobalDataHolder.upvoteAndCommentViewsUpdatedListner = object : OnGlobalDataUpdatedLisnter {
            override fun onDataUpdated(`object`: Any?) {
                TAG
                updateUpvoteAndCommentViews()
            }
        }
    }


    override fun updateUpvoteAndCommentViews() {
        TAG
        val views = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("pref_comment_views")
        coommentViewsCountNumber = DCGlobalUtil.shortStringNotation(views)
        // Only values above 1 take `k1198`, so 0 and 1 share `k1224`; for example, 1 view gives
        // `k1224` and 2 views give `k1198`.
        if (views > 1) {
            coommentViewsCountText = DCLocale.instance.k1198
        } else {
            coommentViewsCountText = DCLocale.instance.k1224
        }

        var upvotes = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("pref_user_upvote")
        upvoteCountNumber = DCGlobalUtil.shortStringNotation(upvotes)
        // The upvote label uses the same split: 1 upvote gives `k1223` and 5 give `k1197`.
        if (upvotes > 1) {
            upvoteCountText = DCLocale.instance.k1197
        } else {
            upvoteCountText = DCLocale.instance.k1223
        }
    }


    override fun getMoreUpdateClick() {
        // The extras are one object from `jsonPut`, which gets a `value` array holding "cases" and
        // is wrapped in a one-element array passed to navigation.
        val key = UtilHelpers.jsonPut("key" ,"properties")
        // The analytics click is sent before navigation, tagged with screen PROFILE_STATS and
        // action SOLVE_MORE_CASES.
        sendAnalyticsForClickEvent(EventPurple.Builder().eventName("CLICK").screenName("PROFILE_STATS").entityType(38).actionOn("SOLVE_MORE_CASES").actionType("CLICK").ctaType("BUTTON"))
        val data = JSONArray()
        data.put("cases")
        key.put("value" ,data);

        val gridExtras = JSONArray()
        gridExtras.put(key)
        TAG
        gridExtras.toString()
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_grand_round_feed", gridExtras)
    }

    override fun upvoteCountClick() {

    }

    override fun commentViewsClick() {

    }

}
