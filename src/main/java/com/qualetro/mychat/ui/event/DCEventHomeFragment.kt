/*
 * Builds an events screen with a toolbar, a tab bar and a paging view of event lists, and logs
 * screen-entry, screen-exit, tab-click and filter-click analytics for it. The caller should first
 * set the inputs with initData, initAnalyticsUIInfo and registerPagerListner. onCreateView then
 * inflates the binding, gets the view model and, when isToCallApi is true, runs initializeData to
 * build the tabs and pick the first page. When isToCallApi starts false, setup waits until
 * initForCall(true). The entry event records a start time in analyticsUIInfo, which the exit event
 * on pause reads back.
 */
package com.qualetro.mychat.ui.event

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnEventPagerListner
import com.qualetro.listener.OnEventTabListFragmentListner
import com.qualetro.listener.OnFilterClickListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventHomeFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.event.adapter.DCEventPagerAdapter
import com.qualetro.mychat.ui.event.viewmodel.DCEventTabListFragmentVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import java.util.ArrayList
import src.dcapputils.uicomponent.DCFragment

class DCEventHomeFragment : DCFragment() {
    lateinit var binding: DcEventHomeFragmentBinding
    lateinit var viewModel: DCTabListFragmentPVM
    var adapter: DCEventPagerAdapter? = null
    var analyticsUIInfo: AnalyticsUIInfo? = null
    var analytic: DcAnalyticsBModel? = DcAnalyticsBModel()
    lateinit var mContext: Context
    private val TAG = "DCEventHomeFragment"
    var onEventPagerListner: OnEventPagerListner? = null
    /**
     * Passed as-is to the view model's initData; the default is a bare Any(), not null.
     */
    var data: Any? = Any()
    /**
     * Compared against fixed intent strings in initializeData to pick toolbar visibility and the
     * first tab.
     */
    var type: String? = ""
    var toolBarTitle: String? = ""
    /**
     * Gates tab setup in onCreateView and the entry event in onResume.
     */
    var isToCallApi: Boolean = true

    /**
     * Acts only when the flag really changes. Switching to false just stores the flag and leaves
     * any built UI in place. Switching to true builds the UI and calls onResume by hand so the
     * entry event fires. initializeData needs binding and viewModel, so calling this before
     * onCreateView makes it throw, and its own catch prints and swallows that error.
     */
    fun initForCall(isToCallApi: Boolean) {
        if (this.isToCallApi != isToCallApi) {
            this.isToCallApi = isToCallApi
            if (isToCallApi) {
                initializeData()
                onResume()
            }
        }
    }

    /**
     * Only stores values. initializeData reads them, so set them before the view is created or
     * before initForCall(true).
     */
    fun initData(data: Any?, type: String?, toolBarTitle: String? = "") {
        this.data = data
        this.type = type
        this.toolBarTitle = toolBarTitle
    }

    fun registerPagerListner(onEventPagerListner: OnEventPagerListner?) {
        this.onEventPagerListner = onEventPagerListner
    }

    private fun initializeData() {
        try {
            // The landing intent hides the toolbar. Every other type, including null, shows it.
            if (type == "intent_event_home_from_landing"){
                binding.toolBar.root.visibility = View.GONE
            }else{
                binding.toolBar.root.visibility = View.VISIBLE
            }
            // getText may return null, in which case no tint is applied.
            binding.innerPostLayout.getText()?.let {
                TextViewCompat.setCompoundDrawableTintList(it, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), com.qualetro.atomdesign.theme.R.color.color_grey_300)))
            }
            // Hands the view model a fresh AnalyticsUIInfo that carries only the screen name.
            viewModel.analyticsInfo(AnalyticsUIInfo(analyticsUIInfo?.analyticsScreenName))
            // The filter callback finds the page at currentPos through the adapter. Only a
            // DCEventPastFrag page gets the click: analytics is sent first, then the fragment's
            // filter runs with a listener that does nothing.
            viewModel.initData(data, null, object : OnEventTabListFragmentListner {
                override fun filterClick() {
                    (adapter?.getItem(currentPos))?.let { fragment ->
                        if (fragment is DCEventPastFrag) {
                            sendAnalyticsFilterClick()
                            fragment.filterClick(object: OnFilterClickListner{
                                override fun changeFilter(isSelected: Boolean, selectedCount: Int) {
                                }
                            })
                        }

                    }
                }
            }, toolBarTitle)
            binding.viewModel = viewModel
            binding.toolBar.viewModel = viewModel
            binding.toolBar.eventListcalendarIcon.visibility = View.VISIBLE
            binding.toolBar.eventListvaultIcon.visibility = View.VISIBLE
            // The past and completed intents both map to the same adapter tab type. Any other type
            // gets "past_frag".
            var tabType = "past_frag"
            if (type == "intent_event_past_tab_active" || type == "intent_event_completed_tab_active"){
                tabType = "intent_event_past_tab_active"
            }
            adapter = DCEventPagerAdapter(childFragmentManager, viewModel.tabArrayTitle, Bundle(), tabType, AnalyticsUIInfo(analyticsUIInfo?.analyticsScreenName))     // viewpager 3 instance save
            // Keeps up to 3 pages on each side of the current one alive instead of recreating
            // them.
            binding.viewPagerEvent.offscreenPageLimit = 3
            binding.viewPagerEvent.adapter = adapter
            binding.tabLayoutEvent.setupWithViewPager(binding.viewPagerEvent)
            // A null tabArrayTitle gives an empty title list.
            val tabTitles = ArrayList<String>()
            viewModel.tabArrayTitle?.forEach { tabTitle ->
                tabTitles.add(tabTitle.toString())
            }
            // Tab-click analytics uses tabArrayString at the tapped position, not the shown title,
            // and sends "" when that list is null.
            binding.tabLayoutEvent.initTabLayout(tabTitles) { tabText: String, tabPosition: Int ->
                sendAnalyticsTabClick(viewModel.tabArrayString?.get(tabPosition) ?:"")
            }
            // For example, 4 titles give a scrollable tab bar, while 3 or fewer give a fixed one.
            if ((viewModel.tabArrayTitle?.size ?: 0) > 3) {
                binding.tabLayoutEvent.tabMode = 0      // scroll
            } else {
                binding.tabLayoutEvent.tabMode = 1   // fixed
            }
            // The page listener is added after this point, so onPageSelected does not run for this
            // first selection. That is why the filter icon is shown here directly for page 2.
            // Types other than these keep the current value of currentPos.
            if (type == "intent_event_past_tab_active" || type == "intent_event_completed_tab_active"){
                currentPos = 2
                binding.viewPagerEvent.currentItem = currentPos
                binding.toolBar.eventListfilterIcon.visibility = View.VISIBLE
            }else if (type == "intent_event_going_tab_active"){
                currentPos = 1
                binding.viewPagerEvent.currentItem = currentPos
            }
            binding.viewPagerEvent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {
                }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                }

                // Keeps currentPos in step for the filter callback. The filter icon is shown only
                // while a DCEventPastFrag page is selected, and each selected page is passed to
                // the registered listener.
                override fun onPageSelected(pos: Int) {
                    currentPos = pos
                    val fragment = adapter?.getItem(pos)
                    if (fragment is DCEventPastFrag) {
                        binding.toolBar.eventListfilterIcon.visibility = View.VISIBLE
                    } else {
                        binding.toolBar.eventListfilterIcon.visibility = View.GONE
                    }
                    onEventPagerListner?.changePager(fragment)
                }
            })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Shared by the page listener, the initial tab choice and the filter callback.
     */
    var currentPos: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its stored fields, across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_event_home_fragment, container, false)
        // Scoped to this fragment and typed as the parent view-model class.
        viewModel = ViewModelProviders.of(this).get(DCEventTabListFragmentVM::class.java)
        // When false, the view is returned without tabs or a pager adapter.
        if (isToCallApi) {
            initializeData()
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Called on every pause. The event itself is sent only if the screen check inside passes.
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        super.onResume()
        if (isToCallApi) {
            sendAnalyticsEntryEvent()
        }
    }

    /**
     * Marks this screen as the activity's current one first, so the check in
     * sendAnalyticsEntryEvent passes.
     */
    override fun handleAnalytics() {
        super.handleAnalytics()
        (activity as? DCEventActivity)?.analyticsCurrentScreen = analyticsUIInfo?.analyticsScreenName
        sendAnalyticsEntryEvent()
    }

    private fun sendAnalyticsEntryEvent() {
        // Sends only when the activity's current screen equals this screen's name. If the activity
        // is not a DCEventActivity and analyticsUIInfo is null, both sides are null, so the check
        // still passes.
        val builder = if ((activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(UtilityDispatcher.buildEvent("DASHBOARD_ENTRY")
                            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                            .entityType(7)
                            .sourceScreenName(analyticsUIInfo?.sourceScreenName ?: ""))
                    .debug(AnalyticsDebug(DCEventHomeFragment::class.java.name))
                    .build()
        } else null

        builder?.let {
            val event = AnalyticsManagerPurple.logEvent(it, DocApplication.getContext())
            // Entry event time is used as `start_time`.
            analyticsUIInfo = analyticsUIInfo?.copy(startTime = event?.startTime)
        }
    }

    private fun sendAnalyticsExitEvent() {
        // The positional copy keeps the screen name and sets the second constructor property to
        // null before the event below is built.
        analyticsUIInfo = analyticsUIInfo?.let { it.copy(it.analyticsScreenName, null) }
        val builder = if ((activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(UtilityDispatcher.buildEvent("DASHBOARD_EXIT")
                            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                            .entityType(7)
                            .startTime(analyticsUIInfo?.startTime ?: ""))
                    .debug(AnalyticsDebug(DCEventHomeFragment::class.java.name))
                    .build()
        } else null

        builder?.let { AnalyticsManagerPurple.logEvent(it, DocApplication.getContext()) }
    }


    /**
     * This method is used to initialize UI attributes of analytics.
     *
     * @param analyticsUIInfo:              Object holding extra analytics information to send to server.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo : AnalyticsUIInfo? = null) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    private fun sendAnalyticsFilterClick() {
        // Unlike the entry and exit events, this one is not gated on the current screen.
        val builder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(UtilityDispatcher.buildEvent("CLICK")
                        .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                        .entityType(7)
                        .actionType("CLICK")
                        .actionOn("PAST_FILTER")
                        .ctaType("TOP_BAR"))
                .debug(AnalyticsDebug(DCEventHomeFragment::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(builder, DocApplication.getContext())
    }

    private fun sendAnalyticsTabClick(tabText: String) {
        val builder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(UtilityDispatcher.buildEvent("CLICK")
                        .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                        .entityType(7)
                        .actionType("CLICK")
                        .actionOn(tabText.uppercase()+"_TAB")
                        .ctaType("TAB"))

                .debug(AnalyticsDebug(DCEventHomeFragment::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(builder, DocApplication.getContext())
    }

    /**
     * Needs viewModel, which is only set in onCreateView.
     */
    fun filterClick() {
        viewModel.eventfilterClick()

    }
}
