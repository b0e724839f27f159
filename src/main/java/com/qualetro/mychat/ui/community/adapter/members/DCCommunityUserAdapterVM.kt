/*
 * Drives one row of a community member list, choosing the row's controls from a mode string and
 * keeping a selection count that all rows share in DCGlobalDataHolder. initData must run first. It
 * stores the model, listener, mode and ids, seeds selectedMembersCount, and sets the flags and
 * role labels for that mode. Later taps arrive through onItemSelected, removeClick, addAgainClick,
 * addAgainLayout and itemClick. These flip the same flags and LiveData, update the model's
 * isSelected and isSelectable, and report to the listener when it is an OnCommunityMemberListener.
 */
package com.qualetro.mychat.ui.community.adapter.members

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnCommunityMemberListener
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCCommunityUserAdapterVM: DCCommunityUserAdapterPVM() {

    /**
     * Used only as the dAid value in analytics (itemClick and sendAnalyticsAddAgainClicked); null
     * until initData has run.
     */
    private var dAid: Int? = null
    private var communityId: String? = null
    /**
     * Only a DCAppUserBModel payload configures the row; any other data sets communityId and dAid
     * and leaves everything else unchanged.
     */
    override fun initData(count: Int, data: Any?, listener: Any?, type: String?, communityId: String?, dAid: Int?) {
        this.communityId = communityId
        this.dAid = dAid
        if(data is DCAppUserBModel) {

            modelData = data
            callBackListener = listener
            fragType = type
            mSpecialityName = data.mSpeciaityName
            mUserName = data.mName
            addAgain = DCLocale.getInstance().k1846
            memberCount = count

            DCGlobalDataHolder.apply {

                // -1 means no modified count is held. Otherwise the modified count wins over the
                // passed count: modifiedDataCount 3 with count 5 gives selectedMembersCount 3.
                // This writes the shared global value each time a row binds.
                if (modifiedDataCount != -1) {
                    selectedMembersCount = modifiedDataCount
                    modifiedDataCount

                } else {
                    selectedMembersCount = memberCount
                }
            }

            // Kept as a string here; onItemSelected parses it into the selection limit.
            memberMaxCount = DCSharedPrefUtils.getInstance().getFromPreferences("community_max_member_invite_limit")

            // "REVIEW_MEMBER" and "EXISTING_MEMBER" rows are read-only. "REMOVE_MEMBER" rows get
            // the cross and add-again controls. Any other type, null included, is the selectable
            // mode with a checkbox.
            when (type) {
                "REVIEW_MEMBER" -> {

                    isToShowAddRemoveLayout = false
                    data.isSelectable = false
                    isToShowMemberType = false

                }
                "EXISTING_MEMBER" -> {


                    isToShowAddRemoveLayout = false
                    data.isSelectable = false
                    isToShowMemberType = true

                    // The creator check runs before the admin check, so a creator whose
                    // communityMemberType is "admin" still gets the k1708 label. The custom id
                    // comparison ignores case.
                    if (data.isCommunityCreator == 1) {
                        memberType =
                            if (DCGlobalDataHolder.myCustomId.equals(data.mCustomId, true)) {
                                MiscHelpers.concatStrings(DCLocale.getInstance().k1708, " (You)")
                            } else {
                                DCLocale.getInstance().k1708
                            }
                    } else {
                        if (data.communityMemberType == "admin") {
                            memberType =
                                if (DCGlobalDataHolder.myCustomId.equals(data.mCustomId, true)) {
                                    MiscHelpers.concatStrings(DCLocale.getInstance().k1709, " (You)")
                                } else {
                                    DCLocale.getInstance().k1709
                                }
                        } else {
                            memberType = DCLocale.getInstance().k1633
                        }
                    }
                }
                "REMOVE_MEMBER" -> {

                    isToShowMemberType = true

                    // Creators never get remove controls, whether or not they are the current
                    // user.
                    if (data.isCommunityCreator == 1) {
                        memberType =
                            if (DCGlobalDataHolder.myCustomId.equals(data.mCustomId, true)) {
                                MiscHelpers.concatStrings(DCLocale.getInstance().k1708, " (You)")
                            } else {
                                DCLocale.getInstance().k1708
                            }


                        updateNonRemoveMemberUi(data)
                    } else {
                        if (data.communityMemberType == "admin") {
                            // The current user cannot remove themselves
                            memberType =
                                if (DCGlobalDataHolder.myCustomId.equals(data.mCustomId, true)) {
                                    updateNonRemoveMemberUi(data)
                                    MiscHelpers.concatStrings(DCLocale.getInstance().k1709, " (You)")
                                } else {
                                    updateRemoveMemberUi(data)
                                    DCLocale.getInstance().k1709
                                }

                        } else {
                            // Plain members always get remove controls, including when the row is
                            // the current user.
                            memberType = DCLocale.getInstance().k1633

                            updateRemoveMemberUi(data)
                        }
                    }
                }
                else -> {
                    isToShowAddRemoveLayout = true
                    isToShowMemberType = false
                    isToShowCheckbox = true
                    data.isSelectable = true

                    // Restores the checkbox from the model's saved isSelected and calls
                    // itemSelected in both branches, so the listener hears from each row once per
                    // bind. The branches differ only in the value written.
                    if (data.isSelected == true) {
                        misSelected = true
                        (modelData as DCAppUserBModel).isSelected = misSelected
                        notifyPropertyChanged(BR.misSelected)
                        (callBackListener as? OnCommunityMemberListener)?.itemSelected(modelData as DCAppUserBModel)

                    } else {
                        misSelected = false
                        (modelData as DCAppUserBModel).isSelected = misSelected
                        notifyPropertyChanged(BR.misSelected)
                        (callBackListener as? OnCommunityMemberListener)?.itemSelected(modelData as DCAppUserBModel)
                    }

                    // Selectable rows never show the remove or add-again controls.
                    isToShowCross.value = false
                    isToShowAddAgain.value = false
                }
            }
        }
    }

    /**
     * Shows the remove controls and then replays the model's saved state. If isSelected is true,
     * removeClick runs: add-again is shown and the listener gets removeUser. Otherwise
     * addAgainClick runs: the cross is shown and the listener gets addAgain. Binding a remove-mode
     * row therefore always fires one listener callback. The checkbox is hidden afterwards.
     */
    private fun updateRemoveMemberUi(data:DCAppUserBModel){
        isToShowAddRemoveLayout = true
        isToShowCross.value = true
        isToShowAddAgain.value = false

        if(data.isSelected == true){
            removeClick()
        }else{
            addAgainClick()
        }

        isToShowCheckbox = false
        data.isSelectable = false
    }
    /**
     * Read-only variant for rows that must not be removed: every control is hidden and the model
     * is made unselectable.
     */
    private fun updateNonRemoveMemberUi(data:DCAppUserBModel){
        isToShowAddRemoveLayout = false
        isToShowCross.value = false
        isToShowAddAgain.value = false
        isToShowCheckbox = false
        data.isSelectable = false
    }


    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * profileClickable acts as a one-second guard. The first tap clears it, and later taps are
     * ignored until the coroutine sets it back after delay(1000).
     */
    override fun itemClick(ctaType: String?) {
        if (profileClickable) {
            profileClickable = false

            AnalyticsUtil.sendAnalyticsProfileClick(
                DocApplication.getContext()
                , AnalyticsUIInfo(
                    "GRAND_ROUND",
                    null,
                    false,
                    null,
                    (modelData as DCAppUserBModel).mCustomId,
                    GRProductType.USER.id!!.toInt(),
                    "VIEW_USER_PROFILE",
                    GRProductType.COMMENT.id!!.toInt(),
                    dAid.toString(),
                    "ICON"
                )
            )
            // Navigation runs after the analytics call and uses the member's custom id as the
            // target of "profile".
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "profile",
                (modelData as DCAppUserBModel).mCustomId,
            )

            // Re-enable profile clicks after a short delay
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)
                profileClickable = true
            }


        }
    }

    override fun onItemSelected(position: Int) {
        TAG
        misSelected

        var totalCount: Int = 0       //max count of members to add
        var mNoMembers: String = ""
        var remainMembers: Int = 0
        mNoMembers = DCLocale.getInstance().k505

        // A blank, missing or non-numeric limit becomes 0. With a limit of 0, the check below
        // blocks every new selection.
        val maxMembersCount: Int = memberMaxCount?.takeUnless { it.isBlank() }?.toIntOrNull() ?: 0

        totalCount = maxMembersCount

        remainMembers = totalCount



        DCGlobalDataHolder.apply {

            selectedMembersCount

            // The toggle happens before the limit check, which may undo it.
            misSelected = !misSelected

            if (misSelected) {

                // Example: with a limit of 10 and 10 already selected, a toast shows k505 with 10
                // filled in. misSelected is then reverted, and the method returns before the model
                // or listener are touched.
                if (this.selectedMembersCount >= remainMembers) {
                    DCGlobalUtil.displayToastOrSnackBar(
                        DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                            mNoMembers,
                            remainMembers
                        )
                    )
                    misSelected = false
                    return
                } else {
                    // The contains check stops a second add of the same model from raising the
                    // count twice. Membership depends on DCAppUserBModel's equality.
                    if (!this.communityAddedMemberList.contains(modelData as DCAppUserBModel)) {
                        this.communityAddedMemberList.add(modelData as DCAppUserBModel)
                        this.selectedMembersCount = this.selectedMembersCount + 1
                        this.selectedMembersCount
                    }
                }

            } else {
                // The count drops only if the member is in the shared list, so deselecting a row
                // that was never added here leaves the count unchanged.
                if (this.communityAddedMemberList.contains(modelData as DCAppUserBModel)) {
                    this.communityAddedMemberList.remove(modelData as DCAppUserBModel)
                    this.selectedMembersCount = this.selectedMembersCount - 1
                    this.selectedMembersCount
                }
            }

            (modelData as DCAppUserBModel).isSelected = misSelected
            // Runs for both select and deselect, after the shared list and count are updated, so
            // the view and listener see the final state.
            notifyPropertyChanged(BR.misSelected)
            (callBackListener as? OnCommunityMemberListener)?.itemSelected(
                modelData as DCAppUserBModel
            )
        }

        TAG
        misSelected

    }

    /**
     * Builds the "ADD_COMMUNITY_MEMBER_AGAIN" click event on a "COMMUNITY_REMOVE_MEMBER" entity
     * and sends it to the server. Only addAgainLayout calls it.
     */
    private fun sendAnalyticsAddAgainClicked() {

        val userConfigBuilder =
            UtilityDispatcher.buildEventWithEntity(
                47,
                "CLICK",
                "COMMUNITY_REMOVE_MEMBER")

        val finalEvent =
            EventBuilderHelper.configureEventBuilder(
                dAid, userConfigBuilder, "CLICK",
                "ADD_COMMUNITY_MEMBER_AGAIN", "BUTTON"
            )

        AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(finalEvent).debug(
            AnalyticsDebug(
                DCCommunityUserAdapterVM::class.java.name
            )
        ).build().apply {
            AnalyticsManagerPurple.logEvent(this, DocApplication.getContext())
        }


    }

    /**
     * Marks the member as removed: add-again is shown, the cross is hidden, the global
     * isRemoveClicked is set, and the listener is asked to removeUser.
     */
    override fun removeClick() {
        DCGlobalDataHolder.isRemoveClicked = true

        isToShowAddAgain.value = true

        isToShowCross.value = false

        isToShowCheckbox = false
        (modelData as DCAppUserBModel).isSelectable = false

        (callBackListener as? OnCommunityMemberListener)?.removeUser(
            modelData as DCAppUserBModel
        )
    }

    /**
     * Reverses removeClick and logs no analytics; updateRemoveMemberUi calls it when replaying an
     * unselected model.
     */
    override fun addAgainClick() {
        isToShowAddAgain.value = false

        isToShowCross.value = true

        isToShowCheckbox = false
        (modelData as DCAppUserBModel).isSelectable = false

        DCGlobalDataHolder.isRemoveClicked = false

        (callBackListener as? OnCommunityMemberListener)?.addAgain(
            modelData as DCAppUserBModel
        )
    }

    /**
     * Does the same as addAgainClick but logs the add-again analytics event first.
     */
    override fun addAgainLayout() {

        sendAnalyticsAddAgainClicked()

        isToShowAddAgain.value = false

        isToShowCross.value = true

        isToShowCheckbox = false
        (modelData as DCAppUserBModel).isSelectable = false

        DCGlobalDataHolder.isRemoveClicked = false

        (callBackListener as? OnCommunityMemberListener)?.addAgain(
            modelData as DCAppUserBModel
        )
    }




}
