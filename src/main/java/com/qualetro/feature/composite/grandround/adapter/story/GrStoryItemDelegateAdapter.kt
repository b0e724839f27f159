/*
 * Renders a story card inside a delegating RecyclerView adapter and reports taps as flow events.
 * bindViewHolder chooses between a full bind and, for a viewed-status payload, a narrow refresh
 * that redraws only the profile avatar and its ring. The full bind also loads the carousel image
 * and installs a click listener. That listener launches on delegateScope and emits an
 * OnStoryItemClicked state carrying story metadata into the shared flow, which uiStates exposes
 * read-only to collectors.
 */
package com.qualetro.feature.composite.grandround.adapter.story

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.constants.StoryProfileType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrItemStoryCardBinding
import com.qualetro.feature.composite.grandround.analytics.eventtype.StoryEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.StoryMetaData
import com.qualetro.feature.composite.grandround.model.ui.StoryItemUIModel
import com.qualetro.feature.composite.grandround.states.adapter.GRStoryAdapterViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GrStoryItemDelegateAdapter @Inject constructor(val imageLoader: ImageLoader) :
    DelegateAdapter<StoryItemUIModel, GrStoryItemDelegateAdapter.ViewHolder>(StoryItemUIModel::class.java) {
    /**
     * With default settings this flow has no replay and no buffer, so emit suspends until every
     * current subscriber has taken the value, and values emitted while nothing collects are
     * dropped.
     */
    private var _uiStates = MutableSharedFlow<GRStoryAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrItemStoryCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: StoryItemUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is inspected. An empty list gives null here, and any payload
        // other than StoryViewedStatusUpdated also leads to a full bind.
        val payload = payloads.firstOrNull()
        // A viewed-status change redraws just the avatar views, and leaves the title, carousel
        // image and click listener from the earlier full bind in place.
        if (payload is StoryItemUIModel.ChangePayload.StoryViewedStatusUpdated) {
            viewHolder.bindProfileHighLighter(model)
        } else {
            viewHolder.bind(model, position)
        }
    }

    inner class ViewHolder(val binding: GrItemStoryCardBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * ME and USER show the round user image with the default avatar placeholder, and PHARMA
         * shows the channel image with the generic placeholder. Any other type leaves the
         * visibility of both views unchanged.
         */
        private fun bindProfileType(model: StoryItemUIModel) {
            when (model.type) {
                StoryProfileType.ME, StoryProfileType.USER -> {
                    binding.storyUserImage.makeVisible()
                    // Invisible keeps the channel view's space in the layout, while the PHARMA
                    // branch collapses the user view entirely.
                    binding.storyChannelImage.makeInvisible()
                    binding.storyUserImage.showHideRing(model.viewed)
                    // When imageView() returns null no avatar load is started. The request is
                    // sized from that inner view and loads into it.
                    binding.storyUserImage.imageView()?.let { imgv ->
                        imageLoader.size(ImageSize(imgv))
                            .fetch(model.fileCode.image ?: "")
                            .requestOptions {
                                placeholder(com.qualetro.atomdesign.component.R.drawable.default_avatar)
                            }.into(imgv)
                    }

                }
                StoryProfileType.PHARMA -> {
                    binding.storyUserImage.makeGone()
                    binding.storyChannelImage.makeVisible()
                    binding.storyChannelImage.showHideRing(model.viewed)
                    binding.storyChannelImage.imageView()?.let { imgv ->
                        imageLoader.size(ImageSize(imgv))
                            .fetch(model.fileCode.image ?: "")
                            .requestOptions {
                                placeholder(R.drawable.image_placeholder_v2_0)
                            }.into(imgv)
                    }
                }
                else -> {}
            }

        }

        fun bind(model: StoryItemUIModel, position: Int) {
            bindProfileType(model)
            binding.storyTitle.text = model.fullName.title

            // The carousel image is fetched again on every full bind, so a recycled holder shows
            // the new model's image and not the previous one.
            imageLoader
                .fetch(model.carouselCode.image ?: "")
                .size(ImageSize(binding.storyImage))
                .requestOptions {
                    placeholder(R.drawable.image_placeholder_v2_0)
                }
                .into(binding.storyImage)

            // Each full bind replaces the listener, so the lambda captures the current model's
            // uuid. The position is read at tap time and can be RecyclerView.NO_POSITION (-1) if
            // the item has since been removed.
            binding.root.setOnClickListener {
                delegateScope.launch {
                    // A fresh metadata object is built per tap. The leading 0 is the first
                    // positional argument, and the remaining fields are named.
                    val data =   StoryMetaData(
                        0,
                        productType = GRProductType.STORY.id,
                        eventType = StoryEventType.STORY_HANDLE_CLICK,
                        screenName = ScreenType.GRAND_ROUND.id,
                        position = this@ViewHolder.absoluteAdapterPosition,
                        uuid = model.uuid
                    )
                    // emit runs inside the launched coroutine because it can suspend until
                    // collectors take the value, which lets the click handler return at once.
                    _uiStates.emit(
                        GRStoryAdapterViewState.OnStoryItemClicked(data)
                    )
                }
            }
        }


        /**
         * This method reruns only bindProfileType, so the visible avatar and its ring follow the
         * model's updated viewed flag.
         */
        fun bindProfileHighLighter(model: StoryItemUIModel) {
            bindProfileType(model)
        }

    }
}
