/*
 * Shows one reply as a RecyclerView row and turns taps on it into events for a collector.
 * createViewHolder inflates the row binding, and bindViewHolder hands each model to
 * ViewHolder.bind, which fills every view and sets its click listeners. Each listener launches a
 * coroutine in delegateScope that emits a WebinarCommentAdapterViewStates value into one shared
 * flow, which callers read through uiStates.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.databinding.WebinarReplyItemStandaloneAdapterBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.core.extensions.makeAutoSearchLink
import com.qualetro.feature.core.extensions.makeTaggedUserTextWithSuffixV2
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

public class WebinarReplyItemStandaloneDelegateAdapter @Inject public constructor(
    private val imageLoader: ImageLoader,
    private val localizationManager: LocalizationManager,
    private val formatCountUseCase: FormatCountUseCase
) : DelegateAdapter<WebinarReplyUiModel, RecyclerView.ViewHolder>(
    WebinarReplyUiModel::class.java
) {
  /**
   * Built with no replay and no buffer, so an event sent while nothing collects uiStates is lost,
   * and emit suspends until collectors take it; for this reason listeners emit inside
   * delegateScope.launch.
   */
  private val _uiStates: MutableSharedFlow<WebinarCommentAdapterViewStates> =
      MutableSharedFlow()

  public val uiStates: SharedFlow<WebinarCommentAdapterViewStates> = _uiStates.asSharedFlow()

  /**
   * attachToRoot is false because RecyclerView attaches the row itself.
   */
  public override  fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding: WebinarReplyItemStandaloneAdapterBinding =
        WebinarReplyItemStandaloneAdapterBinding.inflate(LayoutInflater.from(parent.getContext()),
        parent, false)
    return ViewHolder(binding)
  }

  /**
   * Payloads are ignored, so every bind redraws the whole row; the cast assumes the holder came
   * from createViewHolder.
   */
  public override  fun bindViewHolder(
    model: WebinarReplyUiModel,
    viewHolder: RecyclerView.ViewHolder,
    payloads: List<DelegateAdapterItem.Payloadable>,
    position: Int
  ) {
    (viewHolder as ViewHolder).bind(model)
  }

  public inner class ViewHolder public constructor(
    private val binding: WebinarReplyItemStandaloneAdapterBinding
  ) : RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * Listeners are set again on each bind, so a recycled holder reports taps for the model bound
     * last.
     */
    public fun bind(model: WebinarReplyUiModel) {
      val userAvatar = model.userAvatar
      // Setting the default drawable when there is no avatar also clears an image left over from a
      // recycled row.
      if (userAvatar != null) {
        imageLoader
            .size(ImageSize(binding.ivUserAvatar))
            .requestOptions {
              placeholder(R.drawable.default_avatar)
              error(R.drawable.default_avatar)
            }
            .fetch(userAvatar)
            .into(binding.ivUserAvatar)
      } else {
        binding.ivUserAvatar.setImageResource(R.drawable.default_avatar)
      }
      binding.ivVerifiedBadge.setVisibility(if (model.userVerified) View.VISIBLE else
          View.GONE)
      binding.tvUserName.setText(model.userName)
      val userSpecialty = model.userSpecialty
      if (userSpecialty != null) {
        binding.tvUserSpeciality.setText(userSpecialty)
        binding.tvUserSpeciality.setVisibility(View.VISIBLE)
      } else {
        // GONE rather than INVISIBLE, so the missing specialty takes no space.
        binding.tvUserSpeciality.setVisibility(View.GONE)
      }
      // An empty custom id is sent as null so the profile is resolved by uuid
      val emitReplyProfileClick = {
        delegateScope.launch {
          val userCustomId: String? = if (model.userCustomId.length > 0) model.userCustomId else null
          _uiStates.emit(WebinarCommentAdapterViewStates.OnReplyAuthorProfileClicked(userCustomId, model.uuid))
        }
      }

      binding.ivUserAvatar.setOnClickListener { emitReplyProfileClick() }
      binding.tvUserName.setOnClickListener { emitReplyProfileClick() }
      binding.tvUserSpeciality.setOnClickListener { emitReplyProfileClick() }
      binding.tvReplyText.makeTaggedUserTextWithSuffixV2(model.replyText, 0, localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE), 0, false, {}, { taggedUser ->
        delegateScope.launch {
          // A null tagged user is sent as an empty string, and the id is sent as a String here but
          // raw in the other events.
          _uiStates.emit(WebinarCommentAdapterViewStates.OnCommentTagUserClicked(model.id.toString(), taggedUser ?: ""))
        }
      })
      binding.tvReplyText.makeAutoSearchLink { searchText ->
        delegateScope.launch {
          // Carries the reply id and the text the user tapped.
          _uiStates.emit(WebinarCommentAdapterViewStates.OnContentAutoSearchClicked(model.id, searchText))
        }
      }
      binding.tvUserTag.setText(model.userTag)
      binding.tvLikeCount.setText(formatCountUseCase.formatLikeCountForComment(model.likeCount))
      // The icon changes only when a new model is bound, not on tap.
      binding.ivLikeIcon.setImageResource(if (model.isLiked) R.drawable.ic_heart_filled_v2 else R.drawable.grey_like_2_0_icon)
      binding.llLikeButton.setOnClickListener {
        delegateScope.launch {
          // Sends the wanted state, the inverse of the current one: isLiked true emits false.
          _uiStates.emit(WebinarCommentAdapterViewStates.OnReplyLikeClicked(model.id, model.parentCommentId, !model.isLiked))
        }
      }
      binding.ivMoreOptions.setOnClickListener {
        delegateScope.launch {
          // Sends the options view itself together with the reply and parent ids.
          _uiStates.emit(WebinarCommentAdapterViewStates.OnReplyMoreOptionsClicked(model.id, model.parentCommentId, binding.ivMoreOptions))
        }
      }
      // The reply button is hidden in every row this adapter binds.
      binding.llReplyButton.setVisibility(View.GONE)
    }
  }
}
