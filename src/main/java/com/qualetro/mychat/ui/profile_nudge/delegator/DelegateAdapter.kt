/*
 * Base class for one view type. CompositeAdapter sends here the items whose exact class equals
 * modelClass, calls createViewHolder for new rows and bindViewHolder for each bind, and forwards
 * attach, detach and recycle events, which do nothing by default.
 */
package com.qualetro.mychat.ui.profile_nudge.delegator

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.obfuscated.ListenerHelper
import kotlinx.coroutines.Dispatchers

abstract class DelegateAdapter<M, VH : RecyclerView.ViewHolder>(val modelClass: Class<out M>) {
    private val delegateScope by lazy { ListenerHelper.createSupervisorScope(null, 1, null, Dispatchers.Main) }

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder


    abstract fun bindViewHolder(model: M, viewHolder: VH,
                                payloads: List<DelegateAdapterItem.Payloadable>, position: Int)

    open fun onViewAttachedToWindow(viewHolder: VH) {
    }


    open fun onViewDetachedFromWindow(viewHolder: VH) {

    }


    open fun onViewRecycled(viewHolder: VH) {
    }
}
