/*
 * Wraps the event, session, certificate and online-event endpoints behind one repository that
 * reports request progress through a shared MutableLiveData. Each request follows the same steps.
 * It posts a starting value through CallbackHelper (skipped for listing swipe refreshes), builds a
 * JSON payload with DCNetworkRequestBuilder, and creates and initializes a fresh DCNetworkBase
 * tied to ApplicationLifecycleManager.mActivity. It then sends the payload with
 * DCNetworkRequest.callService. Some methods hand the response straight to an IOnResponse
 * listener. Others parse it with org.json and Gson into models, post DCEnumAnnotation(3) or (4)
 * themselves, and route any parse error to the listener's failure path or to DCGlobalUtil's error
 * helpers. Calls do not depend on each other; the only state they share is mProgressState.
 */
package com.qualetro.mychat.ui.event

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.mychat.ui.event.model.DCDaysDataBModel
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCEventCertificateBModel
import com.qualetro.mychat.ui.event.model.DCEventDataAttendanceBModel
import com.qualetro.mychat.ui.event.model.DCEventDataBModel
import com.qualetro.mychat.ui.event.model.DCEventSlotBModel
import com.qualetro.mychat.ui.event.model.DCFilterBModel
import com.qualetro.mychat.ui.event.model.DCRelatedElementBModel
import com.qualetro.mychat.ui.event.model.DCSessionBModel
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventFilter
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListApiResponse
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Holds no per-request state of its own: every method writes its progress values into
 * mProgressState, so a caller that passes one MutableLiveData to several repositories, or fires
 * several calls at once, sees the values of whichever request posted last. The property is a var,
 * so replacing it redirects later calls while requests already in flight keep writing to the
 * object their callbacks captured through this instance.
 */
class DCEventRepo(var mProgressState: MutableLiveData<DCEnumAnnotation>) {

    /**
     * Fetches one event and, on success, hands the listener a DCEventBModel in the data slot of
     * onSuccess instead of the raw string, with the speaker list regrouped by role, banners and
     * related items attached. filterMedia is forwarded to the payload builder unchanged and
     * defaults to false.
     */
    fun getEventDetail(id: Int?, listener: DCNetworkRequest.IOnResponse,filterMedia:Boolean? = false) {
        // Posts the starting value before the request is built, so the observer sees it even if
        // building the payload or the service throws.
        CallbackHelper.setEnumValue(mProgressState, 1)
        val jsonArray = DCNetworkRequestBuilder.getEventDetail(id,filterMedia)
        // A new DCNetworkBase is created per call rather than shared, so header changes made on
        // one request, such as the apiVersion set in the listing methods, never leak into this
        // one.
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        // initializeService runs on the fresh DCNetworkBase before it is handed to
        // DCNetworkRequest, the same order every method in this class uses.
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.EVENT_DETAIL_4_0,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            // All parsing happens inside one try block, so any missing required key, type mismatch
            // or null role ends in listener.onFailed rather than a crash.
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    // The cast assumes the response body arrives as a String; any other type
                    // throws ClassCastException and goes straight to the catch below.
                    val rawData = data as String
                    val gsonObj = Gson()
                    val baseResponse = JSONObject(rawData)
                    // event_detail and its event_speaker_list are read with
                    // getJSONObject/getJSONArray, so a response lacking either fails the whole
                    // call, unlike related_element, which is optional.
                    val eventBaseData = baseResponse.getJSONObject("event_detail")
                    val jsonSpeakerList =
                        eventBaseData.getJSONArray("event_speaker_list")
                    // parseSpeakerList builds the models that the loops below mutate in place; the
                    // slot loop indexes this list and the JSON array with the same i, so they are
                    // expected to have matching order and length.
                    val sessionSpeakerList = DCSpeakerBModel.parseSpeakerList(jsonSpeakerList)
                    var relatedList: ArrayList<DCRelatedElementBModel> = ArrayList()
                    // Any failure in this block, such as a missing or malformed related_element,
                    // leaves relatedList as the empty list created above instead of aborting the
                    // parse.
                    try {
                        val jsonArray = baseResponse.optJSONArray("related_element")
                        relatedList = gsonObj.fromJson(jsonArray.toString(),
                            object : TypeToken<List<DCRelatedElementBModel?>?>() {}.type)
                    } catch (ex: java.lang.Exception) {
                    }
                    // This inner try means a speaker whose JSON lacks slots stops the loop at that
                    // index: earlier speakers keep their slots and type, later ones are left
                    // untouched, and the overall parse still succeeds.
                    try {
                        for (i in 0 until jsonSpeakerList.length()) {
                            val re = jsonSpeakerList.getJSONObject(i)
                            val slotsJsonArray = re.getJSONArray("slots")
                                .toString()
                            val slotsArray =
                                gsonObj.fromJson<ArrayList<DCEventSlotBModel>>(slotsJsonArray,
                                    object : TypeToken<List<DCEventSlotBModel?>?>() {}.type)

                            //add slots to the speaker only when there are any
                            if (slotsArray.size > 0) {
                                sessionSpeakerList[i].slot = slotsArray
                            }
                            // The type is set for every speaker the loop reaches, whether or not
                            // it had slots.
                            sessionSpeakerList[i].type =
                                "speaker_type_event"
                        }
                    } catch (ex: java.lang.Exception) {
                    }
                    //grouping according to role
                    val roleList = ArrayList<String>()
                    // Collects distinct roles in first-appearance order; a speaker with a null
                    // role makes role!! throw, which the outer catch turns into listener.onFailed.
                    for (i in sessionSpeakerList.indices) {
                        val eventSessionSpeakerBModel = sessionSpeakerList[i]
                        if (!roleList.contains(eventSessionSpeakerBModel.role!!)) {
                            roleList.add(eventSessionSpeakerBModel.role!!)
                        }
                    }
                    // Rebuilds the list role by role so speakers sharing a role become adjacent;
                    // for roles in order [A, B, A, C] the result is [A1, A2, B1, C1], keeping
                    // original order within each role.
                    val sessionGroup: MutableList<DCSpeakerBModel> = ArrayList()
                    for (role in roleList) {
                        for (eventSessionSpeakerBModel in sessionSpeakerList) {
                            if (role == eventSessionSpeakerBModel.role) sessionGroup.add(
                                eventSessionSpeakerBModel
                            )
                        }
                    }

                    //set the role as header of every item
                    for (i in sessionGroup.indices) {
                        sessionGroup[i].headerText = sessionGroup[i].role
                    }
                    val gson = Gson()
                    // Gson maps the whole event_detail object first; the banner, speaker and
                    // related lists assigned below then replace whatever Gson put in those fields.
                    val eventBModel = gson.fromJson(
                        eventBaseData.toString(),
                        DCEventBModel::class.java
                    )
                    val jsonBannerList =
                        eventBaseData.getJSONArray("event_banner_list")
                    val eventBannerList = ArrayList<DCBannerBModel>()
                    for (j in 0 until jsonBannerList.length()) {
                        eventBannerList.add(DCBannerBModel(jsonBannerList.getJSONObject(j)))
                    }
                    eventBModel.eventBannerList = eventBannerList
                    eventBModel.eventSpeakerList = sessionGroup
                    eventBModel.relatedItems = relatedList
                    // The listener is told before the progress state moves to DCEnumAnnotation(3);
                    // if listener.onSuccess itself throws, the catch below also calls
                    // listener.onFailed on the same listener.
                    listener.onSuccess(code, message, eventBModel, rawResponse)
                    mProgressState.setValue(DCEnumAnnotation(3))
                } catch (ex: java.lang.Exception) {
                    // On a parse failure the original raw data is passed on unchanged, not a
                    // partly built model.
                    listener.onFailed(code, message, data, rawResponse)
                }
            }

            // Neither failure path here touches mProgressState, so it keeps the value posted at
            // the start; the failure reaches the caller exactly as the network layer reported it.
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onFailed(code, message, data, rawResponse)
            }

            override fun onException(t: Throwable?) {
               listener.onException(t)
            }
        })
    }

    /**
     * Builds the attended/missed filter pair locally with no request: keys "attended" and "missed"
     * are fixed, labels come from DCLocale.instance.k627 and k628, and both default to selected.
     * The list always holds these two entries in this order, although the return type is nullable.
     */
    fun getFilterList(activeAttended: Boolean = true, activeMissed: Boolean = true): ArrayList<DCFilterBModel>? {
        val list: ArrayList<DCFilterBModel> = ArrayList<DCFilterBModel>()
        val filterBModel = DCFilterBModel()
        filterBModel.key = "attended"
        filterBModel.value = DCLocale.instance.k627
        filterBModel.isSelected = activeAttended
        list.add(filterBModel)
        val filterBModel2 = DCFilterBModel()
        filterBModel2.key = "missed"
        filterBModel2.value = DCLocale.instance.k628
        filterBModel2.isSelected = activeMissed
        list.add(filterBModel2)
        return list
    }

    /**
     * Loads one page of events starting at requestOffset. The listener gets a DCEventDataBModel
     * with the page's banners and events plus the server's next offset. arrayListSize is passed
     * only to the error helper.
     */
    fun getEventListing(
        requestOffset: Int, listType: String? = "", arrayListSize: Int? = 0,
        filter: JSONArray = JSONArray(), isSwipeRefresh: Boolean = false,
        listner: OnGlobalCallWithOffsetListener?
    ) {
        // A swipe refresh posts no starting value. Otherwise page 1 (or any offset of 1 or less)
        // posts 1 and later pages post 8. For example, requestOffset 3 posts 8 and requestOffset 1
        // posts 1.
        if (!isSwipeRefresh) {
            if (requestOffset > 1) mProgressState?.let {
                CallbackHelper.setEnumValue(
                    it,
                    8
                )
            } else
                mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }
        }
        // listType, the offset and the filter array all go into the request payload; an empty
        // filter JSONArray is the default.
        val jsonArray = DCNetworkRequestBuilder.getEventList(listType, requestOffset, filter)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        // The listing calls override the header's apiVersion with "4.3" on their own DCNetworkBase
        // before initializeService; the other methods here leave the header as created.
        apiUtil.requestHeader.apiVersion = "4.3"
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.EVENT_LISTING_4_0,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    val rawData = data as String
                    val baseResponse = JSONObject(rawData)
                    // banner_list and event_list are read with optJSONArray, which returns null
                    // when the key is absent; the loops below then throw on length() and the error
                    // helper takes over.
                    val jsonBanner = baseResponse.optJSONArray("banner_list")
                    val eventList = baseResponse.optJSONArray("event_list")
                    // optInt yields 0 when the server sends no offset, and that 0 is what the
                    // listener receives.
                    val offset = baseResponse.optInt("offset")
                    val gsonObj = Gson()
                    val bannerList = ArrayList<DCBannerBModel>()
                    val eventData = DCEventDataBModel()
                    for (j in 0 until jsonBanner.length()) {
                        bannerList.add(DCBannerBModel(jsonBanner.getJSONObject(j)))
                    }
                    eventData.bannerList = bannerList
                    val eventBModelList = ArrayList<DCEventBModel>()
                    // For an empty event_list the range 0..-1 is empty, so no events are added.
                    for (i in 0..eventList.length()-1) {
                        val singleEventJsonObj = eventList.optJSONObject(i)
                        // An event without "event_banner_list" is kept with an empty banner list.
                        val eventBannerList =
                            eventList.optJSONObject(i)
                                .optJSONArray("event_banner_list")
                        val eventBanner = ArrayList<DCBannerBModel>()
                        // The null-safe length treats a missing per-event banner array as length
                        // 0, which is what lets such events through.
                        for (j in 0 until (eventBannerList?.length() ?: 0)) {
                            eventBanner.add(DCBannerBModel(eventBannerList!!.getJSONObject(j)))
                        }
                        // Each event is mapped from its own JSONObject, then its banner list is
                        // replaced with the one built above.
                        val eventBModel = gsonObj.fromJson<DCEventBModel>(
                            singleEventJsonObj.toString(),
                            DCEventBModel::class.java
                        )
                        eventBModel.eventBannerList = eventBanner
                        eventBModelList.add(eventBModel)
                    }
                    eventData.eventList = eventBModelList
                    // The second value is posted only when the first page came back with neither
                    // banners nor events. For example, offset 1 with 0 banners and 0 events posts
                    // 4, offset 1 with one banner and no events posts 3, and offset 2 with nothing
                    // posts 3.
                    if (requestOffset == 1 && (bannerList.size == 0 && eventBModelList.size == 0))
                        mProgressState.setValue(DCEnumAnnotation(4))
                    else
                        mProgressState.setValue(DCEnumAnnotation(3))

                    // With a null listener the progress state is still updated but the parsed page
                    // is dropped.
                    if (listner != null)
                        listner!!.onSuccess(eventData, offset, "")
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    // Parse errors, server failures and exceptions all go to the same helper with
                    // the caller's arrayListSize and this class's TAG, so the three cases are
                    // handled identically.
                    DCGlobalUtil. errorWorkListApi(
                        mProgressState,
                        arrayListSize,
                        listner,
                        TAG
                    )
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                DCGlobalUtil. errorWorkListApi(
                    mProgressState,
                    arrayListSize,
                    listner,
                    TAG
                )
            }

            override fun onException(t: Throwable?) {
                DCGlobalUtil. errorWorkListApi(
                    mProgressState,
                    arrayListSize,
                    listner,
                    TAG
                )
            }
        })
    }

    /**
     * Fetches the media list for a product and passes the parsed DCMediaBModel list to an
     * OnGlobalCallListener, with errors routed to DCGlobalUtil.errorWorkDetailApi.
     */
    fun getMediaList(productType: Int?, productId: Int?, listner: OnGlobalCallListener) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        val jsonArray = DCNetworkRequestBuilder.getEventMediaList(productType, productId)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.EVENT_MEDIA_4_0,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    val rawData = data as String
                    val gsonObj = Gson()
                    val baseResponse = JSONObject(rawData)
                    val jsonSpeakerList =
                        baseResponse.getJSONArray("media_list")
                    // Gson builds an ArrayList for a List type token, so the safe cast succeeds
                    // for any JSON array, including an empty one.
                    val mediaList = gsonObj.fromJson<Any>(jsonSpeakerList.toString(),
                        object : TypeToken<List<DCMediaBModel?>?>() {}.type) as? ArrayList<DCMediaBModel>
                    // Unlike the attendance and certificate lists, an empty media list still posts
                    // DCEnumAnnotation(3), after the listener has been called.
                    listner.onSuccess(mediaList as Any)
                    mProgressState.setValue(DCEnumAnnotation(3))
                } catch (ex: java.lang.Exception) {
                    // Parse errors, failures and exceptions all share the detail-error helper,
                    // which gets the shared state, the listener and TAG.
                    DCGlobalUtil. errorWorkDetailApi(
                        mProgressState,
                        listner,
                        TAG
                    )
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                DCGlobalUtil. errorWorkDetailApi(
                    mProgressState,
                    listner,
                    TAG
                )
            }

            override fun onException(t: Throwable?) {
                DCGlobalUtil. errorWorkDetailApi(
                    mProgressState,
                    listner,
                    TAG
                )
            }
        })
    }

    /**
     * Fetches the attendance history for an id; the response's attendance_list is mapped to
     * DCEventDataAttendanceBModel items and passed to the listener.
     */
    fun getAttendanceHistroyList(id: Int?, listner: OnGlobalCallListener) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        val jsonArray = DCNetworkRequestBuilder.getAttendanceHistoryList(id)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.SESSION_PUNCH_IN_OUT_HISTORY_4_0,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    val rawData = data as String
                    val gsonObj = Gson()
                    val baseResponse = JSONObject(rawData)
                    val jsonSpeakerList =
                        baseResponse.getJSONArray("attendance_list")
                    val attendanceHistory = gsonObj.fromJson<Any>(
                        jsonSpeakerList.toString(),
                        object : TypeToken<List<DCEventDataAttendanceBModel?>?>() {}.type
                    ) as? ArrayList<DCEventDataAttendanceBModel>

                    // The state reflects whether anything came back: a list of 2 entries posts 3,
                    // and an empty array posts 4. In both cases the list is still delivered below.
                    if (attendanceHistory != null && attendanceHistory.size > 0) {
                        mProgressState.setValue(DCEnumAnnotation(3))
                    } else {
                        mProgressState.setValue(DCEnumAnnotation(4))
                    }
                    // Here the state is posted before the listener runs, the reverse of
                    // getMediaList.
                    listner.onSuccess(attendanceHistory as Any)
                } catch (ex: java.lang.Exception) {
                    DCGlobalUtil. errorWorkDetailApi(
                        mProgressState,
                        listner,
                        TAG
                    )
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                DCGlobalUtil. errorWorkDetailApi(
                    mProgressState,
                    listner,
                    TAG
                )
            }

            override fun onException(t: Throwable?) {
                DCGlobalUtil. errorWorkDetailApi(
                    mProgressState,
                    listner,
                    TAG
                )
            }
        })
    }

    /**
     * Fetches the sessions of a product and packs them, with the parent name and total count, into
     * a DCDaysDataBModel for the listener.
     */
    fun getSessionList(productId: Int?, listner: OnGlobalCallListener){
        CallbackHelper.setEnumValue(mProgressState, 1)
        val jsonArray = DCNetworkRequestBuilder.getEventSessionList(productId)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.EVENT_SESSION_LIST_4_0,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    val rawData = data as String
                    val gsonObj = Gson()
                    val baseResponse = JSONObject(rawData)
                    // session_list is required; its absence throws and goes to errorWorkDetailApi.
                    val sessionList = baseResponse.getJSONArray("session_list")
                    // parent_name and total_session are optional and fall back to "" and 0.
                    val parentName =  baseResponse.optString("parent_name")
                    val totalSession = baseResponse.optInt("total_session")

                    val mSessionList: ArrayList<DCSessionBModel> = ArrayList()
                    for (i in 0..sessionList.length()-1) {
                        val singleSessionJsonObj = sessionList.optJSONObject(i)
                        // Unlike the event listing, each session must carry session_banner_list:
                        // getJSONArray throws for a single session without it, and the whole
                        // response then goes to the error helper.
                        val sessionBannerList =
                            sessionList.optJSONObject(i)
                                .getJSONArray("session_banner_list")
                        val eventBanner = ArrayList<DCBannerBModel>()
                        for (j in 0 until sessionBannerList.length()) {
                            eventBanner.add(DCBannerBModel(sessionBannerList.getJSONObject(j)))
                        }
                        val eventSessionBModel = gsonObj.fromJson<DCSessionBModel>(
                            singleSessionJsonObj.toString(),
                            DCSessionBModel::class.java
                        )
                        eventSessionBModel.sessionBannerList = eventBanner
                        mSessionList.add(eventSessionBModel)
                    }
                    // The listener receives the DCDaysDataBModel itself; the state moves to 3
                    // after the listener returns, even when sessionList is empty.
                    val sessionDataBSModel = DCDaysDataBModel()

                    sessionDataBSModel.sessionList = mSessionList
                    sessionDataBSModel.parentName = parentName
                    sessionDataBSModel.totalSession = totalSession
                    listner.onSuccess(sessionDataBSModel)
                    mProgressState.setValue(DCEnumAnnotation(3))
                } catch (ex: java.lang.Exception) {
                    DCGlobalUtil. errorWorkDetailApi(
                        mProgressState,
                        listner,
                        TAG
                    )
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                DCGlobalUtil. errorWorkDetailApi(
                    mProgressState,
                    listner,
                    TAG
                )
            }

            override fun onException(t: Throwable?) {
                DCGlobalUtil. errorWorkDetailApi(
                    mProgressState,
                    listner,
                    TAG
                )
            }
        })
    }

    /**
     * Fetches one session and hands the listener a DCSessionBModel with role-grouped speakers,
     * banners and related items. Any parse error becomes listener.onFailed with the original data.
     */
    fun getSessionDetaiil(id: Int?, listner: DCNetworkRequest.IOnResponse) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        val jsonArray = DCNetworkRequestBuilder.getSessionDetail(id)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.SESSION_DETAIL_4_0,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    try {
                        val gson = Gson()
                    val rawData = data as String
                    val baseResponse = JSONObject(rawData)
                    val eventBaseData = baseResponse.getJSONObject("session_detail")
                    // session_speaker_list and session_banner_list are both required, so a
                    // response missing either fails the whole parse.
                    val jsonSpeakerList = eventBaseData.getJSONArray("session_speaker_list")
                    var jsonBannerList =  eventBaseData.getJSONArray("session_banner_list")

                    val sessionSpeakerList = DCSpeakerBModel.parseSpeakerList(jsonSpeakerList)
                    // As in getEventDetail, a speaker without slots stops this loop at that index
                    // without failing the parse; earlier speakers keep the slots and type already
                    // set.
                    try {
                        for (i in 0..jsonSpeakerList.length()-1) {
                            val re = jsonSpeakerList.getJSONObject(i)
                            val slotsJsonArray = re.getJSONArray("slots").toString()
                            val slotsArray =
                                gson.fromJson<ArrayList<DCEventSlotBModel>>(
                                    slotsJsonArray,
                                    object : TypeToken<List<DCEventSlotBModel?>?>() {}.type
                                )

                            //add slots to the speaker only when there are any
                            if (slotsArray.size > 0) {
                                sessionSpeakerList[i].slot = slotsArray
                            }
                            sessionSpeakerList[i].type = "speaker_type_event"
                        }
                    } catch (ex: java.lang.Exception) {
                    }
                        // A missing or unparsable related_element leaves relatedList empty rather
                        // than failing the session detail.
                        var relatedList: ArrayList<DCRelatedElementBModel> = ArrayList()
                        try {
                            val jsonArray = baseResponse.optJSONArray("related_element")
                            relatedList = gson.fromJson(jsonArray.toString(),
                                object : TypeToken<List<DCRelatedElementBModel?>?>() {}.type)
                        } catch (ex: java.lang.Exception) {
                        }
                    //grouping according to role
                    val roleList = ArrayList<String>()
                    // Same first-appearance role collection as in getEventDetail; a null role
                    // throws inside role!! and ends in listener.onFailed.
                    for (i in sessionSpeakerList.indices) {
                        val eventSessionSpeakerBModel = sessionSpeakerList[i]
                        if (!roleList.contains(eventSessionSpeakerBModel.role!!)) {
                            roleList.add(eventSessionSpeakerBModel.role!!)
                        }
                    }
                    val sessionGroup: MutableList<DCSpeakerBModel> = ArrayList()
                    for (role in roleList) {
                        for (eventSessionSpeakerBModel in sessionSpeakerList) {
                            if (role == eventSessionSpeakerBModel.role) sessionGroup.add(
                                eventSessionSpeakerBModel
                            )
                        }
                    }

                    //set header in first item of each role group
                    var headerText = ""
                    // Because grouping made each role's speakers adjacent, comparing with the
                    // previous role marks exactly the first speaker of each run. Grouped roles [A,
                    // A, B, C] get headers [A, "", B, C].
                    for (i in sessionGroup.indices) {
                        if (i == 0) {
                            headerText = sessionGroup[0].role!!
                            sessionGroup[i].headerText = headerText
                        } else if (headerText != sessionGroup[i].role) {
                            headerText = sessionGroup[i].role!!
                            sessionGroup[i].headerText = headerText
                        } else {
                            // Later speakers in a run get an empty string, not null, so every item
                            // carries a header value.
                            sessionGroup[i].headerText =""
                        }
                    }

                    var eventBannerList = ArrayList<DCBannerBModel>()
                        for (j in 0 until jsonBannerList.length()) {
                            eventBannerList.add(DCBannerBModel(jsonBannerList.getJSONObject(j)))
                        }

                    // Gson maps the whole session_detail; the three lists assigned next replace
                    // whatever Gson filled into those fields.
                    val eventModel = gson.fromJson(eventBaseData.toString(), DCSessionBModel::class.java)
                    eventModel.sessionSpeakerList=sessionGroup
                    eventModel.sessionBannerList=eventBannerList
                    eventModel.relatedItems = relatedList
                    // As in getEventDetail, the listener runs before the state is set, and an
                    // exception from it is caught and reported through listner.onFailed.
                    listner.onSuccess(code,message,eventModel,rawResponse)
                    mProgressState.setValue(DCEnumAnnotation(3))
                } catch (ex: java.lang.Exception) {
                        listner.onFailed(code,message,data,rawResponse)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listner.onFailed(code,message,data,rawResponse)
            }

            override fun onException(t: Throwable?) {
                listner.onException(t)
            }
        })
    }

    /**
     * Sends the payload built by getSpeakerList to the ONLINE_EVENT_SESSION_MAPPED_PRODUCT
     * endpoint and forwards all three callbacks unchanged; nothing in this method posts a progress
     * value after the starting one.
     */
    fun getSessionSchedule(productType: Int, productId: Int, listener: DCNetworkRequest.IOnResponse) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        val jsonArray = DCNetworkRequestBuilder.getSpeakerList(productType, productId)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.ONLINE_EVENT_SESSION_MAPPED_PRODUCT,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onSuccess(code,message,data,rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onFailed(code,message,data,rawResponse)
            }

            override fun onException(t: Throwable?) {
                listener.onException(t)
            }
        })
    }

    /**
     * Same pass-through shape, with eventType added to the payload for the
     * ONLINE_EVENT_USER_ACTIVITY endpoint; the response is not parsed here.
     */
    fun getActivitySectionList(productType: Int, productId: Int,eventType: Int, listener: DCNetworkRequest.IOnResponse) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        val jsonArray = DCNetworkRequestBuilder.getActivitySectionList(productType, productId,eventType)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.ONLINE_EVENT_USER_ACTIVITY,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onSuccess(code,message,data,rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onFailed(code,message,data,rawResponse)
            }

            override fun onException(t: Throwable?) {
                listener.onException(t)
            }
        })
    }

    /**
     * Reuses the speaker-list payload (product type and id) for the
     * ONLINE_EVENT_CERTIFICATE_DETAIL endpoint and forwards the raw response; only the starting
     * progress value is posted here.
     */
    fun getCertificateDetailList(productType: Int, productId: Int, listener: DCNetworkRequest.IOnResponse) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        val jsonArray = DCNetworkRequestBuilder.getSpeakerList(productType, productId)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.ONLINE_EVENT_CERTIFICATE_DETAIL,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onSuccess(code,message,data,rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onFailed(code,message,data,rawResponse)
            }

            override fun onException(t: Throwable?) {
                listener.onException(t)
            }
        })
    }

    /**
     * Fetches one certificate and maps the response's vault_list object to a
     * DCEventCertificateBModel; errors of every kind go to errorWorkDetailApi.
     */
    fun getCertificateDetaiil(id: Int?,  productType : Int?,listner: OnGlobalCallListener) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        // The builder takes productType first and id second, the reverse of this method's
        // parameter order.
        val jsonArray = DCNetworkRequestBuilder.getCertificateDetail(productType, id)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.CERTIFICATE_DETAIL_4_0,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    val rawData = data as String
                    val gsonObj = Gson()
                    val baseResponse = JSONObject(rawData)
                    // vault_list must be a JSON object here; a missing key or an array in its
                    // place throws and reaches the error helper.
                    val jsonSpeakerList = baseResponse.getJSONObject("vault_list")

                    val certificateDetail = gsonObj.fromJson(
                        jsonSpeakerList.toString(), DCEventCertificateBModel::class.java)

                    listner.onSuccess(certificateDetail)
                    mProgressState.setValue(DCEnumAnnotation(3))
                } catch (ex: java.lang.Exception) {
                    DCGlobalUtil. errorWorkDetailApi(
                        mProgressState,
                        listner,
                        TAG
                    )
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                DCGlobalUtil. errorWorkDetailApi(
                    mProgressState,
                    listner,
                    TAG
                )
            }

            override fun onException(t: Throwable?) {
                DCGlobalUtil. errorWorkDetailApi(
                    mProgressState,
                    listner,
                    TAG
                )
            }
        })
    }

    /**
     * Pass-through for the online event speaker list: the listener receives the unparsed data, and
     * only the starting value is posted to mProgressState.
     */
    fun getSpeakerList(productType: Int, productId: Int, listener: DCNetworkRequest.IOnResponse) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        val jsonArray = DCNetworkRequestBuilder.getSpeakerList(productType, productId)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.ONLINE_EVENT_SPEAKER_LIST,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onSuccess(code,message,data,rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onFailed(code,message,data,rawResponse)
            }

            override fun onException(t: Throwable?) {
                listener.onException(t)
            }
        })
    }

    /**
     * Fetches certificate history for an id using the same payload builder as the attendance
     * history, but against CERTIFICATE_HISTORY_4_0 and reading certificate_list.
     */
    fun getCertificateList(id: Int?, listner: OnGlobalCallListener) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        val jsonArray = DCNetworkRequestBuilder.getAttendanceHistoryList(id)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.CERTIFICATE_HISTORY_4_0,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    val rawData = data as String
                    val gsonObj = Gson()
                    val baseResponse = JSONObject(rawData)
                    val jsonSpeakerList =
                        baseResponse.getJSONArray("certificate_list")
                    // Certificate entries are mapped to the same DCEventDataAttendanceBModel type
                    // used for attendance history.
                    val certificateHistoryList = gsonObj.fromJson<Any>(
                        jsonSpeakerList.toString(),
                        object : TypeToken<List<DCEventDataAttendanceBModel?>?>() {}.type
                    ) as? ArrayList<DCEventDataAttendanceBModel>

                    // Same empty-state rule as attendance: any entries post 3, and an empty array
                    // posts 4 before the list is delivered.
                    if (certificateHistoryList != null && certificateHistoryList.size > 0) {
                        mProgressState.setValue(DCEnumAnnotation(3))
                    } else {
                        mProgressState.setValue(DCEnumAnnotation(4))
                    }
                    listner.onSuccess(certificateHistoryList as Any)
                } catch (ex: java.lang.Exception) {
                    DCGlobalUtil. errorWorkDetailApi(
                        mProgressState,
                        listner,
                        TAG
                    )
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                DCGlobalUtil. errorWorkDetailApi(
                    mProgressState,
                    listner,
                    TAG
                )
            }

            override fun onException(t: Throwable?) {
                DCGlobalUtil. errorWorkDetailApi(
                    mProgressState,
                    listner,
                    TAG
                )
            }
        })
    }


    /**
     * Loads one page of online events. The whole response is deserialized into
     * OnlineEventListApiResponse, which is passed to the listener with its offset. Every error
     * path reports a list size of 0.
     */
    fun getOnlineEventListing(requestOffset: Int, listType: String? = "", filter: JSONArray = JSONArray(), isSwipeRefresh: Boolean = false, listner: OnGlobalCallWithOffsetListener?) {
        if (!isSwipeRefresh) {
            // Same progress rule as getEventListing, but mProgressState is passed directly rather
            // than through ?.let: a refresh posts nothing, offset above 1 posts 8, otherwise 1.
            if (requestOffset > 1)  CallbackHelper.setEnumValue(
                mProgressState,
                8
            )
            else
                CallbackHelper.setEnumValue(mProgressState, 1)
        }
        val jsonArray = DCNetworkRequestBuilder.getOnlineEventList(listType, requestOffset, filter)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        // The "4.3" version header is set before initializeService, as in getEventListing.
        apiUtil.requestHeader.apiVersion = "4.3"
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.ONLINE_EVENT_LISTING,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    val gsonObj = Gson()
                    // data.toString() is used instead of a String cast, so Gson parses whatever
                    // textual form the data has.
                    val baseData = gsonObj.fromJson(data.toString(), OnlineEventListApiResponse::class.java)
                    val eventList = baseData.eventList
                    // Only a present but empty eventList on the first page posts 4; a null
                    // eventList posts 3. For example, offset 1 with [] posts 4, while offset 1
                    // with no event list key posts 3.
                    if (requestOffset == 1 && (eventList != null && eventList.isEmpty()))
                        mProgressState.setValue(DCEnumAnnotation(4))
                    else
                        mProgressState.setValue(DCEnumAnnotation(3))

                    if (listner != null)
                        // A missing offset makes offset!! throw after the state was already set to
                        // 3; the catch then runs the error helper.
                        listner!!.onSuccess(baseData, baseData.offset!!, "")
                } catch (ex: java.lang.Exception) {
                    // A fixed 0 is passed as the list size, since this method takes no
                    // arrayListSize from the caller.
                    DCGlobalUtil. errorWorkListApi(
                        mProgressState,
                        0,
                        listner,
                        TAG
                    )
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                DCGlobalUtil. errorWorkListApi(
                    mProgressState,
                    0,
                    listner,
                    TAG
                )
            }

            override fun onException(t: Throwable?) {
                DCGlobalUtil. errorWorkListApi(
                    mProgressState,
                    0,
                    listner,
                    TAG
                )
            }
        })
    }

    /**
     * Pass-through for one online event: the payload carries eventId, and the listener receives
     * the raw callback arguments unchanged.
     */
    fun getOnlineEventDetail(eventId: Int?, listener: DCNetworkRequest.IOnResponse) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        val jsonArray = DCNetworkRequestBuilder.getOnlineEventDetail(eventId)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.ONLINE_EVENT_DETAIL,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onSuccess(code,message,data,rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onFailed(code,message,data,rawResponse)
            }

            override fun onException(t: Throwable?) {
                listener.onException(t)
            }
        })
    }

    /**
     * Requests the schedule for a parent product and list type and forwards the raw response; only
     * listType and parentProductId go into the payload.
     */
    fun getOnlineEventScheduleProgram(listType: String, parentProductId: Int,filter:List<OnlineEventFilter> = ArrayList(), listener: DCNetworkRequest.IOnResponse) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        val jsonArray = DCNetworkRequestBuilder.getOnlineEventScheduleProgram(listType, parentProductId)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.ONLINE_EVENT_SCHEDULE,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onSuccess(code,message,data,rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onFailed(code,message,data,rawResponse)
            }

            override fun onException(t: Throwable?) {
                listener.onException(t)
            }
        })
    }

    /**
     * Pass-through for one scheduled session's details, keyed by sessionId, with no parsing and no
     * later progress value.
     */
    fun getScheduleSessionDetail(sessionId:Int,listener: DCNetworkRequest.IOnResponse) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        val jsonArray = DCNetworkRequestBuilder.getScheduleSessionDetail(sessionId)
        val apiUtil = DCNetworkBase(
            DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity
        )
        apiUtil.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            apiUtil,
            RetrofitUrlPathUtil.ONLINE_EVENT_SESSION_DETAILS,
            DCEnumAnnotation(1),
            jsonArray
        ).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onSuccess(code,message,data,rawResponse)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onFailed(code,message,data,rawResponse)
            }

            override fun onException(t: Throwable?) {
                listener.onException(t)
            }
        })
    }

    companion object{
        /**
         * Simple class name ("DCEventRepo") passed to the DCGlobalUtil error helpers by every
         * OnGlobalCallListener-based method.
         */
        private val TAG = DCEventRepo::class.java.simpleName
    }
}
