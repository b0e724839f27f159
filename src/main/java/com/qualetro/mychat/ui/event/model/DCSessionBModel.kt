/*
 * Holds one event session's details as Gson-mapped fields and manages the session's comments,
 * suggestions, broadcast updates and attendance punches. Comments arrive through getComments (a
 * fetched page), parseCommentList (raw JSON) or postComment. These methods share the state in
 * commentList, commentCount, commentOffset, totalRemainingCommentsToShow and isToShowMoreComments.
 * In compact mode (isToShowAllItems false) the list is cut to its first two items, and
 * updateShowMoreComment works out how many are left. initReceiver registers a local broadcast
 * receiver that forwards matching updates to the listener stored by
 * registerUpdateCallBackListener, and finalize unregisters it. punchInOrPunchOut sends a request
 * and mirrors its outcome into a LiveData progress state.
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
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.post.model.DcMainCommentBModel
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.suggestion.DCSuggestionRepo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.ToastD
import org.json.JSONException
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Every property has an initializer, so the class has a no-argument constructor. Gson can use it,
 * which keeps defaults such as isCertificate 0 and the empty eventVaultList when a key is absent
 * from the JSON.
 */
class DCSessionBModel {
    private val TAG = "DCSessionBModel"

    /**
     * Only one listener is held, and registerUpdateCallBackListener replaces it. The receiver
     * reads this field when a broadcast arrives, so a listener set after initReceiver still gets
     * updates.
     */
    private var callBackListener: OnValueUpdateViaBroadcastListener? = null
    /**
     * Stays null until initReceiver runs. It is released by finalize or by the next initReceiver
     * call.
     */
    private var receiver: BroadcastReceiver? = null

    @SerializedName("related_element")
    @Expose
    var relatedItems: ArrayList<DCRelatedElementBModel>?=null

    @SerializedName("program_id")
    @Expose
    var programId: Int? = null

    @SerializedName("parent_id")
    @Expose
    var parentId: Int? = null

    @SerializedName("program_name")
    @Expose
    var programName: String? = null

    @SerializedName("program_description")
    @Expose
    var programDescription: String? = null

    @SerializedName("tag_name")
    @Expose
    var tagName: String? = null

    @SerializedName("tab_name")
    @Expose
    var tabName: String? = null

    @SerializedName("tag_color_code")
    @Expose
    var tagColorCode: String? = null

    @SerializedName("min_session")
    @Expose
    var minSession: Int? = null

    @SerializedName("paid")
    @Expose
    var paid: String? = null

    @SerializedName("session_date_list")
    @Expose
    var sessionDateList: List<DCSessionDateBModel>? = null

    @SerializedName("total_session_media")
    @Expose
    var totalSessionMedia: Int? = null

    @SerializedName("point_name")
    @Expose
    var pointName: String? = null

    @SerializedName("credit")
    @Expose
    var credit: Double? = null
    var sessionBannerList: List<DCBannerBModel>? = null
    var sessionSpeakerList: List<DCSpeakerBModel>? = null

    @SerializedName("share_url")
    @Expose
    var shareUrl: String? = null

    @SerializedName("share_content")
    @Expose
    var shareContent: DCShareBModel? = null

    /**
     * Starts as an empty list and is replaced by getSuggestionList with whatever list the
     * repository returns.
     */
    var dcSuggestionBModel: List<Any>? = ArrayList()

    @SerializedName("points")
    @Expose
    var points: Int? = null

    @SerializedName("is_accreditated")
    @Expose
    var isAccreditated: Int? = null

    @SerializedName("qr_flag")
    @Expose
    var qrFlag: String? = null

    @SerializedName("accreditation_id")
    @Expose
    var accreditationId: Int? = null

    @SerializedName("accreditation_name")
    @Expose
    var accreditationName: String? = null

    @SerializedName("is_certificate")
    @Expose
    var isCertificate: Int? = 0

    @SerializedName("event_vault_list")
    @Expose
    var eventVaultList: ArrayList<DCEventCertificateBModel>? = ArrayList()

    @SerializedName("score_id")
    @Expose
    var scoreId: Int? = null

    @SerializedName("min_session_msg")
    @Expose
    var minSessionMsg: String?=""

    @SerializedName("attendance_button_enable_flag")
    @Expose
    var attendanceButtonEnableFlag: Int? = null

    @SerializedName("attendence_flag")
    @Expose
    var attendenceFlag: Int? = null
    /**
     * Paging state for comments that is not part of the session JSON. commentOffset starts at 1
     * and follows the server's offset. commentCount holds the server total and is adjusted locally
     * when comments are posted. In compact mode commentList holds at most two comments.
     */
    var commentList: ArrayList<DCCommentBModel>? = ArrayList()
    var commentOffset:Int?=1
    var commentCount:Int?=0
    var totalRemainingCommentsToShow:Int?=0
    var isToShowMoreComments:Boolean?=false
    @SerializedName("comment_flag")
    var commentFlag: Int? =0

    /**
     * Prepends a newly posted comment, linked back to this session as its parent, then lets
     * parseListAfterPostComment trim the list. Data that is not a DCCommentBModel is not added,
     * yet in compact mode the trim and the commentCount update still happen. In full mode
     * parseListAfterPostComment does nothing, so the comment is only prepended and commentCount is
     * left as it was.
     */
    fun commentPosting( data: Any?, isToShowAllItems: Boolean)
    {
        if(data is DCCommentBModel){
           var commentBModel =  data
            commentBModel.mainParentId=programId
            commentBModel.mainParentProductType = DQProductType.EVENT_PROGRAM.numVal
            commentBModel?.parentModel=this
            commentList?.add(0,data)
        }
        parseListAfterPostComment(commentList,isToShowAllItems)
    }

    /**
     * If initReceiver never ran, receiver is null, so the assertion throws and the catch only
     * prints the trace.
     */
    fun finalize() {
        try {
            LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
    fun getComments(enumAnnotation: MutableLiveData<DCEnumAnnotation>,
                    id: Int?=0,
                    isToShowAllItems:Boolean=true,
                    offset:Int?=1,productType:Int?,
                    listener:OnGlobalCallListener,
                    subtypeIdentifier: String = "",
                    subtypeTarget: String = "",
                    subtypeUrl: String = "")
{

    // Sets the progress state through LiveData.setValue, so this must be called on the main
    // thread. Both callbacks later pass the state to CallbackHelper.setEnumValue with 3.
    enumAnnotation.value = DCEnumAnnotation(1)
        // Fetches the page at offset for id and productType through DCCommentBModel.getComments.
        // The null, 1 and empty-string arguments and the three subtype strings are passed through
        // as they are.
        DCCommentBModel().getComments(null,id,offset,productType,1,"",object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                enumAnnotation?.let { CallbackHelper.setEnumValue(it,3) }
                if (value is DcMainCommentBModel) {
                    var dcMainData: DcMainCommentBModel = value
                    commentCount=dcMainData.totalComment
                    // The fetched page is appended to whatever commentList already holds, and
                    // commentOffset takes the server's current offset.
                    this@DCSessionBModel.commentList?.addAll(dcMainData.commentList!!)
                    commentOffset =dcMainData.currentOffset
                    // In full mode the whole list is kept and updateShowMoreComment works out the
                    // remainder. It counts at most two listed comments, so a total of 12 with 10
                    // comments listed gives 12 - 2 = 10 remaining and the flag set.
                    if(isToShowAllItems){
                        updateShowMoreComment()
                    }else{
                        // In compact mode the list is rebuilt from the first two comments of this
                        // page only, so the comments appended above are dropped again. A page of
                        // one comment leaves a single item.
                        val tempList:ArrayList<DCCommentBModel> = ArrayList()
                        if(dcMainData!=null && !dcMainData.commentList.isNullOrEmpty()){
                            if(dcMainData?.commentList?.size!!<=2){
                                tempList.addAll(dcMainData.commentList!!)
                            }else{
                                tempList.addAll(dcMainData.commentList?.subList(0,2)!!)
                            }
                        }
                        commentList?.clear()
                        commentList?.addAll(tempList!!)
                        // The remaining count always subtracts two, however many comments were
                        // kept. A total of 7 gives 5, and a total of 1 gives -1. The flag is set
                        // only when the remaining count is positive.
                        totalRemainingCommentsToShow=commentCount!!-2
                        isToShowMoreComments = (totalRemainingCommentsToShow!!)>0
                    }
                    // The listener gets the whole fetched page, not the trimmed commentList. On
                    // error only the progress state changes and this listener is not called.
                    listener?.onSuccess(dcMainData.commentList!!)
                }
            }

            override fun onError(value: Any) {
                enumAnnotation?.let { CallbackHelper.setEnumValue(it,3) }
            }
        },subtypeIdentifier,subtypeTarget,subtypeUrl)

    }
    /**
     * Loads suggestions for this session with the context string session_detail. offset,
     * productType and programId are force-unwrapped, so all three must be non-null. The caller's
     * listener always hears through onSuccess, either with the repository's list or, on error,
     * with an empty list.
     */
    fun getSuggestionList(mProgressState: MutableLiveData<DCEnumAnnotation>? = null,offset: Int?=1,productType: Int?,listener: OnGlobalCallListener) {
        var suggestionRepo = DCSuggestionRepo()
        suggestionRepo.getSuggestionList(offset!!,productType!!,programId!!,"session_detail",object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                try {
                    // The cast is unchecked, so any List passes it. The list is stored in
                    // dcSuggestionBModel before being handed on.
                    dcSuggestionBModel = value as MutableList<Any>
                    listener.onSuccess(dcSuggestionBModel!!)
                }catch (exe:Throwable){
                    // a result that is not a list is ignored
                }
            }

            override fun onError(value: Any) {
                listener.onSuccess(ArrayList<Any>())
            }
        })
    }
    fun initReceiver(){
        // A row bound again to this model calls this again: the earlier receiver is released
        // first, so it is not left registered where finalize no longer reaches it.
        receiver?.let { LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(it) }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing extra reads as 0, so with programId 0 a broadcast without
                // broadcastForID also matches. programId is read on each delivery, not when the
                // receiver is created.
                var broadcastForKey = intent?.getIntExtra("broadcastForKey",0)
                var broadcastForId= intent?.getIntExtra("broadcastForID",0)
                if(broadcastForId == programId) {
                    if(broadcastForKey!=null ) {
                        // Only key 25 is forwarded, as valueUpdated(25, 0). Any other key for this
                        // program is ignored.
                        if (broadcastForKey == 25) {
                            callBackListener?.let {
                                it.valueUpdated(broadcastForKey, 0)
                            }
                        }
                    }

                }
            }
        }
        // Registration goes through CallbackHelper with the name broadcastSessionBModel and the
        // app-wide LocalBroadcastManager.
        CallbackHelper.registerReceiver(receiver, "broadcastSessionBModel", LocalBroadcastManager.getInstance(DocApplication.getContext()), receiver!!)

    }
    fun registerUpdateCallBackListener(listener: OnValueUpdateViaBroadcastListener?) {
        this.callBackListener = listener
    }

    /**
     * Builds a comment tied to this session (programId and the EVENT_PROGRAM type) and posts it
     * with the action add and the value 21. On success, compact mode hands the result to
     * commentPosting, which prepends it and trims the list to two. Full mode prepends a
     * DCCommentBModel and updates commentCount through ListenerHelper.plusBoxed(1, ...) itself,
     * because commentPosting leaves the count alone in that mode. Exceptions go to onError, and
     * server failures go to CallbackHelper.notifyError.
     */
    fun postComment(comment: String?, mProgressState:MutableLiveData<DCEnumAnnotation>?,isToShowAllItems:Boolean,listener: OnGlobalCallListener?) {

        var comments = DCCommentBModel()
        comments.comment = comment
        comments.parentProductId =  programId
        comments.parentProductType = DQProductType.EVENT_PROGRAM.numVal
        comments.postComment(mProgressState,"add",21,comment, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, response: String?) {

                if(!isToShowAllItems){
                    commentPosting(data,isToShowAllItems)
                }else if(data is DCCommentBModel){
                    var commentBModel =  data
                    commentBModel.mainParentId= programId
                    commentBModel.mainParentProductType = DQProductType.EVENT_PROGRAM.numVal
                    commentBModel?.parentModel=this@DCSessionBModel
                    commentList?.add(0,data)
                    commentCount=commentCount?.let { ListenerHelper.plusBoxed(1,it) }
                }
                listener?.onSuccess(data!!)
            }

            override fun onException(t: Throwable?) {
                listener?.onError(t!!)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, response: String?) {
                listener?.let { CallbackHelper.notifyError(it) }
            }

        })
    }
    /**
     * Acts only in compact mode and changes nothing in full mode. When called from commentPosting,
     * dcCommentList is commentList itself. Pointing commentList at a fresh list lets the parameter
     * keep the old items to copy from, whereas clearing in place would empty the source first.
     * Example: five comments give listSIze 2, so items 0 and 1 are copied. commentCount then goes
     * through plusBoxed(1, ...) and updateShowMoreComment.
     */
    fun parseListAfterPostComment(dcCommentList:ArrayList<DCCommentBModel>? , isToShowAllItems: Boolean) {
        if(!isToShowAllItems){
            val listSIze= if (dcCommentList!=null && dcCommentList.size>2) 2 else dcCommentList?.size ?: 0
            commentList?.size
            commentList = ArrayList()
            commentList?.size
            if(dcCommentList!=null && (listSIze)>0){
                for ((index,value) in (0..(listSIze-1)).withIndex()) {
                    commentList?.add(dcCommentList[index])
                }
            }
            commentCount=commentCount?.let { ListenerHelper.plusBoxed(1,it) }
            updateShowMoreComment()
        }
    }

    /**
     * Switches the current comments to compact mode; in full mode the list is unchanged.
     * commentList must be non-null. The copy into list is needed because clear empties the
     * original object before the new list is filled. Example: four comments keep items 0 and 1,
     * and updateShowMoreComment then sets the remainder from commentCount.
     */
    fun parseListAccordingly(isToShowAllItems: Boolean) {
        var list = ArrayList<DCCommentBModel>()
        list.addAll(commentList!!)
        if(!isToShowAllItems){
            commentList?.clear()
            var itemsSize=0
            if(list.size>2){
                itemsSize=2
            }else{
                itemsSize=list.size
            }
            commentList?.size
            commentList = ArrayList()
            commentList?.size
            if((itemsSize)>0){
                for ((index,value) in (0..(itemsSize-1)).withIndex()) {
                    commentList?.add(list[index])
                }
            }
            updateShowMoreComment()
        }
    }
    /**
     * Works out how many comments stay hidden, counting at most two listed comments as shown. With
     * a total of 7 and two listed, the remainder is 5 and the flag true. With a total of 2 and two
     * listed, it is 0 and the flag false. With an empty list, the whole total counts as remaining
     * and the flag is true. A total of 0 or less turns the flag off and leaves
     * totalRemainingCommentsToShow as it was.
     */
    fun updateShowMoreComment() {
        if ((commentCount == null || commentCount != 0)
            && commentCount!! >= 0)
        {
            if (!commentList.isNullOrEmpty()) {
                val listSize=if (commentList!=null && commentList?.size!! >2) 2 else commentList?.size!!
                totalRemainingCommentsToShow=commentCount!!-listSize
                if((totalRemainingCommentsToShow!!)<=0) {
                    isToShowMoreComments=false
                    return
                }
                if((totalRemainingCommentsToShow!!)>0){
                    isToShowMoreComments = true
                }
            }else{
                totalRemainingCommentsToShow=commentCount
                isToShowMoreComments = true
            }
        }else{
            isToShowMoreComments = false
        }

    }
    /**
     * Parses a payload with the keys comment, offset and total_count, and throws JSONException
     * when the text is not a JSON object. Missing numbers read as 0 through optInt. Items are
     * appended to commentList rather than replacing it: up to two in compact mode and all of them
     * otherwise.
     */
    @Throws(JSONException::class)
    fun parseCommentList(commentData: String?, isToShowAllItems: Boolean=true) {
        val dataObject = JSONObject(commentData)
        val dataArray = dataObject.optJSONArray("comment")
        val offset= dataObject.optInt("offset")

        commentCount= dataObject.optInt("total_count")
        var listSIze=0
        if(!isToShowAllItems){
            listSIze= if (dataArray!=null && dataArray.length()>2) 2 else dataArray?.length() ?: 0
        }else{
            listSIze= dataArray?.length() ?: 0
        }

        if (null != dataArray && dataArray.length() > 0) {
            for (indexCount in 0..(listSIze!! - 1)) {
                // Each item is mapped with a new Gson, given its user_profile as a DCAppUserBModel
                // and linked to this session as its parent.
                val item = CallbackHelper.parseAt(dataArray, indexCount, Gson(), DCCommentBModel::class.java) as DCCommentBModel
                val jsonObjectUser = dataArray.optJSONObject(indexCount).optJSONObject("user_profile")
                item.userProfile=DCAppUserBModel(jsonObjectUser)
                item.mainParentId=programId
                item.parentModel=this@DCSessionBModel
                commentList?.add(item)
            }
            // The offset and the remaining count change only when the array has items. In full
            // mode totalRemainingCommentsToShow keeps its earlier value, and here the flag is only
            // ever turned on. Example in compact mode: total_count 9 gives 7 remaining and the
            // flag set.
            commentOffset=offset
            if(!isToShowAllItems){
                totalRemainingCommentsToShow=commentCount!!-2
            }

            if((totalRemainingCommentsToShow!!)>0){
                isToShowMoreComments = true
            }
        }
    }
    /**
     * Sends the punch request for id, which must be non-null, with the code, QR hash, product type
     * and both status values, using the current activity from ApplicationLifecycleManager.
     * initializeService runs on the DCNetworkBase before the request is built around it.
     */
    fun punchInOrPunchOut(productType: Int, code:String?, qrHash: String?, id: Int?, punch_status: Int, confirm_status: Int, mProgressState: MutableLiveData<DCEnumAnnotation>, listner: DCNetworkRequest.IOnResponse
    ) {
        mProgressState.value = DCEnumAnnotation(1)
        val builder = DCNetworkRequestBuilder.punchInPunchOut(code, qrHash, productType, id!!, punch_status, confirm_status)
        val networkBase = DCNetworkBase(DCEnumAnnotation(34), ApplicationLifecycleManager.mActivity)
        networkBase.initializeService()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, networkBase, RetrofitUrlPathUtil.SESSION_PUNCH_IN_OUT_4_0, DCEnumAnnotation(2), builder)
            .callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, response: String?) {
                    try {
                        // Any code other than 50000, including a missing one, shows the server
                        // message as a toast, and the listener is called in every success case.
                        // The state becomes DCEnumAnnotation(3) only after the listener returns.
                        // If the listener throws, the catch sets 7 when online or 12 when offline
                        // and reports the exception instead.
                        if (null == code || code != 50000) {
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
                        }
                        listner.onSuccess(code, message, data, response)
                        mProgressState.value = DCEnumAnnotation(3)
                    } catch (e: Exception) {
                        if(NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
                            CallbackHelper.setEnumValue(mProgressState,7)

                        }else{
                            CallbackHelper.setEnumValue(mProgressState,12)
                        }
                        listner?.onException(e)
                    }

                }

                override fun onException(t: Throwable?) {
                    // A transport exception likewise sets 7 or 12 depending on connectivity and is
                    // then passed on to the listener.
                    if(NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
                        CallbackHelper.setEnumValue(mProgressState,7)

                    }else{
                        CallbackHelper.setEnumValue(mProgressState,12)
                    }
                    listner?.onException(t)
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, response: String?) {
                    // When offline, only the progress state changes and the listener gets no
                    // onFailed. When online, the loader ends and the listener is told.
                    if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
                        mProgressState.value=DCEnumAnnotation(12)
                        return
                    }
                    CallbackHelper.setEnumValue(mProgressState,3)
                    listner?.onFailed(code, message, data,response)
                }

            })
    }
}
