package com.qualetro.mychat.ui.docktalk.viewmodel

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.quarero.resourcelib.R
import com.google.android.exoplayer2.Player
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.parentviewmodel.DcDoctalkVideoAdapterPVM
import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarRegistrationForm
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener
import com.qualetro.mychat.ui.docktalk.listener.OnWebinarRegistrationListener
import com.qualetro.mychat.ui.docktalk.model.DCWebinarRegistrationFormModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.FormControl
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.SingleInstace
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDoctalkVideoAdapterVM : DcDoctalkVideoAdapterPVM(), Serializable {

    val webinarRegistrationFormVM: DcWebinarRegistrationFormVM = DcWebinarRegistrationFormVM()

    // Timer tick: stores the player position and reports the watch time,
    // or re-posts itself after 15 seconds while the position is still zero
    private fun onTimerTick(handler: Ref.ObjectRef<Handler>, listener: Any?) {
        if (SingleInstace.getInstace().currentExoPlayer != null) {
            currentPlayerPosition = SingleInstace.getInstace().currentExoPlayer?.currentPosition
        }
        // A null position throws here. Any nonzero position is reported once. A zero position
        // means playback has not started, so the tick retries.
        if (!(currentPlayerPosition?.equals(0L))!!) {
            val playbackEnded =
                if (SingleInstace.getInstace().currentExoPlayer?.playbackState == Player.STATE_ENDED) 1 else 0
            // Milliseconds are truncated to whole seconds, so 15999 ms gives 15.
            resumeSecond = TimeUnit.MILLISECONDS.toSeconds(currentPlayerPosition!!)
            val docTalk = bModel as? DcDocTalkBModel
            if (docTalk != null) {
                // The callbacks are empty, so a failed report is dropped and never retried.
                docTalk.updateVideoWatchTime(
                    (bModel as? DcDocTalkBModel)?.productType,
                    (bModel as? DcDocTalkBModel)?.id,
                    (bModel as? DcDocTalkBModel)?.mediaList?.get(0)?.id?.toInt(),
                    TimeUnit.MILLISECONDS.toSeconds(currentPlayerPosition!!),
                    playbackEnded,
                    object : DCNetworkRequest.IOnResponse {
                        override fun onSuccess(code: Int?, message: String?, data: Any?, rawData: String?) {

                        }

                        override fun onFailed(code: Int?, message: String?, data: Any?, rawData: String?) {

                        }

                        override fun onException(e: Throwable?) {

                        }
                    })
            }
        } else if (runnable != null) {
            // The tick reschedules itself only while the position is zero. After one report, this
            // method never posts it again.
            handler.element.postDelayed(runnable!!, 15000L)
        }
    }

    /**
     * Accepting sets consent to 1 and sends the given form, which may be null. Declining sets
     * consent to 0 and always sends an empty list. The accept path reports to
     * OnDoctalkItemListener and the decline path to OnDoctalkDetailListener.
     */
    private fun updateConsentStatus(accept: Boolean, form: ArrayList<FormControl>?) {
        val discussion = bModel as? DcDocTalkBModel
        if (accept) {
            (bModel as? DcDocTalkBModel)?.notifyBModel?.consent = 1
            // With a null discussion nothing is sent, but consent has already been set on the
            // model.
            discussion?.notifyMeExplicitApi(mProgressState, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, hashMap: Any?, `object`: String?) {
                    if (callBackListener is OnDoctalkItemListener) {

                        (callBackListener as OnDoctalkItemListener).disableNotifiyButton(true)
                    }
                    // Every success path sends this same broadcast with the item id, followed by
                    // the registered event.
                    DCLocalBroadcastManager.sendBroadCast(
                        DCLocalBroadcastManager.getBroadcastIntent(
                            "broadcastDocTalkBModel",
                            42,
                            1,
                            (bModel as? DcDocTalkBModel)?.id
                        )
                    )
                    dispatchWebinarRegisteredEvent()
                }

                override fun onFailed(code: Int?, message: String?, hashMap: Any?, `object`: String?) {
                    if (callBackListener is OnDoctalkItemListener) {
                        (callBackListener as OnDoctalkItemListener).disableNotifiyButton(false)
                    }
                }

                override fun onException(e: Throwable?) {

                }

            }, "list", form)
        } else {
            (bModel as? DcDocTalkBModel)?.notifyBModel?.consent = 0
            if (discussion != null) {
                discussion.notifyMeExplicitApi(
                    mProgressState, object : DCNetworkRequest.IOnResponse {
                        override fun onSuccess(code: Int?, message: String?, hashMap: Any?, `object`: String?) {
                            if (callBackListener is OnDoctalkDetailListener) {
                                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(true)
                            }
                            DCLocalBroadcastManager.sendBroadCast(
                                DCLocalBroadcastManager.getBroadcastIntent(
                                    "broadcastDocTalkBModel",
                                    42,
                                    1,
                                    (bModel as? DcDocTalkBModel)?.id
                                )
                            )
                            dispatchWebinarRegisteredEvent()
                        }

                        override fun onFailed(
                            code: Int?,
                            message: String?,
                            hashMap: Any?,
                            `object`: String?
                        ) {
                            if (callBackListener is OnDoctalkDetailListener) {
                                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(
                                    false
                                )
                            }
                        }

                        override fun onException(e: Throwable?) {

                        }

                    }, "list", ArrayList<FormControl>()
                )
            }
        }

    }

    override fun initChannel(sponsorArrayList: ArrayList<*>, userGuid: String?, streamingType: String) {

    }

    /**
     * Marks the notify button as done before any request is sent, and failure only re-enables it.
     * callBackListener must be an OnDoctalkItemListener here, or the unchecked cast below throws.
     */
    private fun updateRegistrationStatus() {
        (bModel as? DcDocTalkBModel)?.notifyBModel?.showButton = 1
        buttonNotifyMeText =
            (bModel as? DcDocTalkBModel)?.notifyBModel?.notifyButtonTextAfterClick
        buttonNotifyDrawable = R.drawable.ic_tick_webinar
        notifyButtonMode = DCEnumAnnotation(3)
        (callBackListener as OnDoctalkItemListener).disableNotifiyButton(false)

        // A showCheckBox of 2 takes the consent path and returns early, so notifyMeApi and the
        // story nudge run only when it is not 2.
        if ((bModel as? DcDocTalkBModel)?.notifyBModel?.showCheckBox == 2) {
            // Consent data already on record is accepted at once with a null form, and no dialog
            // is shown.
            if ((bModel as? DcDocTalkBModel)?.notifyBModel?.isConsentDataExist() == 1) {
                updateConsentStatus(true, null)
            } else {
                // Consent 0 is sent first. The dialog answer then calls updateConsentStatus again,
                // so a user who accepts causes two requests.
                updateConsentStatus(false, null)
                this.webinarRegistrationFormVM.setConsentText((bModel as? DcDocTalkBModel)?.notifyBModel?.message.toString())
                // The form model can arrive after the dialog opens, so this listener fills the
                // same view model the dialog was given.
                DCGlobalDataHolder.setShowConsentOnlist(object : OnRemoveOrRefreshListener {
                    override fun onRefreshData(`object`: Any?) {
                        (`object` as? DCWebinarRegistrationFormModel)?.let {
                            webinarRegistrationFormVM.setFormModel(it)
                        }
                    }

                    override fun onRemove(`object`: Any?) {

                    }

                    override fun onRefresh() {

                    }

                })
                val dialog = DialogWebinarRegistrationForm(object : OnWebinarRegistrationListener {
                    override fun onConsent(phone: Boolean, formArrayList: ArrayList<FormControl>?) {
                        // The flag named phone is the accept choice passed straight through.
                        updateConsentStatus(phone, formArrayList)
                    }
                }, this.webinarRegistrationFormVM)
                // Dismissing by back or outside tap is disabled, so the dialog closes only through
                // its own handling.
                dialog.isCancelable = false
                // ApplicationLifecycleManager.mActivity must be an AppCompatActivity at this
                // point, or the cast fails.
                DCFlowOrganizer.openDialogFragment(
                    dialog, DialogWebinarRegistrationForm.dialogTag,
                    (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
                )
            }
            return
        }
        if (bModel is DcDocTalkBModel) {
            (bModel as DcDocTalkBModel).notifyMeApi(
                mProgressState,
                object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(
                        code: Int?,
                        message: String?,
                        data: Any?,
                        rawData: String?
                    ) {
                        if (callBackListener is OnDoctalkItemListener) {
                            (callBackListener as OnDoctalkItemListener).disableNotifiyButton(true)
                        }
                        // Runs only on the plain registration path, never after a consent answer.
                        StoryUtils.storyNudgeRedirectionHandler(bModel, 3)
                        DCLocalBroadcastManager.sendBroadCast(
                            DCLocalBroadcastManager.getBroadcastIntent(
                                "broadcastDocTalkBModel",
                                42,
                                1,
                                (bModel as? DcDocTalkBModel)?.id
                            )
                        )
                        dispatchWebinarRegisteredEvent()
                    }

                    override fun onFailed(
                        code: Int?,
                        message: String?,
                        data: Any?,
                        rawData: String?
                    ) {
                        if (callBackListener is OnDoctalkItemListener) {
                            (callBackListener as OnDoctalkItemListener).disableNotifiyButton(false)
                        }
                    }

                    override fun onException(e: Throwable?) {

                    }

                }, "list")
        }

    }

}
