/*
 * Loads certificate lists one page at a time for a single tab, fetching from DcCmeRepo into the
 * parent view model's dataList and reporting each change to a DcOnTabItemListener. initData must
 * run first, because it sets the listener, tab key, starting offset and repository that getList,
 * onScroll and viewPagerChange all depend on. Each fetch stores the next offset returned by the
 * repository and then calls stateWork to choose the empty, error or progress state. The "offline"
 * tab keeps a placeholder item at the head of its list and reloads from the first page when a
 * matching local broadcast arrives.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCTabItemFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.cme.model.DcCertificateParentBModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.repo.DcCmeRepo
import com.qualetro.util.NetworkUtil

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCCmeTabItemFragmentVM : DCTabItemFragmentPVM() {

    init {
        TAG = "DCCmeTabItemFragmentVM"
    }

    override fun firstButtonClick() {
        viewPagerChange()
    }

    override fun getList(isSwipeToRefresh: Boolean) {
        super.getList(isSwipeToRefresh)
        // A fetch starts only while the offset is unset or nonzero, so once the repository returns
        // offset 0, no further page is requested.
        if (mOffset == null || mOffset != 0) {
            (callBackListener as DcOnTabItemListener).updateProgressStateBelowList(DCEnumAnnotation(3))
            // Set before the request so that onScroll and viewPagerChange do not start a second
            // one; both callbacks clear it again.
            isApiInProgress = true
            (repository as DcCmeRepo).getCertificatesList(mOffset, mType, object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    // The repository's offset replaces the local one, so the next getList asks for
                    // the following page.
                    mOffset = offset
                    if (value is DcCertificateParentBModel) {
                        if (dataList == null || dataList?.size == 0) {
                            // The first page replaces the list with the response's own list
                            // object, since a cast does not copy it.
                            dataList = value.list as ArrayList<Any>
                            (callBackListener as DcOnTabItemListener).onListFetched(value.list as ArrayList<Any>)
                        } else {
                            // The size before appending is the start index of the insert, e.g. 10
                            // items plus 10 new ones gives onItemRangeInserted(10, ...).
                            var lastPosition = dataList?.size!!
                            dataList?.addAll(value.list as ArrayList<Any>)
                            (callBackListener as DcOnTabItemListener).onItemRangeInserted(lastPosition, value.list as ArrayList<Any>)
                            // The offline tab shows its state below the list, while other tabs use
                            // mProgressState.
                            if (mType?.equals("offline")==true)
                                (callBackListener as DcOnTabItemListener).updateProgressStateBelowList(DCEnumAnnotation(3))
                            else mProgressState.value = DCEnumAnnotation(3)

                        }

                    }
                    // A plain Object is not a String, so stateWork raises no error toast after a
                    // success.
                    stateWork(Object())
                    isApiInProgress = false

                }

                override fun onError(value: Any, offset: Int) {
                    // A String error reaches the toast in stateWork only when the list already has
                    // items.
                    stateWork(value)
                    isApiInProgress = false

                }
            })
        }

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, isDefault: Boolean?, listner: Any?, identifier: Any?) {
        // Every later use casts this listener again, so it must implement DcOnTabItemListener.
        callBackListener = (listner as DcOnTabItemListener)
        if (data is DCTabDataBModel) {
            // A list that is not an ArrayList leaves dataList null, which the checks below treat
            // as empty.
            dataList =
                if (data.list is ArrayList<*>) data.list as ArrayList<Any>
                else null
            mType = data.key
            mOffset = data.offset
            if (mType?.equals("offline")==true) {
                // offline tab always starts with the add-offline-certificate item
                if (dataList == null || dataList?.isEmpty() == true) {
                    dataList = ArrayList<Any>()
                    val bModel=DcCmeBModel()
                    bModel.certificateType = 5
                    dataList?.add(0,bModel)
                    (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                }
                TAG
                val intentFilter = IntentFilter("broadcastCmeAddOffline")
                // The broadcastForKey values 7, 13 and 14 clear and reseed the list and then fetch
                // again, while any other value, or a missing extra read as 0, is ignored.
                receiver = (object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        TAG
                        if (intent?.action == "broadcastCmeAddOffline") {
                            val listPos = intent?.getIntExtra("broadcastForKey", 0)
                            when (listPos) {
                                7, 14, 13 -> {
                                    // rebuild the list from the first page
                                    dataList?.clear()
                                    val bModel=DcCmeBModel()
                                    bModel.certificateType = 5
                                    dataList?.add(0,bModel)
                                    (callBackListener as DcOnTabItemListener).onListFetched(dataList)
                                    // Offset 1 rather than 0, because getList skips the request
                                    // when the offset is 0.
                                    mOffset = 1
                                    getList()
                                }
                            }
                        }

                    }

                })
                LocalBroadcastManager.getInstance(DocApplication.getContext()).registerReceiver(receiver!!, intentFilter)
            }
        }
        //hide filter lyt
        (callBackListener as DcOnTabItemListener).isToShowFilterMode(false)
        // The repository is handed mProgressState, the same LiveData that getState returns to
        // observers.
        repository = DcCmeRepo(mProgressState)
        (callBackListener as DcOnTabItemListener).onListFetched(dataList ?: ArrayList<Any>())
        stateWork(Object())
        // The pager fires no page change for its first page, so the default tab loads here.
        if (isDefault == true) viewPagerChange()
    }


    override fun onScroll() {
        super.onScroll()
        // Loads more only once at least 9 items are present, so 8 items never page and 9 or more
        // do; the offline placeholder counts toward this.
        if (dataList != null && dataList?.size?.compareTo(9) != -1) {
            TAG
            if (!isApiInProgress) {
                getList()
            }
        }

    }

    /**
     * Picks the no-data image and message, then chooses a state from the tab type, list size,
     * connectivity and whether value is an error String.
     */
    fun stateWork(value: Any) {
        noDataState.image = R.drawable.ic_no_certificate_v1_5
        noDataState.msg = DCGlobalDataHolder.globalMessageForNotFound
        if (mType?.equals("offline")==true) {
            if (dataList != null && (dataList?.isEmpty() == false)) {
                // A one-item list, which is the seeded placeholder when the tab started empty, is
                // handled like an empty one: state 4 when connected, 11 when not.
                if (dataList?.size==1) {
                    if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                        (callBackListener as DcOnTabItemListener).updateProgressStateBelowList(DCEnumAnnotation(4))
                    else
                        (callBackListener as DcOnTabItemListener).updateProgressStateBelowList(DCEnumAnnotation(11))
                } else{
                    // Only a String value sets the toast text and state 7, then the below-list
                    // state returns to 3.
                    if (value is String) {
                        errorToastState.msg = value
                        mProgressState.value = DCEnumAnnotation(7)
                    }
                    (callBackListener as DcOnTabItemListener).updateProgressStateBelowList(DCEnumAnnotation(3))
                }
            } else {
                if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                    (callBackListener as DcOnTabItemListener).updateProgressStateBelowList(DCEnumAnnotation(4))
                else
                    (callBackListener as DcOnTabItemListener).updateProgressStateBelowList(DCEnumAnnotation(11))
            }
        }
        else{
            // A non-offline tab that already has items keeps its current state, raising only the
            // error toast for a String value.
            if (dataList != null && dataList?.isEmpty() == false) {
                if (value is String) {
                    errorToastState.msg = value
                    mProgressState.value = DCEnumAnnotation(7)
                }
                return
            } else {
                // Connectivity is checked through ApplicationLifecycleManager.mActivity to choose
                // between states 4 and 11.
                if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                    mProgressState.value = DCEnumAnnotation(4)
                else
                    mProgressState.value = DCEnumAnnotation(11)
            }

        }
    }

    /**
     * Runs when the tab is shown and fetches only when there is nothing beyond a placeholder to
     * display.
     */
    override fun viewPagerChange() {
        (callBackListener as DcOnTabItemListener).isToShowFilterMode(false)

        TAG
        if (dataList != null && dataList?.size != 0) {

            if (dataList != null && dataList?.size == 1) {
                if (mType == "offline") {
                    // For an offline tab holding one item, it fetches unless paging has ended or a
                    // request is running; e.g. with offset 1 and no request running, it calls
                    // getList.
                    if ((mOffset != null && mOffset == 0) || isApiInProgress)
                        return
                    else getList()
                }
                return
            } else return
        }
        // With an empty or null list, it fetches only while more pages remain and no request is
        // running.
        if ((mOffset == null || mOffset != 0) && !isApiInProgress) {
            getList()
        }
    }
}
