/*
 * Shows each ProductFilterUIModel as a single text row in a delegate-based RecyclerView list and
 * reports taps as events. createViewHolder inflates the row, and bindViewHolder hands the model to
 * ViewHolder.bind, which sets the label, the selection background and a click listener. Taps are
 * emitted on uiStates through the adapter's delegateScope, so a consumer must collect that flow to
 * react to them.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.databinding.SimpleTextItemBinding
import com.qualetro.feature.composite.grandround.model.ui.ProductFilterUIModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.ProductFilterTypeViewState
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ProductFilterDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
) : DelegateAdapter<ProductFilterUIModel, ProductFilterDelegateAdapter.ViewHolder>(
    ProductFilterUIModel::class.java
) {
    /**
     * Built with default settings (no replay, no extra buffer), so a tap emitted while nobody
     * collects uiStates is lost.
     */
    private val _uiStates = MutableSharedFlow<ProductFilterTypeViewState>()
    val uiStates = _uiStates.asSharedFlow()
    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SimpleTextItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: ProductFilterUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every update, partial or not, rebinds the whole row.
        viewHolder.bind(model, position)
    }


    inner class ViewHolder(val binding: SimpleTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            model: ProductFilterUIModel,
            position: Int,
        ) = with(binding) {
            text.text = model.tabName.title

            // The listener captures this bind's position and model and replaces the listener from
            // the row's previous binding; a null key is sent as an empty string.
            text.setOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(ProductFilterTypeViewState.OnTextViewClicked(position, model.key ?: ""))
                }
            }

            // Both branches set a color so that a recycled row never keeps the background of the
            // item it showed before.
            if(model.isSelected){
                binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_primary_white))
            }
            else{
                binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.color_grey_100))
            }
        }
    }


}
