/*
 * Backs one user row in a chat and call search list. initData copies a DCAppUserBModel into the
 * inherited display fields and keeps it in bModel, which every click handler then reads. A row tap
 * opens the chat screen or shows a toast. The audio and video handlers either resume a running
 * call with the same user or refuse while another call runs; otherwise they log an analytics event
 * and start a new call through initiateNewCall. Those two handlers cast bModel without a check, so
 * initData must already have stored a DCAppUserBModel.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.call.model.NewCallEntity
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.ToastD

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCSearchChatCallAdapterVM : DCUserAdapterPVM() {

    override fun onClick() {
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Only a DCAppUserBModel fills the row. Any other type or null leaves every field as it was,
     * and the other parameters are ignored here.
     */
    override fun initData(data: Any?, screenType: Int, groupData: Any?, listener: Any, stateProgress: MutableLiveData<DCEnumAnnotation>?, screenName: String?) {
        if(data is DCAppUserBModel) {
            bModel = data
            mName = data.mName
            mPhoto = data.mPhoto
            mDesc1 = data.mSpeciaityName
            // Maps the permission string to a number: "all" and "limited" give 3, "readonly" gives
            // 4, and any other value falls to 4, so "limited" shows exactly like "all".
            mPermission = when (data.mPermission) {
                "all" ->
                {
                    3
                }
                "readonly"->
                {
                    4
                }
                "limited" ->
                {
                    3
                }
                else -> 4
            }
            misToShowArrow = true
            // Calling counts as allowed only when isCallAllowed is exactly 1; every other value
            // gives false.
            callingAllowed = data.isCallAllowed == 1
        }
    }

    override fun itemClick(){
        Log.e(TAG, "itemClick")
        // Nothing happens until initData has stored a user model. After that the chat screen opens
        // only when mChatAllowed is 1, and null or any other value shows the not-allowed toast.
        if (bModel != null && bModel is DCAppUserBModel) {
            if ((bModel as DCAppUserBModel).mChatAllowed!=null && (bModel as DCAppUserBModel).mChatAllowed == 1) {
                Log.e(TAG, "chatButtonClick if")
                DCChatMessageSendActivity.openDCChatMessageSendActivity(ApplicationLifecycleManager.mActivity, bModel)
            }
            else {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_CHAT_NOT_ALLOWED)
            }
        }
    }

    /**
     * Packs the user's id, chat id, photo, name and the commType chosen by the calling handler
     * into the calling-screen intent. Each step is skipped if getCallingIntent returns null.
     */
    private fun initiateNewCall(customID: String, name: String, dp: String, chatId: Int, commType: Int) {
        val intent = DCGlobalUtil.getCallingIntent(ApplicationLifecycleManager.mActivity)
        intent?.action = "ACTION_INITIATEL_CALL"

        intent?.putExtra("DATA_INITIATE_CALL_UID", customID)
        intent?.putExtra("DATA_INITIATE_CALL_CHAT_ID", chatId)
        intent?.putExtra("DATA_INITIATE_CALL_PROFILE_PIC", dp)
        intent?.putExtra("DATA_INITIATE_CALL_USER_NAME", name)
        intent?.putExtra("DATA_INITIATE_CALL_COMM_TYPE", commType)
        // With FLAG_ACTIVITY_SINGLE_TOP, an instance already at the top of the task receives this
        // intent through onNewIntent instead of being created again.
        intent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ApplicationLifecycleManager.mActivity.startActivity(intent)
    }

    /**
     * Only the first occupant's customId is compared, so a running call counts as this user's only
     * when this user is listed first.
     */
    override fun videoClick(){
        if (DCGlobalDataHolder.isCallInProgress) {
            // An ongoing call with this user is brought to front, any other ongoing call blocks a new one
            if (DCGlobalDataHolder.callerData != null && DCGlobalDataHolder.callerData is NewCallEntity
                && (DCGlobalDataHolder.callerData as NewCallEntity).occupants?.isNotEmpty()!!
                && (DCGlobalDataHolder.callerData as NewCallEntity).occupants?.get(0)?.customId
                    ?.equals((bModel as DCAppUserBModel).mCustomId)!!){
                val intent = DCGlobalUtil.getCallingIntent(ApplicationLifecycleManager.mActivity)
                intent?.action = "ACTION_BRING_CALL_TO_FRONT"
                intent?.putExtra("INCOMING_CALL_INVITE", DCGlobalDataHolder.callerData as NewCallEntity)
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing calling screen, so
                // the stored call shows again instead of a new one starting.
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                ApplicationLifecycleManager.mActivity.startActivity(intent)
            }else {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity,
                    DCLocale.getInstance().k1322)
            }
            return
        }
        // mCustomId and mName are forced non-null further down, so both must be set. A missing
        // photo is sent as an empty string.
        val uid = (bModel as DCAppUserBModel).mCustomId
        val name = (bModel as DCAppUserBModel).mName
        val dp = (bModel as DCAppUserBModel).mPhoto
        val chatId = (bModel as DCAppUserBModel).mChatId
        // The click is logged with data built from the user's id before the call screen opens.
        val analyticsBUilder=DcAnalyticsBModel()
        analyticsBUilder.screenName = R.string.analytic_screen_av_connection_list
        analyticsBUilder.eventName = R.string.analytic_event_video_call_click
        analyticsBUilder.productType = 40
        analyticsBUilder.data = DcAnalyticDataBuilder.dataForCalling(uid)
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,analyticsBUilder,true)
        // 1102 is the commType sent from the video handler; the audio handler sends 1101.
        initiateNewCall(uid!!, name!!, dp ?: "", chatId, 1102)
    }
    /**
     * Follows the same steps as videoClick, differing only in the analytics event name and the
     * commType 1101.
     */
    override fun audioClick(){
        if (DCGlobalDataHolder.isCallInProgress) {
            // An ongoing call with this user is brought to front, any other ongoing call blocks a new one
            if (DCGlobalDataHolder.callerData != null && DCGlobalDataHolder.callerData is NewCallEntity
                && (DCGlobalDataHolder.callerData as NewCallEntity).occupants?.isNotEmpty()!!
                && (DCGlobalDataHolder.callerData as NewCallEntity).occupants?.get(0)?.customId
                    ?.equals((bModel as DCAppUserBModel).mCustomId)!!){
                val intent = DCGlobalUtil.getCallingIntent(ApplicationLifecycleManager.mActivity)
                intent?.action = "ACTION_BRING_CALL_TO_FRONT"
                intent?.putExtra("INCOMING_CALL_INVITE", DCGlobalDataHolder.callerData as NewCallEntity)
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                ApplicationLifecycleManager.mActivity.startActivity(intent)
            }else {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity,
                    DCLocale.getInstance().k1322)
            }
            return
        }
        val uid = (bModel as DCAppUserBModel).mCustomId
        val name = (bModel as DCAppUserBModel).mName
        val dp = (bModel as DCAppUserBModel).mPhoto
        val chatId = (bModel as DCAppUserBModel).mChatId
        val analyticsBUilder=DcAnalyticsBModel()
        analyticsBUilder.screenName = R.string.analytic_screen_av_connection_list
        analyticsBUilder.eventName = R.string.analytic_event_audio_call_click
        analyticsBUilder.productType = 40
        analyticsBUilder.data = DcAnalyticDataBuilder.dataForCalling(uid)
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,analyticsBUilder,true)
        initiateNewCall(uid!!, name!!, dp ?: "", chatId, 1101)
    }
}
