/*
 * Shows the preview screen before joining a streamed video call. It reads meeting and chat data
 * from its arguments and passes it to a view model. It then redraws the mic and camera buttons and
 * the local camera preview whenever the view model calls back through an OnStartVideoCallListener.
 * Lifecycle events (resume, pause, destroy, permission results) are forwarded to the view model,
 * and onPause also resets shared static state in DCLVUtil and RGLVConstants. Create it through
 * newInstance, because onViewCreated force-unwraps several arguments and throws if they are
 * absent.
 */
package com.app.agorautil.fragments

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.app.agorautil.DCLVAgoraManger
import com.app.agorautil.DCLVStreamingManager
import com.app.agorautil.DCLVUtil
import com.app.agorautil.R
import com.app.agorautil.bmodel.DCLVInviteeModel
import com.app.agorautil.bmodel.DCLVRTCBModel
import com.app.agorautil.bmodel.DCLVRTMBModel
import com.app.agorautil.databinding.DcLvStreamingStartVideoCallFragmentBinding
import com.app.agorautil.galaxy.RGColorConstants
import com.app.agorautil.galaxy.RGLVConstants
import com.app.agorautil.interfaces.OnStartVideoCallListener
import com.app.agorautil.viewmodels.DCLVStreamingStartVideoCallPVM
import com.app.agorautil.viewmodels.DCLVStreamingStartVideoCallVM
import com.quarero.chat.models.DCCHDialogBModel

class DCLVStreamingStartVideoCallFragment : Fragment() {

    /**
     * true gives the transparent ellipse with the mic-on icon, and false gives the
     * ic_ellipse_dc1313 ellipse with the mic-off icon. It reads binding, so it only works after
     * onCreateView has run.
     */
    private fun updateMic(micState: Boolean) {
        if (micState) {
            binding.micImageButton.apply {
                setBackgroundResource(R.drawable.ic_ellipse_transparent)
                setImageResource(R.drawable.ic_mic_on_v1_5)
            }
        } else {
            binding.micImageButton.apply {
                setBackgroundResource(R.drawable.ic_ellipse_dc1313)
                setImageResource(R.drawable.ic_mic_off_v1_5)
            }
        }
    }

    /**
     * Same pattern as updateMic, applied to the video button: true means camera on, false means
     * camera off.
     */
    private fun updateVideoIcon(videoState: Boolean) {
        if (videoState) {
            binding.videoImageButton.apply {
                setBackgroundResource(R.drawable.ic_ellipse_transparent)
                setImageResource(R.drawable.ic_video_on_v1_5)
            }
        } else {
            binding.videoImageButton.apply {
                setBackgroundResource(R.drawable.ic_ellipse_dc1313)
                setImageResource(R.drawable.ic_video_off_v1_5)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the host activity to portrait as soon as the fragment is created.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The fragment instance survives configuration changes, so fields such as meetingIntId
        // persist, but views are still recreated and onCreateView rebinds them each time.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_lv_streaming_start_video_call_fragment, container, false
        )
        // The provider is scoped to this fragment and returns a DCLVStreamingStartVideoCallVM.
        // That class must be assignable to the declared DCLVStreamingStartVideoCallPVM field type.
        viewModel = ViewModelProviders.of(this)
            .get(DCLVStreamingStartVideoCallVM::class.java)
        Log.e(TAG, "onCreateView called" + this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy called")
        // The view model's cleanup runs after the fragment's own onDestroy.
        viewModel.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Detaches the local preview that setUpPreview placed in this container.
        binding.videoFrameLayout.removeAllViews()
        DCLVStreamingManager.onAnalyticListener?.callStagingDetailVisitPause(meetingIntId)
        // These DCLVUtil collections, listeners and flags are shared statics, so they are emptied
        // here to stop them carrying over into the next screen.
        DCLVUtil.speakerList.clear()
        DCLVUtil.presentationList.clear()
        // postValue delivers null to observers asynchronously on the main thread, not immediately.
        DCLVUtil.presentationMutableLiveData.postValue(null)
        DCLVUtil.onActiveOrVideoStateChange.clear()
        DCLVUtil.onAudioStateChange.clear()
        DCLVUtil.recordingUserId = ""
        DCLVUtil.onRecordingStateChange.clear()
        DCLVUtil.recordingUserId = ""
        // Resets the global landscape UI flags to their portrait defaults.
        RGLVConstants.isLandscapeModeUI = false
        RGLVConstants.isLandscapeModeUIViewPagerOpen = false
        RGLVConstants.isLandscapeModeUIUserListSelected = false
        DCLVUtil.pendingTask = null
        // The view model is paused only after the shared state has been cleared.
        viewModel.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result unchanged, with the array viewed as Array<String>.
        viewModel.onRequestPermissionsResult(requestCode, permissions as Array<String>, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The view model resumes first, then the analytics resume event is sent with the
        // meetingIntId stored in onViewCreated.
        viewModel.onResume()
        DCLVStreamingManager.onAnalyticListener?.callStagingDetailVisitResume(meetingIntId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e(TAG, "onViewCreated called" + this)
        // Quarero builds hide the meeting detail header, date, title and separators; INVISIBLE
        // keeps their space in the layout.
        if (RGLVConstants.isQuarero) {
            binding.seperator.visibility = View.INVISIBLE
            binding.meetingDetailHeading.visibility = View.INVISIBLE
            binding.meetingDateTime.visibility = View.INVISIBLE
            binding.meetingTitle.visibility = View.INVISIBLE
            binding.btnSeperator.visibility = View.INVISIBLE
        }
        // as? yields null when a key is missing or holds a different type, so each model reaches
        // initData possibly null.
        val rtmBModel: DCLVRTMBModel? =
            arguments?.getSerializable("rtmBModel") as? DCLVRTMBModel
        val rtcBModel: DCLVRTCBModel? =
            arguments?.getSerializable("rtcBModel") as? DCLVRTCBModel
        val mrBModel: DCCHDialogBModel? =
            arguments?.getSerializable("mrDialogBModel") as? DCCHDialogBModel
        val groupBModel: DCCHDialogBModel? =
            arguments?.getSerializable("groupDialogBModel") as? DCCHDialogBModel
        // These !! unwraps throw if arguments is null. For the string keys they also throw when
        // the key is missing or its value is null.
        val chatId = arguments?.getInt("chatId")!!
        val type = arguments?.getString("type")!!
        val meetingId = arguments?.getString("meetingId")!!
        val speakerId = arguments?.getString("speakerId")!!
        meetingIntId = arguments?.getInt("meetingIntId")!!
        // Bundle.getLong returns 0 for a missing or null entry, so newInstance(startTime = null)
        // arrives here as 0L rather than null.
        val startTime: Long? =
            arguments?.getLong("startTime")
        val endTime: Long? =
            arguments?.getLong("endTime")
        val timeZone: String? =
            arguments?.getString("timeZone")
        val meetingTitle: String? =
            arguments?.getString("meetingTitle")
        // A missing list gives null, and the initData call below replaces it with an empty
        // ArrayList.
        val meetingInviteeList = arguments?.getParcelableArrayList<DCLVInviteeModel>(
            "meetingInviteeList"
        )
        // Like the longs, a null productType stored by newInstance is read back as 0.
        val productType = arguments?.getInt(
            "productType"
        )
        // Both buttons start in the on state until the view model reports otherwise.
        updateMic(true)
        updateVideoIcon(true)
        binding.tvJoinedUsers.setTextColor(RGColorConstants.color_primary)
        // The anonymous listener is how the view model pushes mic, camera and preview changes back
        // into this fragment's views.
        viewModel.initData(
            rtmBModel,
            rtcBModel,
            mrBModel,
            groupBModel,
            type,
            chatId,
            meetingIntId,
            meetingId,
            speakerId,
            startTime,
            endTime,
            timeZone,
            meetingTitle,
            meetingInviteeList ?: ArrayList(),
            productType,
            object : OnStartVideoCallListener {
                override fun micUpdate(isEnable: Boolean) {
                    updateMic(isEnable)
                }

                // The view model may call this off the main thread, so the preview is posted to
                // the UI thread. If the activity or manager is null, no preview is set up.
                override fun setUpPreview(dcLVAgoraManger: DCLVAgoraManger?, appId: String?) {
                    Log.e(TAG, "setUpPreview called")
                    activity?.runOnUiThread {
                        dcLVAgoraManger?.setUpLocalVideo(
                            appId,
                            binding.videoFrameLayout
                        )
                    }
                }

                // Enabled camera makes the profile layout fully transparent, and it keeps its
                // space in the layout. Disabled camera makes it opaque and redraws the current
                // user's profile with userName before the button icon updates.
                override fun videoCameraUpdate(isEnable: Boolean, userName: String?) {
                    if (isEnable) {
                        binding.profileImageLayout.alpha = 0f
                    } else {
                        binding.profileImageLayout.alpha = 1f
                        binding.profileImage.processView(
                            RGLVConstants.currentUserProfile, userName, null, null,
                            5, 1
                        )
                    }
                    updateVideoIcon(isEnable)
                }
            }
        )
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. That
        // matters here because the retained fragment outlives its views. Each emission
        // re-registers the view model on stateLayout and then applies the new state.
        viewModel.getState().observe(viewLifecycleOwner, Observer {
            binding.stateLayout.registerViewModel(viewModel)
            binding.stateLayout.setViewState(it?.state, viewModel)
        })
        // Assigned after initData, so layout binding expressions see an initialised view model.
        binding.viewModel = viewModel
    }

    companion object {
        private val TAG = DCLVStreamingStartVideoCallFragment::class.java.simpleName
        /**
         * Every value is stored with putSerializable under the keys read back in onViewCreated, so
         * renaming a key here requires the same change there. productType defaults to 0 when
         * omitted.
         */
        fun newInstance(
            rtmBModel: DCLVRTMBModel?,
            rtcBModel: DCLVRTCBModel?,
            dcMrDialogBModel: DCCHDialogBModel?,
            dcGroupDialogBModel: DCCHDialogBModel?,
            type: String,
            chatId: Int,
            meetingIntId: Int,
            meetingId: String,
            speakerId: String,
            startTime: Long?,
            endTime: Long?,
            timeZone: String?,
            meetingTitle: String?,
            inviteeList: ArrayList<DCLVInviteeModel>?,
            productType: Int? = 0
        ): DCLVStreamingStartVideoCallFragment {
            val fragment = DCLVStreamingStartVideoCallFragment()
            val bundle = Bundle()
            bundle.putSerializable("rtmBModel", rtmBModel)
            bundle.putSerializable("rtcBModel", rtcBModel)
            bundle.putSerializable("mrDialogBModel", dcMrDialogBModel)
            bundle.putSerializable("groupDialogBModel", dcGroupDialogBModel)
            bundle.putSerializable("type", type)
            bundle.putSerializable("chatId", chatId)
            bundle.putSerializable("meetingId", meetingId)
            bundle.putSerializable("speakerId", speakerId)
            bundle.putSerializable("meetingIntId", meetingIntId)
            bundle.putSerializable("startTime", startTime)
            bundle.putSerializable("endTime", endTime)
            bundle.putSerializable("timeZone", timeZone)
            bundle.putSerializable("meetingTitle", meetingTitle)
            bundle.putSerializable("meetingInviteeList", inviteeList)
            bundle.putSerializable("productType", productType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView and used by every lifecycle callback after it.
     */
    private lateinit var viewModel: DCLVStreamingStartVideoCallPVM
    /**
     * Public and lateinit, so reading it before onCreateView or after the view is recreated hits a
     * new or uninitialised binding.
     */
    lateinit var binding: DcLvStreamingStartVideoCallFragmentBinding
    /**
     * Set in onAttach to the attaching context.
     */
    private var mContext: Context? = null
    /**
     * Stays 0 until onViewCreated reads it from arguments. onResume runs after that, so its
     * analytics call sees the real id.
     */
    var meetingIntId: Int = 0
}
