/*
 * Sends each list item to one registered delegate adapter, picked by the item's exact runtime
 * class, and forwards view holder creation, binding and lifecycle callbacks to that delegate. The
 * Builder gives delegates the keys 0, 1, 2 in the order they are added. Those keys serve as view
 * types, so every lookup uses the same SparseArray. List diffing is left to the ListAdapter base
 * with DelegateAdapterItemDiffCallback.
 */
package com.qualetro.feature.core.view.delegator

import android.util.SparseArray
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.feature.core.analytics.AnalyticsUIInfo

import java.util.Objects

class CompositeAdapter(private val delegates: SparseArray<DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>>) :
    ListAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>(
        DelegateAdapterItemDiffCallback()
    ) {
    /**
     * Scans delegates in registration order and returns the key of the first one whose modelClass
     * equals the item's class exactly. A subclass of a registered model does not match, and an
     * item with no match ends in the exception below.
     */
    override fun getItemViewType(position: Int): Int {
        for (i in 0 until delegates.size()) {
            if (delegates.get(i).modelClass == getItem(position).javaClass) {
                return delegates.keyAt(i)
            }
        }
        Objects.toString(delegates.get(position).modelClass)
        throw NullPointerException("Can not get viewType for position $position")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Full binds go through the payload overload with an empty list, so each delegate binds in
        // one place.
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates.get(viewType).createViewHolder(parent)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The delegate is found from the holder's view type, which is the same key the holder was
        // created with.
        delegates.get(holder.itemViewType).onViewAttachedToWindow(holder)
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegates.get(holder.itemViewType).onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegates.get(holder.itemViewType).onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val adapter = delegates.get(getItemViewType(position))
        adapter ?: throw NullPointerException("can not find adapter for position $position")
        // Each payload is cast to Payloadable, and any other payload type throws
        // ClassCastException.
        val payloadable = ArrayList<DelegateAdapterItem.Payloadable>(payloads.size)
        for (any in payloads) {
            payloadable.add(any as DelegateAdapterItem.Payloadable)
        }
        adapter.bindViewHolder(getItem(position), holder, payloadable, position)
    }

    class Builder {
        private val delegates = SparseArray<DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>>()
        private var count = 0
        private var extraInfo : AdapterExtraInfo? = null
        private var analyticsUIInfo : AnalyticsUIInfo? = null

        /**
         * The current extraInfo and analyticsUIInfo are copied into the delegate at this point, so
         * they must be set before add; later setter calls do not reach delegates that were already
         * added. The delegate's key is count before the increment, so the third add gets view type
         * 2.
         */
        fun add(delegateAdapter: DelegateAdapter<out DelegateAdapterItem, *>): Builder {
        delegateAdapter.analyticsUIInfo(analyticsUIInfo)

        delegateAdapter.addExtraInfo(extraInfo)
        delegates.put(
            count++,
                delegateAdapter as DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>?

        )
        return this
    }

        fun addExtraInfo(extraInfo: AdapterExtraInfo): Builder {
            this.extraInfo = extraInfo
            return this
        }
        fun analyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?): Builder {
            this.analyticsUIInfo = analyticsUIInfo
            return this
        }
        fun build(): CompositeAdapter {
            if (count == 0) {
                throw IllegalArgumentException("Register at least one adapter")
            }
            return CompositeAdapter(delegates)
        }
    }
}
