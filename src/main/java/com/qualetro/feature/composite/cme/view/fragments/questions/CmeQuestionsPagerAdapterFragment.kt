/*
 * Shows one CME question in the bottom sheet's pager and checks its answer before the sheet moves
 * on. Each page reads its question by position from the activity-scoped shared view model, and
 * picks a list or a two-column grid from the option type. Option, input and preview events from
 * the delegate adapters are merged into one flow and relayed to the view model. Selection updates
 * for this position come back on the shared flow. The parent calls checkUsersAnswer, which either
 * submits through the view model or raises NoInputAdded.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.atomdesign.component.R
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeMcqUiModel
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.composite.cme.usecase.CmeQuestionTypeImageUseCase
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeQuestionsDelegateAdapterManager
import com.qualetro.feature.composite.cme.view.adapters.questions.CmeQuestionTypeInputFieldDelegateAdapter
import com.qualetro.feature.composite.cme.viewmodels.CmeQuestionsBottomSheetSharedViewModel
import com.qualetro.feature.composite.databinding.CmeQuestionsPagerAdapterLayoutBinding
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val ARG_POSITION = "position"
private const val ARG_CME_CODE = "cmeCode"

@AndroidEntryPoint
class CmeQuestionsPagerAdapterFragment :
    Hilt_CmeQuestionsPagerAdapterFragment<CmeQuestionsPagerAdapterLayoutBinding>(CmeQuestionsPagerAdapterLayoutBinding::inflate) {
    private val cmeQuestionsBottomSheetSharedViewModel: CmeQuestionsBottomSheetSharedViewModel by activityViewModels()
    /**
     * Set in initRecyclerView on every resume and used there to choose the layout manager.
     */
    private lateinit var optionType: QuestionOptionType
    enum class QuestionOptionType(val id: String) {
        IMAGE("image"),
        INPUT("input"),
        TEXT("text")
    }

    /**
     * The page index in the pager and the key for every view model lookup. It stays -1 until
     * getArgs runs in onResume.
     */
    private var position: Int = -1
    private var cmeCode: String = ""
    private var questionCode: String = ""
    private var sectionCode:String=""
    private var nextQuestionCode: String = ""
    @Inject
    internal lateinit var cmeQuestionsDelegateAdapterManager: dagger.Lazy<CmeQuestionsDelegateAdapterManager>
    @Inject
    internal lateinit var cmeQuestionTypeImageUseCase: dagger.Lazy<CmeQuestionTypeImageUseCase>
    /**
     * Created on first use in initRecyclerView, once per fragment instance.
     */
    private val compositeAdapter: CompositeAdapter by lazy {
        cmeQuestionsDelegateAdapterManager.get().createCompositeAdapter()
    }
    private val mergeUiStates: Flow<ViewState> by lazy {
        cmeQuestionsDelegateAdapterManager.get().createMergedUiStatesFlow()
    }
    companion object {

        fun newInstance(position: Int, cmeCode: String) = CmeQuestionsPagerAdapterFragment().apply {
            arguments = bundleOf(
                "position" to position,
                "cmeCode" to cmeCode
            )
        }

    }

    /**
     * Hands the answer to the view model together with this page's identifiers.
     * navigateToNextQuestion is passed on as the view model's trailing callback.
     */
    private fun submitQuestion(
        navigateToNextQuestion: () -> Unit,
        isInputField: Boolean,
        inputText: String
    ) {
        cmeQuestionsBottomSheetSharedViewModel.submitQuestion(
            position,
            cmeCode,
            sectionCode,
            questionCode,
            nextQuestionCode,
            isInputField,
            inputText
        ) { navigateToNextQuestion() }
    }

    private fun initViews() {
        binding?.tvQuestion?.text =
            cmeQuestionsBottomSheetSharedViewModel.getCmeQuestionsUiModel(position)?.questionTitle
        initRecyclerView()
    }

    /**
     * The option type comes from the first option. No options means free input, an MCQ model means
     * text, and an image model means a two-column grid. Anything else falls back to input. The
     * page-changed state is emitted after the list is submitted, so the sheet can resize to the
     * new content.
     */
    private fun initRecyclerView() {
        val question = cmeQuestionsBottomSheetSharedViewModel.getCmeQuestionsUiModel(position)

        optionType = if (question?.options.isNullOrEmpty()) QuestionOptionType.INPUT
        else if (question?.options?.first() is CmeQuestionTypeMcqUiModel) QuestionOptionType.TEXT
        else if (question?.options?.first() is CmeQuestionTypeImageUiModel) QuestionOptionType.IMAGE
        else QuestionOptionType.INPUT

        binding?.recyclerView?.apply {
            layoutManager = when (optionType) {
                QuestionOptionType.IMAGE -> GridLayoutManager(context, 2)
                else -> LinearLayoutManager(context)
            }
            adapter = compositeAdapter
        }

        compositeAdapter.submitList(question?.options)
        cmeQuestionsBottomSheetSharedViewModel.emitPageChangedState(position)
    }

    private fun initObservers() {
        mergeUiStates.onEach { state ->
            when (state) {
                is CmeQuestionsViewState.OnOptionSelected -> {
                    // A selection resets the outline and, through OnInputAdded, hides the sheet's
                    // validation message.
                    updateBackground(true)
                    cmeQuestionsBottomSheetSharedViewModel.updateQuestionUiModel(position, state)
                    cmeQuestionsBottomSheetSharedViewModel.emitState(
                        CmeQuestionsViewState.OnInputAdded("", "")
                    )
                }

                is CmeQuestionsViewState.OnPreviewClicked -> {
                    cmeQuestionTypeImageUseCase.get()
                        .execute(CmeQuestionTypeImageUseCase.Param(state))
                }

                is CmeQuestionsViewState.OnInputAdded -> {
                    cmeQuestionsBottomSheetSharedViewModel.emitState(state)
                }

                is CmeQuestionsViewState.NoInputAdded -> {
                    cmeQuestionsBottomSheetSharedViewModel.emitState(state)
                }
            }
        }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)

        cmeQuestionsBottomSheetSharedViewModel.sharedUiStates.onEach {
            // Every page fragment collects this same flow, so only the page whose position matches
            // takes the new list.
            if (it is CmeQuestionsViewState.SelectionUpdated && it.position == position) {
                compositeAdapter.submitList(it.list)
            }
        }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)
    }

    /**
     * Runs on every resume, so questionCode is looked up again from the view model's current list.
     */
    private fun getArgs() {
        arguments?.let {
            position = it.getInt("position")
            cmeCode = it.getString("cmeCode").orEmpty()
        }
        questionCode =
            cmeQuestionsBottomSheetSharedViewModel.getCmeQuestionsUiModel(position)?.questionCode
                ?: ""
    }

    /**
     * Looks only at the first row. An input-field row shows its own error state. Otherwise the
     * page outline turns grey when an option is selected and red when none is.
     */
    private fun updateBackground(isOptionSelected: Boolean) {
        binding?.recyclerView?.findViewHolderForAdapterPosition(0)?.let { holder ->
            if (holder is CmeQuestionTypeInputFieldDelegateAdapter.ViewHolder) {
                holder.showErrorState()
            } else {
                if (isOptionSelected)
                    binding?.root?.setBackgroundResource(R.drawable.bg_stroke_grey_100_rounded_12)
                else
                    binding?.root?.setBackgroundResource(R.drawable.bg_stroke_error_rounded_12)
            }
        }
    }

    /**
     * Decides from the first row and the view model's selections. A selection on a non-input page
     * is submitted. An input page submits its text, or emits NoInputAdded when the text is empty.
     * Otherwise the page is outlined red and NoInputAdded is emitted. navigateToNextQuestion
     * reaches the view model only on the two submit paths.
     */
    fun checkUsersAnswer(navigateToNextQuestion: () -> (Unit)) {
        val viewHolder = binding?.recyclerView?.findViewHolderForAdapterPosition(0)

        val isSelected =
            cmeQuestionsBottomSheetSharedViewModel.getSelectedOptionsAtPosition(position)
                ?.isNotEmpty() == true

        if (isSelected && viewHolder !is CmeQuestionTypeInputFieldDelegateAdapter.ViewHolder) {
            submitQuestion(navigateToNextQuestion, false, "")
        } else if (viewHolder is CmeQuestionTypeInputFieldDelegateAdapter.ViewHolder) {
            val inputText = viewHolder.getInputText()
            if (inputText.isEmpty()) {
                cmeQuestionsBottomSheetSharedViewModel.emitState(CmeQuestionsViewState.NoInputAdded)
            } else {
                submitQuestion(navigateToNextQuestion, true, inputText)
            }
        } else {
            updateBackground(false)
            cmeQuestionsBottomSheetSharedViewModel.emitState(CmeQuestionsViewState.NoInputAdded)
        }
    }

    /**
     * Re-reads the arguments and rebuilds the question and options on every resume, so a returning
     * page shows the view model's current question. The outline is reset to grey.
     */
    override fun onResume() {
        super.onResume()
        getArgs()
        initViews()
        binding?.root?.setBackgroundResource(R.drawable.bg_stroke_grey_100_rounded_12)
    }

    /**
     * Observers start here, once per view. The content itself is filled in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObservers()
    }
}
