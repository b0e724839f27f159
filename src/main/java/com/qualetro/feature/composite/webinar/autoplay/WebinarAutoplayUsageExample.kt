package com.qualetro.feature.composite.webinar.autoplay

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/**
 * ================================================================================
 *
 * This class provides ready-to-use code snippets for integrating autoplay.
 * Choose the approach that best fits your screen's architecture.
 *
 * ================================================================================
 */
class WebinarAutoplayUsageExample @Inject constructor(
    private val autoplaySetupHelper: WebinarAutoplaySetupHelper
) {

    /**
     * Only setupVerticalListAutoplay posts an initial check; the other examples start nothing
     * until a list first reaches the idle scroll state.
     */
    companion object { private const val TAG = "WebinarAutoplayUsageExample" }

    /**
     * ================================================================================
     * 📜 USAGE EXAMPLE: HORIZONTAL CAROUSEL AUTOPLAY
     * ================================================================================
     * For each item in your vertical list that has a horizontal carousel,
     * call this method for its nested RecyclerView
     * ================================================================================
     */
    fun setupHorizontalCarouselAutoplay(
        recyclerView: RecyclerView,
        lifecycleOwner: LifecycleOwner
    ) {
        // Call this once per carousel RecyclerView. A repeat call on the same list, such as on
        // item rebind, adds the scroll listener again.
        autoplaySetupHelper.setupHorizontalRecyclerViewAutoplay(recyclerView, lifecycleOwner)
    }

    /**
     * ================================================================================
     * 📜 USAGE EXAMPLE: VERTICAL LIST AUTOPLAY (SIMPLE)
     * ================================================================================
     * Just add this in your Activity or Fragment's onViewCreated
     * ================================================================================
     */
    fun setupVerticalListAutoplay(
        recyclerView: RecyclerView,
        lifecycleOwner: LifecycleOwner
    ) {
        // Setup only reacts to scroll-state changes, so without the posted check below nothing
        // plays until the user scrolls.
        autoplaySetupHelper.setupVerticalRecyclerViewAutoplay(
            recyclerView = recyclerView,
            lifecycleOwner = lifecycleOwner
        )

        // Trigger initial check once the list is laid out
        recyclerView.post { autoplaySetupHelper.triggerAutoplayCheck(recyclerView) }
    }

    /**
     * ================================================================================
     * 📜 USAGE EXAMPLE: NESTED RECYCLER VIEWS (VERTICAL + HORIZONTAL)
     * ================================================================================
     * Example UI structure:
     * - Activity
     *   └─ RecyclerView (vertical list)
     *      └─ Item
     *         └─ RecyclerView (horizontal carousel)
     * ================================================================================
     */
    fun setupNestedRecyclerViewAutoplay(
        verticalRecyclerView: RecyclerView,
        horizontalRecyclerView: RecyclerView?,
        lifecycleOwner: LifecycleOwner
    ) {
        // Setup both vertical and horizontal autoplay
        autoplaySetupHelper.setupBothRecyclerViewAutoplay(
            verticalRecyclerView = verticalRecyclerView,
            horizontalRecyclerView = horizontalRecyclerView,
            lifecycleOwner = lifecycleOwner
        )
    }

    /**
     * ================================================================================
     * 🎛️ USAGE EXAMPLE: DYNAMIC AUTOPLAY CONTROL
     * ================================================================================
     */
    fun controlAutoplayProgrammatically() {
        // Disable autoplay
        autoplaySetupHelper.disableAutoplay()

        // Enable autoplay back
        autoplaySetupHelper.enableAutoplay()
    }
}
