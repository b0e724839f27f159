/*
 * Shows one filter chip in a list and reports taps on its title and on its cross icon as events on
 * a flow. The host adapter calls createViewHolder, then bindViewHolder, which hands the model to
 * bind. bind picks the background, text color and cross icon from the model's selected flag and
 * sets both click listeners. Each tap emits a CmeListAdapterViewState event on uiStates that holds
 * the item id and its adapter position.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.databinding.CmeFilterItemBinding
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CmeFilterItemDelegateAdapter @Inject constructor() :
    DelegateAdapter<FilterItemUiModel, CmeFilterItemDelegateAdapter.ViewHolder>(FilterItemUiModel::class.java) {

    /**
     * No replay or buffer, so taps are delivered only to collectors present at that moment, and
     * emit waits for each of them.
     */
    private var _uiStates: MutableSharedFlow<ViewState> = MutableSharedFlow()

    val uiStates: SharedFlow<ViewState> = _uiStates.asSharedFlow()

    inner class ViewHolder(
        val binding: CmeFilterItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: FilterItemUiModel) {
            binding.apply {

                // A selected chip uses darkRes and an unselected one uses res. When either the
                // background model or the chosen resource is null, the background is left as it
                // was, which can be the value from an earlier bind.
                model.title.backgroundUiModel?.let {
                    val background = if (model.isSelected) it.darkRes else it.res
                    background?.let { bg ->
                        mainLayout.setBackgroundResource(bg)
                    }
                }

                // The color choice is the reverse of the background choice: a selected chip takes
                // lightRes for the text over its dark background, and an unselected chip takes
                // darkRes.
                model.title.colorUiModel?.let {
                    val color = if (model.isSelected) it.lightRes else it.darkRes
                    color?.let {
                        tvFilterTitle.setTextColor(ContextCompat.getColor(binding.root.context, color))
                    }
                }

                // The cross is shown only on a selected chip. Its image is set only when
                // drawableUiModel and its res are both non-null, and otherwise the icon set
                // earlier stays.
                if (model.isSelected) {
                    model.title.drawableUiModel?.let {
                        it.res?.let { resId ->
                            ivFilterCross.setImageResource(resId)
                        }
                    }

                    ivFilterCross.makeVisible()
                } else
                    ivFilterCross.makeGone()

                tvFilterTitle.text = model.title.title

                // The id is captured at bind time, but absoluteAdapterPosition is read at tap
                // time, so it reflects any moves since binding. It is RecyclerView.NO_POSITION
                // (-1) when the holder no longer has an adapter position.
                tvFilterTitle.setOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(
                            CmeListAdapterViewState.OnFilterItemClicked(
                                CmeAdapterMetaData(
                                    model.id,
                                    this@ViewHolder.absoluteAdapterPosition
                                )
                            )
                        )
                    }
                }

                // The cross tap sends the same data as the title tap but as
                // OnFilterItemCrossClicked, so a collector can tell the two apart. The cross can
                // be tapped only while it is visible, which means while the chip is selected.
                ivFilterCross.setOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(
                            CmeListAdapterViewState.OnFilterItemCrossClicked(
                                CmeAdapterMetaData(
                                    model.id,
                                    this@ViewHolder.absoluteAdapterPosition
                                )
                            )
                        )
                    }
                }
            }

        }
    }

    /**
     * Inflated with attachToParent false because RecyclerView attaches the row itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val item = CmeFilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(item)
    }

    override fun bindViewHolder(
        model: FilterItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads and position are unused, so each update runs a full bind.
        viewHolder.bind(model)
    }
}
