/*
 * Shows one question card in a recycler list, with the question's options in a nested list built
 * from six option delegate adapters. For each item, the outer adapter does either a full bind or,
 * for an options update, only a resubmit of the options. Each view holder takes its own option
 * adapters from the injected providers. It forwards the image and MCQ adapters' states, plus its
 * own edit clicks, into one shared flow that the screen collects.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.domain.composite.cme.constants.OptionFormat
import com.qualetro.feature.composite.cme.model.CmePreviewQuestionsUiModel
import com.qualetro.feature.composite.cme.states.adapter.CmePreviewAdapterViewState
import com.qualetro.feature.composite.databinding.CmePreviewQuestionsItemLayoutBinding
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CmePreviewQuestionsDelegateAdapter @Inject constructor(
    private val cmePreviewQuestionTypeMcqDelegateAdapter: Provider<CmePreviewQuestionTypeMcqDelegateAdapter>,
    private val cmePreviewQuestionTypeImageDelegateAdapter: Provider<CmePreviewQuestionTypeImageDelegateAdapter>,
    private val cmeQuestionTypeInputFieldDelegateAdapter: Provider<CmeQuestionTypeInputFieldDelegateAdapter>,
    private val cmePreviewQuestionInputFieldDelegateAdapter: Provider<CmePreviewQuestionInputFieldDelegateAdapter>,
    private val cmeQuestionTypeImageDelegateAdapter: Provider<CmeQuestionTypeImageDelegateAdapter>,
    private val cmeQuestionTypeMcqDelegateAdapter: Provider<CmeQuestionTypeMcqDelegateAdapter>,
) : DelegateAdapter<CmePreviewQuestionsUiModel, CmePreviewQuestionsDelegateAdapter.ViewHolder>(
    CmePreviewQuestionsUiModel::class.java
) {
    /**
     * With no replay or buffer, states emitted while nothing collects uiStates are dropped, and
     * emit waits for the collectors that are active.
     */
    private val _uiStates = MutableSharedFlow<ViewState>()
    val uiStates: SharedFlow<ViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CmePreviewQuestionsItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: CmePreviewQuestionsUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Only the first payload is checked: an empty list or any other payload type falls through
        // to a full bind, while an OnOptionsUpdated payload rebinds just the nested options.
        val firstPayload = payloads.firstOrNull()
        if (firstPayload is CmePreviewQuestionsUiModel.ChangePayload.OnOptionsUpdated) {
            viewHolder.bindOptions(model)
        } else {
            viewHolder.bind(model)
        }
    }

    inner class ViewHolder(
        private val binding: CmePreviewQuestionsItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the collection started by the last bind, so that the next bind can cancel it
         * before starting a new one.
         */
        private var collectViewStateJob: Job? = null
        /**
         * Captured once when the holder is created, so a full bind can restore the layout's own
         * background after setErrorLayout has replaced it.
         */
        private val defaultBackground = binding.root.background
        /**
         * Providers are read when the holder is constructed; these are the instances added to this
         * holder's nested list, and the image and MCQ ones are also the sources whose states it
         * forwards.
         */
        private val previewQuestionTypeMcqDelegateAdapter = cmePreviewQuestionTypeMcqDelegateAdapter.get()
        private val previewQuestionTypeImageDelegateAdapter =
            cmePreviewQuestionTypeImageDelegateAdapter.get()
        private val questionTypeInputFieldDelegateAdapter = cmeQuestionTypeInputFieldDelegateAdapter.get()
        private val questionTypeImageDelegateAdapter = cmeQuestionTypeImageDelegateAdapter.get()
        private val questionTypeMcqDelegateAdapter = cmeQuestionTypeMcqDelegateAdapter.get()
        private val previewQuestionInputFieldDelegateAdapter =
            cmePreviewQuestionInputFieldDelegateAdapter.get()
        /**
         * Built on first use inside bind, after all six adapter fields above have been set.
         */
        private val compositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(previewQuestionTypeMcqDelegateAdapter)
                .add(previewQuestionTypeImageDelegateAdapter)
                .add(questionTypeInputFieldDelegateAdapter)
                .add(questionTypeImageDelegateAdapter)
                .add(questionTypeMcqDelegateAdapter)
                .add(previewQuestionInputFieldDelegateAdapter)
                .build()
        }

        // Forwards the option adapters' states to this adapter's flow
        private fun collectUiStates() {
            // Without this cancel, every rebind of a recycled holder would add another collector,
            // and each option state would be forwarded once per earlier bind.
            collectViewStateJob?.cancel()
            collectViewStateJob = merge(
                questionTypeImageDelegateAdapter.uiStates,
                questionTypeMcqDelegateAdapter.uiStates
            ).onEach {
                // Only the image and MCQ option adapters feed this flow; states from the
                // input-field and preview adapters are not forwarded.
                _uiStates.emit(it)
            }.launchIn(delegateScope)
        }

        private fun setClickListeners(model: CmePreviewQuestionsUiModel) {
            binding.tvCmePreviewEdit.setOnClickListener {
                delegateScope.launch {
                    // The position is read when the click happens rather than at bind time, so it
                    // follows moves; it can be RecyclerView.NO_POSITION if the item is already
                    // gone.
                    _uiStates.emit(CmePreviewAdapterViewState.OnEditClicked(absoluteAdapterPosition))
                }
            }
        }

        fun bind(model: CmePreviewQuestionsUiModel) {
            // Resets any error stroke left on a recycled holder by an earlier setErrorLayout call.
            binding.root.background = defaultBackground
            binding.tvQuestion.text = model.questionTitle.title
            binding.tvCmePreviewQuestionNo.text = model.questionNumber.title
            binding.tvAnswer.text = model.answerTextUiModel.title
            binding.tvCmePreviewEdit.text = model.editTextUiModel.title
            binding.recyclerView.apply {
                // FILE options are laid out in two columns, and every other format in a single
                // column.
                layoutManager = when (model.optionFormat) {
                    OptionFormat.FILE -> GridLayoutManager(context, 2)

                    else -> LinearLayoutManager(context)
                }
                adapter = compositeAdapter
            }
            // The edit screen lists every option and hides the number and edit label, while the
            // preview shows only the selected options.
            if (model.isEditScreen) {
                binding.tvCmePreviewQuestionNo.makeGone()
                binding.tvCmePreviewEdit.makeGone()
                compositeAdapter.submitList(model.options)
            } else {
                binding.tvCmePreviewQuestionNo.makeVisible()
                binding.tvCmePreviewEdit.makeVisible()
                compositeAdapter.submitList(model.selectedOptions)
            }
            collectUiStates()
            setClickListeners(model)
        }

        fun getInputText(): String {
            // Row 0 is the input-field holder while it is laid out; without it the text is empty.
            val viewHolder =
                binding.recyclerView.findViewHolderForAdapterPosition(0) as? CmeQuestionTypeInputFieldDelegateAdapter.ViewHolder
            return viewHolder?.getInputText() ?: ""
        }

        /**
         * The error stroke stays until the next full bind, because bindOptions leaves the
         * background as it is.
         */
        fun setErrorLayout() {
            binding.root.setBackgroundResource(R.drawable.bg_stroke_error_rounded_12)
        }

        /**
         * Payload path: layout manager, visibility, background and collectors stay as the last
         * full bind left them; only the list contents change.
         */
        fun bindOptions(model: CmePreviewQuestionsUiModel) {
            if (model.isEditScreen) {
                compositeAdapter.submitList(model.options)
            } else {
                compositeAdapter.submitList(model.selectedOptions)
            }
        }
    }
}
