/*
 * Shows a scrollable feed backed by DcGrandRoundVM and keeps the surrounding UI in step with it:
 * swipe-to-refresh, the story row, the post button and auto-play of audio/video cards and banners.
 * initData (or initDataNews) should run before the view exists, because onViewCreated reads the
 * filter data to choose currentScreenName, then builds the adapter and initializes the view model.
 * The scroll listener and gesture listener keep the scroll and visibility fields current, and
 * autoPlayTheCard and autoScrollBanner read those fields once scrolling goes idle. onResume starts
 * the list-entry event and per-card feed timers, and onPause ends them. Callbacks are shared
 * through static holders such as DCGlobalDataHolder and StoryUtils, and onDestroyView releases the
 * collector job and the media players.
 */
package com.qualetro.mychat.ui.grandround.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.databinding.DcGrandRoundListBinding
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.listener.OnGrandRoundAdapterListener
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundVM
import com.qualetro.mychat.ui.story.listeners.RefreshUserStoryListener
import com.qualetro.mychat.ui.story.managers.GRStoryListingDataManager
import com.qualetro.mychat.ui.story.ui.StoryActivity
import com.qualetro.mychat.ui.story.ui.models.StoryListGR
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.MarsemallowPermission
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONArray
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.listener.OnSoftKeyboardListener
import src.dcapputils.uicomponent.DCButton
import src.dcapputils.utilities.CustomItemAnimator
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import java.util.Calendar
import kotlin.math.abs

/**
 * Hilt-injected fragment that also serves as the RecyclerView item touch listener, so every raw
 * touch reaches the gesture detector without the fragment consuming it.
 */
@AndroidEntryPoint
class DcGrandRoundFragment  : Hilt_DcGrandRoundFragment()  , RecyclerView.OnItemTouchListener {
    /**
     * Entity type sent with the LIST_ENTRY and LIST_EXIT events; when it is null, 0 is sent.
     */
    private var productType: Int? = null
    /**
     * Visit event built by sendGrandRoundVisit or sendNewsVisitAnalytics and uploaded later in
     * onPause; callPauseAndDestroy clears it.
     */
    var analytic: DcAnalyticsBModel? = null
    var binding: DcGrandRoundListBinding?=null
    /**
     * Assigned in onViewCreated. scrollToTop and scrollToTopNew cast it to LinearLayoutManager, so
     * they must only be called after the view has been created.
     */
    private var layoutManger: RecyclerView.LayoutManager? = null
    var adapter: DCGrandRoundAdapter?=null
    /**
     * Created in onViewCreated from the host activity and fed by onInterceptTouchEvent; it stays
     * null when no activity is attached.
     */
    private var detector: GestureDetectorCompat? = null
    private var overlayView: View? = null
    /**
     * On a fling, records the positive horizontal velocity, or else the positive vertical one.
     * Either speed above 1000 px/s counts as fast scrolling and resets every player. Example:
     * velocityX -200 and velocityY 1500 give currentScrollingValue 1500, isFastScrolling true and
     * a player reset.
     */
    var gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if(velocityX>0) {
                currentScrollingValue = velocityX
            }else if(velocityY>0){
                currentScrollingValue = velocityY
            }
            isFastScrolling = velocityX>1000|| velocityY>1000
            if(isFastScrolling){
                DCGlobalDataHolder.resetAllPlayers()
            }
            // Clears isStillScrolling, which lets the next autoScrollBanner and autoPlayTheCard
            // calls act.
            trackingForScrollStopped()
            // Returns the superclass result, so the fling is not consumed and the list still
            // scrolls normally.
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }
    /**
     * String resource id chosen in onViewCreated from the filter data. The news id switches both
     * the visit event and the adapter's analytics screen name.
     */
    var currentScreenName:Int?=null
    val TAG = DcGrandRoundFragment::class.java.simpleName
    /**
     * -1 means no position was pushed in. Any other value makes autoPlayTheCard play that exact
     * position instead of searching for one.
     */
    private var completelyVisibleItemPosition: Int = -1
    /**
     * Start of a refresh or visit, set on swipe and on resume. initAdapter uses it as the refresh
     * event's start time unless a stored preference overrides it.
     */
    private var startTime: Long? = 0

    /**
     * Main-thread scope with its own Job, not tied to the view lifecycle. The only work launched
     * in it is storyPositionJob, which onDestroyView cancels.
     */
    private val fragmentScope = CoroutineScope(Job() + Dispatchers.Main)
    private var storyPositionJob: Job? = null
    internal val viewModel: DcGrandRoundVM? by viewModels<DcGrandRoundVM>()

    /**
     * Set from the sign of dy in onScrolled, where dy 0 counts as down. It decides which edge
     * getAcuratePositionToPlay checks first.
     */
    var isScrollingDown: Boolean = true
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Updated on every scroll event from LinearLayoutManager's completely visible positions; the
     * layout manager reports -1 when no item is fully visible.
     */
    var firstVisibleItemPosition: Int = 0
    var lastVisibleItemPosition: Int = 0
    /**
     * Holds the layout manager's attached child count. autoPlayTheCard searches for a card only
     * when this is 1 or 2.
     */
    var completelyVisibleItemCount: Int = 0
    lateinit var viewClicked: View
    /**
     * 1 means download and 2 means share, as set by getDownlodBtnData and getSharedBtnData. The
     * permission callback reads it to repeat the matching action.
     */
    var btnClicked: Int=0
    /**
     * Together with bmtmp, must be filled by getDownlodBtnData before the permission result
     * arrives with btnClicked 1; otherwise the lateinit read throws.
     */
    lateinit var str: String
    lateinit var bmtmp: Bitmap
    /**
     * Compared with previousScrollingValue by isScrollingValueChanged to detect a new fling.
     */
    private var currentScrollingValue = 0f
    private var previousScrollingValue = 0f
    var isFastScrolling: Boolean = false
    /**
     * True only while the scroll state is SCROLL_STATE_DRAGGING.
     */
    var isDraging : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so fields such as data and
        // analyticsInfo survive while the view is recreated.
        retainInstance = true
        // The permission launcher is registered here because the activity result API refuses
        // registration once a fragment is past the CREATED state.
        setPermissionCallback()
        // Stores the creation time in the global holder as the starting point for later upload
        // timing.
        DCGlobalDataHolder.startTimeOrLastUploadTime = Calendar.getInstance().timeInMillis
    }

    /**
     * Filter payload. Null means the main feed, which also fetches stories and refreshes them on
     * swipe. A JSONArray means a filtered list whose first value picks the screen name.
     */
    internal var data:Any?=null
    private var isToShowPostButton = true
    /**
     * Must run before onViewCreated and onResume to take effect. It stores the screen names used
     * by the LIST_ENTRY and LIST_EXIT events.
     */
    fun initData(data: Any?,isToShowPostButton:Boolean = true, analyticsScreenName:String? = null, sourceScreenName:String? = null, productType: Int? = null) {
        this.data = data
        this.isToShowPostButton = isToShowPostButton
        this.analyticsInfo = AnalyticsUIInfo(analyticsScreenName = analyticsScreenName, sourceScreenName = sourceScreenName)
        this.productType = productType
    }

    /**
     * Sets only the filter data; the post-button flag, screen names and product type keep their
     * earlier values.
     */
    fun initDataNews(data: Any?) {
        this.data = data
    }
    fun setCompletelyVisibleItemPosition(completelyVisibleItemPosition: Int) {
        this.completelyVisibleItemPosition = completelyVisibleItemPosition
    }
    /**
     * Set by initToolTip. Nothing here resets it, so every later onResume also resends the visit
     * event.
     */
    var isSelectedScreen = false
    fun initToolTip(extraData: Any? = null) {
        isSelectedScreen = true
        // Before the app counts as launched, only the flag is set and no visit event is built.
        if(DCAppConstant.IS_APP_LAUNCHED) {
            sendVisitAnalyticsEvent(extraData)
        }
    }
    /**
     * Builds the news visit event when the current screen is the news list, and the grand round
     * visit event otherwise.
     */
    private fun sendVisitAnalyticsEvent(data: Any?) {
        if(currentScreenName!=null && currentScreenName==R.string.analytic_screen_quarero_news){
            sendNewsVisitAnalytics()
        } else {
            sendGrandRoundVisit(data)
        }
    }

    /**
     * Only prepares the event and stamps its start time. The upload happens in onPause, through
     * the analytic field.
     */
    private fun sendGrandRoundVisit(data: Any?) {
        analytic = DcAnalyticsBModel()
        analytic?.screenName = R.string.analytic_screen_grand_round
        analytic?.eventName = R.string.analytic_event_grand_round_visit
        analytic?.let { CallbackRouter.stampStartTime(it) }
        // A filter is attached only when the argument is a JSONArray; other values leave it unset.
        if (data != null && data is JSONArray) {
            analytic?.filter = data
        }
    }

    private fun sendNewsVisitAnalytics() {
        analytic = DcAnalyticsBModel()
        analytic?.screenName = R.string.analytic_screen_quarero_news
        analytic?.eventName = R.string.analytic_screen_quarero_news_visit
        analytic?.let { CallbackRouter.stampStartTime(it) }
        // Unlike the grand round variant, this reads the fragment's own data rather than a
        // parameter.
        val data = this.data
        if (data != null && data is JSONArray) {
            analytic?.filter = data
        }
    }

    /**
     * Logs a refresh-visit event first, then builds the adapter with view model callbacks and
     * attaches it. It must run after currentScreenName is resolved and after binding exists, which
     * is why onViewCreated calls it.
     */
    fun initAdapter() {
        // Uses the grand round screen name by default and replaces it with the news name when the
        // news screen is active.
        var screenName = ApplicationLifecycleManager.mActivity.getString(R.string.analytic_screen_grand_round)
        if(currentScreenName!=null && currentScreenName==R.string.analytic_screen_quarero_news) {
            screenName = getString(R.string.analytic_screen_quarero_news)
        }
        val refreshAnalytic = DcAnalyticsBModel()
        val sharedPrefHelper =  DCSharedPrefUtils.getInstance()
        val value = sharedPrefHelper.getFromPreferences("pref_startTime")
        // A stored start time is used once and then blanked. Example: with the preference "12345",
        // the event gets the before-load screen and start time 12345, and the preference becomes
        // "", so later calls use the fragment's startTime.
        if(value!=null && !value.isEmpty()) {
            refreshAnalytic.screenName = R.string.analytic_screen_before_gr_load
            refreshAnalytic.startTime = value.toLong()
            sharedPrefHelper.savePreferences("pref_startTime","")
        }else{
            refreshAnalytic.screenName = R.string.analytic_screen_grand_round
            refreshAnalytic.startTime = startTime
        }
        refreshAnalytic.eventName = R.string.analytic_event_refresh_visit
        // Refresh events carry product type and id 0, and end at the current time.
        refreshAnalytic.productType = 0
        refreshAnalytic.productTypeId = 0
        refreshAnalytic.endTime = Calendar.getInstance().timeInMillis
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, refreshAnalytic, true)
        // Comment and card actions are forwarded to the view model; the subscribe action does
        // nothing.
        adapter = DCGrandRoundAdapter(
            adapterType = 100,
            activityViewModel = viewModel,
            mPrgressState = viewModel?.getState(),
            fragmentManager =childFragmentManager,
            analyticScreenType = screenName,
            listener = object : OnGrandRoundAdapterListener {
                // Posts the comment through the view model, then logs which auto-suggestion was
                // used.
                override fun autoCommentClick(comment:String, data:Any, autoCommentId:Int) {
                    viewModel?.postComment(comment,data)
                    autoCommentAnalytics(autoCommentId)
                }
                override fun postCardRemoveClick(id:Int, pos:Int) {
                   viewModel?.postCardRemove(id,pos)
                }

                override fun removeItem(pos: Int) {
                    viewModel?.removeItem(pos)
                }

                override fun actionSubscribe(isSubscribe: Int) {

                }
            },
            currentScreenName =currentScreenName,
            storyScrollListener = object :DCGrandRoundAdapter.StoryScrollListener {
                // More stories are loaded at the row's end only for the main feed; filtered lists
                // never fetch stories.
                override fun onReachedEnd() {
                    if(data == null) {
                        viewModel?.getUserStory()
                    }
                }
            },
            analyticsInfo = analyticsInfo
            )
        binding?.recyclerView?.adapter = adapter

    }

    /**
     * Logs an auto-suggestion click with product type COMMENT, the suggestion id as product id and
     * the current time as start time.
     */
    private fun autoCommentAnalytics(autoCommentId: Int) {
        val analyticsBModel = DcAnalyticsBModel()
        analyticsBModel.screenName = R.string.analytic_screen_grand_round
        analyticsBModel.eventName = R.string.analytic_event_auto_suggestion_click
        analyticsBModel.productType = GRProductType.COMMENT.id
        analyticsBModel.productTypeId = autoCommentId
        analyticsBModel.startTime = Calendar.getInstance().timeInMillis
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel)
    }

    /**
     * Inflates the list layout and adds a global layout listener that hides the post layout while
     * the soft keyboard is open.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_grand_round_list, container, false)


        try {
            binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        val r = Rect()
                        binding?.root?.getWindowVisibleDisplayFrame(r)
                        // If the view is gone, this throws, and the inner catch silently skips the
                        // update.
                        val screenHeight: Int = view?.getRootView()?.getHeight()!!

                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the r.bottom is smaller than that before.
                        val keypadHeight: Int = screenHeight - (r.bottom - r.top)

                        // The keyboard counts as shown above 300 px. Example: a root height of
                        // 2000 with a visible frame of 0 to 1200 gives 800, which hides the post
                        // layout; a frame bottom of 1900 gives 100, which shows it.
                        if ((keypadHeight > 300)) {
                            //keypad showing here
                            if(viewModel?.showPostButton == true)
                                binding?.layoutPost?.visibility = View.GONE
                        }else{
                            if(viewModel?.showPostButton == true)
                                binding?.layoutPost?.visibility = View.VISIBLE
                        }
                    } catch (e: Throwable) {
                    }
                }
            })
        }catch (e: Throwable){
            e.printStackTrace()
        }

        // Replaces any listeners already stored in StoryUtils with ones bound to this fragment.
        observerForStoryRefresh()
        return binding?.root
    }

    /**
     * A story refresh sets isToOpenOwnDetailPage, so openOwnStory opens the user's own story once
     * the new list arrives. It then refreshes the other story listener and reloads the feed.
     */
    private fun observerForStoryRefresh() {
        StoryUtils.refreshUserStory = object : RefreshUserStoryListener {
            override fun refresh() {
                viewModel?.isToOpenOwnDetailPage = true
                StoryUtils.refreshUserStoryNew?.refresh()
                viewModel?.swipeToRefrsh()
            }
        }

        StoryUtils.showTutorialHelper = object : RefreshUserStoryListener {
            // Scrolls to the top at once, without the delays used by scrollToTop.
            override fun scrollToTop() {
                scrollToTopNew()
            }
        }
    }

    /**
     * Opens the user's own story when a story refresh asked for it and the first story belongs to the user
     */
    internal fun openOwnStory(list: List<Any>) {
        // The flag is cleared at the end whether or not a story opened, so each refresh request
        // opens at most one story.
        if (viewModel?.isToOpenOwnDetailPage == true) {
            val storyItem = list.firstOrNull { it is StoryListGR }
            if (storyItem != null) {
                val stories = (storyItem as? StoryListGR)?.list ?: emptyList()
                if (stories.isNotEmpty()) {
                    val ownStory = stories.firstOrNull()
                    // Only a first story whose type is "ME" is opened.
                    if (ownStory != null && ownStory.type == "ME") {
                        val bundle = Bundle()
                        // The story screen receives position 0, the story uuid and the end-story
                        // flag.
                        bundle.putInt("arg_position", 0)
                        bundle.putString("arg_uuid", ownStory.uuid)
                        bundle.putBoolean("arg_end_story", true)
                        val currentActivity = ApplicationLifecycleManager.mActivity
                        // The story screen is started only when the current activity is
                        // DCLandingHomeScreen; otherwise nothing opens.
                        if (currentActivity is DCLandingHomeScreen) {
                            val intent = Intent(currentActivity, StoryActivity::class.java)
                            intent.putExtras(bundle)
                            currentActivity.startActivity(intent)
                        }
                    }
                }
            }
            viewModel?.isToOpenOwnDetailPage = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers the view model's receiver; onDestroyView unregisters it.
        viewModel?.initReciver()
        // Stories are loaded only for the main feed.
        if(data==null) viewModel?.getUserStory()
        (binding?.scrollButton as DCButton).visibility = View.GONE
        // Each state emission registers the view model with the root layout and applies the new
        // state to it.
        viewModel?.getState()?.observe(viewLifecycleOwner) {
            val stateAnnotation = it as DCEnumAnnotation?
            binding?.layoutRoot?.registerViewModel(viewModel!!)
            binding?.layoutRoot?.let { layoutRoot -> layoutRoot.setViewState(stateAnnotation?.state, viewModel!!) }
        }

        // Stays null without an activity, in which case touches pass through unobserved.
        detector = activity?.let { GestureDetectorCompat(it, gestureListener) }

        // The fragment itself watches list touches so the fling detector can see them.
        binding?.recyclerView?.addOnItemTouchListener(this)
        // Shows or hides the post layout according to the flag given to initData.
        if(isToShowPostButton)
            binding?.layoutPost?.visibility = View.VISIBLE
        else
            binding?.layoutPost?.visibility = View.GONE

        // The filter must hold at least one object whose "value" is a non-empty array; otherwise
        // these reads throw, and nothing here catches it. Example: [{"value":["poll"]}] selects
        // the Q&A list name.
        val filterData = this.data
        if(filterData != null && filterData is JSONArray){
            val value = filterData.getJSONObject(0).get("value")
            val listValues = value as JSONArray
            val nodeValue = listValues.get(0)
            //set screen name here on the basis of filter
            if(nodeValue == "cases"){
                currentScreenName = R.string.analytic_screen_clinical_case_list
            } else if(nodeValue == "poll"){
                currentScreenName = R.string.analytic_screen_qna_list
            } else if(nodeValue == "editors_choice"){
                currentScreenName = R.string.analytic_screen_editor_choice_list
            }
            // These numeric values select the news screen name, and because they are checked last
            // they override any earlier match.
            if(nodeValue == 21567 || nodeValue == 686 || nodeValue == 21559){
                currentScreenName = R.string.analytic_screen_quarero_news
            }
        }

        // Built only now, so the adapter receives the screen name resolved above.
        initAdapter()
        // Mirrors the view model's refreshing and enabled flags onto the swipe layout.
        viewModel?.mSwipeRefresing?.observe(viewLifecycleOwner) {
            binding?.layoutSwipeToRefresh?.isRefreshing = it as Boolean
        }
        viewModel?.mSwipeEnable?.observe(viewLifecycleOwner) {
            binding?.layoutSwipeToRefresh?.isEnabled = it as Boolean
        }

        // A swipe records a new start time, clears the activity's PVS flag, refreshes stories for
        // the main feed, logs the pull and asks the view model to reload.
        binding?.layoutSwipeToRefresh?.setOnRefreshListener {
            startTime = Calendar.getInstance().timeInMillis
            (activity as? DCLandingHomeScreen)?.isPVSShown = null
            if(data == null) {
                StoryUtils.refreshUserStoryNew?.refresh()
            }
            analyticPullRefresh()
            viewModel?.swipeToRefrsh()
        }
        // A vertical linear layout. Change animations are turned off, so notifyItemChanged, such
        // as the story row update, rebinds in place without the change animation.
        layoutManger = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManger
        binding?.recyclerView?.itemAnimator = CustomItemAnimator()
        (binding?.recyclerView?.itemAnimator as CustomItemAnimator).setSupportsChangeAnimations(false)
        // The list listener also opens the user's own story once a fetched list is shown.
        viewModel?.initialize(GrandRoundListListener(this), data)

        // Global soft keyboard callback: true hides the post layout and false shows it. Callers
        // must pass a non-null status.
        DCGlobalDataHolder.grandroundListener = object : OnSoftKeyboardListener {
            override fun enable(status: Boolean?) {
                if(status!!) {
                    binding?.layoutPost?.visibility =  View.GONE
                }else {
                    binding?.layoutPost?.visibility =  View.VISIBLE
                }
            }
        }

        // Any earlier collector is cancelled first, since the retained fragment can create its
        // view several times. Each emitted story position redraws item 0, and collectLatest drops
        // any unfinished handling.
        storyPositionJob?.cancel()
        storyPositionJob = fragmentScope.launch {
            GRStoryListingDataManager.storyDetailPosition.collectLatest {
                adapter?.notifyItemChanged(0)
            }
        }

        binding?.recyclerView?.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Tracks dragging for every state change, not only for idle.
                isDraging = newState == RecyclerView.SCROLL_STATE_DRAGGING
                // When scrolling settles, scrolling is marked stopped and then the banners and
                // media cards react.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //to play video and audio card on scroll stop
                    trackingForScrollStopped()
                    autoScrollBanner()
                    autoPlayTheCard()
                }
            }
            // Records the first and last fully visible positions and the direction, which the idle
            // handlers read later.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (layoutManger as LinearLayoutManager?)?.let {
                    completelyVisibleItemCount = it.childCount
                    firstVisibleItemPosition = it.findFirstCompletelyVisibleItemPosition()
                    lastVisibleItemPosition = it.findLastCompletelyVisibleItemPosition()
                }
                isScrollingDown = dy >= 0
            }
        })
        // onRemove receives a list position as an Int and removes it from both the view model and
        // the adapter.
        DCGlobalDataHolder.setOnPublicCommunityCardListener(object :
            OnRemoveOrRefreshListener {

            override fun onRefresh() {

            }
            override fun onRemove(childCount: Any?) {
                if (viewModel != null) viewModel?.removeItem(childCount as Int)
                adapter?.removeItem(childCount as Int)
            }
        })

        // Exposes the view model to the layout's bindings.
        binding?.viewModel = viewModel
    }

    /**
     * Reading this has side effects. Example: with previous 0 and current 1500, the read returns
     * true and stores 1500; a second read returns false and clears isFastScrolling.
     */
    val isScrollingValueChanged: Boolean
        get() {
            var  valueChange= false
            if (previousScrollingValue == currentScrollingValue) {
                isFastScrolling = false
            }else{
                previousScrollingValue = currentScrollingValue
                valueChange = true
            }
            return valueChange
        }

    /**
     * Posts two scrolls, an offset scroll after 50 ms and a plain scroll after 100 ms, so both run
     * after the current layout pass.
     */
    fun scrollToTop() {
        binding?.recyclerView?.postDelayed(Runnable {
            (layoutManger as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        }, 50)
        binding?.recyclerView?.postDelayed(Runnable {
            binding?.recyclerView?.scrollToPosition(0)
        }, 100)
    }

    fun scrollToTopNew() {
        (layoutManger as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        binding?.recyclerView?.scrollToPosition(0)
    }
    /**
     * Every event is shown to the fling detector. Returning false leaves the touch to the
     * RecyclerView and its children.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector?.onTouchEvent(e)
        return false
    }

    /**
     * Never called with events, because onInterceptTouchEvent never claims the gesture.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
    /**
     * Refreshes the story row, restarts the feed analytics of the visible cards and sends the visit event
     */
    override fun onResume() {
        super.onResume()

        // The entry event runs first, so analyticsInfo holds its start time for the matching exit
        // event in onPause.
        sendAnalyticEventOnResume()

        // Takes the view holder of the first attached child; when that is the story row, its data
        // is refreshed.
        var viewH = binding?.recyclerView?.let { view ->
            val firstChild = view.getChildAt(0)
            val childPosition = firstChild?.let { view.getChildViewHolder(firstChild) }
            childPosition
        }

        if(viewH is DCGrandRoundAdapter.StoryViewHolder){
            viewH.notifyDataSet()
        }
        // Resets the visit start time and restarts the feed timer.
        startTime = Calendar.getInstance().timeInMillis
        DCFeedAnalyticsEvent.startTimer()
        val hash = DCLandingHomeScreen.hashMap
        // Each position marked true in the landing screen's map gets its per-card timer started
        // through feedAnalytics.
        if (hash.size > 0) {
            for ((key, value) in hash) {
                if (hash[key] == true) {
                    feedAnalytics(key)
                }
            }
        }
        // Resends the visit event when this screen has been selected before.
        if (isSelectedScreen) {
            sendVisitAnalyticsEvent(data)
        }
        // Binds the attached card callbacks to this fragment each time it resumes.
        DCGlobalDataHolder.attachedCardListener = GrandRoundAttachedCardListener(this)
    }

    /**
     * Sends LIST_ENTRY with the screen names, product type and FILTER set to data.toString(),
     * which is "null" on the main feed. analyticsInfo is then replaced by a copy that holds the
     * logged event's start time; if analyticsInfo was null, it stays null.
     */
    private fun sendAnalyticEventOnResume() {
        analyticsInfo = UtilityDispatcher
            .buildEvent("LIST_ENTRY")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(productType ?: 0)
            .extra(mapOf(Pair("FILTER", data.toString())))
            .let { AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it).debug(AnalyticsDebug(DcGrandRoundFragment::class.java.name)).build() }
            .let {
                AnalyticsManagerPurple.logEvent(it, context)
            }.let {
                analyticsInfo?.copy(startTime = it?.startTime)
            }
    }

    override fun onPause() {
        // Hides the PVS, sends LIST_EXIT, stops the feed timer, ends each marked card's timer and
        // uploads the visit event. Any exception skips the rest of this work.
        super.onPause()
        (activity as? DCLandingHomeScreen)?.hidePvs()

        sendAnalyticsOnPause()

        try {
            DCFeedAnalyticsEvent.timer.cancel()
            val hash = DCLandingHomeScreen.hashMap
            if (hash.size > 0) {
                for ((key, value) in hash) {
                    if (hash[key] == true) {
                        // The position must lie inside the adapter's list, or the entry is
                        // skipped.
                        if (adapter?.listData?.size!! > 0 && adapter?.listData?.size!! > key) {
                            // A non-DcGrandRoundBModel item fails here, and the outer catch stops
                            // the remaining cards and the upload.
                            val feedBModel = (adapter?.listData!![key] as? DcGrandRoundBModel)!!
                            if(feedBModel.productList?.size!! > 0) {
                                val entityId = DCFeedAnalyticsEvent.getProductTypeId(feedBModel.productList!![0])
                                if (feedBModel.productList!![0] is NCPProductList) {
                                    // Health cards end the timer of their first nested product.
                                    // Other NCP lists end the list-level timer and, when they hold
                                    // exactly one nested product, that product's timer as well,
                                    // matching what feedAnalytics started.
                                    if((feedBModel.productList!![0] as NCPProductList).type == "healthcard") {
                                        DCFeedAnalyticsEvent.endFeedAnalytics(
                                            (feedBModel.productList!![0] as NCPProductList).product_type,
                                            ((feedBModel.productList!![0] as NCPProductList).ncp_product[0] as NcpProduct).product_type_id
                                        )
                                    } else {
                                        DCFeedAnalyticsEvent.endFeedAnalytics(
                                            (feedBModel.productList!![0] as NCPProductList).product_type,
                                            (feedBModel.productList!![0] as NCPProductList).product_type_id
                                        )

                                        if((feedBModel.productList!![0] as NCPProductList).ncp_product.size==1){
                                            DCFeedAnalyticsEvent.endFeedAnalytics(
                                                ((feedBModel.productList!![0] as NCPProductList).ncp_product[0] as NcpProduct).product_type,
                                                ((feedBModel.productList!![0] as NCPProductList).ncp_product[0] as NcpProduct).product_type_id
                                            )
                                        }
                                    }
                                } else {
                                    DCFeedAnalyticsEvent.endFeedAnalytics(
                                        feedBModel.productType,
                                        entityId
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The visit event is uploaded only when the landing page has been shown or the news
            // screen is active.
            if(!DCGlobalDataHolder.isLandingPageShown && currentScreenName!=R.string.analytic_screen_quarero_news) return
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analytic)
        } catch (e: Exception) {
            val s = e.toString()
        }
    }

    /**
     * Clears the source screen name first, so every later LIST_ENTRY sends "". Only the first
     * entry carries the source. The exit event reuses the entry's start time, or "" if none was
     * recorded.
     */
    private fun sendAnalyticsOnPause() {
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)

        UtilityDispatcher
            .buildEvent("LIST_EXIT")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(productType ?: 0)
            .startTime(analyticsInfo?.startTime ?: "")
            .let { AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it).debug(AnalyticsDebug(DcGrandRoundFragment::class.java.name)).build() }
            .let {
                AnalyticsManagerPurple.logEvent(it, context)
            }
    }

    /**
     * On any menu visibility change, shown or hidden, the landing activity is asked to show the
     * PVS if needed.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        (activity as? DCLandingHomeScreen)?.showPVSIfNeeded()
    }

    /**
     * Runs the pause work directly, which uploads the visit event, and then drops that event until
     * a new visit rebuilds it.
     */
    fun callPauseAndDestroy() {
        onPause()
        analytic = null
    }

    /**
     * Starts timers only when the position is inside the list and its item holds exactly one
     * product. Example: a non-health NCP list with one nested product starts two timers, one for
     * the list and one for the product. All timers use the grand round screen.
     */
    fun feedAnalytics(position: Int) {
        try {
            if(adapter?.listData?.size!! > position) {
                val arraySize =
                    (adapter?.listData?.get(position) as DcGrandRoundBModel).productList?.size!!
                if (arraySize == 1) {
                    val feedBModel = adapter?.listData?.get(position) as DcGrandRoundBModel
                    val entityId =
                        DCFeedAnalyticsEvent.getProductTypeId(feedBModel.productList!![0])

                    if (feedBModel.productList!![0] is NCPProductList) {
                        if ((feedBModel.productList!![0] as NCPProductList).type == "healthcard") {
                            DCFeedAnalyticsEvent.startFeedAnalytic(
                                (feedBModel.productList!![0] as NCPProductList).product_type,
                                ((feedBModel.productList!![0] as NCPProductList).ncp_product[0] as NcpProduct).product_type_id,
                                screenName = R.string.analytic_screen_grand_round
                            )
                        } else {
                            DCFeedAnalyticsEvent.startFeedAnalytic(
                                (feedBModel.productList!![0] as NCPProductList).product_type,
                                (feedBModel.productList!![0] as NCPProductList).product_type_id,
                                screenName = R.string.analytic_screen_grand_round
                            )
                            if((feedBModel.productList!![0] as NCPProductList).ncp_product.size == 1){
                                DCFeedAnalyticsEvent.startFeedAnalytic(
                                    ((feedBModel.productList!![0] as NCPProductList).ncp_product[0] as NcpProduct).product_type,
                                    ((feedBModel.productList!![0] as NCPProductList).ncp_product[0] as NcpProduct).product_type_id,
                                    screenName = R.string.analytic_screen_grand_round
                                )
                            }
                        }
                    } else {
                        DCFeedAnalyticsEvent.startFeedAnalytic(
                            feedBModel.productType,
                            entityId,
                            screenName = R.string.analytic_screen_grand_round
                        )
                    }

                }
            }
        } catch (e: Exception) {
            // Cast or null failures are swallowed, so a bad position starts no timer.
            val s = e.toString()
        }
    }
    override fun onStart() {
        super.onStart()
    }
    /**
     * Tears down the view-bound work: the story collector, the view model receiver, the update
     * listener and every player. currentPlayingId is reset to -1, and the shared ExoPlayer is
     * released if either its player or its view is still held.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        storyPositionJob?.cancel()
        storyPositionJob = null
        viewModel?.destroyReciver()
        DCGlobalDataHolder.grandRoundUpdateListener = null
        DCGlobalDataHolder.resetAllPlayers()
        DCGlobalDataHolder.currentPlayingId = -1
        DCGlobalDataHolder.onActivityListener?.onStopped()
        if(SingleInstace.getInstace()?.currentExoPlayer != null || SingleInstace.getInstace()?.currentExoView != null) {
            SingleInstace.getInstace()?.releaseCurrentPlayer()
        }
    }

    /**
     * Marks the list as no longer scrolling
     */
    fun trackingForScrollStopped() {
        // autoScrollBanner and autoPlayTheCard do nothing while isStillScrolling is true.
        isStillScrolling = false
    }

    /**
     * Resumes the auto scrolling banners inside the visible range and pauses the others
     */
    internal fun autoScrollBanner() {
        if (!isStillScrolling) {
            try {
                // Keys are list positions. Example: with fully visible range 2 to 4, a banner at 3
                // resumes and one at 5 pauses. When nothing is fully visible, both bounds are -1
                // and every other banner pauses.
                for ((key, value1) in DCGlobalBindable.getThreadHasMap()) {
                    val storyPosition = key
                    if (storyPosition >= firstVisibleItemPosition && storyPosition <= lastVisibleItemPosition) {
                        val bannerListener =
                            DCGlobalDataHolder.autoPlayBannerListner[storyPosition]
                        bannerListener?.onResume()
                    } else {
                        val bannerListener =
                            DCGlobalDataHolder.autoPlayBannerListner[storyPosition]
                        bannerListener?.onPause()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Audio/Video card Auto Play
     */
    fun autoPlayTheCard() {
        // Runs only when at least one auto-play setting is on and scrolling has stopped.
        if ((DCGlobalDataHolder.isToAutoPlayAudioGrandRoundFeed || DCGlobalDataHolder.isToAutoPlayVideoGrandRoundFeed) && !isStillScrolling) {
            // Nothing plays automatically while the device is on a mobile data connection.
            if (!NetworkUtil.isConnectedViaMobilePackage(ApplicationLifecycleManager.mActivity)) {
                // For a fixed position, that position's video resumes unless it is already playing
                // or it has no video (-1).
                if (completelyVisibleItemPosition != -1) {
                    if (DCGlobalDataHolder.currentPlayingId != viewModel?.getVideoId(
                            completelyVisibleItemPosition
                        )) {//for same id dont play again
                        if (viewModel?.getVideoId(completelyVisibleItemPosition) != -1) {
                            DCGlobalDataHolder.autoPlayListener?.get(
                                viewModel?.getVideoId(completelyVisibleItemPosition)
                            )?.onResume()
                        }
                    }
                } else {
                    // The search runs only with 1 or 2 attached children. With any other count,
                    // the current player is stopped and currentPlayingId is cleared.
                    if (completelyVisibleItemCount != 1 && completelyVisibleItemCount != 2) {
                        if (DCGlobalDataHolder.currentPlayingId != -1) {
                            DCGlobalDataHolder.autoPlayListener?.get(DCGlobalDataHolder.currentPlayingId)?.onStopped()
                        }
                        DCGlobalDataHolder.currentPlayingId = -1
                        return
                    }
                    // The position search runs on the main thread, and its result is handled on
                    // the main thread. Errors are dropped in onError, so a failed search leaves
                    // the current player untouched.
                    Single.fromCallable { getAcuratePositionToPlay() }.subscribeOn(
                        AndroidSchedulers.mainThread()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe(object :
                        SingleObserver<Any> {
                        override fun onSubscribe(d: Disposable) {

                        }
                        override fun onError(e: Throwable) {
                        }

                        // -1 stops the current player and clears the id. Otherwise the found
                        // position's video resumes, after a different current one is stopped. A
                        // position without a video stops the current one but leaves
                        // currentPlayingId set.
                        override fun onSuccess(data: Any) {
                                if(data is Int){
                                    if (data == -1) {
                                        if (DCGlobalDataHolder.currentPlayingId != -1) {
                                            DCGlobalDataHolder.autoPlayListener?.get(DCGlobalDataHolder.currentPlayingId)
                                                ?.onStopped()
                                        }
                                        DCGlobalDataHolder.currentPlayingId = -1
                                        return
                                    }
                                    val id = viewModel?.getVideoId(data)
                                    if(id != -1) {
                                        if(DCGlobalDataHolder.currentPlayingId!=id){
                                            if(DCGlobalDataHolder.currentPlayingId!=-1) {
                                                DCGlobalDataHolder.autoPlayListener?.get(DCGlobalDataHolder.currentPlayingId)?.onStopped()
                                            }
                                        }
                                        DCGlobalDataHolder.autoPlayListener?.get(id)?.onResume()
                                    } else {
                                        if(DCGlobalDataHolder.currentPlayingId!=-1) {
                                            DCGlobalDataHolder.autoPlayListener?.get(DCGlobalDataHolder.currentPlayingId)?.onStopped()
                                        }
                                    }
                                }
                        }
                    })
                }
            }
        }
    }

    /**
     * Logs the app minimize event for the grand round screen with product type and id 0.
     */
    fun analyticGrAppMinimizeEvent(){
        val analyticsBModel = DcAnalyticsBModel()
        analyticsBModel.eventName = R.string.analytic_event_app_minimize
        analyticsBModel.screenName = R.string.analytic_screen_grand_round
        analyticsBModel.productType = 0
        analyticsBModel.productTypeId = 0
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
    }

    /**
     * Logs a pull-to-refresh event with no product fields.
     */
    private fun analyticPullRefresh(){
        val analyticsBModel = DcAnalyticsBModel()
        analyticsBModel.eventName = R.string.analytic_event_pull_refresh
        analyticsBModel.screenName = R.string.analytic_screen_grand_round
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)
    }

    /**
     * Only trackingForScrollStopped assigns this here; it gates both the banner and the media
     * auto-play work.
     */
    private var isStillScrolling :Boolean = false

    /**
     * Returns the first or last visible item (checked in scroll direction) that is scrolled off by at most 40%, or -1
     */
    private fun getAcuratePositionToPlay() : Int {
        // This cast sits outside the try, so a failure reaches the caller, which inside the Single
        // ends in onError.
        val layoutManager = binding?.recyclerView?.layoutManager as LinearLayoutManager
        try {
            if(this.isScrollingDown){
                val firstVisibleView = layoutManager.findViewByPosition(this.firstVisibleItemPosition)
                if (firstVisibleView!=null) {
                    // Scrolled-off share equals |y| divided by height, times 100. Example: y -120
                    // with height 400 gives 30, which qualifies; y -200 gives 50, which does not.
                    if (((abs(firstVisibleView.y)/firstVisibleView.height) *100).toInt() <=40)
                        return this.firstVisibleItemPosition
                    // The opposite edge is checked only when the first view is attached.
                    val lastVisibleView = layoutManager.findViewByPosition(this.lastVisibleItemPosition)
                    if (lastVisibleView!=null && ((abs(lastVisibleView.y)/lastVisibleView.height) *100).toInt() <=40)
                        return this.lastVisibleItemPosition
                }
            } else  {
                val lastVisibleView = layoutManager.findViewByPosition(this.lastVisibleItemPosition)
                if (lastVisibleView!=null) {
                    if (((abs(lastVisibleView.y)/lastVisibleView.height) *100).toInt() <=40)
                        return this.lastVisibleItemPosition
                    val firstVisibleView = layoutManager.findViewByPosition(this.firstVisibleItemPosition)
                    if (firstVisibleView!=null && ((abs(firstVisibleView.y)/firstVisibleView.height) *100).toInt() <=40)
                        return this.firstVisibleItemPosition
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Returned when neither edge qualifies, a view is not attached or an exception was caught.
        return -1
    }
    /**---------------------------------------------PERMISSION CALLBACK ---------------------------------------------*/
    /***  PERMISSION CODE */
    fun setPermissionCallback() {
        // The launcher is handed to DCGlobalUtil, which uses it for permission requests. On a
        // grant, the pending download or share is repeated according to btnClicked; on a denial, a
        // dialog offers the app settings using the locale texts.
        DCGlobalUtil.setRequestPermissionLauncher(registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (result) {
                if(btnClicked==1){//Download btn
                    DCGlobalUtil.checkPermissionAndDownloadBitmap(bmtmp,str)
                }
                if(btnClicked==2){//identifySharedBtn
                    DCGlobalUtil.checkPermissionShareBtn(viewClicked)
                }

            } else {
                MarsemallowPermission(ApplicationLifecycleManager.mActivity).openDialogForSetting(
                    ApplicationLifecycleManager.mActivity,
                    DCLocale.getInstance().k497,
                    DCLocale.getInstance().k498
                )
            }
        })
    }

    /**
     * Stores the bitmap, text and action code before a download permission request, so the grant
     * callback can finish the download.
     */
    fun getDownlodBtnData(bmp: Bitmap, string: String, btnClick: Int) {
        this.bmtmp = bmp
        this.str = string
        this.btnClicked = btnClick
    }
    /**
     * Stores the tapped view and action code so a granted permission can finish the share.
     */
    fun getSharedBtnData(view: View, btnClick: Int){
        this.viewClicked = view
        this.btnClicked = btnClick
    }
}
