/*
 * Drives a month calendar screen: it keeps a selected day, month and year, fetches that period's
 * events through DcCalenderRepo, and pushes the results, day colour markers and selection changes
 * to an OnCalenderListListener. initListener must run first. It stores the listener and builds the
 * RobotoCalendarListener, whose month arrows and day taps update the selection and call getList,
 * and it makes the first request. getList clears the shown list, and its callbacks then fill
 * errorState or noDataState and set listProgressState. isAllCalendarEvent decides whether a
 * response also refreshes the colour list and the backup events.
 */
package com.qualetro.mychat.ui.calender.viewmodel

import androidx.lifecycle.MutableLiveData
import com.marcohc.robotocalendar.DcCalenderView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcCalenderListPVM
import com.qualetro.mychat.ui.calender.DcCalenderRepo
import com.qualetro.mychat.ui.calender.listener.OnCalenderListListener
import com.qualetro.mychat.ui.calender.model.DcCalenderColorBModel
import com.qualetro.mychat.ui.calender.model.DcCalenderMainBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.service.DCLocale
import com.qualetro.util.DateUtil
import com.qualetro.utilres.DCValidation
import java.util.Calendar
import java.util.Date
import java.util.Locale
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcCalenderListVM : DcCalenderListPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        repository = DcCalenderRepo(mProgressState)
        // selectedDay 0 is the same value the month arrows use, while onDayClick stores a real day
        // of the month here.
        selectedDay = 0
        // Calendar.MONTH counts from zero, e.g. 2 for March, which is why the next line adjusts
        // the value.
        selectedMonth = Calendar.getInstance(Locale.ENGLISH).get(Calendar.MONTH)
        // selectedMonth is kept one-based
        selectedMonth = selectedMonth?.let { ListenerHelper.plusBoxed(1, it) }
        selectedYear = Calendar.getInstance(Locale.ENGLISH).get(Calendar.YEAR)
    }

    // Marks the days of the selected month that have webinars or events
    fun dispatchColorEvents() {
        // Does nothing until a whole-month response has filled listColors, and entries that are
        // not DcCalenderColorBModel are skipped.
        if (listColors != null && listColors?.isNotEmpty()!!) {
            listColors!!.forEach {
                if (it is DcCalenderColorBModel) {
                    val cal = Calendar.getInstance(Locale.ENGLISH)
                    // The Calendar keeps the current time of day, so each marker time is the
                    // listed day at today's clock time. The !! here and on the next lines throws
                    // if selectedMonth, selectedYear or monthDay is null.
                    cal[Calendar.MONTH] = selectedMonth?.let { month ->
                        MiscHelpers2.subtractInt(
                            1,
                            month
                        )
                    }!!
                    cal[Calendar.YEAR] = selectedYear!!
                    cal[Calendar.DAY_OF_MONTH] = it.monthDay!!
                    val millTime: Long = cal.timeInMillis
                    // Webinar and event markers are sent separately, so a colour that DCValidation
                    // reports as empty skips only its own marker.
                    if (!DCValidation.isInputPurelyEmpty(it.webinarColor)) {
                        (callBackListener as OnCalenderListListener).updateWebinarOnDate(millTime, it.webinarColor!!)
                    }
                    if (!DCValidation.isInputPurelyEmpty(it.eventColor)) {
                        (callBackListener as OnCalenderListListener).updateEventOnDate(millTime, it.eventColor!!)
                    }
                }
            }
        }
    }

    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun firstButtonClick() {
        getList()
    }

    override fun getCalenderCallBackListener(): Any? {
        return calenderListener
    }

    override fun getList() {
        // Both the event list and the listener's shown list are cleared before the request, so the
        // previous rows disappear even when the call fails.
        listEvents?.clear()
        (callBackListener as OnCalenderListListener).clearList()
        (repository as DcCalenderRepo).getEvents(selectedDay, selectedMonth, selectedYear, object : DCNetworkRequest.IOnResponse {
            override fun onException(ex: Throwable?) {
                listProgressState.value = DCEnumAnnotation(2)
                errorState.msg = DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST
                errorState.cancelbuttonTitle = ""
                errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
            }

            override fun onFailed(code: Int?, msg: String?, data: Any?, response: String?) {
                // Falls back to the k1071 text when DCValidation reports the server message as
                // empty.
                errorState.msg = if (DCValidation.isInputPurelyEmpty(msg)) DCLocale.instance.k1071 else msg
                errorState.title = DCLocale.instance.k1070
                errorState.cancelbuttonTitle = ""
                errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                // The state is set after the error texts, so an observer reacting to 2 reads the
                // new title and message.
                CallbackHelper.setEnumValue(listProgressState, 2)
            }

            override fun onSuccess(code: Int?, msg: String?, data: Any?, response: String?) {
                // State 3 is set before parsing. Null data, or data of another type, leaves it at
                // 3 with nothing shown, while an empty event list below changes it to 4.
                CallbackHelper.setEnumValue(listProgressState, 3)
                try {
                    if (data != null) {
                        when (data) {
                            is DcCalenderMainBModel -> {
                                // A null event or colour list fails these non-null casts and ends
                                // in the catch block below.
                                listEvents = data.listCalenderEvents as MutableList<Any>
                                // Only whole-month loads replace the colours and the backup list,
                                // so a single-day response keeps the month's markers.
                                if (isAllCalendarEvent) {
                                    listBackUpEvents?.clear()
                                    listColors = data.listColors as MutableList<Any>
                                    listBackUpEvents?.addAll(listEvents!!)
                                    dispatchColorEvents()
                                }
                                if (listEvents != null && listEvents?.isNotEmpty()!!) {
                                    (callBackListener as OnCalenderListListener).getEvents(listEvents)
                                } else {
                                    // The no-data texts are filled before state 4 is emitted, so
                                    // the observer sees them.
                                    noDataState.image = R.drawable.ic_no_event_state_v1_5
                                    noDataState.title = DCLocale.instance.k1070
                                    noDataState.msg = DCLocale.instance.k1071
                                    listProgressState.value = DCEnumAnnotation(4)
                                }
                            }
                        }
                    }

                } catch (e: Throwable) {
                    // Any exception while parsing or calling the listener ends as state 2 with the
                    // generic title and message.
                    e.printStackTrace()
                    errorState.title = DCLocale.instance.k1070
                    errorState.msg = DCLocale.instance.k1071
                    errorState.cancelbuttonTitle = ""
                    errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                    CallbackHelper.setEnumValue(listProgressState, 2)

                }

            }

        })
    }

    override fun getSelectedCalender(): Calendar? {
        return currentCalender
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initListener(listener: Any?, toolbarTitle: String?) {
        callBackListener = listener as OnCalenderListListener
        // A null or blank title falls back to k722.
        if (toolbarTitle.isNullOrBlank()) {
            mToolBarTitle = DCLocale.instance.k722
        } else {
            mToolBarTitle = toolbarTitle
        }
        calenderListener = object : DcCalenderView.RobotoCalendarListener {
            override fun onLeftButtonClick() {
                // Month arrows always request the whole month, so the colours are refreshed.
                // Calendar.add rolls the year, e.g. January minus one month gives December of the
                // previous year.
                isAllCalendarEvent = true
                currentCalender?.add(Calendar.MONTH, -1)
                selectedDay = 0
                selectedMonth = currentCalender?.get(Calendar.MONTH)
                selectedMonth = selectedMonth?.let { ListenerHelper.plusBoxed(1, it) }
                selectedYear = currentCalender?.get(Calendar.YEAR)
                (callBackListener as OnCalenderListListener).enableDateWiseSelection(false, DateUtil.getTimeWithFormatCalender(currentCalender?.timeInMillis!!, "dd"))
                (callBackListener as OnCalenderListListener).clearEvents()
                getList()
            }

            override fun onRightButtonClick() {
                isAllCalendarEvent = true
                // Same sequence as the left arrow, moving one month forward. December plus one
                // gives January of the next year.
                currentCalender?.add(Calendar.MONTH, 1)
                selectedDay = 0
                selectedMonth = currentCalender?.get(Calendar.MONTH)
                selectedMonth = selectedMonth?.let { ListenerHelper.plusBoxed(1, it) }
                selectedYear = currentCalender?.get(Calendar.YEAR)
                (callBackListener as OnCalenderListListener).enableDateWiseSelection(false, DateUtil.getTimeWithFormatCalender(currentCalender?.timeInMillis!!, "dd"))
                (callBackListener as OnCalenderListListener).clearEvents()
                getList()
            }

            override fun onDayClick(date: Date) {
                val cal = Calendar.getInstance(Locale.ENGLISH)
                cal.time = date
                // The tapped day replaces currentCalender, so later arrow clicks move from the
                // tapped date's month.
                currentCalender = cal
                selectedDay = cal.get(Calendar.DAY_OF_MONTH)
                selectedMonth = cal.get(Calendar.MONTH)
                selectedMonth = selectedMonth?.let { ListenerHelper.plusBoxed(1, it) }
                selectedYear = cal.get(Calendar.YEAR)
                (callBackListener as OnCalenderListListener).enableDateWiseSelection(true, DateUtil.getTimeWithFormatCalender(currentCalender?.timeInMillis!!, "dd"))
                // Set before getList so the day's response keeps the month's colour markers and
                // backup list instead of replacing them.
                isAllCalendarEvent = false
                getList()
                (callBackListener as OnCalenderListListener).markDateSelected()
            }

            override fun onDayLongClick(date: Date) {
            }

        }
        // currentCalender is only created here, so getSelectedCalender returns null before
        // initListener runs. The first request uses the day, month and year set in init.
        currentCalender = Calendar.getInstance(Locale.ENGLISH)
        isAllCalendarEvent = true
        getList()
    }

    override fun observeListState(): MutableLiveData<DCEnumAnnotation> {
        return listProgressState
    }

    override fun onBackPressed() {
        // Back navigation is handed to the activity held by ApplicationLifecycleManager.
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun removedSelectedDay() {
        // Clears the day but keeps currentCalender's month and year. isAllCalendarEvent is not
        // changed, so after a day tap this reload still leaves the colours untouched.
        selectedDay = 0
        selectedMonth = currentCalender?.get(Calendar.MONTH)
        selectedMonth = selectedMonth?.let { ListenerHelper.plusBoxed(1, it) }
        selectedYear = currentCalender?.get(Calendar.YEAR)
        (callBackListener as OnCalenderListListener).updateCurrentDate(currentCalender?.timeInMillis)
        getList()
        (callBackListener as OnCalenderListListener).enableDateWiseSelection(false, "")


    }
}
