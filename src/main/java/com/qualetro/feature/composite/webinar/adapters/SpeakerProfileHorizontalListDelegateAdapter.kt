package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.databinding.DoctorProfileHorizontalListAdapterBinding
import com.qualetro.feature.composite.webinar.adapters.model.DoctorProfileListUiModel
import com.qualetro.feature.composite.webinar.adapters.states.HorizontalListAdapterViewStates
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.obfuscated.DelegateClickListener
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/** A row of speaker cards with its section title and "view all". */
class SpeakerProfileHorizontalListDelegateAdapter @Inject constructor(
    private val speakerProfileItemCardDelegateAdapter: Provider<SpeakerProfileItemCardDelegateAdapter>,
) : DelegateAdapter<DoctorProfileListUiModel, SpeakerProfileHorizontalListDelegateAdapter.ViewHolder>(
    DoctorProfileListUiModel::class.java
) {
    private val _uiStates = MutableSharedFlow<HorizontalListAdapterViewStates>()
    val uiStates: SharedFlow<HorizontalListAdapterViewStates> = _uiStates.asSharedFlow()

    private val itemAdapter: SpeakerProfileItemCardDelegateAdapter by lazy { speakerProfileItemCardDelegateAdapter.get() }
    val speakerItemUiStates get() = itemAdapter.uiStates

    private var tabAnalyticsUIInfo: AnalyticsUIInfo? = null

    fun setTabKey(tabKey: String?, analyticsUIInfo: AnalyticsUIInfo? = null) {
        itemAdapter.setTabKey(tabKey)
        tabAnalyticsUIInfo = analyticsUIInfo
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(DoctorProfileHorizontalListAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false), this)

    override fun bindViewHolder(
        model: DoctorProfileListUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    class ViewHolder(
        val binding: DoctorProfileHorizontalListAdapterBinding,
        private val adapter: SpeakerProfileHorizontalListDelegateAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var model: DoctorProfileListUiModel? = null
        private val listAdapter = CompositeAdapter.Builder().add(adapter.itemAdapter).build()

        init {
            binding.rvDoctorProfiles.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvDoctorProfiles.adapter = listAdapter
        }

        fun bind(model: DoctorProfileListUiModel) {
            this.model = model
            binding.tvSectionTitle.text = model.sectionTitle
            binding.tvViewAll.text = model.viewAllText
            binding.tvViewAll.toggleVisibility(model.showViewAll)
            binding.tvViewAll.setOnClickListener(DelegateClickListener(this, adapter, 21))
            listAdapter.submitList(model.doctorProfiles)
        }

        companion object {
            @JvmStatic
            fun onItemClick(holder: ViewHolder, adapter: SpeakerProfileHorizontalListDelegateAdapter, view: View) {
                val model = holder.model ?: return
                adapter.delegateScope.launch {
                    adapter._uiStates.emit(
                        HorizontalListAdapterViewStates.ViewAllClicked(
                            sectionKey = model.id,
                            sectionLabel = model.sectionTitle,
                            analyticsUIInfo = adapter.tabAnalyticsUIInfo ?: adapter.analyticsUIInfo
                        )
                    )
                }
            }
        }
    }
}
