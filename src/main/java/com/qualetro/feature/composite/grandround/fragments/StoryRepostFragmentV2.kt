/*
 * Shows one Grand Round product in a non-scrolling vertical list so a caller can take the list as
 * a repost card view. The caller gives the product and visibility through initData and registers a
 * screenshot listener. onViewCreated then builds the adapter, submits the product and starts the
 * screenshot chain. That chain waits for two layout passes and a fixed delay, then hands over the
 * RecyclerView once. The binding and adapter exist only between onCreateView and onDestroyView.
 */
package com.qualetro.feature.composite.grandround.fragments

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
import com.qualetro.feature.composite.grandround.adapter.factory.StoryRepostCompositeAdapterManager
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrArticleNestedUiModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrDocTalkNestedUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoryRepostFragmentV2 : Hilt_StoryRepostFragmentV2() {
    private var _binding: FragmentStoryRepostV2Binding? = null
    /**
     * Throws if read outside the view lifecycle, so getRepostCardView works only while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var storyRepostCompositeAdapterManager: StoryRepostCompositeAdapterManager

    private var compositeAdapter: CompositeAdapter? = null
    private var productUiModel: GRProductBaseUiModel? = null
    /**
     * When false, the view is still created and laid out but kept invisible.
     */
    private var toShowFragment = true

    /**
     * Called at most once per registration, because deliverScreenshot clears it after use.
     */
    private var onReadyForScreenshotListener: ((View) -> Unit)? = null

    fun getRepostCardView(): View = binding.recyclerViewRepost

    fun setOnReadyForScreenshotListener(listener: (View) -> Unit) {
        onReadyForScreenshotListener = listener
    }

    /**
     * Values are read in onViewCreated, so they must be set before the view is created. After
     * that, only submitProduct changes what is shown.
     */
    fun initData(
        data: GRProductBaseUiModel?,
        toShowFragment: Boolean = true,
    ) {
        this.productUiModel = data
        this.toShowFragment = toShowFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentStoryRepostV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeAdapter = null
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (!toShowFragment) {
            // INVISIBLE rather than GONE keeps the view in layout, so it is still measured for the
            // capture.
            view.visibility = View.INVISIBLE
        }
        setupRecyclerView()
        productUiModel?.let {
            submitProduct(it)
        }
        // Runs even with no product, so the listener can receive an empty list.
        scheduleReadyForScreenshot()
    }

    private fun setupRecyclerView() {
        compositeAdapter = storyRepostCompositeAdapterManager.createCompositeAdapter()
        binding.recyclerViewRepost.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = compositeAdapter
            isNestedScrollingEnabled = false
        }
    }

    fun submitProduct(item: GRProductBaseUiModel) {
        // Does nothing when the adapter is null, before setup or after onDestroyView. Each call
        // replaces the whole list with a single item.
        compositeAdapter?.submitList(listOf(toDelegateAdapterItem(item)))
    }

    // Articles and doc talks are wrapped in their nested list models; other products are adapter items already.
    private fun toDelegateAdapterItem(item: GRProductBaseUiModel): DelegateAdapterItem =
        when (item) {
            is GrArticleUiModel -> GrArticleNestedUiModel(null, listOf(item))
            is GRDocTalkUIModel -> GrDocTalkNestedUiModel(null, listOf(item))
            else -> item as DelegateAdapterItem
        }

    // Waits for two layout passes, then hands the repost card to the screenshot listener after a delay.
    private fun scheduleReadyForScreenshot() {
        view?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so this listener handles only one layout pass.
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // Posting defers the second pass until the current layout has finished.
                    view?.post { requestLayoutAndListen() }
                }
            },
        )
    }

    private fun requestLayoutAndListen() {
        // Forces a second layout pass after the first one has settled.
        view?.requestLayout()
        view?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    view?.post { scheduleScreenshotDelay() }
                }
            },
        )
    }

    private fun scheduleScreenshotDelay() {
        // The main-looper handler runs delivery on the UI thread 1200 ms after the second layout.
        // It is not tied to the view lifecycle.
        Handler(Looper.getMainLooper()).postDelayed(
            { deliverScreenshot() },
            1200,
        )
    }

    private fun deliverScreenshot() {
        // The view may be gone by the time the delay ends; a later onViewCreated schedules again.
        if (_binding == null) return
        onReadyForScreenshotListener?.invoke(getRepostCardView())
        // Cleared so later chains deliver nothing unless a new listener is set.
        onReadyForScreenshotListener = null
    }
}
