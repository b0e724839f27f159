/*
 * Base view-model state for dialogs that show a list under a toolbar, built on DCToolBarPVM. It
 * keeps the dialog's texts, visibility flags and selection lists in public mutable fields. Only
 * the list data, community list, country selection and search-icon clicks are LiveData. Subclasses
 * must implement the four-argument initData and onItemSelected. Every other hook has a default
 * that does nothing or returns false, so a subclass overrides only the events its dialog handles.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.ui.community.model.DCCommunity
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCDialogToolbarPVM: DCToolBarPVM() {
    /** Whether the list's selection differs from the one it opened with; each list dialog compares its own. */
    open fun comparePreviousAndSelectedList(): Boolean = false


    // variable for list data
    var communityDetail: Any? = Any()
    /**
     * Created with no value, so observers receive nothing until a subclass sets a list.
     */
    var dataList = MutableLiveData<List<Any>>()
    var analytic: Any? = null
    var communityList = MutableLiveData<List<DCCommunity>>()
    /**
     * Many flags below are nullable Booleans, so readers must handle null as well as true and
     * false.
     */
    var isCommunityPresent: Boolean? = false
    var textSkipRightButton: String? = ""
    var textTopRightButton: String? = ""
    var textTitle: String? = ""
    var isCrossButtonVisible: Boolean? = true
    var isCrossLeftButtonVisible: Boolean? = false
    var isBackPressAllowed: Boolean? = true
    var isToShowRightButton: Boolean? = false
    var isToShowSearchBar: Boolean? = false
    var isToShowCaseToggleButton: Boolean? = false
    var showAssociationHeader: Boolean = false
    var isToSetPaddingForParent: Boolean? = false
    var isTopLayoutVisible: Boolean? = true
    var isCommunityType: Boolean? = false

    // location parameters
    var isCountrySelected: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()
    var selectedCount = 0
    var textSelectedCountry: String? = ""
    var textSelectedCountryImage: String? = ""
    var isScrolled: Boolean? = false
    var isFromDraft = false
    var selectedText: String? = ""
    var titleSectedText: String? = ""
    var subTitleText: String? = ""
    var textDone: String? = ""
    var otherListner: Any? = Any()
    var arrayList: ArrayList<Any>? = ArrayList()
    var showBottomSeprator: Boolean = false
    var isHeaderViewWithSeprator: Boolean = false
    var isShowBottomButton: Boolean = false
    var showSeprator: Boolean = true
    var showHeader: Boolean = false
    var switchState = false
    var isClickOnSearchIcon = MutableLiveData<Boolean>()
    var tempList:List<Any> = ArrayList()
    /**
     * These three lists start as separate empty ArrayLists, so changing one leaves the others
     * untouched.
     */
    var selectedList:MutableList<Any>? = ArrayList()
    var communitySelectedList: MutableList<Any>? = ArrayList()
    var previousSelectedList:MutableList<Any>? = ArrayList()
    var isFromCommunity:Boolean=false
    /**
     * Stays at -1 until a subclass stores a type, for example the one passed to initData.
     */
    var type: Int = -1
    var bModel: Any? =""
    /**
     * Starts at 1, not 0.
     */
    var currentOffset = 1
    var mApplyButtonText: String?=""
    var mClearButtonText: String?=""
    var selectedObject: Any? = Any()
    var headerText: String? = ""
    var showCross: Boolean = true
    var isToShowClearButton:Boolean? = false
    var viewMoreButtonVisibility: Boolean? = false
    var applyButtonClicked = false
    var isCommunityAtTop: Boolean? = false
    var isRightButtonClicked = false
    // init

    init {
        // Runs after the superclass constructor and overwrites the TAG it sets; subclass
        // initializers run later and can overwrite it again.
        TAG = "DCDialogToolbarPVM"
    }



    /**
     * Overrides inherit the null default for analyticsUIInfo and cannot declare their own, so
     * callers may leave it out.
     */
    abstract fun initData(listener: Any, list: Any, type: Int, analyticsUIInfo: AnalyticsUIInfo? = null)

    /**
     * A no-op overload that callers reach by passing only data and a listener.
     */
    open fun initData(data: Any?, listener: Any?) {

    }

    /**
     * As with initData, overrides inherit the null default for ctaType.
     */
    abstract fun onItemSelected(
        position: Int?,
        isSelected: Boolean?,
        value: Any?,
        ctaType: String? = null
    )

    open fun getSelectedCountry(list:List<Any>)
    {

    }

    open fun switchStateChangeLisnter(checked: Boolean){}

    open fun registerListner(otherListner: Any?) {

    }

    /**
     * The tempList parameter shadows the tempList field, so in overrides the bare name refers to
     * the argument.
     */
    open fun setupList(isToShowAllData: Boolean, tempList: List<Any>) {
        
    }

    open fun deselectItemInList(position: Int?) {

    }

    open fun onPause() {

    }

    open fun onResume() {

    }

    open fun saveDataForAssociation(){}

    open fun onScrolled() {

    }

    open fun applyButtonClick() {

    }

    open fun clearButtonClick() {

    }

    open fun nextButtonStateWork(){}

    open fun communityNextButtonStateWork(){}

    open fun saveDataForSpeciality(){}

    open fun resetDataForOnboard(){}

    open fun communityDoneOnClick() {

    }

    open fun saveDataForCommunity() {

    }

    open fun onKmmDemoClick(){}

}
