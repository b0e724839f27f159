/*
 * Drives a paged list of connections whose source is chosen by the view-type string given to
 * initData: connection requests, full-screen connections, or pager-item connections. getList loads
 * pages through DCSearchRepository, replaces or appends to dataList, and stores the returned
 * offset in mOffset. typeOnSearch runs a text search whose result replaces the list. isApiCalling
 * keeps page loads from overlapping, and blockTypeOnSearchApi gates the search. initData must run
 * first, because it creates the repository and handler that the other paths dereference.
 */
package com.qualetro.mychat.ui.connection.viewmodel

import android.os.Handler
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnConnectionSubListListner
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCConnectionSubListPVM
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListNewActivity
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCConnectionSubListVM : DCConnectionSubListPVM() {
    /**
     * A type that is not a String leaves mTypeOfView empty, which matches no branch in getList or
     * typeOnSearch, so nothing loads. The listener is kept only if it implements
     * OnConnectionSubListListner.
     */
    override fun initData(type: Any?, listner: Any?) {
        repository = DCSearchRepository(mProgressState)
        lCreateGroupText = DCLocale.instance.k109
        lSearchPeopleText = DCLocale.instance.k110
        handler = Handler()
        // getList and typeOnSearch pass dataList.value!!.size to the repository, so dataList must
        // hold a list before either runs.
        CallbackHelper.setEmptyList(dataList)
        if (listner is OnConnectionSubListListner) {
            callBackListener = listner
        }
        mTypeOfView = if (type is String) {
            type
        } else {
            ""
        }
        if (!isApiCalling) {
            getList()
        }
    }

    /**
     * flag true means swipe-to-refresh: the result replaces the list and the delete button is
     * hidden. flag false loads the next page, which is appended, and swiping stays disabled until
     * a callback re-enables it.
     */
    override fun getList(flag: Boolean) {
        showTopState = true
        this.mIsSwipeRefresh = flag
        if (!flag) {
            mSwipeEnable.value = false
        } else {
            LDeletetVisiblity.value = false
        }
        // The branches are tested in order with contains, so a view type holding more than one key
        // takes the first match.
        if (mTypeOfView != null && mTypeOfView!!.contains("connectionRequest")) {
            isApiCalling = true
            noDataState.title = DCLocale.instance.k1054
            noDataState.msg = DCLocale.instance.k1055
            (repository!! as DCSearchRepository).searchUser("connection_request",null,null,mOffset,null,null,null,"connectionRequest",null,null,dataList.value!!.size,flag,false,null,object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    var listData: ArrayList<Any>? = dataList.value
                    listData?.size
                    mSwipeRefresing.value = false
                    blockTypeOnSearchApi = false
                    isApiCalling = false
                    mSwipeEnable.value = true
                    val mPotList = value as ArrayList<Any>
                    // A null list or a refresh replaces the items; otherwise the page is appended.
                    // For example, 20 loaded items plus a page of 10 gives 30.
                    if(dataList.value == null){
                        dataList.value = mPotList
                    }else if(flag){
                        dataList.value = mPotList
                    }else{
                        // next page: append to the current list
                        val updateList: ArrayList<Any> = dataList.value as ArrayList<Any>
                        updateList.addAll(mPotList)
                        dataList.value = updateList
                    }
                    // onScrolled pages only while mOffset is non-zero, so a returned offset of 0
                    // stops scroll paging.
                    mOffset = offset
                }

                // A failure clears the busy and refresh flags but keeps the list and mOffset, so
                // the next scroll asks for the same page again.
                override fun onError(value: Any, offset: Int) {
                    mSwipeRefresing.value = false
                    blockTypeOnSearchApi = false
                    mSwipeEnable.value = true
                    isApiCalling = false
                }

            })
        } else  if (mTypeOfView != null && mTypeOfView!!.contains("intent_connection_sub_list_full_screen")) {
            isApiCalling = true
            noDataState.title = DCLocale.instance.k1052
            noDataState.msg = DCLocale.instance.k1053
            (repository!! as DCSearchRepository).searchUser("connection",null,null,mOffset,null,null,null,
                "intent_connection_sub_list_full_screen",null,null,dataList.value!!.size,flag,false,null,object :
                OnGlobalCallWithOffsetListener{
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                val listData: ArrayList<Any>? = dataList.value
                listData?.size
                mSwipeRefresing.value = false
                isApiCalling = false
                blockTypeOnSearchApi = false
                mSwipeEnable.value = true
                val mPotList = value as ArrayList<Any>
                if(dataList.value == null){
                    dataList.value = mPotList
                }else if(flag){
                    dataList.value = mPotList
                }else{
                    // next page: append to the current list
                    val updateList: ArrayList<Any> = dataList.value as ArrayList<Any>
                    updateList.addAll(mPotList)
                    dataList.value = updateList
                }
                mOffset = offset

            }

                override fun onError(value: Any, offset: Int) {
                    mSwipeRefresing.value = false
                    blockTypeOnSearchApi = false
                    isApiCalling = false
                    mSwipeEnable.value = true
                }
            })
        } else if (mTypeOfView != null && mTypeOfView!!.contains("intent_connection_sub_list_pager_item")) {
            isApiCalling = true
            noDataState.title = DCLocale.instance.k1052
            noDataState.msg = DCLocale.instance.k1053
            (repository!! as DCSearchRepository).searchUser("connection",null,null,mOffset,null,null,null,
            "intent_connection_sub_list_pager_item",null,null,dataList.value!!.size,flag,false,null,object :
                OnGlobalCallWithOffsetListener{
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    val listData: ArrayList<Any>? = dataList.value
                    listData?.size
                    val mPotList = value as ArrayList<Any>
                    // An empty page sets state 4 and clears the busy, refresh and swipe flags; a
                    // refresh also replaces the old items.
                    if (mPotList.count() == 0) {
                        blockTypeOnSearchApi = false
                        mSwipeRefresing.value = false
                        mSwipeEnable.value = true
                        // When an append returns nothing, the current items stay. For example, 30
                        // items and an empty next page still show 30, with mOffset updated and the
                        // state set to 4.
                        if (flag || dataList.value == null) {
                            dataList.value = mPotList
                        }
                        isApiCalling = false
                        mOffset = offset
                        CallbackHelper.setEnumValue(mProgressState, 4)
                    } else {
                        blockTypeOnSearchApi = false
                        mSwipeRefresing.value = false
                        mSwipeEnable.value = true
                        if(dataList.value == null){
                            dataList.value = mPotList
                        }else if(flag){
                            dataList.value = mPotList
                        }else{
                            // next page: append to the current list
                            val updateList: ArrayList<Any> = dataList.value as ArrayList<Any>
                            updateList.addAll(mPotList)
                            dataList.value = updateList
                        }
                        isApiCalling = false
                        mOffset = offset
                    }
                }

                override fun onError(value: Any, offset: Int) {
                    mSwipeRefresing.value = false
                    blockTypeOnSearchApi = false
                    isApiCalling = false
                    mSwipeEnable.value = true
                }
            })
        }
    }

    /**
     * Each edit posts typeOnSearch to run after 1000 ms, unless blockTypeOnSearchApi is set.
     * Before initData the handler is null and nothing is posted.
     */
    override fun afterTextChanged(text: Editable) {
        super.afterTextChanged(text)
        if (!this.blockTypeOnSearchApi) {
            runnable = Runnable { typeOnSearch(text) }
            if (runnable != null) {
                val mHandler = handler
                if (mHandler != null) {
                    mHandler.postDelayed(runnable!!, 1000)
                }
            }
        }
    }

    /**
     * The analytics event is logged before the search screen opens in create-group mode on the
     * current activity.
     */
    override fun createGroupClick(){
        super.createGroupClick()
        startCreateGroupAnalytics()
        DCChatSearchListNewActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity, "chatSearchWithCreateGroup")
    }

    /**
     * Builds a CLICK event for the create-group card on the connection list, then wraps it in a
     * config tagged with this class name for debugging.
     */
    private fun startCreateGroupAnalytics() {
        val eventPurple = EventPurple.Builder()
                .eventName("CLICK")
                .screenName("CONNECTION_LIST")
                .entityType(29)
                .ctaType("CARD")
                .actionOn("CREATE_GROUP_CHAT")
                .actionType("CLICK")
        val analyticsDebugModel = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).debug(
            AnalyticsDebug(DCConnectionSubListVM::class.java.name)
        ).setPropertiesPurple(eventPurple).build()
        AnalyticsManagerPurple.logEvent(analyticsDebugModel,DocApplication.getContext())
    }

    /**
     * The listener is asked to clear the field only when there is search text. The blank search
     * that follows resets mOffset to 1 and replaces the list with the unfiltered result.
     */
    override fun deleteClick(){
        super.deleteClick()
        LDeletetVisiblity.value=false
        if(callBackListener is OnConnectionSubListListner) {
            if (!searchingText.isNullOrBlank()) {
                (callBackListener as OnConnectionSubListListner).clearSearchText()
            }
        }
        blockTypeOnSearchApi=false
        searchingText = ""
        typeOnSearch("")
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        // The list is emptied and paging restarts from offset 1.
        dataList?.let { CallbackHelper.setEmptyList(it) }
        mOffset = 1
        getList()
    }

    /**
     * Scroll paging runs only when no search text is active and no request is in flight.
     */
    override fun onScrolled() {
        if(!searchingText.isNullOrBlank()){
        } else {
            //search not active
            if (mOffset != 0 && !this.isApiCalling) {
                getList()
            }
        }
    }

    /**
     * Removes the pending debounced search before afterTextChanged posts a new one. Typing "a"
     * then "b" quickly leaves a single search, for "ab", one second after the last key.
     */
    override fun onTextChanged(text: CharSequence) {
        super.onTextChanged(text)
        if (!blockTypeOnSearchApi && runnable != null) {
            val mHandler = handler;
            val mRunnable=runnable
            if (mHandler != null && mRunnable != null) {
                mHandler.removeCallbacks(mRunnable)
            }
        }
    }


    override fun removeItem(pos: Int) {
        super.removeItem(pos)
        // removeAt throws if pos is outside the list. Reassigning the value notifies observers,
        // and an empty result sets the state to 4.
        val listData = dataList?.value as ArrayList<Any>
        listData.removeAt(pos)
        dataList?.value=listData
        if(dataList?.value?.count()== 0){
            CallbackHelper.setEnumValue(mProgressState, 4)
        }
    }

    /**
     * A refresh is ignored while a load is in flight. Otherwise it restarts at offset 1 with
     * replacement and asks the listener to clear any search text.
     */
    override fun swipeToRefrsh() {
        super.swipeToRefrsh()
        if (!isApiCalling) {
            mOffset= 1
            getList(true)
            if(callBackListener is OnConnectionSubListListner) {
                if (!searchingText.isNullOrBlank()) {
                    (callBackListener as OnConnectionSubListListner).clearSearchText()
                }
            }
        }
    }


    /**
     * The delete button shows only for non-blank text. Each search restarts at offset 1 and hides
     * the top state. Errors are ignored and leave the list as it was.
     */
    override fun typeOnSearch(text:CharSequence) {
        super.typeOnSearch(text)
        LDeletetVisiblity.value = !text.isBlank()
        if (!this.blockTypeOnSearchApi) {
            this.searchingText = text.toString()
            this.mOffset= 1
            this.showTopState = false
            if (mTypeOfView != null && mTypeOfView!!.contains("connectionRequest")) {
                (repository!! as DCSearchRepository).searchUser("connection_request",null,null,mOffset, searchingText!!,null,null,"connectionRequest",null,null,dataList.value!!.size,false,false,null,object :OnGlobalCallWithOffsetListener{
                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        // A search result always replaces the list rather than appending, even
                        // though the request passes false as the refresh flag.
                        dataList?.value=value as ArrayList<Any>
                        mOffset=offset
                    }

                    override fun onError(value: Any, offset: Int) {
                    }

                })
            } else if (mTypeOfView != null &&  mTypeOfView!!.contains("intent_connection_sub_list_full_screen")) {
                (repository!! as DCSearchRepository).searchUser("connection",null,null,mOffset, searchingText!!,null,null, "intent_connection_sub_list_full_screen",null,null,dataList.value!!.size,false,false,null,object :OnGlobalCallWithOffsetListener{
                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        dataList?.value=value as ArrayList<Any>
                        mOffset=offset
                    }
                    override fun onError(value: Any, offset: Int) {
                    }

                })
            } else if (mTypeOfView != null &&  mTypeOfView!!.contains("intent_connection_sub_list_pager_item")) {
                (repository!! as DCSearchRepository).searchUser("connection",null,null,mOffset, searchingText!!,null,null, "intent_connection_sub_list_pager_item",null,null,dataList.value!!.size,false,false,null,object :OnGlobalCallWithOffsetListener{
                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        dataList?.value=value as ArrayList<Any>
                        mOffset=offset
                    }
                    override fun onError(value: Any, offset: Int) {
                    }

                })
            }
        }
    }

    /**
     * Returns the same mProgressState object that was handed to the repository and that the
     * empty-page and removal paths set to 4.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Runs before initData and sets the log tag, the no-data image and the delete button text.
     */
    init {

        TAG = "DCConnectionSubListVM"
        noDataState.setImage(R.drawable.ic_no_connection_state_v1_5)
        LDeleteButtonText = DCLocale.instance.k391
    }
}
