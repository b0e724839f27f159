/*
 * Declares the abstract base for list-screen view models built on DCToolBarPVM. Subclasses must
 * implement getList and onScroll, and may override the open hooks, which otherwise do nothing,
 * except getVideoId, which returns 0 for every position. The base carries paging state, display
 * strings and filter values with defaults, plus two LiveData fields for speciality selection and
 * the total-count flag.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcListFragmentPVM : DCToolBarPVM() {
    var bModel: Any? = null
    /**
     * Offset defaults to -1 and type to 0, but listener has no default, so every caller must pass
     * it explicitly.
     */
    abstract fun getList(offset: Int? = -1, type: Int? = 0, listener: Any?)
    abstract fun onScroll()
    var isAnalyticWork: Boolean = false
    var analyticsBModel: Any? = null
    open fun initData(data:Any?){}
    open fun initArrayData(data: ArrayList<Any>?, listener: Any?){}
    open fun goToProfile(ctaType: String? = null){}
    open fun updateListFromOutside(){}
    open fun applyFilterFromOutside(data: Any?){}

    var listType: Int? = 0
    var listData: MutableList<Any>? = mutableListOf()
    var currentOffset: Int? = 1
    var isAsyncInProgress: Boolean? = false
    var sectionKey: String? = "features_videos"
    var sectionName: String =""
    var productBy:String? = ""
    var productById:Int? = 0
    var filterValue:Int? = 0
    var filterName:String? = ""
    var moduleType:Int? = -1
    var adapterType:Int = 7
    var headingText:String? = ""
    var speakerName:String? = ""
    var speakerImage:String? = ""
    var speakerQualification:String? = ""
    var presence:Int? = -1
    var speakerSpeciality:String? = ""
    var textVideoCount:String? = "0"
    var textVideo:String? = ""
    var textViewCounnt:String? = "0"
    var textViewTotalCount:String? = ""
    var textView:String? = ""
    var customId:String? = ""
    var specialityProductType:Int? = 0
    val ctaTypeIcon: String = "ICON"
    open fun getVideoId(position:Int?):Int {
        return 0
    }
    //Speciality Navigation...
    var previousSelectedSpecialityPosition: MutableLiveData<Int> = MutableLiveData()
    var currentSelection:Int? = 0
    open fun onPause() {}
    open fun onResume() {}
    var isToShowTotalCount: MutableLiveData<Boolean> = MutableLiveData()
    var listSpeciality: MutableList<Any>? = mutableListOf()
}
