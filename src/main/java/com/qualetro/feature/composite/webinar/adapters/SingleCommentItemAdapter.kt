/*
 * Shows webinar comments in a plain RecyclerView adapter with no diffing. submitList replaces the
 * adapter's own list and redraws every row, and onBindViewHolder hands the item at each position
 * to the holder's bind. bind loads the avatar through the ImageLoader, toggles the verified badge
 * and formats the comment text with a localized suffix. Every tap on comment text calls the single
 * onCommentClick callback, which takes no arguments, so the caller is not told which comment was
 * tapped.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.SingleCommentItemLayoutBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.extensions.makeAutoSearchLink
import com.qualetro.feature.core.extensions.makeTaggedUserTextWithSuffixV2
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader

class SingleCommentItemAdapter(
    private val imageLoader: ImageLoader,
    private val localizationManager: LocalizationManager,
    private val onCommentClick: () -> Unit
) : RecyclerView.Adapter<SingleCommentItemAdapter.ViewHolder>() {

    /**
     * Owned by the adapter and filled by copying, so later changes to a list passed to submitList
     * are not seen until that list is submitted again.
     */
    private val items = mutableListOf<WebinarCommentUiModel>()

    private fun getLocaleKey(enums: WebinarLocalEnums): String {
        return localizationManager.getLocaleString(enums)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears and then adds, so an empty list empties the adapter. notifyDataSetChanged then
     * rebinds all rows, whatever changed.
     */
    fun submitList(newItems: List<WebinarCommentUiModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SingleCommentItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, imageLoader, onCommentClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(
        private val binding: SingleCommentItemLayoutBinding,
        private val imageLoader: ImageLoader,
        private val onCommentClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WebinarCommentUiModel) = binding.apply {
            val userAvatar = item.userAvatar
            // Null or blank URLs skip the loader. The else branch still sets the default image, so
            // a recycled holder never shows the previous comment's avatar.
            if (userAvatar != null && userAvatar.isNotBlank()) {
                imageLoader.size(ImageSize(ivUserAvatar))
                    .requestOptions {
                        placeholder(R.drawable.default_avatar)
                        error(R.drawable.default_avatar)
                    }
                    .fetch(item.userAvatar)
                    .into(ivUserAvatar)
            } else {
                ivUserAvatar.setImageResource(R.drawable.default_avatar)
            }
            // GONE rather than INVISIBLE, so unverified users leave no gap where the badge would
            // be.
            ivVerifiedBadge.visibility = if (item.userVerified) View.VISIBLE else View.GONE
            tvCommentText.text = item.commentText
            // Reformats the plain text just set, appending " ..." plus the localized MORE string
            // in grey.
            tvCommentText.makeTaggedUserTextWithSuffixV2(
                item.commentText,2," ...${getLocaleKey(WebinarLocalEnums.MORE)}",
                com.qualetro.atomdesign.theme.R.color.color_grey_500,false,{},{}
            )
            tvCommentText.makeAutoSearchLink {

            }
            tvCommentText.setOnClickListener {
                onCommentClick.invoke()
            }
            tvCommentText.background = null
        }

    }
}
