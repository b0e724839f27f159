package com.qualetro.mychat.ui.story.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.FragmentStoryRepostV2Binding
import com.qualetro.mychat.ui.newpost.adapters.DQRepostAdapter
import com.qualetro.mychat.ui.post.model.DCRepostFeedModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A fragment for story reposts that displays post content in a RecyclerView using
 * DQRepostAdapter, designed for screenshot capture.
 */
@AndroidEntryPoint
class StoryRepostWithDQFragment : Hilt_StoryRepostWithDQFragment() {

    private var _binding: FragmentStoryRepostV2Binding? = null
    /**
     * Throws outside onCreateView..onDestroyView; repostCardView shares this rule.
     */
    private val binding get() = _binding!!
    private var repostContent: DCRepostFeedModel? = null
    /**
     * initData must run before onViewCreated for the content and the visibility to apply.
     */
    private var toShowFragment : Boolean = true

    @Inject
    lateinit var dqRepostAdapterFactory: DQRepostAdapter.Factory

    /**
     * Callback invoked when the fragment's repost card view is ready for screenshot.
     */
    private var onReadyForScreenshotListener: ((View) -> Unit)? = null

    /**
     * Returns the repost card view container used for screenshot capture.
     */
    val repostCardView: View
        get() = binding.recyclerViewRepost

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    fun setOnReadyForScreenshotListener(listener: (View) -> Unit) {
        onReadyForScreenshotListener = listener
    }

    /**
     * Schedules the ready-for-screenshot callback after the current view tree settles.
     */
    private fun scheduleReadyForScreenshot() {
        // Ready fires only after the first layout pass, then a forced relayout and its pass, then
        // a 1000 ms delay.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself so each listener handles exactly one layout pass.
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                view?.post { relayoutAndAwaitLayout(this@StoryRepostWithDQFragment) }
            }
        })
    }

    /**
     * Relayouts the fragment root once more before the screenshot callback fires.
     */
    private fun relayoutAndAwaitLayout(fragment: StoryRepostWithDQFragment) {
        fragment.view?.let { hostRoot ->
            hostRoot.requestLayout()
        }
        fragment.view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                fragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                fragment.view?.post { postReadyForScreenshotCallback(fragment) }
            }
        })
    }

    /**
     * Posts the ready callback after a one-second delay.
     */
    private fun postReadyForScreenshotCallback(fragment: StoryRepostWithDQFragment) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (fragment._binding != null) fragment.notifyReadyForScreenshot(fragment)
        }, 1000)
    }

    /**
     * Sends the repost card view to the screenshot listener, then clears the listener.
     */
    private fun notifyReadyForScreenshot(fragment: StoryRepostWithDQFragment) {
        fragment.onReadyForScreenshotListener?.invoke(fragment.repostCardView)
        // Cleared after use, so the callback fires at most once and later triggers do nothing.
        fragment.onReadyForScreenshotListener = null
    }

    // region Setup
    private fun setupRecyclerView() {
        binding.recyclerViewRepost.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Disable nested scrolling
            isNestedScrollingEnabled = false
        }
    }
    // endregion

    // region Data
    private fun submitRepostContent(repostContent: DCRepostFeedModel) {
        val adapter = dqRepostAdapterFactory.create(repostContent)
        binding.recyclerViewRepost.adapter = adapter
    }
    // endregion

    fun initData(repostContent: DCRepostFeedModel?, toShowFragment: Boolean = true) {
        this.repostContent = repostContent
        this.toShowFragment = toShowFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoryRepostV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the adapter before dropping the binding
        binding.recyclerViewRepost.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!toShowFragment) {
            // INVISIBLE rather than GONE keeps the view in layout, so it is still measured for
            // capture.
            view.visibility = View.INVISIBLE
        }
        setupRecyclerView()
        // Without content no adapter is set, but the ready callback is still scheduled.
        repostContent?.let{
            submitRepostContent(it)
        }
        scheduleReadyForScreenshot()
    }
}
