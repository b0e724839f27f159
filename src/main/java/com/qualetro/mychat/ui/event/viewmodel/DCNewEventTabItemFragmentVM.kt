/*
 * Keeps the paged list of online events for one event tab, plus the tab's filter and its
 * empty-state text. The tab identifier passed to initData sets the list type, the no-data text
 * and, for past tabs, the filter. callApi then fetches pages through DCEventRepo, and the callback
 * merges each page into dataList and tells the fragment listener. Page 1 replaces the list and
 * later pages are appended. Pager changes, retries, filter picks, scrolling and swipe-refresh all
 * go through callApi. mOffset, isApiInProgress and requestSeq decide whether a call starts and
 * which response is applied.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.listener.OnEventTabItemFragListner
import com.qualetro.listener.OnFilterClickListner
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.dialog.DCBottomSheetListFragment
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCFilterBModel
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListApiResponse
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import com.qualetro.mychat.ui.event.pvm.DCNewEventTabItemFragmentPVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.utilities.DCEnumAnnotation

class DCNewEventTabItemFragmentVM : DCNewEventTabItemFragmentPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Raised by each request that starts, so a callback can tell whether a newer request has
     * replaced it.
     */
    private var requestSeq = 0

    init {
        TAG = "DCNewEventTabItemFragmentVM"
        noDataState.image=R.drawable.ic_no_event_state_v1_5
    }

    override fun callApi(jsonArray: JSONArray, isRefreshing: Boolean) {
        if (!isApiInProgress) {
            // An mOffset of 0 blocks any further fetch. A null mOffset is still allowed and is
            // sent to the repo as 0.
            if (mOffset == null || mOffset != 0) {
                isApiInProgress = true
                // For example, request 3 is still in flight when viewPagerChange clears
                // isApiInProgress and starts request 4. When request 3 answers, 3 != 4, so its
                // callback returns without touching the list.
                val requestId = ++requestSeq
                if (!isRefreshing) {
                    mSwipeEnable.value = false
                }
                mProgressState.value = DCEnumAnnotation(1)
                val repo = DCEventRepo(mProgressState)
                repo.getOnlineEventListing(mOffset?:0,mType,jsonArray,isRefreshing,object : OnGlobalCallWithOffsetListener{
                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        if (requestId != requestSeq) return
                        if (value is OnlineEventListApiResponse) {
                            isApiInProgress = false
                            // When the page being loaded is page 1, old rows and banners are
                            // dropped so the new page replaces them instead of being appended.
                            if (mOffset != null && mOffset!!.toInt() == 1) {
                                dataList?.clear()
                            }
                            if (mOffset != null && mOffset!!.toInt() == 1 && bannerArrayList != null && bannerArrayList!!.size > 0) {
                                bannerArrayList?.clear()
                            }
                            // The offset returned with the response becomes the page that the next
                            // scroll or call will ask for.
                            mOffset = offset
                            mSwipeEnable.value = true
                            mSwipeRefresing.value = false
                            val offersList = value.eventList
                            if (offersList != null) {
                                dataList?.addAll(offersList)
                            }
                            (callBackListener as OnEventTabItemFragListner).apiCalled()
                        }
                    }

                    override fun onError(value: Any, offset: Int) {
                        if (requestId != requestSeq) return
                        // mOffset is left unchanged on error, so the next scroll asks for the same
                        // page again.
                        isApiInProgress = false
                        mSwipeEnable.value = true
                        mSwipeRefresing.value=false
                    }
                })
            }
        }
    }

    override fun viewPagerChange() {
        // The in-progress flag is cleared before the call, so the guard in callApi cannot block
        // it. Any older response is then dropped by requestSeq.
        isApiInProgress = false
        mOffset = 1
        callApi(jsonArray = jsonArrayForFilter)
    }

    override fun viewItemUpdatedChange(data: Any?) {
        data as DCEventBModel
        // Defaults to the first row when no event matches
        var index = 0
        // Every row with a matching eventId is updated, and index ends at the last match. Only
        // fields that are non-null in the update are copied.
        dataList?.forEachIndexed { ind, it ->
            it as OnlineEventListModel
            if (it.eventId == data.eventId) {
                data.usrStatus?.let { status ->
                    it.userStatus = status
                }
                data.totalRegistered?.let { count ->
                    it.registeredUserCount = count.toInt()
                }
                dataList?.set(ind, it)
                index = ind
            }
        }
        (callBackListener as OnEventTabItemFragListner).notifyItemChange(index,dataList)
    }

    override fun firstButtonClick() {
        mOffset = 1
        callApi(jsonArray = jsonArrayForFilter)
    }

    override fun doErrorWork(responseCode: Int?, responseMsg: String?) {
        // Error states are shown only while the list is empty, so a failed later page keeps the
        // rows already loaded. dataList must not be null here.
        if (dataList!!.isEmpty()) {
            // A response code of 2000 is checked first, then connectivity. Any other failure shows
            // state 2, with the server message replacing the default text when it has content.
            if (responseCode != null && responseCode == 2000) {
                CallbackHelper.setEnumValue(mProgressState, 4)
            } else if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                CallbackHelper.setEnumValue(mProgressState, 11)
            } else {
                if (!DCValidation.isInputPurelyEmpty(responseMsg)) {
                    noDataState!!.msg = responseMsg
                }
                CallbackHelper.setEnumValue(mProgressState, 2)
            }
        }
    }

    override fun initData(data: Any?, isDefault: Boolean?, listner: Any?, identifier: Any?) {
        // The filter is rebuilt on every initData call, so only the intent past tab starts with a
        // non-empty filter.
        jsonArrayForFilter= JSONArray()
        if (identifier is String) {

            mIdentifier = identifier
            callBackListener = listner as OnEventTabItemFragListner
            // An identifier not listed here leaves mType and the no-data text as they were.
            when (identifier) {
                "going_frag" -> {
                    mType = "attending"
                    noDataState.title = DCLocale.instance.k1481
                    noDataState.msg = DCLocale.instance.k1482

                }

                "past_frag" -> {
                    noDataState.title = DCLocale.instance.k1483
                    noDataState.msg = DCLocale.instance.k1484
                    mType = "past"
                    mFilterList = DCEventRepo(mProgressState).getFilterList() as ArrayList<Any>
                }
                "upcoming_frag" -> {
                    mType = "upcoming"
                    noDataState.title = DCLocale.instance.k1479
                    noDataState.msg = DCLocale.instance.k1480

                }
                "attended_frag" ->{
                    mType = "attended"
                    noDataState.title = DCLocale.instance.k1485
                    noDataState.msg = DCLocale.instance.k1486
                }
                "intent_event_past_tab_active"->{
                    noDataState.title = DCLocale.instance.k1483
                    noDataState.msg = DCLocale.instance.k1484
                    mType = "past"
                    mFilterList= DCEventRepo(mProgressState).getFilterList(true,false) as ArrayList<Any>
                    // Build the initial past-event filter from the preselected entries
                    val jsonObject = JSONObject()
                    jsonObject.put("key", "past")
                    val jsonArray1 = JSONArray()
                    (mFilterList as ArrayList<DCFilterBModel>).forEach {
                        if (it.isSelected)
                            jsonArray1.put(it.key)
                    }
                    jsonObject.put("value", jsonArray1)
                    jsonArrayForFilter!!.put(jsonObject)

                }
            }
            // isDefault must not be null. When it is false, the first page waits for
            // viewPagerChange, firstButtonClick or a scroll.
            if (isDefault!!)
            {
                callApi(jsonArray = jsonArrayForFilter)
            }
            // The receiver is registered for the "broadcastEventpi" action each time initData gets
            // a String identifier, and destroyReceiver unregisters it.
            receiver = DCNewEventTabReceiver(viewModel = this)
            CallbackHelper.registerReceiver(receiver,"broadcastEventpi", LocalBroadcastManager.getInstance(DocApplication.getContext()), receiver!!)
        }
    }

    override fun destroyReceiver() {
        super.destroyReceiver()
        LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
    }

    override fun filterClick(onFilterClickListner: OnFilterClickListner) {
        super.filterClick(onFilterClickListner)
        val mLeadBottomSheetListener = DCBottomSheetListFragment()
        mLeadBottomSheetListener.registerCallBack( 17 , mFilterList as Any,object : OnGlobalDataListener{
            override fun onResponse(value: Any) {
                try {
                    // The filter is rebuilt from scratch, so the new selection fully replaces the
                    // previous one rather than adding to it.
                    jsonArrayForFilter= JSONArray()
                    val jsonObject = JSONObject()
                    jsonObject.put("key", "past")
                    val jsonArray1 = JSONArray()
                    (mFilterList as ArrayList<DCFilterBModel>).forEach { it.isSelected = false }
                    (value as ArrayList<DCFilterBModel>).forEach { its ->
                        (mFilterList as ArrayList<DCFilterBModel>).forEach {
                            // Keys are matched as strings. If mFilterList holds the same key
                            // twice, that key is put into the request value twice.
                            if (its.key.equals(it.key)) {
                                it.isSelected=true
                                jsonArray1.put(its.key)
                            }
                        }
                    }
                    jsonObject.put("value", jsonArray1)
                    jsonArrayForFilter!!.put(jsonObject)
                    // A new filter restarts paging at page 1, so the success callback clears the
                    // old rows.
                    mOffset=1
                    callApi(jsonArray = jsonArrayForFilter)
                } catch (e: java.lang.Exception) {
                    // A malformed selection leaves the current filter untouched
                }

                if (value !is DCFilterBModel) {
                    value as ArrayList<*>
                }
            }
        })
        DCFlowOrganizer.openBottomSheet(mLeadBottomSheetListener)
    }

    override fun onScroll() {
        super.onScroll()
            // No offset is reset here, so the call asks for the mOffset stored by the last
            // successful page. callApi itself skips it while a request runs or after offset 0.
            callApi(jsonArray = jsonArrayForFilter)
    }

    override fun swipeToRefrsh() {
        super.swipeToRefrsh()
        mOffset = 1
        // Rows are cleared at once rather than waiting for the page-1 response, so the list is
        // empty while the refresh runs.
        dataList?.clear()
        // Passing true leaves mSwipeEnable untouched at the start, so the swipe indicator that
        // started the refresh keeps running until a response sets mSwipeRefresing to false.
        callApi(jsonArrayForFilter, true)
    }

}
