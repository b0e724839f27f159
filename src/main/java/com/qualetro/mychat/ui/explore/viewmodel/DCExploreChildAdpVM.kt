/*
 * Backs one tile of the explore or search list. initData copies a NavigationBModel into the
 * inherited fields and picks the tile's icon from its key. itemClick later uses the same key to
 * route a tap, mostly through DCNavigateTo against the activity held by
 * ApplicationLifecycleManager. Each click logs an option-click event first. Some keys also send a
 * screen-specific analytics model whose screen name depends on screenType, which setType stores (1
 * marks the search screen). initData must run before itemClick, or the key, title and targets are
 * whatever the parent class starts them at.
 */
package com.qualetro.mychat.ui.explore.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.docquitybottombar.BottomTabAppBModel
import com.qualetro.appGlobal.NavigationBModel
import com.qualetro.atomdesign.theme.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.dxfeed.activity.DxListingDashboardActivity
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCExploreChildAdpPVM
import com.qualetro.mychat.ui.DCLandingHomeRepo
import com.qualetro.mychat.ui.explore.adp.OnExploreListner
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.BottomNavigationChangeListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Holds no state of its own: every field it reads or writes (mData, mkey, screenTitle, target_url,
 * productId, screenType, mlistner, mProgressState) comes from DCExploreChildAdpPVM.
 */
class DCExploreChildAdpVM : DCExploreChildAdpPVM() {

    /**
     * Does nothing unless data is a NavigationBModel, so any other input leaves the previous
     * tile's fields in place. In that case listner must be an OnExploreListner, or the cast below
     * throws ClassCastException.
     */
    override fun initData(data: Any?, listner: Any) {
        if (data is NavigationBModel) {
            mData = data
            mTitle = data.name
            mkey = data.key
            screenTitle = data.screenTitle
            imageUrl = data.imageUrl
            productId = data.product_id
            // target_url holds different payloads per key: a JSON array string for gr_filter, and
            // link data for link, web_app, deeplink and the form-listing key. itemClick interprets
            // it accordingly.
            target_url = data.targetUrl
            TAG
            productId
            TAG
            target_url
            TAG
            mkey
            TAG
            screenTitle
            // Kept in mlistner, but the icon calls below go through the smart-cast listner
            // parameter directly.
            mlistner = listner as OnExploreListner
            // Keys are trimmed and compared ignoring case, so " Channel " matches "channel". A
            // null key makes each comparison false, so no icon is set. A key with no branch here,
            // such as mystats, also leaves the icon untouched.
            if (mkey?.trim()?.toString().equals("channel", true)) {
                listner.setImage(R.drawable.ic_explore_channels_v1_5)
            } else if (mkey?.trim()?.toString().equals("survey", true)) {
                listner.setImage(R.drawable.ic_explore_surveys_v1_5)
            } else if (mkey?.trim()?.toString().equals("gr_filter", true)) {
                // gr_filter tiles prefer a server image and fall back to a bundled drawable only
                // when imageUrl is null or empty.
                if (imageUrl.isNullOrEmpty()) {
                    listner.setImage(com.quarero.resourcelib.R.drawable.ic_nejm)
                } else {

                    listner.setServerImage(imageUrl)
                }
            } else if (mkey?.trim()?.toString().equals("clinicalcases", true)) {
                listner.setImage(R.drawable.ic_explore_clinical_cases_v1_5)
            } else if (mkey?.trim()?.toString().equals("chats", true)) {
                listner.setImage(R.drawable.ic_explore_chat_v1_5)
            } else if (mkey?.trim()?.toString().equals("cme", true)) {
                listner.setImage(R.drawable.ic_explore_cme_v1_5)
            } else if (mkey?.trim()?.toString().equals("course", true)) {
                // course shares the cme icon, but itemClick has no course branch, so tapping it
                // only logs the option event.
                listner.setImage(R.drawable.ic_explore_cme_v1_5)
            } else if (mkey?.trim()?.toString().equals("doctalk", true)) {
                listner.setImage(R.drawable.ic_explore_doctalks_v1_5)
            } else if (mkey?.trim()?.toString().equals("poll", true)) {
                listner.setImage(R.drawable.ic_explore_qa_v1_5)
            } else if (mkey?.trim()?.toString().equals("journal", true)) {
                listner.setImage(R.drawable.ic_explore_reference_v1_5)
            } else if (mkey?.trim()?.toString().equals("pharma", true)) {
                listner.setImage(R.drawable.ic_explore_pharma_v1_5)
            } else if (mkey?.trim()?.toString().equals("webinar", true)) {
                listner.setImage(R.drawable.ic_explore_webinar_v1_5)
            } else if (mkey?.trim()?.toString().equals("event", true)) {
                listner.setImage(R.drawable.ic_explore_offline_event_v1_5)
            } else if (mkey?.trim()?.toString().equals("online_event", true))
                listner.setImage(R.drawable.ic_explore_online_event_v1_5)
            else if (mkey?.trim()?.toString()
                    .equals("editors_choice", true)
            ) {
                listner.setImage(R.drawable.ic_explore_insight_collector_v1_5)
            } else if (mkey?.trim()?.toString()
                    .equals("community", true)
            ) {
                listner.setImage(R.drawable.ic_community_v1_5)
            } else if (mkey?.trim()?.toString()
                    .equals("drugsample", true)
            ) {
                listner.setImage(R.drawable.ic_explore_drugs_v1_5)
            } else if (mkey?.trim()?.toString()
                    .equals("productChannel", true)
            ) {

                // productChannel, link and web_app pass imageUrl to setServerImage as is, with no
                // bundled fallback, even when it is null or empty.
                listner.setServerImage(imageUrl)
            } else if (mkey?.trim()?.toString().equals("link", true)) {
                listner.setServerImage(imageUrl)
            } else if (mkey?.trim()?.toString().equals("web_app", true)) {
                listner.setServerImage(imageUrl)
            }
            else if (mkey?.trim()?.toString().equals("deeplink", true)) {
                listner.setImage(R.drawable.ic_explore_deeplink)
            }
            else if (mkey?.trim()?.toString().equals("otsuka_form", true)) {
                // The form-listing key reuses the deeplink icon.
                listner.setImage(R.drawable.ic_explore_deeplink)
            }
            else if(mkey?.trim()?.toString().equals("dx",true)){
                listner.setImage(com.qualetro.mychat.R.drawable.ic_bottom_menu_dx_new)
            }

        }
    }

    /**
     * Unlike initData, matching here does not trim the key, though it still ignores case.
     * when(true) runs only the first branch whose test is true. A null key fails every equals test
     * and reaches the empty else.
     */
    override fun itemClick(position: Int){
        super.itemClick(position)
        TAG
        mkey
        // This option event fires for every key before the branch is chosen, even unmatched ones.
        analyticsOptionClick(mkey.toString())
        // A fresh model per click, so nothing from a previous tap carries over. Each branch fills
        // in the event name or product type it needs before sending.
        var model: DcAnalyticsBModel = DcAnalyticsBModel()

        // screenType is nullable, and anything other than 1, including null, is treated as the
        // explore list.
        if( screenType == 1) {
            model.screenName= com.qualetro.data.core.R.string.analytic_screen_search_screen
        }else{
            model.screenName= com.qualetro.data.core.R.string.analytic_screen_explore_list
        }

        when (true) {
            mkey.equals("channel", true) -> {
                if( screenType == 1) {
                    // The product code is passed as a literal to CallbackHelper. The following
                    // send uses mActivity!!, so this search-screen path throws
                    // NullPointerException when no activity is current. The other sends pass the
                    // nullable activity through.
                    CallbackHelper.setEventAndProduct(com.qualetro.data.core.R.string.analytic_event_search_property_click,model,10)
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity!!, model, true);
                }
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "channel", title = screenTitle,entryPoint = "CHANNEL_LIST",source = "EXPLORE_LIST");
            }

            mkey.equals("survey", true) -> {
                if( screenType == 1) {
                    model.eventName= com.qualetro.data.core.R.string.analytic_event_search_property_click
                }else{
                    model.eventName= com.qualetro.data.core.R.string.analytic_event_explore_survey_click
                }
                // Survey clicks always send analytics, choosing the event name by screenType,
                // unlike channel, which sends only from search.
                model.productType = GRProductType.SURVEY.id
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_survey_list",toolBarTitle = screenTitle)
            }

            mkey.equals("clinicalcases", true) -> {
                // Any exception while building the filter or starting the activity ends the click
                // silently through the catch's return, so no screen opens.
                try {
                    if( screenType == 1) {
                        model.eventName= com.qualetro.data.core.R.string.analytic_event_search_property_click
                    }else{
                        model.eventName= com.qualetro.data.core.R.string.analytic_event_explore_clinicalcase_click
                    }
                    model.productType = GRProductType.FEED.id
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true);

                    // Builds the single-filter array [{"key":"properties","value":["cases"]}] that
                    // DxListingDashboardActivity receives as a string.
                    val appFilterBModelArrayList = JSONObject()
                    appFilterBModelArrayList.put("key", "properties")
                    val arrVal = JSONArray()
                    arrVal.put("cases")
                    appFilterBModelArrayList.put("value", arrVal)
                    val appFilterBModelJsonArray = JSONArray()
                    appFilterBModelJsonArray.put(appFilterBModelArrayList)
                    TAG
                    appFilterBModelJsonArray.toString()
                    if (screenTitle.isNullOrBlank()) {
                        // The fallback title is written back into screenTitle, so later clicks on
                        // this tile reuse it instead of rechecking.
                        screenTitle = DCLocale.getInstance().getK872();
                    }
                    // Global state: the screen name stays set in DCGlobalDataHolder after this
                    // method returns.
                    DCGlobalDataHolder.analyticScreenName = "clinicalcases"
                    // Starts the listing only when an activity is current; otherwise nothing opens
                    // and no error is raised.
                    ApplicationLifecycleManager.mActivity?.let {
                        DxListingDashboardActivity.startWithFilter(it,appFilterBModelJsonArray.toString(), screenTitle, 0, AnalyticsUIInfo(analyticsScreenName = "CASES_LIST", sourceScreenName = "EXPLORE_LIST" ))
                    }
                } catch (ex: Exception) {
                    TAG
                    return
                }

            }
            mkey.equals("gr_filter", true) -> {
                // target_url is parsed as a JSON array twice. A parse failure in this first block
                // only drops the analytics send and does not stop navigation.
                try {
                    model.eventName= com.qualetro.data.core.R.string.analytic_event_gr_filter_explore_click
                    model.filter= JSONArray(target_url)
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true);
                }catch (e:java.lang.Exception){
                    e.printStackTrace()

                }

                try {
                    TAG
                    target_url
                    TAG
                    screenTitle
                    // A target_url that is not a JSON array, for example a plain URL, throws here,
                    // and the catch skips navigation entirely.
                    val appFilterBModelArrayList = JSONArray(target_url)
                    TAG
                    appFilterBModelArrayList.toString()
                    if (screenTitle.isNullOrBlank()) {
                        screenTitle = DCLocale.getInstance().getK1023();
                    }
                    // The parsed array is handed to the grand-round feed as its filter model.
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_grand_round_feed",model = appFilterBModelArrayList,toolBarTitle = screenTitle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            mkey.equals("chats", true) -> {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "chatDialogList",toolBarTitle = screenTitle,source= "EXPLORE_LIST")
            }
            mkey.equals("editors_choice", true) -> {
                // Same one-entry filter shape as clinicalcases, with "editors_choice" as the
                // value. contentType receives the raw mkey, so the screen sees the key exactly as
                // stored, casing included.
                val appFilterBModelArrayList = JSONObject()
                appFilterBModelArrayList.put("key", "properties")
                val arrVal = JSONArray()
                arrVal.put("editors_choice")
                appFilterBModelArrayList.put("value", arrVal)
                val appFilterBModelJsonArray = JSONArray()
                appFilterBModelJsonArray.put(appFilterBModelArrayList)
                TAG
                appFilterBModelJsonArray.toString()
                DCGlobalDataHolder.analyticScreenName = "editors_choice"
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_grand_round_feed", model = appFilterBModelJsonArray, toolBarTitle = screenTitle,productType = GRProductType.EDITOR_CHOICE.id,contentType = mkey,source = "EXPLORE_LIST")
            }
            mkey.equals("community", true) -> {
                val appFilterBModelArrayList = JSONObject()
                appFilterBModelArrayList.put("key", "properties")
                val arrVal = JSONArray()
                arrVal.put("community")
                appFilterBModelArrayList.put("value", arrVal)
                val appFilterBModelJsonArray = JSONArray()
                appFilterBModelJsonArray.put(appFilterBModelArrayList)
                TAG
                appFilterBModelJsonArray.toString()
                // The filter array and the positional arguments after it are passed straight to
                // the community listing screen.
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_my_listing",appFilterBModelJsonArray,null,null,0,false,toolBarTitle = screenTitle,source = "EXPLORE_LIST")
            }
            mkey.equals("cme", true) -> {

                // Only search-screen clicks send analytics for cme. Explore-list clicks navigate
                // with just the option event already logged.
                if (screenType != null&& screenType ==1 ) {
                    CallbackHelper.setEventAndProduct(
                        com.qualetro.data.core.R.string.analytic_event_search_property_click,
                        model,
                        8
                    )
                    DCAnalysticsEvent.backgroundWork(
                        ApplicationLifecycleManager.mActivity,
                        model,
                        true
                    );
                }
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_cme_listing",toolBarTitle = screenTitle,source = "EXPLORE_LIST")
            }
            mkey.equals("pharma", true) -> {
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_edetail_pharma_list",
                    toolBarTitle = screenTitle,
                    source = "EXPLORE_LIST",
                    contentType = "PHARMA_LIST"
                )
            }
            mkey.equals("doctalk", true) -> {
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_docktalk_list",
                    toolBarTitle = screenTitle,
                    contentType = "DOCTALKS_DASHBOARD",
                    source = "EXPLORE_LIST"
                )
            }
            mkey.equals("poll", true) -> {

                // poll mirrors clinicalcases, with a poll filter, its own fallback title and the
                // grand-round feed as the target. Unlike clinicalcases, it has no try around the
                // JSON building or navigation.
                if( screenType == 1) {
                    model.eventName= com.qualetro.data.core.R.string.analytic_event_search_property_click
                }else{
                    model.eventName= com.qualetro.data.core.R.string.analytic_event_explore_poll_click
                }
                model.productType = GRProductType.FEED.id

                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true);
                val appFilterBModelArrayList = JSONObject()
                appFilterBModelArrayList.put("key", "properties")
                val arrVal = JSONArray()
                arrVal.put("poll")
                appFilterBModelArrayList.put("value", arrVal)
                val appFilterBModelJsonArray = JSONArray()
                appFilterBModelJsonArray.put(appFilterBModelArrayList)
                TAG
                appFilterBModelJsonArray.toString()
                if (screenTitle.isNullOrBlank()) {
                    screenTitle = DCLocale.getInstance().getK873();
                }
                DCGlobalDataHolder.analyticScreenName = "poll"

                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_grand_round_feed",
                    model = appFilterBModelJsonArray,
                    toolBarTitle = screenTitle,
                    productType = GRProductType.FEED.id,
                    source = "EXPLORE_LIST",
                    contentType = mkey.toString()
                )
            }
            mkey.equals("journal", true) -> {
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity, "intent_clinical_resources",
                    toolBarTitle = screenTitle,
                    source = "EXPLORE_LIST",
                    contentType = "REFERENCE_DASHBOARD"
                )
            }
            mkey.equals("webinar", true) -> {
                // The event name is set only on the search screen, and no analytics send follows
                // in this branch.
                if( screenType == 1) {
                    model.eventName= com.qualetro.data.core.R.string.analytic_event_search_property_click
                }
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_webinar_main_list",
                    toolBarTitle = screenTitle,
                    source = "EXPLORE_LIST",
                    contentType = "WEBINAR_DASHBOARD"
                )
            }
            mkey.equals("event", true) -> {
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_event_home",
                    toolBarTitle = screenTitle,
                    source= "EXPLORE_LIST"
                )
            }
            mkey.equals("online_event", true) -> {
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_event_home_new",
                    toolBarTitle = screenTitle,
                    source= "EXPLORE_LIST"
                )
            }
            (mkey.equals("link", true) || mkey.equals("web_app", true)) -> {
                // link and web_app share one branch. target_url goes to the link target unparsed,
                // and screenTitle goes with it as the title.
                if( screenType == 1) {
                    model.eventName= com.qualetro.data.core.R.string.analytic_event_search_property_click
                }else{
                    model.eventName= com.qualetro.data.core.R.string.analytic_event_jobs_filter
                }
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true);
                TAG
                target_url
                DCNavigateTo.targetScreen(
                    ApplicationLifecycleManager.mActivity,
                    "link",
                    jdata = target_url,
                    title = screenTitle
                )
            }
            mkey.equals("drugsample", true) -> {
                // drugsample sends analytics only from the search screen, then always opens the
                // sample list with the drug-sample product type.
                if( screenType == 1) {
                    model.eventName= com.qualetro.data.core.R.string.analytic_event_search_property_click
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true);
                }
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_sample_list",
                    toolBarTitle = screenTitle,
                    productType = GRProductType.DRUG_SAMPLE.id,
                    source= "EXPLORE_LIST",
                    contentType= "DRUG_LIST"
                )
            }
            mkey.equals("productChannel", true) -> {
                if( screenType == 1) {
                    model.eventName= com.qualetro.data.core.R.string.analytic_event_search_property_click
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true);
                }

                // productChannel opens the same channel target as "channel", but by productId
                // instead of entry point and title.
                TAG
                productId
                DCNavigateTo.targetScreen(
                    ApplicationLifecycleManager.mActivity,
                    "channel",
                    id = productId
                )
            }
            // mystats has a click route but no icon branch in initData.
            mkey.equals("mystats", true) -> {
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity, "intent_profile_stats"
                )
            }
            mkey.equals("deeplink", true) -> {
                // Unlike link, deeplink passes no title, and no analytics model is sent.
                DCNavigateTo.targetScreen(
                    ApplicationLifecycleManager.mActivity, "link", jdata = target_url
                )
            }
            mkey.equals("otsuka_form", true) -> {
                // This branch alone zeroes productType and productTypeId and takes its event name
                // from the resource library rather than the data-core strings.
                model.eventName= com.quarero.resourcelib.R.string.analytic_event_explore_otsuka_click
                model.productType= 0
                model.productTypeId= 0
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true);
                // target_url is forwarded as the listing's data without parsing.
                DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "dfs_listing", jdata = target_url)
            }
            mkey.equals("dx", true) -> {
                // Switch to the matching bottom tab if the bottom bar has one, else open the Dx web view
                val dcLandingHomeRepo = DCLandingHomeRepo()
                // Searches the bottom-bar entries for one whose value equals mkey ignoring case. A
                // null bar list or no match yields null. A match is copied into a NavigationBModel
                // with only key, name and badge count set.
                val dxObj =
                    dcLandingHomeRepo.getBottomBarData()?.filterIsInstance<BottomTabAppBModel>()
                        ?.find { (it as BottomTabAppBModel).value.equals(mkey, ignoreCase = true) }
                        ?.let { obj ->
                            NavigationBModel().apply {
                                key = obj.value
                                name = obj.name
                                badgeCount = obj.badgeCount
                            }
                        }
                // When a tab is found, the change goes through the global listener with null as
                // its first argument. If that listener is null, the safe call does nothing, and
                // the web view fallback is not used either.
                if (dxObj != null) {
                    (DCGlobalDataHolder.onBottomNavigationChangeListener as BottomNavigationChangeListener?)?.onTabUpdate(
                        null,
                        dxObj
                    )
                } else {
                    // Reached only when the bottom bar has no matching entry.
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_dx_webview",
                        toolBarTitle = screenTitle,
                        source = "EXPLORE_LIST"
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Builds a purple CLICK event with action type CLICK, CTA type OPTION and screen name
     * EXPLORE_LIST. The option name is uppercased, so "gr_filter" is logged as "GR_FILTER". The
     * screen name stays EXPLORE_LIST even when screenType marks the search screen.
     */
    private fun analyticsOptionClick( actionOn:String){
        var event: AnalyticsEventConfig? = null
             event =  AnalyticsEventConfig.Builder(eventType = PurpleEventType.EVENT).setPropertiesPurple(
            EventPurple.Builder()
        .actionOn(actionOn.uppercase())
        .actionType("CLICK")
        .ctaType("OPTION")
        .screenName("EXPLORE_LIST")
        .eventName("CLICK"))
            .sendToServer(true)
            .debug(AnalyticsDebug(className = "${DCExploreChildAdpVM::class.java.name}"))
            .build()
        // Logs with the application context, so this send does not need a current activity.
        AnalyticsManagerPurple.logEvent(config = event,context = DocApplication.getContext())
    }

    override fun setType(type: Int?) {
        // Stores the value that itemClick checks against 1 to choose the search-screen event
        // names. It should be set before clicks are handled, or the explore-list names are used.
        screenType = type
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        // Exposes the parent's progress LiveData unchanged. This class never posts to it.
        return mProgressState
    }
}
