package com.qualetro.mychat.ui.profile_nudge.delegator

import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same when they are of one class with one id; their contents are the same when
 * content() is equal. A change is handed to the delegate as the old item's payload for the new one.
 */
class DelegateAdapterItemDiffCallback : DiffUtil.ItemCallback<DelegateAdapterItem>() {

    override fun areItemsTheSame(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.id() == newItem.id()

    override fun areContentsTheSame(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Boolean =
        oldItem.content() == newItem.content()

    override fun getChangePayload(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Any =
        oldItem.payload(newItem)
}
