/*
 * Drives a searchable list dialog whose behaviour is picked by the integer type given to initData.
 * For type 3 it fetches specialities with the user's token and publishes progress through
 * mProgressState. It keeps the result both in dataList, which the UI reads, and in tempList, the
 * unfiltered copy that typeOnSearch filters against. Item picks, apply, clear, back and
 * search-icon taps go to callBackListener cast to DCOnDialogClickListener, so initData must run
 * first with a listener of that type.
 */
package com.qualetro.mychat.ui.dialog

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.api.model.country.DCCountryBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM
import com.qualetro.mychat.ui.cme.model.DcSourceBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.repo.DCSpecialityRepo
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCNewListDialogVM : DCDialogToolbarPVM() {
    /**
     * Button labels come from the locale instance and stay null if it is unavailable.
     */
    init {
        mClearButtonText = DCLocale?.getInstance()?.k809
        textSkipRightButton = DCLocale?.getInstance()?.k1208
    }

    /**
     * Back press dismisses only when the listener implements DCOnDialogClickListener; otherwise it
     * does nothing.
     */
    override fun onBackPressed() {
        if (callBackListener is DCOnDialogClickListener) {
            (callBackListener as DCOnDialogClickListener).dismissDialog()
        }
    }

    /**
     * Always reports no change, so applyButtonClick never takes the dismiss-only branch.
     */
    override fun comparePreviousAndSelectedList(): Boolean {
        return false
    }

    /**
     * The lifecycle, list setup, skip, right-button and onboarding-reset hooks have no effect in
     * this dialog.
     */
    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun setupList(isToShowAllData: Boolean, list: List<Any>) {
    }

    override fun skipButtonClick() {
    }

    override fun rightButtonClick() {
    }


    override fun resetDataForOnboard() {
    }

    /**
     * Stores the listener and type, then runs two separate when blocks: the first does the type 3
     * setup and fetch, the second sets the empty-result texts and titles for types 3 and 4; any
     * other type gets neither.
     */
    override fun initData(
            listener: Any,
            list: Any,
            type: Int,
            analyticsUIInfo: AnalyticsUIInfo?
    ) {
        callBackListener = listener
        this.type = type
        TAG

        when (type) {
            3 -> {
                try {
                    isToSetPaddingForParent = true
                    isBackPressAllowed = false
                    isCrossButtonVisible = false
                    isToShowSearchBar = true
                    // The list argument is kept only in bModel; the shown items come from the
                    // request below.
                    bModel = list
                    // The request is made only with a connection; otherwise mProgressState is set
                    // to 11 and dataList stays as it was.
                    if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        mProgressState?.value = DCEnumAnnotation(1)
                        // The !! throws if mProgressState is null, which lands in the catch below
                        // and is only printed.
                        val repo = DCSpecialityRepo(mProgressState!!)
                        repo.getSpecialityWithAuthToken(
                                DCGlobalDataHolder.myTokenId,
                                object : DCNetworkRequest.IOnResponse {
                                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                        mProgressState?.value = DCEnumAnnotation(3)
                                        // The unchecked cast expects a List; dataList and tempList
                                        // point at the same list, so search starts from the full
                                        // result.
                                        val dataArray: List<Any> = data as List<Any>
                                        dataList?.value = dataArray
                                        tempList = dataArray
                                    }

                                    // Failure and exception both set errorState's message and
                                    // speciality icon, then set the progress state to 2; only the
                                    // message source differs.
                                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                        errorState?.msg = message
                                        errorState?.image = R.drawable.ic_empty_speciality
                                        CallbackHelper.setEnumValue(mProgressState, 2)
                                    }

                                    override fun onException(t: Throwable?) {
                                        errorState?.msg = DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG
                                        errorState?.image = R.drawable.ic_empty_speciality
                                        CallbackHelper.setEnumValue(mProgressState, 2)
                                    }

                                }
                        )

                    } else {
                        mProgressState?.value = DCEnumAnnotation(11)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // This block runs for every type, even when the type 3 fetch fails or the device is
        // offline.
        when (type) {
            3 -> {
                // Type 3 uses an image from this module's R, while type 4 uses one from the
                // resource library's R.
                noDataState?.image = com.qualetro.mychat.R.drawable.ic_no_search_results_v1_5
                noDataState?.title = DCLocale?.getInstance()?.k1035
                noDataState?.msg = DCLocale?.getInstance()?.k1036
                textTitle = DCLocale?.getInstance()?.k27
                lSearchBoxText = DCLocale?.getInstance()?.k183
            }
            4 -> {
                noDataState?.image = R.drawable.ic_speciality
                noDataState?.title = DCLocale?.getInstance()?.k1035
                noDataState?.msg = DCLocale?.getInstance()?.k1036
                textTitle = DCLocale?.getInstance()?.k182
                lSearchBoxText = DCLocale?.getInstance()?.k210
            }
        }
    }

    /**
     * A listener that is not a DCOnDialogClickListener makes the cast throw after
     * applyButtonClicked is already set.
     */
    override fun applyButtonClick() {
        applyButtonClicked = true
        if (comparePreviousAndSelectedList()) {
            (callBackListener as DCOnDialogClickListener).dismissDialog()
        } else {
            (callBackListener as DCOnDialogClickListener).applyButtonClick(selectedList)
        }
        TAG
        selectedList?.size
    }

    /**
     * Empties selectedList in place and sends that same list, or null if it was never set, through
     * applyButtonClick, so clearing also applies.
     */
    override fun clearButtonClick() {
        selectedList?.clear()
        (callBackListener as DCOnDialogClickListener).applyButtonClick(selectedList)
    }

    override fun onItemSelected(
            position: Int?,
            isSelected: Boolean?,
            selectedItem: Any?,
            ctaType: String?
    ) {
        TAG
        type
        selectedItem.toString()

        // Only type 3 with a DCOnDialogClickListener forwards the pick, via onItemAddFromAdapter;
        // position and isSelected are ignored, and a null selectedItem throws at the !!.
        when {
            type == 3 && callBackListener != null
                    && callBackListener is DCOnDialogClickListener -> {
                callBackListener.let {
                    (it as DCOnDialogClickListener?)?.onItemAddFromAdapter(selectedItem!!)
                }
            }
        }
    }


    /**
     * Throws a NullPointerException if mProgressState is null.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState!!
    }

    /**
     * Asks the listener to show the search bar and hide the search icon.
     */
    override fun searchImgClick() {
        (callBackListener as DCOnDialogClickListener).searchBarAndIconVisiblity(true, false)
    }

    override fun typeOnSearch(text: CharSequence) {
        TAG
        text.toString()
        performFiltering(text)
    }

    // Matches items by name, then by country code when one is present.
    private fun performFiltering(constraint: CharSequence?) {
        // Does nothing while tempList is null or empty, so a search before a successful fetch
        // leaves dataList untouched.
        if (tempList?.isNotEmpty() == true) {
            val filteredList = java.util.ArrayList<Any>()
            if (tempList.isNullOrEmpty()) {
                tempList = dataList?.value!!
            }
            // An empty query calls setupList with the full tempList, sets state 9 and returns
            // before dataList is assigned.
            if (constraint == null || constraint.length == 0) {
                setupList(false, tempList!!)
                CallbackHelper.setEnumValue(mProgressState, 9)
                return
            } else {
                // Matching is case-insensitive substring containment: the query "card" lowercases
                // to "card" and matches an item named "Cardiology".
                val filterPattern: String = constraint.toString().lowercase()
                val UIHelperLogicDataList = tempList!!.size
                for (i in 0 until UIHelperLogicDataList) {
                    var sourceType: String? = ""
                    var code: String? = ""
                    val itemObject: Any = tempList?.get(i)!!
                    // Country items match on name or code, speciality items on specialityName and
                    // source items on sourceType; any other type keeps empty strings and never
                    // matches a non-empty query.
                    if (itemObject is DCCountryBModel) {
                        sourceType = itemObject.country
                        code = itemObject.countryCode
                    } else if (itemObject is DCSpecialtyNewBModel) {
                        sourceType = itemObject.specialityName
                    } else if (itemObject is DcSourceBModel) {
                        sourceType = itemObject.sourceType
                    }
                    // The code is checked only when DCValidation.isInputPurelyEmpty says it has
                    // content, so "us" matches an item whose code is "US" even if its name lacks
                    // "us".
                    if (sourceType!!.lowercase().contains(filterPattern) ||
                            (!DCValidation.isInputPurelyEmpty(code) &&
                                    code!!.lowercase().contains(filterPattern))
                    ) {
                        filteredList.add(itemObject)
                    }
                }
            }

            // Sets state 10 when nothing matched and 9 otherwise, before the filtered list is
            // published.
            if (filteredList.isEmpty()) {
                CallbackHelper.setEnumValue(mProgressState, 10)
            } else {
                CallbackHelper.setEnumValue(mProgressState, 9)
            }
            // tempList is left intact, so each new query filters the full fetched list, not the
            // previous result.
            dataList?.value = filteredList
        }
    }

    /**
     * After the parent registers it, an OnGlobalDataListener is also kept in otherListner; other
     * types go only to super.
     */
    override fun registerListner(otherListner: Any?) {
        super.registerListner(otherListner)
        when (otherListner) {
            is OnGlobalDataListener -> {
                this.otherListner = otherListner
            }

        }
    }

}
