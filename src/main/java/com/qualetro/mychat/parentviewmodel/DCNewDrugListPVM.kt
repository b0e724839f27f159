/*
 * Abstract toolbar view model for a filtered drug list. It exposes an inner progress state as
 * LiveData along with an in-progress flag and an offset counter. JSON arrays and lists hold the
 * filters, therapeutic entries and rows, and subclasses implement init, list loading and
 * therapeutic selection.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import org.json.JSONArray
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCNewDrugListPVM : DCToolBarPVM() {
    var mProgressInnerState = MutableLiveData<DCEnumAnnotation>()

    var isAsyncInProgress: Boolean = false
    abstract fun init(parentId: Int, childId: Int, listener: Any?)
    abstract fun getList()

    abstract fun getInnerState(): MutableLiveData<DCEnumAnnotation>
    abstract fun selectTherapeutic(item: Any?)
    abstract fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?)

    var selectedTherapeuticId: Int? = 0
    /**
     * The offset starts at 1, not 0.
     */
    var currentOffset: Int = 1
    var mFilterList: ArrayList<Any>? = ArrayList()


    var isToCallApi: Boolean = true

    /**
     * This has an empty body, so isToCallApi stays unchanged unless a subclass overrides it.
     */
    open fun initToCallApi(callApi: Boolean) {

    }

    var parentId: Int = 0

    var mSelectedFilters: ArrayList<DCFilterChildBModel>? = ArrayList()
    var finalFilterJsonArray: JSONArray? = JSONArray()

    var filterJsonArray: JSONArray? = JSONArray()
    var therapeuticJsonArray: JSONArray? = JSONArray()
    var listData:MutableList<Any>? = ArrayList()
    var mTherapeuticList:MutableList<Any>? = ArrayList()

}
