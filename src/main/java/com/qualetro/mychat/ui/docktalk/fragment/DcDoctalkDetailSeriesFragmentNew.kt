/*
 * Runs the series detail screen. When the view is created it builds the view model, the list
 * adapter and the comment box, and the view model then drives the list through a detail listener
 * that calls back into recyclerviewInit and the adapter. initData must run before the view exists,
 * because the stored data, screen type and source screen name feed the view model, the adapter and
 * the analytics events. A list-entry event on resume pairs with an exit event on pause.
 * onDestroyView releases the repost collector and the shared keyboard listener.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.app.Activity
import android.content.Intent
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
import com.qualetro.mychat.ui.docktalk.data.repo.VideoPlaybackRepoImpl
import com.qualetro.mychat.ui.docktalk.data.db.WebinarDatabase
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkNewDetailVM
import com.qualetro.mychat.ui.docktalk.viewmodel.factory.DocTalkNewDetailViewModelFactory
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.WrapContentLinearLayoutManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import src.dcapputils.listener.OnSoftKeyboardListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcDoctalkDetailSeriesFragmentNew : DCFragment() {

    /**
     * Set in onCreateView. The listener classes in this package read it to reach the views.
     */
    internal var binding: DcDoctalkDetailFragmentNewBinding? = null
    /**
     * Created in onViewCreated, and filled through the detail listener's callbacks.
     */
    internal var adapter: DcDocDetailAdapter? = null
    /**
     * Entity from initData. The comment box and the comment-click analytics use it only when it is
     * an Int.
     */
    private var data: Any? = null
    /**
     * Screen type 27 selects the webinar screen name, and 36 enables the list-entry event. A null
     * value becomes 0 when the adapter is built.
     */
    private var screenType: Int? = -1
    /**
     * Assigned in onViewCreated, so resetCommentScroll must not run before that.
     */
    private lateinit var layoutManagerComment: WrapContentLinearLayoutManager
    internal var viewModel: DcDocTalkNewDetailPVM? = null
    /**
     * Only the first recyclerviewInit call sees true and schedules the initial scrolls.
     */
    private var isFirstTime: Boolean = true
    /**
     * Written by the scroll listener. The detail listener reads it to decide whether a new comment
     * should bring the list back to the comment start.
     */
    internal var isFirstCommentVisible= false
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Set in onPause while full screen, so the next onResume skips its analytics once and then
     * clears the flag.
     */
    var canSkipAnalyticWorkInResume = false
    var analytic: DcAnalyticsBModel? = null
    internal val TAG:String = "DcDoctalkDetailSeriesFragmentNew"
    /**
     * Repost-event collector. It is cancelled before each relaunch and in onDestroyView.
     */
    private var docTalkRepostEventJob: Job? = null
    /**
     * Remembers the listener this fragment stored globally, so that only that listener is cleared
     * later.
     */
    private var softKeyboardListener: OnSoftKeyboardListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so data, screenType and isFirstTime
        // survive while the view is rebuilt.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_doctalk_detail_fragment_new, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        docTalkRepostEventJob?.cancel()
        docTalkRepostEventJob = null
        // Identity check: another screen may have installed its own listener since this one was
        // set, and that listener must stay.
        if (DCGlobalDataHolder.showSoftKeyboardListner === softKeyboardListener)
            DCGlobalDataHolder.showSoftKeyboardListner = null
        softKeyboardListener = null
        super.onDestroyView()
    }

    /**
     * The detail listener calls this each time the detail arrives, so it runs repeatedly. It needs
     * viewModel, bookmarkDrawable, commentModelType and textInputCommentHint to be non-null.
     */
    internal fun recyclerviewInit() {
        binding?.viewModel = viewModel
        binding?.toolbar?.viewModel = viewModel
        analytic?.data = viewModel?.analyticData
        enableUserTag_Comments()
        // A null flag counts as not allowed, which hides the comment box.
        val isToAllowInputComment = viewModel?.isToAllowInputComment
        if (isToAllowInputComment==true)
            binding?.dcComment?.visibility = View.VISIBLE
        else
            binding?.dcComment?.visibility = View.GONE

        if(viewModel?.isToShowCalender == true){
            binding?.toolbar?.iconGenericOne?.visibility = View.VISIBLE
            binding?.toolbar?.iconGenericOne?.setImageResource(com.quarero.resourcelib.R.drawable.ic_calender_v1_5)
        }

        binding?.toolbar?.iconGenericMiddle?.visibility = View.VISIBLE
        binding?.toolbar?.iconGenericMiddle?.setImageResource(viewModel?.bookmarkDrawable!!)
        binding?.toolbar?.layoutGenericRight?.visibility = View.VISIBLE
        binding?.toolbar?.iconGenericTwo?.visibility = View.VISIBLE
        binding?.toolbar?.iconGenericTwo?.setImageResource(R.drawable.ic_share_v2_0)

        adapter?.setCommentType(viewModel?.commentModelType!!)



        binding?.recyclerView?.adapter = adapter

        if (isFirstTime) {
            // Both scrolls are posted with delays so they run after the new adapter is laid out:
            // the comment layout manager resets at 50 ms, then the list goes to position 0 at 100
            // ms.
            binding?.recyclerView?.postDelayed({ resetCommentScroll() }, 50)
            binding?.recyclerView?.postDelayed({ scrollListToTop() }, 100)
            isFirstTime = false

        } else {
            isFirstTime = false
        }


        // When the view model will play video the static banner is hidden. Otherwise the banner
        // thumbnail is loaded into it with a placeholder.
        if(viewModel?.isToPlayVideo == true) {

            binding?.mediaImage?.visibility = View.GONE
        }else {

            binding?.mediaImage?.visibility = View.VISIBLE
            DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity, viewModel?.bannerThumb, binding?.mediaImage, R.drawable.image_placeholder_v1_5_new)
        }

        //show the keyboard for commenting when it was requested

        if (DCGlobalDataHolder.isToShowKeyboardForCommment ) {
            // The keyboard opens only when a global request is pending and input is allowed. The
            // request flag itself is not cleared here.
            if (viewModel?.isToAllowInputComment!!)
                binding?.dcComment?.showKeyboard()
        }

    }

    private fun enableUserTag_Comments() {
        // Without a non-null screen type and an Int entity, the comment box is never initialised.
        // The send callback stores the text on the view model before calling addComment.
        if(screenType!=null&&data is Int) {
            val screenName = getScreenName(screenType!!)
            binding?.dcComment?.let {
                it.initData(screenType!!, data as Int, object : DcCommentListener {
                    override fun sendBtnClick(msg: Any) {
                        viewModel?.addingComment = msg.toString()
                        viewModel?.addComment()
                    }

                    override fun editTextListener(msg: String) {}

                }, "top", viewModel?.textInputCommentHint!!, "mormalMode", screenName = screenName, currentScreenName = "SERIES_DETAIL")
            }
        }
    }

    /**
     * 27 maps to the webinar-detail analytics string. Every other value, including 0, maps to the
     * doctalks-detail string.
     */
    private fun getScreenName(screenType:Int): Int {
        return when(screenType){
            27 -> com.quarero.resourcelib.R.string.analytic_screen_webinar_detail
            else -> com.quarero.resourcelib.R.string.analytic_screen_doctalks_detail
        }
    }

    private fun getProductType(): Int {
        when {
            screenType == 24 -> {
                return 24
            }
            screenType == 27 -> {
                return 27
            }
            else -> {
                return -1
            }
        }
    }

    private fun scrollListToTop() {
        binding?.recyclerView?.scrollToPosition(0)
    }

    /**
     * type defaults to -1. The source screen name seeds the analytics info that the first
     * list-entry event reports.
     */
    fun initData(data: Any?, type: Int? = -1, sourceScreenName: String?) {
        this.data = data
        screenType = type
        analyticsInfo = AnalyticsUIInfo(sourceScreenName = sourceScreenName)
    }

    /**
     * Runs on every state change: it re-registers the view model with the state layout, then shows
     * the new state.
     */
    private fun applyLayoutState(state: DCEnumAnnotation?) {
        binding?.layoutState?.registerViewModel(viewModel!!)
        binding?.layoutState?.setViewState(state?.state, viewModel!!)
    }
    private fun resetCommentScroll() {
        layoutManagerComment.scrollToPositionWithOffset(0, 0)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Clears the global details flag and lets the view model end its session when the fragment
     * leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        DCGlobalDataHolder.isToShowDetails = false
        if (viewModel != null)
            viewModel!!.onExit()
    }

    override fun onPause() {
        toString()
        super.onPause()
        // In full screen no exit event is sent, and the flag stops the matching onResume from
        // sending an entry event, so the pause and resume around full screen log nothing.
        if (!viewModel?.isFullScreen!!) {
            val productTypeId = if (viewModel?.productTypeId == null) "" else viewModel?.productTypeId.toString()
            // After this, later entry events send an empty source name through orEmpty. For
            // example, the first entry reports the list screen, but a re-entry after any
            // non-full-screen pause reports an empty string.
            analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                            MiscHelpers.createEventBuilder("DETAIL_EXIT", "SERIES_DETAIL")
                                    .entityType(GRProductType.SERIES.id)
                                    .entityCode(productTypeId)
                                    .startTime(analyticsInfo?.startTime ?: "")
                    )
                    .debug(AnalyticsDebug(DcDoctalkDetailSeriesFragmentNew::class.java.name))
                    .build()
            AnalyticsManagerPurple.logEvent(config,context)
        }else{
            canSkipAnalyticWorkInResume = true
        }
        // The view model is paused in both branches.
        viewModel?.onPause()
    }

    override fun onResume() {
        // Receivers are set up before super.onResume, on every resume.
        viewModel?.initRecevierForViewModel()
        super.onResume()
        // The view model resumes with the adapter only while DCFragmentTransaction reports this
        // fragment as current for id 17.
        if(DCFragmentTransaction.isCurrentFragment(17,this)){
            viewModel?.onResume(adapter)
        }

        if (!canSkipAnalyticWorkInResume) {
            // The start time returned by logEvent is kept, so the next exit event can report it.
            if( screenType == 36){
                val productTypeId = if (viewModel?.productTypeId == null) "" else viewModel?.productTypeId.toString()
                val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .setPropertiesPurple(
                                MiscHelpers.createEventBuilder("LIST_ENTRY","SERIES_DETAIL")
                                        .sourceScreenName(analyticsInfo?.sourceScreenName.orEmpty())
                                        .entityType(GRProductType.SERIES.id)
                                        .entityCode(productTypeId)
                        )
                        .debug(AnalyticsDebug(DcDoctalkDetailSeriesFragmentNew::class.java.name))
                        .sendToServer(true)
                        .build()
                val purple = AnalyticsManagerPurple.logEvent(config,context)
                analyticsInfo = analyticsInfo?.copy(startTime = purple?.startTime)
            }
        } else {
            canSkipAnalyticWorkInResume = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context, both the DAO and the repository are null, and the factory receives
        // null.
        val daoInstance = context?.let { WebinarDatabase.getInstance(it) }?.getVideoPlaybackDao()
        val videoPlaybackRepo = daoInstance?.let { VideoPlaybackRepoImpl(it) }

        // The factory is used only when this fragment's ViewModelStore has no DcDocTalkNewDetailVM
        // yet. Otherwise the existing instance is returned.
        viewModel = ViewModelProviders
                .of(this, DocTalkNewDetailViewModelFactory(videoPlaybackRepo))
                .get(DcDocTalkNewDetailVM::class.java)

        viewModel?.analyticScreenName = "SERIES_DETAIL"
        viewModel?.analyticDreMeta = analyticsInfo?.analyticsDreMeta
        layoutManagerComment = WrapContentLinearLayoutManager(ApplicationLifecycleManager.mActivity, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManagerComment
        viewModel?.initPlayerFrame(binding?.playerFrameLayout,binding?.playerView)
        val width = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width")
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The thumbnail spans the stored screen width at a 1.8 ratio: a width of 1080 gives a
        // height of 600.
        layoutParams.height = (width / 1.8).toInt()
        layoutParams.width = width

        binding?.relativeThumbnail?.layoutParams = layoutParams
        adapter = DcDocDetailAdapter(
                parentViewModel = viewModel,
                screenId = getScreenName(screenType ?: 0),
                mainProductType = screenType,
                analyticsScreenName = "SERIES_DETAIL",
                analyticsDreMeta = analyticsInfo?.analyticsDreMeta
        )
        adapter?.setProgressState(viewModel?.getState())
        adapter?.registerListener(DcDoctalkDetailSeriesAdapterListener(this))
        // Runs after the adapter exists. With a null adapter, no collector starts.
        observeDocTalkRepostEventsForAdapter()
        // Replaces whatever global listener was set before. enable needs a non-null status and a
        // non-null input flag.
        DCGlobalDataHolder.showSoftKeyboardListner = object : OnSoftKeyboardListener {
            override fun enable(status: Boolean?) {
                if (status!!) {
                    if (viewModel?.isToAllowInputComment!!)
                        binding?.dcComment?.showKeyboard()
                }
            }
        }
        softKeyboardListener = DCGlobalDataHolder.showSoftKeyboardListner

        // This observes on the view lifecycle, not the fragment lifecycle.
        viewModel?.getState()?.observe(viewLifecycleOwner) { applyLayoutState(it) }

        // The detail listener is how the view model reports fetched data, list changes and scroll
        // requests back to this fragment.
        viewModel?.initData(data, screenType, DcDoctalkDetailSeriesNewDetailListener(this))

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val visibleItemCount = layoutManager!!.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                val completelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Example with commentStartingPosition 5: if no row is fully visible and the first
                // visible row is 4 or 5, the first comment counts as visible. Otherwise it counts
                // only when row 5 is the first fully visible row.
                if (completelyVisible == -1&& viewModel!= null && pastVisibleItems == viewModel!!.commentStartingPosition - 1)
                    isFirstCommentVisible = true
                else if (completelyVisible == -1&& viewModel!= null && pastVisibleItems == viewModel!!.commentStartingPosition)
                    isFirstCommentVisible = true
                else
                    isFirstCommentVisible = completelyVisible != -1 && viewModel != null && completelyVisible == viewModel!!.commentStartingPosition


                // With 8 rows visible from row 10 and 20 items in total, 18 >= 18 triggers
                // onScroll. This repeats on every scroll callback while the condition holds.
                if (pastVisibleItems + visibleItemCount >= totalItemCount - 2) {
                    viewModel?.onScroll()
                }


            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        disableProfileNudge()
        binding?.viewModel = viewModel
        binding?.toolbar?.viewModel = viewModel
        // The entity type is the screen type, or 0, and the code is the Int entity as text, or an
        // empty string otherwise.
        binding?.dcComment?.setAnalyticsListenerOnEditText(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                        MiscHelpers2.withEntityAndAction(
                                MiscHelpers.createEventBuilder("CLICK",
                                        "SERIES_DETAIL"
                                )
                                        .entityType(screenType ?: 0)
                                , (data as? Int)?.toString() ?: ""
                                , "COMMENT"
                                , "CLICK"
                                , "TEXT_INPUT_AREA"
                        )
                ).build())
        binding?.dcComment?.currentScreenName = "SERIES_DETAIL"
    }

    // Applies repost events for the displayed doctalk to the adapter
    private fun observeDocTalkRepostEventsForAdapter() {
        // Only one collector runs per view.
        docTalkRepostEventJob?.cancel()
        val repostAdapter = adapter ?: return
        // repeatOnLifecycle collects while the view is at least STARTED, stops when it falls
        // below, and starts again on the next start.
        docTalkRepostEventJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                EventDispatcher.collectEventsFlow().collect { event ->
                    if (event !is Event.DocTalkRepostSuccessEvent) return@collect
                    // An event applies only when the shown model is a DcDocTalkBModel of the
                    // doctalk product type, with a non-null id equal to the event's id.
                    val currentDocTalk = viewModel?.bModel as? DcDocTalkBModel ?: return@collect
                    if (currentDocTalk.productType != GRProductType.DOCTALK.id) return@collect
                    val currentDocTalkId = currentDocTalk.id
                    val repostedDocTalkId = event.docTalkId
                    if (currentDocTalkId == null || currentDocTalkId != repostedDocTalkId) return@collect
                    // The model is updated before the captured adapter, so both hold the same
                    // repost state.
                    currentDocTalk.isWithoutThought = event.isWithoutThought
                    repostAdapter.applyDocTalkRepostStateFromEvent(event.docTalkId, event.isWithoutThought)
                }
            }
        }
    }

    /**
     * Only a DCBaseActivity has its profile nudge switched off. Other activities are left alone.
     */
    private fun disableProfileNudge() {
        var activity: Activity? = ApplicationLifecycleManager.mActivity
        if( activity is DCBaseActivity) {
            activity.isToShowProfileNudge = false
        }
    }
}
