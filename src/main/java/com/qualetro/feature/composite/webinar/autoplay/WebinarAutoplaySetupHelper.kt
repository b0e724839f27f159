package com.qualetro.feature.composite.webinar.autoplay

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

/**
 * ================================================================================
 * 🔧 WEBINAR AUTOPLAY SETUP HELPER
 * ================================================================================
 * Utility functions to easily setup autoplay for any RecyclerView
 * ================================================================================
 */
class WebinarAutoplaySetupHelper @Inject constructor(
    private val autoplayManager: WebinarAutoplayManager,
    private val scrollListener: WebinarAutoplayScrollListener,
    private val lifecycleManager: WebinarAutoplayLifecycleManager
) {

    /**
     * The manager and lifecycle observer are singletons, but the scroll listener is unscoped, so
     * each helper gets its own listener instance. The horizontal and vertical setups run identical
     * steps and never read the orientation. Calling a setup twice on the same RecyclerView
     * registers the listener twice, because RecyclerView keeps every listener it is given.
     */
    companion object { private const val TAG = "WebinarAutoplaySetupHelper" }

    /**
     * ================================================================================
     * 🎯 SETUP AUTOPLAY FOR ANY HORIZONTAL RECYCLER VIEW
     * ================================================================================
     * Plays the visible video item when scrolling stops
     *
     * @param recyclerView Any RecyclerView with video items
     * @param lifecycleOwner Host activity/fragment
     * ================================================================================
     */
    fun setupHorizontalRecyclerViewAutoplay(
        recyclerView: RecyclerView,
        lifecycleOwner: LifecycleOwner
    ) {
        // Add scroll listener
        recyclerView.addOnScrollListener(scrollListener)

        // Add lifecycle observer
        lifecycleOwner.lifecycle.addObserver(lifecycleManager)

        // Enable autoplay
        autoplayManager.setAutoplayEnabled(true)
    }

    /**
     * ================================================================================
     * 📋 SETUP AUTOPLAY FOR ANY VERTICAL RECYCLER VIEW
     * ================================================================================
     * Plays the visible video item when scrolling stops
     *
     * @param recyclerView Any RecyclerView with video items
     * @param lifecycleOwner Host activity/fragment
     * ================================================================================
     */
    fun setupVerticalRecyclerViewAutoplay(
        recyclerView: RecyclerView,
        lifecycleOwner: LifecycleOwner
    ) {
        // Add scroll listener
        recyclerView.addOnScrollListener(scrollListener)

        // Add lifecycle observer
        lifecycleOwner.lifecycle.addObserver(lifecycleManager)

        // Enable autoplay
        autoplayManager.setAutoplayEnabled(true)
    }

    /**
     * ================================================================================
     * 🎯 SETUP AUTOPLAY FOR BOTH HORIZONTAL AND VERTICAL RECYCLER VIEWS
     * ================================================================================
     * Use this when your main content is a vertical list but it also has horizontal lists
     *
     * @param verticalRecyclerView The main vertical list
     * @param horizontalRecyclerView The horizontal carousel - can be null
     * @param lifecycleOwner Host activity/fragment
     * ================================================================================
     */
    fun setupBothRecyclerViewAutoplay(
        verticalRecyclerView: RecyclerView,
        horizontalRecyclerView: RecyclerView?,
        lifecycleOwner: LifecycleOwner
    ) {
        // Setup vertical recycler view
        setupVerticalRecyclerViewAutoplay(verticalRecyclerView, lifecycleOwner)

        // Setup horizontal recycler view if provided
        horizontalRecyclerView?.let {
            // The lifecycle observer is already registered by the vertical setup; Lifecycle
            // ignores adding the same observer again. Both lists drive one shared manager, so
            // dragging either list calls stopCurrentPlayback on it.
            setupHorizontalRecyclerViewAutoplay(it, lifecycleOwner)
        }
    }

    /**
     * ================================================================================
     * DISABLE AUTOPLAY
     * ================================================================================
     * Call this to manually disable autoplay
     * ================================================================================
     */
    fun disableAutoplay() {
        // Only the flag changes here; the scroll listener and lifecycle observer stay registered.
        autoplayManager.setAutoplayEnabled(false)
    }

    /**
     * ================================================================================
     *  ENABLE AUTOPLAY
     * ================================================================================
     * Call this to manually enable autoplay
     * ================================================================================
     */
    fun enableAutoplay() {
        // Nothing here calls playVisibleVideo after enabling, so use triggerAutoplayCheck to start
        // a video without waiting for the next idle scroll state.
        autoplayManager.setAutoplayEnabled(true)
    }

    /**
     * ================================================================================
     * 🔄 MANUALLY TRIGGER AUTOPLAY CHECK
     * ================================================================================
     * Call this if you need to manually check for visible videos
     * ================================================================================
     */
    fun triggerAutoplayCheck(recyclerView: RecyclerView) {
        // This is the same call the scroll listener makes when scrolling stops, so it behaves like
        // an idle scroll state.
        autoplayManager.playVisibleVideo(recyclerView)
    }
}
