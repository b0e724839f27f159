/*
 * Forwards the community screen's UI events to the OnCommunityDetailListener that initData stores,
 * and fills the screen's label fields from DCLocale. initData has to run before any forwarding
 * method, because each of them hard-casts callBackListener to that listener type.
 * checkForPastCommunity fetches the first page of past and inactive communities through the
 * repository. It then tells the caller's PastCommunityDataLister whether that page holds any item
 * at all.
 */
package com.qualetro.mychat.ui.community.viewmodel

import android.text.Editable
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnCommunityDetailListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.PastCommunityDataLister
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.model.DCCommunityList
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityPVM2
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.service.DCLocale

import src.dcapputils.utilities.DCEnumAnnotation

class DCCommunityVM : DCCommunityPVM2() {
    override fun deleteClickMember(view: View) {
        // Throws if callBackListener is null or is not an OnCommunityDetailListener, which is the
        // case before initData has run.
        var callBack = callBackListener as OnCommunityDetailListener
        callBack.deleteClick(view)
    }

    override fun afterTextChangedMember(text: Editable) {
        var callBack = callBackListener as OnCommunityDetailListener
        callBack.onAfterTextChanged(text)
    }

    override fun onTextChangedMember(text: CharSequence) {
        var callBack = callBackListener as OnCommunityDetailListener
        callBack.onTextChanged(text)
    }

    override fun backPress() {
        val callBack = callBackListener as OnCommunityDetailListener
        callBack.backPressHandling()
    }

    /**
     * This is the same LiveData that checkForPastCommunity hands to the repository, so observers
     * of this state see that request's progress.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(listener: Any?, data: Any?, title: String?) {
        // Kept for every later forwarding call; the hard cast throws here at once if a listener of
        // another type is passed.
        callBackListener = listener as OnCommunityDetailListener
        textCommunity = DCLocale.instance.k1630
        textPastCommunity = DCLocale.instance.k1690
        textCreateNewCommunity = DCLocale.instance.k1669
        textEditCommunity = DCLocale.instance.k1672
        textAddSpeciality = DCLocale.instance.k1679
        textAddCommunityMembers = DCLocale.instance.k1680
        textExistingMembers = DCLocale.instance.k1707
        moreIconDrawable = null
        textPublicCommunity = DCLocale.instance.k1718
        textAdvanceSettings = DCLocale.instance.k1745
        textPastInactiveCommunity = DCLocale.instance.k1741
        textInactiveCommunity = DCLocale.instance.k1735
        textRemoveCommunityMembers = DCLocale.instance.k1868
        textAddMembers = DCLocale.instance.k1838
        textAddMembers = DCLocale.instance.k1838
        textReviewRemoveMembers = DCLocale.instance.k1852
        textReviewAdditionMembers = DCLocale.instance.k1851
        lSearchBoxText = DCLocale.instance.k116
        deleteButtonTextMember = DCLocale.instance.k391
    }

    override fun checkForPastCommunity(listener: Any?) {
        // Requests page 1 of the PAST_AND_INACTIVE_COMMUNITY list, and the repository receives
        // mProgressState.
        DCCommunityRepository(mProgressState).getCommunityList(
            "PAST_AND_INACTIVE_COMMUNITY",
            1,
            object : OnGlobalCallListener{
                override fun onSuccess(value: Any) {
                    try {
                        // The response is parsed from its string form. A parse failure or a null
                        // community_list is caught by the outer try, and then the listener gets no
                        // callback.
                        val mdata = Gson().fromJson(value.toString(), DCCommunityList::class.java)
                        var countListItems = 0
                       // Items are summed over every group, so groups holding 2, 0 and 3 items
                       // give 5. A group whose list is null throws, which ends the call without a
                       // callback.
                       for (communityOfPastCommunity in mdata.community_list){
                           countListItems+=communityOfPastCommunity.list!!.size
                        }
                        // Soft cast: if listener is not a PastCommunityDataLister, callBack is
                        // null and the result is not reported.
                        var callBack = listener as? PastCommunityDataLister

                        try {
                            // Reports true when at least one item exists across all groups, and
                            // false when every group is empty.
                            if (countListItems > 0) {
                                callBack?.onSuccess(true)

                            } else {
                                callBack?.onSuccess(false)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // Failures are not forwarded, so in this case the caller receives neither true nor
                // false.
                override fun onError(value: Any) {
                }
            })
    }



    override fun onBackPressed() {
        // Does nothing unless the current activity is a DCCommunityActivity. The shared edits are
        // cleared before navigating back.
        val mActivity = ApplicationLifecycleManager.mActivity as? DCCommunityActivity
        mActivity?.clearEditingDataFromSharedViewModel()
        mActivity?.onBackPressed()
    }

    override fun shareButtonClickJournal(view: View?) {
        var callBack = callBackListener as OnCommunityDetailListener
        callBack.shareButtonClick(view)
    }

    override fun moreIconClick(view: View?) {
        var callBack = callBackListener as OnCommunityDetailListener
        callBack.moreButtonClick(view)
    }

    override fun filterIconClick() {

        var callBack = callBackListener as OnCommunityDetailListener
        callBack.filterIconClick()
    }
    override fun setCommunityScreenTitle(title: String?) {
        mToolBarTitle = title
    }
}
