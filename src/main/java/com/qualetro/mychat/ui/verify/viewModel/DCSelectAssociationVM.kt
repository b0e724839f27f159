/*
 * Drives a screen where the user picks a country and then chooses associations for it to submit.
 * initData loads the country list from the shared singleton or over the network, then
 * restoreSelectedCountry matches the saved country id and calls fetchAssociations, which fills
 * dataList, the two selection lists and the progress state. updateSelectedList keeps selectedList
 * and selectedGlobalList in step with item toggles and switches the next button through the
 * listener, and nextClick submits the ids in selectedGlobalList. initData must run first, because
 * it sets the repository, listener and country list that the other methods cast and use.
 */
package com.qualetro.mychat.ui.verify.viewModel

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.api.model.country.DCCountryBModel
import com.qualetro.api.model.country.DCCountryDataBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnGlobalEnableDisableListner
import com.qualetro.mychat.parentviewmodel.DCSelectAssociationPVM
import com.qualetro.mychat.ui.dialog.DCBottomSheetCountryListFragment
import com.qualetro.mychat.ui.dialog.DCSplashRepository
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.mychat.ui.verify.bModel.DcAssociationMainBModel
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.GlobalInstance
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCSelectAssociationVM:DCSelectAssociationPVM() {
    init {
        textTitle= DCLocale.instance.k156
        textSelectCountry= DCLocale.instance.k157
        textNextButton = DCLocale.instance.k158
    }
    /**
     * Reads the saved "countryId" preference and, for each country in countryResponse whose id
     * matches, sets the current country, flag image path and code, then loads that country's
     * associations. With no saved id, the current country is cleared and nothing is fetched.
     * countryResponse must be non-null here because it is cast to a list.
     */
    fun restoreSelectedCountry(){
        val  savedCountryId = DCSharedPrefUtils.getInstance().getFromPreferences("countryId")
        if (!DCValidation.isInputPurelyEmpty(savedCountryId)){
            (countryResponse as List<DCCountryBModel>).forEach {

                if (it.id == savedCountryId) {
                    GlobalInstance.currentCountry=it.country
                    mSelectedCountryFlagImage = SingleInstace.getInstace().imageBasePath+ it.flagUrl.toString()
                    mSelectedCountryCode?.value= it.country.toString()
                    // The preference is read again, and if it comes back empty the matched
                    // country's own id is used, so fetchAssociations is given a non-empty id.
                    var countryId = DCSharedPrefUtils.getInstance().getFromPreferences("countryId")
                    if (DCValidation.isInputPurelyEmpty(countryId))
                        countryId = it.id!!
                    fetchAssociations(countryId)
                }


            }
        }
        else{
            GlobalInstance.currentCountry=""
        }
    }
     /**
      * Stores the country id so firstButtonClick and nextClick reuse it, then requests that
      * country's associations; the callback sets dataList, both selection lists, the progress
      * state and the button.
      */
     fun fetchAssociations(countryID : String?){
         selectedCountryId = countryID
        (repository as DCAssociationRepository).getAssocations(countryID,object : DCNetworkRequest.IOnResponse{
            override fun onSuccess(
                status_code: Int?,
                message: String?,
                data: Any?,
                baseResposeModel: String?
            ) {
                if (data != null) {
                    selectedList = ArrayList<Any>()
                    selectedGlobalList?.clear()
                    // Both lists are the response model's own lists cast in place, not copies, so
                    // later adds and removes in updateSelectedList change the model's lists too.
                    selectedList = (data as DcAssociationMainBModel).selectedList as MutableList<Any>
                    selectedGlobalList = (data as DcAssociationMainBModel).allSelectedList as MutableList<Any>
                    dataList.value = data.completeList
                    // An empty completeList shows the no-data image and the shared not-found
                    // message with state 4. A null completeList gives state 3, since null == 0 is
                    // false.
                    if(data.completeList?.size==0){
                        noDataState.image= R.drawable.ic_association
                        noDataState.msg=DCGlobalDataHolder.globalMessageForNotFound
                        CallbackHelper.setEnumValue(mProgressState, 4)
                    }else {
                        CallbackHelper.setEnumValue(mProgressState, 3)
                    }
                    // The next button is enabled only when the response already has at least one
                    // selected item.
                    if(selectedGlobalList!=null && selectedGlobalList!!.isNotEmpty()) {
                        (callBackListener as OnGlobalEnableDisableListner).enableButton()
                    }
                    else{
                        (callBackListener as OnGlobalEnableDisableListner).disableButton()
                    }

                } else {
                    // A null payload is handled like an empty list: no-data image, not-found
                    // message and state 4.
                    noDataState.image= R.drawable.ic_association
                    noDataState.msg=DCGlobalDataHolder.globalMessageForNotFound
                    CallbackHelper.setEnumValue(mProgressState, 4)
                }
            }

            override fun onFailed(
                status_code: Int?,
                message: String?,
                data: Any?,
                baseResposeModel: String?
            ) {
                // The list is emptied first. With no connection the state becomes 11 and the
                // keyboard is hidden 300 ms later on the current thread's looper; otherwise the
                // server message is shown with state 7.
                CallbackHelper.setEmptyList(dataList)
                if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                    mProgressState?.value = DCEnumAnnotation(11)
                    Handler().postDelayed({ hideKeyboard() }, 300)
                } else {
                    errorToastState.setMsg(message)
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }
            }

            // Exceptions clear the list and show the error with progress state 7.
            override fun onException(throwable: Throwable?) {
                CallbackHelper.setEmptyList(dataList)
                errorToastState.setMsg(throwable?.message)
                CallbackHelper.setEnumValue(mProgressState, 7)
            }

             // Only the no-connection branch of onFailed calls this, through the delayed post.
             private fun hideKeyboard() {
                 KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
             }
        })
    }

    /**
     * Retries the load with the country id stored by the last fetchAssociations call.
     */
    override fun firstButtonClick() {
        fetchAssociations(selectedCountryId)
    }

    /**
     * Returns the same LiveData the repositories were built with, so their state changes and this
     * class's reach one observer.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Sets up collaborators in order: the cached country list, a repository bound to
     * mProgressState, the fragment type and the listener. The next button starts disabled.
     * listener must implement OnGlobalEnableDisableListner or the cast throws.
     */
    override fun initData(listener: Any, type: String?, requestCode: Int) {
        countryResponse=SingleInstace.getInstace().getListCountries()

        repository = DCAssociationRepository(mProgressState)
        mTypeOfFragment = type
        callBackListener=listener as OnGlobalEnableDisableListner
        (callBackListener as OnGlobalEnableDisableListner).disableButton()
        // With no cached countries, state 1 is set and the list is fetched. On success the
        // singleton's base path and list are filled so later reads of the singleton find them,
        // then the saved country is restored. Failures and exceptions only keep the button
        // disabled.
        if (countryResponse==null || (countryResponse!=null && countryResponse!!.size==0)){
            mProgressState?.value = DCEnumAnnotation(1)
            DCSplashRepository(mProgressState!!).getCountriesList(object :DCNetworkRequest.IOnResponse{
                override fun onSuccess(status_code: Int?, message: String?, data: Any?, baseResposeModel: String?) {
                    // Any other payload type is ignored, leaving countryResponse as it was and
                    // restoreSelectedCountry uncalled.
                    if (data is DCCountryDataBModel){
                        SingleInstace.getInstace().imageBasePath=data.imageBasePath
                        SingleInstace.getInstace().listCountries=data.countryList as List<Any>
                        countryResponse=data.countryList as List<Any>
                        restoreSelectedCountry()
                    }
                }

                override fun onFailed(status_code: Int?, message: String?, data: Any?, baseResposeModel: String?) {
                    (callBackListener as OnGlobalEnableDisableListner).disableButton()
                }

                override fun onException(throwable: Throwable?) {
                    (callBackListener as OnGlobalEnableDisableListner).disableButton()
                }

            })
        }else{
            restoreSelectedCountry()
        }
    }


    /**
     * Logs the click, then collects the ids of selectedGlobalList in a LinkedHashSet, which drops
     * duplicates but keeps first-seen order: items with ids 5, 2, 5 give [5, 2].
     * selectedGlobalList must be non-null and hold only DCAssociationNewBModel items with non-null
     * ids, or this throws.
     */
    override fun nextClick() {
        val analyticsBModel=DcAnalyticsBModel()

        analyticsBModel.screenName =  R.string.analytic_screen_onboarding_select_country_list
        analyticsBModel.eventName =  R.string.analytic_event_association_next_click
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
        val idList: MutableSet<Int> = LinkedHashSet()
        for (item in selectedGlobalList!!) {
            idList.add((item as DCAssociationNewBModel).id!!)
        }

        // The country id is stored globally before the submit request is sent, so it stays set
        // if the request fails; it is restored if the request throws.
        val previousCountryId = DCGlobalDataHolder.currentSelectedAssociationCountryId
        DCGlobalDataHolder.currentSelectedAssociationCountryId= selectedCountryId
        (repository as DCAssociationRepository).processSubmition(idList.toList(),selectedCountryId,null, null,object: DCNetworkRequest.IOnResponse{
            override fun onSuccess(status_code: Int?, message: String?, data: Any?, baseResposeModel: String?) {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_select_association_success", data)

                mTypeOfFragment!!.contains("intent_select_association_for_result")
            }

            override fun onFailed(status_code: Int?, message: String?, data: Any?, baseResposeModel: String?) {
                // A failure with an empty message shows nothing and leaves the progress state as
                // it was.
                if (!DCValidation.isInputPurelyEmpty(message)) {
                    errorToastState?.setMsg(message)
                    if (mProgressState != null)
                        CallbackHelper.setEnumValue(mProgressState, 7)
                }
            }

            override fun onException(throwable: Throwable?) {
                DCGlobalDataHolder.currentSelectedAssociationCountryId = previousCountryId
                errorToastState?.setMsg(throwable?.message)
                if (mProgressState != null)
                    CallbackHelper.setEnumValue(mProgressState, 7)
            }

        })

    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Logs the click, then opens the country bottom sheet only when the saved "user_permission"
     * equals "readonly". Any other value shows a yes/no dialog with localized texts instead.
     */
    override fun selectCountry() {
        val analyticsModel_beta=DcAnalyticsBModel()

        analyticsModel_beta.screenName =  R.string.analytic_screen_onboarding_select_country_list
        analyticsModel_beta.eventName =  R.string.analytic_event_select_country_click
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsModel_beta, true)
        if (DCSharedPrefUtils.getInstance().getFromPreferences("user_permission").equals("readonly")) {

            var analyticsModel=DcAnalyticsBModel()

            analyticsModel.screenName =  R.string.analytic_screen_onboarding_select_country_list
            analyticsModel.eventName =  R.string.analytic_event_select_country_visit
            // The same analyticsModel is logged when the sheet opens and logged again through
            // backgroundWork when a country is picked.
            CallbackRouter.stampStartTime(analyticsModel)
            DCAnalysticsEvent.analysticsEvent(ApplicationLifecycleManager.mActivity, analyticsModel)
            val mBottomSheetCountryListFragment = DCBottomSheetCountryListFragment()
            mBottomSheetCountryListFragment.initAnalyticsUIInfo()
            mBottomSheetCountryListFragment.registerCallBack(2, countryResponse as List<DCCountryBModel>, (OnGlobalDataListener { response ->
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsModel)
                // Only a DCCountryBModel response updates the flag, code and associations. The
                // pick is not written to preferences here, so restoreSelectedCountry keeps using
                // the stored id.
                if (response is DCCountryBModel) {
                    mSelectedCountryFlagImage = SingleInstace.getInstace().imageBasePath+ response.flagUrl
                    mSelectedCountryCode?.value = ((response.country.toString()))
                    fetchAssociations(response.id)
                }
            }))

            DCFlowOrganizer.openBottomSheet(mBottomSheetCountryListFragment)
        }else{
            DCGlobalUtil.showYesNoDialog(ApplicationLifecycleManager.mActivity, DCLocale.instance.k1002, DCLocale.instance.k913, "")

        }
    }

    override fun updateSelectedList(position: Int?, isSelected: Boolean?, data: Any?) {
        // The lock is on the class object, so calls from every instance run one at a time. A
        // change applies only when position lies inside dataList and the item there has the same
        // id as data. Otherwise the lists stay as they are and only the button state is
        // recomputed.
        synchronized(DCSelectAssociationVM::class.java) {

        if (position!=null &&  position>=0 && dataList.value!=null && dataList.value!!.size>position) {
            if (data is DCAssociationNewBModel) {

                val item = dataList.value?.get(position) as DCAssociationNewBModel
                if (item.id == data.id) {
                    // isSelected must be non-null once the ids match, or !! throws.
                    if (isSelected!!) {
                // only non-public associations go into the selected list
                if (item.isPublic == 0) {
                    if (selectedList != null)
                        selectedList!!.add(data)
                }
                // Every selected item, public or not, goes into selectedGlobalList, which drives
                // both the button and the submitted ids.
                if(selectedGlobalList!=null){
                    selectedGlobalList!!.add(data)
                }
                    }
                    else {
                        // Deselecting rebuilds each list without any entry of that id, then
                        // refills the same list object in place so other holders, such as the
                        // response model, see the change. A throw, for example from a null
                        // selectedList, is printed, and selectedGlobalList is then left
                        // unfiltered.
                        try {
                            var list: ArrayList<Any>
                            list = ArrayList<Any>()
                            for (i in selectedList!!) {
                                if ((i as DCAssociationNewBModel).id != data.id) {
                                    list.add(i)
                                }
                            }
                            selectedList?.clear()
                            selectedList?.addAll(list)
                            list = ArrayList<Any>()
                            for (i in selectedGlobalList!!) {
                                if ((i as DCAssociationNewBModel).id != data.id) {
                                    list.add(i)
                                }
                            }
                            selectedGlobalList?.clear()
                            selectedGlobalList?.addAll(list)
                        }catch (th:Throwable){
                            th.printStackTrace()
                        }
                    }
                }
            }
        }
        // Button rule: enabled only when selectedGlobalList exists and has at least one item,
        // checked after every call, even when nothing changed.
        if( selectedGlobalList==null){
            (callBackListener as OnGlobalEnableDisableListner).disableButton()
        }
        else{
            if(selectedGlobalList!!.size == 0){
                (callBackListener as OnGlobalEnableDisableListner).disableButton()

            }
            else{
                (callBackListener as OnGlobalEnableDisableListner).enableButton()

            }
        }

        }
    }

}
