/*
 * Shows a titled horizontal row of pharma items inside a delegate-based list by nesting a
 * composite adapter built from an injected single-item delegate. Each view holder gets its own
 * single-item adapter from the provider. On bind, the holder forwards that adapter's UI states
 * into this adapter's public shared flows. Attach and detach callbacks emit start and end
 * analytics for the pharma product type, using the model the holder last bound.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.RecyclerViewTitleLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.model.ui.list.GrPharmaNestedUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrEPharmaSingleItemAdapterViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * The Provider is called once per view holder, so each horizontal row drives its own single-item
 * adapter rather than one shared instance.
 */
class GrEPharmaNestedDelegateAdapter @Inject constructor(private val ePharmaAdapter: Provider<GrEPharmaSingleItemDelegateAdapter>) :
    DelegateAdapter<GrPharmaNestedUiModel, GrEPharmaNestedDelegateAdapter.ViewHolder>(
        GrPharmaNestedUiModel::class.java
    ) {


    /**
     * With default arguments this flow has no replay or buffer, so emit suspends until current
     * collectors take the value, and values are lost if nothing is collecting.
     */
    private val _uiStates: MutableSharedFlow<GrEPharmaSingleItemAdapterViewState> = MutableSharedFlow()
    val uiStates = _uiStates.asSharedFlow()

    private val _homeFeedLifecycleAnalyticsUiStates: MutableSharedFlow<GRListLifeCycleViewState> = MutableSharedFlow()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            RecyclerViewTitleLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(
        model: GrPharmaNestedUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    /**
     * Emission is launched in delegateScope because emit can suspend, and the attach callback
     * cannot.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            // parentId falls back to 0 when nothing is bound yet or items is null or empty.
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = GRProductType.PHARMA.id,
                    productTypeId = viewHolder.uiModel?.items?.firstOrNull()?.id ?: 0,
                    scrollType = HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    /**
     * This mirrors the attach event with OnEndAnalytics, using the same id lookup, so each start
     * has a matching end for the same holder.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = GRProductType.PHARMA.id,
                    productTypeId = viewHolder.uiModel?.items?.firstOrNull()?.id ?: 0,
                    scrollType = HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    inner class ViewHolder(val binding: RecyclerViewTitleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This holds the forwarding coroutine so a rebind can cancel the previous one before
         * starting another; otherwise the same nested states would be emitted twice.
         */
        private var pharmaJob: Job? = null
        var uiModel: GrPharmaNestedUiModel? = null
            private set
        private val adapter = ePharmaAdapter.get()

        /**
         * This is built lazily on first use, so the composite wraps this holder's own adapter
         * instance.
         */
        private val compositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(adapter)
                .build()
        }

        fun bind(model: GrPharmaNestedUiModel) {
            // Forward the nested adapter's states; restarted on every bind
            pharmaJob?.cancel()
            pharmaJob = delegateScope.launch {
                _uiStates.emitAll(adapter.uiStates)
                _homeFeedLifecycleAnalyticsUiStates.emitAll(adapter.homeFeedLifecycleAnalyticsUiStates)
            }


            // The null check makes setup run once per holder; recycled holders keep their
            // composite adapter and only receive a new list below.
            if (binding.rvRvLayout.layoutManager == null) {
                with(binding.rvRvLayout) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = compositeAdapter
                }
            }
            // The title shows only for non-blank text; null, "" or "   " hides it.
            binding.tvRvLayoutTitle.toggleVisibility(model.textHighlight.isNullOrBlank().not())
            binding.tvRvLayoutTitle.text = model.textHighlight
            compositeAdapter.submitList(model.items)
            // This is stored after the list is submitted and is read by the attach and detach
            // analytics to pick the first item's id.
            uiModel = model
        }

    }
}
