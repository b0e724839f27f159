/*
 * Shows the download lists as tabs in a ViewPager and logs entry, exit and tab-switch analytics
 * events. The companion opener puts the deep link, toolbar title and analytics info into the
 * intent, and onCreate reads them back under the same keys. onCreate then hands them to a
 * DcTabDownloadListVM and observes its dataList to build the pager adapter and tabs. onResume logs
 * an entry event and stores its start time in analyticsUIInfo. onPause logs an exit event that
 * carries that start time.
 */
package com.qualetro.mychat.ui.download

import android.content.Context
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcTabListFragmentNewBinding
import com.qualetro.mychat.parentviewmodel.DCTabListFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.download.adapter.DCDownloadListPagerAdapter
import com.qualetro.mychat.ui.download.viewmodel.DcTabDownloadListVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.util.DCFlowOrganizer

class DcDownloadFullScreenActivity: FragmentActivity() {
    val TAG = DcDownloadFullScreenActivity::class.java.simpleName
    var binding: DcTabListFragmentNewBinding?=null
    var adapter: DCDownloadListPagerAdapter?=null
    var analyticsUIInfo: AnalyticsUIInfo?=null
    var appDeepLink: String?=""
    var toolBarTitle: String?=""
    var viewModel: DCTabListFragmentPVM?=null
    var companion: Companion = Companion

    companion object {
        /**
         * Builds the intent with extras whose keys must match the ones onCreate reads. The
         * activity is started through DCFlowOrganizer, not the given context.
         */
        fun openDcFragmentFullScreenActivity(context: Context?, deepLinkText: String?, toolBarTitle : String?="", analyticsUIInfo : AnalyticsUIInfo?=null){
            val intent = CallbackHelper.createIntent(context, DcDownloadFullScreenActivity::class.java,"deepLinkData",deepLinkText)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("analytics_info", analyticsUIInfo)
            DCFlowOrganizer.openActivity(intent)
        }

    }

    private fun sendAnalyticsEntryEvent() {
        // The source screen falls back to an empty string when no analytics info was passed in.
        val entryEvent = MiscHelpers.createEventBuilder("ENTRY", "MY_DOWNLOADS").sourceScreenName(analyticsUIInfo?.sourceScreenName?:"")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(entryEvent).debug(AnalyticsDebug(DcDownloadFullScreenActivity::class.java.name)).build()
        val event = AnalyticsManagerPurple.logEvent(config, applicationContext)
        // The start time of the logged event is copied into analyticsUIInfo for the exit event. If
        // analyticsUIInfo is null it stays null, and the exit event then sends an empty start
        // time.
        analyticsUIInfo = analyticsUIInfo?.copy(startTime = event?.startTime)
    }


    private fun sendAnalyticsExitEvent() {
        val exitEvent = MiscHelpers.createEventBuilder("EXIT", "MY_DOWNLOADS").startTime(analyticsUIInfo?.startTime?:"")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(exitEvent).debug(AnalyticsDebug(DcDownloadFullScreenActivity::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config, applicationContext)
    }

    internal fun sendAnalyticsTabSwitch(tabText : String) {
        // actionOn is the tab key with "_TAB" appended, so a key K is logged as K_TAB.
        val clickEvent = MiscHelpers.createEventBuilder("CLICK", "MY_DOWNLOADS").actionOn(tabText+"_TAB").actionType("CLICK").ctaType("TAB")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(clickEvent).debug(AnalyticsDebug(DcDownloadFullScreenActivity::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(config, applicationContext)
    }

    /**
     * Paired with onResume, so every visible period of the screen produces one entry event and one
     * exit event.
     */
    override fun onPause() {
        super.onPause()
        sendAnalyticsExitEvent()
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsEntryEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.dc_tab_list_fragment_new)
        // The deep link and title are overwritten only when their extras exist; otherwise they
        // keep their empty-string defaults.
        if(intent!=null && intent.getStringExtra("deepLinkData")!=null){
            appDeepLink=intent.getStringExtra("deepLinkData")
        }
        if(intent!=null && intent.getStringExtra("toolBarTitle")!=null)
            toolBarTitle = intent.getStringExtra("toolBarTitle")
        // The safe cast yields null when the extra is missing or of another type.
        analyticsUIInfo = intent.getSerializableExtra("analytics_info") as? AnalyticsUIInfo
        // The view model is scoped to this activity but held as the parent DCTabListFragmentPVM
        // type. Only the analytics info and the toolbar title are passed into it.
        viewModel = ViewModelProviders.of(this).get(DcTabDownloadListVM::class.java)
        viewModel?.analyticsInfo(analyticsUIInfo)
        viewModel?.initData(null, null, null, toolBarTitle)
        viewModel?.dataList?.observe(this, Observer { list ->
            adapter = DCDownloadListPagerAdapter(list, supportFragmentManager)
            // Setting the offscreen page limit to the tab count keeps every tab page alive, not
            // just the neighbours of the current one.
            binding?.viewPagerBannerList?.offscreenPageLimit = list!!.size
            binding?.viewPagerBannerList?.adapter = adapter
            binding?.tabLayout?.setupWithViewPager(binding?.viewPagerBannerList)
            val labels = ArrayList<String>()
            for (item in list) {
                // Items with a null label are left out of the label list.
                val label = (item as DCTabDataBModel).label
                if (label != null) {
                    labels.add(label)
                }
            }
            // The click callback logs the model key at the clicked position, not the shown tab
            // text. A null key is sent as an empty string.
            binding?.tabLayout?.initTabLayout(labels) { tabText, position ->
                val key = (list[position] as DCTabDataBModel).key
                sendAnalyticsTabSwitch(key ?: "")
            }
            binding?.toolBarLayout?.viewModel = viewModel
        })
        // The toolbar is bound here at once, before any list arrives, and bound again inside the
        // observer.
        binding?.toolBarLayout?.viewModel = this.viewModel

    }

}
