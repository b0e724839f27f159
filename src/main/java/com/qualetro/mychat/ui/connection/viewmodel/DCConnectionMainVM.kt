/*
 * Backs a paged list of pending connection requests and keeps its rows, progress states and swipe
 * flags in LiveData for the screen to observe. Pages come from DCSearchRepository through getList:
 * mOffset holds the next page, and apiCalling blocks overlapping requests. initData must run
 * first, because it creates the repository, the empty list and the callback listener that the
 * other methods depend on. Accepting or rejecting a request removes the row and lowers the count
 * in the request header. A local broadcast receiver, registered in initRecevier and released in
 * destroyRecevier, updates the connection-count header.
 */
package com.qualetro.mychat.ui.connection.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.listener.OnConnectionPendingWithSuggestionListner
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCConnectionMainPVM
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListActivity
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel
import com.qualetro.mychat.ui.network.chatq.model.DCHeaderModel
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.service.DCLocale
import com.qualetro.util.LogEx
import com.qualetro.util.NetworkUtil
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCConnectionMainVM : DCConnectionMainPVM() {

    /**
     * The empty-state title, message and image are filled in here, before any data loads.
     */
    init {

        noDataState.title = DCLocale.getInstance().getK1050()
        noDataState.msg = DCLocale.getInstance().getK1051()
        noDataState.image = R.drawable.ic_no_chat

        TAG = "DCConnectionMainVM"
    }


    /**
     * The cast of listner to OnConnectionPendingWithSuggestionListner throws for any other type.
     * dataList gets an empty list before the first getList, because getList reads
     * dataList.value!!.size. The first load starts only if isToCallApi was already set to true.
     */
    override fun initData(listner: Any?) {
        repository =DCSearchRepository(mProgressState)
        scrollToTopText = DCLocale.getInstance().getK856()
        callBackListener= listner as OnConnectionPendingWithSuggestionListner
        dataList.value = ArrayList()
        if(isToCallApi) {
            getList(false, false)
        }
        initRecevier()

        // The global refresh clears the current list in place and reloads from page 1. onRemove
        // does nothing.
        DCGlobalDataHolder.setOnRemoveRefreshListener(object :OnRemoveOrRefreshListener{
            override fun onRefresh() {
                mOffset = 1
                dataList.value?.clear()
                getList(false, false)
            }

            override fun onRemove(data: Any?) {

            }
        })
    }

    /**
     * Unlike the global refresh, this swaps in a new empty list rather than clearing the old one.
     */
    override fun refreshApi(){
        Log.e(TAG,"refreshApi called")
        dataList?.value = ArrayList()
        mOffset = 1
        getList(false, false)
    }

    /**
     * The flag is always stored, but no load starts if the list already has rows or if repository
     * is still null. In the null case initData loads later, because the flag stays true.
     */
    override fun isToCallApi(callApi: Boolean) {
        isToCallApi = callApi
        if(isToCallApi )
        {
            if (dataList != null && dataList.value != null && dataList?.value?.isEmpty() == false) return
            if (repository != null)
                getList(false, false)
        }
    }

    /**
     * mOffset becomes 0 only from an offset returned by the server, and 0 ends paging. apiCalling
     * keeps a scroll and a refresh from both sending a request. The first page (mOffset 1) is sent
     * with the key "connection_request", and later pages with an empty key.
     */
    override fun getList(isSwipeRefresh: Boolean, isFromPagination: Boolean) {
        // isFromPagination is not used
        if (mOffset == 0 || apiCalling)return
        apiCalling =true
        if(!isSwipeRefresh)
            mSwipeEnable.value =false
        // only the first page is requested with the connection request key
        val searchKey = if (mOffset > 1) "" else "connection_request"
        (repository as DCSearchRepository).searchUser(searchKey,
            null,null,mOffset,null,null,1
            ,"connectionPending",null,null,dataList.value!!.size,isSwipeRefresh
            ,true,null, object : OnGlobalCallWithOffsetListener {
                // Only the first page picks the progress state. Zero items sets mProgressState to
                // 4. A single item that is the connection_count_header sets
                // suggestionProgressState to 4 and leaves mProgressState unchanged. Any other size
                // sets 3. For example, a first page of just [count header] sets only the
                // suggestion state.
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    try {
                        val list = value as MutableList<Any>
                        if(mOffset==1){
                            when{
                                list.size == 0 ->  mProgressState.value = DCEnumAnnotation(4)
                                mOffset==1 && list.size == 1 -> {
                                    list.forEach {
                                        if(it is DCHeaderModel && it.key.equals("connection_count_header",false)){
                                            Log.e(TAG,"SEARCH_CONNECTION_COUNT_HEADER true")
                                            suggestionProgressState.value = DCEnumAnnotation(4)
                                        }
                                    }
                                }
                                else ->{
                                    mProgressState.value = DCEnumAnnotation(3)
                                }
                            }
                        }
                        else{
                            mProgressState.value = DCEnumAnnotation(3)
                        }

                        // The offset returned by the server is the next page to request. If the
                        // server returns 2 after page 1, the next scroll asks for page 2.
                        mOffset = offset
                        apiCalling =false
                        numberOFConnetion.value = extraData
                        mSwipeEnable.value = true
                        Log.e(TAG,"onSucccess$offset")
                        Log.e(TAG,"onSucccess size" +list.size)
                        // A swipe refresh replaces the whole list with the response. Any other
                        // load appends to the current list and reassigns it so observers are
                        // notified.
                        if (dataList.value != null&&!isSwipeRefresh) {
                            val listData: ArrayList<Any>? = dataList?.value
                            listData!!.addAll(value as ArrayList<Any>)
                            Log.e(TAG,"add all called")
                            dataList?.value = listData
                            Log.e(TAG,"dataList size"+dataList?.value?.size)
                        } else {
                            Log.e(TAG,"data null")
                            dataList?.value = value as ArrayList<Any>
                        }
                        mSwipeRefresing.value = false
                    }
                    catch (th: Throwable){
                        th.printStackTrace()
                    }
                }

                // mOffset is left unchanged, so the next scroll or refresh asks for the same page
                // again.
                override fun onError(value: Any, offset: Int) {
                    Log.e(TAG,"onError")
                    apiCalling =false
                    mSwipeRefresing.value = false
                    mSwipeEnable.value =true
                }
            }
        )

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


    /**
     * When offline, state 12 is set and no request goes out. Otherwise the page in mOffset is
     * requested.
     */
    override fun onScrolled() {
        super.onScrolled()
        Log.e(TAG,"scrollObserver")
        if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
            mProgressState.value = DCEnumAnnotation(12)
            return
        }
        else{
            if(!apiCalling)
                getList(false, false)
        }
    }

    /**
     * The row is removed from the same list instance, which is then reassigned so observers see
     * the change. A pos outside the list throws IndexOutOfBoundsException.
     */
    override fun removeItem(pos: Int) {
        super.removeItem(pos)
        var rvData: ArrayList<Any> = dataList?.value as ArrayList<Any>
        Log.e(TAG,"removeItem size"+rvData.size)
        (rvData).removeAt(pos)
        dataList?.value = rvData
        Log.e(TAG,"removeItem size after"+rvData.size)
    }

    /**
     * Offline, the spinner stops and state 12 is set. While a request is running, the call returns
     * and leaves the spinner as it is. Otherwise the list restarts from page 1 with isSwipeRefresh
     * true, so the response replaces the list.
     */
    override fun swipeToRefrsh() {
        super.swipeToRefrsh()
        if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
            mSwipeRefresing.value = false
            mProgressState.value = DCEnumAnnotation(12)
            return
        }
        else{
            if(apiCalling)
                return
            mOffset = 1
            getList(true,false)
        }
    }

    /**
     * The row is removed before the header count is lowered, so pos must still point at the
     * accepted item.
     */
    override fun requestAccepted(pos: Int) {
        super.requestAccepted(pos)
        Log.e(TAG,"requestAccepted called")
        removeItem(pos)
        updateFooterAndHeader(true)
    }

    /**
     * This calls updateFooterAndHeader with the parent's default argument.
     */
    override fun requestRejected(pos: Int) {
        super.requestRejected(pos)
        Log.e(TAG,"requestRejected called")
        removeItem(pos)
        updateFooterAndHeader()
    }

    /**
     * The requestAccepted flag is only passed to super. The "connection_request" header count goes
     * down by one while it is above 1, for example 3 becomes 2. At 1 or below, the header row is
     * removed. A null count throws inside the try, so the list is not reassigned.
     */
    override fun updateFooterAndHeader(requestAccepted: Boolean) {
        super.updateFooterAndHeader(requestAccepted)
        Log.e(TAG,"updateFooterAndHeader called")
        try {
            val listData: ArrayList<Any> = dataList?.value as ArrayList<Any>
            Log.e(TAG,"listData size"+listData.size)
            val iterator = listData.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item is DCHeaderModel && item.key.equals("connection_request", false)) {
                    Log.e(TAG,"item.key"+item.key)
                        when {
                            (item.totalConnectionRequest!!) > 1 -> item.totalConnectionRequest = item.totalConnectionRequest?.minus(1)
                            else -> iterator.remove()
                        }
                }
                else if(item is DCFooterModel){
                    Log.e(TAG,"item.key"+item.count)
                }
            }
            dataList.value = listData
            Log.e(TAG,"dataList.value"+dataList.value?.size)
        } catch (ex: Exception) {
            Log.e(TAG, "ex", ex)
        }


    }

    /**
     * mOffset resets to 1 but the list is not cleared, so the first page is appended to any rows
     * that are still there.
     */
    override fun firstButtonClick() {
        super.firstButtonClick()
        mOffset = 1
        getList(false, false)
    }

    /**
     * This relies on callBackListener having been set by initData.
     */
    override fun scrollToTopClick() {
        super.scrollToTopClick()
        Log.e(TAG,"scrollToTopClick")
        (callBackListener as OnConnectionPendingWithSuggestionListner).scrollToTop()
    }

    /**
     * Only the "broadcastUpdateCount" action with key 33 is handled, and every other key is
     * ignored. The connection_count_header's totalConnection is reloaded from the
     * "connection_count" preference. The receiver is registered on the application context, so
     * destroyRecevier must release it.
     */
    override fun initRecevier() {
        connectionCountBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                LogEx.e(TAG, "onReceive profile" + intent?.action)
                if (intent?.action == "broadcastUpdateCount") {
                        var connectionKey: Int? = intent?.getIntExtra("broadcastForKey", 0)
                        LogEx.e(TAG, "onReceive connectionKey$connectionKey")
                        when(connectionKey){
                            33 -> {

                                try {
                                    var listData: ArrayList<Any> = dataList?.value as ArrayList<Any>
                                    val iterator = listData.iterator()
                                    while (iterator.hasNext()) {
                                        val item = iterator.next()
                                        if (item is DCHeaderModel && item.key.equals("connection_count_header", false)) {
                                            item.totalConnection = (DCSharedPrefUtils.getInstance()?.getFromPreferencesIntval("connection_count"))
                                        }
                                    }
                                    dataList.value = listData
                                }catch (ex: Exception){
                                    Log.e(TAG,"ex",ex)
                                }
                            }
                        }
                }
            }
        }

        LocalBroadcastManager.getInstance(DocApplication.getContext()!!).registerReceiver(connectionCountBroadcastReceiver as BroadcastReceiver,
                IntentFilter("broadcastUpdateCount")
        )
    }

    /**
     * Any exception while unregistering is logged as a warning and not rethrown.
     */
    override fun destroyRecevier() {
        try {
            if (connectionCountBroadcastReceiver != null)
                LocalBroadcastManager.getInstance(DocApplication.getContext()!!).unregisterReceiver(connectionCountBroadcastReceiver!!)
        }
        catch (ex: java.lang.Exception) {
            Log.w(TAG, "ex", ex)

        }
    }

    /**
     * The search screen opens from whichever activity ApplicationLifecycleManager currently holds,
     * in "connectionSearch" mode.
     */
    override fun floatingButtonClick() {
        var mActivity =ApplicationLifecycleManager.mActivity
        DCChatSearchListActivity.openDCChatSearchListActivity(mActivity, "connectionSearch")
    }

    /**
     * This has no action for this list.
     */
    override fun connectionsClick() {

    }

    /**
     * This has no action for this list.
     */
    override fun moreClick() {

    }



    /**
     * This state is set only in onSuccess, when a first page holds nothing but the
     * connection-count header.
     */
    override fun getSuggestionState(): MutableLiveData<DCEnumAnnotation>? {
        return suggestionProgressState
    }



}
