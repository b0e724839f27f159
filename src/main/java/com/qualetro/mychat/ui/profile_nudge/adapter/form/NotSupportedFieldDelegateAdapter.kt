/*
 * Gives form items of type NotSupportedInputField their own row in the list. The class token
 * passed to DelegateAdapter ties this delegate to that model type. createViewHolder inflates the
 * row layout, and bindViewHolder passes each model on to the holder.
 */
package com.qualetro.mychat.ui.profile_nudge.adapter.form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.databinding.NotSupportedInputFieldBinding
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapter
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.model.delegate.NotSupportedInputField
import javax.inject.Inject

class NotSupportedFieldDelegateAdapter @Inject constructor() :
    DelegateAdapter<NotSupportedInputField, NotSupportedFieldDelegateAdapter.ViewHolder>(
        NotSupportedInputField::class.java
    ) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflating against the parent with attachToParent false lets the RecyclerView supply
        // layout params while it still does the attaching itself.
        val binding = NotSupportedInputFieldBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: NotSupportedInputField,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    /**
     * Keeping the binding lets bind reach the row's views without lookups.
     */
    inner class ViewHolder(val binding: NotSupportedInputFieldBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(data: NotSupportedInputField) {

        }
    }
}
