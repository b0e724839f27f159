/*
 * Shows the DocTalk feed in a RecyclerView and drives autoplay of the card that comes fully into
 * view. Scroll and fling callbacks set the drag, fast-scroll and still-scrolling flags and record
 * the first completely visible position. autoPlayTheCard reads those values after a 400 ms delay
 * and resumes or stops players through the listener map in DCGlobalDataHolder. The view model
 * supplies the list through a callback, swipe-refresh state through LiveData, and a view state for
 * layoutState. Entry and exit analytics are logged in onResume and onPause unless the host
 * activity is DCLandingHomeScreen, and initData and callApi must run before onViewCreated for
 * their title and toolbar flag to take effect.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.showAlignBottom
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDoctalkListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcDocTalkListPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.docktalk.adapter.DcDocModuleAdapter
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkListListener
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocTalkListVM
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.obfuscated.BalloonStyleHelper
import com.qualetro.obfuscated.ProductEventHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.viewmodel.DCParentVM

/**
 * Registered as an item touch listener only to feed raw touches to the fling detector; it never
 * claims a gesture for itself.
 */
class DcDoctalkListFragment : DCFragment(), RecyclerView.OnItemTouchListener {

    /**
     * Created in onViewCreated once an activity is attached; while null, onInterceptTouchEvent
     * skips detection.
     */
    private var detector: GestureDetectorCompat? = null
    /**
     * True only during SCROLL_STATE_DRAGGING; the onScrolled handler uses it to choose which
     * branch updates swipe-refresh.
     */
    private var isDraging: Boolean = false
    /**
     * Set by onFling from the fling velocity; setFastScrolling lets other code overwrite it.
     */
    private var isFastScrolling: Boolean = false
    /**
     * Raised on DRAGGING and lowered only on IDLE, so it stays true through SETTLING.
     * autoPlayTheCard checks it both before scheduling and again when the delayed task runs.
     */
    private var isStillScrolling: Boolean = false

    /**
     * Holds the first fully visible adapter position, or -1 when no item is fully shown, which
     * autoPlayTheCard treats as stop whatever is playing.
     */
    private var completelyVisibleItemPosition: Int = 0
    private var adapter: DcDocModuleAdapter? = null
    private var binding: DcDoctalkListFragmentBinding? = null
    private val TAG: String = "DcDoctalkListFragment"
    var analytic: DcAnalyticsBModel = DcAnalyticsBModel()

    /**
     * Defaults to true, so a fragment used without callApi still logs entry analytics and passes
     * true to the view model.
     */
    private var isToCallApi: Boolean = true
    /**
     * Read only in onViewCreated, so changing it later through callApi leaves an existing view's
     * toolbar as it is.
     */
    private var isToshowToolbar: Boolean = true
    /**
     * Built as DcDocTalkListVM in onViewCreated; applyViewState casts it to DCParentVM.
     */
    private var viewModel: DcDocTalkListPVM? = null
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Only onFling is overridden; every other gesture keeps the default behaviour.
     */
    var gestureListener: GestureDetector.SimpleOnGestureListener =
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    // GestureDetector velocities are in pixels per second. Either component with a
                    // magnitude above 1000 counts as a fast fling and stops every player at once.
                    isFastScrolling = (Math.abs(velocityX) > 1000 || Math.abs(velocityY) > 1000)
                    if (isFastScrolling) DCGlobalDataHolder.resetAllPlayers()
                    return super.onFling(e1, e2, velocityX, velocityY)
                }
            }

    /**
     * Passed to the view model's initData in onViewCreated, so it must be set before the view is
     * created.
     */
    var toolBarTitle: String? = ""



    /**
     * Runs only when feed autoplay is on, no scroll is in progress and the device is not on mobile
     * data. After 400 ms it checks scrolling again, then compares the video id at the fully
     * visible position with currentPlayingId. A different id of -1 stops the current player and
     * clears the id; any other new id gets onResume. If nothing is fully visible, the current
     * player is stopped. Example: id 7 is playing and the card at position 3 with id 9 becomes
     * fully visible, so listener 9 receives onResume.
     */
    fun autoPlayTheCard() {
        if (DCGlobalDataHolder.isToAutoPlayDoctalkFeed && !isStillScrolling) {
            if (!NetworkUtil.isConnectedViaMobilePackage(ApplicationLifecycleManager.mActivity)) {
                // Handler() binds to the calling thread's looper. The scroll callbacks that call
                // this method run on the main thread, so the delayed check runs there too.
                Handler().postDelayed(Runnable {
                    // The user may have started dragging again during the 400 ms, so a card that
                    // was only passed over is not started.
                    if (isStillScrolling) return@Runnable
                    if (completelyVisibleItemPosition != -1) {
                        if (DCGlobalDataHolder.currentPlayingId != viewModel?.getVideoId(completelyVisibleItemPosition)) {
                            if (viewModel?.getVideoId(completelyVisibleItemPosition) == -1) {
                                // Stops the old player before its id is forgotten; otherwise it
                                // would keep playing with no id pointing at it.
                                if (DCGlobalDataHolder.currentPlayingId != -1) DCGlobalDataHolder.autoPlayListener?.get(DCGlobalDataHolder.currentPlayingId)?.onStopped()
                                DCGlobalDataHolder.currentPlayingId = -1
                            } else {
                                // Looks up the card's listener by its video id; if no listener is
                                // in the map, the call does nothing.
                                DCGlobalDataHolder.autoPlayListener?.get(viewModel?.getVideoId(completelyVisibleItemPosition))?.onResume()
                            }
                        }
                    } else {
                        if (DCGlobalDataHolder.currentPlayingId != -1) DCGlobalDataHolder.autoPlayListener?.get(DCGlobalDataHolder.currentPlayingId)?.onStopped()
                        DCGlobalDataHolder.currentPlayingId = -1
                    }
                }, 400)
            }

        }

    }


    /**
     * Stores both flags and forwards the API flag to the view model. When the flag is true, it
     * runs onResume directly, which logs the entry event again unless the host is
     * DCLandingHomeScreen. showToolbar takes effect only if the view is created afterwards.
     */
    fun callApi(isToCallApi: Boolean, showToolbar: Boolean) {
        this.isToCallApi = isToCallApi
        this.isToshowToolbar = showToolbar
        viewModel?.isToCallApi(this.isToCallApi)
        if (isToCallApi) onResume()
    }

    /**
     * Stops every player, clears the playing id and tells the activity listener that playback
     * stopped. It also releases the shared ExoPlayer in SingleInstace when a player or player view
     * is held there. onDetach calls it, and hosts can call it too.
     */
    fun callPauseAndDestroy() {
        DCGlobalDataHolder.resetAllPlayers()
        DCGlobalDataHolder.currentPlayingId = -1
        DCGlobalDataHolder.onActivityListener?.onStopped()
        if (SingleInstace.getInstace().currentExoPlayer != null || SingleInstace.getInstace().currentExoView != null) SingleInstace.getInstace().releaseCurrentPlayer()
    }

    fun isDragging(): Boolean {
        return isDraging
    }

    fun isFastScrolling(): Boolean {
        return isFastScrolling
    }

    /**
     * Lets other code replace the position; the next onScrolled call overwrites it again.
     */
    fun setCompletelyVisibleItemPosition(completelyVisibleItemPosition: Int) {
        this.completelyVisibleItemPosition = completelyVisibleItemPosition
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its flags, title and analytics info, across activity
        // recreation. The view is still rebuilt, so onViewCreated runs again.
        retainInstance = true
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the container only supplies layout params.
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_doctalk_list_fragment, container, false)
        return binding?.root
    }

    /**
     * Must run before onViewCreated for the title to reach the view model. onResume and onPause
     * read analyticsInfo whenever they run.
     */
    fun initData(toolBarTitle: String?, analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
        this.toolBarTitle = toolBarTitle
    }


    /**
     * Playback is torn down on detach; onPause only dismisses the tooltip and logs analytics.
     */
    override fun onDetach() {
        super.onDetach()
        callPauseAndDestroy()
    }

    /**
     * Passes every touch to the fling detector and returns false, so the RecyclerView and its
     * children still receive the event.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector?.onTouchEvent(e)
        return false
    }

    override fun onPause() {
          // Dismisses the download tooltip so it does not stay anchored to a toolbar that is
          // leaving the screen.
          viewModel?.tooltipOne?.dismiss()

        // Skipped for DCLandingHomeScreen, matching the entry check in onResume.
        if (ApplicationLifecycleManager.mActivity !is DCLandingHomeScreen) {
            // clears only the second property, all others are kept
            analyticsInfo = analyticsInfo?.let { it.copy(it.component1(), null) }

            /*--------------------------Dc DocTalk List Screen(DASHBOARD_EXIT)-----------------------------*/
            val doctalklistexit = UtilityDispatcher.buildEvent("DASHBOARD_EXIT")
                    .screenName(analyticsInfo?.analyticsScreenName ?: "")
                    .startTime(analyticsInfo?.startTime ?: "")

            // Tags the exit event with the DOCTALK product type before it goes to the analytics
            // builder.
            val doctalkExitEvent = ProductEventHelper.withProductType(GRProductType.DOCTALK, doctalklistexit)


            // Same builder chain as the entry event in onResume: event type, properties, sent to
            // the server, and tagged with this class name for debugging.
            val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .setPropertiesPurple(doctalkExitEvent)
                    .sendToServer(true)
                    .debug(AnalyticsDebug(DcDoctalkListFragment::class.java.name))
                    .build()
            AnalyticsManagerPurple.logEvent(event, context)
        }
        super.onPause()
    }

    fun setDragging(draging: Boolean) {
        isDraging = draging
    }

    fun setFastScrolling(scrolling: Boolean) {
        isFastScrolling = scrolling
    }

    fun clearStillScrolling() {
        isStillScrolling = false
    }

    /**
     * Left empty because this listener never intercepts, so a child's request needs no handling.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * RecyclerView calls this only after onInterceptTouchEvent returns true, and that method
     * always returns false.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }


    /**
     * Logs DASHBOARD_ENTRY when API calls are on and the host is not DCLandingHomeScreen. It then
     * stores the startTime returned by the analytics call so onPause can send it with the exit
     * event.
     */
    override fun onResume() {
        super.onResume()

        if (isToCallApi && ApplicationLifecycleManager.mActivity !is DCLandingHomeScreen) {
            /*--------------------------Dc DocTalk List Screen(DASHBOARD_ENTRY)----------------------------*/

            val doctalkClick = UtilityDispatcher.buildEvent("DASHBOARD_ENTRY")
                    .sourceScreenName(
                            analyticsInfo?.sourceScreenName ?: "")
                    .screenName(analyticsInfo?.analyticsScreenName ?: "")

            val doctalkEntryEvent = ProductEventHelper.withProductType(GRProductType.DOCTALK, doctalkClick)


            val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .setPropertiesPurple(doctalkEntryEvent)
                    .sendToServer(true)
                    .debug(AnalyticsDebug(DcDoctalkListFragment::class.java.name))
                    .build()
            val finalJson = AnalyticsManagerPurple.logEvent(event, context)

            // If logEvent returns null, startTime becomes null and onPause sends an empty string
            // instead.
            analyticsInfo = analyticsInfo?.copy(startTime = finalJson?.startTime)
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so with retainInstance the same view model serves each rebuilt
        // view.
        viewModel = ViewModelProviders.of(this).get(DcDocTalkListVM::class.java)
        if (isToshowToolbar) {
            binding?.layoutToolbar?.visibility = View.VISIBLE
        } else {
            binding?.layoutToolbar?.visibility = View.GONE

        }
        // Observed with the view's lifecycle, so a rebuilt view does not keep observers from the
        // old one.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer {
            applyViewState(it)
        })
        // Stays null when no activity is attached, and flings are then ignored.
        detector = activity?.let { GestureDetectorCompat(it, gestureListener) }
        binding?.recyclerView?.addOnItemTouchListener(this)
        binding?.toolBar?.editTextSearchLayout?.disableSearchInput()
        binding?.toolBar?.editTextSearchLayout?.enableSearchClickForIcon(viewModel)
        binding?.toolBar?.imageBtnLeftToSearch?.setImageResource(R.drawable.ic_download_v1_5)
        binding?.toolBar?.imageBtnLeftToSearch?.visibility = View.VISIBLE
        viewModel?.mSwipeRefresing?.observe(viewLifecycleOwner, Observer { setRefreshingState(it) })
        viewModel?.mSwipeEnable?.observe(viewLifecycleOwner, Observer { enableSwipeRefresh(it) })
        // Resets all players before the view model reloads, so no card keeps playing over the new
        // list.
        binding?.layoutSwipeToRefresh?.setOnRefreshListener { refreshFeed() }
        viewModel?.isToCallApi(isToCallApi)
        // Each fetched list builds a new adapter and layout manager, so scroll position and
        // adapter state from an earlier list are dropped.
        viewModel?.initData(object : OnDoctalkListListener {

            override fun listFetched(list: MutableList<Any>?) {
                adapter = DcDocModuleAdapter(
                        childFragmentManager,
                        list,
                        screenName = analyticsInfo?.analyticsScreenName)
                // Shares the view model's state LiveData with the adapter.
                adapter?.setProgressState(viewModel?.getState())
                binding?.recyclerView?.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, LinearLayoutManager.VERTICAL, false)
                binding?.recyclerView?.adapter = adapter
                // Shows the download tooltip only when this screen's tooltip targets
                // DOCTALKS_DOWNLOAD. It dismisses itself after 3000 ms or on a touch outside.
                var tooltip = DCFToolTipManager.getToolTipsForScreen("DOCTALKS_HOME")
                if (tooltip != null && tooltip.viewIidentifier == "DOCTALKS_DOWNLOAD") {
                    context?.let {
                        var balloon = BalloonStyleHelper.applyBackground(DCColorPicker,
                                BalloonStyleHelper.applyArrow(Balloon.Builder(it)
                                        .setHeight(BalloonSizeSpec.WRAP)
                                        .setWidth(BalloonSizeSpec.WRAP)
                                        .setTextSize(15f)
                                        .setAutoDismissDuration(3000L)
                                        .setDismissWhenTouchOutside(true),
                                        ArrowPositionRules.ALIGN_ANCHOR, 10, 0.5f, 8)
                                        .setCornerRadius(8f)
                                        .setText(tooltip.message))
                                .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                                .build()
                        // Stored on the view model so onPause can dismiss it.
                        viewModel?.tooltipOne = balloon

                        binding?.toolBar?.imageBtnLeftToSearch?.showAlignBottom(balloon)
                    }
                }
            }

            override fun onListItemClicked(position: Int?) {
            }

            override fun onViewMoreClicked(position: Int?) {
            }

            override fun listItemUpdated(position: Int?) {
            }

        }, toolBarTitle)
        viewModel?.isToCallApi(isToCallApi)
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                // Swipe-refresh is re-evaluated only on upward scrolls (dy < 0); scrolling down
                // leaves its state as it was.
                if (dy < 0) {
                    // While the finger drags, refresh is switched on at the very top and off
                    // anywhere else. During settling, it is only ever switched on at the top.
                    if (isDragging()) {

                        val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()


                        val yy: View? = layoutManager.findViewByPosition(firstVisibleIndex)
                        // A top of 0 on item 0 means the first row is flush with the list's top. A
                        // null view makes the comparison false, which counts as not at the top.
                        if (yy?.top == 0 && firstVisibleIndex == 0) {
                            // list is at its very top: pull-to-refresh may be used again

                            viewModel?.mSwipeEnable?.value = true
                            binding?.layoutSwipeToRefresh?.isEnabled = true
                            binding?.layoutSwipeToRefresh?.isRefreshing = false

                        } else {
                            binding?.layoutSwipeToRefresh?.isEnabled = false
                            binding?.layoutSwipeToRefresh?.isRefreshing = false
                            viewModel?.mSwipeEnable?.value = false

                        }

                    } else {
                        val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
                        val yy: View? = layoutManager.findViewByPosition(firstVisibleIndex)

                        if (yy?.top == 0 && firstVisibleIndex == 0) {
                            // list is at its very top: pull-to-refresh may be used again

                            binding?.layoutSwipeToRefresh?.isEnabled = true
                            binding?.layoutSwipeToRefresh?.isRefreshing = false

                            viewModel?.mSwipeEnable?.value = true

                        }
                    }
                }



                var totalChild: Int = 0
                totalChild = layoutManager.childCount
                var totalItemCount = layoutManager.itemCount
                var firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();


                // findFirstCompletelyVisibleItemPosition returns -1 when no item fits fully, for
                // example when one tall card fills the screen, and autoPlayTheCard then stops
                // playback.
                completelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()


                // Runs on every scroll step, but during a user drag autoPlayTheCard returns at
                // once because isStillScrolling is true. It acts again only when the list goes
                // idle.
                autoPlayTheCard()
            }


            // DRAGGING raises isStillScrolling. SETTLING only clears the drag flag. IDLE clears
            // both and runs autoPlayTheCard for the resting position.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState);
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        setDragging(true)
                        isStillScrolling = true
                        println("Scrolling now")
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        setDragging(false)
                        println("Scroll Settling")
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        setDragging(false)
                        println("The RecyclerView is not scrolling")
                        clearStillScrolling()
                        autoPlayTheCard()
                    }
                    else -> {
                    }
                }
            }

        })
        binding?.toolBar?.apply {
            // Inside apply, the left side is the toolbar binding's viewModel variable and the
            // qualified right side is this fragment's view model.
            viewModel = this@DcDoctalkListFragment.viewModel
        }
    }

    /**
     * Mirrors the mSwipeEnable LiveData onto the refresh layout. The scroll listener writes that
     * LiveData as well as the layout, so both paths agree.
     */
    private fun enableSwipeRefresh(refreshing: Boolean?) {
        binding?.layoutSwipeToRefresh?.isEnabled = refreshing!!
    }

    /**
     * Runs when the user pulls to refresh: every player is reset before the view model reloads the
     * feed.
     */
    private fun refreshFeed() {
        DCGlobalDataHolder.resetAllPlayers()
        viewModel?.swipeToRefrsh()
    }

    /**
     * Registers the view model with the state layout on every state change, then applies the new
     * state; a null enum passes a null state.
     */
    private fun applyViewState(enum: DCEnumAnnotation?) {
        binding?.layoutState?.registerViewModel(viewModel as DCParentVM)
        binding?.layoutState?.setViewState(enum?.state, viewModel as DCParentVM)
    }

    /**
     * Driven by mSwipeRefresing, so the view model decides when the refresh spinner starts and
     * stops.
     */
    private fun setRefreshingState(refreshing: Boolean?) {
        binding?.layoutSwipeToRefresh?.isRefreshing = refreshing!!
    }

}
