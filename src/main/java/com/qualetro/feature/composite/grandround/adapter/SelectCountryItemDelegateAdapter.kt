/*
 * Renders selectable country rows in a delegate-based RecyclerView list and reports the chosen
 * country through a flow. createViewHolder inflates the row binding and wraps it in an inner
 * ViewHolder, and bindViewHolder fills it from the CountryUiModel with a flag image, title and
 * radio state. Checking a radio launches a coroutine in delegateScope that emits that row's model
 * into uiStates. Which radio looks checked comes only from model.isSelected on each bind, so the
 * list's data must be updated and rebound for the other rows to clear.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ItemSelectCountryDelegateBinding
import com.qualetro.feature.composite.grandround.model.ui.CountryUiModel
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SelectCountryItemDelegateAdapter @Inject constructor(
    val imageLoader: ImageLoader
) :
    DelegateAdapter<CountryUiModel, SelectCountryItemDelegateAdapter.ViewHolder>(
        CountryUiModel::class.java
    ) {
    /**
     * Built with default arguments, so there is no replay and no buffer: emit suspends until
     * current collectors take the value, and a selection made while nobody collects is lost.
     */
    private val _uiStates = MutableSharedFlow<CountryUiModel>()
    val uiStates: SharedFlow<CountryUiModel> = _uiStates.asSharedFlow()

    override fun bindViewHolder(
        model: CountryUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every bind, partial or full, redraws the whole row.
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSelectCountryDelegateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // ViewHolder is inner because bind uses the outer imageLoader, delegateScope and
        // _uiStates.
        return this.ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemSelectCountryDelegateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: CountryUiModel) {
            // A null image is turned into an empty string so fetch always gets a non-null
            // argument.
            imageLoader.fetch(model.flagUrl.image ?: "")
                .requestOptions {
                    placeholder(R.drawable.ic_globe_v1_5)
                }.size(ImageSize(binding.countryFlag)).into(binding.countryFlag)
            binding.countryName.text = model.country.title
            // The recycled view may still hold the previous model's listener; clearing it first
            // keeps the next line from emitting for the wrong country.
            binding.countryRadio.setOnCheckedChangeListener(null)
            binding.countryRadio.isChecked = model.isSelected
            binding.countryRadio.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    delegateScope.launch {
                        _uiStates.emit(model)
                    }
                }
            }
        }
    }
}
