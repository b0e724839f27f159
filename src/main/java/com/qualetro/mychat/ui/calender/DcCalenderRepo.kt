/*
 * Sends three calendar requests through DCNetworkRequest, passes each outcome to the caller's
 * IOnResponse, and turns the events response into typed models. Before a request, each method sets
 * the optional shared enumAnnotation LiveData to 1 through CallbackHelper. When the response,
 * failure or exception arrives, it sets the LiveData to 3, so an observer sees one value while the
 * call runs and another afterwards. getEvents differs from the other two: it parses the JSON body
 * itself, hands the event array to parseEventsList, and gives onSuccess a DcCalenderMainBModel
 * instead of the raw string.
 */
package com.qualetro.mychat.ui.calender

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.calender.model.DcCalenderColorBModel
import com.qualetro.mychat.ui.calender.model.DcCalenderEventBModel
import com.qualetro.mychat.ui.calender.model.DcCalenderMainBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * enumAnnotation is optional; when it is null, every status update below is skipped and only the
 * callbacks run.
 */
class DcCalenderRepo(var enumAnnotation: MutableLiveData<DCEnumAnnotation>? = null) {
    /**
     * @param b Listener object which will be call back on getting callbacks
     */
    fun getCalenderDots(date: Long, b: DCNetworkRequest.IOnResponse?) {
        val activity: Activity? = ApplicationLifecycleManager.mActivity
        // When no activity is current, nothing is sent, the status is left unchanged and b is
        // never called.
        if (activity != null) {
            enumAnnotation?.let { CallbackHelper.setEnumValue(it, 1) }
            val params = DCNetworkRequestBuilder.getCalenderDots(date)
            val base = DCNetworkBase(DCEnumAnnotation(76), activity)
            // Both the dots request and the meeting list request set this header version on base;
            // getEvents does not.
            base.requestHeader.apiVersion = "5.3"
            base.initializeService()
            DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.GET_CALENDER_DOTS, DCEnumAnnotation(1), params)
                    .callService(object : DCNetworkRequest.IOnResponse {
                        override fun onException(t: Throwable?) {
                            enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                            // An exception reaches b as a failure with code -1 and no message,
                            // data or raw response, so b only needs onFailed and onSuccess.
                            b?.onFailed(-1, null, null, null)
                        }

                        override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                            enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                            b?.onFailed(code, message, data, rawResponse)
                        }

                        override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                            enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                            b?.onSuccess(code, message, data, rawResponse)
                        }
                    })
        }
    }

    /**
     * @param b Listener object which will be call back on getting callbacks
     */
    fun getCalenderMeetingList(startDate: Long, endDate: Long, productType: Int, onwards: Int, filter: String, offset: Int, lastTimeStamp: Long, b: DCNetworkRequest.IOnResponse?) {
        enumAnnotation?.let { CallbackHelper.setEnumValue(it, 1) }
        val activity: Activity? = ApplicationLifecycleManager.mActivity
        if (activity != null) {
            val params = DCNetworkRequestBuilder.getCalenderMeetingList(startDate, endDate, productType, onwards, filter, offset)
            val base = DCNetworkBase(DCEnumAnnotation(76), activity)
            base.requestHeader.apiVersion = "5.3"
            base.initializeService()
            DCNetworkRequest(ApplicationLifecycleManager.mActivity, base,
                    RetrofitUrlPathUtil.GET_CALENDER_LIST, DCEnumAnnotation(1), params)
                    .callService(object : DCNetworkRequest.IOnResponse {
                        override fun onException(t: Throwable?) {
                            enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                            b?.onFailed(-1, null, null, null)
                        }

                        override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                            enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                            b?.onFailed(code, message, data, rawResponse)
                        }

                        override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                            enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                            b?.onSuccess(code, message, data, rawResponse)
                        }
                    })
        }
    }

    /**
     * @param b Listener object which will be call back on getting callbacks
     */
    fun getEvents(day: Int? = 0, month: Int? = 0, year: Int?, b: DCNetworkRequest.IOnResponse?) {
        enumAnnotation?.let { CallbackHelper.setEnumValue(it, 1) }
        // day and month default to 0 when omitted; year has no default and may be passed as null.
        val params = DCNetworkRequestBuilder.getCalenderEvents(day, month, year)
        // This request passes a different enum value to DCNetworkBase than the other two and sets
        // no API version header.
        val base = DCNetworkBase(DCEnumAnnotation(22), ApplicationLifecycleManager.mActivity as Context)
        base.initializeService()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base,
                RetrofitUrlPathUtil.GET_CALENDER_EVENTS, DCEnumAnnotation(1), params)
                .callService(object : DCNetworkRequest.IOnResponse {
                    override fun onException(t: Throwable?) {
                        enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                        b?.onFailed(-1, null, null, null)
                    }

                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                        b?.onFailed(code, message, data, rawResponse)
                    }

                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        try {
                            // data must be the body as a String; a null or non-string value makes
                            // the cast throw, and the catch block then reports onFailed with the
                            // original arguments.
                            val json = JSONObject(data as String)
                            val calendarMainModel = DcCalenderMainBModel()
                            val callEventLists = json.optJSONArray("list")
                            val callEventsColor = json.optJSONArray("color_codes")
                            // The colour codes are decoded before the event list is checked, so
                            // they are parsed even when the list turns out to be missing.
                            val listType = object : TypeToken<List<DcCalenderColorBModel>>() {}.type
                            calendarMainModel.listColors = Gson().fromJson<Any>(callEventsColor.toString(), listType) as MutableList<DcCalenderColorBModel>
                            // A response without a list array counts as a failure and is reported
                            // with the original code, message, data and raw response.
                            if (callEventLists == null) {
                                b?.onFailed(code, message, data, rawResponse)
                            } else {
                                // parseEventsList calls its listener synchronously, so b has
                                // already been called by the time the status line after this block
                                // runs.
                                parseEventsList(callEventLists.toString(), object : OnGlobalCallListener {
                                    override fun onError(value: Any) {
                                        b?.onFailed(code, message, data, rawResponse)
                                    }

                                    override fun onSuccess(value: Any) {
                                        calendarMainModel.listCalenderEvents = value as MutableList<DcCalenderEventBModel>
                                        // On success, b receives the filled DcCalenderMainBModel
                                        // in place of the raw data string; rawResponse still
                                        // carries the text.
                                        b?.onSuccess(code, message, calendarMainModel, rawResponse)
                                    }
                                })
                            }
                            // On this path the status is set directly to 3 after b has been
                            // called, while the other paths use CallbackHelper before calling b.
                            enumAnnotation?.value = DCEnumAnnotation(3)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            enumAnnotation?.let { CallbackHelper.setEnumValue(it, 3) }
                            b?.onFailed(code, message, data, rawResponse)
                        }
                    }
                })
    }

    /**
     * Decodes a JSON array of events, marks repeated dates, then reports the list through
     * listener.onSuccess. Any Throwable goes to CallbackHelper.notifyError instead, including one
     * thrown from listener.onSuccess itself.
     */
    fun parseEventsList(response: String?, listener: OnGlobalCallListener?) {
        try {
            val listType = object : TypeToken<List<DcCalenderEventBModel>>() {}.type
            val listCalenderEvents = Gson().fromJson<Any>(response, listType) as MutableList<DcCalenderEventBModel>
            // Holds each monthDate seen so far, so the first event for each date stays unflagged.
            val sameDatesset = HashSet<Int>()
            val listIterator = listCalenderEvents.listIterator()
            // Flag every event whose month date already appeared earlier in the list
            while (listIterator.hasNext()) {
                // If an event's monthDate is null and not yet in the set, the non-null assertion
                // throws and the catch block reports the error.
                val callEvent = listIterator.next()
                // Example: monthDate values 5, 5, 7, 5 give isSameDateAdded flags of false, true,
                // false, true.
                if (sameDatesset.contains(callEvent.monthDate)) {
                    callEvent.isSameDateAdded = (true)
                    listIterator.set(callEvent)
                } else sameDatesset.add(callEvent.monthDate!!)
            }
            listener?.onSuccess(listCalenderEvents)
        } catch (e: Throwable) {
            listener?.let { CallbackHelper.notifyError(it) }
            e.printStackTrace()
        }

    }
}
