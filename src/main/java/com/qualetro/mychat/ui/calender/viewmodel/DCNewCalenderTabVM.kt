/*
 * Backs a calendar screen: it loads per-day coloured dots for a month, turns them into date
 * markers, builds the tab list once, and rebuilds a filter JSON from the product filter dialog.
 * Nothing is loaded until initListener stores the OnCalenderListListener, seeds the selected
 * timestamps and calls getList. getList then runs processCalendarDots, fills listColors, and calls
 * updateDateMarkers and populateTabs in that order. Month navigation, day clicks and filter
 * changes all write shared fields (currentCalender, selectedMonth, selectedYear, the timestamps)
 * and the DCGlobalDataHolder globals before calling back into the listener or refetching. Most
 * callbacks cast callBackListener to OnCalenderListListener, so it must be set first.
 */
package com.qualetro.mychat.ui.calender.viewmodel

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.marcohc.robotocalendar.DcCalenderView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.parentviewmodel.DcCalenderListPVM
import com.qualetro.mychat.ui.calender.DcCalenderRepo
import com.qualetro.mychat.ui.calender.formatToDate
import com.qualetro.mychat.ui.calender.isDateEventExists
import com.qualetro.mychat.ui.calender.isSameProductAvailable
import com.qualetro.mychat.ui.calender.fragment.DcNewCalenderSubListFragment
import com.qualetro.mychat.ui.calender.listener.OnCalenderListListener
import com.qualetro.mychat.ui.calender.model.CalendarDataRes
import com.qualetro.mychat.ui.calender.model.CalendarDotRes
import com.qualetro.mychat.ui.calender.model.CalenderDots
import com.qualetro.mychat.ui.calender.model.DCCalenderTabDataBModel
import com.qualetro.mychat.ui.calender.model.DateEvent
import com.qualetro.mychat.ui.calender.model.DcCalenderColorBModel
import com.qualetro.mychat.ui.calender.model.DotItem
import com.qualetro.mychat.ui.channel.DCProductFilterDialog
import com.qualetro.mychat.ui.channel.model.DCFilterBModel
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.channel.repo.DCChannelRepo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MathHelpers
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.PositionHelper
import com.qualetro.obfuscated.UtilHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.utilres.DCValidation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * The state it writes (currentCalender, selectedDay, selectedMonth, selectedYear, listColors,
 * listEvents, callBackListener) is declared in DcCalenderListPVM. This class keeps those fields
 * consistent across calendar clicks and network callbacks.
 */
class DCNewCalenderTabVM : DcCalenderListPVM() {
    /**
     * Set through analyticsInfo(). It is passed to every sub-list fragment that populateTabs
     * creates, so it must be set before the first populateTabs call to reach those fragments.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Returns the RobotoCalendarListener built in initListener. The value is null until
     * initListener has run.
     */
    override fun getCalenderCallBackListener(): Any? {
        return this.calenderListener
    }

    /**
     * Returns the Calendar that the day clicks and month buttons move. It is null until
     * initListener assigns it.
     */
    override fun getSelectedCalender(): Calendar? {
        return currentCalender
    }

    /**
     * Seeds the month and year from the current date. selectedDay starts at 0, the value the code
     * also sets when a month is shown without a chosen day: here, on the month buttons and in
     * removedSelectedDay.
     */
    init {
        repository = DcCalenderRepo(mProgressState)
        selectedDay = 0

        // Calendar.MONTH is passed through PositionHelper.offset(1, ...) wherever selectedMonth is
        // assigned. updateDateMarkers passes it through MathHelpers.subtractInt(1, ...) before
        // writing it back into Calendar.MONTH, so these conversions must be changed together.
        selectedMonth = Calendar.getInstance(Locale.ENGLISH)[Calendar.MONTH]
        selectedMonth = if (selectedMonth != null) PositionHelper.offset(1,
            selectedMonth!!
        ) else null
        selectedYear = Calendar.getInstance(Locale.ENGLISH)[Calendar.YEAR]

    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun observeListState(): MutableLiveData<DCEnumAnnotation>  {
        return this.listProgressState;
    }

    /**
     * Only stores the value. Tabs already built keep the info they were given.
     */
    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Builds the tabs only on the first call, while listEvents is empty. Later calls only report
     * the selected date. listEvents must be non-null here, or the !! throws.
     */
    fun populateTabs() {
        // Adds three tabs in a fixed order: ALL (type 1, id 0), WEBINARS (type 3, id 27) and
        // EVENTS (type 4, id 7). selectedTabPosition follows that order, 0, 1 and 2. The id values
        // match the product types that getList maps to webinar (27) and event (7) colours.
        if (listEvents!!.isEmpty()) {
            var model = DCCalenderTabDataBModel()
            model.type = 1
            model.label = DCLocale.getInstance().k1401
            model.id = 0
            model.identifire = "ALL"
            var calenderSubListFragment = DcNewCalenderSubListFragment()
            calenderSubListFragment.analyticsInfo(analyticsInfo)
            calenderSubListFragment.initData(model)
            // Only the tab whose type equals selectedCalenderType gets initLoad(true) and becomes
            // the selected position. If no type matches, every tab gets false and
            // selectedTabPosition keeps its earlier value.
            var isDefautCalenc = selectedCalenderType == model.type
            calenderSubListFragment.initLoad(isDefautCalenc)
            if (isDefautCalenc) {
                selectedTabPosition = 0
            }
            model.tabItemFragment = calenderSubListFragment
            listEvents?.add(model)
            model = DCCalenderTabDataBModel()
            model.type = 3
            model.label = DCLocale.getInstance().k1403
            model.id = 27
            model.identifire = "WEBINARS"
            val webinerSubListFragment = DcNewCalenderSubListFragment()
            webinerSubListFragment.analyticsInfo(analyticsInfo)
            webinerSubListFragment.initData(model)
            isDefautCalenc = this.selectedCalenderType == model.type
            webinerSubListFragment.initLoad(isDefautCalenc)
            if (isDefautCalenc) {
                selectedTabPosition = 1
            }
            model.tabItemFragment = webinerSubListFragment
            listEvents?.add(model)
            model = DCCalenderTabDataBModel()
            model.type = 4
            model.label = DCLocale.getInstance().k1404
            model.id = 7
            model.identifire = "EVENTS"
            val eventSubListFragment = DcNewCalenderSubListFragment()
            eventSubListFragment.analyticsInfo(analyticsInfo)
            eventSubListFragment.initData(model)
            isDefautCalenc = this.selectedCalenderType == model.type
            eventSubListFragment.initLoad(isDefautCalenc)
            if (isDefautCalenc) {
                selectedTabPosition = 2
            }
            model.tabItemFragment = eventSubListFragment
            listEvents?.add(model)
            (this.callBackListener as OnCalenderListListener).getEvents(this.listEvents)
        }else{
            (this.callBackListener as OnCalenderListListener).updateSelectedDate(currentCalender?.timeInMillis)
        }


    }

    /**
     * Merges one server dot into calenderDotList, so each date ends up as a single CalenderDots
     * entry holding one DotItem per product. It mutates and returns the same list.
     */
    private fun processCalendarDot(calendarDot: CalendarDotRes, calenderDotList: MutableList<CalenderDots>): MutableList<CalenderDots> {
        val formattedDate = calendarDot.date.formatToDate()
        // formatToDate must give three "/"-separated parts. Any other shape makes the dot get
        // dropped without an error. Parts 1 and 2 become 0 when they are not numbers.
        val items = formattedDate.split("/")


        if(items.size==3) {
            val dateEvent = DateEvent(
                items[0],
                items[1].toIntOrNull()?:0,
                items[2].toIntOrNull()?:0,
                calendarDot.date
            )
            val dotItem = DotItem(
                calendarDot.productType,
                calendarDot.color
            )
            val itemDot = CalenderDots(
                dateEvent, mutableListOf(
                    dotItem
                )
            )
            // For example, two dots on the same date with product types 7 and 27 give one entry
            // with two DotItems. A second dot that isSameProductAvailable matches is not added.
            if (calenderDotList.isDateEventExists(dateEvent)) {
                // last throws NoSuchElementException when no element matches. This relies on
                // isDateEventExists agreeing with this day, month and year comparison. If several
                // entries share a date, only the last one is extended.
                calenderDotList.last {
                        it.date?.run {
                            day == dateEvent.day && month == dateEvent.month && year == dateEvent.year
                        } ?: false
                    }.let {
                    if (!it.item.isSameProductAvailable(dotItem)){
                        it.item?.add(dotItem)
                    }
                    }
            } else {
                calenderDotList.add(itemDot)
            }
        }
        return calenderDotList
    }

    /**
     * Must run before getList or any calendar callback, because it sets callBackListener, the
     * starting timestamps and calenderListener. It ends by pointing currentCalender at now and
     * fetching the current month's dots.
     */
    @SuppressLint("SimpleDateFormat")
    override fun initListener(listener: Any?, toolbarTitle: String?) {
        this.callBackListener = listener as OnCalenderListListener
        DCSharedPrefUtils.getInstance().getFromPreferences("englishPath")
        TAG
        // Clears any filter left in the global holder, so the first request runs unfiltered.
        DCGlobalDataHolder.calenderMeetingFilter = ""
        // Formatting today as dd-MM-yyyy and parsing it back drops the time of day. Without a time
        // zone set, this parse gives local midnight in the device zone.
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val dateStr = simpleDateFormat.format(calendar.time)
        calendar.time = simpleDateFormat.parse(dateStr)
        val mil = calendar.time.time
        // The global holds local midnight in seconds. The field set below holds the same day
        // parsed as GMT midnight. In a zone at UTC+5:30, the global value is 19800 smaller than
        // the field.
        DCGlobalDataHolder.calenderSelectedTimeStamp = mil / 1000
        val df = SimpleDateFormat("dd-MM-yyyy")
        df.timeZone = TimeZone.getTimeZone("GMT")
        calendar.time = df.parse(dateStr)
        val output = calendar.time
        calenderSelectedTimeStamp = output.time / 1000
        // An end timestamp of 0 is also written by the month buttons. onDayClick instead sets it
        // to the clicked day's GMT start.
        DCGlobalDataHolder.calenderSelectedEndTimeStamp = 0
        // A null or blank title falls back to the localized default string.
        if (toolbarTitle != null && !toolbarTitle.isBlank()) this.mToolBarTitle =
            toolbarTitle else this.mToolBarTitle = DCLocale.getInstance()
            .k722
        calenderListener = object : DcCalenderView.RobotoCalendarListener{
            // currentCalender is set to the same Calendar object as calendar. Each later
            // assignment to calendar.time also moves currentCalender, which ends at the clicked
            // day's GMT midnight. That same value is then sent to updateSelectedDate.
            override fun onDayClick(date: Date) {
                val calendar = Calendar.getInstance(Locale.ENGLISH)
                calendar.time = date
                currentCalender = calendar
                selectedDay = calendar[Calendar.DAY_OF_MONTH]
                val dateStr = simpleDateFormat.format(calendar.time)
                calendar.time = simpleDateFormat.parse(dateStr)
                // Same two-zone conversion as in initListener. Start and end both get the day's
                // GMT midnight, so the selection covers a single day.
                DCGlobalDataHolder.calenderSelectedTimeStamp = calendar.time.time / 1000
                val df = SimpleDateFormat("dd-MM-yyyy")
                df.timeZone = TimeZone.getTimeZone("GMT")
                calendar.time = df.parse(dateStr)
                val output = calendar.time
                calenderSelectedTimeStamp = output.time / 1000
                DCGlobalDataHolder.calenderSelectedEndTimeStamp = output.time / 1000
                (callBackListener as OnCalenderListListener).markDateSelected()
                (callBackListener as OnCalenderListListener).updateSelectedDate(calendar.timeInMillis)
            }
            // Moves to the previous month and refetches. For example, from January the add rolls
            // back to December of the previous year, so selectedYear changes too.
            override fun onLeftButtonClick(){
                isAllCalendarEvent = true;
                // The add runs before DATE is set to 1. Any day clamping the add does is then
                // overwritten, and currentCalender always lands on the first of the month.
                currentCalender?.add(MONTH, -1);
                selectedDay = 0
                currentCalender?.set(DATE,1)
                selectedMonth = currentCalender?.get(MONTH)
                selectedMonth = if (selectedMonth != null) PositionHelper.offset(1, selectedMonth!!) else null
                selectedYear = currentCalender?.get(YEAR)
                // Clearing listColors and the listener's events before getList stops the old
                // month's dots from being redrawn on the new month.
                this@DCNewCalenderTabVM.listColors?.clear()
                (callBackListener as OnCalenderListListener).clearEvents()
                val calendar = Calendar.getInstance(Locale.ENGLISH)
                // The timestamps now describe the first of the new month, local and GMT, and the
                // end timestamp goes back to 0.
                val dateStr=simpleDateFormat.format(currentCalender?.time?:null)
                calendar.time = simpleDateFormat.parse(dateStr)
                DCGlobalDataHolder.calenderSelectedTimeStamp = calendar.time.time / 1000
                val df = SimpleDateFormat("dd-MM-yyyy")
                df.timeZone = TimeZone.getTimeZone("GMT")
                calendar.time = df.parse(dateStr)
                val output = calendar.time
                calenderSelectedTimeStamp = output.time / 1000
                DCGlobalDataHolder.calenderSelectedEndTimeStamp = 0
                (callBackListener as OnCalenderListListener).markDateSelected()
                getList();
            }
            // Mirror of onLeftButtonClick moving one month forward. From December it rolls into
            // January of the next year.
            override fun onRightButtonClick(){
                isAllCalendarEvent = true;
                currentCalender?.add(MONTH, 1);
                selectedDay = 0
                currentCalender?.set(DATE,1)
                selectedMonth = currentCalender?.get(MONTH)
                selectedMonth = if (selectedMonth != null) PositionHelper.offset(1, selectedMonth!!) else null
                selectedYear = currentCalender?.get(YEAR)
                this@DCNewCalenderTabVM.listColors?.clear()
                (callBackListener as OnCalenderListListener).clearEvents()
                val calendar = Calendar.getInstance(Locale.ENGLISH)
                val dateStr=simpleDateFormat.format(currentCalender?.time?:null)
                calendar.time = simpleDateFormat.parse(dateStr)
                DCGlobalDataHolder.calenderSelectedTimeStamp = calendar.time.time / 1000
                val df = SimpleDateFormat("dd-MM-yyyy")
                df.timeZone = TimeZone.getTimeZone("GMT")
                calendar.time = df.parse(dateStr)
                val output = calendar.time
                calenderSelectedTimeStamp = output.time / 1000
                DCGlobalDataHolder.calenderSelectedEndTimeStamp = 0
                (callBackListener as OnCalenderListListener).markDateSelected()
                getList();
            }

            override fun onDayLongClick(date: Date) {
            }
        }
        // currentCalender is assigned only after the listener object is built. The calendar view
        // must not fire callbacks before this point, or they read a null calendar.
        currentCalender = Calendar.getInstance(Locale.ENGLISH)
        isAllCalendarEvent = true
        getList();
    }

    /**
     * Refetches with the current calenderSelectedTimeStamp.
     */
    override fun firstButtonClick() {
        getList();
    }

    override fun genericFirstButtonClick() {

    }

    /**
     * Loads the filter options and opens the filter dialog. The isAsyncLoading flag drops repeat
     * taps while a request is running.
     */
    override fun genericSecondButtonClick() {
        if (isAsyncLoading) {
            return
        } else {
            // The option list is emptied before the request, so a failed request leaves it empty.
            mFilterList?.clear()
            this.isAsyncLoading = true
            val repository = DCChannelRepo(mProgressState)
            // mSelectedFilters must really be an ArrayList, or this cast throws before the request
            // is made.
            repository.getFilterList(41, mSelectedFilters as ArrayList<DCFilterChildBModel>, object : OnGlobalCallListener {
                override fun onError(value: Any) {
                    // Both callbacks clear isAsyncLoading. Otherwise every later tap would return
                    // early at the guard.
                    mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                    this@DCNewCalenderTabVM.isAsyncLoading = false
                }

                override fun onSuccess(value: Any) {
                    mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }

                    try {
                        this@DCNewCalenderTabVM.isAsyncLoading = false
                        this@DCNewCalenderTabVM.TAG
                        value as ArrayList<Any?>
                        // An empty response opens no dialog. A cast failure inside the try is
                        // caught and ignored.
                        if (!value.isEmpty()) {
                            for (mFilterBModel in value as ArrayList<DCFilterBModel>) {
                                mFilterList?.add(mFilterBModel)
                            }
                            showFilterDialog()
                        }
                    } catch (e: Exception) {
                        this@DCNewCalenderTabVM.TAG
                    }

                }
            })
        }
    }

    /**
     * The dialog gets a copy of the current selection, so its edits do not touch mSelectedFilters
     * until onResponse replaces it.
     */
    fun showFilterDialog() {
        val intentMeetingList = ArrayList<DCFilterChildBModel>()
        intentMeetingList.addAll(mSelectedFilters as ArrayList<DCFilterChildBModel>)
        val dcProductFilterDialog = DCProductFilterDialog()
        dcProductFilterDialog.setListFromOutside(mFilterList)
        dcProductFilterDialog.registerCallBack(
            41,
            intentMeetingList,
            object : OnGlobalDataListener {
                // Rebuilds the filter JSON from the returned children. It switches date-wise
                // selection on only when at least one filter is chosen, then asks the listener to
                // clear its list.
                override fun onResponse(value: Any) {
                    TAG
                    value as ArrayList<DCFilterChildBModel>
                    value.size
                    filterJsonArray = JSONArray()
                    finalFilterJsonArray = JSONArray()

                    mSelectedFilters = value
                    if (callBackListener != null && callBackListener is OnCalenderListListener) {
                        if (mSelectedFilters != null && mSelectedFilters!!.size != 0) {
                            (callBackListener as OnCalenderListListener?)!!.enableDateWiseSelection(
                                true,
                                ""
                            )
                        } else {
                            (callBackListener as OnCalenderListListener?)!!.enableDateWiseSelection(
                                false,
                                ""
                            )
                        }
                    }
                    // Collects each distinct key in the order it first appears.
                    val filterNames =
                        ArrayList<String>()
                    for (intentMeetingItem in value) {
                        if (!filterNames.contains(intentMeetingItem.key)) {
                            filterNames.add(intentMeetingItem.key!!)
                        }
                    }

                    // Each key becomes an object with a "value" array of child values. The match
                    // uses contains, so a key named "type" also collects the values of children
                    // keyed "subtype".
                    for (filterName in filterNames) {
                        val jsonObject =
                            UtilHelpers.jsonPut("key", filterName)
                        val valueArray = JSONArray()
                        for (i in value.indices) {
                            val child = value[i]
                            if (child.key!!.contains(filterName)) {
                                valueArray.put(child.value)
                            }
                        }
                        jsonObject.put("value", valueArray)
                        filterJsonArray?.put(jsonObject)
                    }
                    // finalFilterJsonArray is the filter objects followed by the entries of
                    // therapeuticJsonArray, which must be non-null here. Only filterJsonArray goes
                    // into the global holder below.
                    for (i in 0 until filterJsonArray!!.length()) {
                        finalFilterJsonArray?.put(filterJsonArray?.get(i))
                    }
                    for (i in 0 until therapeuticJsonArray!!.length()) {
                        finalFilterJsonArray?.put(therapeuticJsonArray?.get(i))
                    }
                    TAG
                    filterJsonArray.toString()
                    TAG
                    finalFilterJsonArray.toString()
                    DCGlobalDataHolder.calenderMeetingFilter = filterJsonArray.toString()
                    (callBackListener as OnCalenderListListener).clearList()
                }
            })
        // Needs mActivity to be an AppCompatActivity for its support fragment manager.
        DCFlowOrganizer.openDialogFragment(
            dcProductFilterDialog,
            DCProductFilterDialog.TAG,
            (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
        )
    }

    /**
     * Fetches dots for calenderSelectedTimeStamp. It appends to listColors without clearing it
     * first; the month buttons clear it before calling. populateTabs runs on success, failure and
     * exception alike, so the tabs are built even when the dots fail to load.
     */
    override fun getList() {
        DcCalenderRepo(mProgressState).getCalenderDots(calenderSelectedTimeStamp,object :DCNetworkRequest.IOnResponse{
                    override fun onSuccess(code: Int?, message: String?, data: Any?, encrypteddata: String?) {
                        try {
                            val calendarDots = processCalendarDots(data.toString());
                            for(item in calendarDots){
                                val calenderDotItem = DcCalenderColorBModel();
                                // Each colour model holds only the day of the month.
                                // updateDateMarkers adds the month and year from selectedMonth and
                                // selectedYear.
                                calenderDotItem?.monthDay = item.date?.day
                                // When two dots of the same kind share a day, the later one's
                                // colour wins. For example, product types 3 and 5 both fall into
                                // meetingColor.
                                for(calenderDot in item.item!!){
                                    // product type 7 is an event, 27 a webinar, anything else a meeting
                                    when(calenderDot.productType){
                                        7 ->{
                                            calenderDotItem?.eventColor = calenderDot.color;
                                        }
                                        27->{
                                            calenderDotItem?.webinarColor = calenderDot.color;
                                        }
                                        else->{
                                            calenderDotItem?.meetingColor = calenderDot.color;
                                        }
                                    }
                                }
                                listColors?.add(calenderDotItem)
                            }

                            // The markers are drawn before populateTabs, so they are in place by
                            // the time the tabs report the selected date. Any exception in this
                            // block sets the progress state with CallbackHelper.setEnumValue and
                            // skips both calls.
                            updateDateMarkers()
                            populateTabs();
                        }catch (e:Exception){
                            e.printStackTrace()
                            CallbackHelper.setEnumValue(mProgressState, 3);
                        }
                    }
                    override fun onFailed(code: Int?, message: String?, data: Any?, encrypteddata: String?)  {
                        populateTabs();
                    }

                    override fun onException(e: Throwable?) {
                        populateTabs();
                    }
                })
    }
    /**
     * Parses the JSON with Gson into CalendarDataRes and merges its calendarDots by date. A
     * missing calendarDots array gives an empty list.
     */
    fun processCalendarDots(data:String): List<CalenderDots> {
        val events = mutableListOf<CalenderDots>()
        try {
            val gson = Gson();
            val calendarDots =
                gson.fromJson(data, CalendarDataRes::class.java).calendarDots

            calendarDots?.also {
                it.forEach { calendarDot ->
                    processCalendarDot(calendarDot, events)
                }
            }
        } catch (e: Exception) {
            // A parse error returns whatever was merged before the error, which may be empty.
            e.printStackTrace()
        }
        return events
    }

    /**
     * Drops the day selection but keeps the month. It refetches with the unchanged
     * calenderSelectedTimeStamp.
     */
    override fun removedSelectedDay() {
        selectedDay = 0
        selectedMonth = currentCalender?.get(MONTH)
        selectedMonth = if (selectedMonth != null) PositionHelper.offset(1, selectedMonth!!) else null
        selectedYear = currentCalender?.get(YEAR)
        (callBackListener as OnCalenderListListener).updateCurrentDate(currentCalender?.timeInMillis);
        getList();
    }

    /**
     * Sends each non-empty colour to the listener as a date in the selected month and year.
     * selectedMonth, selectedYear and each monthDay must be non-null, or the !! throws.
     */
    fun updateDateMarkers() {
        if (!listColors.isNullOrEmpty()) {
            for (calenderColor in listColors!!) {
                val calenderColorDot = calenderColor as? DcCalenderColorBModel
                if (calenderColorDot == null) continue
                // getInstance keeps the current time of day, so each marker timestamp is that day
                // at the present clock time, not midnight.
                val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
                calendar.set(MONTH, selectedMonth?.let { MathHelpers.subtractInt(1, it) }!!)
                calendar.set(YEAR, selectedYear!!)
                // The month and year are set before the day, so the day lands in the selected
                // month rather than the current one.
                calendar.set(DAY_OF_MONTH, calenderColorDot.monthDay!!)
                val resultDate = Date(calendar.timeInMillis)
                // Each of the three colours is checked on its own, so one day can get up to three
                // markers.
                if (!DCValidation.isInputPurelyEmpty(calenderColorDot.webinarColor)) {
                    (callBackListener as OnCalenderListListener?)!!.updateWebinarOnDate(
                        resultDate.time,
                        calenderColorDot.webinarColor!!
                    )
                }
                if (!DCValidation.isInputPurelyEmpty(calenderColorDot.eventColor)) {
                    (callBackListener as OnCalenderListListener?)!!.updateEventOnDate(
                        resultDate.time,
                        calenderColorDot.eventColor!!
                    )
                }
                if (!DCValidation.isInputPurelyEmpty(calenderColorDot.meetingColor)) {
                    (callBackListener as OnCalenderListListener?)!!.updateMeetingOnDate(
                        resultDate.time,
                        calenderColorDot.meetingColor!!
                    )
                }
            }
        }
    }


}
