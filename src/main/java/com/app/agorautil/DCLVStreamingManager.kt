/*
 * Holds the callbacks the host app registers through initLiveStreamingFrameWork, and offers three
 * ways to launch DCLVStreamingActivity. The listeners live in public mutable fields of a single
 * object, so they are shared across the process and are null until initialisation runs. Each
 * launcher packs its arguments into Intent extras under fixed string keys and starts the activity
 * from the given context. The "fragmentType" extra marks a fresh start or an ongoing call, and the
 * deep-link launcher sends only two ids.
 */
package com.app.agorautil

import android.content.Context
import android.content.Intent

import com.app.agorautil.activity.DCLVStreamingActivity
import com.app.agorautil.bmodel.DCLVInviteeModel
import com.app.agorautil.bmodel.DCLVRTCBModel
import com.app.agorautil.bmodel.DCLVRTMBModel
import com.app.agorautil.interfaces.OnDetailListener
import com.app.agorautil.interfaces.OnLogApiListener
import com.quarero.chat.models.DCCHDialogBModel

import src.dcapputils.utilities.OnMainActivityListener

object DCLVStreamingManager {

    /**
     * Each listener stays null until initLiveStreamingFrameWork runs, and as a public var on a
     * singleton it can be read or replaced from anywhere in the process.
     */
    var onLiveStreamingNavigationListener: OnLiveStreamingNavigationListener? = null
    var detailListener: OnDetailListener? = null
    var onGetDatListener: OnGetDatListener? = null
    var onLogAPiListener: OnLogApiListener? = null
    var onGetChatHistory: OnGetChatHistory? = null
    var onMainActivityListener: OnMainActivityListener? = null
    var onAnalyticListener: OnAnalyticListener? = null

    /**
     * Init Framework
     * To init the library, this method must be called
     * @param listener navigation interface to perform operation based on actions
     * @param onDetailListener returns detail based on the type and id
     * @param onGetDatListener interface to get user specific data
     * @param onLogAPiListener to log an api
     * @param onGetChatHistory will return a chat history
     * @param onMainActivityListener main activity listener
     * @param onAnalyticListener live streaming analytic screen visit listener
     */
    fun initLiveStreamingFrameWork(
        listener: OnLiveStreamingNavigationListener,
        onDetailListener: OnDetailListener,
        onGetDatListener: OnGetDatListener,
        onLogAPiListener: OnLogApiListener,
        onGetChatHistory: OnGetChatHistory,
        onMainActivityListener: OnMainActivityListener? = null,
        onAnalyticListener: OnAnalyticListener?,
    ) {
        // Every call overwrites all seven fields, so a second call that omits
        // onMainActivityListener resets it to null instead of keeping the earlier one.
        this.onLiveStreamingNavigationListener = listener
        this.detailListener = onDetailListener
        this.onGetDatListener = onGetDatListener
        this.onLogAPiListener = onLogAPiListener
        this.onGetChatHistory = onGetChatHistory
        this.onMainActivityListener = onMainActivityListener
        this.onAnalyticListener = onAnalyticListener
    }

    /**
     * open Live Streaming
     */
    fun openLiveStreamingMeeting(
        context: Context,
        rtmBModel: DCLVRTMBModel?,
        rtcBModel: DCLVRTCBModel?,
        dcMrDialogBModel: DCCHDialogBModel?,
        dcGroupDialogBModel: DCCHDialogBModel?,
        type: String,
        chatId: Int,
        meetingIntId: Int,
        meetingId: String,
        speakerId: String,
        startTime: Long,
        endTime: Long,
        timeZone: String,
        title: String,
        inviteeList: ArrayList<DCLVInviteeModel>,
        productType: Int = 0,
    ) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity, because starting
        // an activity from a non-Activity context without that flag can throw on Android.
        val intent = Intent(context, DCLVStreamingActivity::class.java)
        intent.putExtra("groupDialogBModel", dcGroupDialogBModel)
        intent.putExtra("mrDialogBModel", dcMrDialogBModel)
        intent.putExtra("rtcBModel", rtcBModel)
        intent.putExtra("rtmBModel", rtmBModel)
        intent.putExtra("chatId", chatId)
        intent.putExtra("meetingIntId", meetingIntId)
        intent.putExtra("meetingId", meetingId)
        intent.putExtra("speakerId", speakerId)
        intent.putExtra("type", type)
        // This marker separates a new meeting from the ongoing launch, which sends
        // "onGoingVideoCallFragment" under the same key instead.
        intent.putExtra("fragmentType", "startVideoCallFragment")
        intent.putExtra("startTime", startTime)
        intent.putExtra("endTime", endTime)
        intent.putExtra("timeZone", timeZone)
        intent.putExtra("meetingTitle", title)
        // An ArrayList resolves to the Serializable overload of putExtra, so every
        // DCLVInviteeModel in it must be serializable too.
        intent.putExtra("meetingInviteeList", inviteeList)
        // productType is always written and is 0 when the caller omits it.
        intent.putExtra("productType", productType)
        context.startActivity(intent)
    }

    /**
     * open Live Streaming Ongoing
     */
    internal fun openLiveStreamingOnGoing(
        context: Context,
        rtmBModel: DCLVRTMBModel?,
        rtcBModel: DCLVRTCBModel?,
        dcMrDialogBModel: DCCHDialogBModel?,
        dcGroupDialogBModel: DCCHDialogBModel?,
        chatId: Int,
        type: String,
        speakerId: String,
        meetingIntId: Int,
        meetingId: String,
        isCameraOn: Boolean,
        isMicOn: Boolean,
        inviteeList: ArrayList<DCLVInviteeModel>,
        productType: Int = 0,
        startTime: Long,
        endTime: Long,
        timeZone: String,
        title: String,
    ) {
        // Only code in this module can call this internal function; it carries the same meeting
        // data as openLiveStreamingMeeting plus the camera and mic states.
        val intent = Intent(context, DCLVStreamingActivity::class.java)
        intent.putExtra("groupDialogBModel", dcGroupDialogBModel)
        intent.putExtra("mrDialogBModel", dcMrDialogBModel)
        intent.putExtra("rtcBModel", rtcBModel)
        intent.putExtra("rtmBModel", rtmBModel)
        intent.putExtra("chatId", chatId)
        intent.putExtra("type", type)
        intent.putExtra("speakerId", speakerId)
        intent.putExtra("meetingIntId", meetingIntId)
        intent.putExtra("meetingId", meetingId)
        intent.putExtra("fragmentType", "onGoingVideoCallFragment")
        // Only this launcher sends cameraOn and micOn, and the meeting launcher leaves both keys
        // absent.
        intent.putExtra("cameraOn", isCameraOn)
        intent.putExtra("micOn", isMicOn)
        intent.putExtra("productType", productType)
        intent.putExtra("meetingInviteeList", inviteeList)
        intent.putExtra("startTime", startTime)
        intent.putExtra("endTime", endTime)
        intent.putExtra("timeZone", timeZone)
        intent.putExtra("meetingTitle", title)
        context.startActivity(intent)
    }


    /**
     * Deep-link entry that sets only three extras, so none of the models, the chat id, the times
     * or the invitees reach the activity on this path.
     */
    fun openLiveStreamingScreen(
        context: Context,
        appId: String,
        meetingId: String,
    ) {
        val intent = Intent(context, DCLVStreamingActivity::class.java)
        // meetingId is stored under "deepLinkData" and appId under "deepLinkExtra", not under the
        // "meetingId" key the other launchers use.
        intent.putExtra("deepLinkData", meetingId)
        intent.putExtra("deepLinkExtra", appId)
        // Sends the same fragment marker as openLiveStreamingMeeting.
        intent.putExtra("fragmentType", "startVideoCallFragment")
        context.startActivity(intent)
    }


}
