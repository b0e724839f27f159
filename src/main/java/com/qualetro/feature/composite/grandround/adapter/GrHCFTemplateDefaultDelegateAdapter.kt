/*
 * Renders the default home-feed card in a RecyclerView delegate and turns clicks, an update check
 * and attach/detach events into flows for collectors. createViewHolder inflates the item layout,
 * and bindViewHolder picks a full bind or a lighter update depending on the first payload. Clicks
 * and the update request go out on uiStates, and analytics start/end events go out on
 * homeFeedLifecycleAnalyticsUiStates, all emitted from coroutines in delegateScope. The
 * update-check flag is shared by every view holder of one adapter.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.databinding.GrHcfTemplateDefaultItemBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateDefaultUIModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFDefaultTemplateAdapterViewState
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GrHCFTemplateDefaultDelegateAdapter  @Inject constructor(
    val imageLoader: ImageLoader
) : DelegateAdapter<HCFTemplateDefaultUIModel, GrHCFTemplateDefaultDelegateAdapter.ViewHolder>(
    HCFTemplateDefaultUIModel::class.java) {

    /**
     * Once set it stays true for the adapter's lifetime, so rebinding or recycling holders never
     * sends a second update request.
     */
    private var isAlreadyCheckedForUpdate = false

    /**
     * These flows have no replay and no buffer, so emit suspends until current subscribers take
     * the value, and events sent while nobody collects are dropped.
     */
    internal var _uiStates = MutableSharedFlow<GrHCFDefaultTemplateAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrHcfTemplateDefaultItemBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: HCFTemplateDefaultUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is examined. UpdateTriggered refreshes only the texts and the CTA
        // visibility, without touching the click listener, uiModel or the update check. Any other
        // payload, or an empty list, does a full bind.
        if (payloads.firstOrNull() is HCFTemplateDefaultUIModel.ChangePayload.UpdateTriggered) {
            viewHolder.update(model)
        } else {
            viewHolder.bind(model,position)
        }
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // A holder that was never bound has a null uiModel, so the event reports 0 for both
        // productType and productId.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    viewHolder.uiModel?.productType ?: 0,
                    viewHolder.uiModel?.productId?.toInt() ?: 0,
                    HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        // The ids come from the model stored by the holder's last full bind.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    viewHolder.uiModel?.productType ?: 0,
                    viewHolder.uiModel?.productId?.toInt() ?: 0,
                    HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    inner class ViewHolder(
        val binding: GrHcfTemplateDefaultItemBinding,
    ) : RecyclerView.ViewHolder(binding.root){

        /**
         * Only bind assigns this, so analytics reflect the last bind and not later update calls.
         */
        var uiModel: HCFTemplateDefaultUIModel? = null
            private set

        // The update check is requested only once per adapter, for the first bound card
        private fun checkForUpdate(model: HCFTemplateDefaultUIModel, position: Int) {
            if (!isAlreadyCheckedForUpdate) {
                isAlreadyCheckedForUpdate = true
                // absoluteAdapterPosition is read when the coroutine runs, not at bind time. It
                // can be RecyclerView.NO_POSITION if the holder has left the adapter by then.
                delegateScope.launch {
                    _uiStates.emit(
                        GrHCFDefaultTemplateAdapterViewState.UpdateHCFDefaultCardState(model.productId, 0, absoluteAdapterPosition)
                    )
                }
            }
        }

        fun bind(model: HCFTemplateDefaultUIModel,position: Int) {
            checkForUpdate(model,position)
            binding.hcfTemplateDefaultTitle.text = model.info?.title?.title
            binding.hcfTemplateDefaultDesc.text = model.info?.subtitle?.title
            binding.hcfTemplateDefaultCta.text = model.info?.target?.text
            // The listener is replaced on every bind so it captures the current model. The
            // position is read at click time.
            binding.root.setOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(
                        GrHCFDefaultTemplateAdapterViewState.OnHCFDefaultCardClicked(model,0,absoluteAdapterPosition)
                    )
                }
            }
            // The CTA is explicitly made gone when no update is available, so a recycled holder
            // does not keep the previous card's button visible.
            if(model.isUpdateAvailable) binding.hcfTemplateDefaultCta.makeVisible() else binding.hcfTemplateDefaultCta.makeGone()
            uiModel = model
        }

        /**
         * The CTA text is not rewritten here and keeps the value from the last bind.
         */
        fun update(model: HCFTemplateDefaultUIModel) {
            binding.hcfTemplateDefaultTitle.text = model.info?.title?.title
            binding.hcfTemplateDefaultDesc.text = model.info?.subtitle?.title
            if(model.isUpdateAvailable) binding.hcfTemplateDefaultCta.makeVisible() else binding.hcfTemplateDefaultCta.makeGone()

        }
    }
}
