/*
 * Turns one call-history entry into display fields for a chat dialog row and starts or resumes a
 * call from that row. initData casts the listener, takes the first occupant as bModel and maps the
 * call's state, role and comm_type to drawables. onClick and onCallClick later read bModel and
 * currentCall(), so initData must first have run with a Calls that has occupants. Calls are
 * started with an intent from DCGlobalUtil.getCallingIntent, launched on
 * ApplicationLifecycleManager.mActivity.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCChatDialogCallAdapterPVM
import com.qualetro.mychat.ui.call.model.Calls
import com.qualetro.mychat.ui.call.model.NewCallEntity
import com.qualetro.mychat.ui.network.chatq.listener.OnChatDialogUpdateListener
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.ToastD

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChatDialogCallAdapterVM : DCChatDialogCallAdapterPVM() {

    /**
     * Returns the parent's mProgressState itself, so observers see every update the parent posts.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any, listener: Any) {
        // The cast throws ClassCastException for any other listener type, before any data is
        // bound.
        mlistener = listener as OnChatDialogUpdateListener
        // For data that is not a Calls, only the listener is stored and no display field changes.
        if (data is Calls) {
            bindCallData(data)
            // With null or empty occupants, bModel and the display fields keep their earlier
            // values.
            if (data.occupants != null && data.occupants!!.isNotEmpty()) {
                bModel = data.occupants!![0]
                mDialogName = (bModel as DCAppUserBModel).mName
                // call_timestamp is forced non-null here, so a call with occupants but no
                // timestamp throws.
                mLastCallTime = DateUtil.getWhatsAppDateFormatWithTime(data.call_timestamp!!, ApplicationLifecycleManager.mActivity)
                mPhoto = (bModel as DCAppUserBModel).mPhoto
                // An ended call always gets the plain call thumb, whatever its role; roles other
                // than 1201 and 1202 leave mCallStatus as it was.
                if (data.call_state == "end") {
                    mCallStatus = R.drawable.ic_chat_call_thumb
                } else {
                    // 1201: call made by the user, 1202: missed call
                    when (data.role) {
                        1201 -> {
                            mCallStatus = R.drawable.ic_chat_call_thumb
                        }
                        1202 -> {
                            mCallStatus = R.drawable.ic_chat_missed_call_thumb
                        }
                    }
                }


                // 1101: voice call, 1102: video call
                when (data.comm_type) {
                    1101 -> {
                        mCallThumb = R.drawable.ic_audio_call_thumb
                    }
                    1102 -> {
                        mCallThumb = R.drawable.ic_video_call_thumb
                    }
                }
            }
        }
    }

    /**
     * Starts a call of the same type as the bound entry, so a 1102 entry starts a video call to
     * the same occupant. Unlike onCallClick, it does not read DCGlobalDataHolder and logs no
     * analytics.
     */
    override fun onClick() {
        val customUid: String? = (bModel as DCAppUserBModel).mCustomId
        val name: String? = (bModel as DCAppUserBModel).mName
        val dp: String = (bModel as DCAppUserBModel).mPhoto ?: ""
        val chatId: Int? = (bModel as DCAppUserBModel).mChatId
        when((currentCall() as Calls).comm_type){
            1101 -> {
                // The !! on uid, name and chat id throw if the occupant lacks any of them; a
                // missing photo is sent as an empty string.
                initiateNewCall(customUid!!, name!!, dp, chatId!!, 1101)
            }

            1102 -> {
                initiateNewCall(customUid!!, name!!, dp, chatId!!, 1102)
            }
        }
    }

    override fun onCallClick() {
        // A running call stops a new one from starting: only when the stored call's first occupant
        // has this row's customId is that call screen brought to the front.
        if (DCGlobalDataHolder.isCallInProgress) {
            var notSameUser = false
            //CALL IN PROGRESS
            if (DCGlobalDataHolder.callerData != null && DCGlobalDataHolder.callerData is NewCallEntity) {
                if ((DCGlobalDataHolder.callerData as NewCallEntity).occupants?.isNotEmpty() == true &&
                        (DCGlobalDataHolder.callerData as NewCallEntity).occupants?.get(0)?.customId?.equals((bModel as DCAppUserBModel).mCustomId) == true) {

                    val intent: Intent = DCGlobalUtil.getCallingIntent(ApplicationLifecycleManager.mActivity)
                    intent.action = "ACTION_BRING_CALL_TO_FRONT"
                    intent.putExtra("INCOMING_CALL_INVITE", (DCGlobalDataHolder.callerData as NewCallEntity))
                    // CLEAR_TOP removes the activities that sit above an existing instance of the
                    // call screen, so the running call is reused rather than stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    ApplicationLifecycleManager.mActivity.startActivity(intent)

                } else {
                    notSameUser = true
                }
            } else {
                notSameUser = true
            }

            if (notSameUser){
                // Reached when the running call is with someone else, or when callerData is
                // missing or not a NewCallEntity.
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCLocale.getInstance().getK1322())
            }

        } else {
            //NO CALL IN PROGRESS
            val calledUserCustomUid: String? = (bModel as DCAppUserBModel).mCustomId
            val calledUserName: String? = (bModel as DCAppUserBModel).mName
            val dp: String = (bModel as DCAppUserBModel).mPhoto ?: ""
            val chatId: Int? = (bModel as DCAppUserBModel).mChatId
            // The event carries the called user's uid. eventName is set only for 1101 and 1102,
            // but backgroundWork runs for every comm_type.
            val model:DcAnalyticsBModel = DcAnalyticsBModel()
            model.screenName = R.string.analytic_screen_chat_window
            model.productType = 40
            model.data = DcAnalyticDataBuilder.dataForCalling(calledUserCustomUid)
            when((currentCall() as Calls).comm_type){
                1101 -> {
                    model.eventName = R.string.analytic_event_audio_call_click
                    initiateNewCall(calledUserCustomUid!!, calledUserName!!, dp, chatId!!, 1101)
                }
                1102 -> {
                    model.eventName = R.string.analytic_event_video_call_click
                    initiateNewCall(calledUserCustomUid!!, calledUserName!!, dp, chatId!!, 1102)
                }
            }
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,model,true)
        }
    }

    /**
     * Puts the callee's uid, chat id, photo, name and comm type into extras under fixed keys for
     * the calling screen.
     */
    protected fun initiateNewCall(customID: String, name: String, dp: String, chatId: Int, commType: Int) {
        val intent: Intent = DCGlobalUtil.getCallingIntent(ApplicationLifecycleManager.mActivity)
        intent.action = "ACTION_INITIATEL_CALL"
        intent.putExtra("DATA_INITIATE_CALL_UID", customID)
        intent.putExtra("DATA_INITIATE_CALL_CHAT_ID",chatId)
        intent.putExtra("DATA_INITIATE_CALL_PROFILE_PIC", dp)
        intent.putExtra("DATA_INITIATE_CALL_USER_NAME", name)
        intent.putExtra("DATA_INITIATE_CALL_COMM_TYPE", commType)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // NEW_TASK lets the launch work from a non-activity context; with SINGLE_TOP, an instance
        // already on top gets the intent through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ApplicationLifecycleManager.mActivity.startActivity(intent)
    }
}
