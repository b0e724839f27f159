/*
 * Holds one event as parsed by Gson from the server's fields, together with a locally kept comment
 * list and suggestion list, and runs the network calls that act on that event. The comment methods
 * share commentList, commentCount, totalRemainingCommentsToShow and isToShowMoreComments. Each
 * fetch or post changes commentList first, and then either updateShowMoreComment or inline
 * arithmetic recomputes the two show-more values. markGoing and punchInOrPunchOut step a
 * MutableLiveData progress state through numbered DCEnumAnnotation values and report the outcome
 * to a caller's listener. initReceiver sets up the receiver that finalize later unregisters, and
 * registerUpdateCallBackListener supplies the listener that matching broadcasts reach.
 */
package com.qualetro.mychat.ui.event.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCHandlerResponse
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.mychat.ui.event.onlineEventModel.UserStatus
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.post.model.DcMainCommentBModel
import com.qualetro.mychat.ui.suggestion.DCSuggestionRepo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.ToastD

import org.json.JSONObject

import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventBModel {
    private val TAG = "DCEventBModel"
    /**
     * Set only by registerUpdateCallBackListener. The receiver reads it when a broadcast arrives,
     * so a listener registered after initReceiver still gets later broadcasts.
     */
    private var callBackListener: OnValueUpdateViaBroadcastListener? = null
    /**
     * Null until initReceiver runs. finalize unregisters it and swallows the exception thrown when
     * it is still null.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Broadcasts are matched against this id, and it is also the parent id given to comments and
     * sent with markGoing and suggestion requests.
     */
    @SerializedName("event_id")
    @Expose
    var eventId: Int? = null
    @SerializedName("event_name")
    @Expose
    var eventName: String? = null
    @SerializedName("location")
    @Expose
    var location: String? = null
    @SerializedName("channel")
    @Expose
    var channel: DCChannelBModel? = null

    @SerializedName("comment_flag")
    @Expose
    var commentFlag: Int? = null
    @SerializedName("attendence_flag")
    @Expose
    var attendenceFlag: Int? = null
    @SerializedName("created_by")
    @Expose
    var createdBy: Int? = null
    @SerializedName("event_description")
    @Expose
    var eventDescription: String? = null
    @SerializedName("start_date")
    @Expose
    var startDate: Long? = null
    @SerializedName("end_date")
    @Expose
    var endDate: Long? = null
    @SerializedName("is_certificate")
    @Expose
    var isCertificate: Int? = null
    @SerializedName("total_media")
    @Expose
    var totalMedia: Int? = null
    @SerializedName("user_status")
    @Expose
    var usrStatus: UserStatus? = null

    @SerializedName("hl")
    @Expose
    var handler: DCHandlerResponse? = null
    @SerializedName("related_element")
    @Expose
    var relatedItems: ArrayList<DCRelatedElementBModel>? = null

    @SerializedName("event_days_list")
    @Expose
    var eventDaysList: List<DCEventDaysBModel>? = null

    @SerializedName("user_type")
    @Expose
    var userType: String? = null
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("latitude")
    @Expose
    var latitude: String? = null
    @SerializedName("longitude")
    @Expose
    var longitude: String? = null
    @SerializedName("time_zone")
    @Expose
    var timeZone: String? = null
    @SerializedName("number_days")
    @Expose
    var numberDays: Int? = null
    @SerializedName("total_registered")
    @Expose
    var totalRegistered: Int? = null
    @SerializedName("credit")
    @Expose
    var credit: Double? = null

    @SerializedName("score_id")
    @Expose
    var scoreId: Int? = null

    @SerializedName("point_name")
    @Expose
    var pointName: String? = null
    @SerializedName("min_session")
    @Expose
    var minSession: Int? = null
    @SerializedName("tnc_id")
    @Expose
    var tncId: Int? = null
    @SerializedName("share_url")
    @Expose
    var shareUrl: String? = null
    @SerializedName("share_content")
    @Expose
    var shareContent: DCShareBModel? = null
    /**
     * markGoing flips this locally after a successful response. 1 becomes 0, and null or any other
     * value becomes 1.
     */
    @SerializedName("is_going")
    @Expose
    var isGoing: Int? = null
    @SerializedName("hosted_by")
    @Expose
    var hostedBy: String? = null
    @SerializedName("attendance_button_enable_flag")
    @Expose
    var attendenceButtonEnable: Int? = null
    @SerializedName("contact_us")
    @Expose
    var contactUs: String? = null
    @SerializedName("tab_name")
    @Expose
    var tabName: String? = null
    /**
     * Starts at 0 rather than null, unlike the other server fields.
     */
    @SerializedName("is_event_ended")
    @Expose
    var isEventEnded: Int? = 0

    var eventSpeakerList: List<DCSpeakerBModel>? = null
    var eventBannerList: List<DCBannerBModel>? = null
    var header: DcGrandRoundHeader? = null
    /**
     * Starts as an empty list and is force-unwrapped by several methods. In collapsed mode those
     * methods replace it with a fresh list instead of editing it in place.
     */
    var commentList: ArrayList<DCCommentBModel>? =  ArrayList()
    /**
     * Starts at 1 and is overwritten by currentOffset from each successful getComments response.
     */
    var commentOffset: Int? = 1
    var suggestionBModel: List<Any>? = ArrayList()
    var commentCount: Int? = 0

    @SerializedName("is_program")
    @Expose
    var isProgram: String? = null
    /**
     * Both values are derived from commentCount and commentList by updateShowMoreComment, or
     * inline in getComments.
     */
    var totalRemainingCommentsToShow: Int? = 0
    var isToShowMoreComments: Boolean? = false

    /**
     * on error work like send callback, and enumaccording to call and set enumannotation
     */
    private fun errorWork(
        mProgressState: MutableLiveData<DCEnumAnnotation>,
        listner: OnGlobalCallListener
    ) {
        // Connectivity is checked through the current activity. Offline sets the state to 12 and
        // online sets it to 7, and in both cases the listener is told through
        // CallbackHelper.notifyError.
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            CallbackHelper.setEnumValue(mProgressState, 12)
        } else {
            CallbackHelper.setEnumValue(mProgressState, 7)
        }
        CallbackHelper.notifyError(listner)
    }

    /**
     * Does nothing unless data is a DCCommentBModel. It sets this event as the comment's main
     * parent, places the comment in front of a copy of commentList, and hands the copy to
     * parseListAfterPostComment.
     */
    fun commentPosting(data: Any?, isToShowAllItems: Boolean) {
        val model = data as? DCCommentBModel ?: return
        model.mainParentId = eventId
        model.mainParentProductType = DQProductType.EVENT.numVal
        model.parentModel = this@DCEventBModel
        // A copy is needed because in show-all mode parseListAfterPostComment clears commentList
        // before adding the given list. Passing commentList itself would clear the source and
        // leave it empty.
        val list: ArrayList<DCCommentBModel> = ArrayList()
        list.addAll(commentList!!)
        list.add(0, data)
        parseListAfterPostComment(list, isToShowAllItems)
    }

    /**
     * Unregisters the receiver from LocalBroadcastManager. Any exception is swallowed, including
     * the one from a null receiver when initReceiver never ran.
     */
    fun finalize() {
        try {
            LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
        } catch (e: Exception) {

        }
    }

    /**
     * Fetches a page through a fresh DCCommentBModel, passing the fixed argument 1 and the three
     * subtype strings as reference, project and speciality. On a DcMainCommentBModel result it
     * appends the page to commentList and stores the total and the offset. The listener receives
     * the page's own list, not commentList, and is not called for other success values.
     */
    fun getComments(
        enumAnnotation: MutableLiveData<DCEnumAnnotation>? = null,
        id: Int? = 0,
        isToShowAllItems: Boolean = true,
        offset: Int? = 1,
        productType: Int?,
        listener: OnGlobalCallListener,
        subtypeIdentifier: String = "",
        subtypeTarget: String = "",
        subtypeUrl: String = ""
    ) {
        // enumAnnotation is optional. When it is null, no progress state is changed at any step.
        if(enumAnnotation != null) {
            CallbackHelper.setEnumValue(enumAnnotation, 1)
        }
        val model = DCCommentBModel()
        model.getComments(null, id, offset, productType, 1,
            listener = object : OnGlobalCallListener {
                override fun onSuccess(value: Any) {
                    if(enumAnnotation != null) {
                        CallbackHelper.setEnumValue(enumAnnotation, 3)
                    }

                    if (value is DcMainCommentBModel) {
                        commentCount = value.totalComment
                        // In collapsed mode this appended page is replaced below by at most the
                        // first two of its items.
                        commentList?.addAll(value.commentList!!)
                        commentOffset = value.currentOffset

                        if (isToShowAllItems) {
                            updateShowMoreComment()
                        } else {
                            // A page of 5 keeps items 0 and 1, a page of 1 keeps its one item, and
                            // an empty or null page keeps none.
                            val list: ArrayList<DCCommentBModel> = ArrayList()
                            if (value.commentList != null && value.commentList?.isEmpty()!!.not()) {
                                if (value.commentList?.size!! <= 2) {
                                    list.addAll(value.commentList!!)
                                } else {
                                    list.addAll(value.commentList?.subList(0, 2)!!)
                                }
                            }
                            commentList?.clear()
                            commentList?.addAll(list)
                            // Remaining is the total minus 2 even if fewer than two were kept. For
                            // example, a total of 5 gives 3. A result of 0 or less sets
                            // isToShowMoreComments to false.
                            totalRemainingCommentsToShow = commentCount!! - 2
                            isToShowMoreComments = totalRemainingCommentsToShow!! > 0
                        }
                        if(listener != null) {
                            listener.onSuccess(value.commentList!!)
                        }
                    }
                }

                override fun onError(value: Any) {
                    if(enumAnnotation != null) {
                        // On error the loader ends and the caller's listener is told.
                        CallbackHelper.setEnumValue(enumAnnotation, 3)
                    }
                    CallbackHelper.notifyError(listener)
                }
            },
            postProductReference = subtypeIdentifier, postProductProject = subtypeTarget, postSpeciality = subtypeUrl
        )
    }


    /**
     * The request uses "event_detail" and this model's eventId. offset, productType and eventId
     * are force-unwrapped, so a null throws before any request is made. A failed request sends an
     * empty ArrayList to the listener's onSuccess, so onError is never called from here.
     */
    fun getSuggestionList(
        mProgressState: MutableLiveData<DCEnumAnnotation>? = null,
        offset: Int? = 1,
        productType: Int?,
        listener: OnGlobalCallListener
    ) {
        val suggestionRepo = DCSuggestionRepo()
        suggestionRepo.getSuggestionList(offset!!,productType!!,eventId!!,"event_detail",object :
            OnGlobalCallListener{
            override fun onSuccess(value: Any) {
                try {
                    // The result is stored in suggestionBModel before it is passed on, so later
                    // readers see the same list.
                    suggestionBModel = value as MutableList<Any>?
                    listener.onSuccess(suggestionBModel!!)
                    return
                }catch (t: Throwable){
                }
            }

            override fun onError(value: Any) {
                listener.onSuccess(ArrayList<Any>())
            }
        })
    }

    /**
     * The receiver reacts only when the intent's "broadcastForID" equals eventId and its
     * "broadcastForKey" is 25. It then calls valueUpdated(25, 0) on the current callBackListener.
     * Missing extras read as 0, and a null intent yields nulls that fail the key check.
     */
    fun initReceiver() {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val broadcastForKey = intent?.getIntExtra("broadcastForKey", 0)
                val broadcastForId = intent?.getIntExtra("broadcastForID", 0)
                // Each instance filters by its own eventId, so several models can be registered at
                // once and only the matching one acts.
                if (broadcastForId == eventId) {
                    if (broadcastForKey != null && broadcastForKey == 25) {
                        if (callBackListener != null) {
                            callBackListener!!.valueUpdated(broadcastForKey, 0)
                        }
                    }
                }
            }
        }
        val broadcastManager = LocalBroadcastManager.getInstance(DocApplication.getContext())
        // The receiver is registered through CallbackHelper under "broadcastEventBModel" with the
        // app context's LocalBroadcastManager, the same manager finalize unregisters from.
        CallbackHelper.registerReceiver(receiver, "broadcastEventBModel", broadcastManager, receiver!!)
    }


    /**
     * Sets the state to 1 and posts markGoing parameters for eventId to EVENT_GOING_4_0. On
     * success it reads "user_status" from the JSON text in data and decodes it into usrStatus with
     * Gson. The JSON parsing and decoding run before the try, so only exceptions from the flip,
     * the listener call or the state update reach errorWork.
     */
    fun markGoing(enumAnnotation: MutableLiveData<DCEnumAnnotation>, listner: OnGlobalCallListener) {
        enumAnnotation.value = DCEnumAnnotation(1)
        val params = DCNetworkRequestBuilder.markGoing(
            eventId)
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(34), ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        val request = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase,
            RetrofitUrlPathUtil.EVENT_GOING_4_0, DCEnumAnnotation(2), params,
            true)
        // This is fixed at true, so the first part of the failure condition reduces to a non-null,
        // non-blank message.
        val closeOnBlankMessage = true
        request.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                val body = JSONObject(data as String)
                val usrStatus_a = body.optString("user_status")

                val userstatus = Gson().fromJson(usrStatus_a, UserStatus::class.java)
                usrStatus = userstatus
                try {
                    val tmpIsGoing = isGoing
                    // Worked values: null gives 1, 1 gives 0, 0 gives 1 and 2 gives 1.
                    isGoing = if ((tmpIsGoing == null || tmpIsGoing != 1)) 1 else 0
                    // The listener gets a plain Any() as a placeholder. Callers read the new
                    // isGoing and usrStatus from this model.
                    listner.onSuccess(Any())
                    enumAnnotation.value = DCEnumAnnotation(3)
                } catch (e: Exception) {
                    errorWork(enumAnnotation, listner)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // && binds tighter than ||. A non-blank server message, or a code accepted by
                // DCGlobalUtil.onlyCloseProgressbarNoActionPerform, ends with onError and state 3.
                // Any other failure goes to errorWork, which sets 12 or 7.
                if (closeOnBlankMessage && message != null && message.isNotBlank() || DCGlobalUtil.onlyCloseProgressbarNoActionPerform(code)) {
                    listner.onError(Any())
                    enumAnnotation.value = DCEnumAnnotation(3)
                } else {
                    errorWork(enumAnnotation, listner)
                }

            }

            override fun onException(t: Throwable?) {
                errorWork(enumAnnotation, listner)
            }
        })
    }

    /**
     * Show-all mode leaves the list as it is. Collapsed mode keeps at most the first two comments
     * and then recomputes the show-more values.
     */
    fun parseListAccordingly(isToShowAllItems: Boolean){

        val list: ArrayList<DCCommentBModel> = ArrayList()
        list.addAll(commentList!!)

        if (!isToShowAllItems){
            // The copy taken above keeps the items, because clear empties the old list object
            // itself.
            commentList?.clear()
            var itemCountToShow =
            if (list.size <= 2) {
                list.size
            } else {
                2
            }
            commentList = ArrayList<DCCommentBModel>()
            // The pre-decrement turns the count into the last index. With 5 comments the count is
            // 2, the index is 1 and items 0 and 1 are kept. An empty list gives -1 and the loop is
            // skipped.
            if (--itemCountToShow >= 0) {
                for (i in 0..itemCountToShow) {
                    commentList?.add(list[i])
                }
            }
            updateShowMoreComment()
        }
    }

    /**
     * Collapsed mode rebuilds commentList from at most the first two items of arrayList. It then
     * passes commentCount through ListenerHelper.plusBoxed with 1, where a null count stays null,
     * and recomputes the show-more values. Show-all mode refills commentList with all of arrayList
     * and changes neither counter. A null arrayList gives an empty list in collapsed mode and
     * throws at the force-unwrap in show-all mode.
     */
    fun parseListAfterPostComment(
        arrayList: ArrayList<DCCommentBModel>?, isToShowAllItems: Boolean, ) {
        if (!isToShowAllItems) {
            val itemCountToShow =  if (arrayList==null) 0 else if (arrayList.size > 2) { 2 } else { arrayList.size }
            commentList = ArrayList<DCCommentBModel>()
            if (itemCountToShow > 0) {
                if (itemCountToShow - 1 >= 0) {
                    for (i in 0..itemCountToShow - 1) {
                        commentList?.add(arrayList!![i])
                    }
                }
            }
            commentCount = if (commentCount != null) ListenerHelper.plusBoxed(1, commentCount) else null
            updateShowMoreComment()
        } else {
            commentList?.clear()
            commentList?.addAll(arrayList!!)
        }
    }

    /**
     * Builds a comment whose parent is this event and lets DCCommentBModel.postComment send it,
     * passing mProgressState along. Failures call CallbackHelper.notifyError, and exceptions pass
     * the throwable to onError, each only when a listener is given.
     */
    fun postComment(
        comment: String?,
        mProgressState: MutableLiveData<DCEnumAnnotation>?, isToShowAllItems: Boolean, listener: OnGlobalCallListener?) {
        val model = DCCommentBModel()
        model.comment = comment
        model.parentProductId = eventId
        model.parentProductType = DQProductType.EVENT.numVal

        model.postComment(mProgressState, comment = comment,
            refCallback = object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    // Show-all mode puts the returned comment at the top and passes the count
                    // through plusBoxed here. Collapsed mode leaves both steps to commentPosting,
                    // which also trims the list to two.
                    if (isToShowAllItems) {
                        // A non-comment result leaves the list and the count untouched, but the
                        // listener still receives it.
                        if (data is DCCommentBModel) {
                            data.mainParentId = eventId
                            data.mainParentProductType = DQProductType.EVENT.numVal
                            data.parentModel = this@DCEventBModel
                            commentList?.add(0, data)

                            commentCount =
                                if (commentCount != null) ListenerHelper.plusBoxed(1, commentCount) else null
                        }
                    } else {
                        commentPosting(data, isToShowAllItems)
                    }
                    if (listener != null) {
                        listener.onSuccess(data!!)
                    }
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    if (listener != null)
                        CallbackHelper.notifyError(listener)
                }

                override fun onException(t: Throwable?) {
                    listener?.onError(t!!)
                }
            })
    }


    /**
     * Sets the state to 1, builds the punch parameters with id force-unwrapped, and posts them to
     * SESSION_PUNCH_IN_OUT_4_0. On success the full response is forwarded to the listener before
     * the state is set to 3.
     */
    fun punchInOrPunchOut(
        productType: Int,
        code: String?,
        qrHash: String?,
        id: Int?,
        punch_status: Int,
        confirm_status: Int,
        mProgressState: MutableLiveData<DCEnumAnnotation>,
        listner: DCNetworkRequest.IOnResponse
    ) {
        mProgressState.value = DCEnumAnnotation(1)
        val params = DCNetworkRequestBuilder.punchInPunchOut(
            code,
            qrHash,
            productType,
            id!!,
            punch_status,
            confirm_status
        )
        val dcNetworkBase: DCNetworkBase = DCNetworkBase(DCEnumAnnotation(34),
            ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        val dcNetworkRequest: DCNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity,
            dcNetworkBase,  RetrofitUrlPathUtil.SESSION_PUNCH_IN_OUT_4_0 ,
            DCEnumAnnotation(2), params)
        dcNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    // 50000 responses are passed on without a toast
                    if (code == null || code != 50000) {
                        ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)

                    }
                    listner.onSuccess(code, message, data, rawResponse)
                    mProgressState.value = DCEnumAnnotation(3)
                    return
                } catch (exception: Exception) {
                    // The check runs in the opposite order to errorWork's, but the result is the
                    // same: online sets 7 and offline sets 12. The listener then gets the
                    // exception through onException rather than onFailed.
                    if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        CallbackHelper.setEnumValue(mProgressState, 7)
                    } else {
                        CallbackHelper.setEnumValue(mProgressState, 12)
                    }
                    listner.onException(exception)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // When offline, only the progress state changes and the listener is not told. When
                // online, the loader ends and the failure goes to the listener.
                if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    mProgressState.value = DCEnumAnnotation(12)
                } else {
                    CallbackHelper.setEnumValue(mProgressState, 3)
                    listner.onFailed(code, message, data, rawResponse)
                }
            }

            // Uses the same online 7 and offline 12 mapping, then forwards the throwable, which
            // may be null.
            override fun onException(t: Throwable?) {
                if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    CallbackHelper.setEnumValue(mProgressState, 7)
                } else {
                    CallbackHelper.setEnumValue(mProgressState, 12)
                }
                listner.onException(t)
            }
        })
    }

    /**
     * Holds a single listener, so a new call replaces the old one, and passing null stops
     * broadcast delivery.
     */
    fun registerUpdateCallBackListener(listener: OnValueUpdateViaBroadcastListener?) {
        callBackListener = listener
    }

    /**
     * Requires a non-null commentCount, which is force-unwrapped. A count of zero or less sets
     * isToShowMoreComments to false and leaves the remaining count unchanged. An empty or null
     * list makes the whole count remaining. Otherwise at most two comments count as shown: a count
     * of 7 with 5 loaded gives 5 remaining and true, and a count of 1 with 1 loaded gives 0 and
     * false.
     */
    fun updateShowMoreComment() {
        if (commentCount == 0 || commentCount!! < 0) {
            isToShowMoreComments = false
        } else if (commentList == null || commentList?.isEmpty()!!) {
            totalRemainingCommentsToShow = commentCount
            isToShowMoreComments = true
        } else {
            val currrentCommentToShowCnt =
                if (commentList?.size!! < 2) commentList!!.size else 2
            totalRemainingCommentsToShow = commentCount!! - currrentCommentToShowCnt
            isToShowMoreComments =
                if (totalRemainingCommentsToShow!! > 0) true else false
        }
    }
}
