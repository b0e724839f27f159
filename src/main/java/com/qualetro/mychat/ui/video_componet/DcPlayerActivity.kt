/*
 * Runs a full-screen video screen that takes over a player view handed in by a caller, shows a
 * live comment list, a slide-in live-poll panel with one tab per poll, and picture-in-picture
 * controls. A caller fills the companion fields (player view, payload, orientation flag, product
 * type id) through an openPlayer variant before the activity starts, and onCreate reads them and
 * passes them to the view model's initData. Poll socket events arrive through listeners registered
 * on DCGlobalDataHolder. They go into livePollData, which changes the shared livePollList by event
 * type and then rebuilds the tabs in updateLivePollData. Picture-in-picture play and pause
 * requests arrive as broadcasts or global callbacks and flip IS_VIDEO_PLAYING, which then chooses
 * the controls shown in the mini player.
 */
package com.qualetro.mychat.ui.video_componet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.qualetro.adapter.DCCommentAdapter
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcActivityPlayerBinding
import com.qualetro.mychat.parentviewmodel.DcFullScreenVideoPVM
import com.qualetro.mychat.ui.docktalk.adapter.DcDocDetailAdapter
import com.qualetro.mychat.ui.docktalk.livepoll.SectionsPagerAdapter
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.socket.DCLivePollSocketNew
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollList
import com.qualetro.mychat.ui.video_componet.viewmodel.DcFullScreenVideoVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.PlatformApiHelper2
import com.qualetro.service.DCLocale
import com.qualetro.uicomponent.DcRecyclerTouchListener
import com.qualetro.uicomponent.DcVideoPlayer
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCPIPControl
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.SingleInstace
import com.qualetro.util.WrapContentLinearLayoutManager

import pl.droidsonroids.gif.GifImageView

import src.dcapputils.listener.DCPipMediaControlListener
import src.dcapputils.listener.LivePollCallBackListener
import src.dcapputils.listener.LivePollSubmitErrorLister
import src.dcapputils.listener.OnWebinarStateCallbackListner
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcPlayerActivity() : DCBaseActivity() {
    private val TAG = "DcPlayerActivity"
    /**
     * Declared as DcFullScreenVideoPVM but filled in onCreate with a DcFullScreenVideoVM instance;
     * internal so the nested CommentsTouchListener can call onScroll on it.
     */
    internal var viewModel: DcFullScreenVideoPVM? = null

    /**
     * Set to false when the poll panel slides in and the comments collapse. CommentsTouchListener
     * reads it: while true a tap on the list calls onScroll on the view model, and while false a
     * tap shows the comments again and sets it back to true.
     */
    var isCommentListShownByDefault: Boolean = true
    internal var pollAdapter: DcDocDetailAdapter? = null
    /**
     * Built in onCreate with stackFromEnd set and attached to the comment RecyclerView.
     */
    private var wrapContentLinearLayoutManager: WrapContentLinearLayoutManager? = null
    var isFirstTime: Boolean = true

    /**
     * Static state shared across instances. The openPlayer variants write it before the activity
     * exists and onCreate reads it, so a field keeps its value from an earlier launch until
     * something writes it again.
     */
    companion object {
        /**
         * Read only by hidePipIconAgoraOnVersionBasis, where the value 8 keeps the
         * picture-in-picture button hidden whatever the API level.
         */
        var productTypeId: Int = 0

        /**
         * Assigned in onCreate before the poll listeners are registered; updateLivePollData and
         * addLivepollInList use it, and any access before onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sectionsPagerAdapter: SectionsPagerAdapter
        /**
         * Direction switch for animateView: false means the next call slides the poll panel in,
         * true means it slides it out, and animateView flips it at the end. The click handlers set
         * it first, so the poll icon always opens the panel and the close button always closes it.
         */
        var pollCheck = false
        var listPollId: List<Int> = ArrayList()
        /**
         * Player view supplied by the caller; passed to initData, and initComments hides its
         * controller when SingleInstace has no currentExoView.
         */
        var mExoPlayerView: DcVideoPlayer? = null

        /**
         * Untyped payload from the caller. The poll API call, the poll icon visibility and the
         * analytics entity fields act only when it is a DcDocTalkBModel. onPollCloseClick and
         * getProductType cast it without checking.
         */
        var bModel: Any? = null
        private var isOrientationEnable: Boolean = false
        /**
         * Kept static so the companion helpers and the nested CommentsTouchListener can reach the
         * views without holding an activity reference.
         */
        var binding: DcActivityPlayerBinding? = null
        var lastPos: Int = 0
        var fragManager: FragmentManager? = null
        /**
         * Master list of polls behind the tabs. onCreate replaces its list with an empty ArrayList
         * on every launch, the livePollData handlers change it in place, and updateLivePollData
         * pushes it into sectionsPagerAdapter.
         */
        var livePollList: LivePollList = LivePollList()
        /**
         * Lets updateLivePollData select the first live tab once. It is reset to true in onResume
         * and onDestroy, so a returning screen selects a live tab again.
         */
        var liveFirstTime: Boolean = true

        /**
         * Selects the last tab, for example index 2 when three polls are listed. addLivepollInList
         * runs it 100 ms after appending a poll.
         */
        @JvmStatic
        private fun selectLastLivePollTab() {
            binding?.livetabs?.let {
                val tab = it.getTabAt(livePollList.list!!.size - 1)
                tab?.select()
            }
        }

        /**
         * Starts the player with the URL stored under "videoUrl" through CallbackHelper and the
         * start time under "videoTime"; unlike the other variants it leaves the companion player
         * view and payload untouched.
         */
        fun openPlayer(context: Context?, playingUrl: String?, playTime: Long? = 0) {
            val intent: Intent =
                CallbackHelper.createIntent(context, DcPlayerActivity::class.java, "videoUrl", playingUrl)
            intent.putExtra("videoTime", playTime)
            DCFlowOrganizer.openActivity(intent)
        }

        /**
         * Stores the player view, payload and product type id in the companion, then turns on
         * orientation tracking. onResume and onPause enable and disable orientationListener only
         * while isOrientationEnable is true. The intent carries no extras, since everything
         * travels through static fields.
         */
        fun openPlayerWithOrietationListen(
            context: Context?,
            mExoPlayerView: DcVideoPlayer?,
            otherData: Any? = null, productTypeId: Int = 0
        ) {
            val intent = Intent(context, DcPlayerActivity::class.java)
            this.mExoPlayerView = mExoPlayerView
            bModel = otherData
            isOrientationEnable = true
            this.productTypeId = productTypeId
            DCFlowOrganizer.openActivity(intent)
        }

        /**
         * Same hand-off as openPlayerWithOrietationListen, but it writes neither
         * isOrientationEnable nor productTypeId, so both keep their earlier values.
         */
        fun openPlayer(context: Context?, mExoPlayerView: DcVideoPlayer?, otherData: Any? = null) {
            val intent = Intent(context, DcPlayerActivity::class.java)
            this.mExoPlayerView = mExoPlayerView
            bModel = otherData
            DCFlowOrganizer.openActivity(intent)
        }

        /**
         * Forwards to the global PiP listener, which onCreate sets to PipBackPressListener(this).
         */
        private fun onPipBackClick(view: View) {

            DCGlobalDataHolder.pipModeFullscreenListener?.onBackPressed()
        }

        /**
         * Logs a click event with the payload's productType and id as entity type and code,
         * falling back to 0 and an empty string when the payload is not a DcDocTalkBModel. It then
         * forces the panel open by clearing pollCheck before animateView.
         */
        private fun onWebinarDetailClick(ac: DcPlayerActivity, view: View?) {
            MiscHelpers.createEventBuilder("CLICK", "WEBINAR_DETAIL")
                .entityType((bModel as? DcDocTalkBModel)?.productType ?: 0)
                .entityCode((bModel as? DcDocTalkBModel)?.id?.let { it.toString() } ?: "")
                .actionOn("POLL")
                .actionType("CLICK")
                .let {
                    // The event properties are wrapped in a config flagged for sending to the
                    // server and tagged with the activity class name for debugging; also then logs
                    // it with the application context.
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(
                        it
                    ).debug(AnalyticsDebug(ac::class.java.name)).build()
                }
                .also { AnalyticsManagerPurple.logEvent(it, ac.applicationContext) }
            pollCheck = false
            ac.animateView()
        }

        /**
         * Records a close event through DCAnalysticsEvent, then forces the panel closed by setting
         * pollCheck to true before animateView. It requires bModel to be a DcDocTalkBModel,
         * because both casts are unchecked.
         */
        private fun onPollCloseClick(ac: DcPlayerActivity, view: View?) {
            val dcAnalyticsBModel = DcAnalyticsBModel()
            dcAnalyticsBModel.screenName = com.quarero.resourcelib.R.string.analytic_screen_webinar_detail
            dcAnalyticsBModel.eventName = com.quarero.resourcelib.R.string.poll_close_click
            dcAnalyticsBModel.productType = (bModel as DcDocTalkBModel).productType
            dcAnalyticsBModel.productTypeId = (bModel as DcDocTalkBModel).id

            DCAnalysticsEvent.backgroundWork(
                ApplicationLifecycleManager.mActivity,
                dcAnalyticsBModel, true
            )
            pollCheck = true
            ac.animateView()
        }

        /**
         * Hides the soft keyboard only when the message field loses focus; gaining focus leaves
         * the keyboard to the system.
         */
        @JvmStatic
        private fun onMessageFocusChanged(ac: DcPlayerActivity, view: View?, hasFocus: Boolean) {
            ac.TAG
            if (!hasFocus) {
                val imm = view?.context
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view!!.windowToken, 0)
            }
        }
    }

    /**
     * Updated on every scroll of the comment list from the first visible item position;
     * findLastVisibleItemPosition gets the last one in the same callback.
     */
    var mCurrentPosition = 0
    var findLastVisibleItemPosition = 0
    /**
     * 1 means playing and 0 means paused. The PiP media control listener writes it directly, the
     * control broadcast toggles it, and enterPipMode passes it to DCPIPControl to build the mini
     * player actions.
     */
    private var IS_VIDEO_PLAYING: Int = 1 //1 playing,0 Paused

    class CommentItemListener {
        fun onItemClick(view: View?, data: Any?) {
        }

        fun onComment(viewSource: View?, dcCommentBModel: Any?) {
        }

        fun onLike(viewSource: View?, dcCommentBModel: Any?, position: Int) {
        }

        fun onMarkedSpam(viewSource: View?, dcCommentBModel: Any?, position: Int) {
        }

        fun onThreadClick(viewSource: View?, dcCommentBModel: Any?, position: Int) {
        }
    }

    /**
     * Handles PiP control broadcasts registered in onCreate. On a start/pause control it toggles
     * the flag, rebuilds the PiP params so the controls match the new state, then resumes or
     * pauses the view model. For example, with the flag at 1 it becomes 0, the paused controls are
     * installed and viewModel.onPause runs.
     */
    private val controlBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                // When the extra is missing, the current play flag is used as the control type.
                val controlType = intent.getIntExtra(DCPIPControl.EXTRA_CONTROL_TYPE_FULL_SCREEN, IS_VIDEO_PLAYING)
                if (controlType == DCPIPControl.CONTROL_TYPE_START_OR_PAUSE_FULL_SCREEN) {
                    IS_VIDEO_PLAYING = if (IS_VIDEO_PLAYING == 0) 1 else 0
                    enterPipMode()

                    if (IS_VIDEO_PLAYING == 1) {
                        viewModel?.onResume()
                    } else {
                        viewModel?.onPause()
                    }


                }
            }
        }

    }
    /**
     * Created in onCreate and forwards each angle to viewModel.onOrientationChanged; it only runs
     * between onResume and onPause while isOrientationEnable is set.
     */
    private var orientationListener: OrientationEventListener? = null
    var mBackstackLost: Boolean = false
    var adapterComment : DCCommentAdapter? = null

    var isLiveCommentShown: Boolean = false
    var isControllerShown = false
    /**
     * True only while the user drags the comment list, as set by the scroll listener in
     * initComments.
     */
    private var isUserScrolling : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The immersive flags go to the window of ApplicationLifecycleManager.mActivity, the
        // activity that manager tracks, not through this activity's own reference.
        ApplicationLifecycleManager.mActivity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        binding = DataBindingUtil.setContentView<DcActivityPlayerBinding>(this, R.layout.dc_activity_player)
        // Publishes this screen's video container as SingleInstace's currentParent before the view
        // model's initData receives the player view.
        SingleInstace.getInstace().currentParent = binding?.relativeVideoLayout
        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(DcFullScreenVideoVM::class.java)
        disableProfileNudge()
        wrapContentLinearLayoutManager = WrapContentLinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        ).apply {
            // With stackFromEnd the list fills from the bottom, so the newest comments sit next to
            // the input field.
            this.stackFromEnd = true
        }
        binding?.recyclerViewComment?.prevnetBlinking()
        binding?.recyclerViewComment?.run {
            setLayoutManager(wrapContentLinearLayoutManager)
        }

        binding?.circleLive?.initPaints(8)
        // Clears the static poll list so polls from an earlier launch never show as tabs here.
        livePollList!!.list = ArrayList()
        fragManager = supportFragmentManager
        sectionsPagerAdapter = SectionsPagerAdapter(fragManager!!, "WEBINAR_DETAIL")
        binding?.pollTitle?.text = DCLocale.getInstance().k1812
        binding?.viewPager?.adapter = sectionsPagerAdapter
        binding?.livetabs?.setupWithViewPager(binding?.viewPager)
        // ViewPager treats any limit below 1 as 1, so neighbouring poll pages are still kept.
        binding?.viewPager?.offscreenPageLimit = 0
        DCPIPControl.loadValueOfNewTag(binding?.newTagGifFullScreen)
        DCGlobalDataHolder.setLivePollForIconFullScreenListener(LivePollIconCallback())
        binding?.apply {
            livePollIcon?.setOnClickListener { onWebinarDetailClick(this@DcPlayerActivity, it) }
            close?.setOnClickListener { onPollCloseClick(this@DcPlayerActivity, it) }
        }

        // When a poll submit fails, the matching poll is marked "end" with canAlter 0, the tabs
        // are rebuilt and the poll socket is disconnected. return@forEach only ends the current
        // lambda call, so later entries with the same pollId are handled too.
        DCGlobalDataHolder.setLivePollDataSubmitErrorFullScreen(object : LivePollSubmitErrorLister {
            override fun errorHandle(errorcode: Int, pollId: Int, index: Int) {
                super.errorHandle(errorcode, pollId, index)
                if (livePollList!!.list != null) {
                    livePollList!!.list!!.forEach {
                        if (it != null) {
                            if (it.pollId == pollId) {
                                it.state = "end"
                                it.canAlter = 0
                                updateLivePollData()
                                DCLivePollSocketNew.mSocket?.disconnect()
                                return@forEach
                            }
                        }
                    }
                }
            }
        })
        // Socket events are cast to LivePollList and passed to livePollData with their type; a
        // null payload throws at the !! below. Type 1 (a new poll) also slides the panel in,
        // unless it is already visible or the app is in the background.
        DCGlobalDataHolder.setLivePollFullScreenListener(object : LivePollCallBackListener {
            override fun livePollCallBackSocket(o: Any?, type: Int) {
                var livePollResp: LivePollList? = null
                livePollResp = o as LivePollList?
                livePollData(livePollResp!!, type)
                if (type == 1) {
                    if (binding?.layoutStateLivePoll?.visibility == View.VISIBLE) {
                    } else {
                        if (DCGlobalDataHolder.isAppInBackground()) {
                        } else {
                            pollCheck = false
                            animateView()
                        }

                    }
                }
            }

            override fun livePollSubmit(o: Any) {
                super.livePollSubmit(o)
            }
        })

        // Side panels are half the stored "screen_height" wide: a stored height of 1080 gives
        // panels 540 px wide.
        val height: Int = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_height")
        var width = (height * 0.5).toInt()
        // The same LayoutParams object is used for both the comment panel and the poll panel, so
        // both are right-aligned with the same width.
        val relativeParams = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT)
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

        binding?.commentInnerLayout?.setLayoutParams(relativeParams)

        // The left area spans from the parent's left edge to the comment panel; commentInnerLayout
        // must exist here because its id is read with !!.
        val relativeParamsLeftLayout = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT)
        relativeParamsLeftLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        relativeParamsLeftLayout.addRule(RelativeLayout.LEFT_OF, binding?.commentInnerLayout?.id!!)
        binding?.layoutLeft?.setLayoutParams(relativeParamsLeftLayout)
        binding?.pollInnerLayout?.setLayoutParams(relativeParams)
        isToShowPipIcons()


        // On the IME Done action it hides the keyboard and posts the comment through the view
        // model, then returns true to consume the event. Any other action returns false so the
        // default handling runs.
        binding?.messageEditText?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view!!.windowToken, 0)
                    viewModel?.addComment()
                    return true
                }
                return false
            }
        })
        binding?.messageEditText?.setOnFocusChangeListener { view, hasFocus ->
            onMessageFocusChanged(this, view, hasFocus)
        }

        // initData gets the payload, the player view and a FullScreenListener for this activity.
        // Only a DcDocTalkBModel payload fetches polls, and a null show_poll counts as 0. For
        // example, show_poll 1 shows the poll area and null leaves it invisible.
        viewModel?.initData(bModel, mExoPlayerView, FullScreenListener(this))
        if (bModel is DcDocTalkBModel) {
            viewModel?.callGetPollApi(bModel as DcDocTalkBModel)
            showPoll(if ((bModel as DcDocTalkBModel).show_poll ?: 0 == 1) {
                1
            } else {
                0
            })
        }
        // PiP buttons are offered only when PiP is enabled globally and the content is a webinar;
        // otherwise both buttons are hidden.
        if (!DCGlobalDataHolder.isToEnablePipModeGlobal || !DCGlobalDataHolder.isWebinarType) {
            updatePipIconUI(false)

        } else {

            updatePipIconUI(true)

        }
        // Uses the tracked activity as context and is not enabled here; onResume enables it when
        // isOrientationEnable is set.
        orientationListener = object : OrientationEventListener(ApplicationLifecycleManager.mActivity,
                SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                viewModel?.onOrientationChanged(orientation)
            }
        }
        // When the webinar or stream ends, keep-screen-on is dropped and this listener unregisters
        // itself before onBackPressed, so a second end event no longer reaches this screen.
        DCGlobalDataHolder.onWebinarStateFullScreenCallbackListner = (object : OnWebinarStateCallbackListner {
            override fun onWebinarEnded() {
                (TAG)
                binding?.root?.keepScreenOn = false
                DCGlobalDataHolder.onWebinarStateFullScreenCallbackListner = null
                onBackPressed()
            }


            override fun onWebinarStartedAgain() {
            }

            override fun onWebinarBackpress() {
                (TAG)
                onBackPressed()
            }

            override fun onStreamingEnd() {
                binding?.getRoot()?.setKeepScreenOn(false)
                DCGlobalDataHolder.onWebinarStateFullScreenCallbackListner = null
                onBackPressed()

            }
        })
        DCGlobalDataHolder.pipModeFullscreenListener = PipBackPressListener(this)
        // Syncs the play flag from the mini player notification so the next control broadcast
        // toggles from the real state.
        DCGlobalDataHolder.setOnPipFullscreenMediaControlListener(object : DCPipMediaControlListener {
            override fun isToPlayVideo(isPlaying: Int, isClickedFromMiniPlayerNotification: Int) {
                IS_VIDEO_PLAYING = isPlaying
            }

        })
        // On API 34 and later, runtime-registered receivers need an export flag, so that path goes
        // through PlatformApiHelper2; older versions use plain registerReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            PlatformApiHelper2.registerPlayerReceiver(
                this,
                controlBroadcastReceiver, IntentFilter(DCPIPControl.ACTION_MEDIA_CONTROL_FULL_SCREEN)
            )
        } else {
            registerReceiver(controlBroadcastReceiver, IntentFilter(DCPIPControl.ACTION_MEDIA_CONTROL_FULL_SCREEN))
        }

        binding?.btnPipAgoraFullscreen?.setOnClickListener { onPipBackClick(it) }
        binding?.viewModel = viewModel
        // Comments start hidden; CommentsTouchListener shows them on a tap.
        binding?.layoutComments?.visibility = View.GONE

        binding?.imageMyProfile?.processView(viewModel?.userProfilePic, viewModel?.userName)
    }

    /**
     * Removes the player views from the container before finishing unless the view model's
     * player-type flag is set. The !! throws if viewModel is null.
     */
    override fun finish() {
        if (!viewModel?.isVideoPlayerAgoraType!!) {
            binding?.relativeVideoLayout?.removeAllViews()
        }
        super.finish()
    }

    /**
     * An activity in picture-in-picture mode is paused while still visible, so playback and
     * orientation tracking stop only when it is not in PiP. The "is_from_land" preference is
     * written on every pause.
     */
    override fun onPause() {
        super.onPause()
        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("is_from_land", true)
        if (!isInPictureInPictureMode) {
            viewModel?.onPause()

            if (isOrientationEnable) {
                orientationListener?.disable()
            }
        }


    }


    /**
     * Resets the one-time live tab selection for the next instance, since the flag is static.
     */
    override fun onDestroy() {
        super.onDestroy()
        liveFirstTime = true
    }

    /**
     * Lets the view model run onExit, detaches the player views the same way finish does, and
     * clears the global poll-removal listener before the normal back handling.
     */
    override fun onBackPressed() {
        viewModel?.isVideoPlayerAgoraType
        viewModel?.onExit()
        if (!viewModel?.isVideoPlayerAgoraType!!) {
            binding?.relativeVideoLayout?.removeAllViews()
        }
        DCGlobalDataHolder.setOnPollFullScreenRemoveListner(null)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        liveFirstTime = true

        // Resumes playback; orientation tracking restarts only when isOrientationEnable is set.
        viewModel?.onResume()
        if (isOrientationEnable) {
            orientationListener?.enable()
        }
    }

    /**
     * 1 shows both the poll layout and the poll icon; any other value makes them INVISIBLE, so
     * they still keep their layout space.
     */
    fun showPoll(showPoll: Int) {

        binding?.LivepollLayout?.visibility = if (showPoll == 1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding?.livePollIcon?.visibility = if (showPoll == 1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * Shows the icon only when showPoll is true and bModel is a non-null payload with show_poll 1;
     * null show_poll counts as 0. A non-null bModel that is not a DcDocTalkBModel throws at the
     * cast. Unlike showPoll, the hidden state is GONE.
     */
    internal fun updateLivePollIconUI(showPoll: Boolean) {
        if (showPoll) {
            binding?.livePollIcon?.visibility = View.VISIBLE
            bModel?.let {
                if ((bModel as DcDocTalkBModel).show_poll ?: 0 == 1) {
                    binding?.livePollIcon?.visibility = View.VISIBLE
                } else {
                    binding?.livePollIcon?.visibility = View.GONE
                }
            } ?: run { binding?.livePollIcon?.visibility = View.GONE }

        } else {
            binding?.livePollIcon?.visibility = View.GONE
        }
    }

    /**
     * When opening, the panel slides in from one parent width to the right (x 1.0 to 0.0) over 300
     * ms, and fillAfter keeps it there; the keyboard is hidden and the comments collapse. When
     * closing, it slides out over 200 ms while visibility is set to GONE right after the animation
     * starts. pollCheck is flipped either way.
     */
    @Suppress("NAME_SHADOWING")
    fun animateView() {
        if (pollCheck == false) {
            binding?.layoutStateLivePoll!!.visibility = View.VISIBLE

            val toX_delta = 0.0f
            val toY_delta = 0.0f
            val fromX_delta = 1.0f
            val fromY_delta = 0.0f
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                fromX_delta, Animation.RELATIVE_TO_PARENT,
                toX_delta, Animation.RELATIVE_TO_PARENT,
                fromY_delta, Animation.RELATIVE_TO_PARENT,
                toY_delta
            )
            animation.duration = 300
            animation.fillAfter = true
            binding?.layoutStateLivePoll!!.startAnimation(animation)
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
            isCommentListShownByDefault = false
            binding?.layoutComments?.visibility = View.GONE

        } else {
            val fromX_delta = 0.0f
            val fromY_delta = 0.0f
            val toX_delta = 1.0f
            val toY_delta = 0.0f
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                fromX_delta, Animation.RELATIVE_TO_PARENT,
                toX_delta, Animation.RELATIVE_TO_PARENT,
                fromY_delta, Animation.RELATIVE_TO_PARENT,
                toY_delta
            )
            animation.duration = 200
            animation.fillAfter = false
            binding?.layoutStateLivePoll!!.startAnimation(animation)
            binding?.layoutStateLivePoll!!.visibility = View.GONE
        }
        pollCheck = !pollCheck
    }

    /**
     * Only on API 26 and later. Params are built from the current play flag, set on the activity,
     * then built again and passed to PlatformApiHelper2.enterPipPlayer.
     */
    private fun enterPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.setPictureInPictureParams(DCPIPControl.getCustomControlViaVideoTypeFullscreen(IS_VIDEO_PLAYING).build())
            PlatformApiHelper2.enterPipPlayer(this,DCPIPControl.getCustomControlViaVideoTypeFullscreen(IS_VIDEO_PLAYING).build())
        }
    }


    /**
     * Reapplies the immersive flags, hides the controller of the current player view, or of
     * mExoPlayerView when there is none, and fills the comment list. It also attaches a scroll
     * listener that requests more comments and a touch listener that shows hidden comments.
     */
    fun initComments(list: List<Any?>) {
        ApplicationLifecycleManager.mActivity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        if(SingleInstace.getInstace().currentExoView != null) {
            SingleInstace.getInstace().currentExoView?.hideController()
        }else {
            mExoPlayerView?.hideController()
        }
        // The adapter gets a new mutable copy without nulls, so later changes to the caller's list
        // do not reach it. getProductType supplies the payload id and requires a DcDocTalkBModel
        // payload.
        adapterComment = DCCommentAdapter(
            list.filterNotNull().toMutableList(),
            5,
            false,
            null,
            false,
            CommentAdapterNoOpListener(),
            "",
            "",
            "",
            null,
            getProductType(),
            null
        )
        binding?.recyclerViewComment?.run {
            adapter = adapterComment
        }

        // Scrolls toward the end of the list so the newest comment is in view.
        binding?.recyclerViewComment?.smoothScrollToPosition(list.size)

        binding!!.recyclerViewComment.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                isUserScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING
            }

            // Records the first and last visible positions on each scroll. Only when scrolling up
            // (dy < 0) with the first visible index at 4 or less does it call viewModel.onScroll;
            // for example, first index 3 while dragging up triggers it, and index 6 does not.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val mCurrentvisibleCount = layoutManager!!.findFirstVisibleItemPosition()
                findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                mCurrentPosition = mCurrentvisibleCount





                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager!!.itemCount
                val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                if (dy < 0) {
                    if(mCurrentvisibleCount <= 4) {
                        viewModel?.onScroll()
                    }
                }
            }
        })
        binding?.let { binding ->
            binding.recyclerViewComment?.let {
                it.addOnItemTouchListener(DcRecyclerTouchListener(ApplicationLifecycleManager.mActivity, binding.recyclerViewComment!!,CommentsTouchListener(this)))
            }

        }
    }

    //    Click on comments layout to show if comments are hidden.
    internal class CommentsTouchListener(val callingAc : DcPlayerActivity):DcRecyclerTouchListener.OnTouchActionListener{
        override fun onLeftSwipe(view: View?, position: Int) {}
        override fun onRightSwipe(view: View?, position: Int) {}
        /**
         * When comments are showing, a tap is handled like an upward scroll near the top and calls
         * onScroll; when they are hidden, the first tap only shows them.
         */
        override fun onClick(view: View?, position: Int) {
            if(callingAc.isCommentListShownByDefault) {
                callingAc.viewModel?.onScroll()
            } else {
                callingAc.isCommentListShownByDefault = true
                binding?.layoutComments?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * CREATED means the activity is not visible, so no activity counts as in PiP. In STARTED,
     * entering PiP sets the global flag, while leaving it clears the flag and marks the return to
     * full screen. In any other state, RESUMED included, the flags are left as they are.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        if (lifecycle.currentState == Lifecycle.State.CREATED) { //When this activity is not visible
            DCGlobalDataHolder.isAnyActivityInPipMode = false
        } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
            if (isInPictureInPictureMode) { //Player is in Mini Player Mode
                DCGlobalDataHolder.isAnyActivityInPipMode = true
            } else { //Player is in Full Screen Mode
                DCGlobalDataHolder.isAnyActivityInPipMode = false
                DCGlobalDataHolder.isTransitioningFromPiPToFullScreen = true
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        }
    }

    /**
     * Uses the first poll in the response. Only a stored poll with the same id that is still
     * "live" takes the new state, canAlter and percentages. Options are matched by index and
     * copied only when the ids at that index agree, so reordered options keep their old
     * percentages.
     */
    private fun updateAndEndPollResponse(livePollResp: LivePollList?) {

        livePollList!!.list?.let {
            it.forEach {
                if (it?.pollId == livePollResp!!.list?.get(0)?.pollId && it != null) {
                    if (it.state == "live") {
                        it.state = livePollResp!!.list?.get(0)?.state
                        it.canAlter = livePollResp!!.list?.get(0)?.canAlter


                        for (i in it.options!!.indices) {
                            if (it.options!![i]?.optionId == livePollResp!!.list?.get(0)?.options?.get(i)?.optionId) {
                                it.options?.get(i)?.percentage = livePollResp!!.list?.get(0)?.options?.get(i)?.percentage
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Dispatches on the event type: 0 replaces the whole list, 1 appends a new poll, 4 applies the
     * user's own submission, and any other value updates or ends a poll. The tabs are rebuilt
     * afterwards in every case. A null list is first replaced with the default list of a fresh
     * LivePollList.
     */
    fun livePollData(livePoll: LivePollList, isStart: Int) {
        if (livePollList!!.list == null) {
            val livePollList2: LivePollList = LivePollList()
            livePollList!!.list = livePollList2.list
        }
        when (isStart) {
            0 -> {
                clearLivepollList(livePoll)
            }
            1 -> {
                addLivepollInList(livePoll)
            }
            4 -> {
                submitOptionResponse(livePoll)
            }
            else -> {
                updateAndEndPollResponse(livePoll)
            }

        }
        updateLivePollData()
    }

    /**
     * Marks the matching poll "live" and alterable and stores the user's selected option, whatever
     * its state was. Percentages are copied index by index where the option ids agree, and a
     * missing response option id compares as 0.
     */
    private fun submitOptionResponse(livePollResp: LivePollList?) {
        livePollList!!.list?.let {
            it.forEach {
                if (it?.pollId == livePollResp!!.list?.get(0)?.pollId) {
                    it?.state = "live"
                    it?.canAlter = 1
                    it?.userSelectedOption = livePollResp!!.list?.get(0)?.userSelectedOption
                    for (i in it?.options!!.indices) {
                        if (it?.options!![i]?.optionId == (livePollResp!!.list?.get(0)?.options?.get(i)?.optionId ?: 0)) {
                            it?.options?.get(i)?.percentage = livePollResp!!.list?.get(0)?.options?.get(i)?.percentage
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the stored ids, with null counted as 0, and appends the response's first poll only
     * when its id is new. For example, with ids [5, 7], a poll with id 7 is ignored and id 9
     * becomes tab index 2. The tab strip is then scrolled to the end and the last tab selected. An
     * empty list just takes the poll. Any exception, such as an empty response list, is swallowed
     * and nothing is added.
     */
    private fun addLivepollInList(livePollResp: LivePollList?) {
        try {
            val alreadyPollId: MutableList<Int?> = ArrayList()
            livePollList!!.list?.let {
                it.forEach {
                    alreadyPollId.add(it?.pollId ?: 0)
                }
            }
            val newPollID = livePollResp!!.list?.get(0)?.pollId
            if (alreadyPollId != null && alreadyPollId.isNotEmpty()) {
                if (!alreadyPollId.contains(newPollID)) {
                    livePollList!!.list!!.add(livePollResp!!.list!![0])
                    sectionsPagerAdapter.setList(livePollList!!)
                    binding?.viewPager?.adapter?.notifyDataSetChanged()
                    binding?.livetabs?.let {
                        it.setScrollX(binding?.livetabs?.width ?: 0)
                    }
                    binding?.livetabs?.setScrollPosition(livePollList!!.list!!.size - 1,
                        0f, true)
                    Handler().postDelayed({ selectLastLivePollTab() }, 100)
                }
            } else {
                livePollList!!.list?.add(livePollResp!!.list!![0])
            }
        } catch (e: Exception) {
        }
    }

    private fun clearLivepollList(livePollResp: LivePollList?) {
        livePollList!!.list?.clear()
        // Empties the current list object, then takes the response's list itself, so later changes
        // in this activity act on that object.
        livePollList!!.list = livePollResp!!.list
        if (livePollList!!.list != null) {
            livePollList!!.list!!.forEach {
                if (it != null) {
                    // Every poll in a fresh list is flagged firstTime.
                    it.firstTime = true
                }

            }
        }
    }

    /**
     * Pushes the list to the pager and gives each tab the pulsating layout, titled with the k1810
     * text and a 1-based number (the third tab gets " 3"). Only live polls show the dot, and the
     * first live one is selected once while liveFirstTime holds. The selected tab's title turns
     * green and sets the poll heading; states other than "live" and "end" leave the heading as it
     * is.
     */
    private fun updateLivePollData() {
        sectionsPagerAdapter.setList(livePollList!!)
        binding?.viewPager?.adapter?.notifyDataSetChanged()
        for (i in 0 until livePollList!!.list?.size!!) {
            binding?.livetabs?.getTabAt(i)?.setCustomView(R.layout.dc_tab_item_pulsating)
            val tabTitle = binding?.livetabs?.getTabAt(i)?.customView?.findViewById<View>(R.id.tabTitle) as TextView
            tabTitle.text = DCLocale.getInstance().k1810 + " " + (i + 1)
            var dotGif = binding?.livetabs?.getTabAt(i)?.customView?.findViewById<View>(R.id.pulsating_dot) as GifImageView
            if ((livePollList!!.list!![i])?.state.equals("live", ignoreCase = true)) {
                dotGif.visibility = View.VISIBLE
                if (liveFirstTime == true) {
                    binding?.livetabs?.getTabAt(i)?.select()
                    liveFirstTime = false
                }
            } else {
                dotGif.visibility = View.INVISIBLE
            }
        }
        binding?.livetabs?.let {
            val tabposition = it.selectedTabPosition
            val view = it.getTabAt(tabposition)
            val view1 = view?.customView
            if (view1 != null) {
                val heading = view1.findViewById<View>(R.id.tabTitle) as TextView
                heading.setTextColor(ApplicationLifecycleManager.mActivity.getResources().getColor(com.quarero.resourcelib.R.color.selected_livepoll_green))
                if ((livePollList!!.list!![tabposition])?.state?.equals("live") == true) {
                    binding?.pollTitle?.text = DCLocale.getInstance().k1812
                } else if ((livePollList!!.list!![tabposition])?.state?.equals("end") == true) {
                    binding?.pollTitle?.text = DCLocale.getInstance().k1813
                }
            }
        }
        binding?.livetabs?.tabMode = TabLayout.MODE_SCROLLABLE
        binding?.livetabs?.addOnTabSelectedListener(LivePollTabListener())
    }

    /**
     * On API 26 and later the new-tag GIF is made visible; below that it is hidden.
     */
    private fun hidePipAgoraNewTag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //New tag to be shown
            binding?.btnGifPipAgoraFullScreen?.setVisibility(View.VISIBLE)
        } else {
            //New tag not to be shown
            binding?.btnGifPipAgoraFullScreen?.setVisibility(View.GONE)
        }
    }

    /**
     * The ctl view follows the global PiP switch.
     */
    private fun isToShowPipIcons() {
        if (DCGlobalDataHolder.isToEnablePipModeGlobal) {
            binding?.ctl?.visibility = View.VISIBLE
        } else {
            binding?.ctl?.visibility = View.GONE
        }
    }

    /**
     * true picks the button visibility through hidePipIconAgoraOnVersionBasis. The GIF is hidden
     * unless isMaximizedClick is set, and it becomes visible only when DCPIPControl also allows
     * the new-tag animation; otherwise it stays as it was. false hides both the button and the
     * GIF.
     */
    fun updatePipIconUI(showBothPipButton_GIF: Boolean = false) {
        if (showBothPipButton_GIF) {
            hidePipIconAgoraOnVersionBasis()
            if (DCGlobalDataHolder.isMaximizedClick) {
                if (DCPIPControl.isToShowPIPNewTagAnimation()) {
                    hidePipAgoraNewTag()
                }
            } else {
                binding?.btnGifPipAgoraFullScreen?.setVisibility(View.GONE)

            }
        } else {
            binding?.btnPipAgoraFullscreen?.setVisibility(View.GONE)
            binding?.btnGifPipAgoraFullScreen?.setVisibility(View.GONE)

        }

    }

    /**
     * Product type id 8 always hides the PiP button. Otherwise it is shown only on API 26 and
     * later, where the picture-in-picture params API exists.
     */
    private fun hidePipIconAgoraOnVersionBasis() {

        if (productTypeId == 8) {
            binding?.btnPipAgoraFullscreen?.visibility = View.GONE
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding?.btnPipAgoraFullscreen?.visibility = View.VISIBLE
        } else {
            binding?.btnPipAgoraFullscreen?.visibility = View.GONE
        }
    }

    /**
     * Returns the payload's id, not its productType. The unchecked cast on the first statement
     * throws for any other payload, and the !! requires a non-null id.
     */
    fun getProductType(): Int {
        (bModel as DcDocTalkBModel).id

        return when (bModel) {
            is DcDocTalkBModel -> {
                ((bModel as DcDocTalkBModel).id)!!
            }
            else -> {
                -1
            }

        }
    }

    /**
     * Turns off the profile nudge on the tracked activity; nothing happens when that activity is
     * not a DCBaseActivity.
     */
    private fun disableProfileNudge() {
        (ApplicationLifecycleManager.mActivity as? DCBaseActivity)?.isToShowProfileNudge = false
    }


}
