/*
 * Runs the confirm step of a review screen that adds members to a community or removes them from
 * it. initData copies the screen's data model and optional DCCommunityInfo into inherited fields.
 * A confirm click then logs an analytics event and sends a member update built from the global
 * added or removed member lists in DCGlobalDataHolder. When adding and no community id exists yet,
 * it saves the selection and opens the create screen instead. Both repository callbacks update
 * mProgressState; on success the code navigates, using DestroyBackStack when the current activity
 * is DCCommunityActivity. initData must run before any click, because later steps force-unwrap
 * fragmentType and cast mData.
 */
package com.qualetro.mychat.ui.community.viewmodel.members

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.model.DCAddRemoveMember
import com.qualetro.mychat.ui.community.model.DCCommunityAddRemoveMemberModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.model.DCUpdateCommunityMemberModel
import com.qualetro.mychat.ui.community.parentViewModel.members.DCCommunityReviewUsersPVM
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.mychat.ui.navigation.NavigationType
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Fields such as mData, communityId, fragmentType, selectedList, dAid and isButtonClickable are
 * inherited from DCCommunityReviewUsersPVM and shared by every method here.
 */
class DCCommunityReviewUsersVM : DCCommunityReviewUsersPVM() {
    /**
     * Returns the same inherited LiveData that is handed to DCCommunityRepository and set from
     * both API callbacks.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    init {
        // Gives the inherited TAG this subclass's simple name.
        TAG = DCCommunityReviewUsersVM::class.java.simpleName
    }


    /**
     * mData, communityInfoModel and communityMemberListener are stored whatever their type, but
     * only a DCCommunityAddRemoveMemberModel fills the ids and lists; with any other type those
     * fields keep their earlier values.
     */
    override fun initData(listener: Any?, dataModel: Any?, communityInfo: Any?) {
        // SETTING THE DATA
        this.mData = dataModel
        this.communityInfoModel = communityInfo
        this.communityMemberListener = listener

        //UPDATING THE UI DATA
        if (mData is DCCommunityAddRemoveMemberModel) {
            (mData as DCCommunityAddRemoveMemberModel).let {
                communityId = it.communityId
                fragmentType = it.fragType
                // The count is taken before duplicates are removed, so a list [A, A, B] gives
                // selectedCount 3 but a selectedList of 2.
                selectedCount = it.selectedMembersList.size
                selectedList = it.selectedMembersList.distinct().toMutableList()
                isFromCommunityDetails = it.isFromDetailsPage
                // From the details page the DCCommunityInfo id replaces the model's communityId,
                // and dAid is taken from productId; dAid becomes the entity code of both analytics
                // events.
                if (isFromCommunityDetails) {
                    if (communityInfoModel is DCCommunityInfo) {
                        communityId = (communityInfoModel as DCCommunityInfo).id
                        dAid = it.productId
                    }
                }
            }
        }

        // Any fragType containing "REMOVE_MEMBER" picks the removal label and every other value
        // picks the add label; the click handler uses the same substring test.
        confirmAndAddRemoveText = if (fragmentType!!.contains("REMOVE_MEMBER"))
            DCLocale.getInstance().k1849
        else DCLocale.getInstance().k1848
    }


    override fun confirmAddRemoveMembersClick() {
        // The flag drops a second tap that arrives before the delayed reset below.
        if (isButtonClickable) {
            isButtonClickable = false
            if (fragmentType!!.contains("REMOVE_MEMBER")) {
                sendAnalyticsConfirmRemoveMember()
                callAddRemoveApi("REMOVE_MEMBER")
            } else {
                sendAnalyticsConfirmAddMembers()
                callAddRemoveApi("ADD_MEMBER")
            }

            // re-enable the button after a short delay to avoid double submission
            CoroutineScope(Dispatchers.IO).launch {
                // The reset runs on an IO scope after 1000 ms and does not wait for the API call,
                // so the button reopens after one second even if the request is still running.
                delay(1000)
                isButtonClickable = true
            }
        }
    }

    /**
     * The caller passes only "REMOVE_MEMBER" or "ADD_MEMBER"; any value other than "REMOVE_MEMBER"
     * takes the add branch.
     */
    private fun callAddRemoveApi(fxtType: String) {
        //Creating the request model
        val list = ArrayList<DCAddRemoveMember>()
        // Every request entry gets the role "member" and this action string, so one request is
        // either all adds or all removes.
        var removeAdd = "add"
        if (fxtType == "REMOVE_MEMBER") {
            removeAdd = "remove"
            // Each element is cast to DCAppUserBModel and its mCustomId force-unwrapped; an empty
            // removed list leads to a request with no members.
            if (DCGlobalDataHolder.communityRemovedMemberList.size > 0) {
                for (i in 0 until DCGlobalDataHolder.communityRemovedMemberList.size) {
                    val custId =
                        (DCGlobalDataHolder.communityRemovedMemberList[i] as DCAppUserBModel).mCustomId!!
                    val member = DCAddRemoveMember(
                        custId,
                        "member",
                        removeAdd
                    )
                    list.add(member)
                }
            }
        } else {
            // Copied into a local so the null-or-empty check below applies to a stable value.
            val communityId = this.communityId
            // An add with no community id is treated as building a new community: the selection is
            // saved, the create screen opens and no request is sent.
            if (communityId.isNullOrEmpty()) {
                saveDataAndNavigateToCreateCommunity()
                return
            }
            if (DCGlobalDataHolder.communityAddedMemberList.size > 0) {
                for (i in 0 until DCGlobalDataHolder.communityAddedMemberList.size) {
                    // The collection is indexed through a fresh list copy on each pass, so three
                    // added members make three copies.
                    val custId =
                        (DCGlobalDataHolder.communityAddedMemberList.toMutableList()[i] as DCAppUserBModel).mCustomId!!
                    val member = DCAddRemoveMember(
                        custId,
                        "member",
                        removeAdd
                    )
                    list.add(member)
                }
            }
        }

        val model = DCUpdateCommunityMemberModel()
        model.members = list
        val communityInfo = DCCommunityInfo()
        communityInfo.id = communityId

        // An empty id sends nothing and leaves mProgressState unchanged.
        if (communityId!!.isNotEmpty()) {
            val progressState = mProgressState
            DCCommunityRepository(progressState).updateMembers(
                model,
                communityId!!,
                object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        // Success and error both set the same enum value on the progress state.
                        mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                        // From the details page, success returns to the community's post
                        // description screen carrying communityInfoModel.
                        if (isFromCommunityDetails) {
                            val activity = ApplicationLifecycleManager.mActivity
                            // Outside DCCommunityActivity this opens the screen the plain way and
                            // stops. Inside it, DestroyBackStack makes the detail screen replace
                            // the back stack.
                            if (activity !is DCCommunityActivity) {
                                DCNavigateTo.screen(
                                    ApplicationLifecycleManager.mActivity,
                                    "intent_community_post_description",
                                    communityInfoModel,
                                    screenId = "COMMUNITY_MEMBER_REVIEW"
                                )
                                return
                            }
                            (activity as? DCCommunityActivity)?.navigateToScreen(
                                "intent_community_post_description",
                                AnalyticsUIInfo(analyticsScreenName = "COMMUNITY_MEMBER_REVIEW"),
                                data = communityInfoModel,
                                navigationType = NavigationType.DestroyBackStack(
                                    communityInfoModel as? DCCommunityInfo,
                                    "intent_community_post_description"
                                )
                            )
                        } else {
                            // Otherwise success returns to the existing users list with the same
                            // mData and then tells the selection listener.
                            val activity = ApplicationLifecycleManager.mActivity
                            if (activity is DCCommunityActivity) {
                                (activity as? DCCommunityActivity)?.navigateToScreen(
                                    "intent_community_existing_users_list",
                                    AnalyticsUIInfo(analyticsScreenName = "COMMUNITY_MEMBER_REVIEW"),
                                    data = mData,
                                    navigationType = NavigationType.DestroyBackStack(
                                        mData as? DCCommunityAddRemoveMemberModel,
                                        "intent_community_existing_users_list"
                                    )
                                )
                            } else {
                                DCNavigateTo.screen(
                                    ApplicationLifecycleManager.mActivity,
                                    "intent_community_existing_users_list",
                                    mData
                                )
                            }

                            // The listener gets the deduplicated selectedList, its size, the
                            // productId from mData and the action type, after the navigation call
                            // has been made.
                            val listener = DCGlobalDataHolder.onCommunityDoctorSelectionListener
                            listener?.onAddRemoveUpdated(
                                selectedList,
                                selectedList.size,
                                (mData as DCCommunityAddRemoveMemberModel).productId,
                                fxtType
                            )
                        }
                    }

                    override fun onError(value: Any) {
                        mProgressState?.let { CallbackHelper.setEnumValue(it, 3) }
                        // Only String error values are shown to the user; other error values only
                        // update the progress state.
                        if (value is String) {
                            DCGlobalUtil.displayToastOrSnackBar(value)
                        }
                    }
                })
        }
    }

    //------------------------------------------- ADD MEMBER COMMUNITY CREATE ---------------------
    private fun saveDataAndNavigateToCreateCommunity() {
        // If the global added list is not a HashSet, allMemberList is null and selectedMembersList
        // keeps its old value; toHashSet works on a copy, so the global collection itself is not
        // extended.
        val hashSet = DCGlobalDataHolder.communityAddedMemberList as? HashSet<Any>
        val allMemberList = hashSet?.toHashSet()

        // Union of the global set and the local selection, for example {A, B} plus [B, C] gives
        // {A, B, C}.
        allMemberList?.addAll((selectedList as? MutableList<Any>) ?: emptyList())

        // Clears pending removals and forces fragType to "ADD_MEMBER", so the create screen
        // receives the data as an add.
        DCGlobalDataHolder.communityRemovedMemberList.clear()
        (mData as DCCommunityAddRemoveMemberModel).fragType = "ADD_MEMBER"
        if (allMemberList != null) {
            (mData as DCCommunityAddRemoveMemberModel).selectedMembersList =
                allMemberList.toMutableList() as MutableList<com.qualetro.mychat.ui.profile.model.DCAppUserBModel>
        }

        // The listener receives the global added list and its size, not the merged set, along with
        // the inherited productId and mData.
        val listener = DCGlobalDataHolder.onCommunityDoctorSelectionListener
        listener?.onDataUpdated(
            DCGlobalDataHolder.communityAddedMemberList, DCGlobalDataHolder.communityAddedMemberList.size, productId,
            mData
        )

        val activity = ApplicationLifecycleManager.mActivity
        // Inside DCCommunityActivity the create screen replaces the back stack and returns.
        // Otherwise the plain navigation below is used.
        if (activity is DCCommunityActivity) {
            (activity as? DCCommunityActivity)?.navigateToScreen(
                "intent_community_create",
                AnalyticsUIInfo(analyticsScreenName = "COMMUNITY_MEMBER_REVIEW"),
                data = mData,
                navigationType = NavigationType.DestroyBackStack(
                    mData as? DCCommunityAddRemoveMemberModel,
                    "intent_community_create"
                )
            )
            return
        }
        // Outside DCCommunityActivity the create screen opens through plain navigation tagged with
        // this screen id.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_community_create",
            mData,
            screenId = "COMMUNITY_MEMBER_REVIEW"
        )
    }
    //--------------------------------------------------------------------------------------------

    private fun sendAnalyticsConfirmAddMembers() {
        // Built with screen "COMMUNITY_MEMBER_REVIEW" and action target "DONE", using dAid as the
        // entity code.
        val event = UtilityDispatcher.buildEventWithEntity(
            47,
            "CLICK",
            "COMMUNITY_MEMBER_REVIEW"
        )
            .entityCode(dAid.toString())
            .actionType("CLICK")
            .actionOn("DONE")
            .ctaType("BUTTON")
        val eventDetails = PurpleEventType.EVENT

        // The event is flagged to go to the server and tagged with this class name for debugging
        // before it is logged with the application context.
        val analyticsPurpleEvent = AnalyticsEventConfig.Builder(eventDetails)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(DCCommunityReviewUsersVM::class.java.name))
            .build()

        analyticsPurpleEvent.let { properties ->
            AnalyticsManagerPurple.logEvent(properties, DocApplication.getContext())
        }
    }

    private fun sendAnalyticsConfirmRemoveMember() {
        // Mirrors the add event but uses the screen "REVIEW_REMOVAL_MEMBERS" and the action target
        // "REMOVE_COMMUNITY_MEMBER_CONFIRM".
        val event = UtilityDispatcher.buildEventWithEntity(
            47,
            "CLICK",
            "REVIEW_REMOVAL_MEMBERS"
        )
            .entityCode(dAid.toString())
            .actionType("CLICK")
            .actionOn("REMOVE_COMMUNITY_MEMBER_CONFIRM")
            .ctaType("BUTTON")
        val eventDetails = PurpleEventType.EVENT

        val analyticsPurpleEvent = AnalyticsEventConfig.Builder(eventDetails)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(DCCommunityReviewUsersVM::class.java.name))
            .build()

        analyticsPurpleEvent.let { properties ->
            AnalyticsManagerPurple.logEvent(properties, DocApplication.getContext())
        }
    }
}
