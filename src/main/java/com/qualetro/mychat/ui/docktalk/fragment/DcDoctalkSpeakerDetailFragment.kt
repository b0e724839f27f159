/*
 * Shows a speaker's detail screen with a vertical list of video items, a horizontal speciality
 * filter and a count header, all fed by a view model that takes the raw data passed in through
 * initData. The host must call initData before the view is created, because onViewCreated hands
 * the stored data to the view model and the filter adapter reads the stored analytics info. List
 * items are drawn by a composite adapter whose merged UI states go to a click use case, and the
 * use case's results come back into the view model. Auto-play is chosen after each scroll settles:
 * the most visible child plays, the others pause, and the view model's previousAutoPlayIndex
 * records which adapter position is playing. Entry and exit analytics are logged in onResume and
 * onPause, with onResume storing the start time that onPause later sends.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.doctalk.adapter.factory.DoctalkCompositeAdapterManager
import com.qualetro.feature.composite.grandround.adapter.GrDocTalkDelegateAdapter
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.usecase.doctalk.DoctalkLayoutClickUseCase
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.media.player.controller.PlayerController
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.DcHorizontalAdapterSpecialityFilter
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.databinding.DcDoctalkSpeakerDetailFragmentBinding
import com.qualetro.mychat.ui.docktalk.adapter.DcDocSubModuleAdapter
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocSpeakerVideoListVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import src.dcapputils.utilities.DCGlobalDataHolder
import javax.inject.Inject

@AndroidEntryPoint
class DcDoctalkSpeakerDetailFragment : Hilt_DcDoctalkSpeakerDetailFragment() {
    /**
     * Built on first access from the lazily injected manager, so it first exists when
     * initRecyclerView attaches it to the list.
     */
    private val compositeAdapter by lazy { compositeAdapterManager.get().createCompositeAdapter() }
    /**
     * Comes from the same manager as compositeAdapter and is collected in initAdapterUiStates only
     * while the view is at least STARTED.
     */
    private val mergedUiStatesFlow by lazy { compositeAdapterManager.get().createMergedUiStatesFlow() }
    private var binding: DcDoctalkSpeakerDetailFragmentBinding? = null
    private var adapter: DcDocSubModuleAdapter? = null
    private var filterAdapter: DcHorizontalAdapterSpecialityFilter? = null
    val viewModel: DcDocSpeakerVideoListVM by viewModels()
    var analytic = DcAnalyticsBModel()
    /**
     * Held only until onViewCreated passes it to viewModel.initData.
     */
    private var data: Any? = null
    /**
     * Set by initData; if initData is never called this stays null and the analytics calls fall
     * back to empty strings.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    @Inject
    internal lateinit var doctalkLayoutClickUseCase: Lazy<DoctalkLayoutClickUseCase>

    @Inject
    lateinit var playerController: PlayerController

    @Inject
    internal lateinit var grInteractor: GRInteractor

    @Inject
    internal lateinit var compositeAdapterManager: Lazy<DoctalkCompositeAdapterManager>

    private var TAG: String = "DcDoctalkSpeakerDetailFragment"

    companion object {
        // Notifies the view model once the nested scroll view has been scrolled to its end
        private fun checkScrollEnd(dcDoctalkSpeakerDetailFragment: DcDoctalkSpeakerDetailFragment) {
            // Takes the last direct child of the nested scroll view, whose bottom edge marks the
            // end of the scrollable content.
            val nestedViewChild = dcDoctalkSpeakerDetailFragment.binding?.nestedScrollView?.getChildAt(
                dcDoctalkSpeakerDetailFragment.binding?.nestedScrollView?.childCount!! - 1
            ) as View
            // Worked example: a child bottom of 2000 with a view height of 800 and scrollY of 1200
            // gives 0, so only an exact end position, not one near it, triggers onScroll.
            val distanceFromBottom: Int =
                nestedViewChild.bottom - (dcDoctalkSpeakerDetailFragment.binding?.nestedScrollView?.height!! + dcDoctalkSpeakerDetailFragment.binding?.nestedScrollView?.scrollY!!)
            if (distanceFromBottom == 0) {
                dcDoctalkSpeakerDetailFragment.viewModel.onScroll()
            }
        }
    }

    /**
     * Stores values on the instance, so they are not restored if the system recreates the
     * fragment.
     */
    fun initData(data: Any?, sourceScreenName: String?) {
        this.data = data
        this.analyticsInfo = AnalyticsUIInfo(sourceScreenName = sourceScreenName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment keeps state that initData sets directly on the instance rather than in
        // arguments. The instance is not retained, as Hilt does not support retained fragments.
        setRetainInstance(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_doctalk_speaker_detail_fragment, container, false)
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        // Tells the globally held activity listener, if one is set, that this screen has stopped.
        DCGlobalDataHolder.onActivityListener?.onStopped()
    }

    override fun onPause() {
        super.onPause()
        // Clears the source screen so later resumes send an empty source instead of repeating the
        // first entry's source.
        this.analyticsInfo = this.analyticsInfo?.copy(sourceScreenName = null)
        val builder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEventWithEntity(
                    14,
                    "EXIT",
                    "SPEAKER_DETAIL"
                ).startTime(this.analyticsInfo?.startTime ?: "")
            ).debug(AnalyticsDebug(DcDoctalkSpeakerDetailFragment::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(builder,context)
        // Pauses every visible video and resets the auto-play index, so the next settled scroll
        // after returning sees a changed index and starts playback again.
        pauseDoctalkAutoPlayInOnPause()
        playerController.pause()
        playerController.stop()
    }

    override fun onResume() {
        super.onResume()

        var builder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEventWithEntity(
                    14,
                    "ENTRY",
                    "SPEAKER_DETAIL"
                ).sourceScreenName(this.analyticsInfo?.sourceScreenName ?: "")
            ).debug(AnalyticsDebug(DcDoctalkSpeakerDetailFragment::class.java.name)).build()

        var purple = AnalyticsManagerPurple.logEvent(builder,context)
        // Keeps the start time returned by the logger, which onPause reads when it logs the exit
        // event.
        this.analyticsInfo = this.analyticsInfo?.copy(startTime = purple?.startTime)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before initAdapterUiStates so the composite adapter and its scroll and attach
        // listeners are in place before any state flows are collected.
        initRecyclerView()
        initAdapterUiStates()
        val layoutSpecialityManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerViewSpeciality?.layoutManager = layoutSpecialityManager
        // Each state emission registers the view model with the state layout again before applying
        // the new view state.
        viewModel.getState().observe(viewLifecycleOwner) {
            binding?.layoutState?.registerViewModel(viewModel)
            binding?.layoutState?.setViewState(it?.state, viewModel)
        }
        viewModel.initData(data)
        // The callbacks run as the view model produces data: onListFetched fills the main list,
        // and onViewDataUpdated builds the filter row and count texts.
        viewModel.getListV2(object : OnListFragmentCallbackListener {
            override fun onNewItemsAdded(position: Int?, totalList: MutableList<Any>?) {
                adapter?.notifyInsertedRange(position, totalList)
            }

            override fun onListFetched(list: MutableList<Any>?) {
                // The unchecked cast assumes every fetched item is a DelegateAdapterItem, as the
                // composite adapter requires.
                compositeAdapter.submitList(list as MutableList<DelegateAdapterItem>)
            }

            override fun onViewDataUpdated() {
                // A new filter adapter is created on every data update, which replaces any earlier
                // selection state held by the previous adapter.
                filterAdapter = DcHorizontalAdapterSpecialityFilter(
                    viewModel.listSpeciality,
                    analyticsInfo = analyticsInfo
                )
                filterAdapter?.registerItemClick(object : OnFilterSpecialityClickListener {
                    override fun onItemSelected(position: Int?, data: Any?) {
                        // Selecting a speciality passes its data back to the view model, which
                        // applies the filter.
                        viewModel.applyFilterFromOutside(data)
                    }

                })
                binding?.recyclerViewSpeciality?.adapter = filterAdapter
                binding?.textViewCount?.text = viewModel.textViewCounnt
                binding?.textVideoCount?.text = viewModel.textVideoCount
                binding?.textVideoHead?.text = viewModel.textViewTotalCount
            }

        })
        viewModel.isToShowTotalCount.observe(viewLifecycleOwner) {
            if (it == true) {
                binding?.relativeTotalCount?.visibility = View.VISIBLE
                binding?.textVideoHead?.text = viewModel.textViewTotalCount
            } else {
                binding?.relativeTotalCount?.visibility = View.GONE
            }
        }

        // Refreshes the filter list and highlights the stored position; the non-null assertion
        // relies on the observed value being set whenever this fires.
        viewModel.previousSelectedSpecialityPosition.observe(viewLifecycleOwner) {
            filterAdapter?.updateList(viewModel.listSpeciality as List<Any>)
            filterAdapter?.updateItem(viewModel.previousSelectedSpecialityPosition.value!!)

        }

        // Every scroll change checks whether the end of the content has been reached.
        binding?.nestedScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            checkScrollEnd(this)
        })
        binding?.profileView?.processView(
            viewModel.speakerImage,
            viewModel.speakerName,
            viewModel.presence
        )
        // Binds the view model to the layout and its toolbar so data-binding expressions can read
        // it.
        binding?.run {
            this.viewModel = this@DcDoctalkSpeakerDetailFragment.viewModel
            this.toolBar.viewModel = this@DcDoctalkSpeakerDetailFragment.viewModel
        }
    }

    private fun addOnChildAttachStateChangeListener() {
        // Only detaches matter here, since leaving the screen is what can stop a playing item.
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewDetachedFromWindow(view: View) {
                    toggleAutoPlayWhenViewDetached(recyclerView, view)
                }

                override fun onChildViewAttachedToWindow(view: View) {
                }

            })
        }
    }

    private fun initAdapterUiStates() {
        // Results of the click use case are sent to the view model on the IO dispatcher and stop
        // with the view lifecycle.
        doctalkLayoutClickUseCase.get().collect()
            .onEach { viewState ->
                viewModel.updateAdapterStates(viewState)
            }
            .flowOnIO()
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Every adapter UI state is turned into a use case call with the current doctalk data;
        // states that arrive while that data is null are dropped.
        mergedUiStatesFlow
            .onEach { viewState ->
                viewModel.getDoctalkData()?.let { dataModel ->
                    doctalkLayoutClickUseCase.get().execute(
                        DoctalkLayoutClickUseCase.Param(
                            state = viewState,
                            model = dataModel,
                            screenExtras = ScreenExtras(ScreenType.SPEAKER_PROFILE)
                        )
                    )
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The layout manager is set before addInfiniteScrollListener runs, because that method reads
     * it once when registering and uses it to decide whether to handle scroll events.
     */
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.run {
            layoutManager = linearLayoutManager
            adapter = compositeAdapter
            addOnChildAttachStateChangeListener()
            addInfiniteScrollListener()
        }
    }

    /**
     * Despite the name, the listener only reacts when scrolling becomes idle, by choosing which
     * item should auto-play.
     */
    private fun addInfiniteScrollListener() {
        val layoutManager = binding?.recyclerView?.layoutManager
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (layoutManager is LinearLayoutManager) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //we are not scrolling/settle state
                        setDoctalkAutoPlayFlags(recyclerView)
                    }
                }
            }
        })
    }

    /**
     * Finds the child with the highest visible percentage and plays it, pausing the others only
     * when it differs from the recorded auto-play position. Example: children at 40, 100 and 60
     * percent stop the search at the second child, which then plays if it is not already the
     * recorded one.
     */
    private fun setDoctalkAutoPlayFlags(recyclerView: RecyclerView) {
        val length = recyclerView.childCount
        var percentScreenView = 0
        var viewId = -1
        // With no children nothing changes, so the current playback state is kept.
        if (length > 0) {
            run loop@{
                for (viewIdx in 0 until length) {
                    val view = recyclerView.getChildAt(viewIdx)
                    if (view != null) {
                        val viewVisibilityPercent = getVisiblePercentage(view)
                        if (viewVisibilityPercent > percentScreenView) {
                            percentScreenView = viewVisibilityPercent
                            viewId = viewIdx
                        }
                    }
                    //a fully visible view has been found, there is no need for checking further views
                    if (percentScreenView == 100) {
                        return@loop
                    }
                }
            }
            // viewId is a child index within the RecyclerView, while the auto-play index compared
            // below is an adapter position.
            recyclerView.getChildAt(viewId)?.let {
                val previousAutoPlayIndex = viewModel.previousAutoPlayIndex
                val currentAutoPlayIndex = recyclerView.getChildAdapterPosition(it)
                //we will have to pause auto playing if previous view and current view is not same
                if (previousAutoPlayIndex != currentAutoPlayIndex) {
                    //pausing all unnecessary visible videos except
                    for (viewIdx in 0 until length) {
                        if (viewIdx != viewId) {
                            pauseAutoPlay(viewIdx, recyclerView)
                        }
                    }
                    //then we will play single video if any in visible view
                    if (viewId != -1) {
                        playAutoPlay(viewId, currentAutoPlayIndex, recyclerView)
                    }
                }
            }
        }
    }

    /**
     * Returns the share of the view's height that is on screen, truncated by integer division: 199
     * visible pixels of 300 gives 66.
     */
    private fun getVisiblePercentage(view: View): Int {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        // Zero-height views count as not visible, which also avoids dividing by zero.
        if (view.height == 0) return 0
        return (rect.height() * 100) / view.height
    }

    /**
     * Pauses every attached child regardless of which one was playing.
     */
    private fun pauseDoctalkAutoPlayInOnPause() {
        binding?.recyclerView?.let {
            val length = it.childCount
            if (length > 0) {
                for (viewIdx in 0 until length) {
                    val view = it.getChildAt(viewIdx)
                    if (view != null) {
                        pauseAutoPlay(viewIdx, it)
                    }
                }
            }
        }
        // -1 marks that no item is auto-playing.
        viewModel.setAutoPlayFlagIndex(-1)
    }

    /**
     * Only doctalk view holders can play video; other item types are left alone.
     */
    private fun pauseAutoPlay(viewIdx: Int, recyclerView: RecyclerView) {
        recyclerView.getChildAt(viewIdx)?.let {
            val viewHolder = recyclerView.getChildViewHolder(it)
            if (viewHolder is GrDocTalkDelegateAdapter.ViewHolder) {
                viewHolder.pauseVideo()
            }

        }
    }

    /**
     * The first parameter is a child index in the RecyclerView, and currentAutoPlayIndex is the
     * matching adapter position that gets recorded.
     */
    private fun playAutoPlay(
        findLastVisibleItemIdx: Int,
        currentAutoPlayIndex: Int,
        recyclerView: RecyclerView
    ) {
        // Auto-play is skipped entirely while any activity is in picture-in-picture, and the
        // recorded index is left unchanged.
        if(!grInteractor.isAnyActivityInPip()){
        recyclerView.getChildAt(findLastVisibleItemIdx).let {
            if (it != null) {
                // The position is recorded before playback starts, so a later settled scroll over
                // the same item does not restart it.
                viewModel.setAutoPlayFlagIndex(currentAutoPlayIndex)
                val viewHolder = recyclerView.getChildViewHolder(it)
                if (viewHolder is GrDocTalkDelegateAdapter.ViewHolder) {
                    (viewHolder as GrDocTalkDelegateAdapter.ViewHolder)?.playVideo()
                }
            }
        }
        }
    }

    /**
     * Handles a child leaving the window: the playing item is paused and the index cleared, while
     * any other doctalk item has its player toggled.
     */
    private fun toggleAutoPlayWhenViewDetached(recyclerView: RecyclerView, view: View) {
        val position = recyclerView.getChildAdapterPosition(view)
        val viewHolder = recyclerView.getChildViewHolder(view)
        val previousAutoPlayIndex = viewModel.previousAutoPlayIndex
        //when view getting detached we are only checking if current view and previous play view is equal then only the video pause is required
        //toggle only once when it will get detached
        if (previousAutoPlayIndex != position && viewHolder is GrDocTalkDelegateAdapter.ViewHolder) {
            viewHolder.togglePlayerWhenViewDetached()
        }
        if (previousAutoPlayIndex == position && viewHolder is GrDocTalkDelegateAdapter.ViewHolder) {
            viewHolder.pauseVideo()
            // Clearing the index lets the next settled scroll pick a new item even if it lands on
            // the same adapter position.
            viewModel.setAutoPlayFlagIndex(-1)
        }

    }
}
