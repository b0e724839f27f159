/*
 * Hosts a live meeting or video call screen: every fragment is placed in one frame layout,
 * registered with DCFragmentTransaction under the ACTIVITY_LIVE_STREAMING key. initFragments
 * copies the meeting data from the launching Intent into fields, then adds either the
 * start-video-call fragment or the main streaming fragment. Before adding the main streaming
 * fragment, it clears the shared DCLVUtil and DCLVAgoraRepo state. Back presses go to the
 * fragments, newest first. When the app comes back from the background, onPause or a global
 * listener sets isToRefreshOnResume, and onResume then calls appBackgroundListener, which rebuilds
 * the start-video-call fragment from the stored fields. finish and onDestroy unregister the frame
 * and clear the global listeners this activity set.
 */
package com.app.agorautil.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.app.agorautil.DCLVStreamingActivityCallbacks
import com.app.agorautil.DCLVStreamingManager
import com.app.agorautil.DCLVUtil
import com.app.agorautil.DCSingleInitializationUtil
import com.app.agorautil.R
import com.app.agorautil.bmodel.DCLVInviteeModel
import com.app.agorautil.bmodel.DCLVRTCBModel
import com.app.agorautil.bmodel.DCLVRTMBModel
import com.app.agorautil.constants.DCLVStreamingConstant
import com.app.agorautil.fragments.DCLVStreamingMainFragment
import com.app.agorautil.fragments.DCLVStreamingStartVideoCallFragment
import com.app.agorautil.interfaces.OnAppBackgroundListener
import com.app.agorautil.repo.DCLVAgoraRepo
import com.quarero.chat.models.DCCHDialogBModel
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.uicomponent.DCFrameLayout
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCLVStreamingActivity : AppCompatActivity() {
    /**
     * Elapsed-realtime stamp in milliseconds used only by disableButtonTwoSecs; it starts at 0, so
     * the first call after boot plus two seconds is always accepted.
     */
    var mLastClickTime: Long = 0
    private val TAG by lazy { DCLVStreamingActivity::class.java.simpleName }
    private lateinit var dcFrameLayout: DCFrameLayout
    /**
     * Set by the delayed check in onPause or by appWasInBackgroundListener, and cleared by
     * onRequestPermissionsResult or by onResume's delayed task.
     */
    private var isToRefreshOnResume = false


    //variables
    lateinit var rtmBModel: DCLVRTMBModel
    lateinit var rtcBModel: DCLVRTCBModel
    var mrDialogModel: DCCHDialogBModel? = null
    var groupDialogModel: DCCHDialogBModel? = null
    var meetingId:String = ""
    var speakerId :String = ""
    var type :String = ""
    var fragmentType :String =""
    var meetingIntId = 0
    var chatId = 0
    var timeZone:String = ""
    var startTime:Long = 0
    var endTime :Long = 0
    var meetingTitle :String = ""
    var isCameraOn: Boolean = false
    var isMicOn: Boolean = false
    var productType: Int = 0
    private var arrInviteeModel: ArrayList<DCLVInviteeModel>? = null



    /**
     * Called from onCreate with isAlreadyOpen false and from onNewIntent with true, so each new
     * Intent overwrites every field below before a fragment is added.
     */
    private fun initFragments(intent: Intent?, isAlreadyOpen: Boolean) {
        Log.e(TAG, "initFragments called")

        // The rtmBModel and rtcBModel extras must be present with these types, and the string
        // extras read with "as String" must be present too; a missing one throws here.
        rtmBModel = (intent?.getSerializableExtra("rtmBModel") as? DCLVRTMBModel)!!
        rtcBModel = (intent?.getSerializableExtra("rtcBModel") as? DCLVRTCBModel)!!
        mrDialogModel = (intent?.getSerializableExtra("mrDialogBModel") as? DCCHDialogBModel)
        groupDialogModel = (intent?.getSerializableExtra("groupDialogBModel") as? DCCHDialogBModel)
        chatId = intent?.getIntExtra("chatId", 0) ?: 0
        meetingId = intent?.getStringExtra("meetingId") as String
        speakerId = intent?.getStringExtra("speakerId") as String
        type = intent?.getStringExtra("type") as String
        meetingIntId = intent?.getIntExtra("meetingIntId", 0) ?: 0
        fragmentType = intent?.getStringExtra("fragmentType") as String
        // After this non-null assertion, intent is smart-cast to non-null, which is why the
        // following lines call it without the safe-call operator.
        startTime = intent?.getLongExtra("startTime",0L)!!
        endTime = intent.getLongExtra("endTime",0L)
        timeZone = intent.getStringExtra("timeZone") as String
        meetingTitle = intent.getStringExtra("meetingTitle") as String
        arrInviteeModel = intent?.getParcelableArrayListExtra<DCLVInviteeModel>("meetingInviteeList")
        // Camera and mic default to on when the caller sends no value.
        isCameraOn = intent!!.getBooleanExtra("cameraOn", true)
        isMicOn = intent.getBooleanExtra("micOn", true)
        productType = intent.getIntExtra("productType",0)
       Log.e(TAG,"initFragments called rtmBModel"+rtmBModel.toString())
        Log.e(TAG,"initFragments called rtcBModel"+rtcBModel.toString())
        Log.e(TAG,"initFragments called mrDialogModel"+mrDialogModel.toString())
        Log.e(TAG,"initFragments called groupDialogModel"+groupDialogModel.toString())

        // The parent frame is registered only once per key; finish and onDestroy remove it again.
        if (!DCFragmentTransaction.isParentInitalize(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING)) {
            DCFragmentTransaction.initParentFrameForActivity(
                DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING,
                DCModelFlow(dcFrameLayout, supportFragmentManager)
            )
        }


        /** opens the video call screen directly instead of the default streaming screen */
        if(fragmentType.toString().equals("startVideoCallFragment")){
            // Stored globally, so the most recent call to initFragments wins. It removes the
            // current fragment if there is one, and otherwise falls back to the activity's own
            // onBackPressed.
            DCGlobalDataHolder.backPressListeneLiveStreaming = object : OnBackPressHandleListener {
                override fun onBackPressed() {
                    Log.e(TAG,"registerOnBackPressListner onBackPressed called")
                    if (DCFragmentTransaction.getCurrentFragment(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING) != null) {
                        val dcFragment = DCFragmentTransaction.getCurrentFragment(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING)!!
                        DCFragmentTransaction.removeFragment(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING, dcFragment)
                    } else {
                        onBackpressWork()
                    }
                }
            }

            // The result is ignored; when two seconds have passed, the call only refreshes
            // mLastClickTime.
            disableButtonTwoSecs()
            val dcLVStreamingStartVideoCallFragment = DCLVStreamingStartVideoCallFragment.newInstance(rtmBModel, rtcBModel,
                    mrDialogModel,
                groupDialogModel,type!!,chatId,meetingIntId,meetingId!!,speakerId!!,startTime,endTime,timeZone,meetingTitle,arrInviteeModel,productType)

            DCFragmentTransaction.add(
                DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING,
                dcLVStreamingStartVideoCallFragment,
                isAlreadyOpen, dcLVStreamingStartVideoCallFragment.arguments
            )
        }
        else{
            // A new streaming session starts from empty speaker, presentation, listener and engine
            // lists, so nothing from a previous meeting leaks into it. Any string other than
            // "startVideoCallFragment", including an empty one, lands in this branch.
            DCLVUtil.speakerList.clear()
            DCLVUtil.presentationList.clear()
            // postValue delivers the null on the main thread later, after this method has
            // returned.
            DCLVUtil.presentationMutableLiveData.postValue(null)
            DCLVUtil.onLiveStreamingListener?.streamListUpdate()
            DCLVUtil.onActiveOrVideoStateChange.clear()
            DCLVUtil.onAudioStateChange.clear()
            DCLVUtil.recordingUserId = ""
            DCLVUtil.onRecordingStateChange.clear()
            DCLVUtil.recordingUserId = ""
            DCLVAgoraRepo.arrRTMEngineList.clear()
            DCLVAgoraRepo.arrRtcEngineList.clear()
            val dcLVStreamingMainFragment = DCLVStreamingMainFragment
                .newInstance(rtmBModel, rtcBModel, mrDialogModel, groupDialogModel,chatId,
                    type!!,meetingIntId, meetingId!!,isCameraOn, isMicOn,arrInviteeModel,productType,speakerId.toString(),startTime,endTime,timeZone!!,meetingTitle!!)

            DCFragmentTransaction.add(
                DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING,
                dcLVStreamingMainFragment,
                isAlreadyOpen, dcLVStreamingMainFragment.arguments
            )
        }


    }

    private fun onBackpressWork() {
        onBackPressed()
    }
    /**
     * Returns true while less than 2000 ms have passed since the last accepted stamp; otherwise it
     * records the current time and returns false. Example: with a stamp at 10,000, a call at
     * 11,500 gives 1,500 < 2000, so it returns true and leaves the stamp unchanged; a call at
     * 12,100 returns false and stores 12,100.
     */
    fun disableButtonTwoSecs(): Boolean {
        return if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            true
        } else {
            mLastClickTime = SystemClock.elapsedRealtime()
            false
        }
    }

    /**
     * Removes the frame and the background hook before super.finish, so a later background event
     * no longer rebuilds fragments in this activity.
     */
    override fun finish() {
        // Destroy the parent frame
        DCFragmentTransaction.removeParentFrame(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING)

        (DCSingleInitializationUtil.appBackgroundListener) = null

        super.finish()
    }
    /**
     * Walks the fragments from last to first. If a DCFragment returns false, the walk stops. If it
     * returns true and the stack can still go back, the stack is popped once and the walk stops.
     * Otherwise the walk goes on to earlier fragments, and when none stops it, the default back
     * handling runs.
     */
    override fun onBackPressed() {
        val fragments =
            DCFragmentTransaction.getFragmentManager(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING)?.fragments
        if (fragments != null) {
            for (i in fragments.indices.reversed()) {
                if (fragments[i] is DCFragment) {
                    val dcFragment = fragments[i] as DCFragment
                    val isBackPressConsume = dcFragment.onBackPressed()
                    if (!isBackPressConsume) {
                        return
                    }
                    if (!DCFragmentTransaction.hasNoMoreBacks(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING)) {
                        DCFragmentTransaction.popUpBackTo(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING, 1)
                        return
                    }
                }
            }
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e(TAG, "onConfigurationChanged called " + newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(TAG, "onCreate called")


        // The layout must provide frameLayout, because initFragments registers it as the parent
        // container.
        setContentView(R.layout.dc_lv_streaming_activity)
        dcFrameLayout = findViewById(R.id.frameLayout)

        /** marks the screen to be refreshed once the app comes back from background */
        DCSingleInitializationUtil.appWasInBackgroundListener = object : OnAppBackgroundListener {
            override fun onAppBackground() {
                DCSingleInitializationUtil.appInBackgroundListener?.onAppBackground()
                isToRefreshOnResume = true
            }
        }

        (DCSingleInitializationUtil.appBackgroundListener) = object : OnAppBackgroundListener {
            override fun onAppBackground() {
                Log.e(TAG, "onAppBackground")
                this@DCLVStreamingActivity.runOnUiThread {
                    if (!DCFragmentTransaction.hasNoMoreBacks(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING)) {
                        DCFragmentTransaction.popUpBackTo(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING, 1)
                    }
                    val dcLVStreamingStartVideoCallFragment = DCLVStreamingStartVideoCallFragment.newInstance(rtmBModel, rtcBModel,
                            mrDialogModel,
                        groupDialogModel,type!!,chatId,meetingIntId,meetingId!!,speakerId!!,startTime,endTime,timeZone,meetingTitle, arrInviteeModel,productType)
                    DCFragmentTransaction.add(
                        DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING,
                        dcLVStreamingStartVideoCallFragment,
                        false, dcLVStreamingStartVideoCallFragment.arguments
                    )
                }

            }
        }

        // Runs after dcFrameLayout is bound and the listeners are set, because initialising the
        // parent frame needs the layout.
        initFragments(intent, false)
        // The observer is tied to this activity's lifecycle. A true value rebuilds the
        // start-video-call fragment only when the stack holds more than the root; a false value
        // does nothing.
        DCLVUtil.permissionBackpressListner.observe(this) {
            if (it) {
                if (!DCFragmentTransaction.hasNoMoreBacks(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING)) {
                    DCFragmentTransaction.popUpBackTo(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING, 1)
                    val dcLVStreamingStartVideoCallFragment = DCLVStreamingStartVideoCallFragment.newInstance(rtmBModel, rtcBModel,
                            mrDialogModel,
                        groupDialogModel,type!!,chatId,meetingIntId,meetingId!!,speakerId!!,startTime,endTime,timeZone,meetingTitle, arrInviteeModel,productType)
                    DCFragmentTransaction.add(
                        DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING,
                        dcLVStreamingStartVideoCallFragment,
                        false, dcLVStreamingStartVideoCallFragment.arguments
                    )
                }
            }


        }


    }

    /**
     * Clears both global listeners and removes the parent frame; finish also removes it, so the
     * frame can be removed twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy called")
        DCSingleInitializationUtil.appBackgroundListener = null
        DCSingleInitializationUtil.appWasInBackgroundListener = null
        DCFragmentTransaction.removeParentFrame(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING)
    }

    /**
     * Reuses this activity for a new launch, and passes true so the fragment transaction knows the
     * screen is already open.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e(TAG, "onNewIntent called")
        initFragments(intent, true)
    }

    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause called")
        // The check runs 100 ms after the pause, reading isAppInForeground as it stands then. When
        // the app is not in the foreground, onMainActivityListener must be set, because its result
        // is asserted non-null.
        Handler(Looper.getMainLooper()).postDelayed({
            if(!DCLVStreamingActivityCallbacks.isAppInForeground) {
                if (!DCLVStreamingManager.onMainActivityListener?.isMainAppVisible()!!) {
                    isToRefreshOnResume = true
                }
            }

        },100)


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A permission dialog can pause the activity and set the refresh flag; clearing it here
        // keeps onResume from rebuilding the call screen after a permission prompt.
        isToRefreshOnResume = false
        // Only the current fragment receives the result; fragments lower in the stack do not.
        DCFragmentTransaction.getCurrentFragment(DCLVStreamingConstant.ACTIVITY_LIVE_STREAMING)
            ?.onRequestPermissionsResult(requestCode,permissions,grantResults)
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume called isToRefreshOnResume $isToRefreshOnResume")
        if (isToRefreshOnResume) {
            // The flag is cleared inside the 400 ms delayed task. If the activity has been
            // destroyed by then, appBackgroundListener is null and nothing is rebuilt.
            Handler(Looper.getMainLooper()).postDelayed({
                isToRefreshOnResume = false
                DCSingleInitializationUtil.appBackgroundListener?.onAppBackground()
            }, 400)
        }
    }

    override fun onStart() {
        super.onStart()
        Log.e(TAG, "onStart called")
    }

    override fun onStop() {
        super.onStop()
        Log.e(TAG, "onStop called")
    }
}
