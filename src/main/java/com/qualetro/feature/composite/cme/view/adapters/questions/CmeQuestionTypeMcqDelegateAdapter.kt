/*
 * Renders one answer option of a multiple-choice question as a list row and reports taps on it
 * through a flow. Each bind either runs a full bind or, for an OptionStateChanged payload,
 * refreshes only the selector icon, row background and click listeners. A tap on the button or the
 * row redraws those visuals at once and emits an OnOptionSelected state on uiStates from
 * delegateScope. The model's multi-answer flag decides whether a tap toggles the option or only
 * selects it.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.composite.databinding.CmeQuestionsTypeMcqLayoutBinding
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CmeQuestionTypeMcqDelegateAdapter @Inject constructor() :
    DelegateAdapter<CmeQuestionTypeMcqUiModel, CmeQuestionTypeMcqDelegateAdapter.ViewHolder>(
        CmeQuestionTypeMcqUiModel::class.java
    ) {

    /**
     * Created with no replay or buffer, so each emit suspends until current collectors take the
     * state, and a state emitted while nothing collects uiStates is dropped.
     */
    private val _uiStates = MutableSharedFlow<CmeQuestionsViewState>()
    val uiStates: SharedFlow<CmeQuestionsViewState> = _uiStates.asSharedFlow()

    // create view holder
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            CmeQuestionsTypeMcqLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // bind view
    override fun bindViewHolder(
        model: CmeQuestionTypeMcqUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        // An empty payload list means a full rebind, so the text and the selector are both set.
        if (payloads.isEmpty()) {
            viewHolder.bind(model)
            return
        }

        // Only the first payload is checked; any other payload type falls back to a full bind.
        when (payloads.firstOrNull()) {
            is CmeQuestionTypeMcqUiModel.ChangePayload.OptionStateChanged -> {
                // Refreshes the icon, background and listeners but leaves the option text as it
                // is.
                viewHolder.bindRadioBtn(model)
            }

            else -> {
                viewHolder.bind(model)
            }
        }
    }


    // view holder initialization
    inner class ViewHolder(
        val binding: CmeQuestionsTypeMcqLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(model: CmeQuestionTypeMcqUiModel) {
            with(binding) {
                tvOption.text = model.optionsText.title
                bindRadioBtn(model)
            }
        }

        fun bindRadioBtn(model: CmeQuestionTypeMcqUiModel) {
            setRadioBtn(model)
            // Listeners are set again on each bind so their lambdas capture this model; otherwise
            // taps would act on the model from an earlier bind.
            setOnClickListeners(model)
        }

        private fun setOnClickListeners(model: CmeQuestionTypeMcqUiModel) {
            with(binding) {
                radioBtn.setOnClickListener { optionSelected(model) }
                // The button and the whole row share one handler, so a tap anywhere on the row
                // counts.
                root.setOnClickListener { optionSelected(model) }
            }
        }

        /**
         * The branch is chosen by the model captured at the last bind, not by the button's current
         * isSelected.
         */
        private fun optionSelected(model: CmeQuestionTypeMcqUiModel) {
            binding.apply {
                // For a multi-answer option a tap toggles the option: a model bound with
                // isOptionSelected false becomes checked with the red background and emits true,
                // and one bound true becomes unchecked and emits false.
                if (model.isMultiOptionCorrect) {
                    if (model.isOptionSelected) {
                        radioBtn.isSelected = false
                        radioBtn.setButtonDrawable(R.drawable.ic_cme_question_multiple_select_unchecked_v2_0)
                        root.setBackgroundResource(R.drawable.bg_transparent_stroke_dark_grey_rounded_12)
                    } else {
                        radioBtn.isSelected = true
                        radioBtn.setButtonDrawable(R.drawable.ic_cme_question_multiple_select_checked_v2_0)
                        root.setBackgroundResource(R.drawable.bg_red_200_stroke_dark_grey_rounded_12)
                    }

                    // The emitted flag reads radioBtn.isSelected, which was set just above, so it
                    // carries the new state.
                    delegateScope.launch {
                        _uiStates.emit(
                            CmeQuestionsViewState.OnOptionSelected(
                                radioBtn.isSelected,
                                model.optionCode,
                                true,
                                model.questionCode
                            )
                        )
                    }


                } else {
                    // For a single-answer option, a tap on an unselected option selects it and
                    // emits; a tap on the selected one does nothing, and this code does not
                    // uncheck the question's other options.
                    if (!model.isOptionSelected) {
                        radioBtn.setButtonDrawable(R.drawable.ic_cme_question_radio_btn_checked_v2_0)
                        root.setBackgroundResource(R.drawable.bg_red_200_stroke_dark_grey_rounded_12)
                        radioBtn.isSelected = true
                        delegateScope.launch {
                            _uiStates.emit(
                                CmeQuestionsViewState.OnOptionSelected(
                                    isSelected = true,
                                    model.optionCode,
                                    isMultiOptionCorrect = false,
                                    model.questionCode
                                )
                            )
                        }
                    }
                }
            }
        }

        /**
         * Derives the visuals from the model alone; for example, multi-answer false with selected
         * true gives the checked radio icon and the red background.
         */
        private fun setRadioBtn(model: CmeQuestionTypeMcqUiModel) {
            with(binding) {
                radioBtn.isSelected = model.isOptionSelected
                val radioBtnState =
                    if (model.isMultiOptionCorrect) {
                        if (model.isOptionSelected) R.drawable.ic_cme_question_multiple_select_checked_v2_0 else R.drawable.ic_cme_question_multiple_select_unchecked_v2_0
                    } else {
                        if (model.isOptionSelected) R.drawable.ic_cme_question_radio_btn_checked_v2_0 else R.drawable.ic_cme_question_radio_btn_unchecked_v2_0
                    }
                // The background depends only on the selected flag, whichever icon type is used.
                val containerState =
                    if (model.isOptionSelected) R.drawable.bg_red_200_stroke_dark_grey_rounded_12 else R.drawable.bg_transparent_stroke_dark_grey_rounded_12
                radioBtn.setButtonDrawable(radioBtnState)
                root.setBackgroundResource(containerState)
            }
        }

    }

}
