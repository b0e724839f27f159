/*
 * Loads paged calendar meetings for one tab, groups them under date headers and pushes the rows
 * and the empty or error states to an OnCalenderListListener. initListener or removedSelectedDay
 * set the offset to 1 and call getList, which requests a page. A successful response goes to
 * handleResult on the UI thread, which parses it, runs sortCalenderEvents and then
 * processFinalModel. processFinalModel replaces or extends listEvents and stores the offset and
 * last timestamp that the next getList call sends. isAsyncLoading blocks a new request while one
 * is pending, and an offset of 0 stops further paging.
 */
package com.qualetro.mychat.ui.calender.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcCalenderListPVM
import com.qualetro.mychat.ui.calender.DcCalenderRepo
import com.qualetro.mychat.ui.calender.formatToDate
import com.qualetro.mychat.ui.calender.listener.OnCalenderListListener
import com.qualetro.mychat.ui.calender.model.CalenderEventModel
import com.qualetro.mychat.ui.calender.model.CalenderListRes
import com.qualetro.mychat.ui.calender.model.DCCalenderTabDataBModel
import com.qualetro.mychat.ui.calender.model.DateEvent
import com.qualetro.mychat.ui.calender.model.DcCalenderColorBModel
import com.qualetro.mychat.ui.calender.model.EventDateModel
import com.qualetro.mychat.ui.calender.model.parseCalendarListResponse
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import java.util.Calendar
import java.util.Locale

/**
 * Most of the state it reads and writes, such as listEvents, currentOffset, nextTimeStamp and the
 * selected day, month and year, is declared in DcCalenderListPVM rather than here.
 */
class DcNewCalenderListVM : DcCalenderListPVM() {

    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        repository = DcCalenderRepo(mProgressState)
        // 0 means no single day is chosen; removedSelectedDay resets it to 0 as well.
        selectedDay = 0
        // Calendar.MONTH is zero-based, so the next line adds 1 to keep selectedMonth in 1 to 12,
        // e.g. Calendar.MONTH 2 is stored as 3; updateColorDates subtracts it again.
        selectedMonth = Calendar.getInstance(Locale.ENGLISH).get(Calendar.MONTH)
        selectedMonth = selectedMonth?.plus(1)
        selectedYear =Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR)
    }

    /**
     * Applies one sorted page. The first page after a reset replaces listEvents, later pages are
     * appended, and an empty page with nothing loaded shows a placeholder chosen by tab type.
     * isAsyncLoading is cleared at the end so getList can run again.
     */
    private fun processFinalModel(calenderList: CalenderListRes?) {
        listProgressState.setValue(DCEnumAnnotation(3))
        // A missing offset becomes 0, and getList returns early on 0, so a response without an
        // offset ends paging.
        currentOffset = calenderList?.offset ?: 0
        // Start time of the last meeting received; it is sent with the next request and copied
        // into the next response's lastDateStamp so a date header is not repeated across pages.
        nextTimeStamp=calenderList?.lastDateStamp?:0L
                val listMessageRes=calenderList?.calenderEventDateList
                if (listMessageRes?.isNotEmpty()==true) {
                    try {
                    // True when listEvents is null, because the safe call yields null and null is
                    // not false, or when it is empty, which is the first page after a reset.
                    if (listEvents?.isNullOrEmpty() != false) {


                        // The page list itself becomes listEvents, so later pages are appended to
                        // that same list.
                        listEvents=listMessageRes as MutableList<Any>

                        // In the all-events view the first page is also copied into
                        // listBackUpEvents, and the day colors are pushed to the calendar.
                        if(isAllCalendarEvent)
                        {
                            listBackUpEvents?.clear()
                            listBackUpEvents?.addAll(listEvents!!)
                            updateColorDates()
                        }

                        if(listEvents?.isNotEmpty()==true) {
                            (callBackListener as OnCalenderListListener).getEvents(listEvents)
                        }
                        else{
                            noDataState.setImage(R.drawable.ic_no_event_state_v1_5)
                            noDataState.setTitle(DCLocale.getInstance().getK1070())
                            noDataState.setMsg(DCLocale.getInstance().getK1071())
                            listProgressState.setValue(DCEnumAnnotation(4))

                        }
                    } else {
                        // The size before appending is the index of the first new row, e.g. 12
                        // rows plus 5 new gives lastIndex 12 for addNewEvents.
                        val lastIndex=listEvents?.size
                        listEvents?.addAll(listMessageRes as MutableList<Any>)
                        (callBackListener as OnCalenderListListener).addNewEvents(
                            lastIndex,
                            listEvents
                        )
                    }
                } catch (e: Throwable) {
                    // Any throwable while applying the page, including a failed cast, shows the
                    // retry error state (state 2).
                    e.printStackTrace()
                    errorState.setTitle(DCLocale.getInstance().getK1070())
                    errorState.setMsg(DCLocale.getInstance().getK1071())
                    errorState.setCancelbuttonTitle("")
                    errorState.setOkButtonTitle(DCGlobalDataHolder.globalRetryButton)
                    listProgressState.setValue(DCEnumAnnotation(2))
                }
            }
            else{
                // Only when nothing was loaded before; an empty later page leaves the existing
                // rows as they are.
                if(listEvents.isNullOrEmpty()) {
                    isEmptyList = true
                    when (bModel) {
                        is DCCalenderTabDataBModel -> {
                            // Types 2, 3 and 4 each have their own image and texts; any other type
                            // gets the generic placeholder.
                            when ((bModel as DCCalenderTabDataBModel).type) {
                                2 -> {
                                    noDataState.setImage(R.drawable.ic_no_meeting_v1_5)
                                    noDataState.setTitle(DCLocale.getInstance().getK1443())
                                    noDataState.setMsg(DCLocale.getInstance().getK1444())
                                }

                                3 -> {
                                    noDataState.setImage(R.drawable.no_webinar_placeholder_v1_5)
                                    noDataState.setTitle(DCLocale.getInstance().getK1439())
                                    noDataState.setMsg(DCLocale.getInstance().getK1440())
                                }

                                4 -> {
                                    noDataState.setImage(R.drawable.ic_no_event_state_v1_5)
                                    noDataState.setTitle(DCLocale.getInstance().getK1441())
                                    noDataState.setMsg(DCLocale.getInstance().getK1442())
                                }
                                else -> {
                                    noDataState.setImage(R.drawable.ic_no_data_v1_5)
                                    noDataState.setTitle(DCLocale.getInstance().getK1437())
                                    noDataState.setMsg(DCLocale.getInstance().getK1438())
                                }
                            }
                            (callBackListener as OnCalenderListListener).clearEvents()
                        }

                    }
                }
            }
        // Cleared here, not in onSuccess, so no further page is requested until this one has been
        // merged.
        isAsyncLoading=false

    }



    /**
     * Builds the rows: one "Event" row per meeting and a "Date" header before the first meeting of
     * each new day. It then reports the rows and the start time of the last meeting. timestamp is
     * the last start time from the previous page, so meetings on that day get no new header.
     */
    private fun sortCalenderEvents(
        meetingList: List<CalenderEventModel>,
        timestamp: Long,
        onMeetingSorted: (calenderEventDateList: MutableList<EventDateModel>, lastTimeStamp: Long) -> Unit
    ) {
        var curDate: String = if (timestamp > 0) timestamp.formatToDate() else ""
        var resultList = mutableListOf<EventDateModel>()
        val timeStampList: MutableList<String> = mutableListOf()
        meetingList.forEach {
            // Only the first time slot dates a meeting; a meeting without slots produces no row.
            it.timeSlots.firstOrNull()?.let { t ->
                val eventDate = t.startTime.formatToDate()
                // curDate is never updated in the loop, so it only suppresses the header for the
                // day the previous page ended on; other repeated days are caught by timeStampList.
                if (eventDate == curDate) {
                    resultList.add(EventDateModel("Event", it))
                } else {
                    // A "Nill" date gets no header, but the meeting row is still added below.
                    if (eventDate != "Nill") {
                        if (!timeStampList.contains(eventDate)) {
                            timeStampList.add(eventDate)
                            // Index 0 is the month, kept as a string; index 1 is the day and index
                            // 2 the year, both parsed as Int.
                            val date = eventDate.split("/").takeIf {
                                it.size > 1
                            }
                            if (date != null) {
                                val day = date[1].toInt()
                                val month = date[0]
                                val year = date[2].toInt()

                                val eventDateModel =   DateEvent(
                                    month,
                                    day,
                                    year,
                                    t.startTime
                                )
                                resultList.add(EventDateModel("Date", eventDateModel))
                            }
                        }
                    }
                    resultList.add(EventDateModel("Event", it))
                }
            }
        }

        // Stays 0 when the list is empty or the last meeting has no slot, and processFinalModel
        // then stores 0 as nextTimeStamp.
        var lastTimeStamp: Long = 0L
        meetingList.lastOrNull()?.timeSlots?.firstOrNull()?.startTime?.let { lastTime ->
            lastTimeStamp = lastTime
        }

        onMeetingSorted(
            resultList,
            lastTimeStamp
        )

    }

    /**
     * Sends per-day webinar and event colors for the selected month to the listener as millisecond
     * timestamps. Only DcCalenderColorBModel items count, and each color is sent only when
     * DCValidation.isInputPurelyEmpty reports it as not empty.
     */
    fun updateColorDates() {
        listColors?.let {
            if(it.isNotEmpty()) {
                for(colorItem in it)
                {
                    if(colorItem is DcCalenderColorBModel)
                        {
                            // A fresh Calendar keeps the current time of day and only month, year
                            // and day are overwritten, so newStamp is that day at the current
                            // clock time. selectedMonth 3 sets Calendar.MONTH 2. selectedMonth,
                            // selectedYear and monthDay must be non-null, or the !! throws.
                            val cal = Calendar.getInstance(Locale.ENGLISH)
                            cal.set(Calendar.MONTH, selectedMonth?.minus(1)!!)
                            cal.set(Calendar.YEAR, selectedYear!!)
                            cal.set(Calendar.DAY_OF_MONTH, colorItem.monthDay!!)
                            val newStamp = cal.timeInMillis
                            if(!DCValidation.isInputPurelyEmpty(colorItem.webinarColor)) {
                                (callBackListener as OnCalenderListListener).updateWebinarOnDate(
                                    newStamp,
                                    colorItem.webinarColor!!
                                )
                            }
                            if(!DCValidation.isInputPurelyEmpty(colorItem.eventColor)) {
                                (callBackListener as OnCalenderListListener).updateEventOnDate(
                                    newStamp,
                                    colorItem.eventColor!!
                                )
                            }
                        }
                }
            }
        }
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo=analyticsInfo
    }

    /**
     * The retry button reruns getList with the unchanged offset, so the failed page is requested
     * again.
     */
    override fun firstButtonClick() {
        getList()
    }

    override fun getCalenderCallBackListener(): Any?{
        return calenderListener
    }

    /**
     * Requests the page for currentOffset. It returns at once while a request is pending or when
     * the offset is 0. Offset 1 marks a fresh load, which resets nextTimeStamp and shows state 1,
     * while higher offsets show state 8.
     */
    override fun getList() {
        if(isAsyncLoading)
            return
        if(!isAsyncLoading && currentOffset==0)
            return
        isAsyncLoading=true
        if(currentOffset==1) {
            nextTimeStamp=0
            listProgressState.setValue(DCEnumAnnotation(1))
        } else
            listProgressState.setValue(DCEnumAnnotation(8))

        // Sends the globally selected start and end timestamps, the tab id, the meeting filter,
        // the offset and nextTimeStamp. bModel must be a DCCalenderTabDataBModel, or the cast
        // throws.
        DcCalenderRepo().getCalenderMeetingList(DCGlobalDataHolder.calenderSelectedTimeStamp,
            DCGlobalDataHolder.calenderSelectedEndTimeStamp, (bModel as DCCalenderTabDataBModel).id, DCGlobalUtil.getIntValueFromBoolean(true), DCGlobalDataHolder.calenderMeetingFilter,currentOffset,nextTimeStamp, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listProgressState.setValue(DCEnumAnnotation(3))

                // handleResult is posted to the current activity's UI thread because it updates
                // the listener's rows; isAsyncLoading stays set until processFinalModel finishes.
                ApplicationLifecycleManager.mActivity.runOnUiThread { handleResult(data, this@DcNewCalenderListVM) }
            }
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // Clearing the flag lets a retry call getList again with the same offset.
                isAsyncLoading=false
                errorState.setMsg(
                    if (DCValidation.isInputPurelyEmpty(message)) DCLocale.getInstance().getK1071()
                    else message
                )

                errorState.setTitle(DCLocale.getInstance().getK1070())
                errorState.setCancelbuttonTitle("")
                errorState.setOkButtonTitle(DCGlobalDataHolder.globalRetryButton)
                listProgressState.setValue(DCEnumAnnotation(2))
            }

            // Same retry state as onFailed, but with a generic message and no title set here.
            override fun onException(t: Throwable?) {
                isAsyncLoading=false
                listProgressState.setValue(DCEnumAnnotation(2))
                errorState.setMsg(DCGlobalDataHolder.getTEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST())
                errorState.setCancelbuttonTitle("")
                errorState.setOkButtonTitle(DCGlobalDataHolder.globalRetryButton)
            }
        })
    }

    override fun getSelectedCalender(): Calendar? {
        return currentCalender
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Starts a fresh load. The offset is set to 1 before getList so its zero-offset guard passes,
     * and listEvents is cleared so processFinalModel replaces the list instead of appending to it.
     * isAllCalendarEvent turns on the backup copy and the day colors.
     */
    override fun initListener(listener: Any?, toolbarTitle: String?) {
        callBackListener = listener as OnCalenderListListener
        if (!toolbarTitle.isNullOrBlank()) {
            mToolBarTitle = toolbarTitle
        } else
            mToolBarTitle = DCLocale.getInstance().getK722()
        currentCalender= Calendar.getInstance(Locale.ENGLISH)
        isAllCalendarEvent=true
        currentOffset=1
        listEvents?.clear()
        (callBackListener as OnCalenderListListener).clearList()
        getList()
    }
    /**
     * Needs to run before initListener, since getList casts bModel to DCCalenderTabDataBModel.
     */
    override fun initModel(bModel: Any?) {
        this.bModel=bModel
    }

    override fun observeListState(): MutableLiveData<DCEnumAnnotation> {
        return listProgressState
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Drops a single-day selection. Month and year go back to currentCalender, with the month made
     * 1-based; the listener shows that date, the list reloads from offset 1 and date-wise
     * selection is turned off.
     */
    override fun removedSelectedDay() {
        selectedDay=0
        selectedMonth=currentCalender?.get(Calendar.MONTH)
        selectedMonth=selectedMonth?.plus(1)
        selectedYear=currentCalender?.get(Calendar.YEAR)
        (callBackListener as OnCalenderListListener).updateCurrentDate(currentCalender?.timeInMillis)
        currentOffset=1
        listEvents?.clear()
        (callBackListener as OnCalenderListListener).clearList()
        getList()
        (callBackListener as OnCalenderListListener).enableDateWiseSelection(false,"")
    }


    companion object {
        /** A page of the meeting list, parsed and sorted on the UI thread. */
        @JvmStatic
        fun handleResult(data: Any?, vm: DcNewCalenderListVM): Unit = with(vm) {
                    // lastDateStamp is replaced by nextTimeStamp, the end of the previous page, so
                    // sortCalenderEvents skips the header for that day. The callback then swaps in
                    // the sorted rows and the new last timestamp before processFinalModel runs.
                    val stateList = parseCalendarListResponse(data.toString()).copy(lastDateStamp = nextTimeStamp)
                    // When the response has no meeting list, nothing is sorted or processed.
                    stateList.meetingList?.let {
                        sortCalenderEvents(it, stateList.lastDateStamp) { meetingSorted, timeStamp ->
                            processFinalModel(
                                stateList.copy(
                                    calenderEventDateList = meetingSorted,
                                    lastDateStamp = timeStamp
                                )
                            )
                        }

                    }
        }
    }
}
