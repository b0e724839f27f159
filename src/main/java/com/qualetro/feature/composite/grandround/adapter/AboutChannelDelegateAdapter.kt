/*
 * Binds an about-channel row in a delegated RecyclerView list and reports its clicks as view
 * states on uiStates. createViewHolder inflates the item layout, and bindViewHolder hands the
 * model to the holder. The holder fills the texts, shows either the about views or the FAQ icon
 * according to the model identifier, and attaches click listeners. Those listeners launch in
 * delegateScope and emit into a shared flow.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.channel.constants.ChannelIdentifier
import com.qualetro.feature.composite.databinding.AboutChannelItemLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.AboutChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.AboutChannelAdapterViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class AboutChannelDelegateAdapter @Inject constructor()
    :DelegateAdapter<AboutChannelUiModel, AboutChannelDelegateAdapter.ViewHolder>(AboutChannelUiModel::class.java) {

    /**
     * There is no replay and no extra buffer, so emit suspends until subscribers take the value. A
     * click emitted while nothing collects uiStates is dropped.
     */
    private val _uiStates = MutableSharedFlow<AboutChannelAdapterViewState>()
    val uiStates: SharedFlow<AboutChannelAdapterViewState> = _uiStates.asSharedFlow()

    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup)
            = ViewHolder(AboutChannelItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * payloads and position are ignored, so every bind, including a partial update, redraws the
     * whole row.
     */
    override fun bindViewHolder(
        model: AboutChannelUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: AboutChannelItemLayoutBinding)
        :RecyclerView.ViewHolder(binding.root){

        /**
         * Called on each bind, so the new listeners replace the old ones and a recycled holder
         * emits values from the model it currently shows.
         */
        private fun setOnClickListeners(model: AboutChannelUiModel) {
            with(binding) {

                this.readMoreText.setOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(AboutChannelAdapterViewState.OnReadMoreClicked(model.description))
                    }
                }

                ivChannelFaq.setOnClickListener {
                    delegateScope.launch {
                        // A null summary is sent as an empty string, so OnFaqClicked always
                        // carries a non-null value.
                        _uiStates.emit(AboutChannelAdapterViewState.OnFaqClicked(model.summary ?: ""))
                    }

                }
            }
        }
        fun bind(model: AboutChannelUiModel) {
            with(binding) {
                name.text = model.textHighlight
                textAbout.text = model.description
                readMoreText.text = model.readMoreText

                // About shows the description and read-more link, FAQ shows only the FAQ icon
                if(model.identifier == ChannelIdentifier.CHANNEL_ABOUT.id) {
                    toggleVisibility(textAbout, true)
                    toggleVisibility(readMoreText, true)
                    toggleVisibility(ivChannelFaq, false)
                } else if(model.identifier == ChannelIdentifier.CHANNEL_FAQ.id) {
                    toggleVisibility(textAbout, false)
                    toggleVisibility(readMoreText, false)
                    toggleVisibility(ivChannelFaq, true)
                }

                setOnClickListeners(model)

            }
        }

    }
}
