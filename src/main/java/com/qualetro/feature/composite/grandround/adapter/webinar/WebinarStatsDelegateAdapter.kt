/*
 * Binds a webinar stats card with a title, watch text and a center-cropped image, and reports taps
 * to callers. Each click launches a coroutine in delegateScope that emits OnItemClicked with the
 * bound model into _uiStates, which callers observe read-only through uiStates. The flow has no
 * replay or buffer, so a tap made while nothing collects is dropped. When there are collectors,
 * emit suspends until each has taken the value, which is why it runs in a coroutine rather than
 * directly in the click callback.
 */
package com.qualetro.feature.composite.grandround.adapter.webinar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.WebinarStatsItemLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.webinar.WebinarStatsUiModel
import com.qualetro.feature.composite.grandround.states.adapter.WebinarStatsAdapterViewState
import com.qualetro.feature.core.extensions.setSafeOnClickListener
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class WebinarStatsDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader

) : DelegateAdapter<WebinarStatsUiModel, WebinarStatsDelegateAdapter.ViewHolder>(WebinarStatsUiModel::class.java) {

    inner class ViewHolder(val binding: WebinarStatsItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var uiModel: WebinarStatsUiModel? = null
        fun bind(model: WebinarStatsUiModel) {
            uiModel = model
            binding.textTitle.setText(model.textTitle?.title)
            binding.textWatch.setText(model.watchText?.title)
            // The same drawable serves as the placeholder while loading and as the error image
            // when the load fails.
            imageLoader.fetch(model.imageUrl?.image ?: "").requestOptions {
                centerCrop()
                placeholder(R.drawable.image_placeholder_v2_0)
                error(R.drawable.image_placeholder_v2_0)
            }
                .into(binding.imageIcon)
            // The listener is set again on each bind so it captures the model now shown, and a
            // recycled holder never reports the item it showed before.
            binding.root.setSafeOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(WebinarStatsAdapterViewState.OnItemClicked(model))
                }
            }
        }
    }

    private var _uiStates: MutableSharedFlow<WebinarStatsAdapterViewState> = MutableSharedFlow()
    val uiStates: SharedFlow<WebinarStatsAdapterViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = WebinarStatsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: WebinarStatsUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

}
