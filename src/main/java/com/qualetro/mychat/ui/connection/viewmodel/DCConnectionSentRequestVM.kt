/*
 * Lists the connection requests the user has sent, loading them page by page through searchUser
 * with type connection_sent. initData creates the repository and an empty list and loads the first
 * page. Scrolling loads further pages, while swipe-to-refresh and the first button restart from
 * offset 1; removeItem and updateList change the list locally. isApiCalling blocks a second
 * request from initData, scroll or refresh, and mOffset holds the next page the server returned.
 * An empty list sets progress state 4, and with no connection, scroll and refresh set state 12
 * instead of requesting.
 */
package com.qualetro.mychat.ui.connection.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCConnectionSubListPVM
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import src.dcapputils.utilities.DCEnumAnnotation

class DCConnectionSentRequestVM : DCConnectionSubListPVM() {

    init {
        // The empty-state image, title and message are set at construction, before initData runs,
        // from the locale texts.
        noDataState.image = R.drawable.ic_no_connection_state_v1_5
        noDataState.title = DCLocale.instance?.getK463()
        noDataState.msg = DCLocale.instance?.getK464()
        TAG = DCConnectionSentRequestVM::class.java.simpleName
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        // Restarts from the first page without checking isApiCalling.
        mOffset = 1
        getList()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Both parameters are ignored. The first page loads only when mOffset is non-zero and no
     * request is running.
     */
    override fun initData(type: Any?, listner: Any?) {
        this.repository = DCSearchRepository(mProgressState = mProgressState)
        dataList.value = ArrayList()
        if (mOffset != 0 && !isApiCalling) {
            getList()
        }
    }

    override fun removeItem(pos: Int) {
        super.removeItem(pos)
        // Removes from the same ArrayList and reassigns it so observers refresh; removing the last
        // row sets state 4. pos must be a valid index, or removeAt throws.
        val dataList = dataList.value as ArrayList<Any>
        dataList.removeAt(pos)
        this.dataList.value = dataList
        if (this.dataList.value?.size == 0) {
            CallbackHelper.setEnumValue(mProgressState, 4)
        }
    }

    override fun onScrolled() {
        super.onScrolled()
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            CallbackHelper.setEnumValue(mProgressState, 12)
        } else {
            if (mOffset != 0 && !isApiCalling) {
                getList()
            }
        }
    }

    /**
     * Copies into a new ArrayList so later appends and removals here leave the caller's list
     * alone. A null list is ignored, and an empty one sets state 4.
     */
    fun updateList(list: List<Any>?) {
        if (list != null) {
            dataList.value = ArrayList(list)
            if (dataList.value?.size == 0) {
                CallbackHelper.setEnumValue(mProgressState, 4)
            }
        }
    }

    /**
     * Offline, the spinner stops at once and state 12 is set. Online, the offset resets to 1 and
     * getList(true) replaces the list. If a request is already running, the spinner stays on until
     * that request's callback clears it.
     */
    override fun swipeToRefrsh() {
        super.swipeToRefrsh()
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            mSwipeRefresing.value = false
            CallbackHelper.setEnumValue(mProgressState, 12)
        } else {
            mOffset = 1
            if (!isApiCalling) {
                getList(true)
            }
        }
    }


    /**
     * Loads a page of sent connection requests from the server
     */
    override fun getList(refresh: Boolean) {
        // Marked busy first so that scroll and refresh skip while this request runs. Swipe is
        // disabled for page loads but left alone for a refresh, and both callbacks re-enable it.
        isApiCalling = true
        if (!refresh) {
            mSwipeEnable.value = false
        }
        (repository as DCSearchRepository).searchUser(searchType = "connection_sent",
                requestOffset = mOffset,
                screenType = "connectionRequestSent",
                arrayListSize = dataList.value!!.size,
                isSwipeRefresh = refresh,

                listener = object :
                        OnGlobalCallWithOffsetListener {
                    override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                        isApiCalling = false
                        mSwipeRefresing.value = false
                        mSwipeEnable.value = true
                        // An empty page sets state 4 and leaves the offset unchanged; it leaves the
                        // list too, unless it answers a refresh, which then has nothing left.
                        if ((value as ArrayList<Any>).size == 0) {
                            if (refresh) {
                                dataList.value = value
                            }
                            CallbackHelper.setEnumValue(mProgressState, 4)
                        } else {
                            // A refresh or a missing list is replaced; otherwise the page is
                            // appended. Example: 20 rows plus a 10-row page gives 30, and mOffset
                            // takes the returned offset.
                            if (dataList.value == null || refresh) {
                                dataList.value = value
                            } else {
                                val list = dataList.value as ArrayList<Any>
                                list.addAll(value)
                                dataList.value = list
                            }

                            mOffset = offset!!
                        }

                    }

                    // An error only clears the busy and swipe flags. The list and mOffset stay as
                    // they were, so the next scroll retries the same offset.
                    override fun onError(value: Any, offset: Int) {
                        isApiCalling = false
                        mSwipeRefresing.value = false
                        mSwipeEnable.value = true
                    }

                })
    }
}
