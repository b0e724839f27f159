/*
 * Shows one speciality section as a title above a horizontal nested list. The outer adapter
 * receives a WebinarSpecialityUIModel. Each ViewHolder wires its own RecyclerView to a private
 * CompositeAdapter and layout manager once, when the holder is created. Then bind sets the title
 * and hands the model's specialityList to that nested adapter. The single injected item adapter is
 * registered in every holder's CompositeAdapter, so all sections draw their specialities through
 * the same instance.
 */
package com.qualetro.feature.composite.grandround.adapter.webinar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.RecyclerviewWithTitleLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.webinar.WebinarSpecialityUIModel
import com.qualetro.feature.composite.grandround.states.adapter.WebinarStatsAdapterViewState
import com.qualetro.feature.core.extensions.setSafeOnClickListener
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WebinarSpecialityDelegateAdapter @Inject constructor(
    private val itemAdapter: com.qualetro.feature.composite.grandround.adapter.webinar.WebinarSpecialityItemDelegateAdapter
) : DelegateAdapter<WebinarSpecialityUIModel, WebinarSpecialityDelegateAdapter.ViewHolder>(
    WebinarSpecialityUIModel::class.java
) {

    private var _uiStates: MutableSharedFlow<WebinarStatsAdapterViewState> = MutableSharedFlow()
    val uiStates: SharedFlow<WebinarStatsAdapterViewState> = _uiStates.asSharedFlow()

    inner class ViewHolder(val binding: RecyclerviewWithTitleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Each holder creates its own layout manager because a LayoutManager can be attached to
        // only one RecyclerView at a time.
        private val layoutManager: LinearLayoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        // Although lazy, it is created right away by the init block below, and each holder gets
        // its own instance.
        private val compositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder().add(itemAdapter).build()
        }

        // This runs once per holder, so a recycled holder keeps its wiring and bind only swaps the
        // title and list.
        init {
            binding.recyclerView.adapter = compositeAdapter
            binding.recyclerView.layoutManager = layoutManager
        }

        fun bind(model: WebinarSpecialityUIModel) {
            binding.textTitle.setText(model.sectionName.title)
            compositeAdapter.submitList(model.specialityList as MutableList<DelegateAdapterItem?>?)
            binding.textSubtitle.setSafeOnClickListener {

            }
        }

    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val binding =
            RecyclerviewWithTitleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)

    }

    /**
     * Payloads are ignored, so every update, partial or not, rebinds the title and the whole
     * nested list.
     */
    override fun bindViewHolder(
        model: WebinarSpecialityUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

}
