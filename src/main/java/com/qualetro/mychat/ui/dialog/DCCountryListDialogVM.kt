/*
 * Drives a searchable country picker dialog. initData uses the given country list or, when that
 * list is empty and the device is online, fetches the countries through DCSplashRepository and
 * caches them with the image base path in SingleInstace. tempList keeps the full list while
 * dataList holds what is shown. Search text goes to performFiltering, which matches by country
 * code or by country name. setupList records the selected country's label and flag URL before
 * publishing the list. Item picks and back presses are passed to callBackListener as a
 * DCOnDialogClickListener.
 */
package com.qualetro.mychat.ui.dialog

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.api.model.country.DCCountryBModel
import com.qualetro.api.model.country.DCCountryDataBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import java.util.ArrayList
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCCountryListDialogVM : DCDialogToolbarPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * list must be a List. A non-empty one is shown as is, and an empty one triggers a fetch. The
     * titles, search hint and no-data texts set after the branch apply in both cases, because the
     * fetch answers later.
     */
    override fun initData(listener: Any, list: Any, type: Int, analyticsUIInfo: AnalyticsUIInfo?) {
        callBackListener = listener
        this.type = type
        "$list"
        val countries = list as List<Any>
        if (countries.isNotEmpty()) {
            tempList = countries
            setupList(false, countries)
        } else {
            // Offline, only state 11 is set and the list stays as it was. Online, the state goes
            // to 1, then to 3 on success or 7 on failure or exception.
            if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                mProgressState.value = DCEnumAnnotation(1)
                DCSplashRepository(mProgressState).getCountriesList(object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(
                        statusCode: Int?,
                        statusMessage: String?,
                        responseModel: Any?,
                        rawResponse: String?
                    ) {
                        if (responseModel is DCCountryDataBModel) {
                            // The base path is cached before setupList because getSelectedCountry
                            // builds the flag URL from SingleInstace.imageBasePath.
                            SingleInstace.getInstace().setImageBasePath(responseModel.imageBasePath)
                            SingleInstace.getInstace().setListCountries(responseModel.countryList as List<Any>)
                            // The full result is kept so that an emptied search box can restore it
                            // after filtering.
                            tempList = responseModel.countryList as List<Any>
                            setupList(false, responseModel.countryList as List<Any>)
                            CallbackHelper.setEnumValue(mProgressState, 3)
                        }
                    }

                    override fun onFailed(
                        statusCode: Int?,
                        statusMessage: String?,
                        responseModel: Any?,
                        rawResponse: String?
                    ) {
                        errorToastState.setMsg(statusMessage)
                        CallbackHelper.setEnumValue(mProgressState, 7)
                    }

                    override fun onException(error: Throwable?) {
                        // An exception has no server message, so a fixed text is shown instead.
                        errorToastState.setMsg(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                        CallbackHelper.setEnumValue(mProgressState, 7)
                    }
                })
            } else {
                CallbackHelper.setEnumValue(mProgressState, 11)
            }
        }
        isToShowSearchBar = true
        noDataState.setImage(R.drawable.ic_country)
        noDataState.setMsg(DCGlobalDataHolder.globalMessageForNotFound)
        textTitle = DCLocale.getInstance().k337
        lSearchBoxText = DCLocale.getInstance().k336
        this.type = type
    }

    override fun onBackPressed() {
        (callBackListener as DCOnDialogClickListener).dismissDialog()
    }

    override fun typeOnSearch(text: CharSequence) {
        TAG + " / " + text
        performFiltering(text)
    }

    /**
     * Only selectedItem is forwarded. The position and the flags are ignored.
     */
    override fun onItemSelected(position: Int?, isSelected: Boolean?, selectedItem: Any?, ctaType: String?) {
        (callBackListener as DCOnDialogClickListener).onItemAddFromAdapter(selectedItem!!)
    }

    override fun switchStateChangeLisnter(checked: Boolean) {
        super.switchStateChangeLisnter(checked)
        switchState = checked
        nextButtonStateWork()
        saveDataForSpeciality()
    }

    /**
     * Does nothing until tempList holds countries. Filtering always starts from tempList, so each
     * keystroke re-filters the full list, not the previous result.
     */
    private fun performFiltering(constraint: CharSequence?) {
        if(tempList!=null && tempList!!.isNotEmpty()) {
            val results: MutableList<Any> = java.util.ArrayList()
            if (tempList == null || tempList!!.isEmpty()) tempList = dataList.value!!
            // An empty query republishes the full list through setupList with state 9.
            if (constraint == null || constraint.length == 0) {
                setupList(false,tempList!!)
                CallbackHelper.setEnumValue(mProgressState, 9)
            } else {
                // When the text counts as a country code, an item matches if its code, or "+" plus
                // its code, contains the text ignoring case. So "+4" matches code "44" only
                // through the second test.
                if (DCGlobalUtil.isValidCountryCode(constraint.toString())) {
                    for (singleTag in tempList!!) {
                        if (((singleTag as DCCountryBModel).countryCode!!.lowercase()
                                .contains(constraint.toString().lowercase())) ||
                            (("+" + singleTag.countryCode).lowercase()
                                .contains(constraint.toString().lowercase()))
                        ) {
                            results.add(singleTag)
                        }
                    }
                } else {
                    // Otherwise the match is a case-insensitive substring of the name, so "land"
                    // matches any country whose name contains it.
                    for (singleTag in tempList!!) {

                        if ((singleTag as DCCountryBModel).country!!.lowercase()
                                .contains(constraint.toString().lowercase())
                        ) {
                            results.add(singleTag)
                        }
                    }
                }
                // State 10 marks an empty result and 9 a non-empty one. Only dataList changes, and
                // tempList keeps the full list.
                if (results.isEmpty()) {
                    CallbackHelper.setEnumValue(mProgressState, 10)
                } else {
                    CallbackHelper.setEnumValue(mProgressState, 9)
                }
                dataList.value = results
            }
        }
    }

    /**
     * The selection is read before dataList is set, so the selected label is ready when the list
     * appears.
     */
    override fun setupList(isToShowAllData: Boolean, list: List<Any>) {
        this.getSelectedCountry(list)
        mProgressState.value = DCEnumAnnotation(9)
        dataList.value = list
    }

    /**
     * Stops at the first selected item. For example, country "India" with code "91" gives "India
     * (+91)". If no item is selected, the previous label, flag and isCountrySelected stay
     * unchanged.
     */
    override fun getSelectedCountry(list: List<Any>){
        for(item in list){
            if((item as DCCountryBModel).isSelected()){
                textSelectedCountry = "${item.country} (+${item.countryCode})"
                textSelectedCountryImage = SingleInstace.getInstace().imageBasePath+item.flagUrl
                isCountrySelected?.value=true
                return
            }
        }
    }

     /**
      * Calls initData again with an empty list, which forces a new fetch, or the offline state,
      * instead of reusing the given list.
      */
     override fun firstButtonClick() {
         initData(callBackListener!!,ArrayList<Any>(),type)
    }


    override fun rightButtonClick() {
    }

}
