/*
 * Runs background tasks tied to app start and home screens. It drives the Play flexible in-app
 * update and turns an info_update list into refresh flags by comparing server timestamps with
 * stored ones. It copies feature flags from a config JSON into shared preferences and rewrites
 * stored bottom-bar icons from badge tags. It also sends fire-and-forget init and tutorial-log
 * requests, fetches nudges after an optional maintenance check, and shapes mixed nudge lists for
 * display. Shared preferences (DCSharedPrefUtils) and ApplicationLifecycleManager.mActivity are
 * the state every part leans on, so most methods need an attached activity when they run.
 */
package com.qualetro.mychat.ui

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.quarero.samvaad.utils.DCSamvaadCache
import com.example.docquitybottombar.BottomTabAppBModel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.samvaad.SamvaadCore
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.ui.app_maintenance.DCAppMaintenanceManager
import com.qualetro.mychat.ui.master.bModel_api.InfoUpdateBModel
import com.qualetro.mychat.ui.master.bModel_api.NewTagBModel
import com.qualetro.mychat.ui.model.DcNudgeBModel
import com.qualetro.mychat.ui.model.DcNudgeHeaderBModel
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.util.RefreshNudgeManager
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.subjects.PublishSubject
import src.dcapputils.model.appconfig.Maintenance
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCBackgroundRepo(var enumAnnotation: MutableLiveData<DCEnumAnnotation> = MutableLiveData()) {
    var TAG: String? = "DCBackgroundRepo"
    /**
     * A PublishSubject only delivers values emitted after a subscriber attaches, so listeners must
     * subscribe before an emission they care about.
     */
    val stringUpdatedSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Play Core's completeUpdate installs the already downloaded flexible update, which restarts
     * the app, so call it only after the install state reaches DOWNLOADED.
     */
    fun popupSnackbarForCompleteUpdate(appUpdateManager: AppUpdateManager) {
        appUpdateManager.completeUpdate()
    }

    /**
     * The update info is fetched asynchronously, and everything happens in its success listener.
     * The flow starts only when an update is available and FLEXIBLE is allowed. The activity then
     * gets the result under request code 15.
     */
    fun inAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(ApplicationLifecycleManager.mActivity)
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager!!.getAppUpdateInfo()
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            //For flexible update use AppUpdateType.FLEXIBLE
            if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        ) && (appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                ))
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    ApplicationLifecycleManager.mActivity,
                    15
                )
            }
            // The listener removes itself on each terminal state (DOWNLOADED, FAILED, CANCELED) so
            // it does not stay attached to the manager. Only DOWNLOADED goes on to complete the
            // install.
            val installListner = object : InstallStateUpdatedListener {
                override fun onStateUpdate(installState: InstallState) {
                    if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                        appUpdateManager.unregisterListener(this)
                        popupSnackbarForCompleteUpdate(appUpdateManager)
                    } else if (installState.installStatus() == InstallStatus.FAILED || installState.installStatus() == InstallStatus.CANCELED) {
                        appUpdateManager.unregisterListener(this)
                    }
                }
            }
            // Registration uses the same condition as starting the flow, so the listener exists
            // only when a flexible download was actually requested.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                appUpdateManager.registerListener(installListner)
            }
        }
    }

    fun processInfoUpdates(jsonData: JSONObject, appInitText: String?) {
        var arrList = ArrayList<InfoUpdateBModel>()
        // Any exception aborts the rest of the method silently. For example, a missing
        // "info_update" makes optJSONArray return null and toString throw. Flags raised before the
        // failure stay raised.
        try {
            val arrInfo = jsonData.optJSONArray("info_update")
            val infoUpdateBModelListType = object : TypeToken<ArrayList<InfoUpdateBModel?>?>() {}.type
            arrList = Gson().fromJson(arrInfo.toString(), infoUpdateBModelListType)

            // These four keys fix both which entries are acted on and the order they are handled
            // in. Entries with any other key are dropped.
            val flOD= arrayOf<String?>("master", "profile_foreground", "background_master", "profile_background")

            val arrList2= arrayListOf<String?>(*flOD)

            val arrLisModel= arrayListOf<InfoUpdateBModel>()

            // keep the updates in the order of the keys above
            for (model in arrList2) {

                // Each info entry is matched against every key. Two server entries with the same
                // key are both kept and both processed.
                for (info in arrList) {

                   if (model== info.getKey()){
                       arrLisModel.add(info)
                   }

                }

            }

            // A flag is raised whenever the parsed server timestamp differs from the stored one,
            // not only when it is newer. Example: stored 1000, server 2000 raises the flag, and
            // stored 2000, server 1000 raises it too. The two foreground flags also carry
            // appInitText, while the background flags do not.
            for (model in arrLisModel) {
                when (model.getKey()) {
                    "master" -> {
                        val masterLastUpdate = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("pref_master")
                        if (DateUtil.getTimestampFromDate(model.getLastUpdate()) != masterLastUpdate) {
                            RefreshNudgeManager.setMasterForegroundUpdateAvailable(true, appInitText)
                        }
                    }
                    "profile_foreground" -> {
                        val profileForegroundLastUpdate = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("pref_profile_foreground")
                        if (DateUtil.getTimestampFromDate(model.getLastUpdate()) != profileForegroundLastUpdate) {
                            RefreshNudgeManager.setProfileForegroundUpdateAvailable(true, appInitText)
                        }
                    }
                    "background_master" -> {
                        val backgroundMasterLastUpdate = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("pref_background_master")
                        if (DateUtil.getTimestampFromDate(model.getLastUpdate()) != backgroundMasterLastUpdate) {
                            RefreshNudgeManager.setBackgroundMasterUpdateAvailable(true)
                        }
                    }
                    "profile_background" -> {
                        val profileBackgroundLastUpdate = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("pref_profile_background")
                        if (DateUtil.getTimestampFromDate(model.getLastUpdate()) != profileBackgroundLastUpdate) {
                            RefreshNudgeManager.setProfileBackgroundUpdateAvailable(true)
                        }
                    }
                }
            }
            val masterLastUpdate = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("pref_master")
            val backgroundMasterLastUpdate = DCSharedPrefUtils.getInstance().getFromPreferencesLongval("pref_background_master")
        } catch (ignore: Exception) {
        }
    }

    /**
     * jsonData must be non-null because the !! throws otherwise. When the key is present, 0 stores
     * false and any other integer stores true. optInt yields 0 for a non-numeric value, so that
     * case stores false. When the key is absent, the stored value is left as it was.
     */
    fun enablePipInApp(jsonData: JSONObject?) {
        if(jsonData!!.has("is_pip_enabled")){
            if(jsonData.optInt("is_pip_enabled")==0){
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("PREF_IS_PIP_ENABLED",false)
            }else{
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("PREF_IS_PIP_ENABLED",true)
            }
        }
        // The players' PiP controls follow the stored flag.
        DCGlobalDataHolder.setIsToEnablePipModeGlobal(DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("PREF_IS_PIP_ENABLED"))
    }

    /**
     * Uses the same 0/non-zero rule as enablePipInApp, but only the preference is written and no
     * global holder is updated.
     */
    fun enablePipTutorial(jsonData: JSONObject?) {
        if(jsonData!!.has("is_pip_tutorial_enabled")){
            if(jsonData.optInt("is_pip_tutorial_enabled")==0){
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("PREF_IS_PIP_TUTORIAL_ENABLED",false)
            }else{
                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("PREF_IS_PIP_TUTORIAL_ENABLED",true)
            }
        }

    }

    fun saveWebinarContinueWatchSpanInSharedPref(jsonData: JSONObject?) {

        // optInt returns 0 when the key is missing, so a config without it overwrites any earlier
        // span with "0".
        var webinarContinueWatchSpan = jsonData!!.optInt("webinar_continue_watch_span")

        // The span is stored as a string, so readers must parse it back to a number.
        DCSharedPrefUtils.getInstance().savePreferences("webinar_continue_watch_span", webinarContinueWatchSpan.toString())

    }


    fun connectToSamvaad() {
        // Connects only when all four cache values are set, so calling this before the cache is
        // filled does nothing.
        if (DCSamvaadCache.instance.getApplicationContext() != null && DCSamvaadCache.instance.versionName != null && DCSamvaadCache.instance.getAppName() != null && DCSamvaadCache.instance.eventListener != null) {
            SamvaadCore.instance.connect(null)
        }
    }

    fun updateImageForBottomBar(newBadgeArray: ArrayList<NewTagBModel>) {
        // An empty badge list leaves the stored bottom bar untouched.
        if (newBadgeArray.size > 0) {
            var arrBottombarModel:ArrayList<BottomTabAppBModel>?= ArrayList();

            // The list starts empty, so the stored "pref_bottombar" JSON is always read here.
            if (arrBottombarModel?.isEmpty() == true || arrBottombarModel==null) {
                var strBottomBar = DCSharedPrefUtils.getInstance().getArrayListasJSOn("pref_bottombar")
                val type = object : TypeToken<ArrayList<BottomTabAppBModel?>?>() {}.type
                if (strBottomBar != null) {
                    arrBottombarModel=Gson().fromJson(strBottomBar, type)
                }
            }



            // A missing preference leaves the list empty, and the method stops here without
            // writing anything.
            if (arrBottombarModel?.size== 0) {
                return
            }


            // Every pass walks the same tab objects, so image changes from earlier tags carry into
            // later saves. Example: tags A and B over tabs [A, B, C] give a first save with A's
            // image and a final save with both A's and B's images. A tag whose images is null sets
            // the matching tab's imageUrl to null.
            for (tagBModel in newBadgeArray) {

               var arrBottombarModelTemp:ArrayList<BottomTabAppBModel> = ArrayList<BottomTabAppBModel>()
                if (arrBottombarModel != null) {
                    for (bottomTabAppBModel in arrBottombarModel) {

                        if(bottomTabAppBModel.value== tagBModel.getIdentifier()){
                            bottomTabAppBModel.imageUrl=tagBModel.images?.bottom_navigation_bar
                        }
                        arrBottombarModelTemp.add(bottomTabAppBModel)

                    }
                }

                DCSharedPrefUtils.getInstance().removeKey("pref_bottombar");
                DCSharedPrefUtils.getInstance().saveArrayListasJsonString2("pref_bottombar", arrBottombarModelTemp);

            }

        }
    }


    /**
     * The init request needs the advertising ID first, so it is sent from inside the ID callback.
     */
    fun initApp(listener: OnGlobalCallWithOffsetListener? = null) {
        // initialize base instance
        val enumAnnotation = DCEnumAnnotation(43)
        val base = DCNetworkBase(enumAnnotation, ApplicationLifecycleManager.mActivity)

        base.initializeService()
        getAdvertisingID(object : OnGlobalDataListener {
            override fun onResponse(value: Any) {
                try {
                    // A non-String result falls back to an empty ID instead of failing the cast.
                    val AdId = value as? String ?: ""
                    val parmas = DCNetworkRequestBuilder.appIniit(AdId)
                    val call = DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.INIT_APP, DCEnumAnnotation(1),parmas)
                    // The callbacks are empty, so the init response has no effect in this class.
                    call.callService(object : DCNetworkRequest.IOnResponse {
                        override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        }

                        override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        }

                        override fun onException(t: Throwable?) {
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * When a maintenance refresh is due, nudges are fetched only after it succeeds and only if no
     * maintenance window is active. A failed refresh means no nudges are fetched on this call.
     */
    fun getNudgeList(offset: Int? = 1, listener: OnGlobalCallWithOffsetListener) {
        val helper = DCAppMaintenanceManager
        if (helper.checkForMaintenanceUpdate()) {
            helper.callApiForMaintenanceUpdate(object : DCAppMaintenanceManager.DCUpdateMaintenanceCallback {
                override fun onUpdateSuccess(maintenance: Maintenance) {
                    if (DCAppMaintenanceManager.isMaintenanceWindowActive()) {
                        return
                    }
                    getNudgeData(offset, listener)
                }

                override fun onUpdateFailed() {}
            })
        } else {
            getNudgeData(offset, listener)
        }
    }

    /**
     * Api call to get nudge list data
     * @param offset Pagination offset
     * @param listener To send data
     */
    fun getNudgeData(offset: Int? = 1, listener: OnGlobalCallWithOffsetListener) {
        // If user not logged in so don't call api
        if(!DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("isloggedinUser"))return

        // The request runs 2000 ms later on the main thread. The foreground check happens at that
        // moment, not at call time, so a user who backgrounds the app within the delay gets no
        // request.
        Handler(Looper.getMainLooper()).postDelayed({
            if (ApplicationLifecycleManager.isAppInForeground()) {
                val params = DCNetworkRequestBuilder.getNudgeTootlip(offset, "static")
                val base = DCNetworkBase(DCEnumAnnotation(20), ApplicationLifecycleManager.mActivity)
                // The service is initialized before updateServiceForMagistrate is applied to the
                // same base.
                base.initializeService()
                base.updateServiceForMagistrate()
                val request = object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    }

                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    }

                    override fun onException(t: Throwable?) {
                    }
                }
                // A retry re-enters getNudgeData, so it repeats the login check and the 2-second
                // delay. The response itself is handled by NudgeDataCallback with the same offset
                // and listener.
                DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.NUDGE_TOOLTIP, DCEnumAnnotation(1), params, false, object : MagistrateRetryCallback {
                    override fun onRetry() {
                        getNudgeData(offset, listener)
                    }
                })
                    .callService(NudgeDataCallback(this, offset, listener))
            }
        }, 2000L)

    }

    /**
     * The ID is read from preferences first. Only a null or blank value triggers a fresh lookup.
     */
    private fun getAdvertisingID(onGlobalDataListener: OnGlobalDataListener) {
        var AdId: String? = ""
        /**
         * If Not saved in preference then save
         */
        AdId = DCSharedPrefUtils.getInstance().getFromPreferences("pref_advertisingID")
        if (AdId.isNullOrBlank()) {
            // AdvertisingIdClient blocks, so it runs in doInBackground, and the result reaches the
            // listener in onPostExecute on the main thread.
            val task = object : AsyncTask<Void, Void, String>() {
                override fun doInBackground(vararg params: Void?): String {
                    var advertisingId = ""
                    try {
                        // A null ID is saved as an empty string, which counts as blank, so the
                        // next call looks it up again.
                        advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(ApplicationLifecycleManager.mActivity).id ?: ""
                        DCSharedPrefUtils.getInstance().savePreferences("pref_advertisingID", advertisingId)
                    } catch (e: Exception) {
                        // On failure nothing is saved and the listener still receives an empty
                        // string.
                        e.printStackTrace()
                    }
                    return advertisingId
                }

                override fun onPostExecute(result: String) {
                    onGlobalDataListener.onResponse(result)
                }
            }
            task
                    .execute()
        } else {
            onGlobalDataListener.onResponse(AdId)
        }
    }

    fun updateTutorialLogs(type: String) {
        val params = DCNetworkRequestBuilder.getTutorialType(type)
        val enumAnnotation = DCEnumAnnotation(43)
        val base = DCNetworkBase(enumAnnotation, ApplicationLifecycleManager.mActivity)
        // The apiVersion is changed on this base's header before the service is initialized, so it
        // affects only this tutorial-log request.
        val requestHeader = base.requestHeader
        requestHeader.apiVersion = "4.3"
        base.initializeService()
        val call = DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.TUTORIAL_LOGS, DCEnumAnnotation(2),params)
        call.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
            }

            override fun onException(t: Throwable?) {
            }
        })
    }

    /**
     * The parser is chosen by productType. Any type not listed leaves productList as it was.
     * Parser errors can surface as JSONException to the caller.
     */
    @Throws(JSONException::class)
    fun parseMixList(model: DcNudgeBModel, dataList: JSONArray): DcNudgeBModel {

        when (model.productType) {
            9-> {
                model.productList = DCGlobalUtil.parseBanner(dataList)
            }
            24 -> {
                model.productList = DCGlobalUtil.parseDoctalk(null, dataList)
            }
            27 -> {
                model.productList = DCGlobalUtil.parseWebinar(null, dataList)
            }
            7 -> {
                model.productList = DCGlobalUtil.parseEvent(null, dataList)
            }
            1 -> {
                model.productList = DCGlobalUtil.parseFeed(null, dataList)
            }
            3 -> {
                model.productList = DCGlobalUtil.parseArticle(null, dataList)
            }
            33 -> {
                model.productList = DCGlobalUtil.parsePostCard(dataList)
            }
            25 -> {
                model.productList = DCGlobalUtil.parseSurvey(null, dataList)
            }
            8 -> {
                model.productList = DCGlobalUtil.parseCme(null, dataList)
            }

            10 -> {
                model.productList = DCGlobalUtil.parseChannel(null, dataList)
            }
            29 -> {
                model.productList = DCGlobalUtil.parseConnection(null, dataList)
            }
        }


        //add button as a last item of list

        try {
            // With elements present, the elements object is appended when it has at least one
            // button, and a header is then inserted at index 0. Example: [a, b] becomes [header,
            // a, b, elements]. A null productList makes both adds do nothing.
            if(model.elements !=null) {
                if(model.elements?.button != null && model.elements?.button?.size!! >0){

                    model.productList?.add(model.elements!!)
                }
                // The header takes the elements' subTitle as its title and their description, even
                // when there is no button to append.
                var headMix= DcNudgeHeaderBModel()
                headMix.title= model.elements?.subTitle
                headMix.description= model.elements?.description

                model.productList?.add(0, headMix)
            }

        } catch (e: Throwable) {
            // Errors while adding the extra items are only printed, so the model may be returned
            // with the button added but no header.
            e.printStackTrace()
        }


        return model;


    }



}
