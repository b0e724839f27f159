/*
 * Shows a feed item, or a chain of follow-on items, in a swipeable pager. After the view is
 * created, the fragment asks the view model for a suggestion response keyed by the integer passed
 * to initData. That response decides whether the pager gets one page or one page per swipe-list
 * entry, and whether the forward-flow tutorial runs. setAdapter then builds the adapter on the UI
 * thread and registers a page-change callback that logs swipe gestures and a per-page analytics
 * event. validateDataModel must set swipeListId and pages before setAdapter reads them.
 */
package com.qualetro.mychat.ui.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFeedVpBinding
import com.qualetro.mychat.ui.clinical_resources.model.DCArticleSuggestionResponse
import com.qualetro.mychat.ui.clinical_resources.model.OnArticleSuggestionResponseListener
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCArticleSuggestionsVM
import com.qualetro.mychat.ui.feed.DcFeedDetailFullScreenActivity
import com.qualetro.mychat.ui.feed.adapter.DcFeedVpAdapter
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.listener.ForwardFlowTutorialListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCFragmentFeedDetailVP : DCFragment() {
    companion object {
        val TAG = "DCFragmentFeedDetailVP"
    }

    var binding: DcFeedVpBinding? = null
    var viewModel: DCArticleSuggestionsVM? = null
    private var pagerAdapter: DcFeedVpAdapter? = null
    var feedId: Int? = 0
    private var sourceScreenName: String? = null
    /**
     * Holds the id received by initData; it stays 0 unless a non-zero Int arrives there.
     */
    var data: Int? = 0
    /**
     * Page count handed to the adapter: 1 in single-page mode, otherwise the size of the swipe
     * list.
     */
    private var pages = 0
    /**
     * Typed Any because it holds either the single Int from data or the whole swipe list; readers
     * check `is List` or `is ArrayList` before indexing.
     */
    private var swipeListId: Any = Any()
    private var tutorialListener: ForwardFlowTutorialListener? = null

    /**
     * Null, non-Int and zero inputs are ignored, so initData(0, "x") leaves data at 0 and
     * sourceScreenName null. The fetch reads data only in onViewCreated, so a call made after that
     * starts no new request.
     */
    fun initData(data: Any?, sourceScreenName: String?) {
        if (data is Int && data != 0) {
            this.data = data
            this.sourceScreenName = sourceScreenName
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_feed_vp, container, false)
        viewModel = ViewModelProvider(this)[DCArticleSuggestionsVM::class.java]
        // A null state emission throws here because of the `!!`.
        viewModel?.getState()?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            binding?.parentLayout?.setViewState(it!!.state, viewModel!!, false, false)
        })
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toString()

        // The fetch starts here because binding and viewModel exist only after onCreateView. data
        // defaults to 0, not null, so the request is made even if initData never set a value.
        getCasesSuggestionList()
    }

    /**
     * Sends a right-swipe event tagged with the FEED product type and the id of the page just
     * reached.
     */
    private fun callAnalytics(feedId: Int) {
      val modelBuilder = DcAnalyticsBModel();
        modelBuilder.eventName = com.quarero.resourcelib.R.string.analytic_event_right_swipe_cases
        modelBuilder.productType = GRProductType.FEED.id
        modelBuilder.productTypeId = feedId
        modelBuilder.screenName = com.quarero.resourcelib.R.string.analytic_screen_feed_detail
           DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, modelBuilder,true);

    }

    /**
     * For example, with forward flow disabled or an empty list, swipeListId becomes the Int from
     * data. A one-entry list keeps the list but still uses one page with tabs hidden. A list like
     * [12, 34, 56] gives three pages with the tabs shown. Only the two list cases run
     * handleTutorial.
     */
    private fun validateDataModel(model: DCArticleSuggestionResponse) {
        if (model.is_forward_flow_enable == 0 || model.swipe_list.isEmpty()) {
            swipeListId = this.data!!
            configForwardFlow()
        } else {
            if (model.swipe_list.size == 1) {
                swipeListId = model.swipe_list
                handleTutorial()
                configForwardFlow()
            } else {
                swipeListId = model.swipe_list
                pages = model.swipe_list.size
                handleTutorial()
                setAdapter()
            }
        }
    }

    /**
     * Single-page mode hides the tab strip, since one page has nothing to switch between.
     */
    private fun configForwardFlow() {
        pages = 1
        binding?.tabLayout?.visibility = View.GONE
        setAdapter()
    }

    /**
     * View work is posted to the UI thread of ApplicationLifecycleManager.mActivity. Each call
     * builds a new adapter, mediator and callback; maxPosition and lastOffset are locals captured
     * only by this callback.
     */
    private fun setAdapter() {
        ApplicationLifecycleManager.mActivity.runOnUiThread {
            pagerAdapter = DcFeedVpAdapter(
                    childFragmentManager,
                    lifecycle,
                    swipeListId,
                    pages,
                    sourceScreenName
            )
            binding?.viewPager?.adapter = pagerAdapter
            // The tab configuration lambda is empty, so the tabs carry no text and only mirror the
            // page count and the current position.
            val tabLayoutMediator = TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { _, _ -> };
            tabLayoutMediator.attach();
            var maxPosition = 0
            var lastOffset = 0.0f
            binding?.viewPager?.let {
                it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        // This is to avoid back-swipe in the start
                        if (position == 0 && positionOffset == 0.0f && lastOffset == 0.0f) {
                            return
                        }
                        // A right swipe is read as the previous offset reaching at least 0.9 and
                        // the new one settling at 0. For example, lastOffset 0.95 then 0 at
                        // position 2 logs RIGHT_SWIPE with entry 2 of the list.
                        if (lastOffset >= 0.9f && positionOffset == 0.0f) {
                            val builder = MiscHelpers.createEventBuilder("CLICK", "FEED_DETAIL")
                            // The entity id is the list entry at this position as text. It is an
                            // empty string when swipeListId is the single Int or the position is
                            // past the end of the list.
                            val s = if (swipeListId is List<*>) {
                                (swipeListId as List<*>).getOrNull(position)?.toString() ?: ""
                            } else {
                                ""
                            }
                            val entityBuilder = CalendarTextHelper.setEntityType(GRProductType.FEED, builder)
                            val properties = MiscHelpers2.withEntityAndAction(entityBuilder, s, "RIGHT_SWIPE", "SWIPE", "GESTURE")
                            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                                .sendToServer(true)
                                .setPropertiesPurple(properties)
                                .debug(AnalyticsDebug(javaClass.name))
                                .build()
                            AnalyticsManagerPurple.logEvent(config, context)
                        }
                        // Settling at 0 from an offset of at most 0.1 is logged as a left swipe,
                        // except on the last page. For example, with 3 pages, 0.05 then 0 at
                        // position 1 logs LEFT_SWIPE, but at position 2 it logs nothing.
                        if (positionOffset == 0.0f && lastOffset <= 0.1f) {
                            if (position != pages-1) {
                                val builder = MiscHelpers.createEventBuilder("CLICK", "FEED_DETAIL")
                                val s = if (swipeListId is List<*>) {
                                    (swipeListId as List<*>).getOrNull(position)?.toString() ?: ""
                                } else {
                                    ""
                                }
                                val entityBuilder = CalendarTextHelper.setEntityType(GRProductType.FEED, builder)
                                val properties = MiscHelpers2.withEntityAndAction(entityBuilder, s, "LEFT_SWIPE", "SWIPE", "GESTURE")
                                val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                                    .sendToServer(true)
                                    .setPropertiesPurple(properties)
                                    .debug(AnalyticsDebug(javaClass.name))
                                    .build()
                                AnalyticsManagerPurple.logEvent(config, context)
                            }
                        }
                        // Updated after both checks so the next callback compares against this
                        // frame's offset.
                        lastOffset = positionOffset
                    }

                    // The global activity listener's onStopped is called on every page change,
                    // whether or not an event is logged.
                    override fun onPageSelected(position: Int) {
                        DCGlobalDataHolder.onActivityListener?.onStopped()
                        // Returning to page 0 resets the high-water mark, so later pages are
                        // counted again.
                        if (position == 0) {
                            maxPosition = 0
                        }
                        // callAnalytics fires only when a new highest position is reached and the
                        // list is an ArrayList. For example, visiting 0,1,2,1,2 logs positions 1
                        // and 2 once each.
                        if (maxPosition < position) {
                            maxPosition = position
                            if (swipeListId is ArrayList<*>) {
                                @Suppress("UNCHECKED_CAST")
                                callAnalytics((swipeListId as ArrayList<Int>)[position])
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }
        }
    }

    private fun getCasesSuggestionList() {
        val caseId = data
        if (caseId != null) {
            val goToScreen = 1
            // The anonymous listener simply forwards the response to validateDataModel, which
            // picks the pager layout.
            viewModel?.initData(caseId, goToScreen, object : OnArticleSuggestionResponseListener {
                override fun apiResponseModel(model: DCArticleSuggestionResponse) {
                    validateDataModel(model)
                }

            })
        }
    }


    private fun handleTutorial() {
        // A stored value of 1 means the tutorial has not been shown yet.
        val isCaseForward = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pref_cases_forwardflow_tutorial")
        val listener = object : ForwardFlowTutorialListener {
            override fun gotItClicked(isClicked: Int) {
                // Swiping is enabled only when the callback receives 1; any other value disables
                // it.
                binding?.viewPager?.isUserInputEnabled = isClicked == 1
            }
        }
        // The same instance is kept locally so onDestroyView can tell whether the global slot
        // still holds it.
        tutorialListener = listener
        DCGlobalDataHolder.casesFFTutorialListener = listener
        // The tutorial frame is shown once, and the preference is set to 0 so later visits skip
        // it. The cast means the fragment must be hosted by DcFeedDetailFullScreenActivity, or it
        // throws ClassCastException.
        if (isCaseForward == 1) {
            (activity as DcFeedDetailFullScreenActivity).getBinding()?.frameTutorial?.visibility = View.VISIBLE
            DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_cases_forwardflow_tutorial",0)
        }
        (activity as DcFeedDetailFullScreenActivity).getBinding()?.frameTutorial?.isEnabled = false
    }

    override fun onDestroyView() {
        // The identity check clears the global slot only if it still holds this fragment's
        // listener, so a listener registered by another instance is left in place.
        if (DCGlobalDataHolder.casesFFTutorialListener === tutorialListener) {
            DCGlobalDataHolder.casesFFTutorialListener = null
        }
        tutorialListener = null
        super.onDestroyView()
    }

}
