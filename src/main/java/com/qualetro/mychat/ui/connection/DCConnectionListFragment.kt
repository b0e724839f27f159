/*
 * Shows connection lists in a tabbed ViewPager and reports analytics for entering the screen and
 * for starting and leaving each tab. A caller hands over data, an activity type, an optional
 * deep-link string and analytics info through initData before the view is built. onCreateView then
 * connects the view model, the pager adapter and the tab layout. viewPagerSelectedPos tracks the
 * visible page, so the page listener, onPause and onResume all act on the same child fragment when
 * they start or end its analytics.
 */
package com.qualetro.mychat.ui.connection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.atomdesign.component.TabLayout
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.databinding.DcConnectionListFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCConnectionListPVM
import com.qualetro.mychat.ui.connection.adapter.DCConnectionPagerAdp
import com.qualetro.mychat.ui.connection.viewmodel.DCConnectionListVM
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.SingleInstace
import src.dcapputils.uicomponent.DCFragment

class DCConnectionListFragment : DCFragment() {
    lateinit var binding: DcConnectionListFragmentBinding
    var data: Any? = null
    var acitivityType: Int = -1
    lateinit var viewModel: DCConnectionListPVM
    lateinit var mContext: Context
    private var adapter: DCConnectionPagerAdp? = null
    private var viewPagerSelectedPos: Int = 0
    var deepLinkText: String? = ""
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Sends the screen-entry event in the background against the activity held by
     * ApplicationLifecycleManager, with productTypeId fixed at 0.
     */
    private fun connectionListEntryAnalyticEvent() {
        val model = DcAnalyticsBModel()
        model.screenName = R.string.analytic_screen_connection_list
        model.eventName = R.string.analytic_event_connection_list_entry
        model.productType = GRProductType.CONNECTION.id
        model.productTypeId = 0

        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)
    }

    /**
     * Must run before onCreateView, because that method passes data and analyticsInfo to the view
     * model. The analytics info is stored as a copy tagged "CONNECTION_LIST", and stays null when
     * none is given.
     */
    fun initData(data: Any?, acitivityType: Int, deepLinkText: String? = "", analyticsInfo: AnalyticsUIInfo?) {
        this.data = data
        this.acitivityType = acitivityType
        this.deepLinkText = deepLinkText
        this.analyticsInfo = analyticsInfo?.copy("CONNECTION_LIST")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_connection_list_fragment, container, false)
        connectionListEntryAnalyticEvent()

        viewModel = ViewModelProviders.of(this).get(DCConnectionListVM::class.java)
        // Each response from the view model relabels only tab 0 with tab1Text. A null tab1Text
        // leaves the label unchanged.
        viewModel.initData(data, object : OnGlobalDataListener {
            override fun onResponse(value: Any) {
                viewModel.tab1Text?.let {
                    binding.tabLayout.updateTabItem(0, it)
                }
            }
        })
        viewModel.analyticsInfo(analyticsInfo)
        binding.viewModel = viewModel

        // The adapter builds its pages from the view model's title array and an empty Bundle.
        adapter = DCConnectionPagerAdp(childFragmentManager, viewModel.tabArrayTitle, Bundle())

        binding.viewPagerBannerList.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPagerBannerList)
        // Titles are turned into strings for initTabLayout. A null title array leaves the list
        // empty.
        val list = ArrayList<String>()
        viewModel.tabArrayTitle?.let {
            for (i in 0 until it.size) {
                list.add(it[i].toString())
            }
        }
        binding.tabLayout.initTabLayout(list)

        /*Deep link*/
        if (deepLinkText == "intent_connection_list_active_sent_tab") {
            // This runs before the page listener is added, so this jump fires no onPageSelected,
            // and viewPagerSelectedPos is set here to match.
            binding.viewPagerBannerList.currentItem = 1
            viewPagerSelectedPos = 1
        }
        binding.viewPagerBannerList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // The previous page's exit analytic runs before viewPagerSelectedPos is overwritten,
            // and that page's tag becomes the exit name on the new info. For example, moving from
            // a DCConnectionSubListFragment page to a DCConnectionRequestSentFragment page gives
            // an info tagged "REQUEST_SENT_LIST" with exit name "CONNECTION_LIST". If the previous
            // page is neither type, the exit name stays empty.
            override fun onPageSelected(pos: Int) {
                var exitAnalyticName = ""
                val previousFragment = adapter?.getItem(viewPagerSelectedPos)
                if (previousFragment is DCConnectionRequestSentFragment) {
                    previousFragment.exitAnalytic()
                    exitAnalyticName = "REQUEST_SENT_LIST"
                } else if (previousFragment is DCConnectionSubListFragment) {
                    previousFragment.exitAnalytic()
                    exitAnalyticName = "CONNECTION_LIST"
                }
                viewPagerSelectedPos = pos
                val fragment = adapter?.getItem(pos)
                if (fragment != null) {
                    if (fragment is DCConnectionSubListFragment) {
                        // When no analytics info exists yet, a new one is built instead of a copy.
                        // The chosen info is then pushed to the child before its start analytic
                        // runs.
                        analyticsInfo = analyticsInfo?.copy("CONNECTION_LIST", exitAnalyticName) ?: AnalyticsUIInfo("CONNECTION_LIST", exitAnalyticName)
                        /*TAB CLICK*/

                        // call in fragment
                        fragment.updateAnalyticsInfo(analyticsInfo)
                        fragment.startAnalytic()
                    } else if (fragment is DCConnectionRequestSentFragment) {
                        analyticsInfo = analyticsInfo?.copy("REQUEST_SENT_LIST", exitAnalyticName) ?: AnalyticsUIInfo("REQUEST_SENT_LIST", exitAnalyticName)
                        /*TAB CLICK*/

                        // call in fragment
                        fragment.updateAnalyticsInfo(analyticsInfo)
                        fragment.startAnalytic()
                    }
                    // The view model gets the updated info only when the adapter returned a
                    // fragment for the new position.
                    viewModel.analyticsInfo(analyticsInfo)
                }

            }
        })

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model's receiver is released when the fragment is destroyed, not when its view
        // is.
        viewModel.destroyRecevier()
    }

    override fun onPause() {
        super.onPause()
        // Pausing ends the analytics of the visible tab, and onResume restarts the same tab. Each
        // resume and pause therefore pairs one start with one exit.
        val fragment = adapter?.getItem(viewPagerSelectedPos)
        if (fragment is DCConnectionSubListFragment) {
            fragment.exitAnalytic()
        } else if (fragment is DCConnectionRequestSentFragment) {
            fragment.exitAnalytic()
        }
    }

    override fun onResume() {
        super.onResume()
        val fragment = adapter?.getItem(viewPagerSelectedPos)
        if (fragment is DCConnectionSubListFragment) {
            fragment.startAnalytic()
        } else if (fragment is DCConnectionRequestSentFragment) {
            fragment.startAnalytic()
        }
        /* Hide the toolbar search icon while this screen is shown */
        try {
            // The toolbar listener is looked up by acitivityType. Any exception from that lookup
            // or call is printed and ignored, so resume continues.
            SingleInstace.getInstace().getOnToolBarVisiblityListner(acitivityType).searchIconVisiblity(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        val TAG: String = "DCConnectionListFragment"
    }
}
