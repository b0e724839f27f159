/*
 * Fills a speaker header row in a delegate-based RecyclerView list with a name, a specialty, an
 * about label, a profile image, a live marker and a description that can be expanded.
 * createViewHolder inflates the binding, and bindViewHolder hands each model to ViewHolder.bind,
 * which sets every view again on each bind. The injected ImageLoader is shared by all holders and
 * is used only when the model has an image code.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.feature.composite.databinding.SpeakerDetailHeaderBinding
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerDetailHeaderUiModel
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject

class SpeakerDetailHeaderDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader
) : DelegateAdapter<SpeakerDetailHeaderUiModel, SpeakerDetailHeaderDelegateAdapter.ViewHolder>(
    SpeakerDetailHeaderUiModel::class.java
) {

    /**
     * An inner class, so bind can reach the adapter's imageLoader.
     */
    inner class ViewHolder(private val binding: SpeakerDetailHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SpeakerDetailHeaderUiModel) {
            binding.doctorName.text = model.name?.title
            binding.doctorSpecialty.text = model.speciality?.title
            binding.tvAbout.text = model.aboutLabel?.title

            val imageUrl = model.imageUrl
            // Without an image code the default avatar is set directly, so a recycled holder never
            // keeps the previous speaker's picture.
            if (imageUrl != null) {
                imageLoader.size(ImageSize(binding.doctorProfileImage))
                    .requestOptions {
                        // The default avatar shows while the image loads and stays if the fetch
                        // fails.
                        placeholder(R.drawable.default_avatar)
                        error(R.drawable.default_avatar)
                    }
                    .fetchImageByFileCode(imageUrl)
                    .into(binding.doctorProfileImage)
            } else {
                binding.doctorProfileImage.setImageResource(R.drawable.default_avatar)
            }

            // A null isLive counts as not live. Both branches set the tag's visibility and the
            // border, so recycled rows never keep the old live state.
            if (model.isLive == true) {
                binding.liveTag.visibility = View.VISIBLE
                binding.doctorProfileImage.background = ContextCompat.getDrawable(
                    itemView.context,
                    com.qualetro.feature.composite.R.drawable.bg_circular_profile_border_live
                )
            } else {
                binding.liveTag.visibility = View.GONE
                binding.doctorProfileImage.background = ContextCompat.getDrawable(
                    itemView.context,
                    com.qualetro.feature.composite.R.drawable.bg_circular_profile_border
                )
            }

            model.description?.title?.let { description ->
                if (description.isNotEmpty()) {
                    // Long descriptions are cut to 150 characters with a "read more" link that expands them
                    if (description.length > 150) {
                        // For example, a 200-character description becomes its first 150
                        // characters, with trailing whitespace removed, followed by "... " and
                        // then "read more".
                        val shortDescription =
                            description.substring(0, 150).trimEnd() + "... "
                        val spannableBuilder =
                            SpannableStringBuilder(shortDescription)
                        val readMore = "read more"
                        spannableBuilder.append(readMore)

                        // A tap swaps in the full description. The expanded state is not kept
                        // anywhere, so a rebind collapses the text again.
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                binding.tvDescription.text = description
                            }

                            // Styles only the link text, in the secondary info blue with an
                            // underline.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = ContextCompat.getColor(
                                    itemView.context,
                                    com.qualetro.atomdesign.theme.R.color.color_secondary_info_blue
                                )
                                ds.isUnderlineText = true
                            }
                        }

                        // The span covers only the appended "read more". If shortDescription is
                        // 154 characters long, the span runs from 154 to 163.
                        spannableBuilder.setSpan(
                            clickableSpan,
                            shortDescription.length,
                            shortDescription.length + readMore.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvDescription.text = spannableBuilder
                        // The ClickableSpan only gets taps when the TextView uses
                        // LinkMovementMethod.
                        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        binding.tvDescription.text = description
                    }
                } else {
                    // An empty or null description clears the text, so a reused holder does not
                    // show the last speaker's description.
                    binding.tvDescription.text = ""
                }
            } ?: run { binding.tvDescription.text = "" }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = SpeakerDetailHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Payloads and position are ignored, and every update does a full rebind.
     */
    override fun bindViewHolder(
        model: SpeakerDetailHeaderUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }
}
