/*
 * Shows a vertical list of video cards that a view model fetches and pages, and autoplays the
 * fully visible card once scrolling stops. The caller passes data through initData, and
 * onViewCreated hands it to the view model before asking for the list. The fetch callback then
 * builds the adapter. Scroll and fling callbacks update the flags and position that
 * autoPlayTheCard reads, and it drives shared player state in DCGlobalDataHolder. onResume and
 * onPause log entry and exit analytics events, and the exit event reuses the entry event's start
 * time; onDestroyView stops and releases players.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcListFragmentPVM
import com.qualetro.mychat.ui.docktalk.adapter.DcDocSubModuleAdapter
import com.qualetro.mychat.ui.docktalk.listener.OnListFragmentCallbackListener
import com.qualetro.mychat.ui.docktalk.model.DcDocCategoryBModel
import com.qualetro.mychat.ui.docktalk.viewmodel.DcDocVideoListVM
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.LogEx
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace

import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.viewmodel.DCToolBarPVM

/**
 * Registers itself as the RecyclerView's item touch listener so touches reach the gesture detector
 * without being consumed.
 */
class DcDocVideoListFragment  : DCFragment() , RecyclerView.OnItemTouchListener {

    private var binding: DcListFragmentBinding?=null
    private var viewModel: DcListFragmentPVM?=null
    /**
     * Handled as DcDocCategoryBModel or DCSpecialtyNewBModel; any other value gives an empty
     * source name and no analytics events.
     */
    private var data: Any?=null
    private var adapter:DcDocSubModuleAdapter?=null
    private var detector: GestureDetectorCompat?=null
    private var TAG="DcDocVideoListFragment"
    /**
     * Written in onScrolled and read by the delayed autoplay task; -1 means no item is fully
     * visible.
     */
    protected var completelyVisibleItemPosition=0
    /**
     * True from SCROLL_STATE_DRAGGING until SCROLL_STATE_IDLE, so settling after a drag still
     * counts as scrolling.
     */
    protected var isStillScrolling=false
    protected var isFastScrolling=false
    var analytic: DcAnalyticsBModel? = null
    private var analyticsInfo: AnalyticsUIInfo? = null
    var gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            LogEx.e(TAG, "velocityX $velocityX velocityY $velocityY")
            // A fling faster than 1000 px/s on either axis counts as fast, e.g. velocityY -1500
            // gives abs 1500 > 1000, and every player is reset.
            isFastScrolling=Math.abs(velocityX) > 1000 || Math.abs(velocityY) > 1000
            if(isFastScrolling){
                DCGlobalDataHolder.resetAllPlayers()
            }
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    /**
     * Must run before onViewCreated, which passes data to the view model; if it never runs,
     * analyticsInfo stays null and the events fall back to empty screen names.
     */
    fun initData(data: Any?, analyticsScreenName: String? = null, sourceScreenName: String? = null) {
        this.data=data
        analyticsInfo = AnalyticsUIInfo(analyticsScreenName, sourceScreenName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its data and analyticsInfo, across configuration changes,
        // since the data arrives only through initData.
        retainInstance = true
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_list_fragment, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Later steps treat this as a DCToolBarPVM; the cast when the toolbar is bound throws
        // ClassCastException if DcDocVideoListVM is not one.
        viewModel = ViewModelProviders.of(this).get(DcDocVideoListVM::class.java)
        val fragmentActivity: FragmentActivity? = activity
        // Without an attached activity the detector stays null, and onInterceptTouchEvent then
        // skips fling detection.
        detector= if(fragmentActivity!=null) GestureDetectorCompat(fragmentActivity,gestureListener) else null
        var linearLayoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.setLayoutManager(linearLayoutManager)
        binding?.recyclerView?.addOnItemTouchListener(this)
        // Each state emission registers the view model on the state layout again before applying
        // the new state.
        viewModel?.getState()?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            binding?.layoutState?.registerViewModel(viewModel!!)
            binding?.layoutState?.setViewState(it?.state, viewModel!!)
        })
        // The view model gets its input before getList so it knows what to fetch.
        viewModel?.initData(data)
        viewModel?.getList(listener = object : OnListFragmentCallbackListener {
            override fun onListFetched(list: MutableList<Any>?) {
                binding?.toolBar?.mainToolbarTitle?.text= viewModel?.mToolBarTitle
                // Category data uses its title (empty when null), specialty data uses a fixed
                // screen name, and any other data uses an empty string.
                var sourceName = if(data is DcDocCategoryBModel)((data as DcDocCategoryBModel).categoryTitle ?: "") else if(data is DCSpecialtyNewBModel)"CONTENT_BY_SPEICALITY" else ""
                // A fresh adapter is built on every full fetch; sectionKey.toString() yields
                // "null" when the key is null.
                adapter= DcDocSubModuleAdapter(list,7,1,viewModel?.sectionKey.toString(), sourceName)
                adapter?.setProgressState(viewModel?.getState())
                binding?.recyclerView?.adapter= adapter
            }

            override fun onNewItemsAdded(position: Int?, totalList: MutableList<Any>?) {
                // Later pages go into the existing adapter; before the first fetch the adapter is
                // null and this does nothing.
                adapter?.notifyInsertedRange(position, totalList)
            }

            override fun onViewDataUpdated() {
            }
        })

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isStillScrolling = true
                        LogEx.e(TAG, "Scrolling now")
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> LogEx.e(TAG, "Scroll Settling")
                    // The flag is cleared before autoplay, otherwise autoPlayTheCard would still
                    // see scrolling and do nothing.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isStillScrolling = false
                        LogEx.e(TAG, "The RecyclerView is not scrolling")
                        autoPlayTheCard()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                var visibleItemCount = linearLayoutManager.childCount
                var totalItemCount = linearLayoutManager.itemCount
                var pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                // LinearLayoutManager returns -1 when no item fits fully on screen, which the
                // autoplay task treats as stop playback.
                completelyVisibleItemPosition=linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                // Runs on every scroll callback, but during a drag and the settle after it the
                // flag makes this return at once.
                autoPlayTheCard()
                Log.e(TAG, "visibleItemCount$visibleItemCount")
                Log.e(TAG, "pastVisibleItems$pastVisibleItems")
                Log.e(TAG, "totalItemCount$totalItemCount")
                // Load the next page when close to the end of the list
                if (pastVisibleItems + visibleItemCount >= totalItemCount - 2) {
                    Log.e(TAG, "recyclerView scrollObserver if")
                    // With 15 items above, 4 visible and 20 in total, 15 + 4 = 19 >= 18, so the
                    // next page is requested; this repeats on each scroll callback while the
                    // condition holds.
                    viewModel?.onScroll()
                }
            }

        })
        binding?.layoutSwipeToRefresh?.isEnabled=false
        binding?.toolBar?.viewModel=(viewModel as DCToolBarPVM?)
    }

    /**
     * Every intercepted touch feeds the fling detector; returning false leaves scrolling and child
     * clicks to the RecyclerView.
     */
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
        detector?.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(recyclerView: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
    /**
     * Logs LIST_ENTRY for category or specialty data and keeps the event's start time in
     * analyticsInfo for the matching LIST_EXIT in onPause.
     */
    override fun onResume() {
        super.onResume()
        var event: EventPurple? = null
        if (data is DcDocCategoryBModel) {
            val module = data as DcDocCategoryBModel
            val properties = EventPurple.Builder().screenName(analyticsInfo?.analyticsScreenName ?: "")
                    .entityType(module.moduleType ?: 0)
                    .sourceScreenName(analyticsInfo?.sourceScreenName ?: "").eventName("LIST_ENTRY")
            event = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                            .setPropertiesPurple(properties)
                            .debug(AnalyticsDebug(javaClass.name))
                            .build(), context)
        } else if (data is DCSpecialtyNewBModel) {
            val section = data as DCSpecialtyNewBModel
            val properties = EventPurple.Builder().screenName("CONTENT_BY_SPEICALITY")
                    .entityType(section.productType ?: 0)
                    .sourceScreenName(analyticsInfo?.sourceScreenName ?: "").eventName("LIST_ENTRY")
            event = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                            .debug(AnalyticsDebug(javaClass.name))
                            .setPropertiesPurple(properties)
                            .build(), context)
        }
        // When data matches neither type the event is null, so the stored start time becomes null.
        analyticsInfo =analyticsInfo?.copy(startTime = event?.startTime)
    }

    override fun onPause() {
        super.onPause()
        // Clears the source screen so a later resume logs its entry event with an empty source.
        analyticsInfo=analyticsInfo?.copy(sourceScreenName = null)
        if (data is DcDocCategoryBModel) {
            val module = data as DcDocCategoryBModel
            val properties = EventPurple.Builder().screenName(analyticsInfo?.analyticsScreenName ?: "")
                    .entityType(module.moduleType ?: 0).eventName("LIST_EXIT")
                    .startTime(analyticsInfo?.startTime ?: "")
            AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                            .setPropertiesPurple(properties)
                            .debug(AnalyticsDebug(javaClass.name))
                            .build(), context)
        } else if (data is DCSpecialtyNewBModel) {
            val section = data as DCSpecialtyNewBModel
            val properties = EventPurple.Builder().screenName("CONTENT_BY_SPEICALITY")
                    .entityType(section.productType ?: 0).eventName("LIST_EXIT")
                    .startTime(analyticsInfo?.startTime ?: "")
            AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                            .setPropertiesPurple(properties)
                            .debug(AnalyticsDebug(javaClass.name))
                            .build(), context)
        }
    }

    /**
     * Autoplays only when the global autoplay flag is on, no scroll is in progress and the device
     * is not on mobile data. After 400 ms it checks the scroll flag again. A fully visible card
     * with a video id other than the current one is resumed through its listener, and a card
     * without a video (id -1) stops the current player. Example: card 3 with id 42 while 17 plays
     * calls onResume on listener 42.
     */
    fun autoPlayTheCard(){
        if (DCGlobalDataHolder.isToAutoPlayDoctalkFeed) {
            if (!isStillScrolling) {
                // Autoplay is skipped entirely on a mobile data connection.
                if (NetworkUtil.isConnectedViaMobilePackage(ApplicationLifecycleManager.mActivity)) {
                    return
                }
                // The no-argument Handler posts to the current thread's Looper; the 400 ms delay
                // lets a new drag cancel the play through the isStillScrolling check.
                Handler().postDelayed({
                    if (isStillScrolling) {
                        return@postDelayed
                    }
                    if(completelyVisibleItemPosition!=-1){
                        if(DCGlobalDataHolder.currentPlayingId!=viewModel?.getVideoId(completelyVisibleItemPosition)){
                            if(viewModel?.getVideoId(completelyVisibleItemPosition)!=-1){
                                DCGlobalDataHolder.autoPlayListener?.get(viewModel?.getVideoId(completelyVisibleItemPosition))?.onResume()
                            }else{
                                if (DCGlobalDataHolder.currentPlayingId != -1) {
                                    DCGlobalDataHolder.autoPlayListener?.get(DCGlobalDataHolder.currentPlayingId)?.onStopped()
                                }
                                DCGlobalDataHolder.currentPlayingId = -1
                            }
                        }
                    }else {
                        // With no fully visible card, any playing video is stopped and the playing
                        // id is cleared.
                        if (DCGlobalDataHolder.currentPlayingId != -1) {
                            DCGlobalDataHolder.autoPlayListener?.get(DCGlobalDataHolder.currentPlayingId)?.onStopped()
                        }
                        DCGlobalDataHolder.currentPlayingId = -1
                    }
                    LogEx.e(TAG, "completelyVisiblePosition $completelyVisibleItemPosition")
                }, 400)
            }
        }
    }
    /**
     * Leaves no shared player running after the list's views are gone: it resets all players,
     * clears the playing id, notifies the activity listener, and releases the shared ExoPlayer if
     * either the player or its view is still held.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        DCGlobalDataHolder.resetAllPlayers()
        DCGlobalDataHolder.currentPlayingId=-1
        DCGlobalDataHolder.onActivityListener?.onStopped()
        if (SingleInstace.getInstace().currentExoPlayer != null || SingleInstace.getInstace().currentExoView != null) {
            SingleInstace.getInstace().releaseCurrentPlayer()
        }

    }

}
