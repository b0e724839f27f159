/*
 * Renders speaker rows in a delegate-based RecyclerView list and reports taps on those rows as
 * events. The adapter inflates the row layout. Each ViewHolder's bind fills the name, the
 * specialty line, the avatar, the live badge and the separator from a SpeakerListItemUiModel.
 * Clicks are emitted into a shared flow that screens read through uiStates, so a collector must be
 * active when a tap happens to receive it.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.WebinarSpeakerListItemLayoutBinding
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.SpeakerListItemAdapterViewStates
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SpeakerListItemDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader,
    private val localizationManager: LocalizationManager
) : DelegateAdapter<SpeakerListItemUiModel, SpeakerListItemDelegateAdapter.ViewHolder>(SpeakerListItemUiModel::class.java) {

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the event,
     * and a click emitted while nothing collects is dropped.
     */
    private val _uiStates = MutableSharedFlow<SpeakerListItemAdapterViewStates>()
    val uiStates: SharedFlow<SpeakerListItemAdapterViewStates> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = WebinarSpeakerListItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every bind, full or partial, redraws the whole row.
     */
    override fun bindViewHolder(
        model: SpeakerListItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(
        private val binding: WebinarSpeakerListItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: SpeakerListItemUiModel) {
            binding.title.text = model.name

            // For example, specialty "Cardiology" with qualification "MD" gives "Cardiology, MD",
            // while a null or empty qualification shows the specialty alone.
            binding.subtitle.text =
                if (!model.qualification.isNullOrEmpty()) {
                    "${model.specialty}, ${model.qualification}"
                } else {
                    model.specialty
                }

            // A null imageUrl skips the loader and sets the default avatar directly. A non-null
            // code is fetched at the view's size, with that same avatar used as placeholder and on
            // error.
            model.imageUrl?.let {
                imageLoader
                    .size(ImageSize(binding.doctorProfileImage))
                    .requestOptions {
                        placeholder(com.qualetro.atomdesign.component.R.drawable.ic_default_avatar_2_0)
                        error(com.qualetro.atomdesign.component.R.drawable.ic_default_avatar_2_0)
                    }
                    .fetchImageByFileCode(it)
                    .into(binding.doctorProfileImage)
            } ?: binding.doctorProfileImage.setImageResource(com.qualetro.atomdesign.component.R.drawable.ic_default_avatar_2_0)

            // Both branches set the tag visibility and the border because holders are recycled;
            // without the else, a reused row could keep a previous live speaker's tag and border.
            if (model.isLive) {
                binding.liveTag.isVisible = true
                binding.liveTag.text = localizationManager.getLocaleString(WebinarLocalEnums.LIVE)
                binding.doctorProfileImage.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.qualetro.feature.composite.R.drawable.bg_circular_profile_border_live
                    )
            } else {
                binding.liveTag.isVisible = false
                binding.doctorProfileImage.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        com.qualetro.feature.composite.R.drawable.bg_circular_profile_border
                    )
            }

            // Only the row whose model is flagged isLastItem loses its divider.
            binding.bottomSeparator.isVisible = !model.isLastItem
            // Publishes the click on this speaker to collectors of uiStates
            binding.root.setOnClickListener {
                // emit is a suspending call, so it runs in a coroutine on delegateScope; rebinding
                // replaces this listener, so a tap always carries the most recently bound model.
                delegateScope.launch {
                    _uiStates.emit(
                        SpeakerListItemAdapterViewStates.SpeakerItemClicked(
                            model
                        )
                    )
                }
            }
        }
    }
}
