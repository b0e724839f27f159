/*
 * Backs a dialog for choosing specialities to tag on a feed post. It keeps the choice in the
 * inherited selectedList and writes it back into a DCFeedBModel. initData must run first: it
 * stores the listener and type, and for types 8, 7 and 33 given a DCFeedBModel it loads
 * specialities through DCSpecialityRepo, rebuilds selectedList from items flagged isSelected and
 * pushes the list to the DCPostTagSpecialityListner. Item taps, the case switch and search then
 * update selectedList, the toolbar's next button and the model's feedKind and specialityList.
 * Apply, clear and back report the outcome through DCOnDialogClickListener.
 */
package com.qualetro.mychat.ui.dialog

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.qualetro.api.model.country.DCCountryBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCDialogToolbarPVM
import com.qualetro.mychat.ui.cme.model.DcSourceBModel
import com.qualetro.mychat.ui.community.model.DCCommunityDetail
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.repo.DCSpecialityRepo
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.util.Validation
import com.qualetro.utilres.DCValidation
import java.util.ArrayList
import java.util.Collections
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * The base class holds selectedList, arrayList, tempList, type, bModel and callBackListener.
 * callBackListener is cast to DCOnDialogClickListener or DCPostTagSpecialityListner depending on
 * the action, so it must implement whichever interface the called path uses.
 */
class DCPostTagSpeiclaityVM : DCDialogToolbarPVM() {
    /**
     * Set through analyticsInfo(). While it is null, click events fall back to the screen name
     * POST_TYPE.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        TAG = "DCPostTagSpeiclaityVM"
        mClearButtonText = DCLocale.getInstance().k809
        textDone = DCLocale.getInstance().k1788
    }

    override fun rightButtonClick() {

    }

    /**
     * Sets applyButtonClicked first. If the selection matches the previous one by speciality id,
     * it dismisses without reporting; otherwise it passes selectedList to the listener's
     * applyButtonClick.
     */
    override fun applyButtonClick() {
        applyButtonClicked = true
        if(comparePreviousAndSelectedList()){
            (callBackListener as DCOnDialogClickListener).dismissDialog()
        } else {
            (callBackListener as DCOnDialogClickListener).applyButtonClick(selectedList)
        }

        TAG
        selectedList?.size
    }

    override fun searchImgClick() {
        (callBackListener as DCOnDialogClickListener).searchBarAndIconVisiblity(true,false)
    }

    /**
     * Rebuilds the dialog by re-running initData with the stored listener, model and type.
     * callBackListener and bModel are force-unwrapped, so this only works after initData has
     * stored a DCFeedBModel.
     */
    override fun firstButtonClick() {
        super.firstButtonClick()
        TAG

        initData(callBackListener!!, bModel!!, type)
    }

    override fun searchIconClick() {
        super.searchIconClick()
        TAG
    }

    /**
     * Both branches cast the tapped item to DCSpecialtyNewBModel and require isSelected to be
     * non-null. After either branch the next button state is recomputed and the selection is
     * written into bModel.
     */
    override fun onItemSelected(position: Int?, isSelected: Boolean?, selectedItem: Any?, ctaType: String?) {
        TAG
        selectedItem.toString()
        if (!isSelected!!) {
            sendAnalyticsSpecialityClick("REMOVE_SPECIALITY_HASHTAG", ctaType)
            // i tracks the position of the entry being compared. The loop breaks right after
            // removeAt, because continuing a for-each over an ArrayList after removing from it
            // would throw ConcurrentModificationException.
            var i = 0
            for (`object` in selectedList!!) {
                if ((`object` as DCSpecialtyNewBModel).specialityId == (selectedItem as DCSpecialtyNewBModel).specialityId) {
                    selectedList?.removeAt(i)
                    break
                }
                i++
            }

        } else {
            val model = selectedItem as? DCSpecialtyNewBModel
            // add only when no item with the same speciality id is selected yet
            var isAddRequired = true
            if (!selectedList.isNullOrEmpty()) {
                // Example: with ids 4 and 9 already selected, a tap on id 9 leaves isAddRequired
                // false, so no duplicate is appended. An empty or null selectedList skips the
                // check and adds.
                isAddRequired = !selectedList!!.any { (it as? DCSpecialtyNewBModel)?.specialityId == model?.specialityId }
            }
            if(isAddRequired){
                selectedList?.add(selectedItem!!)
            }
            // The select event is logged even when the item was already present and nothing was
            // added.
            sendAnalyticsSpecialityClick("SELECT_SPECIALITY_HASHTAG", ctaType)
        }
        nextButtonStateWork()
        saveDataForSpeciality()
    }

    /**
     * Enables the posting toolbar's next button whenever something is selected. With nothing
     * selected it still enables it for type 8, or for type 7 with the switch off, and disables it
     * otherwise. Type 33 never changes the button in either case.
     */
    override fun nextButtonStateWork() {
        super.nextButtonStateWork()

        if (selectedList != null && selectedList!!.size > 0) {
            if (type != 33) {
                SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(true)
            }
        } else if (type == 8) {
            SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(true)
        }
        else if (type == 7 && !switchState) {
            SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(true)
        } else {
            if (type != 33){
                SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType).nextButtonState(false)
            }
        }
    }

    /**
     * Clears the isSelected flag on the arrayList entry at position. It requires arrayList to be
     * loaded and position to be in range.
     */
    override fun deselectItemInList(position: Int?) {
        super.deselectItemInList(position)
        val obj = if (arrayList != null) arrayList!!.get(position!!) else null
        (obj as DCSpecialtyNewBModel).isSelected = false
    }

    override fun typeOnSearch(text: CharSequence) {
        TAG
        text.toString()
        performFiltering(text)
    }

    /**
     * Each path copies list into a new ArrayList before notifying the listener. For type 2 the
     * copy and update run on the UI thread after a 500 ms delay, with mProgressState set once
     * before and once after the delay. Other types update at once on the calling thread.
     */
    override fun setupList(
        isToShowAllData: Boolean,
        list: List<Any>,
    ) {
        if (type == 2) {
            ApplicationLifecycleManager.mActivity.runOnUiThread {
                mProgressState.value = DCEnumAnnotation(1)
                Handler().postDelayed({
                    mProgressState.value = DCEnumAnnotation(9)
                    arrayList = ArrayList(list)
                    (callBackListener as DCPostTagSpecialityListner).updateList(arrayList!!)
                }, 500)
            }
        } else {
            arrayList = ArrayList(list)
            (callBackListener as DCPostTagSpecialityListner).updateList(arrayList!!)
        }
    }

    /**
     * Filters tempList, the full list kept on load, rather than arrayList, so each new query
     * starts from every item. It does nothing until tempList has content. An empty query restores
     * the full list through setupList.
     */
    private fun performFiltering(constraint: CharSequence?) {
        if (tempList != null && !tempList!!.isEmpty()) {
            var filtered = ArrayList<Any>()
            if (tempList == null || tempList!!.isEmpty()) {
                tempList = arrayList!!.toList()
            }
            if (constraint == null || constraint.isEmpty()) {
                setupList(false, tempList!!)
                CallbackHelper.setEnumValue(this.mProgressState, 9)
                return
            } else {
                for (any in tempList!!) {
                    // Countries are matched by name and code, specialities by specialityName and
                    // sources by sourceType. Items of any other type keep the empty name.
                    var countryName: String? = ""
                    var countryCode: String? = ""
                    if(any is DCCountryBModel) {
                        countryName = any.country
                        countryCode = any.countryCode
                    } else if(any is DCSpecialtyNewBModel){
                        countryName = any.specialityName
                    }
                    else if(any is DcSourceBModel){
                        countryName = any.sourceType
                    }
                    // For these types an item matches when its lowercased name occurs inside the
                    // query, so the query "cardiology, neuro" matches the name "Cardiology". Other
                    // types match when the name, or a non-empty code, contains the query.
                    if (type == 13 || type == 22 || type == 16 || type == 15) {
                        if (countryName!!.lowercase() in constraint.toString().lowercase()) {
                            filtered.add(any)
                        }
                    } else {
                        if(countryName!!.lowercase().contains(constraint.toString().lowercase())
                            || (!DCValidation.isInputPurelyEmpty(countryCode) && countryCode!!.lowercase().contains(constraint.toString().lowercase()))) {
                            filtered.add(any)
                        }
                    }
                }
                // An empty result and a non-empty one set different progress values. The listener
                // receives the filtered list in both cases.
                if (filtered.isEmpty()) {
                    CallbackHelper.setEnumValue(this.mProgressState, 10)
                } else {
                    CallbackHelper.setEnumValue(this.mProgressState, 9)
                }
                (callBackListener as DCPostTagSpecialityListner).updateList(filtered)
                return

            }
        }
    }

    /**
     * Dismisses only when the listener is a DCOnDialogClickListener. For type 33 it also forwards
     * back to the current activity.
     */
    override fun onBackPressed() {
        if(callBackListener is DCOnDialogClickListener)
            (callBackListener as DCOnDialogClickListener).dismissDialog()
        if(type == 33) {
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }
    }

    /**
     * Works out isFromCommunity and configures the toolbar flags for types 8, 7 and 33. The
     * no-data state, texts and type at the end are set for every type.
     */
    override fun initData(listener: Any, list: Any, type: Int, analyticsUIInfo: AnalyticsUIInfo?) {
        callBackListener = listener
        this.type = type
        list.toString()
        // isFromCommunity becomes the inverse of isFromDraft when the community detail is present,
        // or when a COMMUNITY_ID preference is stored. Otherwise it keeps its current value.
        if(communityDetail is DCCommunityDetail){
            if((communityDetail as DCCommunityDetail).detail != null){
                isFromCommunity = !isFromDraft
            }
            else {
                if(!DCSharedPrefUtils.getInstance().getFromPreferences("COMMUNITY_ID").isNullOrEmpty()) {
                    isFromCommunity = if (!DCSharedPrefUtils.getInstance().getFromPreferences("COMMUNITY_ID").isNullOrEmpty())
                        !isFromDraft else false
                }
            }
        }


        // The case toggle is shown only for type 7. switchState starts on unless the post comes
        // from a community. The next button stays disabled until the list loads.
        if (type == 8 || type == 7) {
            isToSetPaddingForParent = false
            isToShowSearchBar = true
            isCrossButtonVisible = false
            showBottomSeprator = true
            isToShowCaseToggleButton = type == 7
            switchState = true
            if(isFromCommunity){
                switchState = false
            }
            isTopLayoutVisible = false
            TAG
            SingleInstace.getInstace().postingActivityType
            SingleInstace.getInstace().getOnToolBarVisiblityListner(SingleInstace.getInstace().postingActivityType)?.nextButtonState(false)
            if (list is DCFeedBModel) {
                bModel = list
                TAG
                val model = list
                model.feedKind
                // The switch is on when feedKind is empty or contains "cases", then forced off for
                // community posts. This matters because saveDataForSpeciality derives feedKind
                // from switchState.
                switchState =
                    Validation.isEmptyString(model.feedKind) || model.feedKind!!.contains("cases")
                if(isFromCommunity){
                    switchState = false
                }
                repository = DCSpecialityRepo(mProgressState)
                (repository as DCSpecialityRepo).getSpecialityWithUserAuthKey(model.specialityList, object: DCNetworkRequest.IOnResponse{
                    override fun onException(throwable: Throwable?) {
                        TAG
                        if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                            mProgressState?.apply { CallbackHelper.setEnumValue(this, 13) }
                    }

                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        TAG
                        if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                            mProgressState?.apply { CallbackHelper.setEnumValue(this, 13) }
                    }

                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        TAG
                        val currentListArray = data as ArrayList<Any>
                        // index of the user's primary speciality, moved to the top of the list
                        var primarySpecialityId = 0
                        if (currentListArray.size > 0) {
                            val length = currentListArray.size
                            for (i in 0..length - 1) {

                                val item = currentListArray.get(i) as DCSpecialtyNewBModel
                                // Compares each id with the stored primary_speciality_id. The
                                // first match is remembered and, outside the community flow,
                                // preselected.
                                if (item.specialityId!!.equals(DCSharedPrefUtils.getInstance().getFromPreferencesIntval("primary_speciality_id"))) {
                                    primarySpecialityId = i
                                    if(!isFromCommunity)
                                        item.isSelected = true
                                    break
                                }
                            }
                        }
                        TAG
                        // Example: a primary speciality found at index 3 is swapped with index 0,
                        // so the former first item moves to index 3. A match at index 0, or no
                        // match, leaves the order unchanged.
                        if(primarySpecialityId != 0)
                        {
                            Collections.swap(currentListArray,0,primarySpecialityId)
                        }

                        arrayList = currentListArray

                        // selectedList is rebuilt from the isSelected flags, including any primary
                        // speciality just marked. Errors during the rebuild are swallowed, so the
                        // list is still shown.
                        try {
                            selectedList?.clear()
                            var it: Any
                            for (i in 0..currentListArray.size - 1) {

                                it = currentListArray[i]
                                val item = it as? DCSpecialtyNewBModel
                                if (item?.isSelected == true) {
                                    selectedList?.add(item)
                                }
                            }
                        } catch (th: Throwable) {
                            TAG
                            th.message
                        }

                        (callBackListener as DCPostTagSpecialityListner).updateList(arrayList!!)
                        // tempList is the same list object as arrayList at this point, and serves
                        // as the base for searches.
                        tempList = currentListArray

                        // Runs after selectedList is rebuilt, so the button reflects the loaded
                        // selection.
                        nextButtonStateWork()

                    }

                })

            }
        } else if (type == 33) {
            // The title is fixed, and the case toggle stays hidden because type is 33 here. Unlike
            // the 8/7 branch, the next button is not touched.
            mToolBarTitle = "add speciality"
            isToSetPaddingForParent = false
            isToShowSearchBar = true
            isCrossButtonVisible = false
            showBottomSeprator = true
            isToShowCaseToggleButton = type == 7
            switchState = true
            isTopLayoutVisible = false
            TAG
            SingleInstace.getInstace().postingActivityType
            if (list is DCFeedBModel) {
                bModel = list
                TAG
                val model = list
                model.feedKind
                switchState =
                    Validation.isEmptyString(model.feedKind) || model.feedKind!!.contains("cases")
                // Seeds selectedList from the model's specialityList, which must be non-null.
                // onSuccess clears and rebuilds it from the isSelected flags, so the seeds last
                // only until the response arrives.
                val arrSize = model.specialityList!!.size
                for (index in 0 until arrSize) {
                    selectedList?.add(model.specialityList!![index])
                }
                repository = DCSpecialityRepo(mProgressState)
                (repository as DCSpecialityRepo).getSpecialityWithUserAuthKey(model.specialityList, object: DCNetworkRequest.IOnResponse{
                    override fun onException(t: Throwable?) {
                        TAG
                        if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                            mProgressState?.apply { CallbackHelper.setEnumValue(this, 13) }

                    }

                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        TAG
                        if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                            mProgressState?.apply { CallbackHelper.setEnumValue(this, 13) }
                    }

                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        TAG
                        // Unlike the 8/7 branch, the list is used as received, with no primary
                        // speciality reordering.
                        arrayList = data as ArrayList<Any>
                        TAG
                        try {
                            selectedList?.clear()
                            for (i in 0..arrayList!!.size - 1) {

                                val item = arrayList!![i] as? DCSpecialtyNewBModel
                                if (item?.isSelected == true) {
                                    selectedList?.add(item)
                                }
                            }
                        } catch (th: Throwable) {
                            TAG
                            th.message
                        }

                        (callBackListener as DCPostTagSpecialityListner).updateList(arrayList!!)
                        tempList = data as ArrayList<Any>

                        nextButtonStateWork()

                    }

                })

            }
        }
        noDataState.setImage(R.drawable.ic_no_search_results_v1_5)
        noDataState.setMsg(DCGlobalDataHolder.globalMessageForNotFound)
        textTitle = DCLocale.getInstance().k182
        lSearchBoxText = DCLocale.getInstance().k183
        this.type = type
    }

    /**
     * Returns true only when previousSelectedList is non-empty, matches selectedList in size and
     * each of its ids appears in selectedList. Example: previous [3,5] against selected [5,3]
     * gives true, while [3,5] against [3,6] gives false. Entries that are not DCSpecialtyNewBModel
     * never match.
     */
    override fun comparePreviousAndSelectedList(): Boolean {
        if(previousSelectedList == null ||previousSelectedList!!.isEmpty())
            return false
        if(previousSelectedList!!.size != selectedList!!.size)
            return false
        var isChanged = false
        for (prevSpeciality in previousSelectedList!!) {
            for (currSpeciality in selectedList!!) {
                if(prevSpeciality is DCSpecialtyNewBModel && currSpeciality is DCSpecialtyNewBModel) {
                    if(prevSpeciality.specialityId!!.equals(currSpeciality.specialityId)) {
                        isChanged = true
                        break
                    }
                }
            }
            if(!isChanged) {
                return false
            }
            isChanged = false
        }
        return true
    }

    /**
     * Stores the new switch value, recomputes the next button and writes the resulting feedKind
     * into the model.
     */
    override fun switchStateChangeLisnter(isChecked: Boolean) {
        super.switchStateChangeLisnter(isChecked)
        switchState = isChecked
        nextButtonStateWork()
        TAG
        saveDataForSpeciality()
    }

    override fun registerListner(otherListner: Any?) {
        super.registerListner(otherListner)
    }

    /**
     * feedKind becomes "cases" when the switch is on and "post" for type 7 with the switch off.
     * Otherwise it becomes "poll", or "repost" when the model has a repost. The model's
     * specialityList is then set from selectedList.
     */
    override fun saveDataForSpeciality() {
        super.saveDataForSpeciality()
        TAG
        if (bModel is DCFeedBModel) {
            if (switchState) {
                (bModel as DCFeedBModel).feedKind = "cases"
            } else if (type == 7) {
                (bModel as DCFeedBModel).feedKind = "post"
            } else {
                (bModel as DCFeedBModel).feedKind = "poll"
                if ((bModel as DCFeedBModel).repost != null)
                    (bModel as DCFeedBModel).feedKind = "repost"
            }
            (bModel as DCFeedBModel).specialityList = selectedList as ArrayList<DCSpecialtyNewBModel>

        }
    }

    /**
     * Writes the current selection into the model as its associationList.
     */
    override fun saveDataForAssociation() {
        super.saveDataForAssociation()
        if (bModel is DCFeedBModel) {
            (bModel as DCFeedBModel).associationList = selectedList as ArrayList<DCAssociationNewBModel>
        }
    }

    /**
     * Exposes mProgressState so observers see loading, empty-search and offline changes.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Sends a click event with entity type 31 and the feed id as entity code. When bModel is not a
     * DCFeedBModel, the code is the string "null". A null ctaType is sent as an empty string.
     */
    private fun sendAnalyticsSpecialityClick(
        actionOn: String,
        ctaType: String?,
    ) {
        val eventBuilder = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName ?: "POST_TYPE")
            .entityType(31)
            .entityCode((bModel as? DCFeedBModel)?.feedId.toString())
            .actionType("CLICK")
            .actionOn(actionOn)
            .ctaType(ctaType ?: "")
        val eventName = PurpleEventType.EVENT
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(eventName)
                .sendToServer(true)
                .setPropertiesPurple(eventBuilder)
                .debug(AnalyticsDebug(DCPostTagSpeiclaityVM::class.java.name))
                .build(),
            ApplicationLifecycleManager.mActivity,
        )
    }

    /**
     * Unlike apply, this skips the comparison and always reports the emptied list to the listener.
     */
    override fun clearButtonClick() {
        selectedList?.clear()
        (callBackListener as DCOnDialogClickListener).applyButtonClick(selectedList)
    }

    /**
     * Hands the selection to the global community listener, if one is set, before closing the
     * dialog.
     */
    override fun communityDoneOnClick() {
        DCGlobalDataHolder.onCommunitySpecialitySelectionListener?.onDataUpdated(selectedList)
        onBackPressed()
    }

}
