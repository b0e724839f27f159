/*
 * Shows each ProductFilterTypeUIModel as a checkbox row with a label and an icon, and publishes
 * check changes as ProductFilterState events. createViewHolder inflates the row, and
 * bindViewHolder passes the model to ViewHolder.bind. bind emits through delegateScope onto
 * uiStates, which consumers collect to learn which value was toggled.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.CheckboxWithTextDelegateLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.ProductFilterTypeUIModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.ProductFilterState
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ProductFilterTypeDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
) : DelegateAdapter<ProductFilterTypeUIModel, ProductFilterTypeDelegateAdapter.ViewHolder>(
    ProductFilterTypeUIModel::class.java
) {
    /**
     * Default MutableSharedFlow with no replay or buffer, so toggles made while uiStates has no
     * collector are lost.
     */
    private val _uiStates = MutableSharedFlow<ProductFilterState>()
    val uiStates = _uiStates.asSharedFlow()
    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CheckboxWithTextDelegateLayoutBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: ProductFilterTypeUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model, position)
    }


    inner class ViewHolder(val binding: CheckboxWithTextDelegateLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ProductFilterTypeUIModel, position: Int) = with(binding) {
            checkboxItemText.text = model.name.title
            // Clearing the listener first stops the isChecked assignment below from firing the
            // listener left from the row's previous item, which would emit a spurious event for
            // that item.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = model.isSelected
            // A missing logo URL is passed as an empty string instead of skipping the load, so the
            // loader still targets this icon view.
            imageLoader.fetch(model.logo.image ?: "").into(checkboxItemIcon)

            // Reports value.title, not name.title, together with the new checked state and the
            // position captured at this bind.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                    delegateScope.launch {
                        _uiStates.emit(ProductFilterState.OnItemClicked(model.value.title, isChecked, position))
                    }
            }
        }

    }

}
