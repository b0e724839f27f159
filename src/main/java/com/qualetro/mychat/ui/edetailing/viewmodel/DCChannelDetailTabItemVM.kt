/*
 * Drives one tab of a channel or event detail screen. It loads paged channel content for most
 * tabs, takes about and faq content straight from the tab model, and keeps the loaded list in step
 * with local broadcasts. initData sets the tab type, id and listener, then either fills the list
 * or calls onScroll. onScroll builds the property filter and calls callApi, which appends each
 * page to dataList, hands the list to the DcOnTabItemListener and stores the next offset in
 * mOffsetChannel. isApiInProgress blocks overlapping requests, mProgressState carries numbered
 * state changes, and postComment broadcasts each new comment to the receiver set up in
 * initReceiver.
 */
package com.qualetro.mychat.ui.edetailing.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.composite.grandround.model.metadata.EventUserStatusMetaData
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.channel.model.DCDataChannelBModel
import com.qualetro.mychat.ui.channel.repo.DCChannelRepo
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChannelDetailTabItemVM : DCTabItemFragmentPVM() {

    init {
        TAG = "DCChannelDetailTabItemVM"
    }


    /**
     * Requests a page only when the id is non-null, mOffsetChannel is non-zero, no request is
     * running and the tab is neither about nor faq, ignoring case. Once the server returns offset
     * 0 into mOffsetChannel, later calls do nothing until initData resets it to 1.
     */
    public override fun callApi(id: Any?, filterArray: JSONArray?) {
        if (id == null)
            return
        if (!((mOffsetChannel == 0) || (isApiInProgress) || mType.equals("about", ignoreCase = true)|| mType.equals("faq",ignoreCase = true)))
        {
            isApiInProgress = true
            var channelId=""
            var eventId=0
            // The id's runtime type picks the request key. A String goes out as the channel id
            // with event id 0. An Int goes out as the event id with an empty channel id and is
            // kept in mId for retries, so 42 sends ("", 42).
            if (id is String){
               channelId=id
            }
            if (id is Int){
                eventId=id
                mId=id
            }
            val channelRepo = DCChannelRepo(mProgressState)
            channelRepo.getChannelDetail(channelId,eventId, mOffsetChannel!!, filterArray,
                    object : OnGlobalCallWithOffsetListener {
                        override fun onSuccess(data: Any, offset: Int, errorMsg: String?) {
                            // Items are gathered in a fresh list first, so a missing mixList adds
                            // nothing. Each page is appended to dataList, and the listener
                            // receives the whole accumulated list, not just the new page.
                            var sublist: ArrayList<Any>? = arrayListOf<Any>()
                            if (data is DCDataChannelBModel) {
                                // Flags the channel data as empty when this page's mixList is null
                                // or has no items.
                                data.channelData?.isListEmpty =
                                        data.mixList == null || data.mixList!!.size == 0
                                data.mixList?.let { sublist?.addAll(it) }
                                dataList?.addAll(sublist!!)
                                (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                                // The no-data state is raised only on the first page (offset 1),
                                // when the accumulated list is null or empty. An empty later page
                                // leaves the items already shown.
                                if (mOffsetChannel != null) {
                                    if (mOffsetChannel == 1) {
                                        if (dataList != null) {
                                            if (dataList?.isEmpty() == true) {
                                                noDataState.msg =
                                                        DCGlobalDataHolder.globalMessageForNotFound
                                                noDataState.image = R.drawable.ic_no_data_v1_5
                                                CallbackHelper.setEnumValue(mProgressState, 4)
                                            }
                                        } else {
                                            noDataState.msg =
                                                    DCGlobalDataHolder.globalMessageForNotFound
                                            noDataState.image = R.drawable.ic_no_data_v1_5
                                            CallbackHelper.setEnumValue(mProgressState, 4)
                                        }
                                    }
                                }
                                // Stores the offset returned by the server so the next scroll asks
                                // for the following page.
                                mOffsetChannel = offset
                            }

                            // Cleared even when data is not a DCDataChannelBModel, so a reply of
                            // another type does not block further pages.
                            isApiInProgress = false
                        }

                        override fun onError(data: Any, offset: Int) {
                            // Failures branch on connectivity and on whether items are already
                            // shown. With a network and items present, only a toast message and
                            // state 7 are set and the list is kept. With a network and no items, a
                            // full error state with image and buttons is set. Without a network,
                            // state 12 or 11 is set depending on whether items exist.
                            if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                                if (dataList != null && !dataList?.isEmpty()!!) {
                                    if (data is String) {
                                        errorToastState.msg = data
                                    }
                                    CallbackHelper.setEnumValue(mProgressState, 7)
                                    isApiInProgress = false
                                    return
                                }
                                if (data is String) {
                                    errorState.msg = data
                                }

                                errorState.image = R.drawable.ic_restricted_content_v1_5
                                // Both button titles start empty. The retry title is then set for
                                // every offset code except 1005, which leaves the ok button title
                                // empty.
                                errorState.okButtonTitle=""
                                errorState.cancelbuttonTitle=""
                                if (offset == 1005) {
                                    errorState.okButtonTitle = ""
                                } else {
                                    errorState.okButtonTitle =
                                            DCGlobalDataHolder.globalRetryButton
                                }
                                CallbackHelper.setEnumValue(mProgressState, 2)
                            } else {
                                if (dataList != null && !dataList?.isEmpty()!!) {
                                    CallbackHelper.setEnumValue(mProgressState, 12)
                                } else {
                                    CallbackHelper.setEnumValue(mProgressState, 11)
                                }
                            }
                            isApiInProgress = false
                        }
                    }, true)
        }
    }

    /**
     * Retries with the remembered mId and the last filter built by onScroll, so the same request
     * is repeated. mOffsetChannel is not touched here, so the request resumes from the stored
     * offset.
     */
    override fun firstButtonClick() {
        super.firstButtonClick()
        callApi(mId, parentJSONArray)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * A listener that is not a DcOnTabItemListener makes this cast throw, and the catch below only
     * prints it, so nothing after the cast runs. Data that is not a DCTabDataBModel likewise
     * changes nothing.
     */
    override fun initData(data: Any?, isDefault: Boolean?, listner: Any?, identifier: Any?) {
        try {
            callBackListener = listner as DcOnTabItemListener
            if (data is DCTabDataBModel) {
                mType = data.key
                // mId receives the id as an Int, so a later callApi treats it as an event id
                // rather than a channel id.
                mId = data.id?.toInt()

                // The about tab keeps a list it already holds, so re-initialising does not replace
                // its content. The faq tab always takes the list from the tab model.
                if (mType.equals("about", ignoreCase = true)) {

                    /**
                     * Checking if list is not null and not empty
                     */
                    if(dataList != null && dataList!!.isNotEmpty()) {
                        // about list is already set
                    } else {
                        dataList = data.list as? ArrayList<Any>
                        (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                    }
                } else {
                    if (mType.equals("faq", ignoreCase = true)) {
                        dataList = data.list as? ArrayList<Any>
                        (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                    } else {
                        // Other tabs fetch only when no items are loaded yet. The offset is reset
                        // to 1 so callApi's non-zero check passes, and the first page is requested
                        // through onScroll. A tab that already has items keeps them without a new
                        // request.
                        if (dataList != null) {
                            if (dataList!!.isEmpty()) {
                                mOffsetChannel = 1
                                onScroll()
                            }
                        } else {
                            mOffsetChannel = 1
                            onScroll()
                        }
                    }
                }
                // The receiver is set up for every tab type, after the list handling above.
                initReceiver()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unregistering the previous receiver first means repeated calls leave exactly one registered
     * receiver for this instance.
     */
    fun initReceiver() {
        receiver?.let { LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(it) }
        this.receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {

                // Both extras default to 0 when missing, and the key checks below run for either
                // registered action.
                val key = intent?.getIntExtra("broadcastForKey", 0)
                var myid = intent?.getIntExtra("broadcastForID", 0)
                val anotherValue = intent?.getSerializableExtra("broadcastKeyAnotherValue")


                // Key 5 replaces the comments of every feed item whose feedId equals the comment's
                // parentProductId with that single comment, so only the newest one remains; key 22
                // clears those comments instead. Both cast each list item to DcGrandRoundBModel
                // and the extra to DCCommentBModel, then refresh the adapter.
                if (key == 5) {
                    dataList?.forEach { grandRound ->
                        grandRound as DcGrandRoundBModel
                        grandRound.productList?.forEach { post ->
                            if (post is DCFeedBModel) {
                                if (post.feedId == (anotherValue as DCCommentBModel).parentProductId) {
                                    post.commentsArray?.clear()
                                    post.commentsArray?.add(anotherValue)
                                }
                            }

                        }
                    }
                    (adapter as DCGrandRoundAdapter).updateList(dataList)
                }  else if (key == 22) {
                    dataList?.forEach { grandRound ->
                        grandRound as DcGrandRoundBModel
                        grandRound.productList?.forEach { post ->
                            if (post is DCFeedBModel) {
                                if (post.feedId == (anotherValue as DCCommentBModel).parentProductId) {
                                    post.commentsArray?.clear()
                                }
                            }

                        }
                    }
                    (adapter as DCGrandRoundAdapter).updateList(dataList)
                }
                // For event broadcasts with key 17 and status metadata, the event whose eventId
                // equals the broadcast id gains one registered user, so 10 becomes 11. It also
                // takes the new status fields, with null fields replaced by 0 or an empty string.
                if (intent?.action == "broadcastEventpi") {

                    val broadValue = intent.getIntExtra("broadcastForKey", 0)
                    val broadid = intent.getIntExtra("broadcastForID", 0)
                    val broadData = intent.getSerializableExtra("broadcastForData")
                    if (broadValue == 17 && broadData != null && broadData is EventUserStatusMetaData) {
                        dataList?.forEach { grandRound ->
                            grandRound as DcGrandRoundBModel
                            grandRound.productList?.forEach { post ->
                                if (post is OnlineEventListModel) {


                                    if (post.eventId == broadid) {
                                        post.registeredUserCount = post.registeredUserCount + 1
                                        post.userStatus.code = broadData.code ?: 0
                                        post.userStatus.label = broadData.label ?: ""
                                        post.userStatus.fgColor = broadData.fgColor ?: ""
                                        post.userStatus.bgColor = broadData.bgColor ?: ""
                                        post.userStatus.iconUrl = broadData.iconUrl ?: ""


                                    }
                                }

                            }
                        }
                        (adapter as DCGrandRoundAdapter).updateList(dataList)
                    }
                }

            }
        }
        // Only these two actions reach the receiver, and postComment below sends the first of
        // them.
        val filter = IntentFilter()
        filter.addAction("broadcastItemAddedToArraylist")
        filter.addAction("broadcastEventpi")
        LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(receiver!!, filter)
    }


    /**
     * The property filter is rebuilt only for a non-blank type other than "all", compared
     * case-sensitively; type "video" gives [{"key":"properties","value":["video"]}]. For "all" or
     * a blank type, the previous parentJSONArray, possibly null, is sent unchanged.
     */
    override fun onScroll() {
        super.onScroll()
        var jsonArray: JSONArray
        if (mType != null && !mType?.isBlank()!! && !mType.equals("all")) {
            jsonArray = JSONArray().put(mType)
            var jsonObject = JSONObject()
            jsonObject.put("key", "properties")
            jsonObject.put("value", jsonArray)
            var jsonArray4 = JSONArray().put(jsonObject)
            parentJSONArray = jsonArray4
        }
        callApi(mId, parentJSONArray)
    }

    /**
     * Empty input returns before any state change or request. Otherwise state 1 is set before the
     * request, and state 3 after success, failure or exception alike.
     */
    override fun postComment(comment: String, data: Any) {
        super.postComment(comment, data)
        if (DCValidation.isInputPurelyEmpty(comment)) {
            return
        }
        mProgressState?.let { CallbackHelper.setEnumValue(it, 1) }
        (data as DCCommentBModel).postComment(mProgressState, null, null, comment, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(errorCode: Int?, errorMessage: String?, data: Any?, rawResponse: String?) {
                // The reply is cast to DCCommentBModel and its parent to DCFeedBModel. The feed's
                // id selects the entry in both global listener collections.
                val commentBModel = data as DCCommentBModel
                commentBModel.autoCommentOption = arrayListOf()
                DCGlobalDataHolder.detailListener?.let {
                    it.get((commentBModel.parentModel as DCFeedBModel).feedId)?.onCommentAdded(data)
                }
                DCGlobalDataHolder.detailListener?.let {
                    // The count passed is the parent's totalComments plus one, so 3 becomes 4;
                    // totalComments itself is not updated here.
                    it.get((commentBModel.parentModel as DCFeedBModel).feedId)?.updateCommentCount((((commentBModel.parentModel as DCFeedBModel).totalComments + 1)))
                }
                DCGlobalDataHolder.grandRoundItemListener?.let {
                    it.get((commentBModel.parentModel as DCFeedBModel).feedId)?.onCommentAdded(data)
                }
                DCGlobalDataHolder.grandRoundItemListener?.let {
                    it.get((commentBModel.parentModel as DCFeedBModel).feedId)?.updateCommentCount((((commentBModel.parentModel as DCFeedBModel).totalComments + 1)))
                }
                mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                // Passes 5, the number the receiver in initReceiver checks for replacing a feed
                // item's comments, together with the new comment and the feed id.
                DCLocalBroadcastManager.sendBroadcast("broadcastItemAddedToArraylist", 5, "", data, (commentBModel.parentModel as DCFeedBModel).feedId)


            }

            override fun onFailed(errorCode: Int?, errorMessage: String?, data: Any?, rawResponse: String?) {
                mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }

            }

            override fun onException(e: Throwable?) {
                mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
            }
        })
    }

}
