/*
 * Hosts a view pager of chat tabs whose pages come from a view model's list, and reports screen
 * visits through two analytics paths. A host is expected to call initAnalyticsInfo before the view
 * is created, because onCreateView hands that info to the view model. Each dataList emission
 * rebuilds the pager adapter and tab titles. Page changes toggle a global calling-button listener
 * and forward the position to the view model. onResume logs an entry event and keeps its start
 * time, which onPause sends with the matching exit event; callPauseAndDestroy reports the visit
 * span separately.
 */
package com.qualetro.mychat.ui.network.chatq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DCListPagerAdapter
import com.qualetro.mychat.ui.network.chatq.model.DCChatTabDataBModel
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatTabFragmentVM
import com.qualetro.mychat.ui.network.chatsamvaad.utils.DCSamvaadUiUtils
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import java.util.Calendar
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder

class DCChatListFragment : DCFragment() {
    private lateinit var binding: com.qualetro.mychat.databinding.DcFragmentChatBinding
    private var TAG="DCChatListFragment"
    private lateinit var viewModel: DCTabListFragmentPVM
    private var adapter: DCListPagerAdapter? = null
    /**
     * Visit start in epoch milliseconds, reset on every onResume, so callPauseAndDestroy covers
     * only the latest foreground span, e.g. resumed at 1000 and called at 6000 passes 1000 and
     * 6000.
     */
    private var startTime = Calendar.getInstance().timeInMillis
    /**
     * While null, no list entry or exit events are logged and each adapter gets a null screen
     * name.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    fun onSessionCreated(){

    }
    /**
     * Reads viewModel, which is only assigned in onCreateView; calling this earlier throws because
     * the property is lateinit.
     */
    fun removeCallBackListener(){
        viewModel.setStateButtonClickCallbackListener(null)}
     /**
      * Sends the chat window visit analytics with startTime and the current time as bounds; no
      * lifecycle callback here calls it, so the host decides when it runs.
      */
     fun callPauseAndDestroy() {
        DCSamvaadUiUtils.sendChatAnalytics(
                R.string.analytic_screen_chat_window,
                R.string.analytic_event_chats_window_visit,
                startTime,
                Calendar.getInstance().timeInMillis
        )
    }

    /**
     * Must run before onCreateView for the view model to receive it; a later call still affects
     * onPause, onResume and adapters built by later list emissions.
     */
    fun initAnalyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }




    override fun onAttach(context: Context) {
        super.onAttach(context)

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_fragment_chat, container, false)
        // The tab strip and separator start hidden, though the tabs are still bound to the pager
        // below.
        binding.tabLayout.setVisibility(View.GONE)
        binding.separator.setVisibility(View.GONE)
        viewModel = ViewModelProviders.of(this).get(DCChatTabFragmentVM::class.java)
        viewModel.isToCallApi(true)
        viewModel.analyticsInfo(analyticsInfo)
        viewModel.initData(Any(), "", null)
        // Each emission replaces the adapter outright, so pages from an earlier list are not
        // reused.
        viewModel.dataList.observe(viewLifecycleOwner, Observer { list ->
            binding.layoutMain.visibility = View.VISIBLE
            val pageIdentifier = viewModel.identifier
            val position = 0
            adapter = DCListPagerAdapter(list, pageIdentifier, position, childFragmentManager, if (analyticsInfo == null) null else analyticsInfo!!.analyticsScreenName)
            // Keeps every page alive instead of recreating it off screen, e.g. three tabs give a
            // limit of 3.
            binding.viewPager.offscreenPageLimit = list!!.size
            binding.viewPager.adapter = adapter
            // Only labelled tabs add titles, so this list can be shorter than the page count, e.g.
            // three pages with one null label give two titles.
            val titlelist = ArrayList<String>()
            for (`object` in list) {
                val ob : DCChatTabDataBModel = `object` as DCChatTabDataBModel
                // tabs without a label get no title
                ob.label?.let {
                    titlelist.add(it)
                }
            }
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            binding.tabLayout.initTabLayout(titlelist)
        })
        binding.viewModel = viewModel
        // Page 0 is the only page that enables the add-calling button; every other page disables
        // it and logs a call log click event, and only then is the view model told the position.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    DCGlobalDataHolder.showAddCallingButtonListener?.enable(true)
                } else {
                    DCGlobalDataHolder.showAddCallingButtonListener?.enable(false)
                    val analyticModel= DcAnalyticsBModel()
                    analyticModel.screenName=R.string.analytic_screen_chat_window
                    CallbackHelper.setEventAndProduct(R.string.analytic_event_call_log_click,analyticModel,40)
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,analyticModel,true)
                }
                viewModel.onPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Resets the shared chat-list flag and drops the global call-end listener when the
        // fragment leaves its host.
        DCGlobalDataHolder.isOnChatListScreen = false
        DCGlobalDataHolder.callEndListener = null
    }

    override fun onPause() {
        super.onPause()
        // Skipped when the screen was reached from the bottom bar, the same check onResume uses,
        // so entry and exit events stay paired.
        if (analyticsInfo != null && !analyticsInfo!!.redirectionFromBottomBar) {
            // The source screen is cleared, so the next onResume entry event sends an empty source
            // name unless it is set again.
            analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
            val eventBuilder = UtilityDispatcher.buildEventWithEntity(23, "LIST_EXIT", "CHAT_LIST")
                    .startTime(analyticsInfo?.startTime ?: "")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(AnalyticsDebug(DCChatListFragment::class.java.name)).build()
            AnalyticsManagerPurple.logEvent(config, context)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the visit timer each time the fragment returns to the foreground.
        startTime = Calendar.getInstance().timeInMillis
        if (analyticsInfo != null && !analyticsInfo!!.redirectionFromBottomBar) {
            val eventBuilder = UtilityDispatcher.buildEvent("LIST_ENTRY")
                    .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
                    .screenName("CHAT_LIST")
                    .entityType(23)
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                    .setPropertiesPurple(eventBuilder)
                    .debug(AnalyticsDebug(DCChatListFragment::class.java.name)).build()
            val purple = AnalyticsManagerPurple.logEvent(config, context)
            // keep the entry event's start time for the exit event
            analyticsInfo = analyticsInfo?.copy(startTime = purple?.startTime)
        }
    }
}
