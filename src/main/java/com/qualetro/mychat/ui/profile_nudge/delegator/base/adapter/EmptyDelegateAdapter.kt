/*
 * Shows a static empty-state row for EmptyDelegateModel items by inflating
 * DelegateEmptyLayoutBinding. bindViewHolder is empty because nothing in the layout depends on the
 * model.
 */
package com.qualetro.mychat.ui.profile_nudge.delegator.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.databinding.DelegateEmptyLayoutBinding
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.delegator.base.model.EmptyDelegateModel
import javax.inject.Inject

class EmptyDelegateAdapter @Inject constructor():
    DelegateAdapter<EmptyDelegateModel, EmptyDelegateAdapter.ViewHolder>(EmptyDelegateModel::class.java) {


    override fun bindViewHolder(model: EmptyDelegateModel, viewHolder: ViewHolder,
                                payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row itself; parent is still
     * passed so the root's layout parameters resolve against it.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(
            DelegateEmptyLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        return holder
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class ViewHolder(val binding: DelegateEmptyLayoutBinding)
        : RecyclerView.ViewHolder(binding.root)
}
