/*
 * Fetches the master configuration from the server, parses the JSON reply into a DataMasterBModel
 * and writes many parts of it into shared preferences. Those parts include update timestamps,
 * analytics limits, search texts, image source URLs, the explore groups, drawer, search trends,
 * calling and chat settings and the bottom bar tabs. getMasterData builds and sends the request.
 * On success the reply is processed step by step, with most steps in their own try blocks so one
 * bad section does not stop the rest, and then the caller's listener is told. Failures and
 * exceptions pass straight through with no preferences written. A retry sends a new request to the
 * same listener.
 */
package com.qualetro.mychat.ui.master

import com.quarero.resourcelib.R as ResourceR
import com.example.docquitybottombar.BottomTabAppBModel
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.appGlobal.ExploreBModel
import com.qualetro.appGlobal.ExploreBModelComparator
import com.qualetro.appGlobal.NavigationBModel
import com.qualetro.appGlobal.NavigationBModelComparator
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.samvaad.DCSamvaadInitialize
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.master.bModel_api.DataMasterBModel
import com.qualetro.util.DateUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import java.util.Collections
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Holds no fields, so every call to getMasterData builds a fresh request and shares no state
 * between calls beyond what lands in shared preferences.
 */
class DCMasterAPIRepo {

    companion object {
        val TAG = "DCMasterAPIRepo"

    }

    /**
     * The listener receives exactly the callback that the request produces: onException and
     * onFailed unchanged, and onSuccess only after the reply has been stored.
     */
    fun getMasterData(
        listener: DCNetworkRequest.IOnResponse
    ) {
        val params = DCNetworkRequestBuilder.masterAPI()

        // The request is tied to ApplicationLifecycleManager.mActivity, and the same activity is
        // handed to the network base below.
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            DCNetworkBase(DCEnumAnnotation(43),ApplicationLifecycleManager.mActivity).apply { initializeService();
                updateServiceForMagistrate()},
            RetrofitUrlPathUtil.MASTER_LIST, DCEnumAnnotation(14), params, false, object : MagistrateRetryCallback {
                override fun onRetry() {
                    getMasterData(listener)
                }

            }
        ).callService(object : DCNetworkRequest.IOnResponse {
            // Passes the throwable through unchanged; nothing is saved, so earlier cached
            // preferences stay as they were.
            override fun onException(t: Throwable?) {
                listener.onException(t)
            }

            // Passes code, status, payload and raw string through unchanged, with no preference
            // writes.
            override fun onFailed(code: Int?, status: String?, t: Any?, gsonString: String?) {
                listener.onFailed(code, status, t, gsonString)
            }

            // Runs the storage steps in a fixed order and then reports success. The payload t must
            // be the raw JSON string.
            override fun onSuccess(code: Int?, status: String?, t: Any?, gsonString: String?) {
                // The outer try ensures the listener still gets onSuccess if an Exception escapes
                // the inner handling.
                try {
                    TAG
                    // Guards the cast and parse, plus every step below that has no try of its own:
                    // the feed limits, explore and drawer blocks. An exception in any of them
                    // skips all later steps and jumps to the catch near the end.
                    try {
                    // If t is not a String, the cast throws and no preference at all is written
                    // for this reply.
                    val data: DataMasterBModel = Gson().fromJson(t as String, DataMasterBModel::class.java)
                    try {
                        TAG
                        // Only the keys "background_master" and "master" are used. Each one's last
                        // update date is turned into a long timestamp, other keys are ignored, and
                        // if a key repeats, the later entry overwrites the earlier one.
                        if (data.infoUpdate != null) {
                            for (model in data.infoUpdate!!) {
                                if (model.getKey().equals("background_master")) {
                                    DCSharedPrefUtils.getInstance()
                                        .savePreferencesLongval("pref_background_master",
                                            DateUtil.getTimestampFromDate(model.getLastUpdate()))
                                } else if (model.getKey().equals("master")) {
                                        DCSharedPrefUtils.getInstance()
                                        .savePreferencesLongval("pref_master",
                                            DateUtil.getTimestampFromDate(model.getLastUpdate()))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        TAG
                    }
                    try
                    {
                        // The !! throws when pageInfo, analytics or session_time is missing. The
                        // catch then leaves the stored session time as it was.
                        DCSharedPrefUtils.getInstance()
                            .savePreferences("AsessionTime", data?.pageInfo?.getAnalytics()?.session_time!!)
                    }
                    catch (ex: Exception)
                    {
                        TAG
                    }
                    try
                    {
                       // The video limit is written as text, and only when the filesizelimit
                       // object is present.
                       if(data.filesizelimit!= null){
                           DCSharedPrefUtils.getInstance()
                               .savePreferences("pref_video_max_limit", data?.filesizelimit?.video_maxlimit.toString())
                        }
                    }
                    catch (ex: Exception)
                    {
                        TAG
                        ex.message
                    }
                    try{
                        // Each search text is written only when present, so a missing value keeps
                        // whatever was stored before rather than clearing it.
                        if (data?.pageInfo?.getSearch()?.searchPlaceholder!=null){
                            DCSharedPrefUtils.getInstance()
                                .savePreferences("pref_search_placeholder", data?.pageInfo?.getSearch()?.searchPlaceholder!!)
                        }
                        if (data?.pageInfo?.getSearch()?.focusSearchText!=null){
                            DCSharedPrefUtils.getInstance()
                                .savePreferences("pref_search_placeholder_focus_text", data?.pageInfo?.getSearch()?.focusSearchText!!)
                        }
                    }catch (ex :Exception){
                        TAG
                    }
                    // Unlike the search texts, a missing block flag is stored as 0, so an absent
                    // field resets it.
                    val integer = data?.pageInfo?.profile?.isBlockUserEnable
                    DCSharedPrefUtils.getInstance()
                        .savePreferencesIntval("pref_profile_block_enabled", integer?:0)
                    // Both limits are read before parsing, and the one limit variable is reused
                    // for each of them. A null value skips its write entirely.
                    val timeLimit = data?.pageInfo?.getAnalytics()?.home_feed_card_rendering_time_limit
                    val volumeLimit = data?.pageInfo?.getAnalytics()?.home_feed_card_rendering_volume_limit
                    var limit: Int;
                    if (timeLimit != null) {
                        // falls back to the default limit when the value is not a number
                        try {
                            // For example "45" stores "45", while a value that cannot be parsed,
                            // such as "abc", stores "60".
                            limit = timeLimit.toInt()
                        }catch (ex : Exception){
                            limit = 60
                        }
                        DCSharedPrefUtils.getInstance()
                            .savePreferences("pref_key_home_feed_card_time_limit", limit.toString())
                    }
                    if (volumeLimit != null) {
                        try {
                            // The volume fallback is 20: "15" stores "15", while an unparsable
                            // value stores "20".
                            limit = volumeLimit.toInt()
                        }catch (ex : Exception){
                            limit = 20
                        }
                        DCSharedPrefUtils.getInstance()
                            .savePreferences("pref_key_home_feed_card_volume_limit", limit.toString())
                    }
                    // save media source url
                    try {
                        TAG
                        // These two bare !! checks make the block throw before either write if
                        // either URL is null, so the default and optimized URLs are saved together
                        // or not at all.
                        data.media_source?.imageDefaultSource!!
                        TAG
                        data.media_source?.imageOptimizedSource!!
                        DCSharedPrefUtils.getInstance()
                            .savePreferences("pref_image_default_source_url", data.media_source?.imageDefaultSource!!)
                        DCSharedPrefUtils.getInstance()
                            .savePreferences("pref_image_optimization_url", data.media_source?.imageOptimizedSource!!)
                    } catch (ex: Exception) {
                        TAG
                        ex.message
                    }
                    // Explore data is rebuilt into app-level models. The products in each group
                    // are sorted with NavigationBModelComparator, and then the groups themselves
                    // are sorted with ExploreBModelComparator.
                    val exploreAppDataList: ArrayList<ExploreBModel> = ArrayList()
                    // When explore is null the empty list is still saved, which overwrites any
                    // previously stored explore groups.
                    data.explore?.let {
                        for (exploreModel in it) {
                            val exploreBModel = ExploreBModel()
                            exploreBModel.groupName = exploreModel.group_name
                            exploreBModel.groupSortOrder = exploreModel.group_sort_order
                            exploreBModel.identifier = exploreModel.identifier
                            val appDataArrayList: ArrayList<NavigationBModel> = ArrayList()
                            // A group with null products makes the !! throw. That skips the rest
                            // of this block and every later step, down to the catch near the end.
                            for (exploremodel in exploreModel.products!!) {
                                val appData = NavigationBModel()
                                // Badge counts always start at 0 here, since the server data
                                // carries none in this mapping.
                                appData.badgeCount = 0;
                                appData.screenTitle = exploremodel.getScreen_name()
                                appData.imageUrl = exploremodel.getIcon_url()
                                appData.key = exploremodel.getValue()
                                appData.name = exploremodel.getName()
                                appData.product_id = exploremodel.product_id
                                appData.targetUrl = exploremodel.targetUrl
                                appData.sort_order = exploremodel.getSort_order()
                                appDataArrayList.add(appData)
                            }
                            // Each group's products are sorted before the group is added, so the
                            // stored JSON is already in display order.
                            Collections.sort(appDataArrayList, NavigationBModelComparator())
                            exploreBModel.products = appDataArrayList
                            exploreAppDataList.add(exploreBModel)
                        }
                    }
                    Collections.sort(exploreAppDataList, ExploreBModelComparator())
                    DCSharedPrefUtils.getInstance().saveArrayListasJsonString2("pref_explore", exploreAppDataList)

                    // Drawer entries are kept in the order the server sends them, with no sorting,
                    // and they are saved as JSON under pref_drawer.
                    val drawerAppDataList: ArrayList<NavigationBModel> = ArrayList()
                    data.sidebar?.let {
                        for (navigationModel in it) {
                            val appData = NavigationBModel()
                            appData.badgeCount = 0
                            appData.imageUrl = navigationModel.getIcon_url()
                            appData.screenTitle = navigationModel.getScreen_name()
                            appData.key = navigationModel.getValue()
                            // The terms entry is also stored on its own under pref_tnc. Its
                            // targetUrl must be non-null, or the !! throws and ends all later
                            // steps.
                            if (navigationModel.getValue().equals("tnc"))
                                DCSharedPrefUtils.getInstance().savePreferences("pref_tnc", navigationModel.targetUrl!!)
                            appData.name = navigationModel.getName()
                            appData.targetUrl = navigationModel.targetUrl
                            drawerAppDataList.add(appData)
                        }
                    }
                    DCSharedPrefUtils.getInstance().saveArrayListasJsonString2("pref_drawer", drawerAppDataList)

                    try {
                        // Trending search entries copy only icon, title, key and name, not
                        // targetUrl. A missing list saves an empty one.
                        val resultListSearchTrending: ArrayList<NavigationBModel> = ArrayList()
                        data?.search_trend?.let {
                            for (dataObject in it) {
                                val appData = NavigationBModel()
                                appData.badgeCount = 0
                                appData.imageUrl = dataObject.getIcon_url()
                                appData.screenTitle = dataObject.getScreen_name()
                                appData.key = dataObject.getValue()
                                appData.name = dataObject.getName()
                                resultListSearchTrending.add(appData)
                            }
                        }
                        DCSharedPrefUtils.getInstance().saveArrayListasJsonString2("pref_search_trend", resultListSearchTrending)
                    } catch (e: Exception) {
                        TAG
                    }
                    try {
                        // The title and the email share one try, so a null CME title leaves the
                        // support email unsaved as well.
                        val cmeTtle = data?.pageInfo?.getCme()?.cme_download_title
                        DCSharedPrefUtils.getInstance().savePreferences("pref_cme_download_title", cmeTtle!!)
                        DCSharedPrefUtils.getInstance().savePreferences("pref_support_email", data?.pageInfo?.getSupport()?.supportEmail!!)
                    } catch (e: Exception) {
                        TAG
                    }

                    try {
                        val call = data?.pageInfo?.getCall()
                        // Calling is enabled only when isCallEnabled equals 1. A missing call
                        // section or any other value stores false.
                        DCSharedPrefUtils.getInstance().savePreferencesForBoolean(
                            "pref_key_calling_enabled", (call?.isCallEnabled == 1))
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // chat config update
                    try {
                        // Chat is hidden only when hideChat is exactly "1". A null value makes the
                        // null-safe equals return false.
                        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_key_hide_chat", data?.pageInfo?.getChat()?.hideChat.equals("1"))
                        // Plain let, without ?., runs the block even when the config is null, so
                        // the null case reaches the maintenance branch below.
                        data?.pageInfo?.getChat()?.samvaadConfig.let {
                            // A missing config, or an empty host or session_key, sets the
                            // maintenance flag. Otherwise the config goes to DCSamvaadInitialize.
                            // This method only ever writes the flag as true.
                            if (it == null || (it.host.isEmpty() || it.session_key.isEmpty())) {
                                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_key_samvaad_maintenance", true)
                            } else {
                                DCSamvaadInitialize.instance.initSamvaadConfig(it)
                            }
                        }

                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
                    try {
                        // Each nav_new entry is matched case-insensitively against known values,
                        // for example "Journal" matches "journal". A match picks the icon, the
                        // first matching branch wins, and unknown values are dropped. The tabs
                        // keep the server's order.
                        val bottomTabAppBModelList: ArrayList<BottomTabAppBModel> = ArrayList()
                        data?.nav_new?.let {
                            for (dataObject in it) {
                                if ("gr".equals(dataObject.getValue(), ignoreCase = true)) {

                                    // Every tab is built with the same fixed arguments 1, 0, ""
                                    // and ""; only the icon and the entry's own fields differ.
                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_home_v1_5, 1, 0, "", "")
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                } else if ("journal".equals(dataObject.getValue(), ignoreCase = true)) {

                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_articles_v1_5, 1, 0, "", "")
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                } else if ("survey".equals(dataObject.getValue(), ignoreCase = true)) {

                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_survey_v1_5, 1, 0, "", "")
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                }
                                 else if ("doctalk".equals(dataObject.getValue(), ignoreCase = true)) {

                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_webinar_v1_5, 1, 0, "", "")
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                } else if ("webinar".equals(dataObject.getValue(), ignoreCase = true)) {

                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_webi_v1_5, 1, 0, "", "")
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                }
                                else if ("channel".equals(dataObject.getValue(), ignoreCase = true)) {

                                    // Channel entries reach this branch and get the articles icon,
                                    // the same one journal uses.
                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_articles_v1_5, 1, 0, "", "")
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                } else if ("event".equals(dataObject.getValue(), ignoreCase = true)) {

                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_event_v1_5, 1, 0, "", "")
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                }
                                else if ("channel".equals(dataObject.getValue(), ignoreCase = true)) {

                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_channel_v1_5, 1, 0, "", "")
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                }
                                else if ("cme".equals(dataObject.getValue(), ignoreCase = true)) {

                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_cme_v1_5, 1, 0, "", "")
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                }
                                else if ("connection".equals(dataObject.getValue(), ignoreCase = true)) {

                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_connection_v1_5, 1, 0, "", "")
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                }
                                else if ("tool".equals(dataObject.getValue(), ignoreCase = true)) {

                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_explore_v1_5, 1, 0, "", "")

                                        bottomTabAppBModelList.add(bottomTabAppBModel)

                                }
                                else if ("profile".equals(dataObject.getValue(), ignoreCase = true)) {

                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_profile_v1_5, 1, 0, "", "")

                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                }

                                else if ("gr_filter".equals(dataObject.getValue(), ignoreCase = true)) {

                                    // This icon comes from the shared resource library's R, not
                                    // from the module's own R.
                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), ResourceR.drawable.ic_gr_filter, 1, 0, "", "")
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                }
                                else if ("community".equals(dataObject.getValue(), ignoreCase = true)) {

                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_community_v1_5, 1, 0, "", "")
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                }
                                else if ("chats".equals(dataObject.getValue(), ignoreCase = true)) {

                                    // Chats also take their icon from the resource library's R.
                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), ResourceR.drawable.ic_chat_gray, 1, 0, "", "")
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                }else if ("dx".equals(dataObject.getValue(), ignoreCase = true)) {

                                    // Only the dx tab passes the entry's targetUrl as the last
                                    // argument; every other tab passes an empty string.
                                    val bottomTabAppBModel = BottomTabAppBModel(dataObject.getValue(), dataObject.getName(), dataObject.getScreen_name(), R.drawable.ic_bottom_menu_dx_new, 1, 0, "", dataObject.targetUrl)
                                    bottomTabAppBModelList.add(bottomTabAppBModel)

                                }
                            }
                        }

                        // The list is saved even when empty. If building it throws, this write is
                        // skipped and the old bottom bar stays stored.
                        DCSharedPrefUtils.getInstance().saveArrayListasJsonString2("pref_bottombar", bottomTabAppBModelList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        TAG
                        e.message
                    }
                    } catch (ex: Exception) {
                        // This catch is reached when the parse fails or an unguarded step throws.
                        // Whatever was saved before that point stays saved.
                        ex.printStackTrace()
                        TAG
                        ex.message
                    }
                    // The listener gets the original raw arguments, not the parsed model, so
                    // callers must parse the reply again if they need its data.
                    listener.onSuccess(code, status, t, gsonString)
                } catch (ex: Exception) {
                    TAG
                    ex.message
                    // Even when processing threw, the caller is still told the request succeeded,
                    // with the same arguments.
                    listener.onSuccess(code, status, t, gsonString)
                }
            }
        })
    }
}
