/*
 * Models a serializable game product and keeps its like state, its like and comment counters and a
 * short list of comments in step with the server and with other copies of the same product. The
 * like, comment-post and comment-fetch calls update these fields and then broadcast the new value
 * locally on the "broadcastNcpProductBModel" action, keyed by product_type_id. initReceiver
 * listens on that action, so every registered instance with the same product_type_id applies the
 * change and forwards it to the listener set through registerUpdateCallBackListener. After each
 * fetch or post, the comment list may be cut down to a two-item preview and the show-more fields
 * are recomputed.
 */
package com.qualetro.mychat.ui.game.models

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.docktalk.model.DCSponsorBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DcMainCommentBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.utilres.DCNetworkRequestBuilder

import java.io.Serializable

import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class NcpProduct : Serializable {

    var image: GameImage? = null

    var date_of_updation: Long? = null

    var date_of_creation: Long? = null

    /**
     * Sent in like and comment requests and matched against broadcastForID, so instances sharing
     * this id receive each other's updates.
     */
    var product_type_id: Int? = null

    var product_type: Int? = null

    var screen_mode: String? = null


    var arcade_id: String? = null

    var category_name: String? = null

    var specialities: List<DCSpecialtyNewBModel>? = null

    /**
     * Passed unchanged to the comment fetch in getComments.
     */
    var comment_flag: Int? = null

    /**
     * Holds the like and comment totals that the receiver, the post flows and the show-more logic
     * read and write; several paths dereference count.comment with !!, so it must be set before
     * they run.
     */
    var count: Count? = null

    var template: Template? = null
        private set

    var sponser_details: DCSponsorBModel? = null

    var title: String? = null

    var target: Target? = null

    var banner_redirection: Target? = null

    private var TAG: String = "NcpProduct"


    /**
     * Like state as an int; the failure handlers in likeApi treat 0 as one state and turn it into
     * 1, and turn any other value into 0.
     */
    var is_liked: Int? = 0

    var expiry_date: Long? = 0

    /**
     * Comments held for display; in preview mode it is cut to at most two entries, while show-all
     * mode keeps appending and prepending.
     */
    var commentList: ArrayList<DCCommentBModel>? = ArrayList()

    var commentsArray: MutableList<DCCommentBModel>? = ArrayList()

    /**
     * Overwritten with the server's currentOffset after each fetch; getComments takes its offset
     * from its comment_offset parameter, not from this field.
     */
    var commentOffset: Int? = 1

    /**
     * Number of comments beyond the visible ones, e.g. a total of 7 with 2 shown gives 5.
     */
    var totalRemainingCommentsToShow: Int? = 0

    var isToShowMoreComments: Boolean? = false

    /**
     * Total read by updateShowMoreComment; postComment copies count.comment into it in show-all
     * mode.
     */
    var commentCount: Int? = 0

    /**
     * Transient, so the listener and the receiver are dropped on serialization and a deserialized
     * copy has neither until registerUpdateCallBackListener and initReceiver are called again.
     */
    @Transient
    private var callBackListener: OnValueUpdateViaBroadcastListener? = null

    @Transient
    private var receiver: BroadcastReceiver? = null

    /**
     * Prepends a posted comment, links it back to this product and copies the comment counter onto
     * it, then rebuilds through parseListAfterPostComment. Data that is not a comment skips the
     * prepend but still goes through the rebuild, which increments count.comment in preview mode.
     */
    fun commentPosting(data: Any?, isToShowAllItems: Boolean) {
        if (data is DCCommentBModel) {
            data.isCommentFlagEnabled = count?.comment
            data.parentModel = this
            commentList?.add(0, data)
        }
        parseListAfterPostComment(commentList, isToShowAllItems)
    }

    /**
     * Unregisters the receiver when the object is finalized; any exception, such as the one thrown
     * when no receiver was registered, is swallowed.
     */
    fun finalize() {
        try {
            val localBroadcastManager = LocalBroadcastManager.getInstance(DocApplication.getContext())
            val receiver = this.receiver
            localBroadcastManager.unregisterReceiver(receiver!!)
        } catch (e: Exception) {
        }

    }

    fun getComments(enumAnnotation: MutableLiveData<DCEnumAnnotation>,
                             parentId: Int? = 0,
                             isToShowAllItems: Boolean = true,
                             comment_offset: Int? = 1,
                             ncp_product_type: Int?,
                             listener: OnGlobalCallListener,
                             subtypeIdentifier: String = "",
                             subtypeTarget: String = "",
                             subtypeUrl: String = "") {

        // The progress state gets code 1 before the request and code 3 once either callback fires.
        enumAnnotation.postValue(DCEnumAnnotation(1))
        DCCommentBModel().getComments(null,
                parentId,
                comment_offset,
                ncp_product_type,
                comment_flag,
                listener = object : OnGlobalCallListener {
                    override fun onError(value: Any) {
                        enumAnnotation.postValue(DCEnumAnnotation(3))
                    }

                    override fun onSuccess(value: Any) {
                        enumAnnotation.postValue(DCEnumAnnotation(3))

                        if (value is DcMainCommentBModel) {
                            val commentsBModel = value
                            // The server's total replaces the local comment counter before the
                            // list is reshaped.
                            count?.comment = commentsBModel.totalComment
                            if (commentList != null)
                                commentList?.addAll(commentsBModel.commentList!!)

                            commentOffset = commentsBModel.currentOffset
                            // Show-all mode keeps the appended page and recomputes the show-more
                            // fields; preview mode replaces commentList with at most the first two
                            // fetched comments.
                            if (isToShowAllItems == true) {
                                updateShowMoreComment()
                            } else {
                                val mTempList = ArrayList<DCCommentBModel>()
                                if (commentsBModel.commentList != null && commentsBModel.commentList?.isEmpty() == false) {
                                    // at most the first two comments are previewed
                                    val comntList: List<DCCommentBModel>? = commentsBModel.commentList?.let { it.subList(0, minOf(2, it.size)) }
                                    if (comntList != null) {
                                        mTempList.addAll(comntList)
                                    }
                                }
                                if (commentList != null) {
                                    commentList?.clear()
                                }
                                if (commentList != null) {
                                    commentList?.addAll(mTempList)
                                }

                                // Remaining is the server total minus two, e.g. 7 gives 5 and sets
                                // the flag; a result of 0 or less leaves isToShowMoreComments
                                // unchanged. count.comment must be non-null here.
                                totalRemainingCommentsToShow = count?.comment!! - 2
                                if (totalRemainingCommentsToShow!! > 0){
                                    isToShowMoreComments = true
                                }
                            }

                            // The caller receives the whole fetched page, not the trimmed preview.
                            listener.onSuccess(commentsBModel.commentList!!)
                        }
                    }
                },
                postProductReference = subtypeIdentifier,
                postProductProject = subtypeTarget,
                postSpeciality = subtypeUrl)
    }

    fun initReceiver() {
        // Any earlier receiver is unregistered first, so repeated calls leave a single
        // registration.
        receiver?.let { LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(it) }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                val requestCode = intent?.getIntExtra("broadcastForKey", 0)
                val broadcastForID = intent?.getIntExtra("broadcastForID", 0)
                // Only broadcasts whose broadcastForID equals this product's id are applied.
                if (broadcastForID == product_type_id) {
                    // Codes 2 and 9 store the new like state and fall back to the current is_liked
                    // when the extra is absent; is_liked must be non-null.
                    if(requestCode != null && (requestCode.equals(2)) || requestCode != null && (requestCode.equals(9))){
                        val value = intent!!.getIntExtra("broadcastKeyValue",is_liked!!)
                        this@NcpProduct.is_liked = value
                        callBackListener?.valueUpdated(requestCode, value)
                    }

                    else if (requestCode != null && requestCode.equals(16)) {
                        // Code 16 updates the like total; count.like must be non-null for the
                        // fallback value.
                        val value = intent!!.getIntExtra("broadcastKeyValue",count?.like!!)
                        count?.like = value
                        callBackListener?.valueUpdated(requestCode, value)
                    }
                    else if (requestCode != null && requestCode.equals(44)) {
                        // Code 44 updates the comment total and falls back to 0 if count or its
                        // comment is null.
                        val value = intent!!.getIntExtra("broadcastKeyValue", count?.comment ?: 0)
                        count?.comment = value
                        callBackListener?.valueUpdated(requestCode, value)
                    }
                    else if (requestCode != null && requestCode.equals(45)) {
                        // Codes 45 and 46 pass the string extra to the listener; nothing is stored
                        // on this object.
                        val value = intent!!.getStringExtra("broadcastKeyValue")
                        callBackListener?.valueUpdated(requestCode, value)
                    }
                    else if (requestCode != null && requestCode.equals(46)) {
                        val value = intent!!.getStringExtra("broadcastKeyValue")
                        callBackListener?.valueUpdated(requestCode, value)
                    }
                }
            }
        }
        // Registered with the application context, so the receiver stays active until finalize or
        // the next initReceiver call.
        LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(receiver!!, IntentFilter("broadcastNcpProductBModel"))
    }


    /**
     * Sends a like request for this product's type and id. is_liked is not changed before sending,
     * so on success its current value is broadcast with code 2 to all matching instances and an
     * UpdateGameLikeCount event is dispatched.
     */
    fun likeApi(
            mProgressState: MutableLiveData<DCEnumAnnotation>?,
            listener: OnGlobalCallListener) {
        val post = DCNetworkRequestBuilder.postLike(
                product_type,
                product_type_id,
                "like"
        )

        val networkBase = DCNetworkBase(DCEnumAnnotation(38), ApplicationLifecycleManager.mActivity)
        networkBase.initializeService()
        networkBase.updateServiceForMagistrate()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity,
                networkBase, RetrofitUrlPathUtil.POST_LIKE,
                DCEnumAnnotation(14), post,
                retryCallback = object : MagistrateRetryCallback{
            // A retry repeats the whole call with the same progress state and listener.
            override fun onRetry() {
                likeApi( mProgressState,
                        listener)
            }

        }).callService(object : DCNetworkRequest.IOnResponse{
            override fun onSuccess(requestCode: Int?, message: String?, networkCallObj: Any?, responseString: String?) {
                try {
                    DCLocalBroadcastManager.sendBroadcast("broadcastNcpProductBModel", 2, is_liked, product_type_id)
                    EventDispatcher.dispatch {
                        Event.UpdateGameLikeCount(product_type_id.toString())
                    }
                    mProgressState?.postValue(DCEnumAnnotation(3))
                    listener.onSuccess(Any())
                }catch (e: Throwable){
                    // If broadcasting or notifying throws, the progress state gets code 2 and the
                    // listener receives an error instead.
                    mProgressState?.postValue(DCEnumAnnotation(2))
                    CallbackHelper.notifyError(listener)
                }
            }

            override fun onFailed(requestCode: Int?, message: String?, dbModel: Any?, responseString: String?) {
                // On failure is_liked is inverted (0 becomes 1, any other value 0) and broadcast
                // with code 2, so every matching instance takes the same value.
                is_liked = if(is_liked == 0) 1 else 0
                DCLocalBroadcastManager.sendBroadcast("broadcastNcpProductBModel", 2, is_liked, product_type_id)
                mProgressState?.postValue(DCEnumAnnotation(2))
                listener.onError(Any())
            }

            override fun onException(t: Throwable?) {
                is_liked = if(is_liked == 0) 1 else 0
                DCLocalBroadcastManager.sendBroadcast("broadcastNcpProductBModel", 2, is_liked, product_type_id)
                listener.onError(Any())
                mProgressState?.postValue(DCEnumAnnotation(2))
            }
        })
    }

    /**
     * In preview mode, rebuilds commentList from a snapshot and keeps at most its first two items,
     * e.g. five comments leave the first two, then recomputes the show-more fields. Show-all mode
     * leaves the list untouched. commentList must be non-null.
     */
    fun parseListAccordingly(isToShowAllItems: Boolean) {
        val mMixedModelList = ArrayList<DCCommentBModel>()
        mMixedModelList.addAll(commentList!!)

        if (isToShowAllItems != true) {
            commentList?.clear()
            val commentCount = if (mMixedModelList.size > 2) 2 else mMixedModelList.size
            commentList = ArrayList()
            if (commentCount > 0) {
                var i = 0
                while (i <= commentCount - 1) {
                        commentList?.add(mMixedModelList.get(i))
                    if (i == commentCount - 1) {
                        break
                    } else {
                        i += 1
                    }
                }
            }
            updateShowMoreComment()
        }
    }

    /**
     * In preview mode, copies every element of the given list into a new commentList without
     * trimming, adds one to count.comment and recomputes the show-more fields. count and
     * count.comment must be non-null.
     */
    fun parseListAfterPostComment(arrayList: ArrayList<DCCommentBModel>?, isToShowAllItems: Boolean) {
        if (isToShowAllItems != true) {
            val mCommentListLength = if (arrayList == null) 0 else arrayList.size
            var i = 0
            commentList = ArrayList()
            if (arrayList != null && mCommentListLength > 0) {
                i = 0
                while (i <= mCommentListLength - 1) {
                        commentList?.add(arrayList.get(i))
                    if (i == mCommentListLength - 1) {
                        break
                    } else {
                        i += 1
                    }
                }
            }
            count?.comment = count?.comment?.plus(1)!!
            updateShowMoreComment()
        }
    }

    fun postComment(
            comment: String?,
            mProgressState: MutableLiveData<DCEnumAnnotation>?,
            isToShowAllItems: Boolean,
            callbackObject: OnGlobalCallListener?
            ) {


        // The request model carries the text and this product's id and type as its parent.
        val model: DCCommentBModel = DCCommentBModel()
        model.comment = comment
        model.parentProductId = product_type_id
        model.parentProductType = product_type

        model.postComment(progressState = mProgressState, cprid = product_type, comment = comment, refCallback = object : DCNetworkRequest.IOnResponse{
            override fun onSuccess(requestCode: Int?, message: String?, networkCallObj: Any?, responseString: String?) {
                // Preview mode passes the result to commentPosting, which sends no broadcast.
                // Show-all mode prepends it, adds one to count.comment and broadcasts the new
                // total with code 44 along with an UpdateGameCommentCount event.
                if(!isToShowAllItems) {
                    commentPosting(networkCallObj, isToShowAllItems)
                }else {
                    if ((networkCallObj is DCCommentBModel)) {
                        networkCallObj.mainParentId = product_type_id
                        networkCallObj.mainParentProductType = product_type
                        commentList?.add(0, networkCallObj)
                        if (null != count) {
                            count?.comment = count?.comment?.plus(1)!!
                        }
                            // commentCount becomes 0 when count is null and the updated comment
                            // total otherwise.
                            commentCount = if (count == null) 0 else count?.comment
                            DCLocalBroadcastManager.sendBroadcast("broadcastNcpProductBModel", 44, commentCount, product_type_id)
                            EventDispatcher.dispatch {
                                Event.UpdateGameCommentCount(product_type_id.toString())
                            }
                        }
                }
                // The callback gets the raw response object, which must be non-null.
                callbackObject?.onSuccess(networkCallObj!!)

            }

            override fun onFailed(requestCode: Int?, message: String?, dbModel: Any?, responseString: String?) {
                if (callbackObject != null)
                    CallbackHelper.notifyError(callbackObject)
            }

            override fun onException(t: Throwable?) {
                // The throwable must be non-null because it is passed on with !!.
                callbackObject?.onError(t!!)

            }
        })
    }

    fun registerUpdateCallBackListener(callBackListener: OnValueUpdateViaBroadcastListener?) {
        this.callBackListener = callBackListener
    }


    /**
     * Derives the show-more fields from the commentCount field, not from count.comment, and needs
     * commentCount to be non-null. With a positive total and a non-empty list, up to two shown
     * items are subtracted: a total of 5 with three held comments gives 3 and true, and a total of
     * 1 with one comment gives 0 and false. An empty list sets the remaining count to the total
     * and the flag to true. A total of 0 or less turns the flag off.
     */
    fun updateShowMoreComment() {
        if (commentCount != 0 && commentCount!! >= 0) {
            if (commentList != null && !(commentList?.isEmpty()!!)) {
                val commentCount = if (commentList?.size!! >= 2) 2 else commentList?.size
                totalRemainingCommentsToShow = commentCount?.let { this@NcpProduct.commentCount!! - it }
                if (totalRemainingCommentsToShow!! <= 0){
                    isToShowMoreComments = false
                } else if(totalRemainingCommentsToShow!! > 0){
                    isToShowMoreComments = true
                }
            } else {
                totalRemainingCommentsToShow = commentCount
                isToShowMoreComments = true
            }
        } else {
            isToShowMoreComments = false
        }
    }
}
