/*
 * Fetches the talk and webinar feeds, webinar stats and popup timing, and live polls, and submits
 * live poll answers, turning each server reply into model objects for a caller's listener. Each
 * public method builds a request map through DCNetworkRequestBuilder and a DCNetworkBase tied to
 * ApplicationLifecycleManager.mActivity. It then sends the request through DCNetworkRequest and
 * handles the onSuccess, onFailed and onException callbacks. Successful replies are parsed with
 * org.json or Gson, and the private parse helpers turn JSON arrays into typed lists tagged with
 * module type 24 or 27. Progress is reported through the shared enumAnnotation LiveData: the paged
 * calls post 1 for a first page or 8 for a later one before sending, and most outcomes post 3
 * afterwards. Some outcomes also write to or call listeners held in DCGlobalDataHolder.
 */
package com.qualetro.mychat.ui.docktalk

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollList
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollSubmitModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivepollSubmitResponse
import com.qualetro.mychat.ui.docktalk.model.webinarStats.DCWebinarStatsData
import com.qualetro.mychat.ui.docktalk.model.webinarStatsPopup.DCData
import com.qualetro.mychat.ui.model.DcCommonFlags
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Observers of enumAnnotation see the values every call posts, and one instance is shared by all
 * calls on this repo, so overlapping requests post into the same LiveData. By default each repo
 * gets its own fresh MutableLiveData.
 */
class DocTalkRepo(var enumAnnotation: MutableLiveData<DCEnumAnnotation> = MutableLiveData()) : Serializable {
    private var TAG: String? = "DocTalkRepo"
    
    /**
     * A null array yields an empty list. Each element is passed to the DCBannerBModel constructor,
     * and an element that is not a JSON object throws out of getJSONObject into the calling
     * success handler's catch.
     */
    private fun parseBannerList(dataList : JSONArray?): List<DCBannerBModel> {
        var list=ArrayList<DCBannerBModel>()
        if (dataList != null) {
            for (i in 0 until dataList.length()) {
                var model =DCBannerBModel(dataList.getJSONObject(i))
                list.add(model)
            }
        }
        return list
    }

    /**
     * Same shape as parseBannerList: a null array gives an empty list, and each object goes to the
     * DCSpeakerBModel constructor.
     */
    private fun parseSpeakerList(dataList : JSONArray?): List<DCSpeakerBModel> {
        var list=ArrayList<DCSpeakerBModel>()
        if (dataList != null) {
            for (i in 0 until dataList.length()) {
                var model =DCSpeakerBModel(dataList.getJSONObject(i))
                list.add(model)
            }
        }
        return list
    }

    /**
     * Each element is re-serialized to a string and read by Gson. Every resulting model is then
     * stamped with the given productType, which is 24 from the talk feed and 27 from the webinar
     * feed.
     */
    private fun parseSpecialityList(productType:Int?,dataList : JSONArray?): List<DCSpecialtyNewBModel> {
        var list=ArrayList<DCSpecialtyNewBModel>()
        if (dataList != null) {
            for (i in 0 until dataList.length()) {
                val input_JSONStr: String = dataList.getJSONObject(i).toString()
                val gson = Gson()
                var model = gson.fromJson<DCSpecialtyNewBModel>(input_JSONStr, DCSpecialtyNewBModel::class.java)
                model.productType=productType

                list.add(model)
            }
        }
        return list
    }

    /**
     * Produces the same result as parseVideoList for the same arguments; see there for how the
     * type and the first-item flag are handled.
     */
    private fun parseVideoAsCategoryList(type:Int?,dataList : JSONArray?): List<DcDocTalkBModel> {
        var list=ArrayList<DcDocTalkBModel>()
        if (dataList != null) {
            for (i in 0 until dataList.length()) {
                var model=DcDocTalkBModel()
                // The type chooses the parser. 24 uses parseDoctalkResponse and 27 uses
                // parseWebinarResponse. Any other value, including null, adds an unparsed default
                // DcDocTalkBModel for that element.
                when (type) {
                    24 -> {
                        model=model.parseDoctalkResponse(dataList.getJSONObject(i))
                    }
                    27 -> {
                        model=model.parseWebinarResponse(dataList.getJSONObject(i))

                    }
                }
                if (i==0)
                    model.isToCheckForDownloadTooltip=true
                list.add(model)
            }
        }
        return list
    }

    /**
     * Builds one DcDocTalkBModel per element of the section's "list" array. A null array gives an
     * empty list.
     */
    private fun parseVideoList(type:Int?,dataList : JSONArray?): List<DcDocTalkBModel> {
        var list=ArrayList<DcDocTalkBModel>()
        if (dataList != null) {
            for (i in 0 until dataList.length()) {
                var model=DcDocTalkBModel()
                // 24 parses talk entries and 27 parses webinar entries. With any other type the
                // default model is added as is.
                when (type) {
                    24 -> {
                        model=model.parseDoctalkResponse(dataList.getJSONObject(i))
                    }
                    27 -> {
                        model=model.parseWebinarResponse(dataList.getJSONObject(i))

                    }
                }
                // Only the first model of each list gets the tooltip flag. For an array of three
                // videos, index 0 is flagged and indexes 1 and 2 keep their default.
                if (i==0)
                    model.isToCheckForDownloadTooltip=true
                list.add(model)
            }
        }
        return list
    }

    /**
     * Loads one page of the sectioned talk feed. Each section in the reply becomes a
     * DcDocCategoryBModel with moduleType 24, whose dataList type depends on the section key. The
     * listener gets the section list and the requested page number.
     */
    fun getDoctalkList(keywords: String? = "",
                       pageNumber: Int? = 1,
                       categoryId: String? = "",
                       pageSize: Int? = 0,
                       offset: Int? = 0,
                       sectionKey: String? = "",
                       isAvoidLoader: Boolean=false,
                       listener: OnGlobalCallWithOffsetListener
    ) {
        // With isAvoidLoader true nothing is posted before the request. Otherwise page 1 posts 1
        // and any other page, including null, posts 8.
        if(!isAvoidLoader){
            if(pageNumber==1)
                CallbackHelper.postEnumValue(enumAnnotation,1)
            else{
                CallbackHelper.postEnumValue(enumAnnotation,8)
            }
        }
        var request: HashMap<String, Any?> = DCNetworkRequestBuilder.getDocTalkListRequest(keywords,pageNumber, categoryId,pageSize,offset,sectionKey)

        // The call requires mActivity to be non-null. If it is null, the !! throws before any
        // request is sent.
        val networkBase = DCNetworkBase(DCEnumAnnotation(31), ApplicationLifecycleManager.mActivity!!)
        networkBase.initializeService()
        // Only the two feed calls apply updateServiceForMagistrate, and only they pass a
        // retryCallback.
        networkBase.updateServiceForMagistrate()

        var mNetworkRequest =
                DCNetworkRequest(ApplicationLifecycleManager.mActivity!!,
                        networkBase,
                        RetrofitUrlPathUtil.DOC_TALK_LIST, DCEnumAnnotation(1), request, retryCallback = object :MagistrateRetryCallback{
                    // A retry re-runs the whole call with the same arguments, so the loader value
                    // is posted again unless isAvoidLoader is set.
                    override fun onRetry() {
                        getDoctalkList(keywords, pageNumber, categoryId, pageSize, offset,sectionKey,isAvoidLoader,listener)

                    }

                })



        mNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse:String?) {
                try {
                    // If data is not a String, the cast throws and the catch below reports the
                    // error.
                    val input_JSONStr: String = data as String
                    var matrixModel: MutableList<DcDocCategoryBModel> = ArrayList()
                    val obj = JSONObject(input_JSONStr)
                    // When the "doctalks" key is missing, the loop is skipped and the listener
                    // still gets an empty list with state 3.
                    val jsonArray = obj.optJSONArray("doctalks")
                    if(jsonArray!=null){
                        for (i in 0 until jsonArray!!.length()) {
                            val j = jsonArray.getJSONObject(i)
                            val model = DcDocCategoryBModel()
                            model.categoryType= j.optString("section_key")
                            model.categoryTitle=j.optString("section_name")
                            model.videoCount=j.optInt("video_count")
                            model.viewCount=j.optInt("view_count")

                            // Each section keeps its own "offset", defaulting to 0 when the key is
                            // absent.
                            val defaultOffset=j.optInt("offset")
                            var optionalFlags = j.optJSONObject("flags")
                            // The autoplay setting is global and is rewritten by every section
                            // that carries flags, so the last such section in the array decides
                            // it. A flags object that fails to parse is only printed, and the
                            // section is still added.
                            if (optionalFlags != null) {
                                try {
                                    val gson = Gson()
                                    val dcCommonFlags = gson.fromJson(optionalFlags.toString(), DcCommonFlags::class.java)
                                        DCGlobalDataHolder.isToAutoPlayDoctalkFeed= DCGlobalUtil.getBooleanValueFromInt(dcCommonFlags.isAutoPlay)
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                            }

                            val defaultList=j.optJSONArray("list")
                            // The section key picks the parser. "features_videos" and any unknown
                            // key both parse as talk videos with type 24.
                            when(model.categoryType){
                                "banner"->{ model.dataList= parseBannerList(defaultList) as? MutableList<Any>}

                                "features_videos"-> {
                                    model.dataList =
                                        parseVideoList(24, defaultList) as? MutableList<Any>
                                }
                                "top_speakers"-> { model.dataList= parseSpeakerList(defaultList) as? MutableList<Any>}

                                "speciality"-> { model.dataList= parseSpecialityList(24,defaultList) as? MutableList<Any>}


                                else-> { model.dataList= parseVideoList(24,defaultList) as? MutableList<Any>}


                            }

                            // A separate "specialitylist" array is kept apart from dataList. When
                            // the key is absent, specialityList keeps its default.
                            val specialityArray = j.optJSONArray("specialitylist")

                            if (specialityArray != null) {
                                model.specialityList=parseSpecialityList(24,specialityArray).toMutableList()
                            }

                            model.currentOffset=defaultOffset
                            model.moduleType=24
                            matrixModel.add(model)
                        }
                    }
                    // Posted only after every section parses. If parsing throws earlier, the
                    // catch posts state 3 and reports the error to the listener.
                    enumAnnotation.postValue( DCEnumAnnotation(3))

                    // A null pageNumber throws here and again in the catch, so the listener is
                    // skipped.
                    listener.onSuccess(matrixModel, pageNumber!!,rawResponse)

                } catch (e: java.lang.Exception) {
                    // Covers any Exception thrown while parsing or posting, so the listener gets
                    // the generic server message with the requested page.
                    CallbackHelper.postEnumValue(enumAnnotation,3)
                    listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, pageNumber!!)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse:String?) {
                enumAnnotation.postValue( DCEnumAnnotation(3))

                listener.onError(message!!, pageNumber!!)
            }

            override fun onException(t: Throwable?) {
                CallbackHelper.postEnumValue(enumAnnotation,3)
                listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, pageNumber!!)

            }
        })

    }

    /**
     * Loads the sectioned webinar feed. Sections become DcDocCategoryBModel with moduleType 27.
     * Unlike getDoctalkList, the listener gets a response offset instead of the page number.
     */
    fun getWebinarList(keywords: String? = "",
                       pageNumber: Int? = 1,
                       offset: Int? = 0,
                       isAvoidLoader: Boolean=false,
                       isFirstLoad: Boolean=false,
                       listener: OnGlobalCallWithOffsetListener
    ) {
        if(!isAvoidLoader){
            if(pageNumber==1)
                CallbackHelper.postEnumValue(enumAnnotation,1)
            else{
                CallbackHelper.postEnumValue(enumAnnotation,8)
            }
        }
        var request: HashMap<String, Any?> = DCNetworkRequestBuilder.getWebinarkListRequest(keywords,pageNumber,offset)

        val networkBase = DCNetworkBase(DCEnumAnnotation(58), ApplicationLifecycleManager.mActivity!!)
        networkBase.initializeService()
        networkBase.updateServiceForMagistrate()

        var mNetworkRequest =
                DCNetworkRequest(ApplicationLifecycleManager.mActivity!!,
                        networkBase,
                        RetrofitUrlPathUtil.WEBINAR, DCEnumAnnotation(1), request, retryCallback = object :MagistrateRetryCallback{
                    override fun onRetry() {
                        getWebinarList(keywords, pageNumber, offset,isAvoidLoader,isFirstLoad,listener)

                    }

                })



        mNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse:String?) {
                try {
                    val input_JSONStr: String = data as String
                    var matrixModel: MutableList<Any> = ArrayList()
                    val obj = JSONObject(input_JSONStr)
                    // The webinar reply lists its sections under "records" rather than "doctalks".
                    val jsonArray = obj.optJSONArray("records")
                    // This value is overwritten by each section, so the last section's offset is
                    // what the listener receives. For sections with offsets 10 and 20 the listener
                    // gets 20, and with no records it gets 0.
                    var currentOffset=0
                    if(jsonArray!=null){
                        for (i in 0 until jsonArray!!.length()) {
                            val j = jsonArray.getJSONObject(i)
                            val model = DcDocCategoryBModel()
                            model.categoryType= j.optString("section_key")
                            model.categoryTitle=j.optString("section_name")
                            model.videoCount=j.optInt("video_count")
                            model.viewCount=j.optInt("view_count")

                            currentOffset=j.optInt("offset")

                            val defaultList=j.optJSONArray("list")
                            // Only "banner" and "speciality" have their own parsers here. Every
                            // other key, including "top_speakers", is parsed as a list of webinars
                            // with type 27.
                            when(model.categoryType){
                                "banner"->{ model.dataList= parseBannerList(defaultList) as? MutableList<Any>}
                                "speciality"-> { model.dataList= parseSpecialityList(27,defaultList) as? MutableList<Any>}
                                else-> { model.dataList= parseVideoList(27, defaultList) as? MutableList<Any>}

                            }

                            model.currentOffset=currentOffset
                            model.moduleType=27
                            matrixModel.add(model)
                        }
                    }
                    // On first load the first section is split into one section per webinar
                    if(matrixModel.isNotEmpty() && isFirstLoad){
                        val firstItem = matrixModel[0] as DcDocCategoryBModel
                        val docCategoryBList = mutableListOf<Any>()
                        // Each new section copies the first section's metadata but holds a single
                        // webinar. A null dataList throws here and is reported as an error.
                        for (webinarModel in firstItem.dataList!!) {
                            val newItem = DcDocCategoryBModel()
                            newItem.categoryType = firstItem.categoryType
                            newItem.categoryTitle = firstItem.categoryTitle
                            newItem.videoCount = firstItem.videoCount
                            newItem.viewCount = firstItem.viewCount
                            newItem.currentOffset = firstItem.currentOffset
                            newItem.moduleType = firstItem.moduleType
                            val singleWebinarList = mutableListOf<DcDocTalkBModel>()
                            // If the first section is a banner or speciality section, this cast
                            // throws. The catch then reports it to the listener as an error.
                            singleWebinarList.add(webinarModel as DcDocTalkBModel)
                            newItem.dataList = singleWebinarList as MutableList<Any>
                            docCategoryBList.add(newItem)
                        }
                        // Replacing the contents drops every section after the first. A reply with
                        // two sections, the first holding three webinars, ends up as three
                        // one-webinar sections.
                        matrixModel.clear()
                        matrixModel.addAll(docCategoryBList)
                    }
                    enumAnnotation.postValue( DCEnumAnnotation(3))

                    listener.onSuccess(matrixModel, currentOffset,rawResponse)

                } catch (e: java.lang.Exception) {
                    CallbackHelper.postEnumValue(enumAnnotation,3)
                    // All error paths of this call pass 0 instead of the page number.
                    listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, 0)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse:String?) {
                // For codes that onlyCloseProgressbarNoActionPerform selects, the registered
                // webinar-list back-press listener, if any, is called before state 3 is posted and
                // the error is reported.
                if(DCGlobalUtil.onlyCloseProgressbarNoActionPerform(code)){
                    DCGlobalDataHolder.webinarListBackPressListener?.onBackPressed()
                }
                enumAnnotation.postValue( DCEnumAnnotation(3))

                listener.onError(message!!, 0)
            }

            override fun onException(t: Throwable?) {
                CallbackHelper.postEnumValue(enumAnnotation,3)
                listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, 0)

            }
        })

    }

    /**
     * Fetches live polls for a product type and id. No loader value is posted before sending. The
     * version header is set to "4.3", and no retry callback or updateServiceForMagistrate is used.
     */
    fun getPollApi(product_type: String? = "",productById: String? = "",listener: OnGlobalCallListener) {
        // productById.toString() turns a null id into the string "null" rather than passing null.
        var request: HashMap<String, Any?> = DCNetworkRequestBuilder.getPollApi(product_type,productById.toString())

        val networkBase = DCNetworkBase(DCEnumAnnotation(52), ApplicationLifecycleManager.mActivity!!)
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()

        var mNetworkRequest =
                DCNetworkRequest(ApplicationLifecycleManager.mActivity!!,
                        networkBase,
                        RetrofitUrlPathUtil.WEBINAR_LIVEPOLL, DCEnumAnnotation(1), request)



        mNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse:String?) {
                try {
                    // State 3 is posted before parsing, so it is already set when a parse failure
                    // reaches the catch, which does not post again.
                    enumAnnotation.postValue( DCEnumAnnotation(3))
                    // toString() is used rather than a cast, so any data type reaches Gson as
                    // text.
                    val input_JSONStr: String = data.toString()
                    val gson = Gson()
                    var matrixModel = gson.fromJson<LivePollList>(input_JSONStr, LivePollList::class.java)

                    listener.onSuccess(matrixModel)

                } catch (e: java.lang.Exception) {
                    listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                }
            }

            // Same back-press handling as getWebinarList's failure path.
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse:String?) {
                if(DCGlobalUtil.onlyCloseProgressbarNoActionPerform(code)){
                    DCGlobalDataHolder.webinarListBackPressListener?.onBackPressed()
                }
                enumAnnotation.postValue( DCEnumAnnotation(3))
                listener.onError(message!!)
            }

            override fun onException(t: Throwable?) {
                CallbackHelper.postEnumValue(enumAnnotation,3)

                listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
            }
        })

    }


    /**
     * Fetches the timing shown in a webinar popup. Only webinarId goes into the request, and
     * pageNumber is used to choose the loader value and is echoed back to the listener.
     */
    fun getWebinarPopup(webinarId: Int? = 0,
                        pageNumber: Int? = 1,
                        isSwipeToRefresh: Boolean=false,
                        listener: OnGlobalCallWithOffsetListener
    ) {
        // A swipe refresh posts no loader value. Otherwise page 1 posts 1 and other pages post 8.
        if(!isSwipeToRefresh){
            if(pageNumber==1)
                CallbackHelper.postEnumValue(enumAnnotation, 1)
            else{
                CallbackHelper.postEnumValue(enumAnnotation, 8)
            }
        }
        var request: HashMap<String, Any?> = DCNetworkRequestBuilder.getWebinarPopupRequest(webinarId)

        val networkBase = DCNetworkBase(DCEnumAnnotation(58), ApplicationLifecycleManager.mActivity!!)
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()

        var mNetworkRequest =
                DCNetworkRequest(ApplicationLifecycleManager.mActivity!!,
                        networkBase,
                        RetrofitUrlPathUtil.WEBINAR_STATS_TIME, DCEnumAnnotation(1), request)



        mNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse:String?) {
                try {
                    // Only code 2000 counts as success here. Any other code shows the server
                    // message as a short toast, and neither the listener nor state 3 is reached.
                    if(code != null  && code==2000){
                        val input_JSONStr: String = data as String
                        enumAnnotation.postValue( DCEnumAnnotation(3))
                        val gson = Gson()
                        val dcData = gson.fromJson<DCData>(input_JSONStr, DCData::class.java)
                        val timing = dcData.timing
                        // The listener receives just the timing part of the parsed DCData, not the
                        // whole object.
                        listener.onSuccess(timing, pageNumber!!,rawResponse)
                    }
                    else{
                        Toast.makeText(ApplicationLifecycleManager.mActivity,message,Toast.LENGTH_SHORT).show()
                    }

                } catch (e: java.lang.Exception) {
                    // a response that cannot be parsed is ignored
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse:String?) {
                enumAnnotation.postValue( DCEnumAnnotation(3))

                listener.onError(message!!, pageNumber!!)
            }

            override fun onException(t: Throwable?) {
                CallbackHelper.postEnumValue(enumAnnotation, 3)
                listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, pageNumber!!)

            }
        })

    }

    /**
     * The offset serves both as the request's paging value and as the loader switch: 1 posts 1 and
     * any other value posts 8, unless isSwipeToRefresh is set.
     */
    fun getWebinarStatsList(offset: Int? = 1,
                            isSwipeToRefresh: Boolean=false,
                            listener: OnGlobalCallWithOffsetListener
    ) {
        if(!isSwipeToRefresh){
            if(offset==1)
                CallbackHelper.postEnumValue(enumAnnotation, 1)
            else{
                CallbackHelper.postEnumValue(enumAnnotation, 8)
            }
        }
        var request: HashMap<String, Any?> = DCNetworkRequestBuilder.getWebinarStatsListRequest(offset)

        val networkBase = DCNetworkBase(
                DCEnumAnnotation(58),
                ApplicationLifecycleManager.mActivity!!
        )
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()

        var mNetworkRequest =
                DCNetworkRequest(
                        ApplicationLifecycleManager.mActivity!!,
                        networkBase,
                        RetrofitUrlPathUtil.WEBINAR_STATS_LIST,
                        DCEnumAnnotation(1),
                        request
                )



        mNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?,
                                   message: String?,
                                   data: Any?,
                                   rawResponse:String?
            ) {
                try {
                    val input_JSONStr: String = data as String
                    val gson = Gson()
                    val dcWebinarStatsData = gson.fromJson<DCWebinarStatsData>(input_JSONStr, DCWebinarStatsData::class.java)
                    // This local shadows the offset parameter, so the listener gets the offset
                    // from the response rather than the one requested.
                    val offset = dcWebinarStatsData.offset
                    enumAnnotation.postValue( DCEnumAnnotation(3))
                    listener.onSuccess(dcWebinarStatsData.stats, offset,rawResponse)

                } catch (e: java.lang.Exception) {
                    CallbackHelper.postEnumValue(enumAnnotation, 3)
                    // Parse failures and the other error paths pass offset 0 to the listener.
                    listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, 0)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse:String?) {
                enumAnnotation.postValue( DCEnumAnnotation(3))

                listener.onError(message!!, 0)
            }

            override fun onException(t: Throwable?) {
                CallbackHelper.postEnumValue(enumAnnotation, 3)
                listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, 0)

            }
        })

    }

    /**
     * Submits a user's live poll answer as a JSON body. Unlike the fetch calls it posts nothing to
     * enumAnnotation, uses DCEnumAnnotation(10) for the request, and the listener may be null.
     */
    fun submitUserdataLivePoll(data: LivePollSubmitModel?, listener: OnGlobalCallListener?) {
        // Gson serializes the whole LivePollSubmitModel, and the result is sent with a JSON UTF-8
        // media type.
        val input_JSONStr=  Gson().toJson(data)
        var body: RequestBody =
                input_JSONStr.toRequestBody(("application/json; charset=utf-8").toMediaTypeOrNull())

        val request= DCNetworkRequestBuilder.livePoll(body)
        val networkBase = DCNetworkBase(DCEnumAnnotation(52), ApplicationLifecycleManager.mActivity!!)
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()
        val mNetworkRequest =
                DCNetworkRequest(ApplicationLifecycleManager.mActivity!!,
                        networkBase,
                        RetrofitUrlPathUtil.WEBINAR_LIVEPOLL, DCEnumAnnotation(10), request)

        // The poll id is read here because inside the callback the name data refers to the
        // response parameter, which hides this method's data.
        val pollId = data?.pollId

        mNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse:String?) {
                // The response is read through toString(), so any data type reaches Gson as text
                // before the listener gets the parsed LivepollSubmitResponse.
                val input_JSONStr: String = data.toString()
                val gson = Gson()
                val bModel: LivepollSubmitResponse = gson.fromJson(input_JSONStr, LivepollSubmitResponse::class.java)

                listener?.onSuccess(bModel)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse:String?) {
                // Code 3001 shows an alert with the server message and tells the poll error and
                // icon listeners, passing 2 as their state. pollId!! throws if the submitted model
                // or its pollId was null.
                if(code == 3001){
                    AlertDialogUtil.showAlertLivePoll(message!!)
                    // When the current activity is the player, the full-screen pair of listeners
                    // is notified instead of the regular pair.
                    if(ApplicationLifecycleManager.mActivity is DcPlayerActivity){
                        DCGlobalDataHolder.livePollDataSubmitErrorFullScreen?.errorHandle(code, pollId!!,2)
                        DCGlobalDataHolder.livePollForIconFullScreenListener?.livePollCallBackForIcon(2,0)
                    }else{
                        DCGlobalDataHolder.livePollDataSubmitError?.errorHandle(code, pollId!!,2)
                        DCGlobalDataHolder.livePollForIconListener?.livePollCallBackForIcon(2,0)
                    }

                }

                // Every failure, 3001 included, reaches the listener when the message is non-null.
                // A null message skips it.
                message?.let { listener?.onError(it) }
            }

            override fun onException(t: Throwable?) {
                // An exception reaches the listener only when both the throwable and its message
                // are non-null.
                if (t != null) {
                    t.message?.let { listener?.onError(it) }
                }
            }
        })
    }
}
