/*
 * Drives the call-history screen by paging call history from DCAVCallRepo and handing each page to
 * the OnChatCallListener given to initData. getDialogs pages by mOffset. Offset 1 replaces
 * listData and calls dataUpdated, any other non-zero offset appends and calls onListAdded, and 0
 * stops loading. isAsyncInProgress blocks overlapping requests. initData has to run first: it sets
 * the listener and the no-data image, and it registers a call-end callback that restarts paging.
 * Both buttons open the search screen with "chatAddCall".
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCChatCallListPVM
import com.qualetro.mychat.ui.call.DCAVCallRepo
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListNewActivity
import com.qualetro.mychat.ui.network.chatq.listener.OnChatCallListener
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.LogEx
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChatCallListVM : DCChatCallListPVM() {

    init {
        // Gives the inherited TAG this class's simple name for logging.
        TAG = DCChatCallListVM::class.java.getSimpleName()
    }

    override fun firstButtonClick() {
        // The !! throws if no current activity is recorded.
        DCChatSearchListNewActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity!!, "chatAddCall")

    }


    override fun floatingButtonClick() {
        val model = DcAnalyticsBModel()
        model.screenName = R.string.analytic_screen_chat_window
        model.eventName = R.string.analytic_event_av_fab_click
        model.productType = 40

        // The analytics event is sent before navigating to the search screen.
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)

        DCChatSearchListNewActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity!!, "chatAddCall")

    }

    override fun searchForChat() {

    }

    override fun scrollTo() {
        // Requests the next page; getDialogs drops the request while a load is running or after
        // paging has ended.
        getDialogs()
    }

    override fun secondButtonClick() {
        super.secondButtonClick()
        LogEx.e(TAG, "secondButtonClick")
    }


    protected fun getDialogs() {
        if (isAsyncInProgress) {
            return
        }
        // an offset of 0 means there is no more data to load
        if (mOffset == 0) {
            return
        }

        // Set before the repo call and cleared in onSuccess, onError or the catch block.
        isAsyncInProgress = true
        try {
            val repo = DCAVCallRepo()
            repo.getCallHistory(listState(), mOffset, object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    // A non-list result leaves listData untouched, but the flag is still cleared
                    // and the new offset adopted.
                    if (value is MutableList<*>) {
                        var list = value as MutableList<Any>
                        // Offset 1 means the first page, so the list is replaced rather than
                        // appended to, e.g. after the call-end reset.
                        if (mOffset == 1) {
                            listData = list

                            if (mListener != null && mListener is OnChatCallListener) {
                                (mListener as OnChatCallListener).dataUpdated(list)
                            }
                        } else {
                            // The size is taken before addAll so onListAdded receives the first
                            // new index, e.g. 20 rows plus 10 new gives onListAdded(20, list).
                            val previous_size = listData?.size!!
                            listData?.addAll(list)
                            (mListener as OnChatCallListener).onListAdded(previous_size, list)
                        }
                    }
                    isAsyncInProgress = false
                    // The offset returned by the repo becomes the next page to request; 0 ends
                    // paging.
                    mOffset = offset

                }

                override fun onError(value: Any, offset: Int) {
                    // If rows are already shown the state becomes 3; otherwise it becomes 4, with
                    // both no-data buttons given blank titles.
                    if (listData != null && !listData?.isEmpty()!!) {
                        listState().setValue(DCEnumAnnotation(3))
                    } else {
                        noDataState.setOkButtonTitle("")
                        noDataState.setCancelbuttonTitle("")
                        listState().setValue(DCEnumAnnotation(4))
                    }
                    isAsyncInProgress = false
                    // Paging stops until the call-end callback resets mOffset to 1.
                    mOffset = 0

                }


            })
        } catch (e: Exception) {
            // A synchronous failure clears the flag so a later call can retry with the unchanged
            // offset.
            isAsyncInProgress = false
            Log.e(TAG, e.message.toString())
        }
    }

    override fun updateData(position: Int, data: Any) {

    }

    override fun handleNotification(mData: Intent) {
    }

    override fun createNewDialog(isToCreateNewDialog: Boolean) {
    }

    override fun onBackPressed() {


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {


    }


    override fun jobAfterConnection() {
    }

    override fun initiateOne2OneChat(data: Intent) {
    }


    override fun initData(listener: Any) {
        // The cast throws ClassCastException unless an OnChatCallListener is passed.
        mListener = listener as OnChatCallListener
        mAddNewUserButtonVisiblity.setValue(false)

        noDataState.setImage(R.drawable.ic_no_data_v1_5)
        DCGlobalDataHolder.setCallEndListener(object : OnBackPressHandleListener {
            override fun onBackPressed() {
                LogEx.e(TAG, "callEndListener")

                mOffset = 1
                // The no-argument Handler binds to the calling thread's looper, so the reload runs
                // 300 ms later on that thread.
                Handler().postDelayed({
                    getDialogs()
                }, 300)

            }
        })

        // The initial load returns at once if mOffset is 0 or a load is already running.
        getDialogs()
    }

    /**
     * Exposes the same state LiveData that getDialogs hands to the repo and sets on error.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = this.listState()

}
