/*
 * Abstract toolbar view-model base that declares list, calendar-selection and listener hooks and
 * holds the state they share: the selected date parts, the paging offset, the event lists and the
 * JSON filter arrays. Subclasses must implement getList and the other abstract members. initModel
 * and initDefaultCalenderType are open hooks with empty bodies, so overriding them is optional.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import org.json.JSONArray
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCToolBarPVM
import java.util.Calendar

abstract class DcCalenderListPVM : DCToolBarPVM() {
    abstract fun getList()
    abstract fun getSelectedCalender(): Calendar?
    abstract fun observeListState(): MutableLiveData<DCEnumAnnotation>
    abstract fun removedSelectedDay()
    abstract fun initListener(listener: Any?, toolbarTitle: String?)
    abstract fun getCalenderCallBackListener(): Any?
    abstract fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)
    var bModel: Any? = null
    var selectedTabPosition: Int = 0
    open fun initModel(bModel : Any?) {}
    var currentCalender: Calendar? = null
    var nextTimeStamp: Long = 0
    /**
     * The paging offset starts at 1, like the offsets in the other list bases.
     */
    var currentOffset: Int = 1
    /**
     * Month, year and day are nullable but start at 0, not null, so a null check alone cannot
     * detect that no date is selected.
     */
    var selectedMonth: Int? = 0
    var selectedYear: Int? = 0
    var selectedDay: Int? = 0
    var selectedCalenderType: Int = 1
    var calenderListener: Any? = null
    var listEvents: MutableList<Any>? = ArrayList()
    var listColors: MutableList<Any>? = ArrayList()
    var listSubList: MutableList<Any>? = ArrayList()
    var listBackUpEvents: MutableList<Any>? = ArrayList()
    var mSelectedFilters : MutableList<DCFilterChildBModel>? = ArrayList()
    var calenderSelectedTimeStamp : Long  = 0
    var isEmptyList = false
    /**
     * The LiveData is created without a value, so observers receive nothing until a subclass sets
     * a state.
     */
    var listProgressState: MutableLiveData<DCEnumAnnotation> = MutableLiveData()
    open fun initDefaultCalenderType(selectedCalenderType: Int) {}
    var isAsyncLoading :Boolean = false
    var isAllCalendarEvent :Boolean = true
    /**
     * This starts at -1, below the 0 that selectedTabPosition starts at.
     */
    var filterShowingTabPosition : Int = -1
    var mTherapeuticList : MutableList<Any>? = ArrayList()
    var selectedTherapeuticId : Int? = 0
    var therapeuticJsonArray : JSONArray ?= JSONArray()
    var mFilterList :  ArrayList<Any>? = ArrayList()
    var finalFilterJsonArray :  JSONArray? = JSONArray()
    var filterJsonArray :  JSONArray? = JSONArray()
}
