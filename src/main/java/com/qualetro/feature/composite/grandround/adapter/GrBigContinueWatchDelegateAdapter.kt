/*
 * Shows a "continue watching" card for each HCFTemplateFiveUIModel item in a delegating
 * RecyclerView adapter, and turns card taps and attach/detach into events on two shared flows.
 * createViewHolder inflates the binding. bindViewHolder passes the model to ViewHolder.bind, which
 * fills the title, banner and progress, stores the model and sets the click listener. Taps emit a
 * navigation state on uiStates. Attach and detach emit start and end analytics on
 * homeFeedLifecycleAnalyticsUiStates, using the model that bind last stored, and every emission
 * runs in a delegateScope coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrHcfBigContinueWatchItemBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.analytics.eventtype.HcfEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.HCFMetaData
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateFiveUIModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFTemplateAdapterViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GrBigContinueWatchDelegateAdapter @Inject constructor(val imageLoader: ImageLoader) :
    DelegateAdapter<HCFTemplateFiveUIModel, GrBigContinueWatchDelegateAdapter.ViewHolder>(HCFTemplateFiveUIModel::class.java) {

    /**
     * These flows have no replay or buffer, so an emit with no active collector is dropped, and
     * with collectors it suspends until each one has taken the value.
     */
    private val _uiStates =
        MutableSharedFlow<GrHCFTemplateAdapterViewState>()
    val uiStates: SharedFlow<GrHCFTemplateAdapterViewState> = _uiStates.asSharedFlow()

    private val _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrHcfBigContinueWatchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: GrHcfBigContinueWatchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the model from the latest bind so the attach and detach callbacks can report it;
         * it stays null until the first bind, and the analytics then fall back to 0.
         */
        var uiModel: HCFTemplateFiveUIModel? = null

        fun bind(model: HCFTemplateFiveUIModel) {
            binding.run {
                titleTxt.text = model?.info?.title?.title
                // The banner is sized to its ImageView, shows the placeholder drawable while
                // loading and the same drawable if loading fails.
                imageLoader.size(ImageSize(hcfContinueWatchBanner)).fetch(
                    model.info?.banner?.image ?: ""
                ).requestOptions {
                    error(R.drawable.image_placeholder_v2_0)
                    placeholder(R.drawable.image_placeholder_v2_0)
                }.into(binding.hcfContinueWatchBanner)
                // Progress and time appear only when total is present and nonzero; for example,
                // total 0 or a missing time hides both views, so a recycled holder never keeps the
                // previous card's progress.
                if (model.info?.time?.total != 0 && model.info?.time?.total != null) {
                    makeVisible(hcfProgressGr)
                    makeVisible(timeTxt)
                    hcfProgressGr.progress = model.info!!.time!!.progressPercent
                    timeTxt.text = model.info!!.time!!.timeDuration!!.title
                    // progressPercent is read on a 0–100 scale.
                    hcfProgressGr.max = 100
                } else {
                    makeGone(hcfProgressGr)
                    makeGone(timeTxt)
                }
                // The listener is replaced on every bind, so a recycled holder navigates with the
                // model it currently shows.
                root.setOnClickListener {
                    onCardClick(model, it)
                }
                uiModel = model
            }

        }

        private fun onCardClick(model: HCFTemplateFiveUIModel, view: View) {
            // The positional arguments are the target id, the template number, the product id, the
            // product type as text, then the target type and url.
            val metaData = HCFMetaData(
                model.info?.cardTarget?.id,
                // template number of this card
                5,
                model.productId,
                model.productType.toString(),
                model.info?.cardTarget?.type,
                model.info?.cardTarget?.url,
                event = HcfEventType.CONTINUE_WATCH_CLICK,
                screenName = ScreenType.GRAND_ROUND.id
            )
            // emit suspends, so it is launched in delegateScope rather than called from the click
            // callback.
            delegateScope.launch {
                _uiStates.emit(
                    GrHCFTemplateAdapterViewState.OnHcfCardNavigateToDestination(
                        metaData
                    )
                )
            }
        }
    }

    override fun bindViewHolder(
        model: HCFTemplateFiveUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every update rebinds the whole card.
        viewHolder.bind(model)
    }

    /**
     * Start analytics are sent when the card enters the window; the product fields come from
     * uiModel, or 0 if nothing has been bound yet.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = viewHolder?.uiModel?.productType ?: 0,
                    productTypeId = viewHolder?.uiModel?.productId?.toInt() ?: 0,
                    scrollType = HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

    /**
     * The end analytics mirror the start event from attach, so each holder reports a matching
     * start and end with the same fallbacks.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = viewHolder?.uiModel?.productType ?: 0,
                    productTypeId = viewHolder?.uiModel?.productId?.toInt() ?: 0,
                    scrollType = HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }

}
