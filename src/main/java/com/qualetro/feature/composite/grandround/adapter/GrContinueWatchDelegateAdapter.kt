/*
 * Shows continue-watch cards in a horizontal feed row and reports clicks and visibility through
 * two shared flows. The delegate framework creates holders with createViewHolder and binds each
 * HCFTemplateFourUIModel through ViewHolder.bind. That method fills the title, banner and
 * progress, then stores the model in uiModel. The attach and detach callbacks read that stored
 * model to emit start and end analytics, and a card tap emits a navigation state. Every emission
 * is launched on delegateScope, so collectors must already be subscribed or the value is lost.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrHcfContinueWatchListItemBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.analytics.eventtype.HcfEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.HCFMetaData
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateFourUIModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFTemplateAdapterViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class GrContinueWatchDelegateAdapter @Inject constructor(
    val imageLoader: ImageLoader
) : DelegateAdapter<HCFTemplateFourUIModel, GrContinueWatchDelegateAdapter.ViewHolder>(HCFTemplateFourUIModel::class.java) {

    /**
     * Built with the default of no replay and no buffer, so emit waits until each current
     * subscriber takes the value, and a value emitted with no subscriber is dropped.
     */
    private val _uiStates = MutableSharedFlow<GrHCFTemplateAdapterViewState>()
    val uiStates: SharedFlow<GrHCFTemplateAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * Carries a start event when a card enters the window and an end event when it leaves, so a
     * collector can pair them per product.
     */
    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            GrHcfContinueWatchListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Payloads and position are ignored, so every bind, partial or not, redraws the whole card.
     */
    override fun bindViewHolder(
        model: HCFTemplateFourUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    /**
     * A holder attached before any bind has a null uiModel, so its event carries 0 for both
     * product type and product id.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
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

    /**
     * Reads uiModel at detach time, so the end event names whatever model the holder last bound.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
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

    inner class ViewHolder(val binding: GrHcfContinueWatchListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Keep track of the currently bound model to handle lifecycle events.
        var uiModel: HCFTemplateFourUIModel? = null
            /**
             * Only bind can change this, which keeps the analytics callbacks in step with what the
             * card is showing.
             */
            private set

        fun bind(model: HCFTemplateFourUIModel) {
            binding.titleTxt.text = model.info?.title?.title

            // The request is sized from the banner view itself, and the same placeholder drawable
            // is used while loading and on failure.
            imageLoader.size(ImageSize(binding.hcfContinueWatchBanner))
                .fetch(model.info?.banner?.image ?: "")
                .requestOptions {
                    error(R.drawable.image_placeholder_v2_0)
                    placeholder(R.drawable.image_placeholder_v2_0)
                }
                .into(binding.hcfContinueWatchBanner)

            // The progress bar and time text appear only when total is present and non-zero; for
            // example, a total of 0 hides both.
            if(model.info?.time?.total != null && model.info!!.time!!.total != 0) {
                binding.hcfProgressGr.makeVisible()
                // progressPercent is used as is against a max of 100, so a value of 40 fills 40%
                // of the bar.
                binding.hcfProgressGr.progress = model.info!!.time!!.progressPercent
                binding.timeTxt.text = model.info?.time?.timeDuration?.title
                binding.timeTxt.makeVisible()
                binding.hcfProgressGr.max = 100
            }else{
                // Both views are hidden explicitly because a recycled holder may still show them
                // from an earlier model.
                binding.hcfProgressGr.makeGone()
                binding.timeTxt.makeGone()
            }
            // The listener is replaced on each bind, so a recycled holder navigates with its
            // current model and not a stale one.
            binding.root.setOnClickListener {

                onCardClick(model, it)

            }
            uiModel=model

        }

        /**
         * Packs the card target id, type and URL with the product fields, the continue-watch click
         * event and the Grand Round screen id into one navigation state, converting productType to
         * a string.
         */
        private fun onCardClick(model: HCFTemplateFourUIModel, itemView: View) {
            delegateScope.launch {
                _uiStates.emit(
                    GrHCFTemplateAdapterViewState.OnHcfCardNavigateToDestination(
                        HCFMetaData(
                            model.info?.cardTarget?.id,
                            4,
                            model.productId,
                            model.productType.toString(),
                            model.info?.cardTarget?.type,
                            model.info?.cardTarget?.url,
                            HcfEventType.CONTINUE_WATCH_CLICK,
                            ScreenType.GRAND_ROUND.id
                        )
                    )
                )
            }
        }
    }

}
