/*
 * Supplies rows for SingleCommentItemUiModel in the delegate-based RecyclerView, inflating the
 * same comment layout that SingleCommentItemAdapter uses. The base class types holders as plain
 * RecyclerView.ViewHolder, so bindViewHolder casts back to the inner ViewHolder before calling
 * bind. uiStates gives outside collectors a read-only view of a private shared flow.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.SingleCommentItemLayoutBinding
import com.qualetro.feature.composite.webinar.model.SingleCommentItemUiModel
import com.qualetro.feature.composite.webinar.states.SingleCommentAdapterViewStates
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SingleCommentItemDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader
) : DelegateAdapter<SingleCommentItemUiModel, RecyclerView.ViewHolder>(SingleCommentItemUiModel::class.java) {

    /**
     * Default arguments mean no replay and no extra buffer. A collector sees only states emitted
     * after it subscribes, and emit suspends until every current subscriber has taken the value.
     */
    private val _uiStates : MutableSharedFlow<SingleCommentAdapterViewStates> = MutableSharedFlow()
    val uiStates: SharedFlow<SingleCommentAdapterViewStates> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SingleCommentItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(model: SingleCommentItemUiModel, viewHolder: RecyclerView.ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
        // The cast holds because createViewHolder only returns this ViewHolder; any other holder
        // would throw ClassCastException here.
        with(viewHolder as ViewHolder) { bind(model) }
    }

    inner class ViewHolder(private val binding: SingleCommentItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: SingleCommentItemUiModel) = with(binding) {

        }

    }

}
