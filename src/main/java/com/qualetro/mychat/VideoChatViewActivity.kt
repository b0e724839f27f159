/*
 * Joins a fixed Agora RTC channel with local camera and microphone capture turned off, and shows
 * remote users' video in a container. onCreate reads the firstScreen extra and binds the views. It
 * starts the engine only once all three permissions are granted, either at once or later through
 * onRequestPermissionsResult. Engine callbacks post to the UI thread, where setupRemoteVideo adds
 * renderer views tagged with the remote uid and onUserOffline removes them. The call button
 * toggles mCallEnd between leaving and rejoining, and onDestroy leaves the channel if still joined
 * before destroying the engine.
 */
package com.qualetro.mychat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.databinding.ActivityVideoChatViewBinding
import com.qualetro.utilres.ResourceUtils
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

class VideoChatViewActivity : DCBaseActivity() {

    private val TAG = VideoChatViewActivity::class.java.simpleName

    /**
     * One request code is shared by all three permission checks; onRequestPermissionsResult
     * ignores results carrying any other code.
     */
    private val PERMISSION_REQ_ID = 22
    /**
     * The order matters because onCreate and onRequestPermissionsResult read entries 0 to 2 by
     * index.
     */
    private val REQUESTED_PERMISSIONS = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Set from the intent extra in onCreate; it picks which branch of setupRemoteVideo runs.
     */
    private var firstScreen: Boolean = false
    /**
     * Used only off the first screen: the first decoded remote video sets it and is skipped, and
     * later decodes go on to build views.
     */
    var called: Boolean = false
    /**
     * Used only on the first screen: set once a view is built, so later decode events add no more
     * views.
     */
    var firstCalled: Boolean = false

    private var mRtcEngine: RtcEngine? = null

    /**
     * Toggled by onLocalAudioMuteClicked and passed to muteLocalAudioStream.
     */
    private var mMuted: Boolean = false

    // Whether the call has been ended by the user.
    private var mCallEnd: Boolean = false

    // Container for the remote video views
    private var mRemoteContainer: LinearLayout? = null

    // Call button of layout.
    private var mCallBtn: ImageView? = null

    // Mute button of layout.
    private var mMuteBtn: ImageView? = null

    // Switch camera button of layout.
    private var mSwitchCameraBtn: ImageView? = null

    // Remote view of layout.
    private var mRemoteView: SurfaceView? = null
    /**
     * Assigned in onCreate before initUI reads any view from it.
     */
    private lateinit  var binding: ActivityVideoChatViewBinding

    companion object {

        /**
         * The flag travels under the key "firstScreen", which onCreate reads with a default of
         * false.
         */
        fun openActivity(context: Context,firstScreen:Boolean)
        {
            val intent = Intent(context, VideoChatViewActivity::class.java)
            intent.putExtra("firstScreen",firstScreen)
            context.startActivity(intent)
        }
    }

    /**
     * The engine calls these methods off the UI thread, so each one posts its work through
     * runOnUiThread before touching views.
     */
    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        /**
         * Called when the first remote video frame is decoded; sets up the remote view on the UI thread.
         *
         * @param uid     ID of the user whose video stream is received.
         * @param width   Width (pixels) of the video stream.
         * @param height  Height (pixels) of the video stream.
         * @param elapsed Time delay (ms) reported by the engine.
         */
        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
            runOnUiThread {
                Log.e(
                    TAG,
                    "First remote video decoded, uid: " + uid + "width" + width + "height" + height + "elapsed" + elapsed
                )
                setupRemoteVideo(uid)
            }
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            runOnUiThread {
                Log.e(TAG, "Join channel success, uid: $uid")
            }
        }

        // Removes the view held in mRemoteView whatever uid went offline, because only one view
        // reference is kept.
        override fun onUserOffline(uid: Int, reason: Int) {
            runOnUiThread {
                Log.e(TAG, "User offline, uid: $uid")
                onRemoteUserLeft()
            }
        }

    }

    /**
     * When the given permission is missing, this requests all three, not just that one. It returns
     * false so the && chain in onCreate stops at the first missing permission.
     */
    private fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, requestCode)
            return false
        }

        return true
    }

    /**
     * Views are torn down before leaving the channel; removeLocalVideo has an empty body.
     */
    private fun endCall() {
        Log.e(TAG, "start call")
        removeLocalVideo()
        removeRemoteVideo()
        leaveChannel()
    }

    /**
     * The engine must exist first, because the later steps call through mRtcEngine and do nothing
     * while it is null.
     */
    private fun initEngineAndJoinChannel() {
        initializeEngine()
        setupVideoConfig()
        setupLocalVideo()
        joinChannel()
    }

    private fun initUI() {
        mRemoteContainer = binding.remoteVideoViewContainer
        mCallBtn = binding.btnCall
        mMuteBtn = binding.btnMute
        mSwitchCameraBtn = binding.btnSwitchCamera

        showSampleLogs()
    }

    /**
     * A failure in create is logged and rethrown as a RuntimeException, so the activity never goes
     * on with a null engine.
     */
    private fun initializeEngine() {
        try {
            mRtcEngine = RtcEngine.create(baseContext, ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity, R.string.agora_app_id), mRtcEventHandler)
        } catch (e: Exception) {
            Log.e(TAG, Log.getStackTraceString(e))

            throw RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e))
        }

    }

    private fun joinChannel() {
        Log.e(TAG, "join channel")

        var token: String? = ResourceUtils.getResourceString(ApplicationLifecycleManager.mActivity, R.string.agora_app_token)
        // An empty token, or one still holding the placeholder text, becomes null, and the join is
        // made without a token.
        if (TextUtils.isEmpty(token) || TextUtils.equals(token, "#YOUR ACCESS TOKEN#")) {
            token = null
        }
        Log.e(TAG, "join channel token set: ${token != null}")

        // Joins channel "testing" with uid 0, which leaves the engine to assign this user's uid.
        mRtcEngine?.joinChannel(token, "testing", "Extra Optional Data", 0)
    }

    private fun leaveChannel() {
        mRtcEngine?.leaveChannel()
    }

    private fun onRemoteUserLeft() {
        removeRemoteVideo()
    }

    private fun removeLocalVideo() {
    }

    /**
     * Cleared whether or not a view existed, so the next decode can create a fresh one.
     */
    private fun removeRemoteVideo() {
        if (mRemoteView != null) {
            mRemoteContainer?.removeView(mRemoteView!!)
        }
        mRemoteView = null
    }

    private fun setupLocalVideo() {
        Log.e(TAG,"setupLocalVideo called")
    }

    /**
     * On the first screen, only the first decoded stream gets a view. Elsewhere, for decodes of
     * uid 5 then 7: the decode for 5 only sets called, 7 gets a view, and a repeat decode for 7
     * finds its tagged child and returns.
     */
    private fun setupRemoteVideo(uid: Int) {
        if(firstScreen) {
            Log.e(TAG,"setupRemoteVideo called" + firstCalled)
            if(firstCalled)
                return
            var existing: View? = null

            var i = 0
            // Relies on initUI having set the container before the engine can deliver decode
            // events.
            val j = mRemoteContainer?.childCount!!
            while (i < j) {
                val v = mRemoteContainer?.getChildAt(i)
                // Matches the uid stored in each view's tag when the view was built.
                if (v?.tag is Int && v.tag as Int == uid) {
                    existing = v
                }
                i++
            }

            existing?.let {
                return
            }

            val view = RtcEngine.CreateRendererView(baseContext)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mRemoteContainer?.addView(view)
            // FIT mode scales the remote frame to fit inside the view and keeps its aspect ratio.
            mRtcEngine?.setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_FIT, uid))
            // The tag is what the duplicate scan above compares against on later decodes.
            view.tag = uid
            mRemoteView = view
            // After this, every later decode on the first screen returns early, even for a
            // different uid.
            firstCalled = true
        }
        else
        {
            // The first decoded remote video is skipped on this screen
            Log.e(TAG,"setupRemoteVideo called" + called)
            // This first return consumes the flag, so the skip happens once per activity instance.
            if(!called) {
                called = true
                return
            }

            var existing: View? = null

            var i = 0
            val j = mRemoteContainer?.childCount!!
            while (i < j) {
                val v = mRemoteContainer?.getChildAt(i)
                if (v?.tag is Int && v.tag as Int == uid) {
                    existing = v
                }
                i++
            }

            existing?.let {
                return
            }

            val view = RtcEngine.CreateRendererView(baseContext)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mRemoteContainer?.addView(view)
            mRtcEngine?.setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_FIT, uid))
            view.tag = uid
            // Only the latest view is held here, so removeRemoteVideo detaches that one alone.
            mRemoteView = view
        }
    }

    private fun setupVideoConfig() {

        // Enable video, but disable local video and audio capture.
        mRtcEngine?.enableVideo()
        // With capture off for video and audio, the local side sends no media.
        mRtcEngine?.enableLocalVideo(false)
        mRtcEngine?.enableLocalAudio(false)

        // 640x360 at 15 fps, with adaptive orientation.
        mRtcEngine?.setVideoEncoderConfiguration(VideoEncoderConfiguration(
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE))

    }

    /**
     * The call button is not part of this, so it stays visible after a call ends.
     */
    private fun showButtons(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        mMuteBtn?.visibility = visibility
        mSwitchCameraBtn?.visibility = visibility
    }

    private fun showLongToast(msg: String) {
        runOnUiThread { Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show() }
    }

    private fun showSampleLogs() {
        Log.e(TAG,"Welcome to Agora 1v1 video call")
    }

    /**
     * Rejoins with the existing engine; it does not run initializeEngine or setupVideoConfig
     * again.
     */
    private fun startCall() {
        Log.e(TAG, "start call")
        setupLocalVideo()
        joinChannel()
    }

    /*Event*/
    fun onCallClicked(view: View) {
        Log.e(TAG, "onCallClicked")
        // mCallEnd true means the channel was left, so a click rejoins. Both branches set the same
        // icon.
        if (mCallEnd) {
            startCall()
            mCallEnd = false
            mCallBtn?.setImageResource(R.drawable.ic_no_comments)

        } else {
            endCall()
            mCallEnd = true
            mCallBtn?.setImageResource(R.drawable.ic_no_comments)
        }

        // Mute and switch-camera buttons show only while in a call.
        showButtons(!mCallEnd)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoChatViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        firstScreen = intent.getBooleanExtra("firstScreen",false)
        Log.e(TAG,"firstScreen called" + firstScreen)
        initUI()

        // Request missing permissions; the engine starts only when all are granted
        if (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID) &&
            checkSelfPermission(REQUESTED_PERMISSIONS[1], PERMISSION_REQ_ID) &&
            checkSelfPermission(REQUESTED_PERMISSIONS[2], PERMISSION_REQ_ID)) {
            initEngineAndJoinChannel()
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Skips leaving when the button has already left the channel; destroy then releases the
        // engine in both cases.
        if (!mCallEnd) {
            leaveChannel()
        }
        RtcEngine.destroy()

    }


    fun onLocalAudioMuteClicked(view: View) {
        mMuted = !mMuted
        mRtcEngine?.muteLocalAudioStream(mMuted)
        mMuteBtn?.setImageResource(R.drawable.ic_mute)
    }

    /**
     * Needs at least three results, all granted. For example, a denied camera makes
     * grantResults[1] fail, so a toast shows and the activity finishes.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQ_ID) {
            if (grantResults.size >= REQUESTED_PERMISSIONS.size &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                initEngineAndJoinChannel()
                return
            }
            showLongToast("Need permissions " + Manifest.permission.RECORD_AUDIO + "/" + Manifest.permission.CAMERA + "/" + Manifest.permission.WRITE_EXTERNAL_STORAGE)
            finish()
        }
    }

    /**
     * Calls switchCamera on the engine, if one exists, even though local video capture is off.
     */
    fun onSwitchCameraClicked(view: View) {
        mRtcEngine?.switchCamera()
    }
}
