/*
 * Binds a bookmarked DocTalk or series entry into a video bookmark row and turns row taps into
 * click events. createViewHolder inflates the row binding, and bindViewHolder fills it from the
 * first nested item. It sets title, views and date, then switches the layout by product type:
 * series rows show an episode count and banner, while other rows show a play icon, the first
 * video's thumbnail and its duration. Taps launch a coroutine in delegateScope that emits
 * OnItemClick into _uiStates, which callers collect through uiStates.
 */
package com.qualetro.feature.composite.bookmark_listing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.VideoBookmarkItemBinding
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrDocTalkNestedUiModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DocTalkBookmarkDelegateAdapter @Inject constructor(
    @param:ActivityContext private val context: Context,
    private val imageLoader: Provider<ImageLoader>
) : DelegateAdapter<GrDocTalkNestedUiModel, DocTalkBookmarkDelegateAdapter.ViewHolder>(
    GrDocTalkNestedUiModel::class.java) {

    inner class ViewHolder(val binding: VideoBookmarkItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(parent: ViewGroup, ): RecyclerView.ViewHolder {
        val binding = VideoBookmarkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GrDocTalkNestedUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // Only the first nested item is shown. With an empty list this is null, so every text
        // falls back to an empty string and the non-series branch runs.
        val docTalkNestedModel = model.items.firstOrNull()

        viewHolder.binding.apply {
            // The listener is set again on every bind, so it replaces the one from the row's
            // earlier use. It captures this bind's item and position.
            root.setOnClickListener {
                delegateScope.launch {
                    // A missing id is sent as an empty string rather than dropping the click.
                    val id = docTalkNestedModel?.id?.toString() ?: ""
                    val analyticsInfo = AnalyticsUIInfo(
                        actionOn = "BOOKMARK"
                    )
                    // Series items keep their type; everything else is reported as a DocTalk
                    val productType = if (docTalkNestedModel?.productType == GRProductType.SERIES.id)
                        GRProductType.SERIES
                    else
                        GRProductType.DOCTALK
                    _uiStates.emit(
                        VideoBookmarkViewState.OnItemClick(
                            id = id,
                            position = position,
                            analyticsInfo = analyticsInfo,
                            productType = productType
                        )
                    )
                }
            }

            tvTitleBookmarkWebinar.text = docTalkNestedModel?.title?.title ?: ""
            tvViewsVideoBookmark.text = docTalkNestedModel?.noOfViews?.title ?: ""

            // Each branch sets the visibility of the views it uses because rows are recycled. For
            // example, a series row hides ivPlayIcon, and a later non-series bind on the same
            // holder must show it again.
            if (docTalkNestedModel != null && docTalkNestedModel.productType == GRProductType.SERIES.id) {
                ivCircleTimeVideoBookmark.makeInvisible()
                // A null episode count leaves the view visible with no text.
                tvTotalEpisodes.text = docTalkNestedModel.totalEpisodes?.title
                tvTotalEpisodes.makeVisible()
                tvTotalTimeVideoBookmark.makeInvisible()
                ivPlayIcon.makeInvisible()
                tvTimeVideoBookmark.text = docTalkNestedModel.publishedDate?.title ?: ""
                imageLoader.get().size(ImageSize(ivThumbnailBookmarkWebinar))
                    .requestOptions {
                        placeholder(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
                        error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
                    }
                    .fetch(docTalkNestedModel.banner ?: "")
                    .into(ivThumbnailBookmarkWebinar)
            } else {
                tvTimeVideoBookmark.text = docTalkNestedModel?.publishedDate?.title ?: ""
                ivCircleTimeVideoBookmark.makeVisible()
                ivPlayIcon.makeVisible()
                tvTotalEpisodes.makeInvisible()

                // Picks the first video entry in the media list and ignores other media types. If
                // there is none, the thumbnail URL is empty and no duration is shown.
                val videoMedia = docTalkNestedModel?.mediaList
                    ?.filterIsInstance<GRMediaVideoUiModel>()
                    ?.firstOrNull()

                imageLoader.get().size(ImageSize(ivThumbnailBookmarkWebinar))
                    .requestOptions {
                        placeholder(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
                        error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
                    }
                    .fetch(videoMedia?.bgImageUrl?.image ?: "")
                    .into(ivThumbnailBookmarkWebinar)

                val duration = videoMedia?.fileTimeDuration
                // Both null and "" hide the view with GONE. This also clears a duration left over
                // from an earlier bind.
                if (!duration.isNullOrEmpty()) {
                    tvTotalTimeVideoBookmark.visibility = View.VISIBLE
                    tvTotalTimeVideoBookmark.text = duration
                } else {
                    tvTotalTimeVideoBookmark.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The flow has no replay, so emit suspends until current collectors take the event. A click
     * made while nothing collects is not kept for later collectors.
     */
    private val _uiStates = MutableSharedFlow<VideoBookmarkViewState>()
    val uiStates: SharedFlow<VideoBookmarkViewState> = _uiStates.asSharedFlow()

}
