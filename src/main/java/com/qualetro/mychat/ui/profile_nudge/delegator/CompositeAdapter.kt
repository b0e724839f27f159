/*
 * Routes a RecyclerView list of mixed DelegateAdapterItem models to one DelegateAdapter per view
 * type. Builder gives each added delegate a key 0, 1, 2… in the order it was added, and that key
 * serves as the view type. getItemViewType maps an item's exact runtime class to that key.
 * Creation, binding and the attach, detach and recycle callbacks then find the delegate again by
 * that key. Lists come in through the inherited ListAdapter.submitList and are diffed with
 * DelegateAdapterItemDiffCallback.
 */
package com.qualetro.mychat.ui.profile_nudge.delegator

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
class CompositeAdapter(private val delegates: SparseArray<DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>>)
    : ListAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>(DelegateAdapterItemDiffCallback()) {

    /**
     * Loops over keys 0 until size and relies on Builder's contiguous keys, so get(i) is the i-th
     * entry. Matching is on the exact class, so a subclass item finds nothing, and if two
     * delegates share a class the earlier one wins. Example: add(loading).add(empty) gives an
     * EmptyDelegateModel item view type 1.
     */
    override fun getItemViewType(position: Int): Int {
        for (i in 0 until delegates.size()) {
            if (delegates.get(i).modelClass == getItem(position).javaClass) {
                return delegates.keyAt(i)
            }
        }
        throw NullPointerException("Can not get viewType for position $position")
    }

    /**
     * Forwards with an empty payload list, so the delegate does a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.onBindViewHolder(holder, position, mutableListOf())
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = delegates.get(viewType)
        return delegate.createViewHolder(parent)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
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

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val itemViewType = getItemViewType(position)
        val delegate = delegates.get(itemViewType)
            ?: throw NullPointerException("can not find adapter for position $position")
        // Every payload must implement Payloadable, or this cast throws ClassCastException.
        val payloads = payloads.map {
            it as DelegateAdapterItem.Payloadable }
        delegate.bindViewHolder(getItem(position), holder, payloads, position)
    }

    class Builder {
        private val delegates = SparseArray<DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>>()
        private var count: Int = 0

        fun add(delegateAdapter: DelegateAdapter<out DelegateAdapterItem, out RecyclerView.ViewHolder>): Builder {
            delegates.put(count++,
                delegateAdapter as DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>
            )
            return this
        }

        /**
         * Building with no delegates would make every getItemViewType call throw, so it fails here
         * instead.
         */
        fun build(): CompositeAdapter {
            if (count == 0) {
                throw IllegalArgumentException("Register at least one adapter")
            }
            return CompositeAdapter(delegates)
        }
    }
}
