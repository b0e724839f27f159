package com.qualetro.feature.composite.cme.view.adapters.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeImageUiModel
import com.qualetro.feature.composite.cme.model.CmeQuestionsUiModel
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.composite.cme.usecase.CmeQuestionTypeImageUseCase
import com.qualetro.feature.composite.cme.view.adapters.factory.CmeQuestionsDelegateAdapterManager
import com.qualetro.feature.composite.databinding.CmeQuestionsPagerAdapterLayoutBinding
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * One question of the test page: its number, title, how many options to choose and its options (text
 * choices, images or a text field). The options' states (a choice, a typed answer, an image preview)
 * are handed on through uiStates; an image preview opens here.
 */
class CmeQuestionItemDelegateAdapter @Inject constructor(
    private val cmeQuestionsDelegateAdapterManager: CmeQuestionsDelegateAdapterManager,
    private val cmeQuestionTypeImageUseCase: Lazy<CmeQuestionTypeImageUseCase>,
    private val localizationManager: LocalizationManager,
) : DelegateAdapter<CmeQuestionsUiModel, CmeQuestionItemDelegateAdapter.ViewHolder>(CmeQuestionsUiModel::class.java) {

    private val _uiStates = MutableSharedFlow<ViewState>()

    val uiStates: SharedFlow<ViewState> = _uiStates.asSharedFlow()

    init {
        cmeQuestionsDelegateAdapterManager.createMergedUiStatesFlow().onEach { state ->
            if (state is CmeQuestionsViewState.OnPreviewClicked) {
                cmeQuestionTypeImageUseCase.get().execute(CmeQuestionTypeImageUseCase.Param(state))
            }
            _uiStates.emit(state)
        }.launchIn(delegateScope)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(CmeQuestionsPagerAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bindViewHolder(
        model: CmeQuestionsUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        if (payloads.firstOrNull() is CmeQuestionsUiModel.ChangePayload.OptionsChanged) viewHolder.bindOptions(model)
        else viewHolder.bind(model)
    }

    inner class ViewHolder(private val binding: CmeQuestionsPagerAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        private val optionsAdapter = cmeQuestionsDelegateAdapterManager.createCompositeAdapter()

        fun bind(model: CmeQuestionsUiModel) {
            binding.tvQuestionLabel.text = "${localizationManager.getLocaleString(CMELocaleEnum.Q_TEXT)}${model.position}"
            binding.tvQuestion.text = model.questionTitle
            if (model.isQuestionTypeInputField) {
                binding.tvTypeOfQuestionLabel.makeGone()
            } else {
                binding.tvTypeOfQuestionLabel.makeVisible()
                binding.tvTypeOfQuestionLabel.text = localizationManager.getLocaleString(
                    if (model.isMultipleOptionCorrect) CMELocaleEnum.SELECT_ALL_THAT_APPLY else CMELocaleEnum.SELECT_ONE
                )
            }
            binding.recyclerView.apply {
                // Image options are laid out two per row, the others one per row.
                layoutManager = if (model.options?.firstOrNull() is CmeQuestionTypeImageUiModel) GridLayoutManager(context, 2)
                else LinearLayoutManager(context)
                adapter = optionsAdapter
            }
            bindOptions(model)
        }

        fun bindOptions(model: CmeQuestionsUiModel) {
            optionsAdapter.submitList(model.options)
        }
    }
}
