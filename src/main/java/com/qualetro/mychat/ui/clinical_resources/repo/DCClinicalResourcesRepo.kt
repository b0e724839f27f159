/*
 * Fetches clinical resource data from the backend and reports request progress by posting
 * DCEnumAnnotation values into the MutableLiveData given to the constructor. Each public method
 * builds a parameter map with DCNetworkRequestBuilder and creates a DCNetworkBase, calling
 * initializeService and then updateServiceForMagistrate. It then issues the call with a retry
 * callback that re-invokes the same method with the same arguments. Successful responses arrive as
 * a JSON string, which Gson (and org.json for the list call) turns into model objects before they
 * are handed to the caller's listener.
 */
package com.qualetro.mychat.ui.clinical_resources.repo

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCArticleSuggestionResponse
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.feed.DcFeedDetailFullScreenActivity
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * The enumAnnotation LiveData is the only channel for progress states, so whoever observes it sees
 * every value posted by all three requests made through this instance.
 */
class DCClinicalResourcesRepo(var enumAnnotation: MutableLiveData<DCEnumAnnotation>) {

    companion object {
        private val TAG = "DCClinicalResourcesRepo"
    }

    /**
     * This is a getter, so it is evaluated on each read against whatever activity is current at
     * that moment, not once at construction.
     */
    private val screenName: Int
        get() = if (ApplicationLifecycleManager.mActivity is DcFeedDetailFullScreenActivity) {
            R.string.analytic_screen_feed_detail
        } else {
            R.string.analytic_screen_journal_detail
        }

    fun getArticleSuggestions(
        index: Int = 0,
        limit: Int,
        sortType: Int = 0,
        filterType: Int = 0,
        listener: DCNetworkRequest.IOnResponse,
        isToShowLoader: Boolean = true
    ) {
        // With the default isToShowLoader of true, 1 is posted before the request; passing false
        // leaves the observed state untouched until success or a parse error.
        if (isToShowLoader) CallbackHelper.postEnumValue(enumAnnotation,1)
        val map: HashMap<String, Any?> = DCNetworkRequestBuilder.getArticleSuggestion(index, limit, sortType, filterType)
        // The request is built against the current activity held by ApplicationLifecycleManager,
        // and the base service is fully configured inside apply before being handed over.
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            DCNetworkBase(
                DCEnumAnnotation(73),
                ApplicationLifecycleManager.mActivity
            ).apply {
                initializeService()
                updateServiceForMagistrate()
            },
            RetrofitUrlPathUtil.GET_ARTICLE_SUGGESTIONS, DCEnumAnnotation(1),
            map, false, object : MagistrateRetryCallback {
                override fun onRetry() {
                    // A retry reissues the call with the same arguments, so the loading state is
                    // posted again when isToShowLoader is set.
                    getArticleSuggestions(
                        index,
                        limit,
                        sortType,
                        filterType,
                        listener,
                        isToShowLoader
                    )
                }
            }).callService(object : DCNetworkRequest.IOnResponse {
            // Neither exceptions nor failures post a new state in this method, so the LiveData
            // keeps whatever value was last posted.
            override fun onException(throwable: Throwable?) {
                listener.onException(throwable)
            }

            override fun onFailed(code: Int?, responseString: String?, responseObject: Any?, requestData: String?) {
                listener.onFailed(
                    code,
                    responseString,
                    responseObject,
                    requestData
                )
            }

            override fun onSuccess(code: Int?, responseString: String?, resposeObject: Any?, requestData: String?) {
                // The listener is called before 3 is posted, so if the listener itself throws, the
                // catch below also calls onException and posts 2; the caller then sees both
                // onSuccess and onException.
                try {
                    listener.onSuccess(
                        code,
                        responseString,
                        Gson().fromJson(
                            (resposeObject as String),
                            DCArticleSuggestionResponse::class.java
                        ),
                        requestData
                    )
                    enumAnnotation.postValue(DCEnumAnnotation(3))
                } catch (e: Exception) {
                    listener.onException(e)
                    CallbackHelper.postEnumValue(enumAnnotation,2)
                }

            }
        })
    }

    /**
     * A non-null, non-zero id takes precedence; for example id = 0 or id = null sends the request
     * by safeUrl instead, and articleTypeId is only used on the id path.
     */
    fun getClinicalResourcesDetail(id: Int? = 0, safeUrl: String? = "",
                                   listner: DCNetworkRequest.IOnResponse,
                                   articleTypeId: Int = -1
    ) {
        // Unlike getArticleSuggestions, this always posts 1 with no option to skip it, and the
        // retry path posts it again.
        CallbackHelper.postEnumValue(enumAnnotation,1)
        var map:HashMap<String, Any?>? = null
        if (null != id && id != 0){
            map = DCNetworkRequestBuilder.getClinicalResourcesDetailFromId(id, articleTypeId)
        }else{
            // FROM SAFE URL
            map = DCNetworkRequestBuilder.getClinicalResourcesDetailFromSafeUrl(safeUrl)
        }

        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            DCNetworkBase(
                DCEnumAnnotation(59),
                ApplicationLifecycleManager.mActivity
            ).apply {
                initializeService()
                updateServiceForMagistrate()
            },
            RetrofitUrlPathUtil.GET_CLINICAL_RESOURCE_DETAIL,
            DCEnumAnnotation(1),
            map, false, object : MagistrateRetryCallback {
                override fun onRetry() {
                getClinicalResourcesDetail(
                    id,
                    safeUrl,
                    listner,
                    articleTypeId
                )
                }
            }).callService(object : DCNetworkRequest.IOnResponse {
            // Here an exception posts 2 before forwarding, while onFailed below forwards without
            // posting any state.
            override fun onException(throwable: Throwable?) {
                CallbackHelper.postEnumValue(enumAnnotation,2)
                listner.onException(throwable)
            }

            override fun onFailed(code: Int?, responseString: String?, responseObject: Any?, requestData: String?) {
                listner.onFailed(
                    code,
                    responseString,
                    responseObject,
                    requestData
                )
            }

            // resposeObject must be a String holding JSON for DCClinicalResourcesBModel; a cast or
            // parse error is routed to onException and posts 2.
            override fun onSuccess(code: Int?, responseString: String?, resposeObject: Any?, requestData: String?) {
                try {
                    listner.onSuccess(
                        code,
                        responseString,
                        Gson().fromJson(
                            (resposeObject as String),
                            DCClinicalResourcesBModel::class.java
                        ),
                        requestData
                    )
                    enumAnnotation.postValue(DCEnumAnnotation(3))
                } catch (e: Exception) {
                    listner.onException(e)
                    CallbackHelper.postEnumValue(enumAnnotation,2)
                }

            }
        })
    }


    /**
     * The offset is dereferenced with !! when isNewRefreshRequest is false, so a null offset
     * throws there; on a refresh no progress state is posted before the call.
     */
    fun getClinicalResourcesList(type : ArrayList<String>, offset: Int?,
                                 specilityFilter:ArrayList<DCFilterChildBModel>?,
                                 listner: OnGlobalCallWithOffsetListener, isSingleTabRequested: Boolean,
                                 isNewRefreshRequest: Boolean = false
    ){
        if(!isNewRefreshRequest){
            // Example: offset = 2 posts 8, offset = 1 or 0 posts 1.
            if(offset!! > 1){
                CallbackHelper.postEnumValue(enumAnnotation, 8)
            }else
                CallbackHelper.postEnumValue(enumAnnotation,1)
        }

        val allTabs_Str : String
        val specialityTabs_Str : String

        val jsonArrayTabs = JsonArray()
        // Duplicate tab names are dropped while keeping first-seen order, so ["a", "b", "a"] is
        // sent as ["a","b"]; an empty list sends "".
        allTabs_Str = if (type.size > 0){
            for (txtTab in type) {
                val jsonTxtTab = JsonPrimitive(txtTab)
                if (!jsonArrayTabs.contains(jsonTxtTab)) {
                    jsonArrayTabs.add(txtTab)
                }
            }
            jsonArrayTabs.toString()
        }else{
            ""
        }

        val jsonArrayFilter = JsonArray()
        // Filter values are added as given with no duplicate check; a null or empty filter list
        // sends "".
        specialityTabs_Str = if (specilityFilter != null && specilityFilter.size > 0){
            for (filter in specilityFilter) {
                jsonArrayFilter.add(filter.getValue())
            }
            jsonArrayFilter.toString()
        }else{
            ""
        }

        val map: HashMap<String, Any?> = DCNetworkRequestBuilder.getClinicalResourcesList(allTabs_Str, offset, specialityTabs_Str)
        val callBack = object : DCNetworkRequest.IOnResponse {
            // Stays 0 until onSuccess has parsed a non-empty tab list, and is passed to
            // DCGlobalUtil.errorWorkListApi by both error paths.
            var totalTabs = 0

            override fun onException(throwable: Throwable?) {
                DCGlobalUtil.errorWorkListApi(enumAnnotation, totalTabs, listner, TAG)
            }

            override fun onFailed(code: Int?, responseString: String?, responseObject: Any?, requestData: String?) {
                DCGlobalUtil.errorWorkListApi(enumAnnotation, totalTabs, listner, TAG)
            }

            override fun onSuccess(code: Int?, responseString: String?, resposeObject: Any?, requestData: String?) {
                val tabDataBModel : List<DCTabDataBModel>
                val jsonArray : JSONArray

                try {
                    val jsonObject = JSONObject(resposeObject as String)
                    val gson = Gson()
                    // getJSONArray throws if "clinical_notes" is absent or not an array, which the
                    // catch below reports through onError.
                    jsonArray = jsonObject.getJSONArray("clinical_notes")
                    tabDataBModel = gson.fromJson<Any>(jsonArray.toString(), object : TypeToken<List<DCTabDataBModel>>() {}.type) as List<DCTabDataBModel>
                    // An empty tab array posts 4 and returns an empty list with offset 0, skipping
                    // the dispatch logic below.
                    if (tabDataBModel.size == 0){
                        enumAnnotation.postValue(DCEnumAnnotation(4))
                        listner.onSuccess(ArrayList<DCClinicalResourcesBModel>(), 0, "")
                        return
                    }

                    totalTabs = tabDataBModel.size
                    // Both tabDataBModel and jsonArray come from the same array, so index i lines
                    // up between them; a missing entry or "list" throws and is handled by the
                    // catch.
                    val maxTabSize = jsonArray.length()
                    for (i in 0 until maxTabSize){
                        val clinicalResBModel =
                                gson.fromJson<Any>(jsonArray.optJSONObject(i).optJSONArray("list").toString(),
                                        object : TypeToken<List<DCClinicalResourcesBModel>>() {}.type) as List<DCClinicalResourcesBModel>

                        for(res in clinicalResBModel)
                            // Every resource in a tab gets a header built from the localized k625
                            // template with that tab's label substituted.
                            res.headerText = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.instance.k625,tabDataBModel[i].label)
                        tabDataBModel[i].list = clinicalResBModel
                    }

                    // All tabs share the same specilityFilter list reference, which may be null.
                    for(tab in tabDataBModel)
                        tab.specialityFilter = specilityFilter
                }
                catch (e: Exception) {
                    listner.onError(e)
                    CallbackHelper.postEnumValue(enumAnnotation,2)
                    return
                }
                try {
                    // Only the case of exactly one requested type with isSingleTabRequested false
                    // returns a single tab's list; every other case returns all tabs with offset
                    // 0.
                    if (type.size != 0){
                        if (!isSingleTabRequested){
                            if (type.size == 1){
                                // Example: type = ["x"] and offset = 1 with tab "x" having an
                                // empty list posts 4; if no tab key equals "x", neither the
                                // listener nor the LiveData is updated.
                                for(tab in tabDataBModel) {
                                    if (tab.key!!.equals(type[0])) {
                                        if (offset != null && offset == 1){
                                            if (tab.list == null || tab.list?.size == 0){
                                                enumAnnotation.postValue(DCEnumAnnotation(4))
                                            }else{
                                                enumAnnotation.postValue(DCEnumAnnotation(3))
                                            }
                                        }else{
                                            enumAnnotation.postValue(DCEnumAnnotation(3))
                                        }
                                        // The matching tab's own offset is passed back, and a null
                                        // offset or null key throws into the catch below.
                                        listner.onSuccess(tab.list as Any, tab.offset !!, "")
                                    }
                                }
                            }else{
                                enumAnnotation.postValue(DCEnumAnnotation(3))
                                listner.onSuccess(tabDataBModel, 0, "")
                            }
                        }else{
                            enumAnnotation.postValue(DCEnumAnnotation(3))
                            listner.onSuccess(tabDataBModel, 0, "")
                        }
                    }else{
                        enumAnnotation.postValue(DCEnumAnnotation(3))
                        listner.onSuccess(tabDataBModel, 0, "")
                    }
                } catch (e: Exception) {
                    listner.onError(e)
                    CallbackHelper.postEnumValue(enumAnnotation,2)
                    return
                }

            }
        }

        // The request uses the same base annotation value as the detail call, and the retry
        // repeats isNewRefreshRequest so the pre-request posting logic runs the same way again.
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            DCNetworkBase(
                DCEnumAnnotation(59),
                ApplicationLifecycleManager.mActivity
            ).apply {
                initializeService()
                updateServiceForMagistrate()
            },
            RetrofitUrlPathUtil.CLINICAL_RESOURCES_LIST,
            DCEnumAnnotation(1),
            map, false, object : MagistrateRetryCallback {
                override fun onRetry() {
                getClinicalResourcesList(type,offset,specilityFilter,listner,isSingleTabRequested, isNewRefreshRequest)

                }
            }).callService(callBack)
    }
}
