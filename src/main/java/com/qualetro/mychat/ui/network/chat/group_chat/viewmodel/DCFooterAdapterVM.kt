/*
 * Backs a footer row at the end of a list section whose label shows a count and whose click opens
 * a related screen. initData takes a DCFooterModel with its footer listener and stores the type,
 * count and arrow flag. It also derives the label from the model text and count. onClick branches
 * on the numeric type: 10, 8 and 7 navigate to fixed screens, 16 hands the click to the listener,
 * and 54, which screenType 1 forces, opens the community invitee list using shared selection state
 * from DCGlobalDataHolder.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnFooterClickListner
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListNewActivity
import com.qualetro.mychat.ui.network.chatq.model.DCFooterModel
import com.qualetro.util.DCGlobalUtil

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCFooterAdapterVM : DCUserAdapterPVM() {
    /**
     * Holds the last DCFooterModel given to initData; it starts as a bare Any instance rather than
     * null.
     */
    var data: Any? = Any()


    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun initData(data: Any?, screenType: Int, groupData: Any?, listener: Any, stateProgress2: MutableLiveData<DCEnumAnnotation>?, screenName: String?) {
        if (data is DCFooterModel) {
            // A footer model arriving with a listener of another type makes this cast throw;
            // non-footer data skips the whole block.
            mlistener = listener as OnFooterClickListner
            // screenType 1 overrides the model's type with 54, so that screen's footer always
            // opens the community invitee list.
            mType = if (screenType == 1) {
                54
            } else {
                data.type
            }
            misToShowArrow = data.isToShowRightArrow
            mCount = data.count
            this.data = data
            // The label is derived from both the text and the count, so it follows data.count
            // rather than showing the raw text.
            mName = DCGlobalUtil.replaceStaticTextWithDynamicNumber(data.text, data.count)
        }
    }

    override fun onClick() {
        // The inherited click handling runs first for every type, before the branches below.
        super.onClick()
        TAG
        TAG
        DCFragmentTransaction.getCurrentActivityType()
        if (mType == 10) {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "connectionRequest")
        } else if (mType == 8) {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_connection_sub_list_full_screen")
        } else if (mType == 7) {
            DCChatSearchListNewActivity.openDCChatSearchListActivity(ApplicationLifecycleManager.mActivity, "chatRecommendationSearch")
        } else if (mType == 16) {
            // The call is skipped if mlistener is null or not a footer listener.
            if (mlistener is OnFooterClickListner) {
                TAG
                (mlistener as OnFooterClickListner).footerClick()
            }
        } else if (mType == 54) {
            // The global lists replace this row's lists only when non-empty, so an empty global
            // list keeps whatever selectedList set.
            if (DCGlobalDataHolder.communityDoctorSelectedList.size > 0) {
                selectedList = DCGlobalDataHolder.communityDoctorSelectedList
            }
            if (DCGlobalDataHolder.communityDoctorRemovedList.size > 0) {
                removedList = DCGlobalDataHolder.communityDoctorRemovedList
            }
            // With community info present, the saved count for that community plus one is written
            // into its members count before navigating.
            if (DCGlobalDataHolder.communityInfo is DCCommunityInfo) {
                val communityInfo = DCGlobalDataHolder.communityInfo as DCCommunityInfo
                if (communityInfo.id != null && communityInfo.id!!.isNotEmpty()) {
                    if (DCGlobalDataHolder.getSaveCommunityIdWithCount().containsKey(communityInfo.id)) {
                        // For example, a saved count of 4 makes members.count 5; a null entry for
                        // this id makes count!! throw.
                        val count = DCGlobalDataHolder.getSaveCommunityIdWithCount().get(communityInfo.id!!) as Int?
                        if (communityInfo.members != null) {
                            communityInfo.members!!.count = count!! + 1
                        }
                    }
                }
                // Removed members travel as a Gson JSON string in listId, alongside the selected
                // list and the community info.
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_invitee_doctors_viewall", selectedList, null, null, 0, communityInfo, listId = Gson().toJson(removedList))
            } else {
                // Without community info, only the selected list is sent.
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_community_invitee_doctors_viewall", selectedList)
            }

        }
    }

    /**
     * Lets the adapter push a selection; a later type-54 click may still replace it with non-empty
     * global lists.
     */
    override fun selectedList(list: List<Any>) {
        this.selectedList = list
    }

    private var analyticsInfo: AnalyticsUIInfo? = null

    override fun setAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
}
