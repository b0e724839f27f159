/*
 * Shows profile statistics as tabs in a ViewPager and logs screen-entry, screen-exit and
 * tab-selection analytics events. The tab list comes from the view model as LiveData, and each
 * emission rebuilds the pager adapter, the tab titles and the page-change listener. An entry event
 * is sent on every resume and an exit event on every pause. The start time returned when the entry
 * event is logged is kept in analyticsInfo and sent with the matching exit event. A caller
 * supplies analyticsInfo through analyticsInfo() before the fragment resumes.
 */
package com.qualetro.mychat.ui.profile.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcProfileStatsBinding
import com.qualetro.mychat.parentviewmodel.DCProfileStatsPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DCListPagerAdapter
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.profile.viewModel.DCProfileStatsVM
import com.qualetro.obfuscated.UtilityDispatcher
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder
import java.util.ArrayList

class DCProfileStats : DCFragment() {
    private val TAG = "DCProfileStats"
    private lateinit var binding: DcProfileStatsBinding
    private lateinit var viewModel: DCProfileStatsPVM
    private lateinit var mContext : Context
    private lateinit var adapter: DCListPagerAdapter
    /**
     * Stays null unless a caller sets it; every update uses copy through ?., so a null value stays
     * null and both events then send empty source and start-time strings.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    private fun analyticsEntry(){
        // The entity code falls back to an empty string when no global custom id is set.
        val eventProperty = UtilityDispatcher.buildEventWithEntity(38, "ENTRY", "PROFILE_STATS")
            .entityCode((DCGlobalDataHolder.myCustomId ?: ""))
            .sourceScreenName((analyticsInfo?.sourceScreenName ?: ""))
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(eventProperty)
            .debug(AnalyticsDebug(DCProfileStats::class.java.name))
            .build()
        val purple = AnalyticsManagerPurple.logEvent(config, context)
        // Saves the start time of the logged entry event so analyticsExit can report it; if
        // logEvent returns null, the saved start time becomes null and the exit sends "".
        analyticsInfo = analyticsInfo?.copy(startTime = purple?.startTime)
    }

    private fun analyticsExit(){
        // Clearing the source screen here means the next resume sends an empty source screen
        // unless a caller sets analyticsInfo again.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        val eventProperty = UtilityDispatcher.buildEventWithEntity(38, "EXIT", "PROFILE_STATS")
            .entityCode((DCGlobalDataHolder.myCustomId ?: ""))
            .startTime((analyticsInfo?.startTime ?: ""))
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
            .setPropertiesPurple(eventProperty)
            .debug(AnalyticsDebug(DCProfileStats::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    /**
     * Must run before onResume for the entry event to carry a source screen name and to keep its
     * start time.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_profile_stats, container, false)
        // The field's type is the parent view model, but the instance is DCProfileStatsVM.
        viewModel = ViewModelProviders.of(this).get(DCProfileStatsVM::class.java)
        viewModel.initData()
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed; each
        // new tab list rebuilds the whole pager.
        viewModel.tabArrayTitle.observe(viewLifecycleOwner) { onTabArrayTitleChanged(it) }
        // Replaces any global animation listener with one that ignores updates.
        DCGlobalDataHolder.showAnimationLisnter = object : OnGlobalDataUpdatedLisnter{
            override fun onDataUpdated(data: Any?) {
            }
        }
        binding.btnMyStatsGetUpdates.setText(viewModel.getMoreUpdates)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        analyticsExit()
    }

    override fun onResume() {
        super.onResume()
        analyticsEntry()
    }

    private fun onTabArrayTitleChanged(arrayList: ArrayList<*>) {
        adapter = DCListPagerAdapter(arrayList as ArrayList<Any>, 0 , 0 ,childFragmentManager ,null)
        binding.viewPagerList.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPagerList)
        val tabArrayTitle = ArrayList<String>()
        // Every element must be a DCTabDataBModel or the cast throws; tabs with a null label are
        // skipped, so the title list can be shorter than the page list.
        for (it in arrayList) {
            (it as DCTabDataBModel).label?.let { it1 -> tabArrayTitle.add(it1) }
        }
        binding.tabLayout.initTabLayout(tabArrayTitle)
        // Keeps up to two pages on each side of the current page alive.
        binding.viewPagerList.offscreenPageLimit = 2
        // Detaches the listener from the previous emission so that listeners do not pile up and
        // send the same click event more than once.
        pageChangeListener?.let { binding.viewPagerList.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // For example, position 0 gives actionOn "LEADERBOARD_TAB", position 1 gives
                // "MY_OPINIONS_TAB", and any other position gives "_TAB".
                val checkPoint = when (position) {
                    0 -> {
                        "Leaderboard"
                    }

                    1 -> {
                        "My_Opinions"
                    }
                    else ->{
                        ""
                    }
                }
                var event = EventPurple.Builder().eventName("CLICK").screenName("PROFILE_STATS")
                    .entityType(38).actionType("CLICK")
                    .actionOn("${checkPoint.uppercase()}_TAB").ctaType("TAB")
                viewModel.sendAnalyticsForClick(event)
            }
        }
        // The listener is non-null here because it was assigned just above.
        binding.viewPagerList.addOnPageChangeListener(pageChangeListener!!)
    }
}
