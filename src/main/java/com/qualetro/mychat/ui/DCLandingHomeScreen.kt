/*
 * Hosts the app's main tabbed home: a view pager of feature fragments under a toolbar, a lazily
 * inflated bottom bar and a side drawer, with the view model choosing which tab is current. Tab
 * changes come from the bottom bar, the drawer and the view model into changePagerWork, which
 * refreshes the new fragment, pauses the one it replaces and rebuilds the toolbar for it. On the
 * Grand Round feed, scroll direction hides or restores the toolbar and bottom bar, and a timed web
 * banner (PVS) can sit in the bottom bar. onResume and onPause log paired entry and exit analytics
 * events; the exit reuses the start time kept from the entry. The activity also starts chat
 * connectivity, shows one-time tooltips, overlays and onboarding screens, and routes back presses,
 * permission results and activity results.
 */
package com.qualetro.mychat.ui

import src.dcapputils.listener.OnCallStatusListener
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.DCSamvaadSDK
import com.quarero.samvaad.TinodeSDK.Tinode
import com.quarero.samvaad.utils.DCSamvaadCache
import com.example.docquitybottombar.BottomBarMainViewGroupNew
import com.example.docquitybottombar.BottomTabAppBModel
import com.google.gson.Gson
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.OnBalloonDismissListener
import com.skydoves.balloon.showAlignTop
import com.qualetro.atomdesign.component.ImageView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.samvaad.SamvaadCore
import com.qualetro.core.samvaad.utils.chat.ChatHelper
import com.qualetro.cview.CustomViewPager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.feature.composite.cme.view.fragments.CmeDashboardFragment
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.callbacks.OnFeedScrollListener
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.listener.OnLadingHomeListner
import com.qualetro.listener.OnNavigationClickListener
import com.qualetro.model.ConsentModel
import com.qualetro.mychat.DCNavigationItemAdp
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DclandingHomeScreenV1Binding
import com.qualetro.mychat.databinding.DrawerTopLayoutV15Binding
import com.qualetro.mychat.ui.channel.DCNewChannelListFragment
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesListFrag
import com.qualetro.mychat.ui.cme.DCCmeListFragment
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityCreateAndListFragment
import com.qualetro.mychat.ui.connection.DCNewConnectionPendingWithSuggestion
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkListFragment
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.hide
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.show
import com.qualetro.mychat.ui.dx.DxWebViewFragment
import com.qualetro.mychat.ui.event.frag.DCNewEventHomeFragment
import com.qualetro.mychat.ui.explore.DCExploreFragment
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment
import com.qualetro.mychat.ui.network.chatq.DCChatListFragment
import com.qualetro.mychat.ui.profile.DCProfileFragment
import com.qualetro.mychat.ui.profile.fragment.DCProfileEditFragment
import com.qualetro.mychat.ui.profile.fragment.DCProfileLocationFragment
import com.qualetro.mychat.ui.pvs.model.PVSAnalytic
import com.qualetro.mychat.ui.pvs.model.PVSModel
import com.qualetro.mychat.ui.story.listeners.RefreshUserStoryListener
import com.qualetro.mychat.ui.story.ui.models.StoryTutorialModel
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.obfuscated.BalloonStyleHelper
import com.qualetro.obfuscated.EventConfigHelper
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCAppkillService
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.PermissionDialog
import com.qualetro.util.SingleInstace
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.json.toJSONArray
import com.qualetro.utilres.DCValidation
import dagger.hilt.android.AndroidEntryPoint
import hotchemi.android.rate.AppRate
import hotchemi.android.rate.StoreType
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import src.dcapputils.listener.BottomNavigationChangeListener
import src.dcapputils.listener.OnPlayerStartStopListener
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCRelativeLayout
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

@AndroidEntryPoint
class DCLandingHomeScreen : Hilt_DCLandingHomeScreen(), OnFeedScrollListener {
    /**
     * Created through viewModels(), so it is scoped to this activity and outlives configuration
     * changes. It holds mCurrentFragment and mPreviousFragment, which nearly every branch in this
     * class reads.
     */
    val viewModel: DCLandingHomeScreenVM by viewModels()
    lateinit var binding: DclandingHomeScreenV1Binding
    lateinit var dcNavigationItemAdp: DCNavigationItemAdp
    /**
     * mContext and lifeCycleOwner are assigned in onCreate. Reading either before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mContext: Context
    private lateinit var drawerBinding: DrawerTopLayoutV15Binding
    lateinit var lifeCycleOwner: LifecycleOwner
    var viewPager: CustomViewPager? = null
    internal var adapter: DCViewPagerLandingAdapter? = null
    /**
     * Used as the page index by analyticsOnPageSelected and analyticsOnPause to pick the fragment
     * whose analytics events are logged.
     */
    var currentViewPagerPosition = 0
    var isWebinarObserveFromBottom = false
    var bottomBar: BottomBarMainViewGroupNew? = null
    private var bottomBarRootView: View? = null
    private var overlayView: View? = null
    var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * Replaced by the "deepLinkData" extra in initData and again in onNewIntent. It becomes null
     * when the intent has no such extra.
     */
    var deepLinkData: String? = ""
    /**
     * Source screen name from the launching intent's analytics info. It is the first choice for
     * the source of navigation events, and analyticsOnPageSelected clears it so that only the
     * first entry event after launch carries it.
     */
    var isSourceDeepLinkOrNotification: String? = null
    /**
     * Kept for click debouncing. Nothing in this class reads or writes it.
     */
    private var mLastClickTime: Long = 0
    var chatHelperInstance: ChatHelper? = null
    val requiredPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    )
    private var requiredPermissionsForMedia = arrayOf("")
    private var permissionChkObj = Any()
    /**
     * Current screen name for analytics, set by analyticsOnPageSelected. It is also the fallback
     * navigation source when isSourceDeepLinkOrNotification is null.
     */
    var currentSelectedScreen = "GRAND_ROUND"
    /**
     * Source screen name for the next entry event. analyticsOnPause sets it to the screen being
     * left.
     */
    private var lastBottomBarSelectedScreenName: String = ""
    /**
     * Set from the "refreshScreen" extra in onNewIntent. It is consumed once by changePagerWork
     * when the connections tab is shown, then reset to false.
     */
    var refreshAPI = false
    /**
     * Result of the most recent entry event. Exit events read its startTime so both events of a
     * visit share one start time; the value is an empty string when nothing is stored.
     */
    private var analyticResult: EventPurple? = null
    private var pvsWebView: WebView? = null
    /**
     * Guards the one-time ViewStub inflation of the PVS web view. A ViewStub can be inflated only
     * once and is removed from the layout afterwards.
     */
    private var isPvsInflated = false
    /**
     * Tri-state flag. null means the banner has not been offered yet, true means it may be shown,
     * and false means its countdown ran out, so showPVSIfNeeded keeps it hidden.
     */
    internal var isPVSShown: Boolean? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * A factor of 1.75 makes the slowdown steeper than the default factor of 1. It is shared by
     * every chrome transition on the feed.
     */
    private val feedScrollInterpolator = DecelerateInterpolator(1.75f)
    /**
     * True while the toolbar and bottom bar are hidden for feed scrolling. It lets the hide and
     * show methods ignore repeated scroll callbacks in the same direction.
     */
    private var grandRoundFeedChromeHidden = false
    /**
     * Duration in milliseconds of the ChangeBounds transition used when the pager is stretched or
     * shrunk around the chrome.
     */
    private val FEED_BAR_ANIM_DURATION = 380L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view has to be set before anything touches binding. The cast on the next
        // line assumes this layout produces a DclandingHomeScreenV1Binding and throws otherwise.
        val bindingD = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.dclanding_home_screen_v1
        )
        binding = bindingD as DclandingHomeScreenV1Binding
        // getSerializableExtra returns null when the extra is missing, and the safe cast also
        // yields null for any other type. In both cases the source stays null.
        val analyticsInfo = intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
        this.isSourceDeepLinkOrNotification = analyticsInfo?.sourceScreenName
        // The auth key and session token are set before initData and onResume log any analytics
        // events, so those events carry credentials.
        AnalyticsManagerPurple.setAuthKey(DCSharedPrefUtils.getInstance().getFromPreferences("pref_signature"))
        AnalyticsManagerPurple.setUserSessionToken(
            DCSharedPrefUtils.getInstance()
                .getFromPreferences("sessionUserToken"), applicationContext
        )
        drawerBinding = binding.profileLayout
        // The toolbar starts hidden. changePagerWork decides its visibility once the first tab is
        // chosen.
        binding.toolbar.root.visibility = View.GONE
        mContext = this
        lifeCycleOwner = this
        // initData must run after mContext and lifeCycleOwner are set and the binding exists,
        // because it wires the pager, the view model and the state observers.
        initData(intent)
        DCGlobalDataHolder.branchNavigationOnBase = true

        chatHelperInstance = ChatHelper.getInstance()
        DCAppkillService.startService(this, Intent(this, DCAppkillService::class.java))

        val recUri = DCSharedPrefUtils.getInstance()
            .getFromPreferences("receiveUri")
        // A stored receive URI, non-blank, sends the user straight to the posting feed on launch.
        if (!recUri.isNullOrBlank()) {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_posting_feed",
                source = isSourceDeepLinkOrNotification ?: currentSelectedScreen,
            )
        }

        // From API 33 notifications need a runtime permission. The launcher is registered in
        // onCreate, before the activity is started, as the Activity Result API requires.
        if (Build.VERSION.SDK_INT >= 33) {
            val requestPermissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { _ ->
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    PermissionDialog.createDialog(this)
                }
            }
            if (ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // LiveData observed with the activity as owner, so updates stop when the activity is
        // destroyed. Only an explicit true shows the chat badge; false or null hide it.
        val unreadMessage = DCSamvaadManager.getInstance().isAnyUnreadMessage
        unreadMessage.observe(this) { o ->
            if (o == true) {
                binding.toolbar.ChatCountText.visibility = View.VISIBLE
            } else {
                binding.toolbar.ChatCountText.visibility = View.GONE
            }
        }

        // Registers the story tutorial listener, the bottom-navigation listener and the global
        // event collection. The listeners replace any set by an earlier instance, because they are
        // held in global holders.
        showStoryTutorial()
        setBottomTabListener()
        observeGlobalEvent()
    }

    private fun observeGlobalEvent() {
        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed. Each event goes to a GlobalEventCollector bound to this activity.
        lifecycleScope.launch {
            GlobalEventBus.events.collect(GlobalEventCollector(this@DCLandingHomeScreen))
        }
    }

    override fun onFeedScrollDirection(scrollingDown: Boolean) {
        // Only the GrandRoundFragment feed hides the chrome while scrolling. Scroll reports from
        // any other fragment are ignored.
        if (viewModel.mCurrentFragment !is GrandRoundFragment) return
        if (scrollingDown) {
            hideHeaderAndBottomBar()
        } else {
            showHeaderAndBottomBar()
        }
    }

    private fun hideHeaderAndBottomBar() {
        // The flag makes repeated scroll-down callbacks a no-op, so the transition starts once per
        // direction change rather than on every scroll event.
        if (grandRoundFeedChromeHidden) return
        grandRoundFeedChromeHidden = true
        // Running view animations are cancelled and translations reset to 0, so no leftover offset
        // moves the views once the constraint transition begins.
        binding.toolbar.root.animate().cancel()
        bottomBarRootView?.animate()?.cancel()
        binding.toolbar.root.translationY = 0f
        bottomBarRootView?.translationY = 0f
        // The bottom bar may not be inflated yet. Inflating it first makes bottomBarRootView
        // non-null, so the hide applies to it.
        inflateBottomBarIfNeeded()
        bottomBarRootView?.visibility = View.GONE
        binding.toolbar.root.visibility = View.GONE
        // The delayed transition has to be started before the ConstraintSet is applied, so
        // ChangeBounds records the old bounds and animates to the new ones.
        beginGrandRoundFeedChromeTransition()
        applyGrandRoundFeedChromeConstraints(expanded = true)
        // The explore tooltip is anchored to the bottom bar, which is now gone, so it is dismissed
        // and cleared. onResume can then offer it again if its preference is unset.
        SingleInstace.getInstace().exploreTooltip?.dismiss()
        SingleInstace.getInstace().exploreTooltip = null
    }

    private fun showHeaderAndBottomBar() {
        if (!grandRoundFeedChromeHidden) return
        binding.toolbar.root.animate().cancel()
        bottomBarRootView?.animate()?.cancel()
        binding.toolbar.root.translationY = 0f
        bottomBarRootView?.translationY = 0f
        // Mirror of hideHeaderAndBottomBar. It returns early unless the chrome is hidden, and the
        // flag is cleared before the views are shown again.
        grandRoundFeedChromeHidden = false
        inflateBottomBarIfNeeded()
        bottomBarRootView?.visibility = View.VISIBLE
        binding.toolbar.root.visibility = View.VISIBLE
        beginGrandRoundFeedChromeTransition()
        applyGrandRoundFeedChromeConstraints(expanded = false)
    }

    private fun beginGrandRoundFeedChromeTransition() {
        // ChangeBounds animates the pager's size and position change between the two constraint
        // layouts over FEED_BAR_ANIM_DURATION, which is 380 ms.
        val transition = ChangeBounds()
        transition.duration = FEED_BAR_ANIM_DURATION
        transition.interpolator = feedScrollInterpolator
        TransitionManager.beginDelayedTransition(binding.stateLayout, transition)
    }

    /**
     * Moves the pager between two layouts. expanded = true pins its top and bottom to the state
     * layout edges and hides toolbar and bottomLayout; false places it between the toolbar's
     * bottom and the bottomLayout's top. Both old vertical constraints are cleared first so the
     * new ones do not conflict.
     */
    private fun applyGrandRoundFeedChromeConstraints(expanded: Boolean) {
        val cs = ConstraintSet()
        // Cloning captures the current constraints of every child, so only the pager's vertical
        // constraints and the two visibilities change when the set is applied.
        cs.clone(binding.stateLayout)
        cs.clear(R.id.viewpager, ConstraintSet.TOP)
        cs.clear(R.id.viewpager, ConstraintSet.BOTTOM)
        if (expanded) {
            cs.setVisibility(R.id.toolbar, View.GONE)
            cs.setVisibility(R.id.bottomLayout, View.GONE)
            cs.connect(R.id.viewpager, ConstraintSet.TOP, R.id.stateLayout, ConstraintSet.TOP, 0)
            cs.connect(
                R.id.viewpager,
                ConstraintSet.BOTTOM,
                R.id.stateLayout,
                ConstraintSet.BOTTOM,
                0
            )
        } else {
            cs.setVisibility(R.id.toolbar, View.VISIBLE)
            cs.setVisibility(R.id.bottomLayout, View.VISIBLE)
            cs.connect(R.id.viewpager, ConstraintSet.TOP, R.id.toolbar, ConstraintSet.BOTTOM, 0)
            cs.connect(
                R.id.viewpager,
                ConstraintSet.BOTTOM,
                R.id.bottomLayout,
                ConstraintSet.TOP,
                0
            )
        }
        cs.applyTo(binding.stateLayout)
    }

    /**
     * Hides the overlay and stores the seen flag. manageOverlayVisibility checks that flag, so the
     * card does not come back on later setups.
     */
    private fun removeOverlayForThisUser(overlayLayout: View) {
        overlayLayout.visibility = View.GONE
        DCSharedPrefUtils.getInstance()
            .savePreferencesForBoolean("PREF_DC_CLINIC_INFO_CARD_SEEN", true)
    }

    private fun inflateOverlayIfNeeded() {
        // ViewStub.inflate may run only once. The null check keeps later calls from inflating
        // again and reuses the inflated view.
        if (overlayView == null) {
            overlayView = binding.overlayLayout.viewStub?.inflate()
        }
    }

    fun setupClinicInfoOverlay() {
        inflateOverlayIfNeeded()
        // If the stub is missing and nothing was inflated, overlayView stays null and setup stops
        // here.
        val overlayLayout = overlayView ?: return

        overlayLayout.setOnClickListener(null)
        // The close button is optional in the inflated layout. With no btn_close view the safe
        // call skips the listener.
        val btnClose = overlayLayout.findViewById<ImageView?>(R.id.btn_close)
        btnClose?.setOnClickListener {
            // Close analytics use product type and product type id 0. The event is sent before the
            // overlay is hidden and the seen flag saved.
            val model = DcAnalyticsBModel()
            model.screenName = com.quarero.resourcelib.R.string.analytic_screen_grand_round
            model.eventName = com.quarero.resourcelib.R.string.analytic_event_hint_close
            model.productType = 0
            model.productTypeId = 0
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)
            removeOverlayForThisUser(overlayLayout)
        }

        // Clicking the overlay dismisses it and opens the drawer
        overlayView?.setOnClickListener {
            removeOverlayForThisUser(overlayLayout)
            binding.drawer.openDrawer(Gravity.LEFT)
        }

        // Manage visibility after view is created
        manageOverlayVisibility(overlayLayout as DCRelativeLayout)
    }

    /**
     * Shows the clinic info card only when all of these hold: the "user_permission" preference
     * equals "all" ignoring case, the card has not been marked seen, the stored consent JSON is
     * non-empty, and its consent value is 0. The cast at the call site requires the inflated root
     * to be a DCRelativeLayout.
     */
    private fun manageOverlayVisibility(overlayLayout: DCRelativeLayout) {
        val pref =
            DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")
        val consentString =
            DCSharedPrefUtils.getInstance().getFromPreferences("PREF_CONSENT_DATA")
        val isAlreadySeen =
            DCSharedPrefUtils.getInstance()
                .getFromPreferencesForBoolean("PREF_DC_CLINIC_INFO_CARD_SEEN")

        val shldShowOverlay = pref.equals("all", ignoreCase = true)

        if (shldShowOverlay && !isAlreadySeen && consentString.isNotEmpty()) {
            // Gson throws on malformed JSON. The non-empty check above keeps an empty string from
            // reaching it.
            val consentModel = Gson().fromJson(consentString, ConsentModel::class.java)
            val consent = consentModel.consent

            // Only consent 0 shows the card; any other value hides it. The "hint number" analytics
            // event is logged each time the card is shown.
            if (consent == 0) {
                overlayLayout.visibility = View.VISIBLE

                // Track analytics
                DcAnalyticsBModel().apply {
                    screenName = com.quarero.resourcelib.R.string.analytic_screen_grand_round
                    eventName = com.quarero.resourcelib.R.string.analytic_event_hint_number
                    productType = 0
                    productTypeId = 0
                    DCAnalysticsEvent.backgroundWork(
                        ApplicationLifecycleManager.mActivity,
                        this,
                        true
                    )
                }
            } else {
                overlayLayout.visibility = View.GONE
            }
        } else {
            overlayLayout.visibility = View.GONE
        }
    }

    /**
     * Clears the stored community keys, reads the deep link, builds the pager adapter and starts
     * the view model with the landing listener and the first analytics info. It then links the
     * state layout to the view model and registers the PVS observer.
     */
    private fun initData(intent: Intent?) {
        // After these three edits neither COMMUNITY_ID nor COMMUNITY_EDIT_LINK is stored.
        DCSharedPrefUtils.getInstance()
            .savePreferences("COMMUNITY_ID", "")
        DCSharedPrefUtils
            .getInstance().getPreferences()
            .edit().remove("COMMUNITY_ID")
            .apply()
        DCSharedPrefUtils
            .getInstance().getPreferences()
            .edit().remove("COMMUNITY_EDIT_LINK")
            .apply()
        if (intent != null) {
            deepLinkData = intent.getStringExtra("deepLinkData")
        }

        // The adapter uses supportFragmentManager, so its pages are activity-level fragments.
        // changePagerWork and the analytics methods read pages back through adapter.getItem.
        adapter = DCViewPagerLandingAdapter(supportFragmentManager)
        viewPager = binding.viewpager
        setLayout(binding.toolbar, -1)
        // Before analyticsOnPageSelected runs, the view model is told the screen is the initial
        // currentSelectedScreen, "GRAND_ROUND", with the launch source.
        viewModel.initData(
            listner,
            deepLinkData,
            false,
            AnalyticsUIInfo(
                currentSelectedScreen,
                isSourceDeepLinkOrNotification
            )
        )

        // The state layout is registered with the view model before the state LiveData is
        // observed, so the first state it receives can be applied through setViewState.
        binding.stateLayout.registerViewModel(viewModel)
        viewModel.getState().observe(this) { annotation -> applyInitialState(this, annotation) }
        setObserversForPVS()
    }

    private fun setObserversForPVS() {
        // The observer is registered only if the current fragment is one of the two Grand Round
        // types at this moment. If it is not, pvsContent is not observed by this activity
        // instance.
        if (viewModel.mCurrentFragment !is DcGrandRoundFragment && viewModel.mCurrentFragment !is GrandRoundFragment)
            return
        viewModel.pvsContent.observe(this) { data ->
            if (data is PVSModel) {
                val content = data.content
                if (!content.isNullOrEmpty()) {
                    val endTime = data.endTime
                    if (endTime != null) {
                        // Remaining time in seconds is the end time minus the current Unix time.
                        // For example, an endTime of 1000100 with the clock at 1000000 s gives
                        // 100, and startTimer hides the banner after 100 000 ms. A past or missing
                        // end time starts no timer.
                        val remaining = endTime.toInt() - System.currentTimeMillis() / 1000
                        if (remaining > 0L) {
                            startTimer(remaining)
                        }
                    }
                    // The PVS stub lives inside the bottom bar layout, so the bar has to be
                    // inflated before findViewById can reach it.
                    inflateBottomBarIfNeeded()
                    if (!isPvsInflated) {
                        isPvsInflated = true
                        val stubView = bottomBar
                            ?.findViewById<ViewStub>(com.example.docquitybottombar.R.id.webViewPVS)
                            ?.inflate()
                        // The safe cast leaves pvsWebView null if the stub's root is not a
                        // WebView. All later PVS calls then do nothing.
                        pvsWebView = stubView as? WebView
                    }
                    // A banner closed for this session is not shown again. Outside the
                    // GrandRoundFragment feed it is loaded but stays hidden until showPVSIfNeeded.
                    if (!DCGlobalDataHolder.isPVSClosedForSession) {
                        if (viewModel.mCurrentFragment is GrandRoundFragment) {
                            pvsWebView?.show()
                            DCGlobalDataHolder.isPvsActive = true
                        }
                        // Only a null flag becomes true here. A false set by an expired countdown
                        // stays false, so a later content update does not bring the banner back.
                        if (isPVSShown == null) {
                            isPVSShown = true
                        }
                    }
                    pvsWebView?.let { webView ->
                        webView.webViewClient = PvsWebViewClient(this, webView, data)
                        webView.loadDataWithBaseURL(null, content.trimIndent(), "text/html", "UTF-8", null)
                        // Swallow move events so the banner does not scroll
                        webView.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
                        webView.settings.javaScriptEnabled = true
                    }
                }
            }
        }
    }

    private fun startTimer(duration: Long) {
        // Any earlier countdown is cancelled, so at most one timer can hide the banner.
        countDownTimer?.cancel()
        // duration is in seconds and CountDownTimer takes milliseconds, so 100 becomes 100 000 ms
        // with a tick every second. Ticks do nothing; only onFinish acts.
        countDownTimer = object : CountDownTimer(duration * 1000, 1000L) {
            override fun onFinish() {
                // Setting the flag to false before hiding keeps showPVSIfNeeded in onResume from
                // showing the banner again.
                isPVSShown = false
                hidePvs()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        countDownTimer?.start()
    }

    private fun setBottomTabListener() {
        // Bottom-bar tab changes reported through the global holder are forwarded to
        // navigationClickListener, the same path drawer clicks use.
        DCGlobalDataHolder.setOnBottomNavigationChangeListener(object : BottomNavigationChangeListener{
            override fun onTabUpdate(position: Int?, clickedData: Any?) {
                navigationClickListener.onItemClick(position,clickedData)
            }
        })
    }
    /**
     * Built while the object is constructed, before onCreate, so initData can pass it to the view
     * model.
     */
    var listner: OnLadingHomeListner = LandingHomeListener(this)

    /**
     * Switches the pager to a page and reconciles everything that depends on it. It refreshes the
     * fragment that becomes current, pauses or tears down the one it replaces, sets Grand Round
     * and player state, runs one-time onboarding screens, and rebuilds the toolbar. The view model
     * sets mPreviousFragment; this method only reads it.
     */
    fun changePagerWork(m_position:Int) {
        // viewPager is set in initData, so this throws if called before onCreate. false switches
        // pages without a smooth scroll.
        viewPager!!.setCurrentItem(m_position, false)
        val item = adapter?.getItem(m_position)
        viewModel.setCurrentFragment(item)
        viewModel.mCurrentFragment=(item)
        // Leaving the feed hides the PVS banner and restores the chrome, so the next tab never
        // opens with the toolbar and bottom bar collapsed.
        if (viewModel.mCurrentFragment !is GrandRoundFragment) {
            hidePvs()
            showHeaderAndBottomBar()
        }
        // The title is cleared first, and each toolbar branch below sets its own. The default
        // branch keeps it empty.
        binding.toolbar.mainToolbarTitle.text = ""
        if (viewModel.mCurrentFragment is DCTabListFragment) {
            val fragment = viewModel.mCurrentFragment as DCTabListFragment?
            fragment!!.callApi(true)
            (viewModel.mCurrentFragment as DCTabListFragment?)!!.deepLinkData?.contains("intent_webinar_landing_tab")
        } else if (viewModel.mCurrentFragment is DCNewConnectionPendingWithSuggestion) {
            DCGlobalDataHolder.clickFromNotification
            (viewModel.mCurrentFragment as DCNewConnectionPendingWithSuggestion?)!!
                .callApi(true, refreshAPI)
            refreshAPI = false
        } else if (viewModel.mCurrentFragment is DCProfileFragment) {
            // The profile tab always opens on the signed-in user's own id with the "profile"
            // source before its API is called.
            val profId = DCGlobalDataHolder.myCustomId
            (viewModel.mCurrentFragment as DCProfileFragment?)!!.initData(profId,"profile")
            (viewModel.mCurrentFragment as DCProfileFragment?)!!.callApi(true)
        } else if (viewModel.mCurrentFragment is DCCommunityCreateAndListFragment) {
            (viewModel.mCurrentFragment as DCCommunityCreateAndListFragment?)!!.initData(
                "intent_community_my_listing", binding.toolbar
            )
        }

        // Each block below follows one pattern: the fragment becoming current is refreshed with
        // callApi or initForCall(true), and the previous fragment, if it was of that type and is
        // being left, is paused or torn down. The same type on both sides skips the teardown.
        if(viewModel.mCurrentFragment !is DCTabListFragment) {
            if (viewModel.mPreviousFragment != null && viewModel.mPreviousFragment is DCTabListFragment) {
                val previousFragment = viewModel.mPreviousFragment as DCTabListFragment?
                previousFragment!!.callPauseAndDestroy()
            }
        }
        if (viewModel.mCurrentFragment is DCCmeListFragment) {
            (viewModel.mCurrentFragment as DCCmeListFragment?)!!.callApi(true, false)
        } else {
            if (viewModel.mPreviousFragment != null && viewModel.mPreviousFragment is DCCmeListFragment) {
                val previousFragemnt = viewModel.mPreviousFragment as DCCmeListFragment?
                previousFragemnt!!.onPause()
            }
        }
        if (viewModel.mCurrentFragment is DcDoctalkListFragment) {
            (viewModel.mCurrentFragment as DcDoctalkListFragment?)!!.callApi(true, false)
        } else {
            if (viewModel.mPreviousFragment != null && viewModel.mPreviousFragment is DcDoctalkListFragment) {
                val previousFragemnt = viewModel.mPreviousFragment as DcDoctalkListFragment?
                previousFragemnt!!.callPauseAndDestroy()
            }
        }
        if (viewModel.mCurrentFragment is DCNewEventHomeFragment) {
            (viewModel.mCurrentFragment as DCNewEventHomeFragment?)!!.initForCall(true)
        } else {
            if (viewModel.mPreviousFragment != null && viewModel.mPreviousFragment is DCNewEventHomeFragment) {
                val previousFragemnt = viewModel.mPreviousFragment as DCNewEventHomeFragment?
                previousFragemnt!!.onPause()
            }
        }
        if (viewModel.mCurrentFragment is DCNewChannelListFragment) {
            val channelListFragment = viewModel.mCurrentFragment as DCNewChannelListFragment?
            channelListFragment!!.initForCall(true)
        } else {
            if (viewModel.mPreviousFragment != null && viewModel.mPreviousFragment is DCNewChannelListFragment) {
                val previousFragemnt = viewModel.mPreviousFragment as DCNewChannelListFragment?
                previousFragemnt!!.onPause()
            }
        }
        if (viewModel.mCurrentFragment is DCClinicalResourcesListFrag) {
            val resourcesListFrag = viewModel.mCurrentFragment as DCClinicalResourcesListFrag?
            resourcesListFrag!!.initForCall(true)
        } else {
            if (viewModel.mPreviousFragment != null && viewModel.mPreviousFragment is DCClinicalResourcesListFrag) {
                val previousFragemnt = viewModel.mPreviousFragment as DCClinicalResourcesListFrag?
                previousFragemnt!!.onPause()
            }
        }
        if (viewModel.mCurrentFragment !is DCProfileFragment) {
            if (viewModel.mPreviousFragment != null && viewModel.mPreviousFragment is DCProfileFragment) {
                val previousFragemnt = viewModel.mPreviousFragment as DCProfileFragment?
                previousFragemnt!!.callPauseAndDestroy()
            }
        }
        if (viewModel.mCurrentFragment is DCExploreFragment) {
            SingleInstace.getInstace().exploreTooltip?.dismiss()
            SingleInstace.getInstace().exploreTooltip = null
            val model = DcAnalyticsBModel()
            model.screenName = com.quarero.resourcelib.R.string.analytic_screen_explore_list
            model.eventName = com.quarero.resourcelib.R.string.analytic_event_explore_button_click
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,model,true)

            // The explore tooltip starts only when arriving from another tab. Re-selecting
            // Explore, or a null previous fragment on the first switch, skips it; the analytics
            // click is logged in every case.
            if (viewModel.mPreviousFragment != null && viewModel.mPreviousFragment !is DCExploreFragment) {
                (viewModel.mCurrentFragment as DCExploreFragment?)!!.initToolTip()
            }
        } else {
            if (viewModel.mPreviousFragment != null && viewModel.mPreviousFragment is DCExploreFragment) {
                val previousFragemnt = viewModel.mPreviousFragment as DCExploreFragment?
                previousFragemnt!!.callPauseAndDestroy()
            }
        }
        if(viewModel.mCurrentFragment !is DCNewConnectionPendingWithSuggestion) {
            if (viewModel.mPreviousFragment != null && viewModel.mPreviousFragment is DCNewConnectionPendingWithSuggestion) {
                val previousFragemnt = viewModel.mPreviousFragment as DCNewConnectionPendingWithSuggestion?
                previousFragemnt!!.callPauseAndDestroy()
            }
        }
        if(viewModel.mCurrentFragment !is DCCommunityCreateAndListFragment) {
            if (viewModel.mPreviousFragment != null && viewModel.mPreviousFragment is DCCommunityCreateAndListFragment) {
                val previousFragemnt = viewModel.mPreviousFragment as DCCommunityCreateAndListFragment?
                previousFragemnt!!.callPauseAndDestroy()
            }
        }
        if (viewModel.mCurrentFragment !is DCChatListFragment) {
            if (viewModel.mPreviousFragment != null && viewModel.mPreviousFragment is DCChatListFragment) {
                (viewModel.mPreviousFragment as DCChatListFragment?)!!.callPauseAndDestroy()
            }
        }
        if (viewModel.mCurrentFragment is DcGrandRoundFragment) {
            DCGlobalDataHolder.analyticScreenName = "gr"
            (viewModel.mCurrentFragment as DcGrandRoundFragment?)!!.initToolTip()
            // Re-selecting the Grand Round tab scrolls the feed to the top instead of reloading
            // it.
            if (viewModel.mPreviousFragment is DcGrandRoundFragment) {
                (viewModel.mCurrentFragment as DcGrandRoundFragment?)!!.scrollToTop()
            }
        } else if(viewModel.mCurrentFragment is GrandRoundFragment) {
            DCGlobalDataHolder.analyticScreenName = "gr"

            if (viewModel.mPreviousFragment is GrandRoundFragment) {
                (viewModel.mCurrentFragment as? GrandRoundFragment)?.scrollToTop()
            }
        } else {
            // The post tooltip is dismissed and cleared whenever a non-feed tab is shown.
            // Exceptions from the dismissal or the teardown are caught and dropped, so the tab
            // switch carries on.
            try {
                if (SingleInstace.getInstace().postTooltip != null) {
                    SingleInstace.getInstace().postTooltip.dismiss()
                }
                SingleInstace.getInstace().postTooltip = null
                if (viewModel.mPreviousFragment != null && viewModel.mPreviousFragment is DcGrandRoundFragment) {
                    (viewModel.mPreviousFragment as DcGrandRoundFragment?)!!.callPauseAndDestroy()
                }
            } catch (e: Exception) {
                e.toString()
            }
        }
        // Outside the two feed types, audio playback stops, every player is reset and the playing
        // id is set to -1, so feed media does not keep playing behind another tab.
        if (viewModel.mCurrentFragment !is DcGrandRoundFragment && viewModel.mCurrentFragment !is GrandRoundFragment) {
            DCGlobalDataHolder.isLandingPageShown = false
            SingleInstace.getInstace().stopAudioPlayer()
            DCGlobalDataHolder.resetAllPlayers()
            DCGlobalDataHolder.currentPlayingId = -1
            if (DCGlobalDataHolder.onActivityListener != null) {
                DCGlobalDataHolder.onActivityListener!!.onStopped()
            }
        } else {
            DCGlobalDataHolder.isLandingPageShown = true
            // Onboarding runs only for a fresh user with an empty registration intent type, once
            // the feed has loaded. At most one branch below runs, in this order: deep-link screen
            // data, congratulations, MRN skip, tutorials. Each navigation branch clears its own
            // flag, so each screen is shown once.
            if (DCGlobalDataHolder.isGrandRoundLoaded && (DCValidation.isInputPurelyEmpty(
                    DCSharedPrefUtils.getInstance()
                        .getFromPreferences("intent_type_for_registration")
                )) && (DCSharedPrefUtils.getInstance()
                    .getFromPreferencesForBoolean("pref_intent_fresh_user"))
            ) {
                if (DCSharedPrefUtils.getInstance()
                        .getFromPreferencesForBoolean("pref_deeplink_clicked_for_screen_data")
                ) {
                    if (DCGlobalDataHolder.grandRoundTutorialCompleteListener != null) {
                        DCGlobalDataHolder.grandRoundTutorialCompleteListener!!.updateList()
                    }
                } else if (DCSharedPrefUtils.getInstance()
                        .getFromPreferencesForBoolean("istoshowcongratulationsscreen")
                ) {
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_congratulation_screen",
                        source = isSourceDeepLinkOrNotification ?: currentSelectedScreen,
                    )
                    DCSharedPrefUtils.getInstance().savePreferencesForBoolean(
                        "istoshowcongratulationsscreen",
                        false
                    )
                } else if (DCSharedPrefUtils.getInstance()
                        .getFromPreferencesForBoolean("ismrnskipclicked")
                ) {
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_tutorial_explore",
                        source = isSourceDeepLinkOrNotification ?: currentSelectedScreen,
                    )
                    DCSharedPrefUtils.getInstance()
                        .savePreferencesForBoolean("ismrnskipclicked", false)
                } else if (DCSharedPrefUtils.getInstance()
                        .getFromPreferencesForBoolean("istoshowtutorialsscreen")
                ) {
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_tutorial_explore",
                        source = isSourceDeepLinkOrNotification ?: currentSelectedScreen,
                    )
                    DCSharedPrefUtils.getInstance()
                        .savePreferencesForBoolean(
                            "istoshowtutorialsscreen",
                            false
                        )
                }
            }
        }
        // Every optional toolbar item is hidden first, and the branches below turn on only what
        // their screen needs. A new screen branch therefore only has to enable its own items.
        binding.toolbar.layoutHomeSearch.visibility = View.GONE
        binding.toolbar.layoutNotification.visibility = View.GONE
        binding.toolbar.layoutChat.visibility = View.GONE
        binding.toolbar.filterImg.visibility = View.GONE
        binding.toolbar.filterImgCount.visibility = View.GONE
        binding.toolbar.shareProfileButton.visibility = View.GONE
        binding.toolbar.moreButtonIcon.visibility = View.GONE
        binding.toolbar.editTextSearchLayout.visibility = View.GONE
        binding.toolbar.layoutGenericRight.visibility = View.GONE
        binding.toolbar.layoutIconGenericWithText.visibility = View.GONE
        binding.toolbar.iconGenericTwo.visibility = View.GONE
        binding.toolbar.moreButtonIconDuplicate.visibility = View.GONE
        binding.toolbar.infoImg.visibility = View.GONE

        // These three dashboards hide the toolbar entirely, and so does the feed while its chrome
        // is collapsed by scrolling. Every other screen shows it.
        if (viewModel.mCurrentFragment is DxWebViewFragment || viewModel.mCurrentFragment is WebinarDashboardFragment || viewModel.mCurrentFragment is CmeDashboardFragment) {
            binding.toolbar.root.visibility = View.GONE
        } else if (viewModel.mCurrentFragment is GrandRoundFragment && grandRoundFeedChromeHidden) {
            binding.toolbar.root.visibility = View.GONE
        } else {
            binding.toolbar.root.visibility = View.VISIBLE
        }
        if (viewModel.mCurrentFragment is DCNewConnectionPendingWithSuggestion) {
            binding.toolbar.editTextSearchLayout.visibility = View.VISIBLE
            binding.toolbar.editTextSearchLayout.disableSearchInput()
            binding.toolbar.mainToolbarTitle.text = viewModel.toolBarTitle
        } else if (viewModel.mCurrentFragment is DCClinicalResourcesListFrag) {
            binding.toolbar.editTextSearchLayout.visibility = View.VISIBLE
            binding.toolbar.editTextSearchLayout.disableSearchInput()
            binding.toolbar.editTextSearchLayout.enableSearchClickForIcon(viewModel)
            binding.toolbar.filterImg.visibility = View.VISIBLE
            binding.toolbar.filterImgCount.visibility = View.GONE
            binding.toolbar.mainToolbarTitle.text = viewModel.toolBarTitle
        } else if (viewModel.mCurrentFragment is DCNewEventHomeFragment) {
            binding.toolbar.mainToolbarTitle.text = viewModel.toolBarTitle
            (viewModel.mCurrentFragment as DCNewEventHomeFragment?)!!.registerPagerListner(
                DCLandingHomeScreenChangePagerListener()
            )
        } else if (viewModel.mCurrentFragment is DCNewChannelListFragment) {
            binding.toolbar.editTextSearchLayout.visibility = View.GONE
            binding.toolbar.mainToolbarTitle.text = viewModel.toolBarTitle
        } else if (viewModel.mCurrentFragment is DCProfileFragment) {
            binding.toolbar.shareProfileButton.visibility = View.VISIBLE
            binding.toolbar.moreButtonIcon.visibility = View.VISIBLE
            binding.toolbar.moreButtonIcon.setImageResource(R.drawable.ic_settings_v2_0)
            binding.toolbar.mainToolbarTitle.text = viewModel.toolBarTitle
        } else if (viewModel.mCurrentFragment is DCCommunityCreateAndListFragment) {
            binding.toolbar.moreButtonIconDuplicate.visibility = View.VISIBLE
            binding.toolbar.moreButtonIconDuplicate.setImageResource(com.quarero.resourcelib.R.drawable.ic_more_option)
            binding.toolbar.mainToolbarTitle.text = viewModel.toolBarTitle
            // The duplicate more button opens the past-community popup through onMoreOptionsClick.
            binding.toolbar.moreButtonIconDuplicate.setOnClickListener { view -> onMoreOptionsClick(view) }
        } else if (viewModel.mCurrentFragment is DCChatListFragment) {
            binding.toolbar.mainToolbarTitle.text = viewModel.toolBarTitle
            binding.toolbar.editTextSearchLayout.visibility = View.VISIBLE
            binding.toolbar.editTextSearchLayout.disableSearchInput()
        } else if (viewModel.mCurrentFragment is DCCmeListFragment) {
            binding.toolbar.layoutGenericRight.visibility = View.VISIBLE
            binding.toolbar.layoutIconGenericWithText.visibility = View.VISIBLE
            binding.toolbar.iconGenericWithText.setImageResource(com.quarero.resourcelib.R.drawable.ic_my_vault)
            binding.toolbar.iconGenericTwo.visibility = View.VISIBLE
            binding.toolbar.iconGenericTwo.setImageResource(R.drawable.search_icon_new)
            binding.toolbar.layoutHomeSearch.visibility = View.GONE
            binding.toolbar.layoutChat.visibility = View.GONE
            binding.toolbar.layoutNotification.visibility = View.GONE
            binding.toolbar.mainToolbarTitle.text = viewModel.toolBarTitle
        } else {
            binding.toolbar.layoutHomeSearch.visibility = View.VISIBLE
            binding.toolbar.layoutNotification.visibility = View.VISIBLE
            // The default branch covers the feed types and any screen not listed above. It shows
            // search and notifications, and chat only when the "pref_key_hide_chat" flag is off.
            if (DCSharedPrefUtils.getInstance()
                    .getFromPreferencesForBoolean("pref_key_hide_chat")
            ) {
                binding.toolbar.layoutChat.visibility = View.GONE
            } else {
                binding.toolbar.layoutChat.visibility = View.VISIBLE
            }
            binding.toolbar.mainToolbarTitle.text = ""
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, and removes the parent frame registered under id -1.
        DCFragmentTransaction.removeParentFrame(-1)
    }

    override fun onDestroy() {
        // The chat manager is reset and disconnected before super.onDestroy, while the activity
        // still exists.
        DCSamvaadManager.getInstance().destoryVariables()
        DCSamvaadManager.getInstance().disconnect()
        super.onDestroy()
        viewModel.destroyRecevier()
        // The countdown is cancelled so its onFinish cannot run hidePvs after the activity is
        // gone.
        countDownTimer?.cancel()
        DCGlobalDataHolder.isLandingPageLoaded = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent replaces deepLinkData and refreshAPI. A missing "refreshScreen" extra
        // resets refreshAPI to false.
        deepLinkData = intent.getStringExtra("deepLinkData")
        refreshAPI = intent.getBooleanExtra("refreshScreen", false)
        // Exceptions thrown while the view model handles the new deep link are caught and ignored,
        // so a bad link does not crash the screen.
        try {
            viewModel.onNewIntent(deepLinkData)
        } catch (e: Exception) {
        }
    }

    public override fun onResume() {
        super.onResume()
        // Logs the entry event for the current page. Both flags are false, so no bottom-bar click
        // event is sent and the source falls back to the deep-link source or the last screen name.
        analyticsOnPageSelected(false, false)
        // The player fragment is added here and removed in onPause, so each resume attaches it
        // once to the bottom bar container.
        if (DocApplication.getInstance().playerFragment != null)
            addPlayerFragInBottomBar()
        // PVS visibility follows the current tab on every resume, and only the GrandRoundFragment
        // feed may show the banner.
        if (viewModel.mCurrentFragment is GrandRoundFragment) {
            showPVSIfNeeded()
        } else {
            hidePvs()
        }
        // When the player service stops, the mini player is taken out of the bottom bar. onStarted
        // does nothing.
        DCGlobalDataHolder.playerServiceStartStopListenerActivity = (object : OnPlayerStartStopListener {
            override fun onStarted() {

            }

            override fun onStopped() {
                removePlayerFragFromBottomBar()
            }
        })
        // Both call listeners are registered with empty bodies, so call status updates reach this
        // screen and are ignored.
        DCGlobalDataHolder.setOnCallStatusListener(object : OnCallStatusListener {
            override fun inProgress(callerData: Any?) {}
            override fun canceled() {}
        })
        DCGlobalDataHolder.setOnCallStartedListener(object : OnCallStatusListener {
            override fun inProgress(callerData: Any?) {

            }
            override fun canceled() {}
        })
        DCGlobalDataHolder.isLandingPageShown = viewModel.mCurrentFragment is GrandRoundFragment
        DCGlobalDataHolder.isLandingPageLoaded = true
        // The explore button sits in the bottom bar, so the bar is inflated before
        // bottomExploreView is checked.
        inflateBottomBarIfNeeded()
        if (bottomBar?.bottomExploreView != null) {
            if (SingleInstace.getInstace().postTooltip == null) {
                if (SingleInstace.getInstace().exploreTooltip == null) {
                    // The explore tooltip shows at most once per install. All of these must hold:
                    // no post or explore tooltip is open, the "shown" preference is unset, a feed
                    // tab is current, and the chrome is not collapsed.
                    if (!DCSharedPrefUtils.getInstance()
                            .getFromPreferencesForBoolean("pref_explore_bottom_bar_tooltip_shown") &&
                        (viewModel.mCurrentFragment is GrandRoundFragment || viewModel.mCurrentFragment is DcGrandRoundFragment) && viewModel.mCurrentFragment !is DCExploreFragment && !grandRoundFeedChromeHidden
                    ) {
                        val tooltip = DCFToolTipManager.getToolTipsForScreen("GRAND_ROUND","EXPLORE_BUTTON")
                        if (tooltip != null) {
                            // The balloon wraps its content, uses 15 sp text, dismisses itself
                            // after 3000 ms or on an outside touch, and is styled by
                            // BalloonStyleHelper with its arrow aligned to the anchor.
                            val balloonBuilder = BalloonStyleHelper.applyBalloonStyle(
                                Balloon.Builder(binding.root.context)
                                    .setHeight(BalloonSizeSpec.WRAP)
                                    .setWidth(BalloonSizeSpec.WRAP)
                                    .setTextSize(15f)
                                    .setAutoDismissDuration(3000L)
                                    .setDismissWhenTouchOutside(true),
                                ArrowPositionRules.ALIGN_ANCHOR,
                                10,
                                0.5f,
                                8
                            )
                                .setCornerRadius(8f)
                                .setText(tooltip.message)
                            val balloon = BalloonStyleHelper.applyBackgroundColor(DCColorPicker, balloonBuilder)
                                .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                                .setOnBalloonDismissListener(object : OnBalloonDismissListener {
                                    override fun onBalloonDismiss() {
                                    }
                                })
                                .build()

                            // Store the current tooltip
                            SingleInstace.getInstace().exploreTooltip = balloon
                            bottomBar?.bottomExploreView?.showAlignTop(balloon)
                            DCSharedPrefUtils.getInstance().savePreferencesForBoolean(
                                "pref_explore_bottom_bar_tooltip_shown",
                                true
                            )
                        }
                    }
                }
            }
        }
        // A pending invite target is opened once and then cleared. A non-numeric id becomes null
        // through toIntOrNull.
        if (DCGlobalUtil.inviteTarget != null) {
            var inviteTarget = DCGlobalUtil.inviteTarget
            DCNavigateTo.targetScreen(
                ApplicationLifecycleManager.mActivity,
                inviteTarget?.type,
                inviteTarget?.id?.toIntOrNull(),
                inviteTarget?.url,
                source = isSourceDeepLinkOrNotification ?: currentSelectedScreen,
            )
            DCGlobalUtil.inviteTarget = null
        }
        getSamvaadChatCount()
    }

    /**
     * Chat runs only when it is enabled, not under maintenance, and getTinode returns a client.
     * getTinode also prepares the cache, so it must be called before cache.getTinode is used. A
     * disconnected client is reconnected, and the contact list is fetched unless chat is hidden.
     */
    private fun getSamvaadChatCount() {
        if (DCSharedPrefUtils.getInstance()
                .getFromPreferencesForBoolean("pref_key_chat_enabled") && !DCSharedPrefUtils.getInstance()
                .getFromPreferencesForBoolean("pref_key_samvaad_maintenance") && getTinode() != null
        ) {
            if (!cache.getTinode().isConnected()) {
                SamvaadCore.instance.connect(null)
            }
            if (!DCSharedPrefUtils.getInstance()
                    .getFromPreferencesForBoolean("pref_key_hide_chat")
            ) {
                DCSamvaadManager.getInstance().getContactsList()
            }
        }
    }

    /**
     * Resolved on first use, which is the getTinode call made from getSamvaadChatCount.
     */
    private val cache: DCSamvaadCache by lazy {
        DCSamvaadCache.instance
    }
    /**
     * Fills in any missing cache settings: application context, a default version name and the
     * event listener. It returns null when no chat configuration is stored, which keeps chat off.
     * The background flag is refreshed on every call, not only when unset.
     */
    private fun getTinode(): Tinode? {
        if (cache.getApplicationContext() == null) {
            cache.setApplicationContext(ApplicationLifecycleManager.mActivity)
        }
        if (cache.getSamvaadConfigInSharedPref() == null) {
            return null
        }

        if (cache.versionName == null) {
            cache.versionName = "4.7.3"
        }

        if (cache.eventListener == null) {
            cache.eventListener = DCSamvaadSDK.getInstance()
        }
        cache.setIsAppInBackground(DCGlobalDataHolder.isAppInBackground())

        return cache.getTinode()
    }

    public override fun onPause() {
        super.onPause()
        // The exit event is logged first. It also sets lastBottomBarSelectedScreenName, which is
        // then cleared, so the entry event from the next onResume uses a pending deep-link source
        // or else an empty source.
        analyticsOnPause()
        lastBottomBarSelectedScreenName = ""
        // Pairs with addPlayerFragInBottomBar in onResume. The notification click marker and the
        // landing-shown flag are also reset.
        removePlayerFragFromBottomBar()
        DCGlobalDataHolder.clickFromNotification = 0
        DCGlobalDataHolder.isLandingPageShown = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to whichever global permission listener is registered. When none
        // is set, nothing else happens.
        DCGlobalDataHolder.permissionListener
            ?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun addPlayerFragInBottomBar() {
        // The container is part of the bottom bar layout, so findViewById returns null until that
        // bar is inflated, and then nothing is added.
        val bottomBar : FrameLayout? = findViewById(com.example.docquitybottombar.R.id.playerViewBottomBar)
        val playerFragment = DocApplication.getInstance().playerFragment
        if (playerFragment != null && bottomBar != null) {
            bottomBar.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction()
                .add(com.example.docquitybottombar.R.id.playerViewBottomBar, playerFragment).commit()
        }
    }

    private fun removePlayerFragFromBottomBar() {
        val bottomBar : FrameLayout? = findViewById(com.example.docquitybottombar.R.id.playerViewBottomBar)
        // Skipped while the activity is finishing. commitAllowingStateLoss lets the removal go
        // through even if state has already been saved, for example when the player-stop listener
        // fires.
        if (!isFinishing && bottomBar != null) {
            val playerFragment = DocApplication.getInstance().playerFragment
            if (playerFragment != null) {
                supportFragmentManager.beginTransaction()
                    .remove(playerFragment).commitAllowingStateLoss()
                bottomBar.visibility = View.GONE
            }
        }
    }

    /**
     * A null annotation passes a null state to setViewState.
     */
    private fun applyInitialState(screen: DCLandingHomeScreen, data: DCEnumAnnotation?) {
        screen.binding.stateLayout.setViewState(
            data?.state,
            screen.viewModel
        )
    }

    fun notificationCountWork(count: Int) {
        // The badge appears only on the feed, explore and webinar tab list screens and only for a
        // positive count. Counts of 100 or more show "99+": 150 gives "99+", 42 gives "42", and 0
        // hides it.
        if (count > 0 && (viewModel.mCurrentFragment is DcGrandRoundFragment || viewModel.mCurrentFragment is GrandRoundFragment || viewModel.mCurrentFragment is DCExploreFragment || viewModel.mCurrentFragment is DCTabListFragment)) {
            binding.toolbar.notificationCountText.visibility = View.VISIBLE
            if (count >= 100) {
                binding.toolbar.notificationCountText.setTextValue("99+")
            } else {
                binding.toolbar.notificationCountText.setTextValue(count.toString())
            }
        } else {
            binding.toolbar.notificationCountText.visibility = View.GONE
        }
    }

    var navigationClickListener: OnNavigationClickListener = object : OnNavigationClickListener {
        override fun onItemClick(position: Int?, clickedData: Any?) {
            // The view model is told whether the selection came from the open drawer. The drawer
            // is then closed so the chosen tab is visible.
            viewModel.setSelectedTab(clickedData, binding.drawer.isDrawerOpen(GravityCompat.START))
            if(binding.drawer.isDrawerOpen(GravityCompat.START)) binding.drawer.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Logs a NAVIGATION_BAR_CLICK event with the current screen as source and the tab name
     * upper-cased with Locale.ROOT. That keeps the casing the same on every device language, for
     * example "explore" becomes "EXPLORE".
     */
    private fun analyticBottomBar(tabName: String, entityType: Int) {
        val builder = UtilityDispatcher.buildEvent("NAVIGATION_BAR_CLICK")
            .screenName(currentSelectedScreen)
            .entityType(entityType)
            .actionOn(tabName.uppercase(Locale.ROOT))
            .actionType("CLICK")
            .ctaType("TAB")

        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .debug(AnalyticsDebug(DCLandingHomeScreen::class.java.name))
            .setPropertiesPurple(builder)
            .sendToServer(true)
            .build()

        AnalyticsManagerPurple.logEvent(config, applicationContext)
    }

    /**
     * Inflates the bottom bar stub at most once. Most code that touches bottomBar or
     * bottomBarRootView calls this first. If the stub is missing both fields stay null and later
     * safe calls do nothing.
     */
    fun inflateBottomBarIfNeeded() {
        if (bottomBar == null) {
            val viewStub = binding.bottomLayout.viewStub
            val rootView = viewStub?.inflate()
            bottomBarRootView = rootView
            bottomBar =
                rootView?.findViewById(R.id.bottomBarNav)
        }
    }

    /** The landing data has loaded (GRInteractorImpl.setGRDataLoaded): the loader gives way to the content. */
    fun homeDataLoaded() {
        binding.stateLayout.setViewState(DcStateManagerConstraintLayout.STATE_CONTENT, viewModel)
    }

    /** The screen's root layout, as the landing data load reaches it. */
    val rootLayout = RootLayout()

    inner class RootLayout {
        /** Once the landing data is in, the bottom bar (the sheet under the pager) is laid in. */
        fun bottomSheetDrawerRollComplete() {
            inflateBottomBarIfNeeded()
        }
    }

    /**
     * Logs the entry event for the page at currentViewPagerPosition and keeps its result for the
     * matching exit start time. When isBottomBarTab is true it first logs a bar click with the tab
     * name from bottomList at that position. The source is "HAMBURGER_MENU" for drawer tabs, or
     * the pending deep-link source, or the last screen left. The number each branch yields is
     * passed to the view model as the entity type.
     */
    fun analyticsOnPageSelected(isBottomBarTab: Boolean, isHamburgerTab: Boolean) {
        val fragment = adapter?.getItem(currentViewPagerPosition)
        val lastClickedTabName: String = if (isHamburgerTab) {
            "HAMBURGER_MENU"
        } else isSourceDeepLinkOrNotification ?: this.lastBottomBarSelectedScreenName
        val entityId = when {
            fragment is GrandRoundFragment -> {
                if (isBottomBarTab) {
                    // The tab name comes from the bottom list at the same index. An index out of
                    // range or an item that is not a BottomTabAppBModel gives an empty name.
                    val tabName = (viewModel.bottomList?.getOrNull(currentViewPagerPosition) as? BottomTabAppBModel)?.value ?: ""
                    val entityId = 0
                    analyticBottomBar(
                        tabName, entityId
                    )
                }


                currentSelectedScreen = "GRAND_ROUND"
                analyticResult = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .setPropertiesPurple(
                            EventPurple.Builder().eventName("HOME_ENTRY")
                                .screenName("GRAND_ROUND")
                                .sourceScreenName(lastClickedTabName).entityType(0)
                        ).sendToServer(true).debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName())))
                        .build(), applicationContext
                )

                (fragment as GrandRoundFragment).checkAppRefresh()
                0
            }
            fragment is DcDoctalkListFragment -> {
                if (isBottomBarTab) {
                    val tabName = (viewModel.bottomList?.getOrNull(currentViewPagerPosition) as? BottomTabAppBModel)?.value ?: ""
                    val entityId = 24
                    analyticBottomBar(
                        tabName, entityId
                    )
                }
                currentSelectedScreen = "DOCTALKS_DASHBOARD"
                analyticResult = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .setPropertiesPurple(
                            CalendarTextHelper.setEntityType(
                                GRProductType.DOCTALK,
                                EventPurple.Builder().eventName("DASHBOARD_ENTRY")
                                    .screenName("DOCTALKS_DASHBOARD")
                                    .sourceScreenName(lastClickedTabName)
                            )
                        ).sendToServer(true)
                        .debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName()))).build(),
                    applicationContext
                )
                24
            }

            fragment is DCTabListFragment -> {
                if (isBottomBarTab) {
                    val tabName = (viewModel.bottomList?.getOrNull(currentViewPagerPosition) as? BottomTabAppBModel)?.value ?: ""
                    val entityId = 27
                    analyticBottomBar(
                        tabName, entityId
                    )
                }
                currentSelectedScreen = "WEBINAR_DASHBOARD"
                analyticResult = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .setPropertiesPurple(
                            CalendarTextHelper.setEntityType(
                                GRProductType.WEBINAR,
                                EventPurple.Builder().eventName("DASHBOARD_ENTRY")
                                    .screenName("WEBINAR_DASHBOARD")
                                    .sourceScreenName(lastClickedTabName)
                            )
                        ).sendToServer(true)
                        .debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName()))).build(),
                    applicationContext
                )

                27
            }

            fragment is DCExploreFragment -> {
                if (isBottomBarTab) {
                    val tabName = (viewModel.bottomList?.getOrNull(currentViewPagerPosition) as? BottomTabAppBModel)?.value ?: ""
                    val entityId = 0
                    analyticBottomBar(
                        tabName, entityId
                    )
                }
                currentSelectedScreen = "EXPLORE_LIST"
                analyticResult = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                        .setPropertiesPurple(
                            EventPurple.Builder().eventName("ENTRY")
                                .screenName("EXPLORE_LIST")
                                .sourceScreenName(lastClickedTabName).entityType(0)
                        ).debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName())))
                        .build(), applicationContext
                )

                0
            }

            // The bar click and the branch result use 0, while the entry event itself has
            // entityType 14 and the fragment's entity code, or an empty code.
            fragment is DCProfileFragment -> {
                if (isBottomBarTab) {
                    val tabName = (viewModel.bottomList?.getOrNull(currentViewPagerPosition) as? BottomTabAppBModel)?.value ?: ""
                    val entityId = 0
                    analyticBottomBar(
                        tabName, entityId
                    )
                }
                currentSelectedScreen = "USER_PROFILE"
                analyticResult = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                        .setPropertiesPurple(
                            EventPurple.Builder().eventName("ENTRY")
                                .screenName("USER_PROFILE")
                                .sourceScreenName(lastClickedTabName).entityType(14)
                                .entityCode(fragment.analyticsInfo?.entityCode ?: "")
                        ).debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName())))
                        .build(), applicationContext
                )

                0
            }

            fragment is DCChatListFragment -> {
                if (isBottomBarTab) {
                    val tabName = (viewModel.bottomList?.getOrNull(currentViewPagerPosition) as? BottomTabAppBModel)?.value ?: ""
                    val entityId = 23
                    analyticBottomBar(
                        tabName, entityId
                    )
                }
                currentSelectedScreen = "CHAT_LIST"
                analyticResult = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                        .setPropertiesPurple(
                            EventPurple.Builder()
                                .eventName(
                                    "LIST_ENTRY"
                                ).sourceScreenName(lastClickedTabName)
                                .screenName("CHAT_LIST").entityType(23)
                        ).debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName())))
                        .build(), applicationContext
                )

                23
            }
            fragment is DCNewConnectionPendingWithSuggestion -> {
                if (isBottomBarTab) {
                    val tabName = (viewModel.bottomList?.getOrNull(currentViewPagerPosition) as? BottomTabAppBModel)?.value ?: ""
                    val entityId = 29
                    analyticBottomBar(
                        tabName, entityId
                    )
                }
                currentSelectedScreen = "CONNECTION_DASHBOARD"
                analyticResult = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                        .setPropertiesPurple(
                            EventPurple.Builder()
                                .eventName("DASHBOARD_ENTRY").sourceScreenName(
                                    lastClickedTabName
                                ).screenName("CONNECTION_DASHBOARD")
                                .entityType(29)
                        ).debug(AnalyticsDebug(DCLandingHomeScreen::class.java.getName()))
                        .build(),
                    applicationContext
                )
                29
            }

            fragment is DCCommunityCreateAndListFragment -> {
                if (isBottomBarTab) {
                    val tabName = (viewModel.bottomList?.getOrNull(currentViewPagerPosition) as? BottomTabAppBModel)?.value ?: ""
                    val entityId = 47
                    analyticBottomBar(
                        tabName, entityId
                    )
                }
                currentSelectedScreen = "COMMUNITY_DASHBOARD"
                analyticResult = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                        .setPropertiesPurple(
                            EventPurple.Builder()
                                .eventName(
                                    "LIST_ENTRY"
                                ).sourceScreenName(lastClickedTabName)
                                .screenName("COMMUNITY_DASHBOARD").entityType(47)
                        ).debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName())))
                        .build(), applicationContext
                )

                47
            }

            fragment is DCNewEventHomeFragment -> {
                if (isBottomBarTab) {
                    val tabName = (viewModel.bottomList?.getOrNull(currentViewPagerPosition) as? BottomTabAppBModel)?.value ?: ""
                    val entityId = 7
                    analyticBottomBar(
                        tabName, entityId
                    )
                }
                currentSelectedScreen = "ONLINE_EVENT_DASHBOARD"
                analyticResult = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .setPropertiesPurple(
                            CalendarTextHelper.setEntityType(
                                GRProductType.EVENT,
                                EventPurple.Builder().eventName("DASHBOARD_ENTRY")
                                    .screenName("ONLINE_EVENT_DASHBOARD")
                                    .sourceScreenName(lastClickedTabName)
                            )
                        ).sendToServer(true)
                        .debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName()))).build(),
                    applicationContext
                )

                7
            }

            fragment is DxWebViewFragment -> {
                if (isBottomBarTab) {
                    val tabName = (viewModel.bottomList?.getOrNull(currentViewPagerPosition) as? BottomTabAppBModel)?.value ?: ""
                    val entityId = 0
                    analyticBottomBar(
                        tabName, entityId
                    )
                }
                currentSelectedScreen = "IN_APP_WEBVIEW"
                // Starts the web view's session. analyticsOnPause ends it with "SESSION_END", so
                // each entry is paired with one exit.
                fragment.handleSessionEvents("SESSION_START")

                analyticResult = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .setPropertiesPurple(
                            CalendarTextHelper.putExtra(
                                "URL",
                                fragment.currentUrl ?: "",
                                EventPurple.Builder().eventName("ENTRY")
                                    .screenName("IN_APP_WEBVIEW")
                                    .sourceScreenName(lastClickedTabName)
                            )
                        ).sendToServer(true)
                        .debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName()))).build(),
                    applicationContext
                )

                0
            }

            fragment is WebinarDashboardFragment -> {
                // Pairs with onBottomTabHidden and triggerExitEventForChildFragments in
                // analyticsOnPause, so the dashboard's child screens log their own entry and exit
                // too.
                fragment.onBottomTabVisible()
                if (isBottomBarTab) {
                    val tabName = (viewModel.bottomList?.getOrNull(currentViewPagerPosition) as? BottomTabAppBModel)?.value ?: ""
                    val entityId = 0
                    analyticBottomBar(
                        tabName, entityId
                    )
                }
                currentSelectedScreen = "WEBINAR_DASHBOARD"
                analyticResult = AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .setPropertiesPurple(
                            UtilityDispatcher.buildEvent("DASHBOARD_ENTRY")
                                .entityType(GRProductType.WEBINAR.id)
                                .screenName("WEBINAR_DASHBOARD")
                                .sourceScreenName(lastClickedTabName)
                        ).sendToServer(true).debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName())))
                        .build(), applicationContext
                )

                fragment.triggerEntryEventForChildFragments()
                0
            }

            fragment is CmeDashboardFragment -> {
                if(isBottomBarTab)
                {
                    val tabName = (viewModel.bottomList?.getOrNull(currentViewPagerPosition) as? BottomTabAppBModel)?.value ?: ""
                    val entityId = 0
                    analyticBottomBar(tabName,entityId)
                }

                currentSelectedScreen =  "CME_DASHBOARD"
                analyticResult = AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .setPropertiesPurple(
                        UtilityDispatcher.buildEvent("DASHBOARD_ENTRY")
                        .entityType(GRProductType.CME.id)
                        .screenName("CME_DASHBOARD")
                        .sourceScreenName(lastClickedTabName))
                    .sendToServer(true)
                    .debug(AnalyticsDebug(DCLandingHomeScreen::class.java.name)).build(),
                    applicationContext
                )
                0
            }

            else -> {
                // Unknown page types are recorded as screen "NULL" with entity type 0 and log no
                // event.
                currentSelectedScreen = "NULL"
                0
            }
        }
        // The launch source is used once and cleared, so later entry events use the last screen
        // name as their source.
        isSourceDeepLinkOrNotification = null
        viewModel.updateAnalyticsInfo(
            AnalyticsUIInfo(
                currentSelectedScreen,
                null,
                entityType = entityId,
            )
        )
    }

    /**
     * Logs the exit event for the page at currentViewPagerPosition, reusing the start time from
     * analyticResult or an empty string. It records that screen as the source for the next entry.
     * Pages of other types log nothing and leave the name unchanged.
     */
    fun analyticsOnPause() {
        val fragment = adapter?.getItem(currentViewPagerPosition)

        when {
            fragment is GrandRoundFragment -> {
                AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .setPropertiesPurple(MiscHelpers.createEventBuilder("HOME_EXIT", "GRAND_ROUND")
                        .startTime(analyticResult?.startTime ?: "")).sendToServer(true)
                    .debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName()))).build(),
                    applicationContext)

                lastBottomBarSelectedScreenName = "GRAND_ROUND"
            }

            fragment is DcDoctalkListFragment -> {
                AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .setPropertiesPurple(CalendarTextHelper.setEntityType(GRProductType.DOCTALK, MiscHelpers.createEventBuilder("DASHBOARD_EXIT", "DOCTALKS_DASHBOARD"))
                        .startTime(analyticResult?.startTime ?: "")).sendToServer(true)
                    .debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName())))
                    .build(), applicationContext)

                lastBottomBarSelectedScreenName = "DOCTALKS_DASHBOARD"
            }

            fragment is DCTabListFragment -> {
                AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(CalendarTextHelper.setEntityType(GRProductType.WEBINAR, MiscHelpers.createEventBuilder("DASHBOARD_EXIT", "WEBINAR_DASHBOARD"))
                        .startTime(analyticResult?.startTime ?: "")).debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName())))
                    .build(), applicationContext)

                lastBottomBarSelectedScreenName = "WEBINAR_DASHBOARD"
            }

            fragment is DCExploreFragment -> {
                AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(MiscHelpers.createEventBuilder("EXIT", "EXPLORE_LIST")
                        .startTime(analyticResult?.startTime ?: "")).debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName())))
                    .build(), applicationContext)

                lastBottomBarSelectedScreenName = "EXPLORE_LIST"
            }

            fragment is DCProfileFragment -> {
                AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(UtilityDispatcher.buildEventWithEntity(14, "EXIT", "USER_PROFILE")
                        .entityCode(fragment.analyticsInfo?.entityCode ?: "")
                        .startTime(analyticResult?.startTime ?: "")).debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName()))).build(), applicationContext)

                lastBottomBarSelectedScreenName = "USER_PROFILE"
            }

            fragment is DCChatListFragment -> {
                AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(UtilityDispatcher.buildEventWithEntity(23,
                        "LIST_EXIT", "CHAT_LIST")
                        .startTime(analyticResult?.startTime ?: "")).debug(AnalyticsDebug(DCLandingHomeScreen::class.java.name))
                    .build(),
                    applicationContext)

                lastBottomBarSelectedScreenName = "CHAT_LIST"
            }

            fragment is DCNewConnectionPendingWithSuggestion -> {
                AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(UtilityDispatcher.buildEventWithEntity(29,
                        "DASHBOARD_EXIT", "CONNECTION_DASHBOARD").startTime(analyticResult?.startTime ?: "")).debug(AnalyticsDebug(
                        (DCLandingHomeScreen::class.java.getName()))
                    ).build(),
                    applicationContext)

                lastBottomBarSelectedScreenName = "CONNECTION_DASHBOARD"
            }

            fragment is DCCommunityCreateAndListFragment -> {
                AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(UtilityDispatcher.buildEventWithEntity(47,
                        "DASHBOARD_EXIT", "COMMUNITY_DASHBOARD")
                        .startTime(analyticResult?.startTime ?: "")).debug(AnalyticsDebug((DCLandingHomeScreen::class.java.getName())))
                    .build(),
                    applicationContext)

                lastBottomBarSelectedScreenName = "COMMUNITY_DASHBOARD"
            }

            fragment is DCNewEventHomeFragment -> {
                AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(UtilityDispatcher.buildEventWithEntity(7,
                        "DASHBOARD_EXIT", "ONLINE_EVENT_DASHBOARD").startTime(analyticResult?.startTime ?: "")).debug(AnalyticsDebug(DCLandingHomeScreen::class.java.name))
                    .build(),
                    applicationContext)

                lastBottomBarSelectedScreenName = "ONLINE_EVENT_DASHBOARD"
            }

            fragment is DxWebViewFragment -> {
                // The keyboard is hidden before the exit event, and the web session is ended after
                // it.
                fragment.hideKeyboard()

                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .setPropertiesPurple(CalendarTextHelper.putExtra(
                            "URL",
                            fragment.currentUrl ?: "",
                            EventPurple.Builder().eventName("EXIT")
                                .screenName("IN_APP_WEBVIEW")
                            ).startTime(analyticResult?.startTime ?: "")
                        ).sendToServer(true)
                        .debug(AnalyticsDebug(DCLandingHomeScreen::class.java.name))
                        .build(),
                    applicationContext
                )

                lastBottomBarSelectedScreenName =  "IN_APP_WEBVIEW"
                fragment.handleSessionEvents("SESSION_END")
            }

            fragment is WebinarDashboardFragment -> {
                fragment.onBottomTabHidden()
                fragment.triggerExitEventForChildFragments()
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .setPropertiesPurple(
                            CalendarTextHelper.setEntityType(
                                GRProductType.WEBINAR,
                                EventPurple.Builder()
                                    .eventName("DASHBOARD_EXIT")
                                    .screenName("WEBINAR_DASHBOARD")
                            ).startTime(analyticResult?.startTime ?: "")
                        ).sendToServer(true)
                        .debug(AnalyticsDebug(DCLandingHomeScreen::class.java.name))
                        .build(),
                    applicationContext
                )
                lastBottomBarSelectedScreenName = "WEBINAR_DASHBOARD"
            }

            fragment is CmeDashboardFragment -> {
                AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .setPropertiesPurple(UtilityDispatcher.buildEvent("DASHBOARD_EXIT")
                        .entityType(GRProductType.CME.id)
                        .screenName("CME_DASHBOARD")
                        .startTime(analyticResult?.startTime ?: ""))
                    .sendToServer(true)
                    .debug(AnalyticsDebug(DCLandingHomeScreen::class.java.name))
                    .build(),
                    applicationContext)

                lastBottomBarSelectedScreenName = "CME_DASHBOARD"
            }
        }
    }

    /**
     * Logs only a click on the hamburger icon, with the current screen as the screen name.
     */
    fun sendAnalyticsClickHamburger() {
        val builder = UtilityDispatcher.buildEvent("CLICK").screenName(currentSelectedScreen)
            .actionOn("HAMBURGER_MENU").actionType("CLICK").ctaType("ICON")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCLandingHomeScreen::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, this)
    }

    /**
     * The entry result replaces analyticResult. Any exit logged after it, including a page exit,
     * takes its start time from this hamburger entry.
     */
    fun sendAnalyticsEntryHamburger() {
        val builder = UtilityDispatcher.buildEvent("ENTRY")
            .sourceScreenName(currentSelectedScreen)
            .screenName("HAMBURGER_MENU")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCLandingHomeScreen::class.java.name))
            .build()
        analyticResult = AnalyticsManagerPurple.logEvent(config, this)
    }

    fun sendAnalyticsExitHamburger() {
        // Uses the start time stored by sendAnalyticsEntryHamburger, so it should follow that
        // call.
        val builder = MiscHelpers.createEventBuilder("EXIT", "HAMBURGER_MENU")
            .startTime(analyticResult?.startTime ?: "")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCLandingHomeScreen::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, this)
    }

    /**
     * Logs a PVS banner click with entity type 52. The entity code is the product type id as text,
     * or empty when null, and the CTA name, action type and CTA type are upper-cased with
     * Locale.ROOT.
     */
    fun sendPVSAnalyticEvent(productTypeId: Int?, data: PVSAnalytic) {
        val builder = UtilityDispatcher.buildEvent("CLICK")
            .screenName(currentSelectedScreen)
            .entityType(52)
            .entityCode(productTypeId?.toString() ?: "")
            .actionOn(data.cta_name.uppercase(Locale.ROOT))
            .actionType(data.action_type.uppercase(Locale.ROOT))
            .ctaType(data.cta_type.uppercase(Locale.ROOT))
        val config = EventConfigHelper.buildEventConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true),
            AnalyticsDebug(DCLandingHomeScreen::class.java.name),
            builder
        )
        AnalyticsManagerPurple.logEvent(config, applicationContext)
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded to each profile dialog found by its tag and to the current
        // fragment when it is the profile screen. Any that are absent are skipped.
        val fragment = viewModel.mCurrentFragment

        val frag =
            supportFragmentManager.findFragmentByTag(DCProfileLocationFragment.dialogTag)
        if (frag != null && frag is DCProfileLocationFragment) {
            frag.onActivityResult(requestCode, resultCode, data)
        }
        val fragEditSection =
            supportFragmentManager.findFragmentByTag(DCProfileEditFragment.dialogTag)
        if (fragEditSection != null && fragEditSection is DCProfileEditFragment) {
            fragEditSection.onActivityResult(requestCode, resultCode, data)
        }
        if (fragment is DCProfileFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // An open drawer is closed first, and that press does nothing else.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START)
        } else {
            // Back handling runs only while the global flag allows it. Otherwise the press is
            // swallowed.
            if (DCGlobalUtil.backPressClickable) {
                try {
                    inflateBottomBarIfNeeded()
                    // On the first tab, back sends the user to the home launcher instead of
                    // finishing, so the activity stays alive. The feed-loaded flag is reset first.
                    if(bottomBar!=null && bottomBar!!.getSelectedTabPos()==0) {
                        DCGlobalDataHolder.isGrandRoundLoaded = false
                        val intent = Intent(Intent.ACTION_MAIN)
                        intent.addCategory(Intent.CATEGORY_HOME)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    else{
                        val fragmentList = supportFragmentManager.fragments
                        var fragmentExist: WebinarDashboardFragment? = fragmentList.filterIsInstance<WebinarDashboardFragment>().firstOrNull()
                        var backStackCount = 0
                        if (fragmentExist != null) {
                            backStackCount = fragmentExist.childFragmentManager.getBackStackEntryCount()
                        }
                        // On the webinar dashboard with child entries, back pops one entry; two
                        // entries leave one. From any other tab, its child back stack is cleared
                        // and the bar jumps to tab 0.
                        if (viewModel.mCurrentFragment == fragmentExist && backStackCount > 0) {
                            fragmentExist?.childFragmentManager?.popBackStack()
                        }
                        else{
                            if (backStackCount > 0) {
                                fragmentExist?.childFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                            }
                            bottomBar?.itemClick(0)
                        }
                    }
                } catch (ex: Exception) {
                    // Exceptions during back handling are printed and dropped, so the press does
                    // nothing further.
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Hides the banner and clears the global active flag without touching isPVSShown, so
     * showPVSIfNeeded can bring it back later.
     */
    internal fun hidePvs() {
        pvsWebView?.hide()
        DCGlobalDataHolder.isPvsActive = false
    }

    internal fun showPVSIfNeeded() {
        // The banner reappears only if it was offered, its timer has not expired, and it was not
        // closed for the session.
        if (isPVSShown == true) {
            if (!DCGlobalDataHolder.isPVSClosedForSession) {
                pvsWebView?.show()
                DCGlobalDataHolder.isPvsActive = true
            }
        }
    }

    /**
     * Rate dialog methods
     */

    fun setupRate() {
        // AppRate records a launch through monitor and shows the non-cancelable dialog only once
        // its conditions are met: 10 days since install and 10 launches, with a 2-day reminder
        // after "later". Any exception is dropped, and nothing runs while the activity is
        // finishing.
        try {
            if (!isFinishing) {
                AppRate.with(this)
                    .setStoreType(StoreType.GOOGLEPLAY)
                    .setInstallDays(10)
                    .setLaunchTimes(10)
                    .setRemindInterval(2)
                    .setShowLaterButton(true)
                    .setDebug(false)
                    .setCancelable(false)
                    .setOnClickButtonListener { }
                    .setTitle(com.quarero.resourcelib.R.string.new_rate_dialog_title)
                    .setMessage(com.quarero.resourcelib.R.string.new_rate_dialog_body)
                    .setTextRateNow(com.quarero.resourcelib.R.string.new_rate_dialog_ok)
                    .setTextLater(com.quarero.resourcelib.R.string.new_rate_dialog_later)
                    .setTextNever(com.quarero.resourcelib.R.string.new_rate_dialog_never)
                    .monitor()
                AppRate.showRateDialogIfMeetsConditions(this)
            }
        } catch (exception: java.lang.Exception) {
        }
    }

    private fun onMoreOptionsClick(view: View?) {
        // Calls with a null view are ignored.
        if (view != null) {
            DCPopUpMenu().showPopup(view, "pastCommunity", PastCommunityMenuListener(this))
        }
    }

    /**
     * Handles the past-community popup the same way for every item: the position is ignored. It
     * opens the event community screen with the global input as JSON and the corporate flag, and
     * does nothing while that input is null.
     */
    class PastCommunityMenuListener(private val dcLandingHomeScreen: DCLandingHomeScreen) :
        DCPopUpMenu.HomeScreenDropdownMenuListener {
        override fun onMenuItemClick(view: View?, position: Int) {
            val eventNameConstants = DCGlobalDataHolder.eventCommunityInput
            if (eventNameConstants != null) {
                val passIntent = Intent(dcLandingHomeScreen.mContext, DCEventCommunityViewScreen::class.java)
                passIntent.putExtra("eventCommunityInput", Gson().toJson(eventNameConstants))
                passIntent.putExtra("isCorporateCommunity", true)
                dcLandingHomeScreen.startActivity(passIntent)
            }
        }
    }

    /**
     * Submits an empty list, serialized to JSON, with the "association" type and zero values.
     * firstOrNull suspends until the first emission or completion, then stops collecting, and the
     * result is discarded. The flow runs on the IO dispatcher.
     */
    suspend fun processSubmission(){
        val listJson = ArrayList<Any>().toJSONArray().toString()
        val param = AssociationProcessSubmissionUseCase.Param(listJson,"association","0",0,"NONE")

        associationUsecase.execute(param)
            .onEach { }
            .flowOnIO()
            .firstOrNull()
    }

    /**
     * Filled by Hilt during super.onCreate, so processSubmission must not be called before
     * onCreate.
     */
    @Inject
    lateinit var associationUsecase: AssociationProcessSubmissionUseCase

    private fun showStoryTutorial() {
        // The listener is held globally by StoryUtils. When a story asks for the tutorial, its
        // vertical position and height go into the model, the tutorial screen opens, and the story
        // list scrolls to the top. refresh does nothing.
        StoryUtils.showTutorial = (object : RefreshUserStoryListener {
            override fun showTutorial(
                yPos: Int,
                height: Int
            ) {
                val model = StoryTutorialModel()
                model.positionFromTop=(yPos)
                model.height=(height)
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_tutorial_story",
                    model,
                    source = isSourceDeepLinkOrNotification ?: currentSelectedScreen,
                )
                StoryUtils.showTutorialHelper?.scrollToTop()
            }

            override fun refresh() {
            }
        })
    }

    companion object {
        private const val TAG = "DCLandingHomeScreen"
        /**
         * Companion maps are static, so they are shared by every instance of this screen and live
         * for the whole process.
         */
        val hashMap = HashMap<Int, Boolean>()
        val hashMapHorizontal = HashMap<Int, Boolean>()

        /** The hashMapHorizontal key of an item: its row group [grPos] paired with its [position], one number per pair. */
        fun horizontalKey(grPos: Int, position: Int): Int {
            // Maps a pair of numbers to one key by Cantor pairing. For example grPos 2 and
            // position 3 give sum 5, 5 × 6 / 2 = 15, and the key 15 + 3 = 18. Keys stay distinct
            // for non-negative inputs while sum × (sum + 1) fits in an Int.
            val sum = grPos + position
            return sum * (sum + 1) / 2 + position
        }
        /**
         * Nested map: the outer key selects a group and the inner map holds one Boolean per item
         * key.
         */
        val horizontalFeedCardHashMap = HashMap<Int, HashMap<Int, Boolean>>()
    }
}
