/*
 * Loads one page of bookmarked items for a product type and passes the parsed result to a
 * callback, along with the offset the server returned. getBookmarkList writes to the shared
 * progress LiveData, then builds and sends the request. In onSuccess it turns the JSON into a
 * DCDataBookmarkBModel: types 24 and 27 go through parseVideoList, and every other type becomes
 * grand-round models plus one tab per header entry. Parse errors, failed responses and exceptions
 * all go to DCGlobalUtil.errorWorkListApi with the same progress state, caller error code and
 * callback.
 */
package com.qualetro.mychat.ui.bookmark

import androidx.lifecycle.MutableLiveData

import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.bookmark.model.DCDataBookmarkBModel
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder

import org.json.JSONArray
import org.json.JSONObject

import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Keeps no parsed data between calls; each request reports only through its own callback and the
 * progress LiveData given at construction.
 */
class DCBookmarkRepo {
    private  val TAG: String = "DCBookmarkRepo"
     /**
      * The caller passes this in and owns it; this class writes request-start and response states
      * to it and hands it to the error helper.
      */
     var mProgressState: MutableLiveData<DCEnumAnnotation>

    constructor(
        mProgressState: MutableLiveData<DCEnumAnnotation>
    ) {
        this.mProgressState = mProgressState
    }

    // 24 parses a doctalk entry, 27 a webinar entry; any other type gives an empty model
    private fun parseVideoList(productType: Int?, videoList: JSONArray?): List<DcDocTalkBModel> {
        val videoArr = arrayListOf<DcDocTalkBModel>()
        if (videoList != null) {
            // An empty array gives the range 0..-1, so nothing is added; a null array also gives
            // an empty list.
            for (i in 0..videoList.length() - 1) {
                // Each entry gets a fresh model; for types other than 24 or 27 this unparsed model
                // is added, so the output length matches the input length.
                var model = DcDocTalkBModel()
                when (productType) {
                    24 -> model =
                        model.parseDoctalkResponse(videoList.getJSONObject(i))
                    27 -> model =
                        model.parseWebinarResponse(videoList.getJSONObject(i))
                }
                videoArr.add(model)
            }
        }
        return videoArr
    }



    /**
     * errorCode defaults to 0 and is only forwarded to the error helper; with isSwipeRefresh true
     * no start state is written before the request.
     */
    fun getBookmarkList(
        requestOffset: Int,
        productType: Int?,
        errorCode: Int? = 0,
        isSwipeRefresh: Boolean = false,
        callback: OnGlobalCallWithOffsetListener?
    ) {
        if(!isSwipeRefresh){
            // later pages and the first page use different progress states
            if (requestOffset > 1) {
                mProgressState?.apply {
                    // Offsets of 2 and above, for example 3, write 8; an offset of 1 or less,
                    // including 0, writes 1.
                    CallbackHelper.setEnumValue(this, 8)
                }
            } else {
                mProgressState?.apply {
                    CallbackHelper.setEnumValue(this, 1)
                }
            }
        }
        // The request is built only from productType and requestOffset; a null productType is
        // passed through as is.
        val request = DCNetworkRequestBuilder.getBookmarkHomeList(productType, requestOffset)
        val base = DCNetworkBase(
            DCEnumAnnotation(21),
            ApplicationLifecycleManager.mActivity
        )
        base.requestHeader.apiVersion = "5.2"
        base.initializeService()


        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, base,
            RetrofitUrlPathUtil.BOOKMARK_PRODUCT_LIST,
            DCEnumAnnotation(1),
            request
        ).callService(object : DCNetworkRequest.IOnResponse {
            // data is cast to String and parsed as a JSON object; a payload that is not a string
            // throws, and the catch below sends that to the error helper.
            override fun onSuccess(code: Int?, message: String?, data: Any?, response: String?) {
                val callBack = callback

                try {
                    // This state is written before any parsing, so it is already set when parsing
                    // then fails and the catch calls the error helper.
                    mProgressState.setValue(DCEnumAnnotation(3))
                    val response = JSONObject(data as String)
                    val dataArr = response.optJSONArray("list")
                    val headerArray = response.optJSONArray("header_tab")
                    // optInt gives 0 when offset is missing; this one value goes to every tab and
                    // to the callback.
                    val offsetReceived = response.optInt("offset")
                    val tabList: ArrayList<DCTabDataBModel> = arrayListOf()
                    val mainData: DCDataBookmarkBModel = DCDataBookmarkBModel()
                    val gSon = Gson()
                    // Types 24 and 27 fill only docTalkArray, so tabArray and grandRoundArray stay
                    // as the empty lists the model starts with.
                    when (productType) {
                        24 -> {
                            val docTalkData =
                                parseVideoList(24, dataArr)
                            // The cast holds because parseVideoList builds its result with
                            // arrayListOf.
                            mainData.docTalkArray = docTalkData as ArrayList<DcDocTalkBModel>

                        }
                        27 -> {
                            val webinarData =
                                parseVideoList(27, dataArr)
                            mainData.docTalkArray = webinarData as ArrayList<DcDocTalkBModel>

                        }
                        else -> {
                            val dataList: ArrayList<DcGrandRoundBModel> = arrayListOf()
                            dataArr?.let {
                                // Each list entry becomes one DcGrandRoundBModel tagged with the
                                // requested product type.
                                for (i in 0..dataArr.length() - 1) {
                                    var model = DcGrandRoundBModel()
                                    model.productType = productType

                                    val header = DcGrandRoundHeader()
                                    header.headerTitle =
                                        dataArr.getJSONObject(i).optString("text_highlight")
                                    header.isToShowHeader = true
                                    header.isHeaderImage = true
                                    // Each entry is wrapped in a one-element JSONArray, so each
                                    // parser gets exactly one item; for types other than 3, 1, 8
                                    // and 46, productList is left unset.
                                    when (productType) {
                                        3 -> {
                                            model.productList =
                                                DCGlobalUtil.parseArticle(
                                                    header,
                                                    org.json.JSONArray().put(dataArr[i])
                                                )
                                        }
                                        1 -> {

                                            // Only type 1 puts the horizontal more-option drawable
                                            // on its header.
                                            header.headerImageDrawable = R.drawable.ic_more_option_horizo
                                            model.productList =
                                                DCGlobalUtil.parseFeed(
                                                    header,
                                                    org.json.JSONArray().put(dataArr[i])
                                                )
                                        }
                                        8 -> {
                                            model.productList =
                                                DCGlobalUtil.parseCme(
                                                    header,
                                                    org.json.JSONArray().put(dataArr[i])
                                                )
                                        }
                                        46 -> {
                                            // Type 46 gets a new header, so the title and image
                                            // flags set above are not used for it.
                                            model.productList =
                                                DCGlobalUtil.parseEditorChoiceForBookmark(
                                                    DcGrandRoundHeader(),
                                                    org.json.JSONArray().put(dataArr[i])
                                                )
                                        }
                                    }
                                    dataList.add(model)
                                }
                            }

                            // A null header_tab gives 0 - 1 = -1, an empty range, so no tabs are
                            // built; with three headers the loop runs for i = 0, 1 and 2.
                            for (i in 0..(headerArray?.length() ?: 0) - 1) {
                                val obj = headerArray.getJSONObject(i)
                                val headerName = obj.optString("header_text")
                                val productTypeRecived = obj.optInt("product_type")
                                val model = DCTabDataBModel()
                                model.key = productTypeRecived.toString()
                                // only the requested tab carries the parsed items
                                if (productType != null && productTypeRecived == productType) {
                                    model.list = dataList
                                }
                                model.label = headerName
                                // Every tab gets the same offset from this response, including
                                // tabs that received no list.
                                model.offset = offsetReceived
                                val fragment = DCTabItemListFragment()
                                // Each tab gets its own fragment, set up with the tab model, 12
                                // and false, and stored on the tab model.
                                fragment.initData(
                                    model,
                                    12,
                                    false
                                )
                                model.tabItemFragment = fragment
                                tabList.add(model)
                            }
                            // dataList is the same list object given to the matching tab.
                            mainData.grandRoundArray = dataList
                            mainData.tabArray = tabList
                        }
                    }
                    // The callback gets the model, the server offset and an empty third argument.
                    callBack?.onSuccess(mainData, offsetReceived, "")
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any parse failure is handled here in the same way as a failed request.
                    DCGlobalUtil.errorWorkListApi(
                        mProgressState, errorCode, callback,
                        TAG
                    )
                }

            }

            override fun onFailed(
                code: Int?,
                statusText: String?,
                errorData: Any?,
                response: String?
            ) {
                // The status code and error payload are not used; only the caller's errorCode is
                // forwarded.
                DCGlobalUtil.errorWorkListApi(
                    mProgressState, errorCode, callback, TAG
                )

            }

            override fun onException(e: Throwable?) {
                DCGlobalUtil.errorWorkListApi(
                    mProgressState, errorCode, callback, TAG
                )
            }
        })

    }
}
