/*
 * Runs the live-stream meeting screen: a video area with call controls above a tabbed ViewPager.
 * newInstance stores the meeting data twice, in companion fields and in the argument Bundle, and
 * onViewCreated reads it back. onViewCreated builds the pager adapter and passes the data to
 * DCLVStreamingMainFragmentVM.initData together with an OnLiveStreamingListener. The view model
 * then drives the UI through that listener: it swaps streams, toggles icons and switches between
 * portrait and full-screen landscape layouts. Tab events, chat callbacks and layout code share
 * currentSelectedTabPosition and global flags in RGLVConstants and DCCTConstants, so the order of
 * these events affects badges and layout.
 */
package com.app.agorautil.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.app.agorautil.DCLVAgoraManger
import com.app.agorautil.DCLVStreamingActivityCallbacks
import com.app.agorautil.DCLVStreamingManager
import com.app.agorautil.DCLVUtil
import com.app.agorautil.DCSingleInitializationUtil
import com.app.agorautil.R
import com.app.agorautil.adapter.DCLVRGPagerAdapter
import com.app.agorautil.bmodel.DCLVAgoraVideoBModel
import com.app.agorautil.bmodel.DCLVInviteeModel
import com.app.agorautil.bmodel.DCLVRTCBModel
import com.app.agorautil.bmodel.DCLVRTMBModel
import com.app.agorautil.databinding.DcLvStreamingRgMainFragmentBinding
import com.app.agorautil.fragments.DCLVStreamingMainBottomsheetFragment.ItemClickListener
import com.app.agorautil.galaxy.RGLVConstants
import com.app.agorautil.interfaces.OnAppBackgroundListener
import com.app.agorautil.interfaces.OnCrossIconClick
import com.app.agorautil.interfaces.OnLiveStreamingListener
import com.app.agorautil.viewmodels.DCLVStreamingMainFragmentPVM
import com.app.agorautil.viewmodels.DCLVStreamingMainFragmentVM
import com.quarero.chat.DCCTUtils
import com.quarero.chat.constants.DCCTConstants
import com.quarero.chat.interfaces.OnGroupMessageReceiveListener
import com.quarero.chat.models.DCCHDialogBModel
import com.google.android.material.tabs.TabLayout

import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCPicUtil

/**
 * Also acts as the bottom sheet's ItemClickListener, so choices made in the more-options sheet
 * come back through onItemClick.
 */
class DCLVStreamingMainFragment : DCFragment(), ItemClickListener {

    /**
     * Set only through initData; no other code here reads it.
     */
    private var meetingId: String? = ""
    /**
     * Tab logo taken from the MR dialog model in onViewCreated; it feeds createTabItemView and may
     * stay null.
     */
    private var chatImageUrl: String? = ""

    /**
     * Scoped to this fragment through ViewModelProviders in onCreateView, so every method called
     * before then sees null and its ?. calls do nothing.
     */
    private var viewModel: DCLVStreamingMainFragmentVM? = null
    private lateinit var binding: DcLvStreamingRgMainFragmentBinding
    private  lateinit var dcLVPagerAdapter: DCLVRGPagerAdapter
    /**
     * Captured in onAttach and used to build views (stream FrameLayout, tab ImageView) and the
     * pager adapter.
     */
    private lateinit var mContext: Context
    /**
     * Assigned to this fragment in onCreateView.
     */
    lateinit var mMoreOptionClickListener: ItemClickListener
    /**
     * Width in pixels of the side panel in landscape, computed in onViewCreated as half of
     * DCLVUtil.getScreenHeight(); for a height of 1080 it is (1080 * 0.5).toInt() = 540.
     */
    private var tabWidthInLandscape = 0
    /**
     * Index of the tab the user is on, or -1 after entering full screen or toggling controllers.
     * The chat listener compares it with 1 to decide whether to raise the badge count or reset it.
     */
    private var currentSelectedTabPosition = 0
    /**
     * Custom image tab view, created once in onViewCreated and then reused when the view is
     * rebuilt.
     */
    private var imageTab: View?=null
    /**
     * Starts at -1 and is replaced by the Bundle value in onViewCreated. It becomes null if that
     * value is missing, which makes the later !! uses throw. The analytics calls in onPause and
     * onResume send its current value.
     */
    var meetingIntId: Int? = -1
    /**
     * Colour resource ids from R.color.
     */
    val selectedTabColor = R.color.color_primary_black
    val unSelectedTabColor = R.color.color_primary_white

    private var appId: String? = ""
    /**
     * Kept so onDestroy can tell whether the global listener it registered has since been
     * replaced.
     */
    private var appBackgroundListener: OnAppBackgroundListener? = null
    private var groupMessageListener: OnGroupMessageReceiveListener? = null



    /**
     * Process-wide copies of the newInstance arguments, shared by every instance. A later
     * newInstance call overwrites them for any fragment that still reads them.
     */
    companion object {
        private val TAG = DCLVStreamingMainFragment::class.java.simpleName

        lateinit var mrtmBModel: DCLVRTMBModel
        lateinit var mrtcBModel: DCLVRTCBModel
        var mdcMrDialogBModel: DCCHDialogBModel? = null
        var mdcGroupDialogBModel: DCCHDialogBModel? = null
        var mmeetingIntId: Int = -1
        var mmeetingId: String = ""
        var mspeakerId: String = ""
        var misCameraOn = false
        var misMicOn = false
        lateinit var minviteeList: ArrayList<DCLVInviteeModel>
        /**
         * The values from here to mmeetingTitle are copied into the view model at the end of
         * onViewCreated. The time, zone and title values exist only in these companion fields and
         * never go into the Bundle.
         */
        var mproductType = -1
        var mstartTime = 0L
        var mendTime = 0L
        var mtimeZone = ""
        var mmeetingTitle = ""



        /**
         * The !! on rtmBModel, rtcBModel, isCameraOn, isMicOn, inviteeList and productType throws
         * before any fragment is built if a caller passes null. productType defaults to 0, but an
         * explicit null still throws.
         */
        fun newInstance(rtmBModel: DCLVRTMBModel?,
                        rtcBModel: DCLVRTCBModel?,
                        dcMrDialogBModel: DCCHDialogBModel?,
                        dcGroupDialogBModel: DCCHDialogBModel?,
                        chatId: Int,
                        type: String,
                        meetingIntId:Int,
                        meetingId: String,
                        isCameraOn: Boolean?,
                        isMicOn: Boolean?,
                        inviteeList: ArrayList<DCLVInviteeModel>?,
                        productType: Int? = 0,
                        speakerId:String="",
                        startTime: Long = 0L,
                        endTime: Long = 0L,
                        timeZone: String = "",
                        meetingTitle: String = ""
        ): DCLVStreamingMainFragment {
            mrtmBModel = rtmBModel!!
            mrtcBModel = rtcBModel!!
            mdcMrDialogBModel = dcMrDialogBModel
            mdcGroupDialogBModel = dcGroupDialogBModel
            mmeetingIntId = meetingIntId
            mmeetingId = meetingId
            misCameraOn = isCameraOn!!
            misMicOn = isMicOn!!
            minviteeList = inviteeList!!
            mproductType = productType!!
            mspeakerId = speakerId
            mstartTime = startTime
            mendTime = endTime
            mtimeZone = timeZone
            mmeetingTitle=meetingTitle

            // The Bundle copy lets Android restore the arguments after recreation. The companion
            // copy holds only what the latest call passed in.
            val dcGroupChatMainFragment = DCLVStreamingMainFragment()
            val bundle = Bundle()
            bundle.putSerializable("rtmBModel", rtmBModel)
            bundle.putSerializable("rtcBModel", rtcBModel)
            bundle.putSerializable("mrDialogBModel", dcMrDialogBModel)
            bundle.putSerializable("groupDialogBModel", dcGroupDialogBModel)
            // chatId is stored with putSerializable but read with getInt in onViewCreated; an Int
            // boxes to the same Bundle entry either way.
            bundle.putSerializable("chatId", chatId)
            bundle.putSerializable("meetingIntId", meetingIntId)
            bundle.putSerializable("meetingId", meetingId)
            bundle.putSerializable("type", type)
            bundle.putSerializable("cameraOn", isCameraOn)
            bundle.putSerializable("speakerId", speakerId)
            bundle.putSerializable("micOn", isMicOn)
            bundle.putParcelableArrayList("meetingInviteeList", inviteeList)
            bundle.putSerializable("productType", productType)
            dcGroupChatMainFragment.arguments = bundle
            return dcGroupChatMainFragment
        }
    }

    /**
     * Stores the app and meeting ids. Callers may invoke it before the view exists because it
     * touches no views.
     */
    fun initData(appId: String?, meetingId: String?) {
        Log.e(TAG, "initData called")
        this.meetingId = meetingId
        this.appId = appId
    }

    /**
     * Needs binding, so call it only after onCreateView. Sets the presenter label and tints the
     * presenter mic icon.
     */
    fun updateCurrentSpeakerLayout(isAudioEnable: Boolean = false, name: String) {
        binding.presenterNameTextview.text = name
        updatePresentationMicButton(isAudioEnable)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext=context
    }

    private fun addObserver(){
    }

    /**
     * While the view model exists and the app is not flagged as backgrounded, the view model's
     * backButtonClick handles Back. Otherwise the default handling runs and the background flag is
     * cleared. Both paths return false.
     */
    override fun onBackPressed(): Boolean {
        if(viewModel!=null&&viewModel?.isAppInBackground==false){
            viewModel?.backButtonClick()
            return false
        }
        else{
            super.onBackPressed()
            viewModel?.isAppInBackground=false
            return false
        }
    }

    /**
     * Only logs the orientation. The layout changes for rotation are applied in fullScreenMode
     * when it requests the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e(TAG, "onConfigurationChanged called " + newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is the starting layout; fullScreenMode later flips the activity between
        // portrait and landscape.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // retainInstance keeps this object, its view model reference and imageTab across activity
        // recreation.
        retainInstance = true
        // Registers a global callback that closes the session through the view model when the app
        // goes to the background. The same object is kept in appBackgroundListener for the
        // identity check in onDestroy.
        DCSingleInitializationUtil.appInBackgroundListener = object : OnAppBackgroundListener {
            override fun onAppBackground() {
                viewModel?.onFinish()
            }
        }
        appBackgroundListener = DCSingleInitializationUtil.appInBackgroundListener

        // Each incoming group message raises the chat badge unless the chat tab (index 1) is
        // showing; while it shows, the shared count is reset to 0 instead.
        DCCTUtils.groupMessageReceiveListener=object : OnGroupMessageReceiveListener {
            override fun onReceiveMessage() {
                if(currentSelectedTabPosition != 1){
                    updateGroupText(DCCTConstants.groupChatMessageCount)
                }else{
                    DCCTConstants.groupChatMessageCount = 0
                }
            }
        }
        groupMessageListener = DCCTUtils.groupMessageReceiveListener

    }

    /**
     * The arguments read here are only logged. The real setup from the Bundle happens in
     * onViewCreated, after the binding exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_lv_streaming_rg_main_fragment, container, false)
        // Keeps the display awake for as long as the host window has this flag; nothing in this
        // fragment clears it.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel = ViewModelProviders.of(this).get(DCLVStreamingMainFragmentVM::class.java)

        mMoreOptionClickListener = this
        val rtmBModel = arguments?.getSerializable("rtmBModel") as? DCLVRTMBModel
        val rtcBModel = arguments?.getSerializable("rtcBModel") as? DCLVRTCBModel
        val mrDialogModel = arguments?.getSerializable("mrDialogBModel") as? DCCHDialogBModel
        val groupDialogModel = arguments?.getSerializable("groupDialogBModel") as? DCCHDialogBModel
        val cameraOn: Boolean? = arguments?.getSerializable("cameraOn") as? Boolean
        val micOn: Boolean? = arguments?.getSerializable("micOn") as? Boolean


        Log.e(TAG, "onCreateView called rtmBModel" + rtmBModel)
        Log.e(TAG, "onCreateView called rtcBModel" + rtcBModel)
        Log.e(TAG, "onCreateView called mrDialogModel" + mrDialogModel)
        Log.e(TAG, "onCreateView called groupDialogModel" + groupDialogModel)

        // Sets the default control icons: expand icon, mic, video, camera and speaker on, and the
        // red end-call buttons. onViewCreated then overrides mic and video from the arguments.
        updateFullScreenIcon(false)
        binding.moreImageButton.setImageResource(R.drawable.ic_more_v1_5)
        binding.moreImageButtonTop.setImageResource(R.drawable.ic_more_v1_5)
        updateMicIcon(true)
        updateVideoIcon(true)
        updateCameraIcon(true)
        updateSpeakerIcon(true)
        updateCallEndIcon()
        updatePresentationMicButton(true)
        // The isQuarero build hides the more-options buttons and the speaker toggle. Later layout
        // changes keep the more buttons hidden under the same flag.
        if(RGLVConstants.isQuarero){
            binding.moreImageButtonTop.visibility = View.GONE
            binding.moreImageButton.visibility = View.GONE
            binding.speakercButton.visibility = View.GONE
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy called")
        // Clears the global hooks only if they still point at this instance's objects (===), so a
        // newer fragment's listeners stay registered.
        if (DCSingleInitializationUtil.appInBackgroundListener === appBackgroundListener) {
            DCSingleInitializationUtil.appInBackgroundListener = null
        }
        if (DCCTUtils.groupMessageReceiveListener === groupMessageListener) {
            DCCTUtils.groupMessageReceiveListener = null
        }
        viewModel?.onDestroy()
    }

    /**
     * Also calls the view model's onDestroy, so with retainInstance detaching from the activity
     * ends the session just as destruction does.
     */
    override fun onDetach() {
        super.onDetach()
        Log.e(TAG, "onDetach called")
        viewModel?.onDestroy()
    }

    /**
     * Maps bottom-sheet action strings to view-model calls. Leaving and ending the meeting both
     * call cancelCall, and an unknown string does nothing.
     */
    override fun onItemClick(actionType: String) {
        when (actionType) {
            "start_recording" -> {
                viewModel?.startRecording()
            }

            "stop_recording" -> {
                viewModel?.endRecording(false)
            }

            "leave_meeting" -> {
                viewModel?.cancelCall()
            }

            "end_meeting" -> {
                viewModel?.cancelCall()
            }

            "rotate_camera" -> {
                viewModel?.cameraClick()
            }

            "cancel" -> {
                //do nothing
            }
        }
    }


    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause called")
        // The analytics pause and resume calls report meetingIntId, which is -1 until
        // onViewCreated sets it.
        DCLVStreamingManager.onAnalyticListener?.callMainDetailVisitPause(meetingIntId)
        viewModel?.onPause()
    }

    override fun onStop() {
        super.onStop()
        viewModel?.onStop()
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The cast works because the platform passes a plain String array; it only changes the
        // Kotlin type view.
        viewModel?.onRequestPermissionsResult(requestCode, permissions as Array<String>, grantResults)
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume called")
        DCLVStreamingManager.onAnalyticListener?.callMainDetailVisitResume(meetingIntId)
    }


    override fun onStart() {
        super.onStart()
        viewModel?.onStart()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The `as String` casts on meetingId, speakerId and type throw if an entry is missing or
        // the Bundle is null. The other values fall back to null through `as?`.
        val rtmBModel = arguments?.getSerializable("rtmBModel") as? DCLVRTMBModel
        val rtcBModel = arguments?.getSerializable("rtcBModel") as? DCLVRTCBModel
        val dcMrDialogBModel = arguments?.getSerializable("mrDialogBModel") as? DCCHDialogBModel
        val dcGroupDialogBModel = arguments?.getSerializable("groupDialogBModel") as? DCCHDialogBModel
        val chatId = arguments?.getInt("chatId")
        val meetingId = arguments?.getSerializable("meetingId") as String
        val speakerId = arguments?.getSerializable("speakerId") as String
        val type = arguments?.getSerializable("type") as String
        meetingIntId = arguments?.getSerializable("meetingIntId") as? Int
        val cameraOn = arguments?.getSerializable("cameraOn") as? Boolean
        val micOn = arguments?.getSerializable("micOn") as? Boolean
        val meetingInviteeList = arguments?.getParcelableArrayList<DCLVInviteeModel>("meetingInviteeList")
        val productType = arguments?.getSerializable("productType") as? Int
        chatImageUrl = dcMrDialogBModel?.tabLogo
        // Half the screen height, used as the width of the tab panel in the full-screen layouts.
        tabWidthInLandscape = (DCLVUtil.getScreenHeight() * 0.5).toInt()
        viewModel?.meetingId = meetingId

        // With the camera off, shows the profile placeholder (alpha 1) with the current user's
        // name over the video area.
        if(cameraOn==false){
            updateVideoIcon(false)
            binding.profileImageLayout.alpha = 1f
            binding.profileImage.processView("", RGLVConstants.currentUserName, null, null, 5, 1)

        }

        // The presenter row starts with the local user's name, and its mic icon follows the micOn
        // argument.
        if(micOn==false){
            updateCurrentSpeakerLayout(false,RGLVConstants.currentUserName)
            updateMicIcon(false)
        }else{
            updateCurrentSpeakerLayout(true,RGLVConstants.currentUserName)
        }

        // Created only on the first view creation, so a retained instance keeps the same image
        // view.
        if(imageTab==null){
            imageTab = createTabItemView(chatImageUrl)
        }

        Log.e(TAG, "onViewCreated called rtmBModel" + rtmBModel)
        Log.e(TAG, "onViewCreated called rtcBModel" + rtcBModel)
        Log.e(TAG, "onViewCreated called mrDialogModel" + dcMrDialogBModel)
        Log.e(TAG, "onViewCreated called groupDialogModel" + dcGroupDialogBModel)
        Log.e(TAG, "onViewCreated called meetingId" + meetingId)
        Log.e(TAG, "onViewCreated called chatImageUrl" + chatImageUrl)

        // chatId!! and meetingIntId!! throw if either value is missing from the arguments. The
        // anonymous OnCrossIconClick sends the adapter's cross taps to the view model.
        dcLVPagerAdapter = DCLVRGPagerAdapter(
                mContext,
                childFragmentManager,
                dcGroupDialogBModel,
                dcMrDialogBModel,
                chatId!!,
                meetingIntId!!,
                meetingId,
                productType,
                object : OnCrossIconClick {
                    override fun onCrossClick() {
                        viewModel?.onCrossClicked()
                    }
                }
           )

        binding.viewPager.adapter = dcLVPagerAdapter
        // Keeps three pages beside the current one when chat is enabled, otherwise two, so nearby
        // tab fragments are not destroyed while the user swipes.
        binding.viewPager.setOffscreenPageLimit(if(RGLVConstants.enableChatOption)3 else 2)
        // setupWithViewPager rebuilds the tabs from the adapter, so setupTabIcons must run after
        // it or the icons are lost.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupTabIcons()
        // On every state change the state layout is bound to the view model again and then shown
        // in the new state. This uses viewModel!!, which holds because the view model was set in
        // onCreateView.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer {
            binding.stateLayout.registerViewModel(viewModel!!)
            binding.stateLayout.setViewState(it?.state, viewModel!!)
        })
        // From here on the view model calls back into the UI through this listener. Each callback
        // assumes binding is still valid.
        viewModel?.initData(rtmBModel, rtcBModel,
                dcMrDialogBModel,
                dcGroupDialogBModel,
                cameraOn,
                meetingId,
                meetingIntId!!,
                speakerId,
                type,
                micOn,
                meetingInviteeList, object : OnLiveStreamingListener {

            // Hides the placeholder with alpha 0 instead of visibility, so it keeps its place in
            // the layout.
            override fun drawVideoFrame(uid: Int) {
                binding.profileImageLayout.alpha = 0f
            }

            override fun streamUpdated(model: Any) {
                Log.e(TAG, "streamUpdated  called " + model)
                // Only DCLVAgoraVideoBModel updates change the screen. Any other model type is
                // only logged.
                if (model is DCLVAgoraVideoBModel) {
                    DCLVUtil.updateSpeakerListInLandscapeMode()
                    // A View can have only one parent, and addView throws if the stream layout is
                    // still inside another container. It is detached first.
                    if (model.streamLayout?.parent != null) {
                        (model.streamLayout?.parent as ViewGroup).removeView(model.streamLayout)
                    }
                    (model.streamLayout!!.getChildAt(0) as SurfaceView).visibility = View.VISIBLE

                    // Clears the previous stream so the video area shows exactly one stream.
                    binding.videoFrameLayout.removeAllViews()

                    binding.videoFrameLayout.addView(model.streamLayout)
                    // Mic status for the label comes from three places: a presenter's mic from
                    // speakerList, the local user's mic from the view model, and anyone else's
                    // from the model. For a presenter named "Ann" the label reads "Ann is
                    // presenting".
                    if (model.isPresentationLayer) {
                        binding.profileImageLayout.alpha = 0f
                        updateCurrentSpeakerLayout(getMicStatusFromSpeakerList(model.customId), model.userName + " is presenting")
                    } else {
                        if (model.customId == RGLVConstants.currentUserCustomId) {
                            updateCurrentSpeakerLayout(viewModel!!.isLocalUserMicOn, model.userName.toString())
                        } else {
                            updateCurrentSpeakerLayout(model.isAudioOn, model.userName.toString())

                        }
                    }
                }
            }

            // The local preview container is handed to the view model before setUpLocalVideo runs,
            // so the view model holds it before the manager attaches video. It is then added to
            // the video area.
            override fun joinCalled(manger: DCLVAgoraManger?, appId: String?) {
                Log.e(TAG, "joinCalled called")
                val streamLayout = FrameLayout(mContext)
                viewModel?.localFrameLayout = streamLayout
                manger?.setUpLocalVideo(appId, streamLayout)
                viewModel?.addLocalStreamInList(streamLayout)
                Log.e(TAG, "streamLayout:" + streamLayout.hashCode())
                binding.videoFrameLayout.addView(streamLayout)
            }

            @SuppressLint("SourceLockedOrientationActivity")
            override fun fullScreenMode(isFullScreen: Boolean, isControllerShowing: Boolean) {
                Log.e(TAG, "fullScreenMode click ${isFullScreen} isControllerShowing $isControllerShowing")
                // Full screen sets the tab position to -1, so chat messages keep raising the
                // badge. Leaving full screen reads the real tab again, and if it is the chat tab
                // the badge is cleared.
                if (isFullScreen) {
                    currentSelectedTabPosition = -1
                }else{
                    currentSelectedTabPosition = binding.tabLayout.selectedTabPosition
                    if(currentSelectedTabPosition == 1){
                        DCCTConstants.groupChatMessageCount = 0
                        updateGroupText(0)
                    }
                }
                // Switches by the activity's current orientation, not by isFullScreen. Landscape
                // goes back to portrait with a 250dp video strip and the expand icon. Portrait
                // goes to landscape with a full-size video and the shrink icon. Undefined and
                // square orientations change nothing.
                when (DCLVStreamingActivityCallbacks.mActivity.getResources().getConfiguration().orientation) {
                    Configuration.ORIENTATION_UNDEFINED -> {
                    }
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        DCLVStreamingActivityCallbacks.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        val rlp = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        binding.fullScreenImageButton.layoutParams = rlp
                        updateFullScreenIcon(false)
                        val height = DCLVUtil.convertDpToPixel(mContext, 250f)
                        val layoutParams = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                height.toInt())

                        binding.videoParentLayout.layoutParams = layoutParams
                        settingUpViewPagerAndTabLayout(isControllerShowing, isFullScreen)
                    }
                    Configuration.ORIENTATION_PORTRAIT -> {
                        DCLVStreamingActivityCallbacks.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)


                        val layoutParams = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT)

                        binding.videoParentLayout.layoutParams = layoutParams

                        val rlp = RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        binding.fullScreenImageButton.layoutParams = rlp
                        updateFullScreenIcon(true)
                        // The landscape layout passes tabWidthInLandscape as the panel width. The
                        // portrait branch above uses the default width of 0.
                        settingUpViewPagerAndTabLayout(isControllerShowing, isFullScreen, false, tabWidthInLandscape)


                    }
                    Configuration.ORIENTATION_SQUARE -> {
                    }
                }
            }

            // Resets the tab position to -1 in every case. In full screen the whole tab and panel
            // layout is rebuilt; otherwise only the overlay buttons are shown or hidden.
            override fun hideShowControllers(isShow: Boolean, isFullScreen: Boolean, isViewPagerShowingInFullScreen: Boolean) {
                Log.e(TAG, "hideShowControllers isShow ${isShow} isFullScreen ${isFullScreen} isViewPagerShowingInFullScreen $isViewPagerShowingInFullScreen")
                currentSelectedTabPosition = -1
                if (isFullScreen) {

                    settingUpViewPagerAndTabLayout(isShow, isFullScreen, isViewPagerShowingInFullScreen, tabWidthInLandscape)

                } else {
                    if (isShow) {
                        binding.overlayButtonsLayout.visibility = View.VISIBLE
                    } else {
                        binding.overlayButtonsLayout.visibility = View.GONE
                    }

                }

            }

            override fun micUpdate(isEnable: Boolean) {
                Log.e(TAG, "micUpdate isEnable $isEnable")
                // Refreshes the local user's entry in the view model's list before the icon
                // changes.
                viewModel?.updateLocalUserInList(false, false)
                updateMicIcon(isEnable)

            }
            override fun speakerUpdate(isEnable: Boolean) {
                Log.e(TAG, "speakerUpdate isEnable $isEnable")
                updateSpeakerIcon(isEnable)
            }

            override fun videoCameraUpdate(isEnable: Boolean,userName:String?) {
                Log.e(TAG, "videoCameraUpdate isEnable $isEnable->userName:$userName")

                // When the camera turns off while any presentation is listed, the method returns
                // at once and the placeholder keeps its current alpha, so it does not cover the
                // presentation.
                if(isEnable)
                { binding.profileImageLayout.alpha = 0f }else{
                    if (DCLVUtil.presentationList.size>0){
                        return
                    }
                    binding.profileImageLayout.alpha = 1f
                    // Draws the placeholder for userName; userName may be null.
                    binding.profileImage.processView("", userName, null, null, 5, 1)
                }

               }
            // Only changes the button icon. The placeholder is handled separately in
            // videoCameraUpdate.
            override fun videoCameraIconUpdate(isEnable: Boolean,userName:String?) {
                updateVideoIcon(isEnable)
            }
            override fun switchCameraUpdate(isEnable: Boolean) {
                Log.e(TAG, "switchCameraUpdate isEnable $isEnable")
                updateCameraIcon(isEnable)
            }

            override fun peopleCountUpdated(streamCount: Int) {
                updatePeopleText(streamCount)
            }

            // Only the presenter mic icon changes; uid is not used here.
            override fun micStatusActiveSpeaker(isEnable: Boolean, uid: Int) {
                updatePresentationMicButton(isEnable)
            }

        })

        // These values come from the companion, not the Bundle, so they reflect the latest
        // newInstance call. productType!! throws if productType is missing from the arguments.
        viewModel?.mstartTime = mstartTime
        viewModel?.mendTime = mendTime
        viewModel?.mtimeZone = mtimeZone
        viewModel?.mmeetingTitle = mmeetingTitle
        viewModel?.mproductType = productType!!
        // Tab taps update currentSelectedTabPosition, the landscape user-list flags and the pager
        // visibility. tab!! assumes TabLayout always passes a tab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                Log.e(TAG, "onTabReselected called ${tab?.position}")
                currentSelectedTabPosition = tab!!.position
               // Re-tapping the people tab in landscape marks the user list as selected and posts
               // true. postValue delivers on the main thread later, and only the last value posted
               // before delivery reaches observers.
               if(tab?.position==0){
                   if(RGLVConstants.isLandscapeModeUI){
                       RGLVConstants.isLandscapeModeUIUserListSelected=true
                       RGLVConstants.isLandscapeModeUIMutableLiveData.postValue(true)
                   }
                }
                viewModel?.viewPagerShowingUpInFullScreen()
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.e(TAG, "onTabSelected called position ${tab?.position}")
                currentSelectedTabPosition = tab!!.position

                if(tab?.position==0){
                    if(RGLVConstants.isLandscapeModeUI){
                        RGLVConstants.isLandscapeModeUIUserListSelected=true
                        RGLVConstants.isLandscapeModeUIMutableLiveData.postValue(true)
                    }
                }

                // Opening the chat tab resets the shared unread count and clears its badge text.
                if(tab?.position==1){
                    DCCTConstants.groupChatMessageCount = 0
                    updateGroupText(0)
                    RGLVConstants.isLandscapeModeUIUserListSelected=false

                }

                // Index 4 opens no page: the selection jumps back to tab 0 and the controllers are
                // toggled instead. The position recorded above is still 4 until tab 0's own
                // onTabSelected runs.
                if(tab?.position==4){
                    Log.e(TAG, "do nothing")
                    binding.tabLayout.getTabAt(0)?.select()
                    viewModel?.hideShowControllers()

                }else{
                    // Every tab except people clears the landscape user-list flag and refreshes
                    // the landscape speaker list; then the pager is shown.
                    if(tab?.position!=0){
                        RGLVConstants.isLandscapeModeUIUserListSelected=false
                        DCLVUtil.updateSpeakerListInLandscapeMode()
                    }
                    binding.viewPager.visibility=View.VISIBLE
                    viewModel?.viewPagerShowingUpInFullScreen()

                }

            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Log.e(TAG, "onTabUnselected called ${tab?.position}")
                // Leaving any tab other than people while in landscape clears the user-list flag
                // and refreshes the landscape speaker list.
                if(tab?.position!=0){
                    if(RGLVConstants.isLandscapeModeUI){
                        RGLVConstants.isLandscapeModeUIUserListSelected=false
                        DCLVUtil.updateSpeakerListInLandscapeMode()
                    }
                }
            }
        })

        binding.moreImageButton.setOnClickListener {
            showBottomSheetFragment()
        }
        binding.moreImageButtonTop.setOnClickListener {
            showBottomSheetFragment()
        }

        // The top and bottom LiveData only ever show the recording label (on true), and
        // isToShowRecordingText only hides it (on false), so showing and hiding come from separate
        // sources.
        viewModel?.isToShowRecordingTextBottomMutableLiveData?.observe(viewLifecycleOwner, Observer {
            if(it) {
                showRecordingView(it,false)
            }
        })
        viewModel?.isToShowRecordingTextTopMutableLiveData?.observe(viewLifecycleOwner, Observer {
            if(it) {
                showRecordingView(it,true)
            }
        })

        viewModel?.isToShowRecordingText?.observe(viewLifecycleOwner, Observer {
            if(!it) {
                showRecordingView(it,false)
            }
        })
        // Binds the view model to the layout last, after every listener and observer is set.
        binding.setViewModel(viewModel)
    }
    /**
     * Default icons: people on tab 0, chat or info on tab 1 depending on enableChatOption, info on
     * tab 2. Clearing tab 1's custom view removes the image tab that setupTabIconsOpposite may
     * have set.
     */
    private fun setupTabIcons() {
       binding.tabLayout.getTabAt(0)?.setIcon(R.drawable.ic_people_v1_5)
        binding.tabLayout.getTabAt(1)?.setCustomView(null)
        if(RGLVConstants.enableChatOption){
            binding.tabLayout.getTabAt(1)?.setIcon(R.drawable.ic_chat_v1_5)
        }else{
            binding.tabLayout.getTabAt(1)?.setIcon(R.drawable.ic_info_grey_v1_5)
        }
        binding.tabLayout.getTabAt(2)?.setIcon(R.drawable.ic_info_grey_v1_5)
    }

    /**
     * Another arrangement: info first, the logo image on tab 1, chat (or people when chat is off)
     * on tab 2, and people on tab 3. Custom views on tabs 2 and 3 are cleared before their icons
     * are set.
     */
    private fun setupTabIconsOpposite() {
        binding.tabLayout.getTabAt(0)?.setIcon(R.drawable.ic_info_grey_v1_5)
        binding.tabLayout.getTabAt(1)?.setCustomView(imageTab)
        binding.tabLayout.getTabAt(2)?.setCustomView(null)
        binding.tabLayout.getTabAt(3)?.setCustomView(null)
        if(RGLVConstants.enableChatOption){
            binding.tabLayout.getTabAt(2)?.setIcon(R.drawable.ic_chat_v1_5)
        }else{
            binding.tabLayout.getTabAt(2)?.setIcon(R.drawable.ic_people_v1_5)
        }
        binding.tabLayout.getTabAt(3)?.setIcon(R.drawable.ic_people_v1_5)
    }

    /**
     * Tints the icon of the pager's current page black and all others grey. SRC_IN keeps each
     * icon's shape and replaces its colour. The loop runs i from 0 through tabCount and exits
     * through the break.
     */
    private fun setUpIconsInDetailScreen() {

        Log.e(TAG, "setUpIconsInDetailScreen called")
        var i = 0
        val size = binding.tabLayout.tabCount
        while (i <= size) {
            binding.tabLayout.getTabAt(i)
            if (i == binding.viewPager.currentItem) {
                binding.tabLayout.getTabAt(i)?.icon?.setColorFilter(ContextCompat.getColor(this.requireContext(), R.color.color_primary_black), PorterDuff.Mode.SRC_IN)
            } else {
                binding.tabLayout.getTabAt(i)?.icon?.setColorFilter(ContextCompat.getColor(this.requireContext(), R.color.color_grey_500), PorterDuff.Mode.SRC_IN)
            }
            if (i == size) break
            i++
        }
    }

   /**
    * Tints every tab icon white for the dark full-screen overlay.
    */
   private fun setUpWhiteIconsonFullScreen() {
        Log.e(TAG, "setUpWhiteIconsonFullScreen called")
        val color = Color.parseColor(DCColorPicker.WHITE)
        var i = 0
        val size = binding.tabLayout.tabCount
        while (i <= size) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            if (i == size) break
            i++
        }
    }

    /**
     * Applies selectedTabColor to the current page's icon and unSelectedTabColor to the rest.
     */
    private fun setUpWhiteIconsonViewpager() {
        Log.e(TAG, "setUpWhiteIconsonViewpager called")
        val size = binding.tabLayout.tabCount
        var i = 0
        while (i <= size) {
            val tab = binding.tabLayout.getTabAt(i)
            if (i == binding.viewPager.currentItem) {
                tab?.icon?.setColorFilter(selectedTabColor, PorterDuff.Mode.SRC_IN)
            } else {
                tab?.icon?.setColorFilter(unSelectedTabColor, PorterDuff.Mode.SRC_IN)
            }
            if (i == size) break
            i++
        }

    }

    /**
     * Recolours only the current page's icon with unSelectedTabColor, so no tab appears selected.
     */
    private fun unselectCurrentTab() {
        Log.e(TAG, "unselectCurrentTab called")
        val size = binding.tabLayout.tabCount
        var i = 0
        while (i <= size) {
            val tab = binding.tabLayout.getTabAt(i)
            if (i == binding.viewPager.currentItem) {
                Log.e(TAG, "unselectCurrentTab called pos $i ")
                tab?.icon?.setColorFilter(unSelectedTabColor, PorterDuff.Mode.SRC_IN)
            }
            if (i == size) break
            i++
        }
    }

    /**
     * Sets every tab label. Tab 0 shows the speaker count, tab 1 the chat count, and tabs 2 and 3
     * show locale text only when isToShowTextOnViewPager is set. With that flag set, the !! throws
     * if the data listener is missing or returns null; otherwise the labels become empty.
     */
    private fun addTexts() {
        Log.e(TAG, "removeTab called ${binding.tabLayout.tabCount}")
        var i = 0
        val size = binding.tabLayout.tabCount
        while (i <= size) {
            val tab = binding.tabLayout.getTabAt(i)
            when (i) {
                0 -> {
                    updatePeopleText(DCLVUtil.speakerList.size)
                }
                1 -> {
                    updateGroupText(DCCTConstants.groupChatMessageCount)
                }
                2 -> {
                    var text = ""
                    if(RGLVConstants.isToShowTextOnViewPager){
                        if(RGLVConstants.enableChatOption){
                            text = DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1392")!!
                        }else{
                            text = DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1393")!!
                        }
                    }
                    tab?.text = text
                }
                3 ->{
                    var text = ""
                    if(RGLVConstants.isToShowTextOnViewPager){

                        text = DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1393")!!
                    }
                    tab?.text = text
                }
                else -> {
                    tab?.text = ""
                }
            }
            if (i == size) break
            i++

        }
    }

    /**
     * Only logs; it leaves the tab labels unchanged.
     */
    private fun removeTexts() {
        Log.e(TAG, "removeTab called ${binding.tabLayout.tabCount}")
    }
    /**
     * With recording on, exactly one label shows: the top one in full screen, the bottom one
     * otherwise. With recording off, both are hidden.
     */
    fun showRecordingView(isRecordingEnable: Boolean = false, isFullScreen:Boolean=false) {
        if (isRecordingEnable) {
            if(isFullScreen){
                binding.recordingTextviewTop.visibility = View.VISIBLE
                binding.recordingTextview.visibility = View.GONE
            }else {
                binding.recordingTextviewTop.visibility = View.GONE
                binding.recordingTextview.visibility = View.VISIBLE
            }
        } else {
            binding.recordingTextviewTop.visibility = View.GONE
            binding.recordingTextview.visibility = View.GONE
        }

    }

    /**
     * If this user started the recording, the sheet offers only Stop. Otherwise it offers Start
     * only when no recording is running. Example: someone else is recording (isIStartRecording
     * false, isRecodingStarted true), so both options are false. The !! calls throw if the view
     * model is null.
     */
    private fun showBottomSheetFragment() {
        val showStartRecording: Boolean
        val showStopRecording: Boolean
        if (viewModel?.isIStartRecording!!) {
            showStartRecording = false
            showStopRecording = true
        } else {
            showStartRecording = !viewModel?.isRecodingStarted!!
            showStopRecording = false
        }
        val bottomSheetFragment = DCLVStreamingMainBottomsheetFragment.newInstance(showStartRecording, showStopRecording, true, true, false, viewModel?.isIStartRecording!!, viewModel?.isRecodingStarted!!)
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.tag)
    }

    /**
     * On: mic-style transparent circle with the video-on icon. Off: red circle with the video-off
     * icon.
     */
    private fun updateVideoIcon(isEnable :Boolean) {
        binding.videoImageButton.apply {

            if(isEnable){
                setBackgroundResource(R.drawable.ic_ellipse_transparent)
                setImageResource(R.drawable.ic_video_on_v1_5)
            }else{
                setBackgroundResource(R.drawable.ic_ellipse_dc1313)
                setImageResource(R.drawable.ic_video_off_v1_5)
            }
        }
    }

    /**
     * Both end-call buttons, top and bottom, get the same style; the layout code decides which one
     * is visible.
     */
    private fun updateCallEndIcon() {
        binding.cancelCallButton.setBackgroundResource(R.drawable.ic_ellipse_dc1313)
        binding.cancelCallButtonBottom.setBackgroundResource(R.drawable.ic_ellipse_dc1313)
        binding.cancelCallButton.setImageResource(R.drawable.ic_call_v1_5)
        binding.cancelCallButtonBottom.setImageResource(R.drawable.ic_call_v1_5)
    }

    private fun updateMicIcon(isEnable :Boolean) {
        binding.micImageButton.apply {
            if(isEnable){
                setBackgroundResource(R.drawable.ic_ellipse_transparent)
                binding.micImageButton.setImageResource(R.drawable.ic_mic_on_v1_5)
            }else{
                setBackgroundResource(R.drawable.ic_ellipse_dc1313)
                binding.micImageButton.setImageResource(R.drawable.ic_mic_off_v1_5)
            }
        }

    }

    /**
     * Enabled shows the flip icon on a transparent circle; disabled shows the back-camera icon on
     * a white circle.
     */
    private fun updateCameraIcon(isEnable :Boolean) {
        if (isEnable) {
            binding.cameraChangeImageButton.setImageResource(R.drawable.ic_flip_camera_v1_5)
            binding.cameraChangeImageButton.setBackgroundResource(R.drawable.ic_ellipse_transparent)
        } else {
            binding.cameraChangeImageButton.setBackgroundResource(R.drawable.ic_rg_circle_white)
            binding.cameraChangeImageButton.setImageResource(R.drawable.ic_flip_camera_back_v1_5)
        }
    }

    private fun updateSpeakerIcon(isEnabled :Boolean) {
        if(isEnabled){
            binding.speakercButton.setImageResource(R.drawable.ic_speaker_on_v1_5)
        }else{
            binding.speakercButton.setImageResource(R.drawable.ic_speaker_off_v1_5)
        }
    }

    /**
     * isShrink true shows the shrink icon (used in landscape full screen); false shows the expand
     * icon.
     */
    private fun updateFullScreenIcon(isShrink:Boolean) {
        if(isShrink){
        binding.fullScreenImageButton.setImageResource(R.drawable.ic_video_shrink_v1_5)
        }else{
            binding.fullScreenImageButton.setImageResource(R.drawable.ic_expand_v1_5)
        }
    }

    /**
     * Tints the presenter mic white when on and error red when off; the icon image changes with
     * it.
     */
    private fun updatePresentationMicButton(isEnable: Boolean) {
        binding.presentaionMicImageButton.apply {
            if (isEnable) {
                setImageResource(R.drawable.ic_mic_on_v1_5)
                this.setColorFilter(ContextCompat.getColor(context, R.color.color_primary_white))
            } else {
                setImageResource(R.drawable.ic_mic_off_v1_5)
                this.setColorFilter(ContextCompat.getColor(context, R.color.color_secondary_error_red))
            }
        }
    }

    /**
     * Same label rules as streamUpdated, applied without replacing the video view.
     */
    private fun updateCurrentSpeaker(model: DCLVAgoraVideoBModel) {
        Log.e(TAG, "updateCurrentSpeaker called " + model)
        if (model.isPresentationLayer) {
            updateCurrentSpeakerLayout(getMicStatusFromSpeakerList(model.customId), model.userName + " is presenting")
        } else if (model.customId == RGLVConstants.currentUserCustomId) {
            updateCurrentSpeakerLayout(viewModel!!.isLocalUserMicOn, model.userName.toString())
        } else {
            updateCurrentSpeakerLayout(model.isAudioOn, model.userName.toString())
        }
    }



    /**
     * Rebuilds the layout for the current mode and keeps the RGLVConstants landscape flags in
     * step. Landscape has three cases: controllers shown with the pager closed, controllers hidden
     * with the pager closed, and the pager open. Portrait restores the stacked layout. Labels are
     * refreshed first through addTexts.
     */
    private fun settingUpViewPagerAndTabLayout(isControllerShowing: Boolean, isFullScreenMode: Boolean, isViewPagerShowingInFullScreen: Boolean=false, width:Int=0) {
        Log.e(TAG, "settingUpViewPagerAndTabLayout isControllerShowing $isControllerShowing isFullScreenMode $isFullScreenMode width $width isViewPagerShowingInFullScreen $isViewPagerShowingInFullScreen")
        addTexts()

        if (isFullScreenMode) {
            // The recording label follows isRecodingStarted. The end-call button moves to the
            // bottom in full screen and back to the top in portrait.
            showRecordingView(viewModel?.isRecodingStarted!!, true)
            binding.cancelCallButtonBottom.visibility=View.VISIBLE
            binding.cancelCallButton.visibility=View.GONE

            RGLVConstants.isLandscapeModeUI=true
            RGLVConstants.isLandscapeModeUIMutableLiveData.postValue(true)
            // When controllers are showing and the pager is already open, nothing in this block
            // runs, so the open panel stays as it is.
            if (isControllerShowing) {
                if (!isViewPagerShowingInFullScreen) {

                    binding.viewpagerAndTabLayout.visibility = View.VISIBLE
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.overlayButtonsLayout.visibility = View.VISIBLE
                    binding.seprator.visibility = View.GONE
                    if(RGLVConstants.isQuarero){
                        binding.moreImageButton.visibility = View.GONE
                        binding.moreImageButtonTop.visibility = View.GONE
                    }else{
                        binding.moreImageButton.visibility = View.GONE
                        binding.moreImageButtonTop.visibility = View.VISIBLE
                    }

                    binding.tabLayout.setTabTextColors(resources.getColor(R.color.white), resources.getColor(R.color.white))
                    binding.tabLayout.background = ColorDrawable(resources.getColor(android.R.color.transparent ))


                    // A transparent tab strip of the given width sits at the top right over the
                    // video. The pager stays hidden and the fourth tab is removed, so only icons
                    // float over the stream.
                    var rlp = RelativeLayout.LayoutParams(
                            width,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP)

                    binding.viewpagerAndTabLayout.layoutParams = rlp

                    binding.viewPager.visibility = View.GONE
                    RGLVConstants.isLandscapeModeUIViewPagerOpen=false
                    removeTab()
                    removeTexts()

                    // removeTab makes the more button visible outside isQuarero, even though it
                    // was hidden just above.
                    binding.tabLayout.setTabMode(TabLayout.MODE_AUTO)
                    setUpWhiteIconsonFullScreen()
                }
            } else {
                // Controllers hidden and pager closed: tabs, pager, cross and buttons are hidden
                // and the video fills the whole parent.
                if (!isViewPagerShowingInFullScreen) {
                    binding.tabLayout.visibility = View.GONE
                    binding.crossButton.visibility = View.GONE
                    binding.moreImageButtonTop.visibility=View.GONE
                    binding.viewPager.visibility = View.GONE
                    RGLVConstants.isLandscapeModeUIViewPagerOpen=false

                    var rlp = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP)

                    binding.viewpagerAndTabLayout.layoutParams = rlp

                    binding.overlayButtonsLayout.visibility = View.GONE
                    binding.moreImageButton.visibility = View.GONE
                    binding.moreImageButtonTop.visibility = View.GONE
                    binding.seprator.visibility = View.GONE
                    binding.tabLayout.setTabTextColors(resources.getColor(R.color.white), resources.getColor(R.color.white))
                    removeTab()
                    removeTexts()

                    binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

                    var rlp1 = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT)
                    rlp1.addRule(RelativeLayout.ALIGN_LEFT)
                    binding.videoParentLayout.layoutParams = rlp1
                } else {

                    // Pager open in full screen: the video takes `width` on the left and the
                    // panel, with a white tab strip and the cross button, sits on the right.
                    var rlp = RelativeLayout.LayoutParams(
                            width,
                            ViewGroup.LayoutParams.MATCH_PARENT)
                    rlp.addRule(RelativeLayout.ALIGN_LEFT)
                    binding.videoParentLayout.layoutParams = rlp

                    var rlp1 = RelativeLayout.LayoutParams(
                            width,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    rlp1.addRule(RelativeLayout.ALIGN_RIGHT)
                    binding.viewpagerAndTabLayout.layoutParams = rlp1
                    binding.viewpagerAndTabLayout.visibility = View.VISIBLE


                    binding.tabLayout.visibility = View.VISIBLE
                    binding.crossButton.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.VISIBLE
                    RGLVConstants.isLandscapeModeUIViewPagerOpen=true
                    binding.overlayButtonsLayout.visibility = View.GONE
                    binding.moreImageButton.visibility = View.GONE
                    binding.moreImageButtonTop.visibility = View.GONE
                    binding.recordingTextviewTop.visibility = View.GONE
                    binding.seprator.visibility = View.VISIBLE

                    removeTexts()
                    addTab()

                    binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);


                    binding.tabLayout.background = ColorDrawable(resources.getColor(android.R.color.white ))



                    // getWidth returns the tab strip's size from the last layout pass, not from
                    // the params just set. rlp2 then replaces rlp1, anchoring the panel at the top
                    // right with that width.
                    val width1 = binding.tabLayout.width
                    var rlp2 = RelativeLayout.LayoutParams(
                           width1,
                            ViewGroup.LayoutParams.MATCH_PARENT)
                    rlp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    rlp2.addRule(RelativeLayout.ALIGN_PARENT_TOP)

                    binding.viewpagerAndTabLayout.layoutParams = rlp2



                    // The panel has a white background, so the default (non-white) icons are put
                    // back.
                    setupTabIcons()
                }

            }
        } else {
            //portrait mode
            RGLVConstants.isLandscapeModeUIMutableLiveData.postValue(false)
            // Portrait: flags are cleared, the pager sits below the video, and tabs use fixed mode
            // with black-and-grey icons.
            RGLVConstants.isLandscapeModeUIViewPagerOpen=false
            RGLVConstants.isLandscapeModeUI=false
            showRecordingView(viewModel?.isRecodingStarted!!, false)
            binding.cancelCallButtonBottom.visibility=View.GONE
            binding.cancelCallButton.visibility=View.VISIBLE

            if(RGLVConstants.isQuarero){
                binding.moreImageButton.visibility = View.GONE
                binding.moreImageButtonTop.visibility = View.GONE
            }else{
                binding.moreImageButtonTop.visibility = View.GONE
                binding.moreImageButton.visibility = View.VISIBLE
            }
            binding.viewPager.visibility = View.VISIBLE

            val rlp = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            rlp.addRule(RelativeLayout.BELOW, binding.videoParentLayout.id)

            binding.viewpagerAndTabLayout.layoutParams = rlp
            removeTab()
            addTexts()
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
            binding.seprator.visibility = View.VISIBLE

            setUpIconsInDetailScreen()


            val rlp2 = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            // Moves the full-screen button to the left of the more button, replacing the top-right
            // or bottom-right rules set in fullScreenMode.
            rlp2.addRule(RelativeLayout.LEFT_OF, binding.moreImageButton.id )
            binding.fullScreenImageButton.layoutParams = rlp2


        }
    }

    /**
     * Removes the tab at index 3 when there are four or more tabs. Shows the more button except in
     * the isQuarero build, and hides the cross button.
     */
    fun removeTab() {
        Log.e(TAG, "removeTab called ${binding.tabLayout.tabCount}")
        if(binding.tabLayout.tabCount>=4){
            binding.tabLayout.removeTabAt(3)
        }

        if(RGLVConstants.isQuarero){
            binding.moreImageButton.visibility = View.GONE
        }else{
            binding.moreImageButton.visibility = View.VISIBLE
        }
        binding.crossButton.visibility = View.GONE
    }

    /**
     * Adds no tab. With exactly three tabs it shows the cross button, wires it to close the panel
     * through the view model and post true, and hides the more button. With any other count it
     * does nothing.
     */
    private fun addTab() {
            Log.e(TAG, "addTab called tabLayout.tabCount ${binding.tabLayout.tabCount}")
            if(binding.tabLayout.tabCount==3){
                binding.crossButton.visibility = View.VISIBLE
                binding.crossButton.setOnClickListener {

                    viewModel?.onCrossClicked()
                    RGLVConstants.isLandscapeModeUIMutableLiveData.postValue(true)
                }
                binding.moreImageButton.visibility = View.GONE
            }

    }

    /**
     * A null URL returns an empty ImageView. Otherwise the image loads through DCPicUtil with
     * ic_send_disable as the fallback drawable.
     */
    private fun createTabItemView(imgUri: String?): View? {
        val view = ImageView(mContext)
        val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        view.setLayoutParams(layoutParams)

        if (imgUri != null) {
            DCPicUtil.display160ImgWithCenterCrop(
                    mContext, imgUri, view, R.drawable.ic_send_disable
            )
        }

        return view

    }

    /**
     * The label is the optional locale text plus "(n)" when the count is not zero. For example, 5
     * speakers with text off gives "(5)", and 0 speakers gives an empty label. Any exception,
     * including one from the !!, is caught and printed.
     */
    private fun updatePeopleText(peopleCount:Int) {
        try {
            Log.e(TAG, "updatePeopleText tabLayout${binding.tabLayout}")
            if (binding.tabLayout != null) {

                val tab = binding.tabLayout.getTabAt(0)
                var text=""
                if(RGLVConstants.isToShowTextOnViewPager){
                    text =DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1390")!!
                }
                if(peopleCount!=0){
                    text+= "(" + peopleCount+")"
                }
                if (tab != null) {
                    tab.text =text
                }


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the label with the same rules as updatePeopleText, but for tab 1. The update runs
     * through runOnUiThread because the group-message callback may fire off the main thread, and
     * nothing happens once the fragment has no activity.
     */
    private fun updateGroupText(count:Int) {
        try {
            Log.e(TAG, "updateGroupText tabLayout${binding.tabLayout}")
            activity?.runOnUiThread {
                if (binding.tabLayout != null) {
                    val tab = binding.tabLayout.getTabAt(1)
                    var text=""
                    if(RGLVConstants.isToShowTextOnViewPager){
                        text =DCLVStreamingManager.onGetDatListener?.getLocaleTextByKey("K1390")!!
                    }
                    if(count!=0){
                        text+="("+count+")"
                    }

                    if (tab != null) {
                        tab.text = text
                    }


                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns isAudioOn of the first speaker whose customId matches, or false when no entry
     * matches.
     */
    private fun getMicStatusFromSpeakerList(customId: String?): Boolean {
        var isOn=false
        for (i in 0 until DCLVUtil.speakerList.size) {
            if (customId==DCLVUtil.speakerList[i].customId) {
                isOn=DCLVUtil.speakerList[i].isAudioOn
                break
            }
        }
        return isOn
    }
}
