/*
 * Drives a screen that shows a community's existing members and saves changes to them. initData
 * takes the community id as data and pages members from DCCommunityRepository into mListResult;
 * every loaded user is marked selected and recorded in DCGlobalDataHolder.communityApiList.
 * onItemSelected keeps selectedList, removedList and selectDoctorsCount in step as rows are
 * toggled, and mirrors removedList into the holder. communityDoneOnClick either sends a member
 * add/remove update and clears the holder's lists on success, or, with no community id, hands the
 * selection back through the holder's listener. Both paths go back after 200 ms, and much of the
 * state lives in DCGlobalDataHolder rather than here.
 */
package com.qualetro.mychat.ui.community.viewmodel

import android.os.Handler

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCSearchListPVM
import com.qualetro.mychat.ui.community.model.DCAddRemoveMember
import com.qualetro.mychat.ui.community.model.DCUpdateCommunityMemberModel
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.mychat.ui.network.chatq.model.DCNewConnectionParentBModel
import com.qualetro.mychat.ui.network.chatq.repository.DCSearchRepository
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCCommunityExistingMemberVM : DCSearchListPVM() {

    /**
     * Set once the first selectedList entry has been dropped in communityDoneOnClick. Nothing in
     * this class resets it, so later done clicks on the same instance leave selectedList as it is.
     */
    private var isFirstSelectedRemoved = false

    init {
        TAG = "DCCommunityExistingMemberVM"
    }

    /**
     * Runs only while isExistingMemberDoneClickable is true and clears it at once, so taps during
     * a pending request are ignored. The flag comes back true on error, after the delayed back
     * press on success, or straight after scheduling the back press when there is no community id.
     */
    override fun communityDoneOnClick() {
        if (isExistingMemberDoneClickable) {

            doneClickAnalyticEvent()

            isExistingMemberDoneClickable = false
            // keeps the last recognised member type across all loops below
            var memberType = ""
            var communityId = ""
            // Only a String bData counts as a community id; anything else leaves communityId empty
            // and takes the final else branch. The map is cleared and then holds at most one
            // entry, for example "c1" mapped to a selectDoctorsCount of 5.
            if (bData is String) {
                DCGlobalDataHolder.saveCommunityIdWithCount.clear()
                // isNullOrBlank also covers the empty case, so an id of only spaces becomes "" and
                // is handled as no community.
                communityId = if ((bData as String).isNullOrEmpty() || (bData as String).isNullOrBlank()) "" else (bData as String)
                if (communityId.length > 0) {
                    DCGlobalDataHolder.saveCommunityIdWithCount[communityId] = selectDoctorsCount
                }
            }
            // Drops the first selected entry before either branch below reads selectedList, and
            // does so only once per instance.
            if (!isFirstSelectedRemoved && selectedList?.size!! > 0) {
                selectedList?.removeAt(0)
                isFirstSelectedRemoved = true
            }

            if (communityId.length > 0) {
                // Collects adds for newSelectedList, then removals for newRemovedList entries that
                // are not also in the shared add list. It then takes every shared removed entry
                // and every shared added entry, each with its member type.
                val communityMembers = arrayListOf<DCAddRemoveMember>()

                if (newSelectedList!!.size > 0) {
                    for (i in 0 until newSelectedList!!.size) {
                        communityMembers.add(DCAddRemoveMember(((newSelectedList!![i] as DCAppUserBModel).mCustomId!!), "member", "add"))
                    }
                }

                if (newRemovedList!!.size > 0) {
                    for (i in 0 until newRemovedList!!.size) {
                        // Skips users that are also in communityDoctorAddList, because the loop
                        // over that list below adds them with "add".
                        if (!DCGlobalDataHolder.communityDoctorAddList.contains(newRemovedList!![i])) {
                            when {
                                (newRemovedList!![i] as DCAppUserBModel).communityMemberType!! == "member" -> {
                                    memberType = "member"
                                }
                                (newRemovedList!![i] as DCAppUserBModel).communityMemberType!! == "admin" -> {
                                    memberType = "admin"
                                }
                            }
                            communityMembers.add(DCAddRemoveMember(((newRemovedList!![i] as DCAppUserBModel).mCustomId!!), memberType, "remove"))
                        }
                    }
                }

                if (DCGlobalDataHolder.communityDoctorRemovedList.size > 0) {
                    for (i in 0 until DCGlobalDataHolder.communityDoctorRemovedList.size) {
                        when {
                            (DCGlobalDataHolder.communityDoctorRemovedList[i] as DCAppUserBModel).communityMemberType!! == "member" -> {
                                memberType = "member"
                            }
                            (DCGlobalDataHolder.communityDoctorRemovedList[i] as DCAppUserBModel).communityMemberType!! == "admin" -> {
                                memberType = "admin"
                            }
                        }
                        communityMembers.add(DCAddRemoveMember(((DCGlobalDataHolder.communityDoctorRemovedList[i] as DCAppUserBModel).mCustomId!!), memberType, "remove"))
                    }
                }

                if (DCGlobalDataHolder.communityDoctorAddList.size > 0) {
                    for (i in 0 until DCGlobalDataHolder.communityDoctorAddList.size) {
                        when {
                            (DCGlobalDataHolder.communityDoctorAddList[i] as DCAppUserBModel).communityMemberType!! == "member" -> {
                                memberType = "member"
                            }
                            (DCGlobalDataHolder.communityDoctorAddList[i] as DCAppUserBModel).communityMemberType!! == "admin" -> {
                                memberType = "admin"
                            }
                        }
                        communityMembers.add(DCAddRemoveMember(((DCGlobalDataHolder.communityDoctorAddList[i] as DCAppUserBModel).mCustomId!!), memberType, "add"))
                    }
                }
                Gson().toJson(DCGlobalDataHolder.communityDoctorAddList)
                Gson().toJson(DCGlobalDataHolder.communityDoctorRemovedList)

                val updateModel = DCUpdateCommunityMemberModel()
                updateModel.members = communityMembers
                // Built from every shared removed user as a "member" removal, then every newly
                // selected user that is missing from communityApiList as an "add". Example: loaded
                // members A and B, newSelectedList A and C, removed list D gives D remove and C
                // add.
                val secondList = arrayListOf<DCAddRemoveMember>()
                if (DCGlobalDataHolder.communityDoctorRemovedList.size > 0) {
                    for (i in 0 until DCGlobalDataHolder.communityDoctorRemovedList.size) {
                        secondList.add(DCAddRemoveMember(((DCGlobalDataHolder.communityDoctorRemovedList[i] as DCAppUserBModel).mCustomId!!), "member", "remove"))
                    }
                }
                if (!(DCGlobalDataHolder.communityApiList.size <= 0 && newSelectedList!!.size <= 0)) {
                    for (i in 0 until newSelectedList!!.size) {
                        // A user already in communityApiList was loaded as an existing member, so
                        // selecting it again sends nothing.
                        if (!DCGlobalDataHolder.communityApiList.contains(newSelectedList!![i])) {
                            secondList.add(DCAddRemoveMember(((newSelectedList!![i] as DCAppUserBModel).mCustomId!!), "member", "add"))
                        }
                    }
                }
                val model = DCUpdateCommunityMemberModel()
                model.members = secondList

                // only the second member list is sent to the server
                DCCommunityRepository(mProgressState).updateMembers(model, communityId, object : OnGlobalCallListener {
                    override fun onError(value: Any) {
                        // On failure the progress state is updated and a String error is shown.
                        // Re-enabling the button lets the user submit again.
                        if (this@DCCommunityExistingMemberVM.mProgressState != null) {
                            CallbackHelper.setEnumValue(this@DCCommunityExistingMemberVM.mProgressState, 3)
                        }
                        if (value is String) {
                            DCGlobalUtil.displayToastOrSnackBar(value)
                        }
                        isExistingMemberDoneClickable = true
                    }

                    override fun onSuccess(value: Any) {
                        DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1699)
                        if (this@DCCommunityExistingMemberVM.mProgressState != null) {
                            CallbackHelper.setEnumValue(this@DCCommunityExistingMemberVM.mProgressState, 3)
                        }
                        // The listener gets this view model's selection and count before the
                        // holder's shared lists are cleared. The clearing empties the holder's
                        // lists for the next edit.
                        DCGlobalDataHolder.onCommunityExistingMemberListener?.onDataUpdated(this@DCCommunityExistingMemberVM.selectedList, this@DCCommunityExistingMemberVM.selectDoctorsCount, this@DCCommunityExistingMemberVM.productTypeId)
                        DCGlobalDataHolder.communityDoctorSelectedList.clear()
                        DCGlobalDataHolder.communityDoctorRemovedList.clear()
                        DCGlobalDataHolder.communityExistingMemberList.clear()
                        DCGlobalDataHolder.inviteDoctorsChangedList.clear()
                        DCGlobalDataHolder.communityDoctorAddList.clear()
                        DCGlobalDataHolder.communityApiList.clear()
                        // The back press runs 200 ms after the toast. The button is only
                        // re-enabled then, so a tap during that delay still does nothing.
                        Handler().postDelayed(Runnable {
                            ApplicationLifecycleManager.mActivity.onBackPressed()
                            isExistingMemberDoneClickable = true
                        }, 200)
                    }
                })
            } else {
                // With no community id no request is made. The selection goes to the listener and
                // is stored in the holder as the same list object, not a copy.
                DCGlobalDataHolder.onCommunityExistingMemberListener?.onDataUpdated(this.selectedList, this.selectDoctorsCount, this.productTypeId)
                DCGlobalDataHolder.communityDoctorSelectedList = selectedList!!
                Handler().postDelayed(Runnable {
                    ApplicationLifecycleManager.mActivity.onBackPressed()
                }, 200)
                // The flag is re-enabled immediately, before the delayed back press, so a second
                // tap within those 200 ms runs this branch again.
                isExistingMemberDoneClickable = true
            }
        }
    }

    override fun doneClickAnalyticEvent() {
        // The parent's version runs first, then this screen's own CLICK event on DONE is built
        // with the product type id as entity code and sent to the server.
        super.doneClickAnalyticEvent()
        val builder = UtilityDispatcher.buildEventWithEntity(47, "CLICK", "COMMUNITY_EXISTING_MEMBER")
                .entityCode(productTypeId.toString())
                .actionType("CLICK")
                .actionOn("DONE")
                .ctaType("BUTTON")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(builder).debug(AnalyticsDebug(
                DCCommunityExistingMemberVM::class.java.getName())).build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * mListResult must hold a list before loadExistingMemberList, because its success callback
     * appends to that value. loadExistingMemberList casts bData to String, so non-String data
     * throws a ClassCastException there.
     */
    override fun initData(data: Any, listener: Any, productTypeId: Int) {
        handler = Handler()

        mListResult.value = arrayListOf()
        repository = DCSearchRepository(mProgressState)
        mIsSuggestion = 1
        bData = data
        this.productTypeId = productTypeId
        callBackListener = listener
        viewExistingMember = DCLocale.getInstance().k1706
        textDone = DCLocale.getInstance().k935
        loadExistingMemberList()
        scrollObserver()
    }

    /**
     * Left empty: this screen only pages existing members through loadExistingMemberList.
     */
    override fun startSearch() {
        // DO nothing
    }

    override fun loadExistingMemberList() {
        super.loadExistingMemberList()
        // Unlike communityDoneOnClick, this casts bData without an is-check.
        val communityId = if ((bData as String).isNullOrEmpty() || (bData as String).isNullOrBlank()) "" else (bData as String)
        // Loads only when mOffset is positive and no request is pending. onSuccess stores the
        // returned offset, so a non-positive offset stops further paging.
        if (mOffset > 0 && !isApiCalling) {
            isApiCalling = true
            listData.clear()
            DCCommunityRepository(mProgressState).getCommunityMembers(communityId, mOffset, null, object : OnGlobalCallWithOffsetListener {
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    isApiCalling = false
                    // The new page is appended to the accumulated list. Every DCAppUserBModel in
                    // the whole list, not just the new page, is then added to selectedList and
                    // communityApiList if absent. Example: page one A, B, then page two C; the
                    // second pass checks A, B and C but adds only C.
                    val completeList = mListResult.value as MutableList<Any>?
                    completeList?.addAll((value as DCNewConnectionParentBModel).mainList)
                    if (completeList != null) {
                        for (index in completeList.indices) {
                            if (completeList[index] is DCAppUserBModel) {
                                if (this@DCCommunityExistingMemberVM.selectedList != null && !this@DCCommunityExistingMemberVM.selectedList!!.contains(completeList[index]))
                                    selectedList?.add(completeList[index])
                                if (!DCGlobalDataHolder.communityApiList.contains(completeList[index]))
                                    DCGlobalDataHolder.communityApiList.add(completeList[index])
                            }
                        }
                        // postValue can be called from any thread, and observers get the merged
                        // list.
                        mListResult.postValue(completeList)
                    }
                    // The offset argument carries the next page position here.
                    mOffset = offset
                }

                override fun onError(value: Any, offset: Int) {
                    val itemList = ArrayList<Any>()
                    if (value is DCNewConnectionParentBModel) itemList.addAll(value.mainList)

                    // Offline errors choose between two states by whether any items came back.
                    // Online errors with no items fill errorState with a message, an image and a
                    // retry title, except for code 1005; online errors that do have items only
                    // show a toast message.
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        if (itemList.isEmpty()) {
                            CallbackHelper.setEnumValue(mProgressState, 11)
                        } else {
                            CallbackHelper.setEnumValue(mProgressState, 12)
                        }
                    } else {
                        if (itemList.isEmpty()) {
                            if (value is String) {
                                errorState.msg = value
                            }
                            errorState.image = R.drawable.ic_restricted_content_v1_5
                            errorState.okButtonTitle = ""
                            errorState.cancelbuttonTitle = ""
                            // no retry button for error code 1005
                            if (offset == 1005) {
                                errorState.okButtonTitle = ""
                            } else {
                                errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                            }
                            CallbackHelper.setEnumValue(mProgressState, 2)
                        } else {
                            if (value is String)
                                errorToastState.msg = value
                            CallbackHelper.setEnumValue(mProgressState, 7)
                        }
                    }
                    // Reset last so that a later scroll can request the page again.
                    isApiCalling = false
                }
            }, false)
        }
    }

    /**
     * called when item has been seleced from search or normal list of doctors
     * @param position adapter item position
     * @param isSelected item selected or not
     * @param selectedItem item object
     */
    override fun onItemSelected(position: Int?, isSelected: Boolean?, selectedItem: Any?) {
        // isSelected must not be null. Selecting adds the item and raises the count only if it is
        // absent, and takes it off removedList. Deselecting does the reverse. Example: count 3,
        // deselect B gives 2 with B in removedList; reselecting B gives 3 and removes it again.
        if (isSelected!!) {
            if (selectedList != null && !selectedList!!.contains(selectedItem)) {
                selectDoctorsCount = selectDoctorsCount + 1

                selectedList?.add(selectedItem!!)
            }
            if (removedList?.contains(selectedItem)!!) {
                removedList?.remove(selectedItem)
            }
        } else {
            if (selectedList != null && selectedList!!.contains(selectedItem)) {
                selectDoctorsCount = selectDoctorsCount - 1
                selectedList?.remove(selectedItem!!)
            }
            if (!removedList?.contains(selectedItem)!!) {
                removedList?.add(selectedItem!!)
            }
        }
        // Assigns the same list object, so later changes to removedList are visible through the
        // holder without another assignment.
        DCGlobalDataHolder.communityDoctorRemovedList = removedList!!
    }
}
