/*
 * Shows a static loading row for LoadingDelegateModel items by inflating
 * DelegateLoadingLayoutBinding. bindViewHolder is empty because nothing in the layout depends on
 * the model.
 */
package com.qualetro.mychat.ui.profile_nudge.delegator.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.databinding.DelegateLoadingLayoutBinding
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.delegator.base.model.LoadingDelegateModel
import javax.inject.Inject

class LoadingDelegateAdapter @Inject constructor():
    DelegateAdapter<LoadingDelegateModel, LoadingDelegateAdapter.ViewHolder>(LoadingDelegateModel::class.java) {


    override fun bindViewHolder(model: LoadingDelegateModel, viewHolder: ViewHolder,
                                payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
    }

    /**
     * attachToRoot is false because RecyclerView adds the returned view itself; parent is passed
     * so the root's layout parameters are read against it.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(
            DelegateLoadingLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        return holder
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class ViewHolder(val binding: DelegateLoadingLayoutBinding)
        : RecyclerView.ViewHolder(binding.root)
}
