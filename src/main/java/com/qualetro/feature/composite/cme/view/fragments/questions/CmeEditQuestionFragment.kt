/*
 * Lets the user change the answer to one CME question, chosen by position, and submit it. On
 * creation it reads the position and codes from its arguments and labels the views. It then copies
 * the question's saved model from the activity-scoped shared view model into its own view model
 * and shows it as a one-item list. Three observers follow: option picks and preview taps from the
 * delegate adapter, loading, error and list updates from its own view model, and sheet expand,
 * collapse and slide states from the shared view model. On a successful Done, the shared model is
 * updated, the fragment pops itself and the shared view model is told to show the preview screen.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.states.CmeEditQuestionViewState
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeEditQuestionAdapterViewState
import com.qualetro.feature.composite.cme.usecase.CmeQuestionTypeImageUseCase
import com.qualetro.feature.composite.cme.view.adapters.questions.CmePreviewQuestionsDelegateAdapter
import com.qualetro.feature.composite.cme.viewmodels.CmeEditQuestionFragmentViewModel
import com.qualetro.feature.composite.cme.viewmodels.CmeQuestionsBottomSheetSharedViewModel
import com.qualetro.feature.composite.databinding.FragmentCmeEditQuestionBinding
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.util.core.coroutines.flow.flowOnMain
import com.qualetro.util.core.replaceStaticTextWithDynamicNumber
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

private const val ARG_CME_CODE = "cmeCode"
private const val ARG_SECTION_CODE = "sectionCode"
private const val ARG_QUESTION_POSITION = "editQuestionPosition"

@AndroidEntryPoint
class CmeEditQuestionFragment :
    Hilt_CmeEditQuestionFragment<FragmentCmeEditQuestionBinding>(FragmentCmeEditQuestionBinding::inflate) {
    /*........... scope variables ............*/

    @Inject
    internal lateinit var cmePreviewQuestionsDelegateAdapter: Lazy<CmePreviewQuestionsDelegateAdapter>
    @Inject
    internal lateinit var cmeQuestionTypeImageUseCase: Lazy<CmeQuestionTypeImageUseCase>
    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>
    private val sharedCmeDetailFragmentViewModel: CmeQuestionsBottomSheetSharedViewModel by activityViewModels()
    private val cmeEditQuestionFragmentViewModel: CmeEditQuestionFragmentViewModel by viewModels()
    /**
     * -1 until getArgs runs; it stays -1 when the fragment has no arguments, and it indexes the
     * question in the shared view model.
     */
    private var position = -1
    private var cmeCode: String = ""
    private var sectionCode: String = ""
    companion object {
        fun newInstance(
            editQuestionPosition: Int,
            cmeCode: String,
            sectionCode: String
        ): CmeEditQuestionFragment {
            val fragment = CmeEditQuestionFragment()
            val bundle = Bundle()
            bundle.putInt("editQuestionPosition", editQuestionPosition)
            bundle.putString("cmeCode", cmeCode)
            bundle.putString("sectionCode", sectionCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built on first use, after Hilt has injected the delegate adapter; it holds only the single
     * edited question.
     */
    private val previewAdapter by lazy { CompositeAdapter.Builder().add(cmePreviewQuestionsDelegateAdapter.get()).build() }
    private fun getArgs() {
        // Without arguments the codes stay empty and the position stays -1.
        val args = this.arguments ?: return
        position = args.getInt("editQuestionPosition")
        this.cmeCode = args.getString("cmeCode") ?: ""
        this.sectionCode = args.getString("sectionCode") ?: ""
    }

    /**
     * Collapsed and expanded states swap which view group is visible and the root background.
     */
    private fun handleCollapsedState() {
        binding?.groupEditQuestionCollapsed?.makeVisible()
        binding?.groupEditQuestionExpanded?.makeGone()
        binding?.root?.setBackgroundResource(R.drawable.bg_brown_300_stroke_dark_grey_rounded_12)
    }

    private fun handleExpandedState() {
        binding?.groupEditQuestionCollapsed?.makeGone()
        binding?.groupEditQuestionExpanded?.makeVisible()
        binding?.root?.setBackgroundResource(R.drawable.bg_stroke_dark_grey_rounded_12)
    }

    private fun initObservers() {
        // merge over a single flow just collects that flow; option selections hide the error text
        // and update this question in the local view model.
        merge(cmePreviewQuestionsDelegateAdapter.get().uiStates)
            .onEach { state ->
                when (state) {
                    is CmeQuestionsViewState.OnOptionSelected -> {
                        binding?.tvCmeQuestionsError?.makeGone()
                        cmeEditQuestionFragmentViewModel.updatePreviewEditQuestionUiModel(
                            position,
                            state
                        )
                    }


                    is CmeQuestionsViewState.OnPreviewClicked -> {
                        // Preview taps are handed to the image use case with the tapped state.
                        cmeQuestionTypeImageUseCase.get()
                            .execute(CmeQuestionTypeImageUseCase.Param(state))
                    }

                    else -> {}
                }
            }
            .flowWithLifecycle(this.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)

        cmeEditQuestionFragmentViewModel.uiStates
            .onEach { state ->
                when (state) {
                    is CmeEditQuestionAdapterViewState.Loading -> {
                        binding?.pbCmeQuestionsLoading?.toggleVisibility(state.isLoading)
                    }

                    is CmeEditQuestionAdapterViewState.Error -> {
                        Toast.makeText(
                            context,
                            state.error.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    is CmeEditQuestionAdapterViewState.SelectionUpdated -> {
                        // A SelectionUpdated state replaces the whole list, keeping the preview in
                        // step with the local view model.
                        previewAdapter.submitList(state.list)
                    }

                    else -> {}
                }
            }
            .flowWithLifecycle(this.lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        sharedCmeDetailFragmentViewModel.editQuestionUiStates
            .onEach { viewState ->
                when (viewState) {
                    is CmeEditQuestionViewState.HandleExpandedState -> {
                        handleExpandedState()
                    }

                    is CmeEditQuestionViewState.HandleCollapsedState -> {
                        handleCollapsedState()
                    }

                    is CmeEditQuestionViewState.OnSlide -> {
                        // Rotation falls linearly with slide offset: 0 gives 90 degrees, 0.5 gives
                        // 45, 1 gives 0, so the back arrow turns as the offset grows.
                        val backBtnRotation =
                            90.minus(90.times(viewState.slideOffset))
                        binding?.ivCmeQuestionsBack?.rotation = backBtnRotation
                    }

                    else -> {}
                }
            }
            .flowWithLifecycle(this.lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)
    }

    private fun initRecyclerViews() {
        binding?.rvCmePreview?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = previewAdapter
        }

        /*here we get the previous state of the edit question screen obj*/
        val editQuestionUiModel =
            sharedCmeDetailFragmentViewModel.getEditQuestionUiModel(position)

        // Seeds the local view model from the shared one so edits start from the previous state;
        // when the shared model has nothing for this position the list stays empty.
        editQuestionUiModel?.let {
            //these stmts are to set edit question model to edit spec vm
            cmeEditQuestionFragmentViewModel.setEditQuestionModel(it)
            previewAdapter.submitList(listOf(cmeEditQuestionFragmentViewModel.cmeEditQuestionUiModel))
        }
    }

    private fun initViews() {
        binding?.root?.setBackgroundResource(R.drawable.bg_stroke_dark_grey_rounded_12)
        // The title number is one-based: position 2 is passed as 3.
        binding?.tvCmeQuestionsTitle?.text =
            localizationManager.get().getString("M121")
                .replaceStaticTextWithDynamicNumber(position + 1)

        binding?.tvCmeQuestionsError?.text =
            localizationManager.get().getString("M116")

        binding?.btnCmeQuestionsDone?.text =
            localizationManager.get().getString("M122")

        binding?.btnContinueEdit?.text = localizationManager.get().getString("M57")

        // The recycler view is set up after the texts, and observers start only after initViews
        // returns, so the seeded list is already in place when SelectionUpdated states arrive.
        initRecyclerViews()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding?.ivCmeQuestionsBack?.setOnClickListener {
            navigateBack()
        }

        binding?.btnCmeQuestionsDone?.setOnClickListener {
            var isUserInputAvailable = false
            var userInputPlaceholder = ""
            val editQuestionUiModel = cmeEditQuestionFragmentViewModel.cmeEditQuestionUiModel

            // Free-text answers are read from the view holder at adapter position 0, the only
            // item; if that holder is off screen or not yet bound, the text sent is empty while
            // isUserInputAvailable is still true.
            if (editQuestionUiModel != null && editQuestionUiModel.isQuestionTypeInputField) {
                val viewHolder =
                    binding?.rvCmePreview?.findViewHolderForAdapterPosition(0) as? CmePreviewQuestionsDelegateAdapter.ViewHolder
                userInputPlaceholder = viewHolder?.getInputText() ?: ""
                isUserInputAvailable = true
            }

            // Success hands the returned model to the shared view model at the same position and
            // goes back; failure keeps the user here with the error shown.
            cmeEditQuestionFragmentViewModel.submitEditQuestionResponse(cmeCode,
                sectionCode,
                isUserInputAvailable,
                userInputPlaceholder,
                {/*on success*/
                    //after post is successful we further update list
                    sharedCmeDetailFragmentViewModel.updatePreviewEditQuestionUiModel(
                        position,
                        it
                    )
                    navigateBack()
                },
                {/*on failure*/
                    setErrorState()
                })
        }
    }

    private fun navigateBack() {
        // Pops this fragment first, then emits NavigateToPreviewScreen on the shared view model
        // for its listeners.
        this.parentFragmentManager.popBackStack()
        sharedCmeDetailFragmentViewModel.emitState(CmeQuestionsViewState.NavigateToPreviewScreen)
    }

    private fun setErrorState() {
        // Shows the error text and asks the single view holder to draw its error layout; nothing
        // happens to the holder if it is not bound.
        binding?.tvCmeQuestionsError?.makeVisible()
        val viewHolder = binding?.rvCmePreview?.findViewHolderForAdapterPosition(0)
            as? CmePreviewQuestionsDelegateAdapter.ViewHolder
        viewHolder?.setErrorLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: arguments before views so the title and model lookup use the real
        // position, views before observers.
        getArgs()
        initViews()
        initObservers()
    }
}
