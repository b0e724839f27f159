/*
 * Fetches three paged user lists from the server (likes, another user's connections, and profile
 * views) and turns each JSON reply into a list of DCAppUserBModel for an
 * OnGlobalCallWithOffsetListener, along with the next offset. Each method runs the same steps in
 * order: build the request parameters, post state 1 into the shared enumAnnotation LiveData, set
 * up a DCNetworkBase, wrap it in a DCNetworkRequest, then call callService. The response callbacks
 * parse the reply, notify the listener, and post a final state: 3 or 4 after success, 2 after any
 * failure.
 */
package com.qualetro.mychat.ui.like

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.like.bmodel.DCLikeBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * All three methods post into this one LiveData, so overlapping calls overwrite each other's
 * states. Because postValue is used, observers may see only the last of several quick posts.
 */
class DCLikeRepo(var enumAnnotation: MutableLiveData<DCEnumAnnotation>) {
    val TAG = "DCLikeRepo"
    /**
     * The offset, count and page values go straight to the request builder. The listener receives
     * the user list, the next offset and a summary text.
     */
    fun getLikeList(offset: Int?, count: Int?, page: Int?, listner: OnGlobalCallWithOffsetListener){

        val regParam = DCNetworkRequestBuilder.likeList(offset,count,page)
        enumAnnotation.postValue(DCEnumAnnotation(1))
        var networkBase: DCNetworkBase = DCNetworkBase(
            DCEnumAnnotation(38),
            ApplicationLifecycleManager.mActivity
        )
        networkBase.initializeService()
        // Only the like list calls updateServiceForMagistrate and passes a retry callback. The
        // other two methods use the shorter DCNetworkRequest constructor.
        networkBase.updateServiceForMagistrate()

        val networkLayer = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, networkBase,
            RetrofitUrlPathUtil.LIKE_LIST,
            DCEnumAnnotation(1), regParam, false,
            object : MagistrateRetryCallback {
                override fun onRetry() {
                    // A retry reruns the whole method with the same arguments. This builds new
                    // network objects and posts state 1 again.
                    getLikeList(offset,count,page,listner)
                }
            }
        )
        networkLayer.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                try {
                    // If data is not a String, the cast throws. That is caught below, so the
                    // listener gets onError and state 2 is posted.
                    val json = JSONObject(data as String)
                    // getJSONArray and getString throw if "like_list", "total_like" or
                    // "total_like_text" is missing, which fails the whole reply. optInt falls back
                    // to 0 when "offset" is absent.
                    val likeListJson = json.getJSONArray("like_list").toString()

                    var totalLike: String? = json.getString("total_like")
                    var likeText: String? = json.getString("total_like_text")

                    var nextOffset=json.optInt("offset")

                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds DCLikeBModel items rather than plain maps.
                    val likeModal = object : TypeToken<List<DCLikeBModel>>() {

                    }.type

                    val likeList = Gson().fromJson<ArrayList<DCLikeBModel>>(
                        likeListJson,
                        likeModal
                    )

                    var connectionUserListModel = ArrayList<DCAppUserBModel>()

                    if (likeList != null) {

                        for (item in likeList) {

                            // The view type is set on every user before the speciality fields are
                            // filled, even when the speciality step later throws.
                            item.userModel?.updateTypeOfView("intent_like_list")


                            try
                            {
                                // The loop copies the name, id and logo of the first speciality
                                // whose mIsPrimary is 1, then stops. For example, with [A(0),
                                // B(1), C(1)], B is copied. An empty list gives the range 0..-1,
                                // so nothing is copied. A null list throws at !!, and the catch
                                // below keeps the user anyway.
                                if(item.userModel!=null)
                                {
                                    // take the name, id and logo of the primary speciality
                                    for (i in 0..(item.userModel?.speciality?.size!! - 1)) {

                                        if (item.userModel?.speciality!![i].mIsPrimary == 1) {
                                            item.userModel?.mSpeciaityName =
                                                item.userModel?.speciality!![i].specialityName
                                            item.userModel?.mSpeciaityId =
                                                item.userModel?.speciality!![i].specialityId
                                            item.userModel?.mSpecialityLogo =
                                                item.userModel?.speciality!![i].logo
                                            break
                                        }
                                    }
                                }

                            }
                            catch (ex:Exception)
                            {
                                // speciality data is optional; keep the user without it
                            }


                            // Likes whose userModel is null are dropped, so the listener's list
                            // can be shorter than "like_list".
                            if(item.userModel!=null)
                            connectionUserListModel.add(item.userModel!!)
                        }
                    }

                    // The summary text joins the two fields with a space: total_like "5" and
                    // total_like_text "Likes" give "5 Likes". The listener is called before the
                    // success state is posted.
                    listner.onSuccess(connectionUserListModel, nextOffset, "${totalLike} $likeText")
                    enumAnnotation.postValue(DCEnumAnnotation(3))
                } catch (e: Exception) {
                    // The caught exception goes to the listener. State 2 is posted through
                    // CallbackHelper here rather than through postValue directly.
                    listner.onError(e)
                    CallbackHelper.postEnumValue(
                        enumAnnotation,
                        2
                    )
                }
            }

            override fun onFailed(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                enumAnnotation.postValue(DCEnumAnnotation(2))
                // The code, message and data are discarded. The listener receives a bare Any(), so
                // it cannot tell a server failure from an exception.
                listner.onError(Any())
            }

            override fun onException(t: Throwable?) {
                enumAnnotation.postValue(DCEnumAnnotation(2))
                listner.onError(Any())
            }

        }
        )
    }

    /**
     * mOffset is dereferenced with !! before anything else runs, so a null offset throws before
     * state 1 is posted.
     */
    fun getConnectionOtherUserList(
        mOffset: Int?,
        id: String?,
        listner:
        OnGlobalCallWithOffsetListener
    ) {
        var regParam = DCNetworkRequestBuilder.getConnectionListOtherUser(mOffset!!, id)
        enumAnnotation.postValue(DCEnumAnnotation(1))
        var networkBase: DCNetworkBase =
            DCNetworkBase(
                DCEnumAnnotation(24),
                ApplicationLifecycleManager.mActivity
            )
        networkBase.initializeService()
        val networkLayer = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.CONNECTION_LIST,
            DCEnumAnnotation(1),
            regParam
        )
        networkLayer.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                try {

                    val json = JSONObject(data as String)
                    // The array is read from "connection_list". A missing key throws and ends in
                    // onError with state 2.
                    var connectionList = json.getJSONArray("connection_list").toString()
                    var nextOffset=json.optInt("offset")

                    val connectionModal = object : TypeToken<List<DCAppUserBModel>>() {

                    }.type
                    val connectionItemList =
                        Gson().fromJson<ArrayList<DCAppUserBModel>>(connectionList, connectionModal)



                    if (connectionItemList != null) {
                        for (item in connectionItemList) {
                            // Connection users get the same view type as profile-view users,
                            // "intent_profile_views_list".
                            item.updateTypeOfView("intent_profile_views_list")
                        }
                    }

                    // The listener receives the list before the final state is posted, always with
                    // an empty summary text.
                    listner.onSuccess(connectionItemList as Any, nextOffset, "")

                    // State 4 is posted only when the first page (mOffset == 1) comes back empty.
                    // An empty later page posts 3. For example, mOffset 1 with [] gives 4, and
                    // mOffset 3 with [] gives 3.
                    if (connectionItemList.size == 0) {
                        if (mOffset == 1)
                        {

                            enumAnnotation.postValue(DCEnumAnnotation(4))
                        }
                        else {
                            enumAnnotation.postValue(DCEnumAnnotation(3))
                        }
                    }
                    else {
                        enumAnnotation.postValue(DCEnumAnnotation(3))
                    }
                } catch (e: Exception) {
                    listner.onError(e)
                    CallbackHelper.postEnumValue(
                        enumAnnotation,
                        2
                    )
                }
            }

            override fun onFailed(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                // On failure, the state is posted before the listener is told.
                enumAnnotation.postValue(DCEnumAnnotation(2))
                listner.onError(Any())
            }

            override fun onException(t: Throwable?) {
                enumAnnotation.postValue(DCEnumAnnotation(2))
                listner.onError(Any())
            }

        }
        )
    }

    /**
     * This mirrors getConnectionOtherUserList but uses the PROFILE_VIEWS_LIST path, base type 46
     * and the array key "list". Like that method, it has no retry callback.
     */
    fun getProfileViewsList(
        mOffset: Int?,
        id: String?,
        listner:
        OnGlobalCallWithOffsetListener
    ) {
        // mOffset must not be null, because !! throws before any state is posted.
        var regParam = DCNetworkRequestBuilder.profileViewsList(mOffset!!, id)
        enumAnnotation.postValue(DCEnumAnnotation(1))
        var networkBase: DCNetworkBase =
            DCNetworkBase(
                DCEnumAnnotation(46),
                ApplicationLifecycleManager.mActivity
            )
        networkBase.initializeService()
        val networkLayer = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.PROFILE_VIEWS_LIST,
            DCEnumAnnotation(1),
            regParam
        )
        networkLayer.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                try {

                    val json = JSONObject(data as String)
                    // Here the key is "list", not "connection_list". Every other parsing step
                    // matches the connection method.
                    var connectionList = json.getJSONArray("list").toString()
                    var nextOffset=json.optInt("offset")

                    val connectionModal = object : TypeToken<List<DCAppUserBModel>>() {

                    }.type
                    val connectionItemList =
                        Gson().fromJson<ArrayList<DCAppUserBModel>>(connectionList, connectionModal)



                    if (connectionItemList != null) {
                        for (item in connectionItemList) {
                            item.updateTypeOfView("intent_profile_views_list")
                        }
                    }

                    listner.onSuccess(connectionItemList as Any, nextOffset, "")

                    if (connectionItemList.size == 0) {
                        // This uses the same rule: an empty first page posts 4, and any other page
                        // posts 3.
                        if (mOffset == 1)
                        {

                            enumAnnotation.postValue(DCEnumAnnotation(4))
                        }
                        else {
                            enumAnnotation.postValue(DCEnumAnnotation(3))
                        }
                    }
                    else {
                        enumAnnotation.postValue(DCEnumAnnotation(3))
                    }
                } catch (e: Exception) {
                    listner.onError(e)
                    CallbackHelper.postEnumValue(
                        enumAnnotation,
                        2
                    )
                }
            }

            override fun onFailed(
                code: Int?,
                message: String?,
                data: Any?,
                rawResponse: String?
            ) {
                // The listener again receives Any() instead of the failure details.
                enumAnnotation.postValue(DCEnumAnnotation(2))
                listner.onError(Any())
            }

            override fun onException(t: Throwable?) {
                // An exception from the transport is handled exactly like a failed response.
                enumAnnotation.postValue(DCEnumAnnotation(2))
                listner.onError(Any())
            }

        }
        )
    }
}
