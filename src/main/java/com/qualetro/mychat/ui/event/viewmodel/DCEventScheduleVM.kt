/*
 * Loads an event's schedule from the repository in two stages and keeps the lists the screen reads
 * in step with each other. initData stores the listener and, given an Int id, fetches the
 * "program" view, which fills programList with days and gathers the halls and sessions of every
 * day. Picking a day or a hall goes through updateSessionList, which rebuilds the hall filter and
 * fetches the "session" view for the chosen day product id. Both fetches report through
 * mProgressState, errorState and the stored OnGenericUpdateListener: onUpdateList follows a
 * program load and onUpdate follows a session load.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.onlineEventModel.Hall
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventFilter
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventScheduleModel
import com.qualetro.mychat.ui.event.onlineEventModel.parseOnlineEventScheduleRes
import com.qualetro.mychat.ui.event.pvm.DCEventSchedulePVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCValidation

import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCEventScheduleVM : DCEventSchedulePVM() {

    override fun onItemClick(data: Any?, position: Int) {}

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * The listener cast fails unless an OnGenericUpdateListener is passed. It runs before the id
     * check, so the listener is set even when no fetch starts.
     */
    override fun initData(data: Any, listener: Any) {
        mToolBarTitle = DCLocale.instance.k1463
        callBackListener = listener as OnGenericUpdateListener

        // Only an Int starts a load; any other data leaves mId and the lists as they were.
        if (data is Int) {
            mId = data as Int
            callApi()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        (ApplicationLifecycleManager.mActivity).onBackPressed()
    }

    /**
     * Both branches empty selectedHallList first, so at most one hall filter is sent. Data of any
     * other type goes straight to the session fetch with the current filter and day.
     */
    override fun updateSessionList(data: Any) {
        if (data is OnlineEventScheduleModel){
            dayProductId = data.productId
            (selectedHallList as MutableList<OnlineEventFilter>).clear()
        }
        else if (data is Hall){
            (selectedHallList as MutableList<OnlineEventFilter>).clear()
            var model = data as Hall
            // An id of 0 adds no filter, so the session request carries an empty filter list. A
            // hall with id 7 becomes the filter "hall" with the values ["7"].
            if (model.id != 0){
                var filter = OnlineEventFilter("hall", arrayListOf(model.id.toString()))
                (selectedHallList as MutableList<OnlineEventFilter>?)?.add(filter)
            }
        }
        callSessionAPI()
    }

    /**
     * Results replace programList, hallList and sessionList, so each call refreshes them. Only
     * response code 2000 changes state.
     */
    override fun callApi() {
        // The hall filter argument is left at its default value
        DCEventRepo(mProgressState).getOnlineEventScheduleProgram(
            "program",
            mId,
            listener = object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    // Any other code leaves the lists, the state and the listener untouched.
                    if (code == 2000) {
                        mProgressState.value = DCEnumAnnotation(3)
                        val response = parseOnlineEventScheduleRes(data.toString())
                        programList?.clear()
                        hallList.clear()
                        sessionList?.clear()
                        response.eventSchedule?.let { programList?.addAll(it) }
                        response.eventSchedule?.let { schedule ->
                            for (obj in schedule) {
                                obj.hallList?.let {
                                    this@DCEventScheduleVM.hallList.addAll(it)
                                }
                                obj.sessionList?.let { sessionList?.addAll(it) }
                            }
                        }
                        // When no day carries sessions, the empty-state fields are filled,
                        // preferring the server message over the global not-found text. The
                        // progress state is then set through CallbackHelper with 2, the same value
                        // onFailed assigns directly.
                        if (sessionList?.isEmpty() == true) {
                            errorState?.title = DCGlobalDataHolder.globalMessageForNotFound
                            if (!DCValidation.isInputPurelyEmpty(message)) errorState?.msg = message else errorState?.msg =
                                DCGlobalDataHolder.globalMessageForNotFound
                            errorState?.image = R.drawable.ic_no_event_state_v1_5
                            errorState?.okButtonTitle = ""
                            CallbackHelper.setEnumValue(mProgressState, 2)
                        }
                        // The listener is told to refresh even when the empty state was just
                        // shown.
                        val callback = callBackListener
                        if (callback is OnGenericUpdateListener) {
                            callback.onUpdateList()
                        }
                    }

                }

                // Unlike onSuccess, any failure shows the empty state no matter what the lists
                // hold.
                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    errorState?.title = DCGlobalDataHolder.globalMessageForNotFound
                    if (!DCValidation.isInputPurelyEmpty(message)) errorState?.msg = message else errorState?.msg =
                        DCGlobalDataHolder.globalMessageForNotFound
                    errorState?.image = R.drawable.ic_no_event_state_v1_5
                    errorState?.okButtonTitle = ""
                    mProgressState.value = DCEnumAnnotation(2)

                    val callback = callBackListener
                    if (callback is OnGenericUpdateListener) {
                        callback.onUpdateList()
                    }
                }

                override fun onException(t: Throwable?) {
                    CallbackHelper.setEnumValue(mProgressState, 2)
                }


            })
    }

    /**
     * Scans every day and returns the product id of the last one marked active, or 0 if none is.
     * For days with product ids 11 inactive, 12 active and 13 active, the result is 13.
     * programList must be non-null here.
     */
    fun getActiveDayProductId(): Int {
        var productId = 0
        for (i in 0 until programList!!.size) {
            if ((programList?.get(i) as OnlineEventScheduleModel).isActive) {
                productId = (programList?.get(i) as OnlineEventScheduleModel).productId
            }
        }
        return  productId
    }

    override fun callSessionAPI() {
        // -1 marks that no day has been chosen yet. In that case the active day from the last
        // program load is used and stored for later calls.
        if (dayProductId  == -1){
            dayProductId = getActiveDayProductId()
        }
        // Sessions are cleared before the request, so the list stays empty until a response
        // refills it.
        sessionList?.clear()
        DCEventRepo(mProgressState).getOnlineEventScheduleProgram(
            "session",
            dayProductId,
            selectedHallList ?: ArrayList<OnlineEventFilter>(),
            object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    isProgress = false
                    // Halls are cleared on every success callback, so a code other than 2000
                    // leaves both hallList and sessionList empty.
                    hallList?.clear()
                    if (code == 2000) {
                        mProgressState.value = DCEnumAnnotation(3)
                        val response = parseOnlineEventScheduleRes(data.toString())
                        if (response.eventSchedule != null && response.eventSchedule!!.isNotEmpty()) {
                            // Only the first schedule entry is read, and its session and hall
                            // lists must be non-null.
                            sessionList?.addAll(response.eventSchedule!!.get(0).sessionList!!)

                            hallList?.addAll(response.eventSchedule!!.get(0).hallList!!)
                        }

                        val callback = callBackListener
                        if (callback is OnGenericUpdateListener) {
                            callback.onUpdate(Any())
                        }
                    }
                    // This check sits outside the code test, so a code other than 2000 also lands
                    // here and shows the empty state, because sessionList was cleared before the
                    // request.
                    if (sessionList!!.isEmpty()) {
                        errorState?.title = DCGlobalDataHolder.globalMessageForNotFound
                        if (!DCValidation.isInputPurelyEmpty(message)) errorState?.msg = message else errorState?.msg =
                            DCGlobalDataHolder.globalMessageForNotFound
                        errorState?.image = R.drawable.ic_no_event_state_v1_5
                        errorState?.okButtonTitle = ""
                        CallbackHelper.setEnumValue(mProgressState, 2)
                    }
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    // On failure the empty state is shown only while sessionList is empty, which
                    // is the case after the clear made before this request.
                    if (sessionList!!.isEmpty()) {
                        errorState?.title = DCGlobalDataHolder.globalMessageForNotFound
                        if (!DCValidation.isInputPurelyEmpty(message)) errorState?.msg = message else errorState?.msg =
                            DCGlobalDataHolder.globalMessageForNotFound
                        errorState?.image = R.drawable.ic_no_event_state_v1_5
                        errorState?.okButtonTitle = ""
                        CallbackHelper.setEnumValue(mProgressState, 2)
                    }
                }

                override fun onException(t: Throwable?) {

                }


            })
    }

}
