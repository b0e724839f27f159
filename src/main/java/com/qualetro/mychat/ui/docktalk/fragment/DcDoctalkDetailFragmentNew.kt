package com.qualetro.mychat.ui.docktalk.fragment

import androidx.lifecycle.MutableLiveData
import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.cview.DCBaseActivity
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.dcCustomViews.autocomplete.listeners.DcCommentListener
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDoctalkDetailFragmentNewBinding
import com.qualetro.mychat.parentviewmodel.DcDocTalkNewDetailPVM
import com.qualetro.mychat.ui.docktalk.adapter.DcDocDetailAdapter
import com.qualetro.mychat.ui.docktalk.data.db.WebinarDatabase
import com.qualetro.mychat.ui.docktalk.data.repo.VideoPlaybackRepoImpl
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailAdapterListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM
import com.qualetro.mychat.ui.docktalk.viewmodel.factory.DocTalkNewDetailViewModelFactory
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.DoctalkDetailObserver
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DCPIPControl
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.SingleInstace
import com.qualetro.util.WrapContentLinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Detail screen of one doctalk video or webinar, hosted by DcVideoDetailFullScreenActivity and
 * DcSeriesDetailFullScreenActivity. DoctalkDetailListener reaches binding, adapter and viewModel
 * through this fragment.
 */
@AndroidEntryPoint
class DcDoctalkDetailFragmentNew : Hilt_DcDoctalkDetailFragmentNew() {

    @Inject
    lateinit var eventDispatcherHandlerUseCase: EventDispatcherHandlerUseCase

    internal var binding: DcDoctalkDetailFragmentNewBinding? = null
    internal var adapter: DcDocDetailAdapter? = null
    internal var viewModel: DcDocTalkNewDetailPVM? = null
    internal var screenType: Int? = -1
    internal var isFirstCommentVisible = false
    var analytic: DcAnalyticsBModel? = null
    private var data: Any? = null
    private var analyticsInfo: AnalyticsUIInfo? = null
    private var analyticsScreenName: String = "DOCTALKS_DETAIL"
    private var isFirstTime: Boolean = true
    private var canSkipAnalyticWorkInResume = false
    private lateinit var layoutManagerComment: WrapContentLinearLayoutManager
    private var docTalkRepostEventJob: Job? = null
    private var pipTutorialListener: OnBackPressHandleListener? = null

    companion object {
        const val TAG = "DcDoctalkDetailFragmentNew"

        /** The live poll's open state; the poll click clears it. */
        val pollOpened = MutableLiveData<Boolean>()

        /**
         * The data (the doctalk id or its model) and the product type travel as fields set here, as
         * initData does for the series screen; the analytics names go into the arguments.
         */
        fun newInstance(
            data: Any?,
            productId: Int? = -1,
            sourceScreenName: String?,
            analyticsScreenName: String?
        ): DcDoctalkDetailFragmentNew {
            val fragment = DcDoctalkDetailFragmentNew()
            fragment.data = data
            fragment.screenType = productId
            fragment.arguments = Bundle().apply {
                putString("source_screen_name", sourceScreenName)
                putString("analytics_screen_name", analyticsScreenName)
            }
            return fragment
        }

        // The back arrow of the PIP tutorial closes the current screen.
        @JvmStatic
        fun onViewClick(view: View) {
            ApplicationLifecycleManager.mActivity?.onBackPressed()
        }

        // The PIP button of the Agora player puts the host into picture-in-picture.
        @JvmStatic
        fun handleViewCreatedClick(fragment: DcDoctalkDetailFragmentNew, view: View) {
            DCGlobalDataHolder.pipModePotraitscreenListener?.onBackPressed()
        }

        // Losing audio focus for good pauses the player; a transient loss keeps it.
        @JvmStatic
        fun onAudioFocusChange(focusChange: Int) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                SingleInstace.getInstace().currentExoPlayer?.playWhenReady = false
            }
        }

        @JvmStatic
        fun onFlagChanged(fragment: DcDoctalkDetailFragmentNew, isFullScreen: Boolean?) {
            fragment.binding?.dcComment?.visibility =
                if (isFullScreen == true || fragment.viewModel?.isToAllowInputComment != true) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun onStateChanged(fragment: DcDoctalkDetailFragmentNew, state: DCEnumAnnotation?) {
            fragment.viewModel?.let {
                fragment.binding?.layoutState?.registerViewModel(it)
                fragment.binding?.layoutState?.setViewState(state?.state, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sourceScreenName = arguments?.getString("source_screen_name")
        arguments?.getString("analytics_screen_name")?.let { analyticsScreenName = it }
        analyticsInfo = AnalyticsUIInfo(analyticsScreenName = analyticsScreenName, sourceScreenName = sourceScreenName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_doctalk_detail_fragment_new, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        docTalkRepostEventJob?.cancel()
        docTalkRepostEventJob = null
        if (DCPIPControl.showTutorialAfterPriorityListener === pipTutorialListener) {
            DCPIPControl.showTutorialAfterPriorityListener = null
        }
        pipTutorialListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val daoInstance = context?.let { WebinarDatabase.getInstance(it) }?.getVideoPlaybackDao()
        val videoPlaybackRepo = daoInstance?.let { VideoPlaybackRepoImpl(it) }
        viewModel = ViewModelProviders
            .of(this, DocTalkNewDetailViewModelFactory(videoPlaybackRepo))
            .get(DcDocTalkNewDetailVM::class.java)

        viewModel?.analyticScreenName = analyticsScreenName
        viewModel?.analyticDreMeta = analyticsInfo?.analyticsDreMeta
        layoutManagerComment = WrapContentLinearLayoutManager(ApplicationLifecycleManager.mActivity, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManagerComment
        viewModel?.initPlayerFrame(binding?.playerFrameLayout, binding?.playerView)

        // The player area is width / 1.8 tall, as on the series screen.
        val width = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width")
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.height = (width / 1.8).toInt()
        layoutParams.width = width
        binding?.relativeThumbnail?.layoutParams = layoutParams

        adapter = DcDocDetailAdapter(
            parentViewModel = viewModel,
            screenId = getScreenName(screenType ?: 0),
            mainProductType = screenType,
            analyticsScreenName = analyticsScreenName,
            analyticsDreMeta = analyticsInfo?.analyticsDreMeta
        )
        adapter?.setProgressState(viewModel?.getState())
        adapter?.registerListener(object : OnDoctalkDetailAdapterListener {
            override fun onCommentUpdated(data: Any?, position: Int?) {
                viewModel?.onCommentUpdated(data, position)
            }

            override fun onShowMoreData(isShown: Boolean) {
                binding?.recyclerView?.postDelayed({ binding?.recyclerView?.scrollToPosition(0) }, 100)
                viewModel?.hideDetail(isShown)
            }

            override fun onDownloadWork(status: Boolean?) {
                viewModel?.updateDownloadStatus(status)
            }

            override fun enterPipMode() {
                DCGlobalDataHolder.pipModePotraitscreenListener?.onBackPressed()
            }

            override fun autoCommentClick(autoComment: String?, position: Int) {
                viewModel?.addingComment = autoComment
                viewModel?.addComment()
            }
        })
        observeDocTalkRepostEventsForAdapter()

        viewModel?.getState()?.observe(this, DoctalkDetailObserver(this, 1))
        binding?.btnPipAgora?.setOnClickListener { handleViewCreatedClick(this, it) }

        viewModel?.initData(data, screenType, DoctalkDetailListener(this))

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                val start = viewModel?.commentStartingPosition ?: return
                val first = layoutManager.findFirstVisibleItemPosition()
                val completelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                isFirstCommentVisible = if (completelyVisible == -1) first == start - 1 || first == start else completelyVisible == start
                // Asks for more once the last visible item is within two of the end.
                if (first + layoutManager.childCount >= layoutManager.itemCount - 2) {
                    viewModel?.onScroll()
                }
            }
        })

        val activity: Activity? = ApplicationLifecycleManager.mActivity
        if (activity is DCBaseActivity) {
            activity.isToShowProfileNudge = false
        }
        binding?.viewModel = viewModel
        binding?.toolbar?.viewModel = viewModel
        binding?.dcComment?.currentScreenName = analyticsScreenName
    }

    /**
     * Runs each time the detail is fetched or a detail model is loaded; viewModel is set by then.
     */
    internal fun recyclerviewInit() {
        binding?.viewModel = viewModel
        binding?.toolbar?.viewModel = viewModel
        analytic?.data = viewModel?.analyticData
        enableCommentBox()
        binding?.dcComment?.visibility = if (viewModel?.isToAllowInputComment == true) View.VISIBLE else View.GONE
        binding?.toolbar?.iconGenericMiddle?.visibility = View.VISIBLE
        viewModel?.bookmarkDrawable?.let { binding?.toolbar?.iconGenericMiddle?.setImageResource(it) }
        binding?.toolbar?.layoutGenericRight?.visibility = View.VISIBLE
        binding?.toolbar?.iconGenericTwo?.visibility = View.VISIBLE
        binding?.toolbar?.iconGenericTwo?.setImageResource(R.drawable.ic_share_v2_0)
        viewModel?.commentModelType?.let { adapter?.setCommentType(it) }
        binding?.recyclerView?.adapter = adapter
        if (isFirstTime) {
            isFirstTime = false
            binding?.recyclerView?.postDelayed({ layoutManagerComment.scrollToPositionWithOffset(0, 0) }, 50)
        }
        if (viewModel?.isToPlayVideo == true) {
            binding?.mediaImage?.visibility = View.GONE
        } else {
            binding?.mediaImage?.visibility = View.VISIBLE
            DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel?.bannerThumb, binding?.mediaImage, R.drawable.ic_doctalk_placeholder)
        }
        if (DCGlobalDataHolder.isToShowKeyboardForCommment && viewModel?.isToAllowInputComment == true) {
            binding?.dcComment?.showKeyboard()
        }
    }

    private fun enableCommentBox() {
        val id = data as? Int ?: (data as? DcDocTalkBModel)?.id ?: return
        val type = screenType ?: return
        binding?.dcComment?.initData(type, id, object : DcCommentListener {
            override fun sendBtnClick(msg: Any) {
                viewModel?.addingComment = msg.toString()
                viewModel?.addComment()
            }

            override fun editTextListener(msg: String) {}
        }, "top", viewModel?.textInputCommentHint ?: "", "mormalMode", screenName = getScreenName(type), currentScreenName = analyticsScreenName)
    }

    // Type 27 is a webinar; every other type is a doctalk.
    private fun getScreenName(screenType: Int): Int = when (screenType) {
        27 -> com.quarero.resourcelib.R.string.analytic_screen_webinar_detail
        else -> com.quarero.resourcelib.R.string.analytic_screen_doctalks_detail
    }

    /**
     * The PIP tutorial waits until the subscribe and consent steps are done: they call the
     * listener's onBackPressed, which then shows the PIP hint once and counts it.
     */
    internal fun handlePipTutorial() {
        DCPIPControl.showTutorialAfterPriorityListener = object : OnBackPressHandleListener {
            override fun onBackPressed() {
                if (!DCPIPControl.isToShowPIPTutorial()) return
                binding?.btnGifPipAgora?.visibility = View.VISIBLE
                val played = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pip_tutorial_count_played")
                DCSharedPrefUtils.getInstance().savePreferencesIntval("pip_tutorial_count_played", played + 1)
            }
        }
        pipTutorialListener = DCPIPControl.showTutorialAfterPriorityListener
        if (DCGlobalDataHolder.showTutorialListener == null) {
            DCPIPControl.showTutorialAfterPriorityListener?.onBackPressed()
        }
    }

    // The animated new tag shows from API 26, where picture-in-picture exists.
    internal fun hidePipNewTagAgoraOnVersionBasis() {
        binding?.newTagGifAgora?.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) View.VISIBLE else View.GONE
        DCPIPControl.updateNewTAGCounts()
    }

    internal fun sendDoctalkFeedStyleCommentPostedPurple(comment: DCCommentBModel) {
        val productType = if (screenType == 27) GRProductType.WEBINAR.id else GRProductType.DOCTALK.id
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                MiscHelpers.createEventBuilder("COMMENT_POSTED", analyticsScreenName)
                    .entityType(productType)
                    .entityCode((data as? Int ?: (data as? DcDocTalkBModel)?.id)?.toString() ?: "")
                    .subEntityCode(comment.commentId?.toString() ?: "")
            )
            .debug(AnalyticsDebug(DcDoctalkDetailFragmentNew::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    // Sent when the app goes to the background while this screen is on top.
    fun analyticWebinarAppMinimizeEvent() {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                MiscHelpers.createEventBuilder("APP_MINIMIZE", analyticsScreenName)
                    .entityType(screenType ?: 0)
                    .entityCode(viewModel?.productTypeId?.toString() ?: "")
            )
            .debug(AnalyticsDebug(DcDoctalkDetailFragmentNew::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    private fun observeDocTalkRepostEventsForAdapter() {
        docTalkRepostEventJob?.cancel()
        val repostAdapter = adapter ?: return
        docTalkRepostEventJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                EventDispatcher.collectEventsFlow().collect { event ->
                    if (event !is Event.DocTalkRepostSuccessEvent) return@collect
                    val current = viewModel?.bModel as? DcDocTalkBModel ?: return@collect
                    if (current.productType != GRProductType.DOCTALK.id || current.id == null || current.id != event.docTalkId) return@collect
                    current.isWithoutThought = event.isWithoutThought
                    repostAdapter.applyDocTalkRepostStateFromEvent(event.docTalkId, event.isWithoutThought)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        viewModel?.initRecevierForViewModel()
        super.onResume()
        if (DCFragmentTransaction.isCurrentFragment(39, this)) {
            viewModel?.onResume(adapter)
        }
        if (canSkipAnalyticWorkInResume) {
            canSkipAnalyticWorkInResume = false
        }
    }

    override fun onPause() {
        super.onPause()
        if (viewModel?.isFullScreen == true) {
            // The next resume belongs to the same visit, so it sends no entry work.
            canSkipAnalyticWorkInResume = true
        }
        viewModel?.onPause()
    }

    override fun onDetach() {
        super.onDetach()
        DCGlobalDataHolder.isToShowDetails = false
        viewModel?.onExit()
    }
}
