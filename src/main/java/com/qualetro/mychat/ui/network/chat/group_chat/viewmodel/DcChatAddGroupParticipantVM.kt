/*
 * Keeps the state of a screen for picking users: the rows shown in listLiveData and a separate
 * selectedList of picked users. An integer screenType, set in initData, switches the behaviour.
 * initData sets the adapter type and button text, then getDialogs either starts a connection fetch
 * or registers a search listener whose onSuccess passes results to refreshcheckedPositions. The
 * add and remove methods keep selectedList, each row's mIsSelected flag, the mSelectedMembers
 * counter text and the next-button visibility in step, and report row indexes to the
 * DCOnUpdatePositionListner. nextClick ends the flow by filling ID lists, opening a create-group
 * fragment, or returning selectedList as an activity result.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.quarero.samvaad.DCSamvaadManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalSearchListener
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.network.chat.group_chat.DCOnUpdatePositionListner
import com.qualetro.mychat.ui.network.chat.group_chat.DcChatCreateGroupFrag
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.TextHelpers
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.SingleInstace
import java.io.Serializable
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction

/**
 * Reads and writes selectedList, listLiveData, previousData, screenType, callBackListener and
 * mSelectedMembers, which are not declared here and come from DcChatAddGroupParticipantPVM.
 */
class DcChatAddGroupParticipantVM: DcChatAddGroupParticipantPVM(){
    init{
        TAG = "DcChatAddGroupParticipantVM"
        noDataState.setImage(R.drawable.ic_no_data_v1_5)
        noDataState.setTitle(DCLocale.getInstance().getK919())

    }

    /**
     * listener must be a DCOnUpdatePositionListner, or the cast throws ClassCastException. Types 1
     * and 2 use adapter type 3. Types 3 and 5 with previousData switch to adapter type 14, use
     * other button text and show a count out of 5. Without previousData they start a fetch
     * instead. Any other type keeps the inherited adapterType, and getDialogs runs for every type.
     */
    override fun initData(listener: Any, previousData: Any?, screenType: Int) {
        this.callBackListener = listener as DCOnUpdatePositionListner
        this.screenType = screenType
        textNextButton = DCLocale.getInstance().getK143()
        if(screenType == 2){
            adapterType = 3
        }
        else if(screenType == 1){
            adapterType = 3
        }else if(screenType == 3){
            if(previousData!=null){
                this.previousData = previousData as ArrayList<DCAppUserBModel>
                textNextButton = DCLocale.getInstance().getK256()
                adapterType = 14
                // The count string, for example "0/5" while selectedList is empty, is passed with
                // the localized K255 template to DCGlobalUtil.replaceAllStaticTextWithDynamicText.
                mSelectedMembers.value = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().getK255(), "${selectedList.size}/5")
            }else{
                if(screenType == 3) SingleInstace.getInstace().getOnGlobalScrollListner().callApiFromStart()
            }
        }else if(screenType == 5){
            if(previousData!=null){
                this.previousData = previousData as ArrayList<DCAppUserBModel>
                textNextButton = DCLocale.getInstance().getK256()
                adapterType = 14
                mSelectedMembers.value = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().getK255(), "${selectedList.size}/5")
            }else{
                if(screenType == 5) SingleInstace.getInstace().getOnGlobalScrollListner().connectionApi()
            }
        }
        getDialogs()
    }
    /**
     * The parent call runs first, then isConnectionOnly is set. For type 3 a connection fetch is
     * also started on the global scroll listener.
     */
    override fun callConnectionApi() {
        super.callConnectionApi()
        TAG
        isConnectionOnly=true
        if(screenType != null && CallbackHelper.isEqual(3,screenType)){
            TAG
            SingleInstace.getInstace().getOnGlobalScrollListner().connectionApi()
        }
    }
    /**
     * Type 5 fetches through connectionApi directly. Every other type registers an
     * OnGlobalSearchListener: progress goes into mProgressState, results go through
     * refreshcheckedPositions, and onError changes no state.
     */
    fun getDialogs() {
        TAG
        if (screenType == 5) {
            SingleInstace.getInstace().getOnGlobalScrollListner().connectionApi()
        } else {
            SingleInstace.getInstace().setOnSearchCallBackListener(object :
                OnGlobalSearchListener {
                override fun moniterState(progressState: DCEnumAnnotation) {
                    TAG
                    progressState.toString()
                    mProgressState.value = progressState
                }

                override fun onError(value: Any) {
                    TAG
                }

                override fun onSuccess(value: Any) {
                    TAG
                    refreshcheckedPositions(value)
                }
            })
        }
    }
    /**
     * For request code 11, whatever the resultCode, the current activity finishes with RESULT_OK
     * and selectedList under "result_tag", the same as nextClick does for types 3 and 5.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TAG
        if(requestCode==11){
            var returnIntent = Intent()
            returnIntent.putExtra("result_tag",selectedList as Serializable)
            ApplicationLifecycleManager.mActivity.setResult(Activity.RESULT_OK,returnIntent)
            ApplicationLifecycleManager.mActivity.finish()
        }
    }
    /**
     * Builds the working list from items, then branches on screenType: type 3 restores an earlier
     * selection, type 4 collects rows already flagged, and other types re-flag rows found in
     * selectedList.
     */
    override fun refreshcheckedPositions(items: Any) {
        TAG
        screenType
        var list: MutableList<Any> = ArrayList<Any>()
        // For type 2 the list is filled only when previousData is set; otherwise it stays empty.
        // Example: items [A, B], with a subscription whose pub.publicId equals A's mCustomId and
        // whose acs is not none, gives [B]. A match whose acs is none keeps the user, sets
        // isAccessModeNone and copies the subscription's user into topic.
        if(CallbackHelper.isEqual(2,screenType)){
            if(previousData!=null){
                var objectList = items as MutableList<Any>
                outerloop@ for (data in objectList){
                    // Subscriptions are fetched again for each item, and a null result keeps the
                    // item unchanged.
                    val msubscription = DCSamvaadManager.getInstance().getSubscriptions()
                    if (msubscription != null) {
                        for (data2 in msubscription) {
                            if (data is DCAppUserBModel) {
                                // subscribed with access: leave the user out of the list
                                if (data2.pub?.publicId == data.mCustomId && data2.acs?.isNone() == false) {
                                    continue@outerloop
                                }
                                if (data2.pub?.publicId == data.mCustomId && data2.acs?.isNone() == true) {
                                    data.isAccessModeNone = true
                                    data.topic = data2.user
                                }
                            }
                        }
                    }
                    list.add(data)
                }
            }
        }else{
            // Here list is the same object as items, so the flags set below also change the
            // caller's list.
            list = items as MutableList<Any>
        }
        if(CallbackHelper.isEqual(3,screenType)) {
            TAG
            list.size
            list?.let {
                for ((index, data) in it.withIndex()) {
                    if (data is DCAppUserBModel) {
                        val customId = data.mCustomId
                        TAG
                        previousData?.let {
                            for (data2 in it as ArrayList<DCAppUserBModel>) {
                                // A row is marked only when its custom ID equals a previous custom
                                // ID. break makes each row fire onItemSelected
                                // at most once.
                                if (customId != null && data2.mCustomId == customId) {
                                    (list[index] as DCAppUserBModel).let { it.mIsSelected = true }
                                    (callBackListener as DCOnUpdatePositionListner).onItemSelected(index, list[index] as DCAppUserBModel)
                                    break
                                }
                            }
                        }
                    }
                }
            }

            // Published before the previousData loop because addItemToSelectedList dereferences
            // listLiveData.value with !! to find the row.
            listLiveData.value = list
            previousData?.let {
                for (data in it as ArrayList<DCAppUserBModel>) {
                    // contains relies on DCAppUserBModel equality, not on the custom ID comparison
                    // used above.
                    if (listLiveData.value!!.contains(data)) {
                        TAG
                        data.containsInVerticalList = true
                    } else {
                        TAG
                        data.containsInVerticalList = false
                    }
                    // Every previous user is offered to selectedList, even one not among the rows.
                    // addItemToSelectedList skips duplicates and sends no row event when no row
                    // has the same chat ID.
                    addItemToSelectedList(data)
                }
            }
            // Seven rows give "Chats(7)", and an empty list gives "".
            numberOfconnections =
                if (listLiveData != null && listLiveData.value?.size != 0) "Chats(${listLiveData.value?.size})" else ""
            // For type 3 the next button follows whether any rows exist, not whether anything is
            // selected.
            if (listLiveData.value!!.size > 0) {
                (callBackListener as DCOnUpdatePositionListner).nextButtonVisiblity(true)
            } else {
                (callBackListener as DCOnUpdatePositionListner).nextButtonVisiblity(false)
            }
        } else if (CallbackHelper.isEqual(4,screenType)) {
            // The list is published early only while nothing is selected yet, so
            // addItemToSelectedList below can find rows in listLiveData.
            if (selectedList.isEmpty()) {
                listLiveData.value = list
                numberOfconnections =
                    if (listLiveData != null && listLiveData.value?.size != 0) "Chats(${listLiveData.value?.size})" else ""
                TAG
                listLiveData.value.toString()
            }

            // Rows already flagged mIsSelected by the caller are copied into selectedList, each
            // raising onItemSelected for its row.
            for (data in list) {
                if (data is DCAppUserBModel) {
                    if (data.mIsSelected) {
                        TAG
                        addItemToSelectedList(data)
                    }
                }
            }
            listLiveData.value = list
            numberOfconnections =
                if (listLiveData != null && listLiveData.value?.size != 0) "Chats(${listLiveData.value?.size})" else ""
        }else {
            // Rows are matched to the selection by mChatId here, while type 3 matches by
            // mCustomId. Only the flag is set and no listener event is sent, so a new search
            // result shows earlier picks as checked.
            if (selectedList.isNotEmpty()) {
                list?.let {
                    for ((index, data) in it.withIndex()) {
                        if (data is DCAppUserBModel) {
                            val chatID = data.mChatId
                            for (item in selectedList) {
                                if ((item as DCAppUserBModel).mChatId == chatID) {
                                    (list[index] as DCAppUserBModel).let {
                                        it.mIsSelected = true
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
                listLiveData.value = list
                numberOfconnections =
                    if (listLiveData != null && listLiveData.value?.size != 0) "Chats(${listLiveData.value?.size})" else ""
            } else {
                listLiveData.value = list
                numberOfconnections =
                    if (listLiveData != null && listLiveData.value?.size != 0) "Chats(${listLiveData.value?.size})" else ""
                TAG
                listLiveData.value.toString()
            }
        }
    }
    /**
     * Removes the user with the same mChatId from selectedList only. Row flags stay as they are,
     * and the listener gets the user's position in selectedList.
     */
    override fun removeItemOnlyInHorizontalList(data: Any) {
        super.removeItemOnlyInHorizontalList(data)
        fun findItem(selectedItem: DCAppUserBModel, list: MutableList<*>): Int {
            list.forEachIndexed { index, it ->
                if (it is DCAppUserBModel && it.mChatId == selectedItem.mChatId)
                    return index
            }
            return -1
        }
        var index2: Int = data?.let { findItem(it as DCAppUserBModel, selectedList as MutableList<*>) }!!
        if (index2 != -1) {
            TAG
            selectedList.removeAt(index2)
        }
        // Counter text: with nothing selected it is "0/5" for type 3, else "". For type 3 it is
        // "n/5". Otherwise it is the count, a space and the localized K144 text, for example 2
        // picks give "2 " plus that text.
        mSelectedMembers.value = if (selectedList?.size == 0) {
            if (screenType != null && CallbackHelper.isEqual(3, screenType)) DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().getK255(), "0/5") else ""
        } else if (screenType != null && CallbackHelper.isEqual(3, screenType)) {
            DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().getK255(), "${selectedList.size}/5")
        } else {
            TextHelpers.concat(selectedList?.size, " ", DCLocale.getInstance().getK144())
        }
        if (selectedList.size == 0) {
            (callBackListener as DCOnUpdatePositionListner).nextButtonVisiblity(false)
        } else {
            (callBackListener as DCOnUpdatePositionListner).nextButtonVisiblity(true)
        }
        if (index2 != -1) {
            (callBackListener as DCOnUpdatePositionListner).removeOnlyInHorizontalList(index2)
        }
    }
    /**
     * Duplicates are detected with contains, so equal objects are never added twice. The first row
     * with the same mChatId is flagged and reported through onItemSelected. listLiveData.value
     * must be non-null, or the !! throws NullPointerException.
     */
    override fun addItemToSelectedList(data: Any) {
        if (!selectedList.contains(data)) {
            TAG
            selectedList.size
            val item: DCAppUserBModel = data as DCAppUserBModel
            selectedList.add(data)
            mSelectedMembers.value = if (selectedList?.size == 0) {
                if (screenType != null && CallbackHelper.isEqual(3, screenType)) DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().getK255(), "0/5") else ""
            } else if (screenType != null && CallbackHelper.isEqual(3, screenType)) {
                DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().getK255(), "${selectedList.size}/5")
            } else {
                TextHelpers.concat(selectedList?.size, " ", DCLocale.getInstance().getK144())
            }
            if (selectedList.size == 0) {
                (callBackListener as DCOnUpdatePositionListner).nextButtonVisiblity(false)
            } else {
                (callBackListener as DCOnUpdatePositionListner).nextButtonVisiblity(true)
            }
            var index = -1
            for ((intt, it) in listLiveData!!.value!!.withIndex()) {
                if (it is DCAppUserBModel && it.mChatId == item.mChatId) {
                    index = intt
                    break
                }
            }
            if (index != -1) {
                (listLiveData!!.value!![index] as DCAppUserBModel).mIsSelected = true
                (callBackListener as DCOnUpdatePositionListner).onItemSelected(
                    index,
                    (listLiveData!!.value!![index] as DCAppUserBModel)
                )
            }
        } else {
            TAG
            selectedList.size
        }
        TAG
        selectedList.size
    }
    /**
     * The user is found in selectedList by mChatId, and the row is looked up only when that
     * succeeds. Example: selectedList [X, Y] with Y's row at position 4 removes entry 1, clears
     * the flag on row 4, and passes 1 plus that row to onItemDeSelected.
     */
    override fun removeItemFromSelectedList(data: Any) {
        fun findItem(selectedItem: DCAppUserBModel, list: MutableList<Any>): Int {
            list.forEachIndexed { index, it ->
                if (it is DCAppUserBModel && it.mChatId == selectedItem.mChatId) {
                    return index
                }
            }
            return -1
        }
        var modleToRemoveFromSelectedList = data as DCAppUserBModel
        var index: Int = findItem(modleToRemoveFromSelectedList, selectedList as MutableList<Any>)
        var index2 = -1
        if (index != -1) {
            TAG
            selectedList.removeAt(index)
            index2 = findItem(modleToRemoveFromSelectedList, listLiveData.value as MutableList<Any>)
        }
        mSelectedMembers.value = if (selectedList?.size == 0) {
            if (screenType != null && CallbackHelper.isEqual(3, screenType)) DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().getK255(), "0/5") else ""
        } else if (screenType != null && CallbackHelper.isEqual(3, screenType)) {
            DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().getK255(), "${selectedList.size}/5")
        } else {
            TextHelpers.concat(selectedList?.size, " ", DCLocale.getInstance().getK144())
        }
        if (selectedList.size == 0) {
            (callBackListener as DCOnUpdatePositionListner).nextButtonVisiblity(false)
        } else {
            (callBackListener as DCOnUpdatePositionListner).nextButtonVisiblity(true)
        }
        if (index2 != -1) {
            (listLiveData!!.value!![index2] as DCAppUserBModel).let {
                it.mIsSelected = false
                (callBackListener as DCOnUpdatePositionListner).onItemDeSelected(
                    index,
                    listLiveData!!.value!![index2]
                )
            }
        }
    }
    /**
     * For types other than 3 and 5 the toolbar's search icon is hidden and its search layout
     * shown. screenType must be set, or the !! throws.
     */
    override fun onResume() {
        TAG
        if(screenType!! != 3 && !CallbackHelper.isEqual(5,screenType)){
            SingleInstace.getInstace().getOnToolBarVisiblityListner(DCFragmentTransaction.getCurrentActivityType()).searchIconVisiblity(false)
            SingleInstace.getInstace().getOnToolBarVisiblityListner(DCFragmentTransaction.getCurrentActivityType()).searchLayoutVisiblity(true)
        }
    }
    /**
     * Back presses get no handling from this view model.
     */
    override fun onBackPressed() {

    }
    /**
     * Paging: type 5 asks for the next connection page, type 3 forwards the scroll, and other
     * types do only the parent's work.
     */
    override fun onScrolled() {
        super.onScrolled()

        if(CallbackHelper.isEqual(5,screenType)){
            SingleInstace.getInstace().getOnGlobalScrollListner().connectionApiScroll()
        }
        else if(screenType != null && CallbackHelper.isEqual(3,screenType)){
            SingleInstace.getInstace().getOnGlobalScrollListner().onScrolled()
        }
    }
    /**
     * Input that is not a DCAppUserBModel leaves selectedList unchanged, but the counter and
     * button are still refreshed. A row event is sent only when the user was both selected and
     * present in listLiveData. It carries both indexes and the whole list.
     */
    override fun removedItemFromMainList(data: Any) {
        var index : Int = -1
        var indexOfitemFromLivedataList = -1
        if(data is DCAppUserBModel){
            fun findItem(selectedItem: DCAppUserBModel, list: List<*>): Int{
                list.forEachIndexed { index, it ->
                    if(it is DCAppUserBModel && it.mChatId==selectedItem.mChatId)
                        return index
                }
                return -1
            }
            index = findItem(data,selectedList)
            //for selected list
            if(index!=-1){
                TAG
                selectedList.removeAt(index)
                indexOfitemFromLivedataList = findItem(data,listLiveData.value!!)
            }
        }
        mSelectedMembers.value = if (selectedList?.size == 0) {
            if (screenType != null && CallbackHelper.isEqual(3, screenType)) DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().getK255(), "0/5") else ""
        } else if (screenType != null && CallbackHelper.isEqual(3, screenType)) {
            DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().getK255(), "${selectedList.size}/5")
        } else {
            TextHelpers.concat(selectedList?.size, " ", DCLocale.getInstance().getK144())
        }
        if(selectedList.size==0){
            (callBackListener as DCOnUpdatePositionListner).nextButtonVisiblity(false)
        }else{
            (callBackListener as DCOnUpdatePositionListner).nextButtonVisiblity(true)
        }
        if(indexOfitemFromLivedataList!=-1 && index!=-1){
            (listLiveData.value!![indexOfitemFromLivedataList] as DCAppUserBModel).mIsSelected = false
            (callBackListener as DCOnUpdatePositionListner).onItemDeSelectedFromOutside(index,indexOfitemFromLivedataList,listLiveData.value!!)
        }
    }
    /**
     * Each screenType test uses !!, so a null screenType throws NullPointerException. Type 2
     * copies each pick's chat and custom IDs into chatIdList and customIdList, where a null
     * mCustomId throws, and then calls CallbackHelper.setEnumValue on mProgressState with 1. Types
     * 1 and 4 open DcChatCreateGroupFrag with the selection under code 12. Types 3 and 5 finish
     * the activity with the selection as its result.
     */
    override fun nextClick() {
        if(screenType?.let { CallbackHelper.isEqualChecked(2, it) }!!){
            TAG
            for (model in selectedList as ArrayList<DCAppUserBModel>) {
                chatIdList.add(model.mChatId)
                customIdList.add(model.mCustomId!!)
            }
            CallbackHelper.setEnumValue(mProgressState, 1)
        }else if(CallbackHelper.isEqual(1, screenType) || CallbackHelper.isEqual(4,screenType)){
            TAG
            var createGroupFrag = DcChatCreateGroupFrag()
            createGroupFrag.initArrayData(selectedList, 12)
            DCFlowOrganizer.addFragment(12, createGroupFrag, true)
        }else if(screenType?.let { CallbackHelper.isEqualChecked(3, it) }!! || screenType?.let { CallbackHelper.isEqualChecked(5, it) }!!){
            TAG
            selectedList.toString()
            var returnIntent = Intent()
            returnIntent.putExtra("result_tag",selectedList as Serializable)
            ApplicationLifecycleManager.mActivity.setResult(Activity.RESULT_OK,returnIntent)
            ApplicationLifecycleManager.mActivity.finish()
        }
    }

    /**
     * For type 3 this also restarts the fetch from the start through callApiFromStart.
     */
    override fun firstButtonClick() {
        super.firstButtonClick()
        TAG
        if(screenType != null && CallbackHelper.isEqual(3,screenType)) SingleInstace.getInstace().getOnGlobalScrollListner().callApiFromStart()
    }

    /**
     * Returns mProgressState, the same LiveData the search listener in getDialogs writes.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
