/*
 * Wraps the community endpoints of a REST service: listing, detail, posts, members, joining,
 * leaving, state changes, creation and editing. Each public method builds a new DCNetworkBase with
 * DCEnumAnnotation(29) on ApplicationLifecycleManager.mActivity and calls initializeService, then
 * updateServiceForMagistrate. It wraps that base in a DCNetworkRequest with a path built from
 * RetrofitUrlPathUtil constants, plus a MagistrateRetryCallback that calls the same method again
 * with the same arguments. callService reports back through the three IOnResponse outcomes, and
 * these are mapped onto the caller's OnGlobalCallListener or OnGlobalCallWithOffsetListener. Read
 * methods also write DCEnumAnnotation values into the shared mProgressState LiveData, and the
 * member and post parsers turn JSON into view models before the listener sees them.
 */
package com.qualetro.mychat.ui.community.repository

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.community.model.DCCommunityDetail
import com.qualetro.mychat.ui.community.model.DCCommunityList
import com.qualetro.mychat.ui.community.model.DCCreateCommunityBModel
import com.qualetro.mychat.ui.community.model.DCUpdateCommunityMemberModel
import com.qualetro.mychat.ui.community.model.DcJoinCommunityAction
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.network.chatq.model.DCNewConnectionParentBModel
import com.qualetro.mychat.ui.post.model.DCRepost
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.DCLandingHomeRepo
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * mProgressState is optional, and when it is null every progress write is skipped through the safe
 * call. Some handlers set it with value, which LiveData requires on the main thread. Others use
 * postValue, which may be called from any thread and is applied later on the main thread.
 */
class DCCommunityRepository(var mProgressState: MutableLiveData<DCEnumAnnotation>? = null) {
    val TAG = DCCommunityRepository::class.java.simpleName

    /**
     * Type keys meant for the type argument of the list methods, which pass them on to
     * DCNetworkRequestBuilder unchanged. The second getCommunityList overload defaults to
     * MY_ALL_COMMUNITY.
     */
    companion object {
        const val MY_COMMUNITY = "MY_COMMUNITY"
        const val OTHER_COMMUNITY = "OTHER_COMMUNITY"
        const val INACTIVE_COMMUNITY = "INACTIVE_COMMUNITY"
        const val ALL_COMMUNITY = "ALL_COMMUNITY"
        const val PAST_COMMUNITY = "PAST_COMMUNITY"
        const val PUBLIC_COMMUNITY = "PUBLIC_COMMUNITY"
        const val PAST_AND_INACTIVE_COMMUNITY = "PAST_AND_INACTIVE_COMMUNITY"
        const val MY_ALL_COMMUNITY = "MY_ALL_COMMUNITY"
    }

    /**
     * Fetches a page of communities of the given type and hands the raw data object to the
     * listener without parsing it. Offset 1 counts as the first page. For example, offset 1 sets
     * state 1 and offset 2 sets state 3, both before the request is sent.
     */
    fun getCommunityList(type: String, offset: Int, listener: OnGlobalCallListener?) {
        if(offset == 1) {
            mProgressState?.value = DCEnumAnnotation(1)
        } else {
            mProgressState?.value = DCEnumAnnotation(3)
        }
        // The same type and offset are captured by the retry callback below, so a retry asks for
        // the same page again.
        val map = DCNetworkRequestBuilder.communityList(type, offset)
        // A new DCNetworkBase is created for each call and configured inside apply before it is
        // handed to the request. Each method in this class repeats that setup order.
        val request = DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }, RetrofitUrlPathUtil.COMMUNITY, DCEnumAnnotation(1), map, false, object : MagistrateRetryCallback {
            // A retry re-enters the whole method, so the progress state is set again and a new
            // request object is built instead of this one being reused.
            override fun onRetry() {
                getCommunityList(type, offset, listener)
            }
        })
        request.callService(object : DCNetworkRequest.IOnResponse {
            // Only a throwable that carries a message reaches the listener; a null throwable or a
            // null message leads to no callback.
            override fun onException(t: Throwable?) {
                t?.message?.let {
                    listener?.onError(it)
                }
            }

            // data is passed on as it is, and a null payload means the listener's onSuccess is not
            // called.
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                data?.let {
                    listener?.onSuccess(it)
                }
            }

            // The server message is passed through, and the code is not forwarded by this
            // overload.
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                message?.let {
                    listener?.onError(it)
                }
            }
        })
    }

    /**
     * Loads one community by id and parses it into DCCommunityDetail. The id is appended straight
     * to the COMMUNITY path, so an id of "" requests the bare path, and a null id appends the text
     * null through Kotlin string concatenation. The request map is empty. safeUrl is only
     * forwarded on retry, and offset is only echoed back to the listener on errors.
     */
    fun getCommunityDetail(safeUrl: String? = "", id: String? = "", offset: Int = 1, listener: OnGlobalCallWithOffsetListener, isProgressBarTop : Boolean = false) {
        // isProgressBarTop picks state 14 instead of state 1 for the progress value set before the
        // request.
        if(isProgressBarTop){
            mProgressState?.value = DCEnumAnnotation(14)
        } else
            mProgressState?.value = DCEnumAnnotation(1)

        val request = DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }, RetrofitUrlPathUtil.COMMUNITY + id,
                DCEnumAnnotation(1), HashMap<String, Any?>(), false, object : MagistrateRetryCallback {
            override fun onRetry() {
                getCommunityDetail(safeUrl, id, offset, listener, isProgressBarTop)
            }
        })
        request.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                // Exceptions are reported with an empty message, and the requested offset goes in
                // the second argument.
                listener.onError("", offset)
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    // The payload is turned back into a string and parsed with Gson. If that
                    // throws, the stack trace is printed, the listener's onError runs as on an
                    // exception, and the progress state is left as it was.
                    val dcCommunityDetail = Gson().fromJson(data.toString(), DCCommunityDetail::class.java)

                    listener.onSuccess(dcCommunityDetail, offSetResponse = rawResponse)
                    // Because postValue is used, state 3 takes effect asynchronously, after the
                    // listener has already received the parsed detail.
                    mProgressState?.postValue(DCEnumAnnotation(3))
                } catch (e: Throwable) {
                    e.printStackTrace()
                    listener.onError("", offset)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // The server message and code are passed through. Here the code takes the slot
                // that the other branches fill with the offset.
                listener.onError(message!!, code!!)
            }
        })
    }

    /**
     * Loads a page of posts for a community from COMMUNITY + id + /posts and converts the mix_list
     * array into DcGrandRoundBModel items. Pages after the first set state 3 up front. The first
     * page sets 14 or 1 depending on isProgressBarTop. For example, offset 2 with isProgressBarTop
     * true still sets 3, and offset 1 with it false sets 1.
     */
    fun getCommunityPosts(safeUrl: String? = "", id: String? = "", offset: Int = 1, listener: OnGlobalCallWithOffsetListener, isProgressBarTop: Boolean = false) {
        if (offset > 1) {
            mProgressState?.value = DCEnumAnnotation(3)
        } else {
            if(isProgressBarTop){
                mProgressState?.value = DCEnumAnnotation(14)
            } else
                mProgressState?.value = DCEnumAnnotation(1)
        }
        val map = DCNetworkRequestBuilder.getCommunityDetailPosts(offset)
        val request = DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
            // Only this method sets requestHeader.apiVersion, to 7.3, and it does so after the two
            // setup calls. The other requests leave the header as the setup left it.
            requestHeader.apiVersion = "7.3"
        }, RetrofitUrlPathUtil.COMMUNITY + id + "/posts",
                DCEnumAnnotation(1), map, false, object : MagistrateRetryCallback {
            override fun onRetry() {
                getCommunityPosts(safeUrl, id, offset, listener, isProgressBarTop)
            }
        })
        request.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                listener.onError("", offset)
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    // The payload is cast straight to String here, whereas the detail and list
                    // parsers call toString. A cast error or a JSON error on this line lands in
                    // the outer catch below.
                    val dataObject = JSONObject(data as String)
                    // optInt gives 0 when offset is absent, so the listener then receives 0 as the
                    // page offset. optJSONArray gives null when mix_list is absent.
                    val apiOffset = dataObject.optInt("offset")
                    val mixList = dataObject.optJSONArray("mix_list")

                    // The parse runs on the io scheduler and the observer runs on the main thread,
                    // which lets onSuccess below set mProgressState with value instead of
                    // postValue. If mix_list is missing, the !! throws inside the callable, so the
                    // failure reaches onError below and not the catch block, and the listener's
                    // onError is called.
                    Single.fromCallable {
                        parseMixList(mixList!!)
                    }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : SingleObserver<List<DcGrandRoundBModel>> {
                                // State 3 is set first, and then the listener receives the parsed
                                // list, the apiOffset read from the response and the raw body.
                                override fun onSuccess(dcGrandRoundBModelList: List<DcGrandRoundBModel>) {
                                    mProgressState?.value = DCEnumAnnotation(3)
                                    listener.onSuccess(dcGrandRoundBModelList, apiOffset, rawResponse)
                                }

                                // The Disposable is not stored, so nothing in this class can
                                // cancel the background parse.
                                override fun onSubscribe(d: Disposable) {
                                }

                                // Every error from the background parse reaches the caller as an
                                // empty message together with the requested offset, not apiOffset.
                                override fun onError(e: Throwable) {
                                    listener.onError("", offset)
                                }
                            })
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // Code 1005 also calls postEmpty(true) on the global onCommunityPostListener, when
                // one is set, before the error reaches the caller's listener.
                if (code == 1005) {
                    DCGlobalDataHolder.onCommunityPostListener?.postEmpty(true)
                }
                listener.onError(message!!, code!!)
            }
        })
    }

    /**
     * Loads a page of a community's members from COMMUNITY + id + /members with request kind
     * DCEnumAnnotation(15). connectionType is optional and goes into the query map. The result is
     * a DCNewConnectionParentBModel built by parseCommunityMembersData. The progress state follows
     * the same offset and isProgressBarTop rules as getCommunityPosts.
     */
    fun getCommunityMembers( id: String? = "", offset: Int = 1,connectionType : String? = null, listener: OnGlobalCallWithOffsetListener, isProgressBarTop: Boolean = false) {
        if (offset > 1) {
            mProgressState?.value = DCEnumAnnotation(3)
        } else {
            if(isProgressBarTop){
                mProgressState?.value = DCEnumAnnotation(14)
            } else
                mProgressState?.value = DCEnumAnnotation(1)
        }
        val map = DCNetworkRequestBuilder.getCommunityDetailMembers(offset,connectionType)
        val request = DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }, RetrofitUrlPathUtil.COMMUNITY+ id+ "/members",
                DCEnumAnnotation(15), map, false, object : MagistrateRetryCallback {
            override fun onRetry() {
                getCommunityMembers(id, offset, connectionType, listener, isProgressBarTop)
            }
        })
        request.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                listener.onError("", offset)
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {

                    val dataObj = JSONObject(data as String)
                    // getJSONArray and getInt throw if members or offset is absent. The catch then
                    // reports an error to the listener.
                    val dcNewConnectionParentBModel = parseCommunityMembersData(dataObj.getJSONArray("members"))
                    val apiOffset = dataObj.getInt("offset")
                    // The state is posted before the listener call, but because it goes through
                    // postValue it takes effect later on the main thread. A throw from inside the
                    // listener's onSuccess would also land in the catch and trigger onError.
                    mProgressState?.postValue(DCEnumAnnotation(3))
                    listener.onSuccess(dcNewConnectionParentBModel, apiOffset, rawResponse)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    listener.onError("", offset)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onError(message!!, code!!)
            }

        })
    }

    /**
     * Follows the same flow as getCommunityMembers, but calls COMMUNITY_MEMBERS and puts the
     * community id, action type, status and search query into the query map instead of the path.
     * The response must carry both members and offset, and if either is missing the listener gets
     * onError with an empty message.
     */
    fun getExistingCommunityMembers(communityId: String? = "", offset: Int = 1, actionType: String = "", status: String? = "", query: String? = "", listener: OnGlobalCallWithOffsetListener, isProgressBarTop: Boolean = false) {
        if (offset > 1) {
            mProgressState?.value = DCEnumAnnotation(3)
        } else {
            if(isProgressBarTop){
                mProgressState?.value = DCEnumAnnotation(14)
            } else
                mProgressState?.value = DCEnumAnnotation(1)
        }
        // communityMemberList takes offset as its third argument, after actionType, which differs
        // from this method's own parameter order.
        val map = DCNetworkRequestBuilder.communityMemberList(communityId, actionType, offset, status,query)
        val request = DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }, RetrofitUrlPathUtil.COMMUNITY_MEMBERS,
                DCEnumAnnotation(15), map, false, object : MagistrateRetryCallback {
            override fun onRetry() {
                getExistingCommunityMembers(communityId, offset, actionType, status, query, listener, isProgressBarTop)
            }
        })
        request.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                listener.onError("", offset)
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {

                    val dataObj = JSONObject(data as String)
                    val dcNewConnectionParentBModel = parseCommunityMembersData(dataObj.getJSONArray("members"))
                    val apiOffset = dataObj.getInt("offset")
                    mProgressState?.postValue(DCEnumAnnotation(3))
                    listener.onSuccess(dcNewConnectionParentBModel, apiOffset, rawResponse)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    listener.onError("", offset)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onError(message!!, code!!)
            }

        })
    }

    /**
     * Turns a members array into a DCNewConnectionParentBModel. Its mainList holds one
     * DCAppUserBModel per entry, in array order, each flagged to show its member type and given a
     * view type. A null array and an empty array both yield an empty mainList rather than a null
     * one.
     */
    private fun parseCommunityMembersData(jsonArray: JSONArray?): DCNewConnectionParentBModel {
        val dcNewConnectionParentBModel = DCNewConnectionParentBModel()
        jsonArray?.let { dataArray ->
            if (dataArray.length() != 0) {
                val dashboardMainList = arrayListOf<Any>()
                for (i in 0 until dataArray.length()) {
                    val jsonObject = dataArray.getJSONObject(i)
                    val appUserBModel = DCAppUserBModel(jsonObject)
                    appUserBModel.mIsToShowCommunityMemberType = true
                    // The match against myCustomId takes priority over connection status: a
                    // matching row gets view type 0 even if its status is 9.
                    if (DCGlobalDataHolder.myCustomId.equals(appUserBModel.mCustomId)) {
                        // the logged-in user's own entry
                        appUserBModel.mTypeOfView = 0
                    } else {
                        // view type depends on the connection status and on whether chat is allowed
                        when (appUserBModel.mConnectionStatus) {
                            // Each listed status maps to one view type when mChatAllowed is 0 and
                            // to another for any other value. For example, status 8 gives 15 when
                            // chat is 0 and 9 when chat is 1. Status 1 with chat 0 gives -1, the
                            // same value as any unlisted status such as 5.
                            0 -> if (appUserBModel.mChatAllowed == 0)
                                appUserBModel.mTypeOfView = 16
                            else
                                appUserBModel.mTypeOfView = 3
                            8 -> if (appUserBModel.mChatAllowed == 0)
                                appUserBModel.mTypeOfView = 15
                            else
                                appUserBModel.mTypeOfView = 9
                            1 -> if (appUserBModel.mChatAllowed == 0)
                                appUserBModel.mTypeOfView = -1
                            else
                                appUserBModel.mTypeOfView = 8
                            9 -> if (appUserBModel.mChatAllowed == 0)
                                appUserBModel.mTypeOfView = 14
                            else
                                appUserBModel.mTypeOfView = 1
                            else -> appUserBModel.mTypeOfView = -1
                        }
                    }
                    dashboardMainList.add(appUserBModel)
                }
                // mainList is assigned only after the loop finishes. A getJSONObject failure
                // partway through the loop throws out of this method, and the caller's catch then
                // handles it.
                dcNewConnectionParentBModel.mainList = dashboardMainList
            } else {
                dcNewConnectionParentBModel.mainList = arrayListOf()
            }

        } ?: run {
            dcNewConnectionParentBModel.mainList = arrayListOf()
        }
        return dcNewConnectionParentBModel
    }

    /**
     * Parses each array element into a DcGrandRoundBModel by running parseCommunityPostsModel on
     * the element's string form. A null array and an empty array both give an empty list.
     */
    private fun parseCommunityPostFeedData(dataList: JSONArray?): List<DcGrandRoundBModel> {

        return dataList?.let { data ->
            if (data.length() != 0) {
                arrayListOf<DcGrandRoundBModel>().apply {
                    for (i in 0 until data.length()) {
                        // data[i] is the JSONArray get operator, and toString turns the element
                        // back into JSON text for the model's parser.
                        this.add(DcGrandRoundBModel().parseCommunityPostsModel(data[i].toString()))
                    }
                }
            } else
                arrayListOf()
        } ?: arrayListOf()
    }

    /**
     * Delegates to a new DCLandingHomeRepo each time, so community posts use that repository's
     * mix_list parser. When called from getCommunityPosts it runs on the io scheduler.
     */
    private fun parseMixList(dataList: JSONArray): List<DcGrandRoundBModel> {
        val dcLandingHomeRepository = DCLandingHomeRepo()
        return dcLandingHomeRepository.parseMixList(dataList)
    }

    /**
     * Changes a community's state by putting status into the path COMMUNITY + id + /state/ +
     * status, with request kind 8 and an empty map. The listener receives the server message
     * rather than the data, and the progress state is left unchanged.
     */
    fun inactivateActivateCommunity(communityId: String? = "", status: String? = "", listener: OnGlobalCallListener) {
        val request1 = DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }, RetrofitUrlPathUtil.COMMUNITY + communityId+ "/state/"+status,
                DCEnumAnnotation(8), HashMap(), false, object : MagistrateRetryCallback {
            override fun onRetry() {
                inactivateActivateCommunity(communityId,status,listener)
            }
        })
        request1.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                t?.message?.let {
                    listener.onError(it)
                }
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // data is ignored, and only a non-null message string is forwarded as the result.
                message?.let {
                    listener.onSuccess(it)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                message?.let {
                    listener.onError(it)
                }
            }
        })

    }

    /**
     * Sends a join request. joinAction is serialized by Gson, wrapped by
     * DCNetworkRequestBuilder.community and sent with request kind 6 to COMMUNITY + id + /join.
     * screenType only matters when the request fails with code 1032.
     */
    fun joinCommunity(id: String? = "", joinAction: DcJoinCommunityAction? = DcJoinCommunityAction(), listener: OnGlobalCallListener, screenType: String? = "") {
        // The body's media type is JSON with UTF-8. Gson serializes a null joinAction as the text
        // null.
        val body = Gson().toJson(joinAction).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val request = DCNetworkRequestBuilder.community(body)
        val request1 = DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }, RetrofitUrlPathUtil.COMMUNITY + id+ "/join",
                DCEnumAnnotation(6), request, false, object : MagistrateRetryCallback {
            override fun onRetry() {
                joinCommunity(id,joinAction,listener,screenType)
            }
        })
        request1.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                t?.message?.let {
                    listener.onError(it)
                }
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                message?.let {
                    listener.onSuccess(it)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                when (code) {
                    // Code 1032 is handled here instead of being passed to the listener. The
                    // message is shown through displayToastOrSnackBar, and the page named by
                    // screenType is asked to refresh. For example, community_list_fragment
                    // triggers the listing refresh listener, while an empty or unknown screenType
                    // refreshes nothing. The caller's listener gets no call for this code.
                    1032 -> {
                        DCGlobalUtil.displayToastOrSnackBar(message)
                        when(screenType) {
                            "community_detail_fragment" -> {
                                DCGlobalDataHolder.communityJoinApiDetailPageRefreshListener?.onRefresh()
                            }

                            "community_list_fragment" -> {
                                DCGlobalDataHolder.communityJoinApiListingPageRefreshListener?.onRefresh()
                            }

                            else -> {}
                        }

                    }
                    else -> {
                        message?.let {
                            listener.onError(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * Sends a DCUpdateCommunityMemberModel to the same join path as joinCommunity, but with
     * request kind 7. It is the only write method in this class that touches mProgressState,
     * setting state 3 on success before the listener runs.
     */
    fun joinPendingCommunity(id: String? = "", dcUpdateCommunityMemberModel: DCUpdateCommunityMemberModel, listener: OnGlobalCallListener) {

        val body = Gson().toJson(dcUpdateCommunityMemberModel).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val request = DCNetworkRequestBuilder.community(body)
        val request1 = DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }, RetrofitUrlPathUtil.COMMUNITY +id+ "/join",
                DCEnumAnnotation(7), request, false, object : MagistrateRetryCallback {
            override fun onRetry() {
                joinPendingCommunity(id, dcUpdateCommunityMemberModel, listener)
            }
        })
        request1.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                t?.message?.let {
                    listener.onError(it)
                }
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                mProgressState?.value = DCEnumAnnotation(3)
                message?.let {
                    listener.onSuccess(it)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                message?.let {
                    listener.onError(it)
                }
            }
        })
    }

    /**
     * Leaves a community through COMMUNITY + id + /exit, with request kind 2 and an empty map.
     * Success and failure both deliver only the server message.
     */
    fun exitCommunity(id: String? = "", listener: OnGlobalCallListener) {
        val request = DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }, RetrofitUrlPathUtil.COMMUNITY + id + "/exit",
                DCEnumAnnotation(2), HashMap<String, Any?>(), false, object : MagistrateRetryCallback {
            override fun onRetry() {
                exitCommunity(id, listener)
            }
        })
        request.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                t?.message?.let {
                    listener.onError(it)
                }
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                message?.let {
                    listener.onSuccess(it)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                message?.let {
                    listener.onError(it)
                }
            }
        })
    }

    /**
     * Serializes data to JSON and sends it with kind 6 to COMMUNITY + id + ADD_REMOVE_MEMBER.
     * Inside the response object, the callback parameter named data shadows this method's data
     * argument, while the retry callback still captures the argument.
     */
    fun updateMembers(data: DCUpdateCommunityMemberModel, id: String, listener: OnGlobalCallListener) {
        val body = Gson().toJson(data).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val request = DCNetworkRequestBuilder.community(body)
        val request1 = DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }, RetrofitUrlPathUtil.COMMUNITY + id + RetrofitUrlPathUtil.ADD_REMOVE_MEMBER,
                DCEnumAnnotation(6), request, false, object : MagistrateRetryCallback {
            override fun onRetry() {
                updateMembers(data, id, listener)
            }
        })
        request1.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                t?.message?.let {
                    listener.onError(it)
                }
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                message?.let {
                    listener.onSuccess(it)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                message?.let {
                    listener.onError(it)
                }
            }
        })
    }

    /**
     * Creates a community by sending the serialized model to the bare COMMUNITY path with kind 6.
     * The listener may be null, and each callback reaches it through a safe call.
     */
    fun createCommunity(data: DCCreateCommunityBModel, listener: OnGlobalCallListener?) {

        val body = Gson().toJson(data).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val request = DCNetworkRequestBuilder.community(body)
        val request1 = DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }, RetrofitUrlPathUtil.COMMUNITY,
                DCEnumAnnotation(6), request, false, object : MagistrateRetryCallback {
            override fun onRetry() {
                createCommunity(data, listener)
            }
        })
        request1.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                t?.message?.let {
                    listener?.onError(it)
                }
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                message?.let {
                    listener?.onSuccess(it)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                message?.let {
                    listener?.onError(it)
                }
            }
        })
    }

    /**
     * Sends the same kind of body as createCommunity, but with kind 7 to COMMUNITY + data.id. The
     * model must therefore carry the id of the community being edited, and a null id puts the text
     * null in the path.
     */
    fun editCommunity(data: DCCreateCommunityBModel, listener: OnGlobalCallListener?) {

        val body = Gson().toJson(data).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val request = DCNetworkRequestBuilder.community(body)
        val request1 = DCNetworkRequest(ApplicationLifecycleManager.mActivity, DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }, RetrofitUrlPathUtil.COMMUNITY +data.id,
                DCEnumAnnotation(7), request, false,
                object : MagistrateRetryCallback {
                    override fun onRetry() {
                        editCommunity(data, listener)
                    }
                })
        request1.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                t?.message?.let {
                    listener?.onError(it)
                }
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                message?.let {
                    listener?.onSuccess(it)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                message?.let {
                    listener?.onError(it)
                }
            }
        })
    }

    /**
     * This overload parses the page into DCCommunityList and gives the listener community_list
     * along with the server's offset for paging. When dcRepost is given, its productType and
     * productId go into the query, while keyword and filter are passed on unchanged. A limit of
     * null or 0 sends no limit: limit 20 becomes "20" and limit 0 becomes null. This overload does
     * not touch mProgressState.
     */
    fun getCommunityList(dcRepost: DCRepost?=null, offset: Int = 1, type: String=MY_ALL_COMMUNITY, listener: OnGlobalCallWithOffsetListener?, limit: Int? = null, filter: Int?=null ,keyword:String?) {
        // Here the configured base is kept in a local variable and passed to the DCNetworkRequest
        // below, instead of being built inline.
        val request = DCNetworkBase(DCEnumAnnotation(29), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }
        val map = DCNetworkRequestBuilder.getCommunityList(offset, type, if (limit != null && limit != 0) limit.toString() else null, filter,dcRepost?.productType,dcRepost?.productId,keyword)
        val requestObj = DCNetworkRequest(ApplicationLifecycleManager.mActivity, request, RetrofitUrlPathUtil.COMMUNITY, DCEnumAnnotation(1), map, false, object : MagistrateRetryCallback {
            override fun onRetry() {
                getCommunityList(dcRepost, offset, type, listener, limit, filter,keyword)
            }
        })

        requestObj.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(t: Throwable?) {
                t?.message?.let {
                    listener?.onError(it, offset)
                }
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    // Calling toString on the payload lets any data type reach Gson. A parse
                    // error, or a throw from the listener call on the next line, lands in the
                    // catch and is reported with an empty message and the requested offset.
                    val dcCommunityList = Gson().fromJson(data.toString(), DCCommunityList::class.java)
                    listener?.onSuccess(dcCommunityList.community_list, dcCommunityList.offset, rawResponse)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    listener?.onError("", offset)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // A failure without a message produces no callback, the same rule that onException
                // follows above.
                message?.let { listener?.onError(it, offset) }
            }
        })
    }
}
