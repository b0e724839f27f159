/*
 * Hosts a tabbed event dashboard whose pages come from DCNewEventPagerAdapter, backed by a view
 * model that supplies the tab titles and the toolbar bindings. A caller sets data, type and
 * toolbar title through initData, and screen info through initAnalyticsUIInfo, before the view is
 * built. onCreateView then runs initializeData, which wires the toolbar, tabs, pager and filter
 * callback. The type string picks toolbar visibility and the first tab shown. Analytics entry and
 * exit events follow resume and pause, and are sent only while the hosting DCEventActivity reports
 * this fragment's screen name as current.
 */
package com.qualetro.mychat.ui.event.frag

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnEventPagerListner
import com.qualetro.listener.OnEventTabListFragmentListner
import com.qualetro.listener.OnFilterClickListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcNewEventHomeFragmentBinding
import com.qualetro.mychat.ui.DCUpcomingEventFragment
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.DCEventPastFrag
import com.qualetro.mychat.ui.event.adapter.DCNewEventPagerAdapter
import com.qualetro.mychat.ui.event.pvm.DCNewEventHomePVM
import com.qualetro.mychat.ui.event.viewmodel.DCNewEventHomeVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel

import java.util.Locale

import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder

class DCNewEventHomeFragment : DCFragment() {

    lateinit var mContext: Context
    private val TAG = "DCNewEventHomeFragment"
    lateinit var binding: DcNewEventHomeFragmentBinding
    lateinit var viewModel: DCNewEventHomePVM
    /**
     * Set by initData and read only in initializeData, so they must hold their values before the
     * view is created.
     */
    var data: Any? = Any()
    var type: String? = ""
    /**
     * Index of the selected pager page, kept current by the page listener, so the filter callback
     * can fetch the visible fragment.
     */
    var currentPos: Int = 0
    var adapter: DCNewEventPagerAdapter? = null
    var toolBarTitle: String? = ""
    /**
     * Gates both initializeData in onCreateView and the entry event in onResume; initForCall flips
     * it and replays both when it turns true.
     */
    var isToCallApi = true
    var onEventPagerListner: OnEventPagerListner?=null
    var analyticsUIInfo: AnalyticsUIInfo? = null
    var analytic: DcAnalyticsBModel? = DcAnalyticsBModel()
    companion object {
        fun newInstance(): DCNewEventHomeFragment {
            return DCNewEventHomeFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance and its initData fields survive configuration changes, but the view is
        // rebuilt, so onCreateView runs initializeData again.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_new_event_home_fragment, container, false)
        viewModel = ViewModelProviders.of(this).get(DCNewEventHomeVM::class.java)

        // When false, the layout is inflated but left unwired until initForCall(true) arrives.
        if(isToCallApi) initializeData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears a process-wide listener so the global holder keeps no reference once this view is
        // gone.
        DCGlobalDataHolder.backPressEventListener = null
    }

    override fun onPause() {
        super.onPause()
        // The exit event is attempted on every pause, whatever isToCallApi is.
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        super.onResume()
        if(isToCallApi) sendAnalyticsEntryEvent()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
    private fun initializeData() {
        // Any exception is printed and the remaining setup steps are skipped, leaving the screen
        // partly wired.
        try {
            binding.toolBar.eventListSearchIcon.visibility = View.VISIBLE
            binding.toolBar.eventListCalendarIcon.visibility = View.VISIBLE
            binding.toolBar.eventMyVaultIcon.visibility = View.VISIBLE

            // When opened from the landing flow the toolbar is hidden; any other type, null
            // included, shows it.
            if(type== "intent_event_home_from_landing")
            {
                binding.toolBar.root.visibility=View.GONE
            } else
            {
                binding.toolBar.root.visibility=View.VISIBLE
            }
            viewModel.initData(data, null, object : OnEventTabListFragmentListner {
                override fun filterClick() {
                    // Looks up the page at currentPos; only a DCEventPastFrag reacts, and only
                    // then is the filter click logged.
                    val fragment: Fragment? = adapter?.getItem(currentPos)
                    if (fragment is DCEventPastFrag) {
                        sendAnalyticsFilterClick()
                        fragment.filterClick(object : OnFilterClickListner {
                            override fun changeFilter(isSelected: Boolean, selectedCount: Int) {
                            }
                        })
                    }
                }
            },toolBarTitle,AnalyticsUIInfo("ONLINE_EVENT_DASHBOARD"))
            binding.viewModel = viewModel
            binding.toolBar.viewModel = viewModel


            // Passed to the adapter: "past_frag" by default, or the type itself when the past tab
            // should open first.
            var from = "past_frag"
            if(type=="intent_event_past_tab_active")
                from= type!!

            adapter = DCNewEventPagerAdapter(childFragmentManager, viewModel.tabArrayTitle,  Bundle(),from)
            // Keeps up to four pages on each side of the current one alive instead of recreating
            // them on swipe.
            binding.viewPagerEvent.offscreenPageLimit = 4
            binding.viewPagerEvent.adapter = adapter
            binding.tabEventLayout.setupWithViewPager(binding.viewPagerEvent)
            val arrayOfStrings: MutableList<String> = mutableListOf<String>()
            viewModel.tabArrayTitle?.forEach {
                arrayOfStrings.add(it.toString())
            }
            // The logged tab name comes from tabArrayString at that position, not from tabText; a
            // null list logs an empty name.
            binding.tabEventLayout.initTabLayout(arrayOfStrings) { tabText: String, position: Int ->
                sendAnalyticsTabClick(viewModel.tabArrayString?.get(position) ?: "")

            }

            // 0 = scrollable tabs, 1 = fixed tabs
            if ((viewModel.tabArrayTitle?.size?:0) > 3)
                // A null title list counts as size 0, so it gets fixed tabs; four or more titles
                // get scrollable tabs.
                binding.tabEventLayout.setTabMode(0)
            else
                binding.tabEventLayout.setTabMode(1)

            // Past opens at index 2 and going at index 1; any other type keeps currentPos, which
            // is 0 on a fresh instance.
            if(type=="intent_event_past_tab_active")
            {
                currentPos=2
                binding.viewPagerEvent.currentItem=currentPos
            } else if(type=="intent_event_going_tab_active")
            {
                currentPos=1
                binding.viewPagerEvent.currentItem=currentPos
            }

              binding.viewPagerEvent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(p0: Int) {
                }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                }

                // Records the new position before asking that page to load its data through
                // callData.
                override fun onPageSelected(pos: Int) {
                    currentPos = pos
                    (adapter?.getItemViaPosition(pos) as DCUpcomingEventFragment).callData()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun handleAnalytics() {
        super.handleAnalytics()
        (activity as? DCEventActivity)?.analyticsCurrentScreen = analyticsUIInfo?.analyticsScreenName
        sendAnalyticsEntryEvent()
    }

    private fun sendAnalyticsEntryEvent() {
        // In Kotlin, null == null is true, so the event is also sent when the activity isn't a
        // DCEventActivity and analyticsUIInfo is null.
        if((activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            val event = UtilityDispatcher.buildEvent("DASHBOARD_ENTRY")
                    .screenName(analyticsUIInfo?.analyticsScreenName?:"")
                    .sourceScreenName(analyticsUIInfo?.sourceScreenName?:"")
                    .entityType(7)
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(event)
                    .debug(AnalyticsDebug(DCNewEventHomeFragment::class.java.name))
                    .build()
            // The start time returned by logEvent is stored so the matching exit event can report
            // it.
            var startTime = AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())?.startTime

            // copy keeps the other fields; if analyticsUIInfo is null it stays null and the start
            // time is dropped.
            analyticsUIInfo = analyticsUIInfo?.copy(startTime = startTime)
        }
    }

    private fun sendAnalyticsExitEvent() {
        // Cleared before the check, so entries after the first pause report no source screen.
        analyticsUIInfo = analyticsUIInfo?.copy(sourceScreenName = null)//clear the source screen after each call
        if((activity as? DCEventActivity)?.analyticsCurrentScreen == analyticsUIInfo?.analyticsScreenName) {
            // Uses the start time saved by the last entry event, or an empty string if none was
            // saved.
            var event = UtilityDispatcher.buildEventWithEntity(7, "DASHBOARD_EXIT", "ONLINE_EVENT_DASHBOARD")
                    .startTime(analyticsUIInfo?.startTime?:"")
            sendAnalyticsPurple(event)
        }
    }

    private fun sendAnalyticsTabClick(tabText: String) {
        var event = EventPurple.Builder()
                .eventName("CLICK")
                .screenName("ONLINE_EVENT_DASHBOARD")
                .entityType(7)
                .actionType("CLICK")
                .actionOn(tabText.uppercase(Locale.ROOT) + "_TAB")
                .ctaType("TAB")
        sendAnalyticsPurple(event)
    }
    private fun sendAnalyticsFilterClick() {
        var event = EventPurple.Builder()
                .eventName("CLICK")
                .screenName("ONLINE_EVENT_DASHBOARD")
                .entityType(7)
                .actionType("CLICK")
                .actionOn("PAST_FILTER")
                .ctaType("TOP_BAR")
        sendAnalyticsPurple(event)
    }

    /**
     * Shared by the exit, tab and filter events: wraps the builder in a server-bound config and
     * logs it with the application context.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCNewEventHomeFragment::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }

    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo? = null) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Must run before onCreateView, or before initForCall(true), because initializeData reads
     * these fields only at that point.
     */
    fun initData(data: Any?,type: String?,toolBarTitle: String? = "") {
        this.data=data
        this.type=type
        this.toolBarTitle=toolBarTitle
    }
    fun initForCall(isToCallApi:Boolean)
    {
        // Acts only on a change. Switching to true calls initializeData, which needs binding from
        // onCreateView, then calls onResume directly to send the entry event.
        if(this.isToCallApi!=isToCallApi) {
            this.isToCallApi = isToCallApi
            if (isToCallApi) {
                initializeData()
                onResume()
            }
        }
    }
    fun registerPagerListner(onEventPagerListner: OnEventPagerListner?)
    {
        this.onEventPagerListner=onEventPagerListner
    }
    fun filterClick()
    {

    }

}
