/*
 * Base for one item type in CompositeAdapter. It holds the model class used for matching plus the
 * extra info and analytics settings pushed in by the builder. Subclasses implement binding and
 * view holder creation, and the lifecycle hooks do nothing unless overridden.
 */
package com.qualetro.feature.core.view.delegator

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class DelegateAdapter<M, VH : RecyclerView.ViewHolder>(val modelClass: Class<out M>) {

    var extraInfo: AdapterExtraInfo? = null
    var analyticsUIInfo: AnalyticsUIInfo? = null
    private var detailSessionAnalyticsDreMeta: AnalyticsDreMeta? = null

    fun addExtraInfo(extraInfo: AdapterExtraInfo?) {
        this.extraInfo = extraInfo
    }
    fun analyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    fun isBookmarkFeedContext(): Boolean = extraInfo?.isBookmarkFeedContext == true

    fun detailSessionAnalyticsDreMeta(meta: AnalyticsDreMeta?) {
        detailSessionAnalyticsDreMeta = meta
    }

    /**
     * Returns the builder untouched when no meta is set or the meta is effectively empty.
     * Otherwise it returns the result of dreMeta with the meta's algo, type and refKey.
     */
    fun applyDetailSessionPurpleDre(builder: EventPurple.Builder): EventPurple.Builder {
        val m = detailSessionAnalyticsDreMeta ?: return builder
        if (m.isEffectivelyEmpty()) return builder
        return builder.dreMeta(m.algo, m.type, m.refKey)
    }

    abstract fun bindViewHolder(
        model: M,
        viewHolder: VH,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    )

    open fun onViewAttachedToWindow(viewHolder: VH) {
        // no-op
    }

    open fun onViewDetachedFromWindow(viewHolder: VH) {
        // no-op
    }

    open fun onViewRecycled(viewHolder: VH) {
        // no-op
    }

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    // Scope bound to the main dispatcher.
    val delegateScope: CoroutineScope by lazy {
        // Created on first access. The SupervisorJob keeps one failing child coroutine from
        // cancelling the others.
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }
}
