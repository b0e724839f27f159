/*
 * Renders the add-post row of a delegated RecyclerView list and turns taps and visibility changes
 * into events on two shared flows. The adapter inflates the item layout and binds each
 * GrAddPostUiModel through its inner ViewHolder. Emissions are launched on delegateScope, so the
 * view callbacks never suspend. Clicks go to uiStates, while attaching and detaching a row go to
 * homeFeedLifecycleAnalyticsUiStates as paired start and end analytics events. The holder keeps
 * the last bound model so the lifecycle callbacks can read its id.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.GrAddPostItemLayoutBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.AddPostEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRAddPostMetaData
import com.qualetro.feature.composite.grandround.model.ui.GrAddPostUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRAddPostAdapterViewState
import com.qualetro.feature.core.extensions.setSafeOnClickListener
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GRAddPostDelegateAdapter  @Inject constructor(
    private val imageLoader: ImageLoader,
) :
    DelegateAdapter<GrAddPostUiModel, GRAddPostDelegateAdapter.ViewHolder>(
        GrAddPostUiModel::class.java
    )  {

    /**
     * Built with no replay and no extra buffer, so emit waits for current collectors, and an event
     * sent while nothing collects is lost rather than stored for later.
     */
    internal val _uiStates = MutableSharedFlow<GRAddPostAdapterViewState>()
    val uiStates: SharedFlow<GRAddPostAdapterViewState> = _uiStates.asSharedFlow()

    /**
     * Kept apart from the click flow so analytics collectors see only start and end lifecycle
     * events.
     */
    private val _homeFeedLifecycleAnalyticsUiStates =
        MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> =
        _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    /**
     * The view is inflated with attachToParent false because RecyclerView adds the view to the
     * parent itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ViewHolder(
        GrAddPostItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * Payloads are ignored, so every change, partial or not, rebinds the whole row.
     */
    override fun bindViewHolder(
        model: GrAddPostUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    /**
     * Reads the model stored by bind and sends 0 as the id when the holder has no model or the
     * model has no id.
     */
    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    productType = GRProductType.ADD_TO_POST.id,
                    productTypeId = viewHolder.uiModel?.id?.toInt() ?: 0
                )
            )
        }
    }

    /**
     * Sends the end event matching the start event from onViewAttachedToWindow, with the same
     * product type and the same id fallback.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    productType = GRProductType.ADD_TO_POST.id,
                    productTypeId = viewHolder.uiModel?.id?.toInt() ?: 0
                )
            )
        }
    }

    inner class ViewHolder(val binding: GrAddPostItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind. Each later bind replaces it, so the attach and detach events
         * report whichever model the recycled holder shows now.
         */
        var uiModel: GrAddPostUiModel? =null

        fun bind(model: GrAddPostUiModel) {
            uiModel=model
            binding.title.text= model.title?.title
            binding.description.text= model.hint?.title

            // An empty string is passed as the URL when the model has no image. The same default
            // avatar is used as both the placeholder and the error image.
            with(binding.profileImage) {
                imageLoader.fetch(
                    model.imageUrl?.image ?: ""
                ).size(
                    ImageSize(
                        this
                    )
                ).requestOptions {
                    centerCrop()
                    placeholder(R.drawable.ic_default_avatar_2_0)
                    error(R.drawable.ic_default_avatar_2_0)
                }
                    .into(this.profileImage)
            }
            binding.profileImage.setBadgeVisibility(true)
            binding.profileImage.isVerifiedUser(model.isVerifiedUser)

            // Both listeners are set again on every bind, replacing those from the holder's
            // previous model.
            binding.clAddPostPostFeedMain.setSafeOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(
                        GRAddPostAdapterViewState.OnStartPostClicked
                    )
                }
            }

            // The metadata sent here is fixed and does not depend on the bound model.
            binding.profileImage.setSafeOnClickListener {
                delegateScope.launch {

                    _uiStates.emit(
                        GRAddPostAdapterViewState.OnProfileClicked(
                             GRAddPostMetaData(
                                 productType = GRProductType.ADD_TO_POST.id,
                                 eventName = AddPostEventType.GR_PROFILE_IMAGE_CLICK,
                                 screenType = ScreenType.GRAND_ROUND
                            )
                        )
                    )
                }
            }

        }
    }
}
