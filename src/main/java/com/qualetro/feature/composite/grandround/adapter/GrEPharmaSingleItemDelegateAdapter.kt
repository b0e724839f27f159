/*
 * Renders one e-pharma channel card in a delegate-based RecyclerView and reports clicks and
 * visibility as flows. createViewHolder inflates the card layout, and bindViewHolder hands the
 * model to ViewHolder.bind. bind loads two images, fills the text fields, wires two click
 * listeners and then stores the model on the holder. The attach and detach callbacks read that
 * stored model to emit start and end analytics. Click states and lifecycle states are emitted from
 * delegateScope into two separate shared flows, which outside collectors observe.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrEpharmaItemLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.analytics.eventtype.GRTherapeuticEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRTherapeuticMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRPharmaUIModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrEPharmaSingleItemAdapterViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * imageLoader is a Provider, so every image request in bind calls get() instead of holding one
 * loader instance.
 */
class GrEPharmaSingleItemDelegateAdapter @Inject constructor(
    val imageLoader: Provider<ImageLoader>
) : DelegateAdapter<GRPharmaUIModel, GrEPharmaSingleItemDelegateAdapter.ViewHolder>(GRPharmaUIModel::class.java) {

    /**
     * Built with default MutableSharedFlow settings, so there is no replay and no buffer. emit
     * suspends until every current subscriber takes the value, and a value emitted with no
     * subscribers is lost.
     */
    internal val _uiStates = MutableSharedFlow<GrEPharmaSingleItemAdapterViewState>()
    val uiStates: SharedFlow<GrEPharmaSingleItemAdapterViewState> = _uiStates.asSharedFlow()
    /**
     * Carries only OnStartAnalytics and OnEndAnalytics states, keeping visibility analytics apart
     * from the click states in _uiStates, with the same no-replay behaviour.
     */
    private var _homeFeedLifecycleAnalyticsUiStates =
        MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrEpharmaItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GRPharmaUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so each partial update redoes the full bind, including both image
        // requests and both click listeners.
        viewHolder.bind(model)
    }



    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // If no model has been bound to the holder yet, the two ids fall back to 0 and the
        // remaining fields are passed as null.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    viewHolder.uiModel?.productType?.id ?: 0,
                    viewHolder.uiModel?.id ?: 0,
                    HomeFeedCardScrollType.HORIZONTAL,
                    viewHolder.uiModel?.dreMetaAlgo,
                    viewHolder.uiModel?.dreMetaType,
                    viewHolder.uiModel?.productType?.name,
                    viewHolder.uiModel?.entityCode,
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            // These arguments are positional, and their order differs from the OnStartAnalytics
            // call above: here the name and entityCode come before dreMetaType and dreMetaAlgo.
            // Match them to this constructor's parameters when editing.
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    viewHolder.uiModel?.productType?.id ?: 0,
                    viewHolder.uiModel?.id ?: 0,
                    HomeFeedCardScrollType.HORIZONTAL,
                    viewHolder.uiModel?.productType?.name,
                    viewHolder.uiModel?.entityCode,
                    viewHolder.uiModel?.dreMetaType,
                    viewHolder.uiModel?.dreMetaAlgo,
                )
            )
        }

    }
    inner class ViewHolder(val binding: GrEpharmaItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only bind writes this value. It holds the last bound model so the attach and detach
         * analytics can describe the card currently in the holder.
         */
        var uiModel: GRPharmaUIModel? = null
            private set

        fun bind(model: GRPharmaUIModel) {
            binding.apply {
                // The placeholder shows while the banner loads, and the same fallback drawable
                // replaces it if the load fails.
                imageLoader.get().fetch(model.headerImage.image ?: "").size(
                    ImageSize(
                        grEpharmaBannerImage
                    )
                ).requestOptions {
                    placeholder(R.drawable.ic_channel_fallback_v2_0)
                    error(R.drawable.ic_channel_fallback_v2_0)
                }.into(grEpharmaBannerImage)

                imageLoader.get().fetch(model.poweredBy.image ?: "")
                    .size(ImageSize(grEpharmaLogoImage))
                    .requestOptions {
                        placeholder(R.drawable.image_placeholder_v2_0)
                        error(R.drawable.image_placeholder_v2_0)
                    }.into(grEpharmaLogoImage)

                grEpharmaTitle.text = model.poweredName.title
                grEpharmaSubtitle.text = model.subtitle.title
                grEpharmaNoOfFollowers.setText(model.noOfMembers.title)
                viewDetails.text = model.buttonText.title

                // Both listeners build identical metadata tagged CHANNEL_CARD_CLICK. Collectors
                // tell a card tap from a button tap only by the wrapping state, OnItemClicked or
                // OnViewDetailClicked. Each bind replaces both listeners, so they always capture
                // the latest model.
                root.setOnClickListener {
                    delegateScope.launch {
                        val data = GRTherapeuticMetaData(
                            model.id,
                            model.productType.id,
                            model.poweredName.title,
                            GRTherapeuticEventType.CHANNEL_CARD_CLICK,
                            ScreenType.GRAND_ROUND.id
                        )
                        _uiStates.emit(GrEPharmaSingleItemAdapterViewState.OnItemClicked(data))
                    }
                }

                viewDetails.setOnClickListener {
                    delegateScope.launch {
                        val data = GRTherapeuticMetaData(
                            model.id,
                            model.productType.id,
                            model.poweredName.title,
                            GRTherapeuticEventType.CHANNEL_CARD_CLICK,
                            ScreenType.GRAND_ROUND.id
                        )
                        _uiStates.emit(
                            GrEPharmaSingleItemAdapterViewState.OnViewDetailClicked(
                                data
                            )
                        )
                    }
                }
                // The model is stored only after every view has been filled, and later attach and
                // detach events report this model.
                uiModel = model
            }
        }
    }
}
