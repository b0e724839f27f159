/*
 * A view model for a paged list of pending connection requests with selectable filters, loaded
 * through DCSearchRepository. getList sends the current filter and mOffset. On the first page its
 * success callback fills dataList (top items), filterList and dataListTwo (main items); on later
 * pages it replaces dataListTwo, and in both cases it then stores the next offset. Filter clicks,
 * swipe refresh, refreshApi and the global refresh listener all set mOffset to 1 before reloading.
 * The apiCalling flag keeps one request in flight, and isToCallItemClick queues a filter reload
 * asked for during one. initData must run first because it creates the repository, seeds both
 * lists and registers the local broadcast receiver that destroyRecevier later unregisters.
 */
package com.qualetro.mychat.ui.connection.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnConnectionPendingWithSuggestionListner
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListActivity
import com.qualetro.mychat.ui.network.chatq.model.DCConnectionFilterBModel
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel
import com.qualetro.mychat.ui.network.chatq.model.DCHeaderModel
import com.qualetro.mychat.ui.network.chatq.model.DCNewConnectionParentBModel
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCConnectionNewMainVM : DCConnectionMainPVM() {
    /**
     * Sets the empty-state title, message and image and the filter label from DCLocale.instance
     * values, and assigns TAG so it names this subclass.
     */
    init {
        noDataState.title = DCLocale.instance.k1050
        noDataState.msg = DCLocale.instance.k1051
        filterByText = DCLocale.instance.k1299
        noDataState.image = R.drawable.ic_no_connection_state_v1_5
        TAG = "DCConnectionNewMainVM"
    }

    /**
     * Set through analyticsInfo and read only when the floating button is clicked; a null value
     * gives an empty screen name in the event.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Unregisters the receiver created in initRecevier and does nothing if that never ran; any
     * exception from unregistering is caught and dropped.
     */
    override fun destroyRecevier() {
        try {
            if (connectionCountBroadcastReceiver != null) {
                LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(connectionCountBroadcastReceiver!!)
            }
        } catch (e: Exception) {
            TAG.let { }
        }
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        TAG.let { }
        // getList skips the request while mOffset is 0, so resetting to 1 makes this click fetch
        // the first page again.
        mOffset = 1
        getList()
    }

    override fun floatingButtonClick() {
        startFloatingButtonAnalytics()
        // Logs the click first, then opens the search screen with "connectionSearch" as its mode
        // string.
        DCChatSearchListActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity, "connectionSearch")
    }

    override fun connectionsClick() {
    }

    override fun moreClick() {
    }

    /**
     * b marks a swipe-to-refresh load: it keeps swipe enabled during the call, and on success
     * re-enables swipe and stops the refresh spinner.
     */
    override fun getList(b: Boolean, isFromPagination: Boolean) {
        this.isFromPagination = isFromPagination
        // onSuccess stores nextOffset into mOffset, so a nextOffset of 0 stops further pages until
        // something resets mOffset to 1.
        if (mOffset != 0 && !apiCalling) {
            apiCalling = true
            if(!b)
                mSwipeEnable.value = false
            var reqType = "connection_request"
            // Any non-empty filter switches the request type, e.g. a filter built by itemClicked
            // sends "filter" instead of "connection_request".
            if (!DCValidation.isInputPurelyEmpty(filter)) {
                reqType = "filter"
            }
            (repository as DCSearchRepository).searchConnectionNew(reqType, requestOffset = mOffset, screenType = "connectionPending", filter = filter, arrayListSize = dataListTwo.value!!.size, isSwipeRefresh = b, listener = object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(listItemData: Any, nextOffset: Int, extraParams: String?) {
                    try {
                        apiCalling = false
                        // Set before the result is examined and may be replaced by 4 below when
                        // the first page has no main items.
                        suggestionProgressState.value = DCEnumAnnotation(3)
                        if (listItemData is DCNewConnectionParentBModel) {
                            // On the first page the top and filter lists are replaced only when no
                            // filter is active, so choosing a filter keeps the filter chips and
                            // top items while the main list reloads.
                            if (mOffset == 1) {
                                listItemData.let {
                                    filterTitle.value = it.filterTitle
                                    // If all three lists are empty, only mProgressState changes
                                    // (to 4) and every list keeps its old contents.
                                    if (it.topList.isNotEmpty() || it.filterList.isNotEmpty() || it.mainList.isNotEmpty()) {
                                        if (DCValidation.isInputPurelyEmpty(filter)) {
                                            dataList.value = it.topList as ArrayList<Any>
                                            filterList.value = it.filterList as ArrayList<Any>
                                            if (it.filterList.isNotEmpty())
                                                // The heading comes from the filterType of the first
                                                // filter in the response.
                                                filterListHeading.value = (it.filterList[0] as DCConnectionFilterBModel).filterType
                                        }
                                        // With top or filter items present but no main items, the
                                        // suggestion state becomes 4 and dataListTwo keeps its
                                        // previous contents.
                                        if (it.mainList.isEmpty()) {
                                            suggestionProgressState.value = DCEnumAnnotation(4)
                                        } else {
                                            dataListTwo.value = it.mainList as ArrayList<Any>
                                        }
                                    } else {
                                        mProgressState.value = DCEnumAnnotation(4)
                                    }
                                }
                            } else {
                                // Later pages assign mainList directly to dataListTwo; the
                                // repository was given the list's current size for this call.
                                dataListTwo?.value = (listItemData).mainList as ArrayList<Any>
                            }
                            // extraParams is published as the connection count.
                            numberOFConnetion.value = extraParams
                            if (b) mSwipeEnable.value = true
                            TAG.let {}
                        }
                        if (b) mSwipeRefresing.value = false
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    TAG.let { isToCallItemClick }
                    // A filter chosen while this request was in flight set isToCallItemClick; the
                    // reload starts from the mOffset of 1 set by itemClicked, and this response's
                    // nextOffset is discarded so it cannot move the new filter's paging.
                    if (isToCallItemClick) {
                        isToCallItemClick = false
                        getList()
                    } else {
                        mOffset = nextOffset
                    }
                }

                // Clears apiCalling and restores swipe state but leaves mOffset unchanged, so the
                // same page is requested on the next attempt.
                override fun onError(data: Any, nextOffset: Int) {
                    TAG.let { }
                    apiCalling = false
                    mSwipeRefresing.value = false
                    mSwipeEnable.value = true
                    // Online, a String error is shown as a toast with suggestion state 7, and any
                    // other error gives 3; offline, state 12 goes to the suggestion state when
                    // filters are already shown, otherwise 11 goes to mProgressState.
                    if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        if (data is String) {
                            errorToastState.setMsg(data.toString())
                            suggestionProgressState?.let { CallbackHelper.setEnumValue(it, 7) }
                        } else {
                            suggestionProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                        }
                    } else {
                        if (filterList != null && filterList.value != null && filterList.value!!.isNotEmpty()) {
                            suggestionProgressState?.let { CallbackHelper.setEnumValue(it, 12) }
                        } else {
                            mProgressState?.let { CallbackHelper.setEnumValue(it, 11) }
                        }
                    }
                    // As in onSuccess, a filter reload queued during the failed request is started
                    // now.
                    if (isToCallItemClick) {
                        isToCallItemClick = false
                        getList()
                    }
                }
            })
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun getSuggestionState(): MutableLiveData<DCEnumAnnotation> {
        return suggestionProgressState
    }

    /**
     * listner must implement OnConnectionPendingWithSuggestionListner or the cast throws; the
     * repository is built with mProgressState, so both write to the same LiveData.
     */
    override fun initData(listner: Any?) {
        repository = DCSearchRepository(mProgressState)
        scrollToTopText = DCLocale.instance.k856
        callBackListener = listner as OnConnectionPendingWithSuggestionListner
        dataList.value = arrayListOf()
        dataListTwo.value = arrayListOf()
        // With isToCallApi false, the first load waits until isToCallApi(true) is called.
        if (isToCallApi)
            getList()
        initRecevier()
        // Registered globally through DCGlobalDataHolder; onRemove does nothing, and onRefresh
        // reloads the first page.
        DCGlobalDataHolder.setOnRemoveRefreshListener(object : OnRemoveOrRefreshListener {
            override fun onRemove(data: Any?) {
            }

            override fun onRefresh() {
                // Only the top list is cleared here, and only when no filter is active, since a
                // filtered reload does not repopulate it. dataListTwo is replaced when the first
                // page arrives.
                mOffset = 1
                if (DCValidation.isInputPurelyEmpty(filter))
                    dataList.value?.clear()
                getList()
            }
        })
    }

    override fun initRecevier() {
        // Reacts only to the "broadcastUpdateCount" action.
        connectionCountBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                TAG.let { }
                TAG.let { intent?.getAction() }
                if (intent?.getAction() == "broadcastUpdateCount") {
                    // A missing extra reads as 0, which matches no key.
                    val updateforkey = intent?.getIntExtra("broadcastForKey", 0)
                    TAG.let { }
                    // key 33 refreshes the connection count shown in the header
                    if (updateforkey == 33) {
                        try {
                            // Header items keyed "connection_count_header" take the
                            // "connection_count" value from shared preferences; a null dataList
                            // throws and the exception is caught.
                            for (`object` in dataList.value!!) {
                                if (`object` is DCHeaderModel) {
                                    if (`object`.key.equals("connection_count_header")) {
                                        `object`.totalConnection = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("connection_count")
                                    }
                                }
                            }
                            // Reassigning the same list notifies observers, since only fields
                            // inside its items changed.
                            dataList.value = dataList.value
                        } catch (e: Exception) {
                            TAG.let {  }
                        }
                    }
                }
            }
        }
        val instance = LocalBroadcastManager.getInstance(DocApplication.getContext())
        val receiver = connectionCountBroadcastReceiver
        // Registered on the application-context LocalBroadcastManager, so it stays registered
        // until destroyRecevier runs.
        CallbackHelper.registerReceiver(receiver, "broadcastUpdateCount", instance, receiver!!)
    }

    /**
     * Loads only when enabled, when dataList is null or empty, and when a repository exists;
     * before initData the repository is null and initData makes the call itself.
     */
    override fun isToCallApi(isToCallApi: Boolean) {
        this.isToCallApi = isToCallApi
        if (this.isToCallApi) {
            if (dataList == null || dataList.value == null || dataList.value!!.isEmpty()) {
                repository?.let {
                    getList()
                }
            }
        }
    }

    /**
     * Marks the clicked filter selected and all others unselected by comparing filterId. Key "all"
     * clears the filter; any other key builds JSON mapping filterKey to an array with filterId,
     * e.g. key "k" and id "7" give {"k":["7"]}.
     */
    override fun itemClicked(`object`: Any?) {
        val filters = filterList.value
        // Throws if filterList has no value or the clicked object is not a
        // DCConnectionFilterBModel.
        for (index in 0 until filters?.size!!) {
            if ((`object` as DCConnectionFilterBModel).filterId?.equals((filters?.get(index) as DCConnectionFilterBModel).filterId)!!) {
                if (`object`.filterKey.equals("all")) {
                    filter = ""
                } else {
                    val jobject = JSONObject()
                    val rootArray = JSONArray()
                    rootArray.put(`object`.filterId)
                    jobject.put(`object`.filterKey, rootArray)
                    filter = jobject.toString()
                }
                filterListHeading.value = `object`.filterType
                (filters?.get(index) as DCConnectionFilterBModel).isSelected = true
            } else {
                (filters?.get(index) as DCConnectionFilterBModel).isSelected = false
            }
        }
        // Reassigned so observers redraw the selection marks.
        filterList.value = filters
        dataListTwo?.let {
            CallbackHelper.setEmptyList(it)
        }
        mOffset = 1
        // While a request is pending, the reload is deferred through isToCallItemClick and started
        // from either callback of that request.
        if(apiCalling){
            isToCallItemClick = true
            return
        }
        getList()
    }

    /**
     * Pagination: offline, it sets state 12 on mProgressState and requests nothing.
     */
    override fun onScrolled() {
        super.onScrolled()
        TAG.let {}
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            CallbackHelper.setEnumValue(mProgressState, 12)
            return
        }
        if (!apiCalling) getList(isFromPagination = true)
    }

    /**
     * Clears the filter and both lists, then loads the first page; it does not check apiCalling,
     * so getList does nothing if a request is pending.
     */
    override fun refreshApi() {
        TAG.let {  }
        filter = ""

        dataList?.let {
            CallbackHelper.setEmptyList(it)
        }
        dataListTwo?.let {
            CallbackHelper.setEmptyList(it)
        }
        mOffset = 1
        getList()
    }

    /**
     * Removes by index from dataList, the top list, and throws for an out-of-range pos;
     * reassigning the list notifies observers.
     */
    override fun removeItem(pos: Int) {
        super.removeItem(pos)
        val list = (dataList.value as ArrayList<Any>)
            TAG.let {list.size  }
        list.removeAt(pos)
        dataList.value = list
        TAG.let { list.size  }
    }

    /**
     * Accept and reject both remove the item and then adjust the header; only accept passes true,
     * which this class hands to super.
     */
    override fun requestAccepted(pos: Int) {
        super.requestAccepted(pos)
        TAG.let {  }
        removeItem(pos)
        updateFooterAndHeader(true)
    }

    override fun requestRejected(pos: Int) {
        super.requestRejected(pos)
        TAG.let {  }
        removeItem(pos)
        updateFooterAndHeader()
    }

    override fun scrollToTopClick() {
        super.scrollToTopClick()
        TAG.let {  }
        (callBackListener as OnConnectionPendingWithSuggestionListner).scrollToTop()
    }

    /**
     * Offline, it stops the spinner and sets state 12; online with a request pending, nothing else
     * happens.
     */
    override fun swipeToRefrsh() {
        super.swipeToRefrsh()
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            mSwipeRefresing.value = false
            CallbackHelper.setEnumValue(mProgressState, 12)
            return
        }
        if (!apiCalling) {
            // Swipe refresh drops any chosen filter, so the first page comes back unfiltered and
            // refills the top and filter lists.
            filterListHeading.value = ""
            filter = ""
            mOffset = 1
            getList(true)
        }
    }

    /**
     * Decrements totalConnectionRequest on the "connection_request" header, e.g. 3 becomes 2; at 1
     * or below the header is removed. Footer items are left unchanged, and any exception, such as
     * a null total, is swallowed.
     */
    override fun updateFooterAndHeader(isAccepted: Boolean) {
        super.updateFooterAndHeader(isAccepted)
        TAG.let {  }
        try {

            val list = (dataList.value as ArrayList<Any>)
            TAG.let { list.size  }
            // Removing through the iterator avoids ConcurrentModificationException while the loop
            // walks the list.
            val iterator: MutableIterator<Any> = list.iterator()
            while (iterator.hasNext()) {
                var obj: Any = iterator.next()
                if (obj is DCHeaderModel) {
                    if (obj.key.equals("connection_request")) {
                        TAG.let { obj?.key  }
                        if (obj.totalConnectionRequest!!.toInt() > 1)
                            obj.totalConnectionRequest = obj.totalConnectionRequest!!.toInt() - 1
                        else
                            iterator.remove()
                    }
                } else if (obj is DCFooterModel) {
                    TAG.let { obj.count }
                }
            }
            dataList.value = list
            TAG.let { }
            dataList?.value?.let {
              TAG.let { it.length }
            }
        } catch (e: Exception) {
            TAG.let {  }
        }
    }

    /**
     * Builds a click event for the floating button with the screen name from analyticsInfo and
     * entity type 29. It is sent to the server through AnalyticsManagerPurple, with this class
     * name as its debug tag.
     */
    private fun startFloatingButtonAnalytics() {
        val event = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(29)
            .actionOn("MORE_CONNECTION_SUGGESTION")
            .actionType("CLICK")
            .ctaType("FLOATING_BUTTON")

        AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).debug(AnalyticsDebug(DCConnectionNewMainVM::class.java.name)).setPropertiesPurple(event).sendToServer(true).build(), DocApplication.getContext())
    }
}
