/*
 * Shows a swipeable pager of articles for one article id and logs swipe gestures to analytics. The
 * flow runs onCreateView, then getArticleSuggestionList, then the view model's callback, then
 * validateDataModel. validateDataModel picks either a multi-page pager with tabs or a single page
 * through configForwardFlow. Both paths end in setAdapter. initData must run before the view is
 * created, because the request reads data at that point. The pager's page count and the ids used
 * in analytics come from swipeListId and pages, which are set from the response.
 */
package com.qualetro.mychat.ui.clinical_resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.FragmentDCClinicalResourcesVPBinding
import com.qualetro.mychat.parentviewmodel.DCClinicalResourcesListActivityPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DCClinicalResourcesVPFragAdapter
import com.qualetro.mychat.ui.clinical_resources.model.DCArticleSuggestionResponse
import com.qualetro.mychat.ui.clinical_resources.model.OnArticleSuggestionResponseListener
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCArticleSuggestionsVM
import com.qualetro.mychat.ui.clinical_resources.viewmodel.DCClinicalResourcesListActivityVM
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.MiscHelpers2
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCClinicalResourcesVPFrag : DCFragment() {
    /**
     * Assigned in onCreateView, so it can't be touched before the view exists.
     */
    lateinit var binding:FragmentDCClinicalResourcesVPBinding
    private lateinit var pagerAdapter: DCClinicalResourcesVPFragAdapter
    lateinit var viewModel: DCArticleSuggestionsVM
    /**
     * Scoped to the activity, so tutorial state is shared with the hosting detail activity.
     */
    lateinit var sharedViewModel:DCClinicalResourcesListActivityPVM
    /**
     * Article id sent to the suggestion request; it stays 0 unless initData receives a non-zero
     * Int.
     */
    var data:Int? = 0
    private var otherData:String? = ""
    var ecId:Int? = 0
    private var sourceScreenName: String? = null
    private var analyticsDreMeta : AnalyticsDreMeta? = null
    /**
     * Number of pager pages passed to the adapter; the left-swipe check also uses it to spot the
     * last page.
     */
    private var pages:Int = 0
    /**
     * Holds either the List of swiped ids from the response or the plain Int article id, so every
     * reader checks its type before indexing.
     */
    private var swipeListId=Any()
    private var isFFEnabled:Boolean = false

    private fun callAnalytics(pId:Int){

    }

    /**
     * Requires the host activity to be DCClinicalResourcesDetailActivity, since the cast fails
     * otherwise.
     */
    private fun handleTutorial() {
        val isTutorialShown = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pref_article_forwardflow_tutorial")
        // A stored value of 1 means the tutorial overlay has not been shown yet.
        if(isTutorialShown == 1){
            (activity as DCClinicalResourcesDetailActivity).binding.frameTutorial.visibility = View.VISIBLE
        }
        (activity as DCClinicalResourcesDetailActivity).binding.frameTutorial.isEnabled = false
        // Posting before observing means the observer receives true once it is active, which locks
        // pager swiping while the tutorial shows.
        sharedViewModel.mldTutorialShowing.postValue(true)
        sharedViewModel.mldTutorialShowing.observe(viewLifecycleOwner,androidx.lifecycle.Observer {
            if(isTutorialShown == 1){
                // Resets the flag so the overlay appears only on the first visit.
                DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_article_forwardflow_tutorial",0)
                binding.viewPager.isUserInputEnabled = !it
            }
        })
    }
    private fun setAdapter(){
        // Switches to the UI thread because the view model callback that leads here may arrive on
        // another thread.
        ApplicationLifecycleManager.mActivity.runOnUiThread {
            pagerAdapter = DCClinicalResourcesVPFragAdapter(
                childFragmentManager,
                lifecycle,
                swipeListId,
                pages,
                isFFEnabled,
                sourceScreenName,
                analyticsDreMeta)

            binding.viewPager.adapter = pagerAdapter
            // Keeps two pages alive on each side of the current page, so neighbours are ready
            // before a swipe.
            binding.viewPager.offscreenPageLimit=2

            // Tabs get no text or icon; the mediator only creates one tab per adapter page and
            // keeps the selection in sync.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()

            var previousSwipePos = 0
            var previousSwipePosPO = 0f

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Swipe analytics, skipped while resting on the first page
                    if(!(position == 0 && positionOffset==0.0f && previousSwipePosPO==0.0f)) {
                        // Settling at offset 0 after the previous offset reached 0.9 or more
                        // counts as a forward swipe. For example, moving from page 0 to 1 gives
                        // offsets 0.3, 0.7 and 0.95, then (1, 0.0), which logs RIGHT_SWIPE with
                        // the id at index 1.
                        if (previousSwipePosPO >= 0.9f && positionOffset == 0.0f) {
                            // track Analytics for next page
                            val eventBuilder = MiscHelpers2.withEntityAndAction(
                                CalendarTextHelper.setEntityType(
                                    GRProductType.ARTICLE,
                                    MiscHelpers.createEventBuilder("CLICK", "REFERENCE_DETAIL")
                                ),
                                (swipeListId as? List<*>)?.getOrNull(position)?.toString() ?: "",
                                "RIGHT_SWIPE",
                                "SWIPE",
                                "GESTURE"
                            )
                            AnalyticsManagerPurple.logEvent(
                                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                                    .setPropertiesPurple(eventBuilder)
                                    .debug(AnalyticsDebug(javaClass.name)).build(),
                                context
                            )
                        }
                        // Settling at offset 0 after the previous offset was 0.1 or less counts as
                        // a backward swipe. For example, going back from page 2 gives position 1
                        // with offsets 0.9, 0.5 and 0.05, then (1, 0.0), which logs LEFT_SWIPE
                        // with the id at index 1. The last page is excluded.
                        if (positionOffset == 0.0f && previousSwipePosPO <= .1f && position != (pages - 1)) {
                            // track analytics for previous Page
                            val eventBuilder = MiscHelpers2.withEntityAndAction(
                                CalendarTextHelper.setEntityType(
                                    GRProductType.ARTICLE,
                                    MiscHelpers.createEventBuilder("CLICK", "REFERENCE_DETAIL")
                                ),
                                (swipeListId as? List<*>)?.getOrNull(position)?.toString() ?: "",
                                "LEFT_SWIPE",
                                "SWIPE",
                                "GESTURE"
                            )
                            AnalyticsManagerPurple.logEvent(
                                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                                    .setPropertiesPurple(eventBuilder)
                                    .debug(AnalyticsDebug(javaClass.name)).build(),
                                context
                            )
                        }
                    }
                    // Stored after both checks, so each callback compares against the offset from
                    // the call before it.
                    previousSwipePosPO=positionOffset
                }
                override fun onPageSelected(position: Int) {
                    // previousSwipePos is the furthest page reached and goes back to zero on page
                    // 0. callAnalytics then runs only when the user reaches a page beyond that
                    // mark.
                    if(position==0) previousSwipePos = position
                    if (previousSwipePos < position) {
                        previousSwipePos = position

                        if(swipeListId is List<*>) {
                            callAnalytics((swipeListId as List<Int>)[position])
                        }
                    }
                    // On every page change, the shared audio state is marked paused and the player
                    // listeners are told to stop and dismiss.
                    DCGlobalDataHolder.isAudioPlayerInPauseState = true
                    DCGlobalDataHolder.isAudioPlayerInPlayState = false
                    DCGlobalDataHolder.playerServiceStartStopListenerFrag?.onStopped()
                    DCGlobalDataHolder.playerButtonListeners?.onDismiss()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }
    private fun validateDataModel(model: DCArticleSuggestionResponse) {

        // A list with one id takes the single-page path without tabs, so the same layout is used
        // as when forward flow is off.
        if(model.is_forward_flow_enable!=0 && model.swipe_list.isNotEmpty()) {
            if(model.swipe_list.size == 1) {
                swipeListId = (model.swipe_list)
                handleTutorial()
                configForwardFlow()
            } else {
                swipeListId = (model.swipe_list)
                pages = model.swipe_list.size
                handleTutorial()
                setAdapter()
            }
        } else {
            // With forward flow off or an empty list, the pager shows only the requested article.
            // Its Int id becomes swipeListId, so the analytics lookups fall back to an empty id.
            swipeListId = data!!
            configForwardFlow()
        }

    }
    private fun getArticleSuggestionList() {
        data?.let {
            val articleId = it
            // The response callback drives all pager setup, so nothing is shown until it arrives.
            viewModel.initData(articleId, 3, object : OnArticleSuggestionResponseListener {
                override fun apiResponseModel(responseModel: DCArticleSuggestionResponse) {
                    // Set before validateDataModel so that setAdapter passes the current flag to
                    // the adapter.
                    isFFEnabled = responseModel.is_forward_flow_enable != 0
                    validateDataModel(responseModel)
                }
            })
        }
    }
    fun initData(data:Any?,otherData:Any?,ecId:Int,sourceScreenName:String?,analyticsDreMeta: AnalyticsDreMeta? = null) {
        // Only a non-zero Int replaces the id; any other value keeps the previous id, which starts
        // as 0.
        if(data != null && data is Int && data != 0){
            this.data = data
        }
        otherData?.let {
            if(it is String){
                this.otherData = it
            }
        }
        this.ecId = ecId
        this.sourceScreenName = sourceScreenName
        this.analyticsDreMeta = analyticsDreMeta
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_d_c_clinical_resources_v_p, container, false)
        // The suggestion view model is scoped to this fragment, while the shared one comes from
        // the activity.
        viewModel = ViewModelProvider(this).get(DCArticleSuggestionsVM::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(DCClinicalResourcesListActivityVM::class.java)
        binding.parentLayout.registerViewModel(viewModel)
        // Maps each loading state onto the parent layout. A null state value would throw here.
        viewModel.getState().observe(viewLifecycleOwner, Observer {
            binding.parentLayout.setViewState(state = it!!.state,viewModel = viewModel,isRefresh = false, isloadmore = false)
        })
        binding.viewModel = viewModel
        // Called last, so the state observer is already registered when the request starts.
        getArticleSuggestionList()
        return binding.root
    }

    private fun configForwardFlow() {
        pages = 1
        // Hidden because a single page needs no tab indicator.
        binding.tabLayout.visibility = android.view.View.GONE
        setAdapter()
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
