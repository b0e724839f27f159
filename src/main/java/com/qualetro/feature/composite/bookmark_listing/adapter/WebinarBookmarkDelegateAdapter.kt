/*
 * Renders bookmarked webinar rows in a delegate-based RecyclerView and reports taps as view
 * states. The adapter is tied to GrWebinarNestedUiModel through its class token, inflates one
 * VideoBookmarkItemBinding per holder, and fills it from the model's first nested item. A tap
 * launches a coroutine in delegateScope that emits OnItemClick into a shared flow, which callers
 * collect through uiStates.
 */
package com.qualetro.feature.composite.bookmark_listing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.VideoBookmarkItemBinding
import com.qualetro.feature.composite.grandround.model.ui.GRMediaVideoUiModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrWebinarNestedUiModel
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.core.analytics.AnalyticsUIInfo

import dagger.hilt.android.qualifiers.ActivityContext

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class WebinarBookmarkDelegateAdapter @Inject constructor(
    @ActivityContext private val context: Context,
    private val imageLoader: Provider<ImageLoader>,
) :
    DelegateAdapter<GrWebinarNestedUiModel, WebinarBookmarkDelegateAdapter.ViewHolder>(
        GrWebinarNestedUiModel::class.java
    ) {

    /**
     * Created with no replay and no buffer, so a click emitted while nothing collects is lost, and
     * emit suspends until every active collector has taken the value.
     */
    private val _uiStates =
        MutableSharedFlow<VideoBookmarkViewState>()

    /**
     * Read-only view of the click stream, so only this adapter can emit.
     */
    val uiStates: SharedFlow<VideoBookmarkViewState> = _uiStates.asSharedFlow()


    /**
     * attachToRoot is false because the RecyclerView adds the view itself; passing parent still
     * gives the inflated root its layout params.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            VideoBookmarkItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(
        model: GrWebinarNestedUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first entry of items is shown. When items is empty the views and the click
        // listener are cleared.
        model.let { item ->
            item.items.firstOrNull()?.let { data ->
                viewHolder.binding.apply {
                    // The listener is replaced on every bind, so a recycled holder never fires
                    // with the previous row's data, and it reports the position captured at bind
                    // time.
                    root.setOnClickListener {
                        delegateScope.launch {
                            // A null webinarId is sent as an empty string, while entityCode is
                            // passed through unchanged.
                            _uiStates.emit(
                                VideoBookmarkViewState.OnItemClick(
                                    data.webinarId?.toString() ?: "",
                                    position,
                                    AnalyticsUIInfo(
                                        actionOn = "BOOKMARK"
                                    ),
                                    GRProductType.WEBINAR,
                                    data.entityCode
                                )
                            )
                        }
                    }

                    // Provider.get() is called on every bind, and a null banner image is passed as
                    // an empty string, with the same drawable shown while loading and on error.
                    imageLoader.get()
                        .size(ImageSize(ivThumbnailBookmarkWebinar))
                        .requestOptions {
                            placeholder(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
                            error(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
                        }.fetch(data.banner.image ?: "")
                        .into(ivThumbnailBookmarkWebinar)


                    // The duration comes only from the first video in mediaList. Without one, the
                    // text is cleared.
                    data.mediaList?.filterIsInstance<GRMediaVideoUiModel>()?.firstOrNull()
                        ?.let { videoModel ->
                            tvTotalTimeVideoBookmark.text =
                                videoModel.fileTimeDuration
                        } ?: run { tvTotalTimeVideoBookmark.text = "" }

                    tvTitleBookmarkWebinar.text = data.title.title
                    // Null views give an empty label, whereas title and releaseDate are read
                    // without a null check.
                    tvViewsVideoBookmark.text = data.webinarViews?.title ?: ""
                    tvTimeVideoBookmark.text = data.releaseDate.title
                }
            } ?: viewHolder.binding.apply {
                // Clearing the listener keeps a recycled holder from emitting clicks for a row
                // that no longer has data.
                root.setOnClickListener(null)
                tvTitleBookmarkWebinar.text = ""
                tvViewsVideoBookmark.text = ""
                tvTimeVideoBookmark.text = ""
                tvTotalTimeVideoBookmark.text = ""
                // Resetting to the placeholder drops any thumbnail left from the holder's previous
                // row.
                ivThumbnailBookmarkWebinar.setImageResource(R.drawable.bg_webinar_doctalks_placeholder_v1_5)
            }
        }
    }


    /**
     * The binding is public so bindViewHolder can reach the row's views directly.
     */
    inner class ViewHolder(val binding: VideoBookmarkItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
