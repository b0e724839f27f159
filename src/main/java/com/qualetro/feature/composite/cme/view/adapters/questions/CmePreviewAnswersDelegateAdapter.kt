/*
 * Shows one answered question of a CME preview list as a card that the user can collapse or expand
 * with an arrow. The outer adapter inflates the item layout and hands each model to
 * ViewHolder.bind, which first draws the card with setUi and then attaches the arrow listener.
 * Each holder builds two composite adapters from the same three child delegates: one lists the
 * selected options, the other lists the correct ones. Correct answers start collapsed. Wrong
 * answers start expanded, with the correct options and the reason where available. The isExpanded
 * flag is shared between setUi and the click listener, so setUi must run before any click.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.constants.OptionFormat
import com.qualetro.feature.composite.cme.model.CmePreviewAnswersUiModel
import com.qualetro.feature.composite.databinding.CmePreviewAnswersItemLayoutBinding
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.isEmptyOrNull
import javax.inject.Inject
import javax.inject.Provider

class CmePreviewAnswersDelegateAdapter @Inject constructor(
    private val cmePreviewQuestionTypeMcqDelegateAdapter: Provider<CmePreviewQuestionTypeMcqDelegateAdapter>,
    private val cmePreviewQuestionTypeImageDelegateAdapter: Provider<CmePreviewQuestionTypeImageDelegateAdapter>,
    private val cmePreviewQuestionInputFieldDelegateAdapter: Provider<CmePreviewQuestionInputFieldDelegateAdapter>,
    private val localizationManager: Provider<LocalizationManager>
) : DelegateAdapter<CmePreviewAnswersUiModel, CmePreviewAnswersDelegateAdapter.ViewHolder>(
    CmePreviewAnswersUiModel::class.java
) {
    /**
     * Looks up the localized text through the provider on every call; setUi uses it for the "your
     * answer" label on each bind.
     */
    private fun getLocalKey(cmele: CMELocaleEnum): String = localizationManager.get()
        .getLocaleString(key = cmele)

    /**
     * Inflates with attachToParent false, because the RecyclerView itself attaches the returned
     * holder's root view.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            CmePreviewAnswersItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Payloads and position are ignored, so every bind, partial updates included, redraws the
     * whole card through bind.
     */
    override fun bindViewHolder(
        model: CmePreviewAnswersUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    /**
     * Inner so the holder can reach the outer providers and getLocalKey.
     */
    inner class ViewHolder(
        val binding: CmePreviewAnswersItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The child delegates are fetched once, when the holder is constructed, and the holder
         * keeps them across rebinds.
         */
        private val previewQuestionTypeMcqDelegateAdapter = cmePreviewQuestionTypeMcqDelegateAdapter.get()
        private val previewQuestionTypeImageDelegateAdapter = cmePreviewQuestionTypeImageDelegateAdapter.get()
        private val previewQuestionInputFieldDelegateAdapter = cmePreviewQuestionInputFieldDelegateAdapter.get()

        /**
         * Lazy, so it is built on the first setUi. Both composite adapters register the same three
         * delegate instances.
         */
        private val compositeAdapterSelectedAnswers: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(previewQuestionTypeMcqDelegateAdapter)
                .add(previewQuestionTypeImageDelegateAdapter)
                .add(previewQuestionInputFieldDelegateAdapter)
                .build()
        }
        private val compositeAdapterCorrectAnswers: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(previewQuestionTypeMcqDelegateAdapter)
                .add(previewQuestionTypeImageDelegateAdapter)
                .add(previewQuestionInputFieldDelegateAdapter)
                .build()
        }
        /**
         * Each holder loads the icon once, on first use. The result may be null, and
         * setImageDrawable then clears the image.
         */
        private val correctDrawable: Drawable? by lazy {
            ContextCompat.getDrawable(
                binding.root.context,
                com.qualetro.feature.composite.R.drawable.ic_check_green_20_v2_0
            )
        }
        private val wrongDrawable: Drawable? by lazy {
            ContextCompat.getDrawable(
                binding.root.context,
                com.qualetro.feature.composite.R.drawable.ic_wrong_red_v2_0
            )
        }

        /**
         * setUi overwrites this on every bind (false for correct answers, true for wrong ones),
         * and each arrow click flips it.
         */
        private var isExpanded = true

        /**
         * Hides the body of the card and points the arrow down. The tick or cross icon and the
         * question number stay visible.
         */
        private fun collapseView() = with(binding) {
            makeGone(tvQuestion)
            makeGone(tvAnswer)
            makeGone(recyclerViewSelectedOptions)
            // The isVisible checks only skip redundant calls; after collapse all three
            // correct-answer views are gone.
            if (recyclerViewCorrectAnswer.isVisible) makeGone(recyclerViewCorrectAnswer)
            if (tvCorrectAnswer.isVisible) makeGone(tvCorrectAnswer)
            if (tvPreviewQuestionItemReason.isVisible) makeGone(tvPreviewQuestionItemReason)
            ivArrow.setImageResource(R.drawable.ic_arrow_down_20dp_2_0)
        }

        /**
         * Re-shows the question, answer and selected options. A correct-answer view that is
         * already visible stays visible. A hidden one is shown only when the answer was wrong and
         * correct answers are to be shown.
         */
        private fun expandView(model: CmePreviewAnswersUiModel) = with(binding) {
            makeVisible(tvQuestion)
            makeVisible(tvAnswer)
            makeVisible(recyclerViewSelectedOptions)
            if (recyclerViewCorrectAnswer.isVisible.not()) {
                // Example: a wrong answer with isToShowCorrectAnswers true and two
                // correctAnswerOptions shows the list. A null list counts as size 0 and hides it.
                if (model.isCorrectAnswer.not() && model.isToShowCorrectAnswers && (model.correctAnswerOptions?.size ?: 0) > 0)
                    makeVisible(recyclerViewCorrectAnswer)
                else
                    makeGone(recyclerViewCorrectAnswer)
            } else makeVisible(recyclerViewCorrectAnswer)
            if (tvCorrectAnswer.isVisible.not()) {
                if (model.isCorrectAnswer.not() && model.isToShowCorrectAnswers && (model.correctAnswerOptions?.size ?: 0) > 0)
                    makeVisible(tvCorrectAnswer)
                else
                    makeGone(tvCorrectAnswer)
            } else makeVisible(tvCorrectAnswer)
            // A hidden reason is shown only for a wrong answer with a non-empty title. An already
            // visible reason is checked against the title alone, and its text is refreshed.
            if (tvPreviewQuestionItemReason.isVisible.not()) {
                if (model.isCorrectAnswer.not()) {
                    if (model.correctAnswerDescription?.title.isEmptyOrNull()) makeGone(
                        tvPreviewQuestionItemReason
                    ) else {
                        tvPreviewQuestionItemReason.text = model.correctAnswerDescription?.title
                        makeVisible(tvPreviewQuestionItemReason)
                    }
                } else
                    makeGone(tvPreviewQuestionItemReason)
            } else {
                if (model.correctAnswerDescription?.title.isEmptyOrNull()) makeGone(
                    tvPreviewQuestionItemReason
                ) else {
                    tvPreviewQuestionItemReason.text = model.correctAnswerDescription?.title
                    makeVisible(tvPreviewQuestionItemReason)
                }
            }
            ivArrow.setImageResource(com.qualetro.feature.composite.R.drawable.chevron_up_arrow_2_0_icon)
        }

        /**
         * Sets the layout managers and adapters on both lists on every bind, then submits the
         * selected options before the correct/wrong branch decides what stays visible.
         */
        private fun setUi(model: CmePreviewAnswersUiModel) = with(binding) {
            makeVisible(tvQuestion)
            tvQuestion.text = model.questionTitle.title
            tvCmeAnswersQuestionNo.text = model.questionNumber.title
            tvAnswer.text = getLocalKey(CMELocaleEnum.YOUR_ANSWER)
            makeVisible(tvAnswer)
            makeVisible(recyclerViewSelectedOptions)
            setupAdapterAndLayoutManager(
                recyclerViewSelectedOptions,
                model.optionFormat,
                compositeAdapterSelectedAnswers
            )
            setupAdapterAndLayoutManager(
                recyclerViewCorrectAnswer,
                model.optionFormat,
                compositeAdapterCorrectAnswers
            )

            compositeAdapterSelectedAnswers.submitList(model.selectedOptions)
            // Hides the correct-answer views and the reason, then collapses. Once collapseView has
            // hidden everything, a later arrow click runs expandView, which re-derives each view
            // from the model.
            if (model.isCorrectAnswer) {
                ivCorrectFalse.setImageDrawable(correctDrawable)
                makeGone(tvPreviewQuestionItemReason)
                makeGone(tvCorrectAnswer)
                makeGone(recyclerViewCorrectAnswer)
                isExpanded = false
                collapseView()
            } else {
                // Both the correct-answer list and its label depend on the same condition: the
                // model asks to show correct answers and has at least one correct option.
                recyclerViewCorrectAnswer.toggleVisibility((model.isToShowCorrectAnswers && (model.correctAnswerOptions?.size ?: 0) > 0))
                tvCorrectAnswer.text = model.correctAnswerTextUiModel.title
                tvCorrectAnswer.toggleVisibility((model.isToShowCorrectAnswers && (model.correctAnswerOptions?.size ?: 0) > 0))
                ivCorrectFalse.setImageDrawable(wrongDrawable)
                if (model.correctAnswerDescription?.title.isEmptyOrNull()) makeGone(
                    tvPreviewQuestionItemReason
                ) else {
                    tvPreviewQuestionItemReason.text = model.correctAnswerDescription?.title
                    makeVisible(tvPreviewQuestionItemReason)
                }
                // Visibility is settled before expandView runs, so expandView's already-visible
                // branches keep these views as set here.
                compositeAdapterCorrectAnswers.submitList(model.correctAnswerOptions)
                isExpanded = true
                expandView(model)
            }

        }

        /**
         * Installs a new layout manager on each call, which resets the list's layout state on
         * every rebind.
         */
        private fun setupAdapterAndLayoutManager(
            recyclerView: RecyclerView,
            optionFormat: OptionFormat,
            adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
        ) = with(recyclerView) {
            // Example: FILE options are laid out two per row in a grid, so four files give two
            // rows. Any other format gives a single vertical list.
            layoutManager = when (optionFormat) {
                OptionFormat.FILE -> GridLayoutManager(recyclerView.context, 2)
                else -> LinearLayoutManager(recyclerView.context)
            }
            setAdapter(adapter)
        }

        /**
         * setOnClickListener replaces the listener from the previous bind, so clicks always use
         * the model bound most recently.
         */
        private fun setupArrowToggle(model: CmePreviewAnswersUiModel) = with(binding) {
            ivArrow.setOnClickListener {
                isExpanded = isExpanded.not()
                if (isExpanded) expandView(model)
                else collapseView()
            }
        }

        /**
         * The order matters: setUi sets isExpanded from the model first, so the first click flips
         * the state the user actually sees.
         */
        fun bind(model: CmePreviewAnswersUiModel) {
            setUi(model)
            setupArrowToggle(model = model)
        }
    }
}
