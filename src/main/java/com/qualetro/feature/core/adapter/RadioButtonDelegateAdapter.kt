package com.qualetro.feature.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.databinding.DelegateAdapterRadioButtonBinding
import com.qualetro.feature.core.model.delegate.RadioAdapterUiModel
import com.qualetro.feature.core.states.RadioAdapterViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.RadioButtonClickListener
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * One row of a single-choice list: a radio button with its label. A tap on the button or the row
 * sends OnRadioClicked with the row's id; the list's owner then marks the selection.
 */
class RadioButtonDelegateAdapter @Inject constructor() :
    DelegateAdapter<RadioAdapterUiModel, RadioButtonDelegateAdapter.ViewHolder>(RadioAdapterUiModel::class.java) {

    private val _uiStates = MutableSharedFlow<RadioAdapterViewState>()

    val uiStates: SharedFlow<RadioAdapterViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            DelegateAdapterRadioButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun bindViewHolder(
        model: RadioAdapterUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.binding.apply {
            tvRadioDelegateAdapter.text = model.label
            rbDelegateAdapter.isChecked = model.isSelected
            rbDelegateAdapter.setOnClickListener(RadioButtonClickListener(this@RadioButtonDelegateAdapter, model, 0))
            root.setOnClickListener(RadioButtonClickListener(this@RadioButtonDelegateAdapter, model, 1))
        }
    }

    private fun onClicked(model: RadioAdapterUiModel) {
        delegateScope.launch { _uiStates.emit(RadioAdapterViewState.OnRadioClicked(model.id)) }
    }

    class ViewHolder(val binding: DelegateAdapterRadioButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmStatic
            fun onRadioButtonClick(adapter: RadioButtonDelegateAdapter, model: RadioAdapterUiModel, view: View) {
                adapter.onClicked(model)
            }

            @JvmStatic
            fun onRowClick(adapter: RadioButtonDelegateAdapter, model: RadioAdapterUiModel, view: View) {
                adapter.onClicked(model)
            }
        }
    }
}
