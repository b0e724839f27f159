/*
 * Renders webinar suggestion cards in a delegate-based RecyclerView, loads their thumbnails
 * through the injected ImageLoader and forwards card and more-options taps to callbacks the host
 * sets. bindViewHolder binds fully when there is no payload. A BookmarkChanged or LikeChanged
 * first payload goes to the matching partial update method, and any other payload triggers a full
 * rebind. The callbacks are adapter fields shared by every holder and read at click time, so
 * setting one after binding still takes effect.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.databinding.ItemWebinarSuggestionBinding
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarSuggestionUiModel
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import javax.inject.Inject

/**
 * Delegate adapter for rendering webinar suggestion items, with payload-based partial updates.
 */
class WebinarSuggestionItemDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader
) : DelegateAdapter<WebinarSuggestionUiModel, WebinarSuggestionItemDelegateAdapter.ViewHolder>(
    WebinarSuggestionUiModel::class.java
) {
    
    // Callback for bookmark actions
    private var onBookmarkClickCallback: ((WebinarSuggestionUiModel) -> Unit)? = null
    
    // Callback for item clicks
    private var onItemClickCallback: ((WebinarSuggestionUiModel) -> Unit)? = null
    
    // Callback for like actions
    private var onLikeClickCallback: ((WebinarSuggestionUiModel) -> Unit)? = null
    
    // Callback for more options (three dots) actions
    private var onMoreOptionsClickCallback: ((WebinarSuggestionUiModel) -> Unit)? = null
    
    // Flow for UI states
    private val _uiStates = MutableSharedFlow<ViewState>()
    /**
     * Read-only view of _uiStates for collectors outside the adapter.
     */
    val uiStates = _uiStates.asSharedFlow()
    
    /**
     * Sets callback for bookmark actions
     */
    fun setOnBookmarkClickCallback(callback: (WebinarSuggestionUiModel) -> Unit) {
        // Each setter replaces any earlier callback of its kind; one listener per action per
        // adapter.
        onBookmarkClickCallback = callback
    }
    
    /**
     * Sets callback for item clicks
     */
    fun setOnItemClickCallback(callback: (WebinarSuggestionUiModel) -> Unit) {
        onItemClickCallback = callback
    }
    
    /**
     * Sets callback for like actions
     */
    fun setOnLikeClickCallback(callback: (WebinarSuggestionUiModel) -> Unit) {
        onLikeClickCallback = callback
    }
    
    /**
     * Sets callback for more options (three dots) actions
     */
    fun setOnMoreOptionsClickCallback(callback: (WebinarSuggestionUiModel) -> Unit) {
        onMoreOptionsClickCallback = callback
    }
    
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is not attached here because RecyclerView adds it to the parent itself.
        val binding = ItemWebinarSuggestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: WebinarSuggestionUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // An empty payload list means a full bind, as for a newly created or recycled holder.
        if (payloads.isEmpty()) {
            // Full bind - no payload
            viewHolder.bind(model)
        } else {
            // Partial bind with payload
            val payload = payloads.firstOrNull()
            // Only the first payload decides the update path; any further payloads in the list are
            // ignored.
            when (payload) {
                is WebinarSuggestionUiModel.ChangePayload.BookmarkChanged -> {
                    viewHolder.updateBookmarkState(model)
                }
                is WebinarSuggestionUiModel.ChangePayload.LikeChanged -> {
                    viewHolder.updateLikeState(model)
                }
                else -> {
                    // Fallback to full bind for other payloads
                    viewHolder.bind(model)
                }
            }
        }
    }

    inner class ViewHolder(
        private val binding: ItemWebinarSuggestionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Resets every view and listener, so a recycled holder carries nothing over from its
         * previous item.
         */
        fun bind(model: WebinarSuggestionUiModel) {
            // Set basic content
            binding.apply {
                // Set title
                tvTitle.text = model.title?.title ?: "Webinar Title"
                
                // Set presenter
                tvPresenter.text = model.presenter?.title ?: "Presenter"
                
                // Set reward/credits
                creditInfo.setCreditsFromReward(model.reward, isGone = true)
                
                // Build date/time text
                val dateText = buildString {
                    // Date comes first, then time; the bullet separator is added only when text
                    // already precedes the time, so a date "A" and time "B" give "A • B", a
                    // missing date gives just "B", and missing both gives an empty string.
                    model.date?.title?.let { append(it) }
                    model.time?.title?.let { 
                        if (isNotEmpty()) append(" \u2022 ")
                        append(it) 
                    }
                }
                // Shows "0:00" when the duration or its title is null.
                tvDuration.text = model.duration?.title ?: "0:00"
                
                // Hide duration text and three dots button
                tvDuration.toggleVisibility(false)
                ivMoreOptions.toggleVisibility(false)
                
                // Load thumbnail image
                loadThumbnailImage(model.thumbnailUrl)
                
                // Set click listeners
                setupClickListeners(model)
            }
        }

        fun updateBookmarkState(model: WebinarSuggestionUiModel) {
            // Bookmark state is not displayed in UI
        }

        fun updateLikeState(model: WebinarSuggestionUiModel) {
            // Like state is not displayed in UI
        }
        
        /**
         * A null URL sets the default drawable directly, replacing any image left from a recycled
         * row; a non-null URL shows the same drawable while loading and when loading fails.
         */
        private fun loadThumbnailImage(thumbnailUrl: String?) {
            if (thumbnailUrl != null) {
                // The request size is taken from the thumbnail ImageView through ImageSize.
                imageLoader.size(ImageSize(binding.ivThumbnail))
                    .requestOptions {
                        placeholder(R.drawable.webinar_deafult_2_0)
                        error(R.drawable.webinar_deafult_2_0)
                    }
                    .fetch(thumbnailUrl)
                    .into(binding.ivThumbnail)
            } else {
                binding.ivThumbnail.setImageResource(R.drawable.webinar_deafult_2_0)
            }
        }
        
        /**
         * Listeners capture the model of this full bind; the partial update methods leave them
         * untouched.
         */
        private fun setupClickListeners(model: WebinarSuggestionUiModel) {
            // Main card click
            binding.root.setOnClickListener {
                // The whole card root counts as the item tap target.
                onItemClickCallback?.invoke(model)
            }
            
            // More options click
            binding.ivMoreOptions.setOnClickListener {
                onMoreOptionsClickCallback?.invoke(model)
            }
        }
    }
}
