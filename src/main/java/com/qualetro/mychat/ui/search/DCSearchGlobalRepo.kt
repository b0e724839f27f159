/*
 * Runs the search-related network calls: paged results, suggestions, term lookups, trends,
 * analytics posting and term saving. Each call builds its own DCNetworkBase and DCNetworkRequest
 * and answers through a listener passed in. Progress goes to the single MutableLiveData given to
 * the constructor, which every method except saveSearchTerms posts to, so observers see one shared
 * stream for all calls. Result and suggestion bodies are JSON whose mix_list sections become
 * DcGrandRoundBModel entries, with product_type choosing a DCGlobalUtil parser. Most methods pass
 * a MagistrateRetryCallback that simply calls the same method again with the same arguments.
 */
package com.qualetro.mychat.ui.search

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.search.model.DCSearchDataBModel
import com.qualetro.mychat.ui.search.model.DCSearchReportBModel
import com.qualetro.mychat.ui.search.model.DCSearchResultDataModel
import com.qualetro.mychat.ui.search.model.DCSearchTermBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * The only state kept is the progress LiveData and TAG, so calls do not depend on each other, but
 * overlapping calls post to the same LiveData and observers see whichever value was posted latest.
 */
class DCSearchGlobalRepo(var mProgressState: MutableLiveData<DCEnumAnnotation>) {
    private val TAG = DCSearchGlobalRepo::class.java.simpleName


    /**
     * Fetches one page of global results. page is forced with !!, so it must not be null; it
     * defaults to 1. The offset the server returns is handed back to the listener so the caller
     * can send it with the next request.
     */
    fun getSearchResult(page: Int? = 1, query: String?, pageSize: Int, searchType: String?, filterType: Int, offset: Int? = null, listener: OnGlobalCallWithOffsetListener) {
        // The response callback captures this value. It stays 0 unless the body parses far enough
        // to read offset, and that value is what both onSuccess and onError receive.
        var offsetToNextPage = 0

        // A first page posts progress value 1 and later pages post 8; for example, page 3 gives 8.
        if (page!! > 1) {
            CallbackHelper.postEnumValue(mProgressState, 8)
        } else {
            CallbackHelper.postEnumValue(mProgressState, 1)
        }
        // Both page and offset go into the request data built here, together with query, pageSize
        // and searchType.
        val headerData = DCNetworkRequestBuilder.getSearchGlobalList(page, query, pageSize, searchType, offset)
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(50), ApplicationLifecycleManager.mActivity)
        // The base is built fresh on every call, and the repository caches nothing.
        dcNetworkBase.initializeService()
        dcNetworkBase.updateServiceForMagistrate()
        // On retry the whole method runs again with the original arguments, which builds a new
        // network base and request.
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.SEARCH_GLOBAL, DCEnumAnnotation(1), headerData, false, object : MagistrateRetryCallback {
            override fun onRetry() {
                getSearchResult(page, query, pageSize, searchType, filterType, offset, listener)
            }

        })
        dcNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                // Exceptions and failed responses go to one DCGlobalUtil helper, which gets the
                // progress LiveData, filterType, the listener and TAG.
                DCGlobalUtil.errorWorkListApi(mProgressState, filterType, listener, TAG)
            }

            override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                DCGlobalUtil.errorWorkListApi(mProgressState, filterType, listener, TAG)
            }

            override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                try {
                    TAG
                    data
                    TAG
                    // A body that is not a String, or is blank, counts as an empty result rather
                    // than an error. The listener gets an empty list with offset 0, then page 1
                    // posts 10 and any other page posts 3.
                    if (data !is String || data.isBlank()) {
                        listener.onSuccess(arrayListOf<Any>(), offsetToNextPage, rawResponse)
                        if (page != 1) {
                            mProgressState.postValue(DCEnumAnnotation(3))
                        } else {
                            mProgressState.postValue(DCEnumAnnotation(10))
                        }
                        return
                    }
                    val mainObject = JSONObject(data)
                    val models: MutableList<DcGrandRoundBModel> = mutableListOf()
                    // The offset is read before the emptiness check, so an empty mix_list still
                    // reports the server's offset. optInt gives 0 when the key is absent.
                    offsetToNextPage = mainObject.optInt("offset")
                    val mixList = mainObject.optJSONArray("mix_list")
                    // This uses the same empty handling as above: page 2 with an empty mix_list
                    // posts 3, and page 1 posts 10.
                    if (mixList == null || mixList.length() <= 0) {
                        listener.onSuccess(arrayListOf<Any>(), offsetToNextPage, rawResponse)
                        if (page != 1) {
                            mProgressState.postValue(DCEnumAnnotation(3))
                        } else {
                            mProgressState.postValue(DCEnumAnnotation(10))
                        }
                        return
                    }
                    mixList?.let {
                        for (j in 0 until it.length()) {
                            val itrJsonObject = it.getJSONObject(j)
                            val model = DcGrandRoundBModel()
                            // The same text_highlight value fills both the model header and the
                            // header object that is passed to the parser.
                            model.header = itrJsonObject.optString("text_highlight")
                            model.productType = itrJsonObject.optInt("product_type")
                            val header = DcGrandRoundHeader()
                            header.headerTitle = itrJsonObject.optString("text_highlight")
                            model.flag = itrJsonObject.optString("flag")
                            header.isToShowHeader = false
                            header.isHeaderImage = false
                            // optJSONArray gives null when products is missing or not an array,
                            // and the parser receives that null.
                            val jsonArray = itrJsonObject.optJSONArray("products")
                            // the product type picks the parser for this section's products
                            when (model.productType) {
                                3 -> model.productList = DCGlobalUtil.parseArticle(header, jsonArray)
                                8 -> model.productList = DCGlobalUtil.parseCme(header, jsonArray)
                                10 -> model.productList = DCGlobalUtil.parseChannel(header, jsonArray)
                                24 -> model.productList = DCGlobalUtil.parseDoctalk(header, jsonArray)
                                27 -> model.productList = DCGlobalUtil.parseWebinar(header, jsonArray)
                                1 -> model.productList = DCGlobalUtil.parseFeed(header, jsonArray)
                                15 -> model.productList = DCGlobalUtil.parseDrug(header, jsonArray)
                                28 -> model.productList = DCGlobalUtil.parsePharma(header, jsonArray)
                                47 -> model.productList = DCGlobalUtil.parseCommunityData(header, jsonArray)
                                7 -> model.productList = DCGlobalUtil.parseEvent(header, jsonArray)
                                // Product type 25, like any type not listed, runs no parser, so
                                // productList keeps whatever value a new model starts with.
                                25 -> {
                                }
                                14 -> model.productList = DCGlobalUtil.parseConnection(header, jsonArray)
                                46 -> model.productList = DCGlobalUtil.parseEditorChoice(header, jsonArray)
                            }
                            // A section is dropped only when its product list is empty; a null
                            // list is kept. For example, size 0 is skipped, size 4 is added and
                            // null is added.
                            if (model.productList == null || model.productList?.size != 0) {
                                models.add(model)
                            }
                        }
                    }
                    // Progress 3 is posted before the listener is called, and sections keep their
                    // mix_list order.
                    mProgressState.postValue(DCEnumAnnotation(3))
                    listener.onSuccess(models, offsetToNextPage, rawResponse)
                } catch (e: Exception) {
                    TAG
                    // Any parse error, such as a mix_list item that is not an object, posts 2 and
                    // passes the server message (or an empty string) with whatever offset had been
                    // read by then.
                    mProgressState.postValue(DCEnumAnnotation(2))
                    listener.onError(msg ?: "", offsetToNextPage)
                }
            }
        })
    }

    /**
     * Loads suggestions with an empty parameter map. The body is read twice, once whole by Gson
     * and once by hand for its mix_list sections, and both results go to the listener together in
     * a DCSearchResultDataModel.
     */
    fun getSearchSuggestions(listner: OnGlobalCallListener) {
        mProgressState.postValue(DCEnumAnnotation(1))
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(50), ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        dcNetworkBase.updateServiceForMagistrate()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.SEARCH_SUGGESTIONS, DCEnumAnnotation(1), HashMap(), false, object : MagistrateRetryCallback {
            override fun onRetry() {
                getSearchSuggestions(listner)
            }

        })
        dcNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                mProgressState.postValue(DCEnumAnnotation(3))
                listner.onError(Any())
            }

            override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                mProgressState.postValue(DCEnumAnnotation(3))
                listner.onError(Any())
            }

            override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                val gson = Gson()
                // This stays a plain Any when data is null. The String check below then sends that
                // case to onError, so the cast further down only runs after the Gson parse.
                var searchDataBModel: Any = Any()
                val modelList: ArrayList<Any> = arrayListOf()
                if (data != null) {
                    try {
                        // The whole body is also read as DCSearchDataBModel. If this fails,
                        // progress 2 is posted, the listener gets onError and nothing more is
                        // parsed.
                        searchDataBModel = gson.fromJson(data.toString(), DCSearchDataBModel::class.java)
                    } catch (ex: Exception) {
                        TAG
                        mProgressState.postValue(DCEnumAnnotation(2))
                        listner.onError(msg ?: "")
                        return
                    }
                }
                try {
                    TAG
                    data
                    TAG
                    // When data is not a String or is blank, progress 3 is posted and the
                    // listener gets onError.
                    if (data is String) {
                        if (data.isBlank()) {
                            mProgressState.postValue(DCEnumAnnotation(3))
                            listner.onError(Any())
                            return
                        }
                        val mainObject = JSONObject(data)
                        val mixList = mainObject.optJSONArray("mix_list")
                        // Unlike getSearchResult, only four product types are parsed here and
                        // every section is added, even one with an empty or unparsed product list.
                        // A missing mix_list still succeeds, with an empty model list.
                        mixList?.let {
                            for (j in 0 until it.length()) {
                                val itrJsonObject = it.getJSONObject(j)
                                val model = DcGrandRoundBModel()
                                model.header = itrJsonObject.optString("text_highlight")
                                model.productType = itrJsonObject.optInt("product_type")
                                val header = DcGrandRoundHeader()
                                header.headerTitle = itrJsonObject.optString("text_highlight")
                                model.flag = itrJsonObject.optString("flag")
                                header.isToShowHeader = false
                                header.isHeaderImage = false
                                val jsonArray = itrJsonObject.optJSONArray("products")
                                when (model.productType) {
                                    3 -> model.productList = DCGlobalUtil.parseArticle(header, jsonArray)
                                    8 -> model.productList = DCGlobalUtil.parseCme(header, jsonArray)
                                    24 -> model.productList = DCGlobalUtil.parseDoctalk(header, jsonArray)
                                    27 -> model.productList = DCGlobalUtil.parseWebinar(header, jsonArray)
                                }
                                modelList.add(model)
                            }
                        }
                        // Here the listener is called before progress 3 is posted, the reverse of
                        // the order in getSearchResult.
                        listner.onSuccess(DCSearchResultDataModel(searchDataBModel as DCSearchDataBModel, modelList))
                        mProgressState.postValue(DCEnumAnnotation(3))
                    } else {
                        mProgressState.postValue(DCEnumAnnotation(3))
                        listner.onError(Any())
                    }
                } catch (e: Exception) {
                    TAG
                    // JSON errors post 2, while the non-String branch above posts 3; both end in
                    // onError.
                    mProgressState.postValue(DCEnumAnnotation(2))
                    listner.onError(msg ?: "")
                }
            }
        })
    }

    /**
     * Looks up matching terms by reusing the global-search request builder with page 1 and search
     * type term.
     */
    fun getSearchTerm(query: String?, pageSize: Int, listener: OnGlobalCallListener) {
        CallbackHelper.postEnumValue(mProgressState, 1)
        val searchTermReq = DCNetworkRequestBuilder.getSearchGlobalList(1, query, pageSize, "term")
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(50), ApplicationLifecycleManager.mActivity!!)
        dcNetworkBase.initializeService()
        dcNetworkBase.updateServiceForMagistrate()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.SEARCH_GLOBAL, DCEnumAnnotation(1), searchTermReq, false, object : MagistrateRetryCallback {
            override fun onRetry() {
                getSearchTerm(query, pageSize, listener)
            }

        })
        dcNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                DCGlobalUtil.errorWorkDetailApi(mProgressState, listener, TAG)
            }

            override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                DCGlobalUtil.errorWorkDetailApi(mProgressState, listener, TAG)
            }

            override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                try {
                    val gson = Gson()
                    val jsonObject: JSONObject = JSONObject(data.toString())
                    // getJSONArray throws when search_term is missing or not an array, which goes
                    // to the catch: progress 2 is posted and the listener gets onError(Any()).
                    val productListForTrend = jsonObject.getJSONArray("search_term")
                    val listType = object : TypeToken<List<DCSearchTermBModel>>() {}.type
                    // For a List type token Gson creates an ArrayList, so the cast matches the
                    // object it builds.
                    val mArrayList: ArrayList<DCSearchTermBModel> = gson.fromJson(productListForTrend.toString(), listType) as ArrayList<DCSearchTermBModel>
                    listener.onSuccess(mArrayList)
                    mProgressState.postValue(DCEnumAnnotation(3))

                } catch (ex: Exception) {
                    TAG
                    mProgressState.postValue(DCEnumAnnotation(2))
                    listener.onError(Any())
                }
            }
        })
    }

    /**
     * Fetches trending items; productType goes to the request builder and may be null.
     */
    fun getSearchTrending(listner: OnGlobalCallListener, productType: Int?) {
        CallbackHelper.postEnumValue(mProgressState, 1)
        val headerData = DCNetworkRequestBuilder.getSearchTrending(productType)
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(50), ApplicationLifecycleManager.mActivity)
        // The API version is set before initializeService. This method does not call
        // updateServiceForMagistrate and gives the request no retry callback.
        dcNetworkBase.requestHeader.apiVersion = "4.3"
        dcNetworkBase.initializeService()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.SEARCH_TREND, DCEnumAnnotation(1), headerData, false)
        dcNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                mProgressState.postValue(DCEnumAnnotation(3))
                listner.onError(Any())
            }

            override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                mProgressState.postValue(DCEnumAnnotation(3))
                listner.onError(Any())
            }

            override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                // Progress 3 is posted before parsing, so a parse failure below only reaches the
                // listener and never posts 2.
                mProgressState.postValue(DCEnumAnnotation(3))
                val gson = Gson()
                var getSearchData: ArrayList<DCTrendBModel>?
                try {
                    val jsonObject: JSONObject = JSONObject(data.toString())
                    val productListForTrend = jsonObject.getJSONArray("trends")
                    val listType = object : TypeToken<List<DCTrendBModel>>() {}.type
                    getSearchData = gson.fromJson(productListForTrend.toString(), listType) as ArrayList<DCTrendBModel>
                    listner.onSuccess(getSearchData)
                } catch (ex: Exception) {
                    TAG
                    listner.onError(Any())
                }
            }
        })
    }

    fun postSearchAnalytics(requestBody: DCSearchReportBModel, listener: OnGlobalCallListener) {
        mProgressState.postValue(DCEnumAnnotation(1))
        // Gson turns the report model's fields into the JSON text that becomes a UTF-8
        // application/json request body.
        val searchAnalyticsData = Gson().toJson(requestBody)
        val mBody = searchAnalyticsData.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val headerData = DCNetworkRequestBuilder.requestBody(mBody)
        // Uses base type 74 instead of the 50 the other calls use, and request type 13.
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(74), ApplicationLifecycleManager.mActivity!!)
        dcNetworkBase.initializeService()
        dcNetworkBase.updateServiceForMagistrate()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.POST_SEARCH_RECORD, DCEnumAnnotation(13), headerData, false, object : MagistrateRetryCallback {

            override fun onRetry() {
                postSearchAnalytics(requestBody, listener)
            }
        })
        dcNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                DCGlobalUtil.errorWorkDetailApi(mProgressState, listener, TAG)
            }

            override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                DCGlobalUtil.errorWorkDetailApi(mProgressState, listener, TAG)
            }

            override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                CallbackHelper.postEnumValue(mProgressState, 3)
                // Only the response message is forwarded. With a null msg the listener gets no
                // callback at all, although progress 3 has already been posted.
                if (msg != null) {
                    listener?.onSuccess(msg)
                }
            }

        })
    }

    /**
     * Stores a search term. It posts no progress value and tells the listener only when the call
     * throws or fails.
     */
    fun saveSearchTerms(listner: OnGlobalCallListener, searchTerm: String?) {
        val headerData = DCNetworkRequestBuilder.saveSearchKeyword(searchTerm)
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(50), ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        dcNetworkBase.updateServiceForMagistrate()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.SEARCH_STORE_TERMS, DCEnumAnnotation(2), headerData, false, object : MagistrateRetryCallback {
            override fun onRetry() {
                saveSearchTerms(listner, searchTerm)
            }

        })
        dcNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                TAG
                listner.onError(Any())
            }

            override fun onFailed(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                TAG
                listner.onError(Any())
            }

            override fun onSuccess(code: Int?, msg: String?, data: Any?, rawResponse: String?) {
                TAG
            }
        })
    }
}
