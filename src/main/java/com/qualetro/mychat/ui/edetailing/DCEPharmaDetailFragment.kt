/*
 * Shows a detail screen with a banner, a logo and a pager of tabs, and logs analytics for entering
 * it, leaving it and switching tabs. Callers set the item id (initData), the analytics info and
 * the channel flag before the view is built, because onCreateView and the analytics calls read
 * them. onCreateView gives the id to the view model and keeps the content hidden. When the view
 * model's apiCalled callback fires, it sizes and loads the images, builds the tabs from the view
 * model's tab list and shows the content. onResume stores the entry event's start time, and
 * onPause sends it with the exit event.
 */
package com.qualetro.mychat.ui.edetailing

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalApiListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEpharmadetailFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCEPharmaListingFragmentPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DCListPagerAdapter
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.edetailing.viewmodel.DCEPharmaDetailFragmentVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel

import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCSharedPrefUtils

class DCEPharmaDetailFragment : DCFragment() {
    lateinit var binding: DcEpharmadetailFragmentBinding
    lateinit var viewModel: DCEPharmaListingFragmentPVM
    lateinit var mContext: Context
    var analyticsInfo : AnalyticsUIInfo?= null
    var tabs: MutableList<String>? = null
    private var isChannel: Boolean = false

    /**
     * Starts as a plain Any, so every entityCode below is "" until initData passes an Int, e.g. 42
     * gives "42".
     */
    var data: Any? = Any()

    /**
     * Keeps a copy whose screen name is "PHARMA_HOME"; a null argument leaves the field null.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
        this.analyticsInfo = analyticsInfo?.copy(analyticsScreenName = "PHARMA_HOME")
    }

    fun initData(data: Any?) {
        this.data = data
    }

    var analytic: DcAnalyticsBModel = DcAnalyticsBModel()

    fun isByDefaultChannel(isByDefaultChannel: Boolean) {
        this.isChannel=isByDefaultChannel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_epharmadetail_fragment, container, false)
        viewModel = ViewModelProviders.of(this).get(DCEPharmaDetailFragmentVM::class.java)
        // Hidden until apiCalled has the data it needs, which makes it visible again at the end of
        // the callback.
        binding.coordinatorLayout.visibility=View.GONE
        // Everything in this callback depends on fields the view model fills before calling
        // apiCalled (banner, logo, tab list).
        viewModel.initData(data, object : OnGlobalApiListner {
        override fun apiCalled() {
            binding.toolBar.viewModel=viewModel
            binding.viewModel=viewModel


            val screenwidth=DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width")
            val layoutParam =LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
            // Banner height is a third of the screen width to match the 3x1 image ratio, e.g. 1080
            // * 0.set33(356.4, truncated to 356.)
            val height = (screenwidth * 0.33).toInt()
            layoutParam.height = height
            binding.bannerImage.layoutParams=layoutParam
            DCGlideHandler.displayImgWithRatio(mContext,viewModel.pharmaBanner,binding.bannerImage,"3x1")
            // pharmaLogo is force-unwrapped, so the callback throws if the view model leaves it
            // null.
            DCGlideHandler.display160ImgWithDefault(ApplicationLifecycleManager.mActivity,viewModel.pharmaLogo!!,binding.logoImage,R.drawable.image_placeholder_v1_5_new)

            val pagerAdapter = DCListPagerAdapter(viewModel.tabArrayList as ArrayList<Any>?, 0, 0,  childFragmentManager,analyticsInfo?.analyticsScreenName)
            // Keeps two pages on each side of the current one alive, so switching between nearby
            // tabs does not rebuild them.
            binding.viewPager.offscreenPageLimit=2
            binding.viewPager.adapter = pagerAdapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            val mutableList: MutableList<String> = mutableListOf<String>()
            // Only DCTabDataBModel items with a non-null label give a title, so this list can be
            // shorter than the pager's pages.
            viewModel.tabArrayList?.forEach {
                (it as? DCTabDataBModel)?.label?.let { mutableList.add(it) }
            }
            tabs=mutableList
            binding.tabLayout.initTabLayout(mutableList)
            // The tab strip appears only with two or more tabs; with one tab the single page shows
            // without it.
            if(viewModel.tabArrayList!!.size>=2){
                if(isChannel()){
                    // When opened as a channel, switch to the second tab once the pager is set up
                    Handler(Looper.myLooper()!!).postDelayed({
                        binding?.viewPager?.currentItem = 1
                    },100)
                }
                binding.tabLayout.visibility = View.VISIBLE
            }else{
                binding.tabLayout.visibility = View.GONE
            }
            binding.coordinatorLayout.visibility=View.VISIBLE
        }
    })
        (viewModel as? DCEPharmaDetailFragmentVM)?.analyticsInfo(analyticsInfo)
        binding.stateLayout.registerViewModel(viewModel)
        // Observed with the view's lifecycle so updates stop when the view is destroyed, even if
        // the fragment lives on.
        viewModel.getState().observe(viewLifecycleOwner, Observer {
            binding.stateLayout.setViewState(it?.state, viewModel, false)
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                // A position past the list, or a non-DCTabDataBModel item, logs an empty key,
                // which becomes "_TAB".
                analyticsTabClick((viewModel?.tabArrayList?.getOrNull(position) as? DCTabDataBModel)?.key ?:"")
            }
        })
        // Sets the view model on the binding again and fills the share button text right away,
        // without waiting for apiCalled.
        binding.apply { viewModel = this@DCEPharmaDetailFragment.viewModel
            btnSharePharmaDetail.text=this@DCEPharmaDetailFragment.viewModel.shareButtonText }
        return binding.root
    }
    override fun onDestroy() {
        super.onDestroy()
        // The view model's onDestroy also runs in onDestroyView, so a fragment whose view is torn
        // down before it is destroyed calls it twice.
        viewModel.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onDestroy()
    }

    /**
     * Builds the tab name from the key, e.g. "drugs" becomes "DRUGS_TAB", and uses the same screen
     * name and entity code as the entry and exit events.
     */
    private fun analyticsTabClick(data: String) {
        AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(
                        UtilityDispatcher.buildEvent("CLICK")
                                .screenName(analyticsInfo?.analyticsScreenName ?: "")
                                .entityType(28)
                                .entityCode((this.data as? Int)?.toString() ?: "")
                                .actionType("CLICK")
                                .actionOn("${data}_TAB".uppercase())
                                .ctaType("TAB")
                                )
                        .debug(AnalyticsDebug(DCEPharmaDetailFragment::class.java.name)).build()
                , DocApplication.getContext()
        )
    }

    companion object {
        val TAG: String = "DCEPharmaDetailFragment"
    }
    override fun onPause() {
        super.onPause()
        // Clears the source screen before the exit event, so any later entry event from this
        // instance sends an empty source.
        analyticsInfo = analyticsInfo?.copy(sourceScreenName = null)
        AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(
                        UtilityDispatcher.buildEvent("DETAIL_EXIT")
                                .screenName(analyticsInfo?.analyticsScreenName ?: "")
                                .entityType(28)
                                .entityCode((data as? Int)?.toString() ?: "")
                                .startTime("${analyticsInfo?.startTime ?: ""}")
                )
                        .debug(AnalyticsDebug(DCEPharmaDetailFragment::class.java.name)).build()
                , context
        )
    }
    override fun onResume() {
        super.onResume()
        // logEvent's result provides the start time that the matching exit event in onPause sends
        // back.
        val purple = AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(
                        UtilityDispatcher.buildEvent("DETAIL_ENTRY")
                                .screenName(analyticsInfo?.analyticsScreenName ?: "")
                                .entityType(28)
                                .entityCode((data as? Int)?.toString() ?: "")
                                .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
                        )
                        .debug(AnalyticsDebug(DCEPharmaDetailFragment::class.java.name)).build()
                , context
        )
        analyticsInfo = analyticsInfo?.copy(startTime = purple?.startTime)
        // The entry event is logged before the view model resumes.
        viewModel.onResume()
    }


    /**
     * Sets the same flag as isByDefaultChannel; either one must be called before the tab callback
     * runs to open the second tab.
     */
    fun setChannel(isChannel: Boolean) {
        this.isChannel=isChannel
    }

    fun isChannel(): Boolean = isChannel
}
