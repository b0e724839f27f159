/*
 * Backs one row of a group chat's member list shown in a dialog. initData copies the member's
 * details from a DCAppUserBModel, and onClickToShowMoreOption opens a popup whose items open a
 * chat, open the profile, remove the member from the group, open a report screen or send a
 * connection request. Removal reports progress on this item's own mProgressState, while the
 * connect request reports on the parent view model given to bindParentViewModel, so that binding
 * must happen before the connect item is used. The chat and profile items first dismiss the dialog
 * through the DCChatDialogUpdateListner passed to initData, and removal dismisses it only on
 * success.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.app.Activity
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.interfaces.IOResponseListener
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.realm.DCRealmController
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.network.chat.DCChatDialogUpdateListner
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace

import io.realm.Realm

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

class DCGroupViewMemberAdpVM : DCUserAdapterPVM(){

    private var analyticsInfo: AnalyticsUIInfo? = null


    init{
        TAG = "DCGroupViewMemberAdpVM"
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return super.mProgressState
    }

    override fun setAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
      this.analyticsInfo=analyticsInfo
    }

    /**
     * The fields are copied only under the is check, but the cast before the admin check throws
     * for null or any other type, so data must be a DCAppUserBModel. listener must be a
     * DCChatDialogUpdateListner, and a null mPermission makes the !! throw. groupData is stored in
     * bModel unchanged.
     */
    override fun initData(data:Any?,screenType:Int,groupData : Any?,listener:Any,stateProgress2 :MutableLiveData<DCEnumAnnotation>?,screenName:String?) {
        if (data is DCAppUserBModel) {
            setBUser(data)
            mName = data.mName
            mPhoto = data.mPhoto
            mDesc1 = data.mSpeciaityName
            mUserChatId = data.mChatId
            mCustomId = data.mCustomId
            mSelectedTopic = data.topic
            mUuid = data.mUuid
        }
        mPlaceHolder = R.drawable.default_avatar
        bModel=groupData
        adminText=DCLocale.getInstance().k504
        mlistener=listener as DCChatDialogUpdateListner

        // isGroupAdmin is nullable, so only an explicit true marks the row as admin and makes the
        // bound user editable; null or false leaves mIsAdmin as it was.
        if((data as DCAppUserBModel).isGroupAdmin!=null && data.isGroupAdmin==true) {
            mIsAdmin =true
            (bUser as DCAppUserBModel).mIsAllowToEdit = true
        }


        // "all" and "limited" map to 3, anything else to 4
        mPermission = when(data.mPermission!!){
            "all"->3
            "limited"->3
            "readonly"->4
            else->4
        }
        // The more-option menu is enabled only when the member's topic differs from the id
        // getMyUserId returns. For example, a row whose topic equals that id gets misToShowMore
        // false, and its taps do nothing.
        misToShowMore=mSelectedTopic!=DCSamvaadManager.getInstance().getMyUserId()
    }

    /**
     * Logs a GROUP_INFO click event for the REMOVE_MEMBER action on the member's topic, or on an
     * empty string when the topic is null, and marks it to be sent to the server. It runs before
     * the removal request, so it is logged whether or not removal succeeds.
     */
    private fun removeUserAnalytics(){
        val builder: EventPurple.Builder = UtilityDispatcher.buildEventWithEntity(23, "CLICK", "GROUP_INFO")
        val event: EventPurple.Builder = EventBuilderHelper.withEntityAndAction(builder, mSelectedTopic ?: "", "REMOVE_MEMBER", "CLICK", "MORE_OPTION")

        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCGroupViewMemberAdpVM::class.java.name))
                .sendToServer(true)
                .build()
        AnalyticsManagerPurple.logEvent(eventConfig, DocApplication.getContext())
    }


    override fun onClickToShowMoreOption(view: View) {
            if(misToShowMore) {
                // The next two lines set isConnectEnable and mChatAllowed to 1 on bUser. As a
                // result, the values read below for the popup are always 1, and the stored user
                // keeps them.
                var menu = DCPopUpMenu()
                (bUser as DCAppUserBModel).isConnectEnable = 1
                (bUser as DCAppUserBModel).mChatAllowed = 1

                var suspendedGroupUser = (bUser as DCAppUserBModel).isSuspendedGroupUser
                var mConnectionStatus = (bUser as DCAppUserBModel).mConnectionStatus
                var misChatAllowed = (bUser as DCAppUserBModel).mChatAllowed
                var mIsConnectEnable = (bUser as DCAppUserBModel).isConnectEnable
                // Passes the chat id, admin id, connection status, chat and connect flags,
                // suspension state and the member's topic to the popup. The popup calls back with
                // one of the type strings handled below, and any other type is ignored.
                menu.showPopup(view, "chat", object : ONPopupItemClickListener {
                    override fun onItemClick(type: String, data: Any?) {
                            when (type) {
                                "chat_message" -> {
                                    (mlistener as DCChatDialogUpdateListner).dismissDialog()
                                    // Starts the chat screen for bUser on the activity currently
                                    // held by ApplicationLifecycleManager.
                                    val mActivity: Activity = ApplicationLifecycleManager.mActivity
                                    DCChatMessageSendActivity.openDCChatMessageSendActivity(mActivity, bUser)

                                }
                                "view_profile" -> {
                                    (mlistener as DCChatDialogUpdateListner).dismissDialog()
                                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profileUuid", (bUser as DCAppUserBModel).mUuid)
                                }

                                "remove_from_group" -> {
                                    // Analytics is logged first, then progress is set to 1. If
                                    // mSelectedTopic is null, no removal request is made.
                                    removeUserAnalytics()
                                    mProgressState.value = DCEnumAnnotation(1)
                                    mSelectedTopic?.let {
                                        // Identifies the member by its topic. On success, the
                                        // dialog is dismissed and progress is set to 3.
                                        DCSamvaadManager.getInstance().removeMemberFromGroup(it, object : IOResponseListener {
                                            override fun onSuccess() {
                                                (mlistener as DCChatDialogUpdateListner).dismissDialog()
                                                CallbackHelper.setEnumValue(mProgressState, 3)
                                            }

                                            override fun onFailure() {
                                                // A failure ends in 7 while the device still has a
                                                // connection and in 12 when it has none.
                                                if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                                                    CallbackHelper.setEnumValue(mProgressState, 7)
                                                } else {
                                                    CallbackHelper.setEnumValue(mProgressState, 12)
                                                }
                                            }

                                        })
                                    }
                                }
                                "report" -> {

                                    // Opens the report screen for this member's mCustomId, passing
                                    // 14 and null as given.
                                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_report", 14, null, mCustomId)

                                }
                                "popUpConnect" -> {
                                    // Progress here goes to the parent view model from
                                    // bindParentViewModel, not to this item. The !! throws if that
                                    // model was never bound or its state is null.
                                    activityViewModel?.getState()!!.value = DCEnumAnnotation(1)
                                    (bUser as DCAppUserBModel).updateConnectionApi(9, "add", object : OnGlobalCallWithExceptionListner {
                                        override fun onSuccess(value: Any) {
                                            (bUser as DCAppUserBModel).mConnectionStatus
                                            // Saves bUser's userDb record into the Realm from
                                            // SingleInstace before progress is set to 3.
                                            val realm: Realm = SingleInstace.getInstace().realm
                                            DCRealmController.insertUser(realm, (bUser as DCAppUserBModel).userDb)
                                            val state = activityViewModel?.getState()
                                            if(state != null)
                                                CallbackHelper.setEnumValue(state, 3)
                                        }

                                        override fun onError(value: Any) {
                                            // The error value must be an Int, or the cast throws.
                                            var value = value as Int
                                            // Codes for which onlyCloseProgressbarNoActionPerform
                                            // is true end in 3, the same value as success. Other
                                            // codes fall through to the 7 or 12 split by
                                            // connectivity.
                                            if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(value)) {
                                                activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 3) }
                                            } else if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                                                activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 7) }
                                            } else {
                                                activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 12) }
                                            }
                                        }

                                        // Exceptions skip the close-only check and go straight to
                                        // the connectivity split.
                                        override fun onException(value: Any) {
                                            if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                                                activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 7) }
                                            } else {
                                                activityViewModel?.getState()?.let { CallbackHelper.setEnumValue(it, 12) }
                                            }
                                        }
                                    })
                                }
                            }
                    }
                }, mUserChatId, mAdminId, mConnectionStatus, misChatAllowed, mIsConnectEnable, suspendedGroupUser, false, true,0,mSelectedTopic)
            }

    }

    /**
     * Stores the parent view model whose state the connect item drives.
     */
    override fun bindParentViewModel(dcParentVMObject: DCParentVM?) {
        activityViewModel=dcParentVMObject
    }

    /**
     * Selecting this row has no effect.
     */
    override fun onItemSelected(isNotify: Boolean) {}

}
