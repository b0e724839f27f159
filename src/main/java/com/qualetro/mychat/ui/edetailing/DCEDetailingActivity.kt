/*
 * Hosts an e-detailing flow inside one activity. The launcher packs the payload into a JSON string
 * extra, and onCreate or onNewIntent unpacks it into mData. initFragment then picks a fragment
 * from the action extra and adds it to the parent frame registered under key 47. That key is
 * shared with DCFragmentTransaction and DCFlowOrganizer for adding, popping and removing
 * fragments, so the frame must be initialised before any fragment is added. A global back-press
 * listener routes outside back requests into onBackPressed, which walks the fragment stack and
 * keeps the analytics screen name in step.
 */
package com.qualetro.mychat.ui.edetailing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.composite.channel.AnalyticsDataInterface
import com.qualetro.feature.composite.channel.fragments.ChannelDetailFragment
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEdetailingActivityBinding
import com.qualetro.mychat.ui.channel.DCChannelAboutUsFragment
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCFlowOrganizer
import org.json.JSONObject
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.model.DCModelFlow
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

class DCEDetailingActivity : DCBaseActivity(), AnalyticsDataInterface {

    private lateinit var binding: DcEdetailingActivityBinding
    private var analyticsInfo: AnalyticsUIInfo? = null

    companion object {
        private val TAG = DCEDetailingActivity::class.java.simpleName
        /**
         * Passes type to CallbackHelper.createIntent under the deepLinkData key, which
         * initFragment reads back as the action to switch on. When context is null the intent is
         * built but never started.
         */
        fun openDCEDetailingActivity(context: Context?, data: Any?, type: String?, toolBarTitle: String?, screenId: String? = null,analyticsInfo:AnalyticsUIInfo?) {
            val intent = CallbackHelper.createIntent(context, DCEDetailingActivity::class.java, "deepLinkData", type)
            intent.putExtra("toolBarTitle", toolBarTitle)
            intent.putExtra("analytics_info", analyticsInfo)
            intent.putExtra("channel_tab_key",screenId)
            val dcJsonObject = JSONObject()
            // With org.json, putting a null value removes the key, so the receiver finds no mData
            // and keeps its default.
            dcJsonObject.put("mData", data)
            intent.putExtra("jsondata", dcJsonObject.toString())
            if (context != null) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Keeps this Any() default when the JSON has no mData entry; the channel-detail branch then
     * turns it into id 0 through the failed Int cast.
     */
    private var mData: Any? = Any()

    private fun onBackpressWork() {
        onBackPressed()
    }


    /**
     * Returned by getAnalyticsCurrentScreen; the channel-detail and about branches and back
     * navigation onto a channel screen reassign it.
     */
    private var currentAnalyticsScreen:String = "CHANNEL_HOME"

    override fun getAnalyticsCurrentScreen(): String = currentAnalyticsScreen

    private fun registerOnBackPressListner() {
        // Held globally so outside code can trigger this activity's back handling; onDestroy sets
        // it back to null.
        DCGlobalDataHolder.backPressListenerEdetail = (object : OnBackPressHandleListener {
            override fun onBackPressed() {
                onBackpressWork()
            }
        })
    }

    override fun finish() {
        super.finish()
        // Frame 47 is also removed in onDestroy and onBackPressed, so removal can run more than
        // once for one activity.
        DCFragmentTransaction.removeParentFrame(47)
    }

    fun getDataFromJSON(intent: Intent?) {
        val datajson = intent?.getStringExtra("jsondata")
        val dcJsonObject = JSONObject(datajson)
        if (dcJsonObject.has("mData")) {
            mData = dcJsonObject.get("mData")
        }
    }

    fun initFragment(intent: Intent?, isAlreadyOpen: Boolean) {
        registerOnBackPressListner()
        // Creates the parent frame only once, so a repeat call from onNewIntent reuses the
        // existing frame and stack.
        if (!DCFragmentTransaction.isParentInitalize(47)) {
            val dcFragmentContainerView1 = DCModelFlow(binding.dcFrameLayout, supportFragmentManager)
            DCFragmentTransaction.initParentFrameForActivity(47, dcFragmentContainerView1)
        }

        val action = intent?.getStringExtra("deepLinkData")
        val toolBarTitle = intent?.getStringExtra("toolBarTitle")
        val channelTabKey = intent?.getStringExtra("channel_tab_key")
        analyticsInfo = (intent?.getSerializableExtra("analytics_info") as? AnalyticsUIInfo)

        when (action) {
            "intent_edetail_channel_detail" -> {
                // Example: with mData 12 and an empty entityCode, the copy gets entityCode "12".
                // If analyticsInfo is null, it stays null.
                if(analyticsInfo?.entityCode.isNullOrEmpty()){
                    analyticsInfo=analyticsInfo?.copy(entityCode=mData.toString())
                }
                // JSON returns whole numbers as Integer, so 12 becomes id 12; a String payload
                // such as "12" fails the cast and gives 0.
                val fragment = ChannelDetailFragment.getInstance(mData as? Int ?: 0, analyticsInfo?.copy(analyticsScreenName = "CHANNEL_HOME"),channelTabKey)
                currentAnalyticsScreen = "CHANNEL_HOME"
                fragment?.let {
                    DCFlowOrganizer.addFragment(
                        47,
                        fragment,
                        isAlreadyOpen,
                        fragment?.arguments
                    )
                }
                return
            }
            "intent_edetail_pharma_detail" -> {
                val fragment = DCEPharmaDetailFragment()
                fragment.initData(mData)
                fragment.analyticsInfo(analyticsInfo)
                DCFlowOrganizer.addFragment(47, fragment, isAlreadyOpen)
            }
            "intent_edetail_pharma_detail_channel" -> {
                val fragment = DCEPharmaDetailFragment()
                fragment.analyticsInfo(analyticsInfo)
                fragment.isByDefaultChannel(true)
                fragment.initData(mData)
                DCFlowOrganizer.addFragment(47, fragment, isAlreadyOpen)
            }
            "intent_edetail_pharma_list" -> {
                val fragment = DCEPharmaListingFragment()
                fragment.analyticsInfo(analyticsInfo)
                fragment.initData(Any(), toolBarTitle)
                DCFlowOrganizer.addFragment(47, fragment, isAlreadyOpen)
            }
            "intent_edetail_channel_about" -> {
                val fragment = DCChannelAboutUsFragment()
                fragment.initData(mData, toolBarTitle, "")
                fragment.analyticsInfo(analyticsInfo?.copy(analyticsScreenName = "CHANNEL_ABOUT"))
                currentAnalyticsScreen = "CHANNEL_ABOUT"
                // Goes straight through DCFragmentTransaction rather than DCFlowOrganizer, always
                // passing true whatever isAlreadyOpen holds.
                DCFragmentTransaction.add(47, fragment, true)
            }
        }
    }

    override fun onBackPressed() {
        val fragment = DCFragmentTransaction.getFragmentManager(47)?.fragments
        run navigation@{
            fragment?.let {
                // Scans from the topmost fragment down. Non-DCFragment entries are skipped, and
                // only the first DCFragment's answer decides what happens, unless it returns true
                // with no backs left.
                for (i in it.size - 1 downTo 0) {
                    val currentFragment = it.get(i)
                    if (currentFragment is DCFragment) {
                        if ((currentFragment as DCFragment).onBackPressed()) {
                            //pop it from our custom stack.
                            if (!DCFragmentTransaction.hasNoMoreBacks(47)) {
                                // going back to the channel screen: hand the analytics events back to it.
                                if(it.getOrNull(i-1)is ChannelDetailFragment){
                                    (currentFragment as DCFragment).triggerExitEvent()
                                    // Example: for a stack of ChannelDetailFragment then a pharma
                                    // detail fragment, the top fires its exit event, this screen
                                    // name resets, and the channel fragment fires its entry event
                                    // before the pop.
                                    currentAnalyticsScreen = "CHANNEL_HOME"
                                    (it.getOrNull(i-1)!! as ChannelDetailFragment).handleEntryEvent()
                                }
                                // Pops one entry from frame 47's stack and leaves the activity
                                // open.
                                DCFragmentTransaction.popUpBackTo(47, 1)
                                return@navigation
                            }
                        } else {
                            // A false answer means the fragment dealt with back itself, so the
                            // activity neither pops nor finishes.
                            return@navigation
                        }
                    }
                }
            }
        }
        //if no more fragments on the stack, finish the parent.
        DCFragmentTransaction.removeParentFrame(47)
        // Reached when no DCFragment is found, or when a DCFragment returns true with no backs
        // left and no lower DCFragment stops the loop.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.dc_edetailing_activity) as DcEdetailingActivityBinding

        getDataFromJSON(intent);

        if (savedInstanceState == null) //if this is not being recreated handle bundle being passed from outside.
        {
            initFragment(intent, false)
        } else {
            // On recreation the fragments come back through the fragment manager, so only the
            // listener and frame 47 are registered again.
            registerOnBackPressListner()
            if (!DCFragmentTransaction.isParentInitalize(47)) {
                DCFragmentTransaction.initParentFrameForActivity(47, DCModelFlow(binding.dcFrameLayout, supportFragmentManager))
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        DCGlobalDataHolder.backPressListenerEdetail = null
        DCFragmentTransaction.removeParentFrame(47)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getDataFromJSON(intent);
        // Passes true so DCFlowOrganizer treats the activity as already showing a flow.
        initFragment(intent, true)

    }
}
