/*
 * Shows one image-based answer option of a question as a RecyclerView row and reports taps on it
 * as view states. createViewHolder inflates the row; bindViewHolder either binds everything
 * (image, caption, selection look, listeners) or, for an option-state payload, refreshes only the
 * selection look and listeners. Tapping the row or its button updates the look at once and emits
 * OnOptionSelected, and tapping the preview emits OnPreviewClicked. Both are emitted through one
 * shared flow from coroutines in delegateScope, so only subscribers of uiStates see them. The look
 * set on click lasts until the next bind applies the model it is given.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.setTextOrGoneIfEmpty
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.composite.cme.utils.CmeQuestionDefaultImageProvider
import com.qualetro.feature.composite.databinding.CmeQuestionsTypeImageLayoutBinding
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CmeQuestionTypeImageDelegateAdapter @Inject constructor(
    private val imageLoader: Lazy<ImageLoader>
) : DelegateAdapter<CmeQuestionTypeImageUiModel, CmeQuestionTypeImageDelegateAdapter.ViewHolder>(
    CmeQuestionTypeImageUiModel::class.java
) {
    /**
     * Built with no replay and no extra buffer: an emission made while nothing collects is lost,
     * and with collectors present emit suspends until each one takes it.
     */
    private val _uiStates = MutableSharedFlow<CmeQuestionsViewState>()
    val uiStates: SharedFlow<CmeQuestionsViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = CmeQuestionsTypeImageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: CmeQuestionTypeImageUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // An empty payload list means a full rebind.
        if (payloads.isNullOrEmpty()) {
            viewHolder.bind(model)
            return
        }
        // Only the first payload is checked, and any payload other than OptionStateChanged falls
        // back to a full bind.
        when (payloads.firstOrNull()) {
            is CmeQuestionTypeImageUiModel.ChangePayload.OptionStateChanged -> {
                viewHolder.bindRadioBtn(model)
            }
            else -> {
                viewHolder.bind(model)
            }
        }
    }

    inner class ViewHolder(val binding: CmeQuestionsTypeImageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners capture the model passed in, and bindRadioBtn sets them again on every
         * bind, so clicks act on the latest model. The row and its button share one handler.
         */
        private fun setOnClickListeners(model: CmeQuestionTypeImageUiModel) {
            binding.radioBtn.setOnClickListener { _ ->
                optionSelected(model)
            }
            binding.root.setOnClickListener { _ -> optionSelected(model) }

            // Sends the option title, media code and both codes so the collector can open a
            // preview of this image.
            binding.ivPreview.setOnClickListener {
                delegateScope.launch {
                    _uiStates.emit(
                        CmeQuestionsViewState.OnPreviewClicked(
                            imageDescription = model.optionTextUiModel.title,
                            url = model.mediaCode,
                            questionCode = model.questionCode,
                            optionCode = model.optionCode
                        )
                    )
                }
            }
        }

        private fun optionSelected(model: CmeQuestionTypeImageUiModel) {
            // The toggle direction comes from model.isOptionSelected as captured at bind time, not
            // from the button's current state.
            if (model.isMultiOptionCorrect) {
                // Multi-answer questions toggle the option on each click
                if (model.isOptionSelected) {
                    binding.radioBtn.isSelected = false
                    binding.radioBtn.setButtonDrawable(R.drawable.unchecked_white_2_0_icon)
                    binding.root.setBackgroundResource(R.drawable.bg_transparent_stroke_dark_grey_rounded_12)
                } else {
                    binding.radioBtn.isSelected = true
                    binding.radioBtn.setButtonDrawable(R.drawable.checked_blue_2_0_icon)
                    binding.root.setBackgroundResource(R.drawable.bg_red_200_stroke_dark_grey_rounded_12)
                }

                // isSelected is read after the toggle above, so the emitted value is the new
                // state: an unselected option emits true and a selected one emits false.
                delegateScope.launch {
                    _uiStates.emit(
                        CmeQuestionsViewState.OnOptionSelected(
                            isSelected = binding.radioBtn.isSelected,
                            optionCode = model.optionCode,
                            isMultiOptionCorrect = true,
                            questionCode = model.questionCode
                        )
                    )
                }
                return
            }

            // Single-answer questions only react when the option isn't selected yet
            if (!model.isOptionSelected) {
                // Uses the round radio icon, unlike the checkbox-style icons of the multi-answer
                // branch. Clicking an option that is already selected does nothing here, so a
                // single-answer option can't be cleared from its own row.
                binding.radioBtn.setButtonDrawable(R.drawable.ic_cme_question_radio_btn_checked_v2_0)
                binding.root.setBackgroundResource(R.drawable.bg_red_200_stroke_dark_grey_rounded_12)
                binding.radioBtn.isSelected = true
                delegateScope.launch {
                    _uiStates.emit(
                        CmeQuestionsViewState.OnOptionSelected(
                            isSelected = true,
                            optionCode = model.optionCode,
                            isMultiOptionCorrect = false,
                            questionCode = model.questionCode
                        )
                    )
                }
            }
        }

        fun bind(model: CmeQuestionTypeImageUiModel) {
            if (model.mediaCode.isEmpty()) {
                // With no media code no request is made; a load still pending from an earlier bind
                // is cancelled and the default image picked from optionCode is shown directly.
                val defaultResId =
                    CmeQuestionDefaultImageProvider.getRandomDefaultQuestionImageForOption(
                        model.optionCode
                    )
                imageLoader.get().cancelRequestsFor(binding.ivOption)
                binding.ivOption.setImageResource(defaultResId)
            } else {
                // The default image for optionCode is both the placeholder during loading and the
                // error image if the fetch fails, so the row is not left blank.
                val defaultResId =
                    CmeQuestionDefaultImageProvider.getRandomDefaultQuestionImageForOption(
                        model.optionCode
                    )
                imageLoader.get()
                    .size(ImageSize())
                    .requestOptions {
                        placeholder(defaultResId)
                        error(defaultResId)
                    }
                    .fetchImageByFileCode(model.mediaCode)
                    .into(binding.ivOption)
            }

            // The caption view is hidden when the title is empty.
            binding.tvImageOption.setTextOrGoneIfEmpty(model.optionTextUiModel.title)
            // A full bind ends with the same step as a payload bind, so both paths set the same
            // selection look and listeners.
            bindRadioBtn(model)
        }

        fun bindRadioBtn(model: CmeQuestionTypeImageUiModel) {
            setRadioBtn(model)
            setOnClickListeners(model)
        }

        /**
         * The icon depends on both flags. For example, multi-answer and selected gives the blue
         * checked icon, while single-answer and unselected gives the unchecked radio. The
         * background depends only on isOptionSelected, matching what optionSelected sets on click.
         */
        private fun setRadioBtn(model: CmeQuestionTypeImageUiModel) {
            binding.radioBtn.isSelected = model.isOptionSelected
            val rbIcon = if (model.isMultiOptionCorrect) {
                if (model.isOptionSelected)
                    R.drawable.checked_blue_2_0_icon
                else R.drawable.unchecked_white_2_0_icon
            } else {
                if (model.isOptionSelected) R.drawable.ic_cme_question_radio_btn_checked_v2_0
                else {
                    R.drawable.ic_cme_image_question_radio_btn_unchecked_v2_0
                }
            }
            val background =
                when (model.isOptionSelected) {
                    true -> R.drawable.bg_red_200_stroke_dark_grey_rounded_12
                    false -> R.drawable.bg_transparent_stroke_dark_grey_rounded_12
                }

            binding.radioBtn.setButtonDrawable(rbIcon)
            binding.root.setBackgroundResource(background)
        }
    }
}
