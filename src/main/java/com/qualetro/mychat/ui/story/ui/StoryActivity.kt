/*
 * Shows stories in a ViewPager2, one page per StoryGR entry. The pager is first filled from
 * GRStoryListingDataManager.previousData, and later listing emissions are appended to it. Each
 * page selection publishes a StoryPosition and asks the view model to load stories for that page
 * and its neighbours. Drag and settle events pause and resume the visible StoryFragment. Fragments
 * move between pages through the AutoNavigateListener methods, and moving past either end finishes
 * the activity.
 */
package com.qualetro.mychat.ui.story.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.qualetro.cview.DCBaseActivity
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.ActivityStoryBinding
import com.qualetro.mychat.ui.story.data.cache.StoryResCache
import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.listeners.AutoNavigateListener
import com.qualetro.mychat.ui.story.listeners.RefreshUserStoryListener
import com.qualetro.mychat.ui.story.listeners.StoryPageChangeListener
import com.qualetro.mychat.ui.story.managers.GRStoryListingDataManager
import com.qualetro.mychat.ui.story.ui.adapter.StoryDetailPagerAdapter
import com.qualetro.mychat.ui.story.ui.models.StoryGR
import com.qualetro.mychat.ui.story.ui.models.StoryPosition
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryActivityViewModel
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryViewModelFactory
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.mychat.ui.story.utils.animations.RotateUpPageTransformer
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class StoryActivity : DCBaseActivity(), AutoNavigateListener {

    private lateinit var binding: ActivityStoryBinding
    internal lateinit var pagerAdapter: StoryDetailPagerAdapter
    /**
     * Index of the selected page. It is set during initial positioning and in onPageSelected, and
     * read by currentFragment and the navigation methods.
     */
    private var currentPage = 0
    private lateinit var viewModel: StoryActivityViewModel
    private var refreshListener: RefreshUserStoryListener? = null

    /** Read by StoryFragment.onResume: while true, the fragment skips its resume set-up. */
    var isVideoPlaying = false

    companion object {
        private const val TAG = "StoryActivity"
        const val ARG_POSITION = "arg_position"
        const val ARG_UUID = "arg_uuid"
        const val ARG_END_STORY = "arg_end_story"
        const val ARG_ANALYTICS_UI_INFO = "arg_analytics_ui_info"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing zero for both animations opens the activity without a transition.
        overridePendingTransition(0, 0)
        binding = ActivityStoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val repository = DCStoryDetailRepository()
        val factory = StoryViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[StoryActivityViewModel::class.java]

        // Paired with StoryResCache.destroy in onDestroy.
        StoryResCache.init()

        val bundle = intent.extras
        bundle?.let {
            val position = bundle.getInt(ARG_POSITION)
            val uuid = bundle.getString(ARG_UUID)
            val isEndStory = bundle.getBoolean(ARG_END_STORY)
            val analyticsUIInfo = bundle.getSerializable(ARG_ANALYTICS_UI_INFO) as? AnalyticsUIInfo
            // This has to run first, because the collector and the positioning code below both
            // read the lateinit pagerAdapter.
            setUpPager(isEndStory, analyticsUIInfo)

            lifecycleScope.launch {
                // Each emission that is not fully contained in the current list is appended after
                // it. For example, a current list [A, B] and an emission [C, D] become [A, B, C,
                // D]. collectLatest cancels a block still in progress when a newer emission
                // arrives.
                GRStoryListingDataManager.storyGrListingData?.collectLatest { storyList ->
                    if (storyList != null && !pagerAdapter.differ.currentList.containsAll(storyList)) {
                        val list = pagerAdapter.differ.currentList
                        val oldList = GRStoryListingDataManager.previousData
                        val newList = ArrayList<StoryGR>().apply {
                            addAll(list)
                            addAll(storyList)

                            // Drop the leading own story when the previous data no longer starts with it
                            if (list.getOrNull(0)?.type == "ME" && oldList.getOrNull(0)?.type != "ME") {
                                list.getOrNull(0)?.let {
                                    // remove drops the first equal element, which is the leading
                                    // entry of list because list was added first.
                                    remove(it)
                                }
                            }
                        }
                        pagerAdapter.differ.submitList(newList)
                    }
                }
            }

            val list = pagerAdapter.differ.currentList

            // The requested index is kept if its uuid matches, or if its channelId's string form
            // matches. Otherwise the list is scanned by uuid alone, and the last match wins
            // because the loop does not stop. If nothing matches, the pager stays at page 0.
            if (list.getOrNull(position)?.uuid == uuid || list.getOrNull(position)?.channelId.toString() == uuid) {
                binding.viewPager.setCurrentItem(position, false)
                currentPage = position
            } else {
                list.forEachIndexed { index, storyGR ->
                    if (storyGR?.uuid == uuid) {
                        binding.viewPager.setCurrentItem(index, false)
                        currentPage = index
                    }
                }
            }
        }

        // The listener is also kept in refreshListener, so onDestroy clears the shared slot only
        // while it still holds this activity's listener.
        StoryUtils.goToGRScreen = (object : RefreshUserStoryListener {
            override fun refresh() {
                finish()
            }
        }).also { refreshListener = it }
    }

    private fun currentFragment(): StoryFragment? {
        // Returns null when no fragment is found for currentPage or when it is not a
        // StoryFragment.
        return pagerAdapter.findFragmentByPosition(currentPage) as? StoryFragment
    }

    private fun setUpPager(isEndStory: Boolean, analyticsUIInfo: AnalyticsUIInfo?) {
        pagerAdapter = StoryDetailPagerAdapter(this, isEndStory, analyticsUIInfo)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : StoryPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                // Only the last page of a list with more than one item is flagged true. With 5
                // items, position 4 emits StoryPosition(4, true); with a single item, position 0
                // emits false.
                if (position == pagerAdapter.differ.currentList.size - 1 && position != 0) {
                    lifecycleScope.launch {
                        GRStoryListingDataManager.storyDetailPosition.emit(StoryPosition(position, true))
                    }
                } else {
                    lifecycleScope.launch {
                        GRStoryListingDataManager.storyDetailPosition.emit(StoryPosition(position, false))
                    }
                }
                preloadData(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // Playback stops while the user drags between pages and resumes once the
                        // pager settles or the scroll is cancelled.
                        currentFragment()?.pauseStory()
                    }

                    ViewPager2.SCROLL_STATE_IDLE -> {
                        currentFragment()?.playStory()
                    }
                }
            }

            override fun onPageScrollCanceled() {
                currentFragment()?.playStory()
            }
        })
        // Seeds the pager with the previously loaded listing before any new emission arrives.
        val list = GRStoryListingDataManager.previousData
        pagerAdapter.differ.submitList(list)
    }


    /**
     * Loads stories for the page's user and for the users on either side, skipping neighbours
     * beyond the ends. For example, position 0 of 3 loads indices 0 and 1.
     */
    private fun preloadData(position: Int) {
        val list = pagerAdapter.differ.currentList
        viewModel.getStoriesByUser(list[position].uuid)
        if (position + 1 < list.size) {
            viewModel.getStoriesByUser(list[position + 1].uuid)
        }
        if (position - 1 >= 0) {
            viewModel.getStoriesByUser(list[position - 1].uuid)
        }
    }

    /** The visible story's detail popup at the touch point. */
    fun showStoryPopUp(rawX: Float, rawY: Float) {
        currentFragment()?.showDetailPopUpWindow(rawX, rawY)
    }

    fun setPageTransformAnimation() {
        binding.viewPager.setPageTransformer(RotateUpPageTransformer())
    }

    internal fun enableViewPagerSwipe() {
        // This affects only touch input; setCurrentItem calls from the navigation methods still
        // move the pager.
        binding.viewPager.isUserInputEnabled = true
    }

    internal fun disableViewPagerSwipe() {
        binding.viewPager.isUserInputEnabled = false
    }

    fun closeActivityWithAnimation() {
        finish()
        // Sets the slide-down exit animation for the finishing activity.
        overridePendingTransition(0, R.anim.slide_bottom_activity_close)
    }

    override fun nextPageNavigate(userCode: String) {
        val nextItem = binding.viewPager.currentItem + 1
        // The bound is checked on the pager's currentItem, but the move uses currentPage. With 3
        // items and current item 2, nextItem is 3, which is not below 3, so the activity finishes.
        if (nextItem < binding.viewPager.adapter?.itemCount ?: 0) {
            try {
                binding.viewPager.setCurrentItem(currentPage + 1)
            } catch (e: Exception) {
            }
        } else {
            finish()
        }
    }

    override fun backPageNavigate() {
        val prevItem = binding.viewPager.currentItem
        // On the first page, going back closes the activity instead of moving.
        if (prevItem > 0) {
            try {
                binding.viewPager.setCurrentItem(currentPage - 1)

            } catch (e: Exception) {
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        StoryResCache.destroy()
        // pagerAdapter is assigned only when the intent carried extras, so it may never have been
        // initialized.
        if (::pagerAdapter.isInitialized) {
            pagerAdapter.clearFragments()
        }
        if (StoryUtils.goToGRScreen === refreshListener) {
            StoryUtils.goToGRScreen = null
        }
    }

    override fun onStop() {
        super.onStop()
        // The transformer is removed on stop, so setPageTransformAnimation must be called again to
        // restore the rotate effect.
        binding.viewPager.setPageTransformer(null)
    }

}
