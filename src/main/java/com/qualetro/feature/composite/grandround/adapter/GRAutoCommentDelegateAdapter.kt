/*
 * Renders suggested auto-comment rows as tappable text items in a delegate-based list and reports
 * a tap as an OnAutoCommentClicked state carrying the suggestion's id and comment text.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.feature.composite.databinding.AutoCommentItemLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.GRAutoCommentUiModel
import com.qualetro.feature.composite.grandround.states.adapter.AutoCommentAdapterViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GRAutoCommentDelegateAdapter @Inject constructor()
    : DelegateAdapter<GRAutoCommentUiModel, GRAutoCommentDelegateAdapter.ViewHolder>(GRAutoCommentUiModel::class.java) {

    /**
     * A default shared flow has no replay and no buffer. Taps emitted while no collector is
     * subscribed are dropped, and emit suspends until collectors take the value, which is why
     * emitting is launched in delegateScope.
     */
    private val mUiStates = MutableSharedFlow<AutoCommentAdapterViewState>()
    val uiState = mUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = AutoCommentItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(
        model: GRAutoCommentUiModel,
        viewHolder: GRAutoCommentDelegateAdapter.ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every change is a full rebind of the text and the tap listener.
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: AutoCommentItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onCommentClick(adapter: GRAutoCommentDelegateAdapter, model: GRAutoCommentUiModel, view: View) {
            delegateScope.launch {
                mUiStates.emit(AutoCommentAdapterViewState.OnAutoCommentClicked(model.id, model.comment))
            }
        }



        fun bind(model: GRAutoCommentUiModel) {
            with(binding) {
                tvAutoCommentSuggestion.text = model.comment

            }
            // The listener is replaced on each bind so that it captures the current model, not one
            // from an earlier use of the recycled row.
            itemView.setOnClickListener { onCommentClick(this@GRAutoCommentDelegateAdapter, model,it) }
        }
    }
}
