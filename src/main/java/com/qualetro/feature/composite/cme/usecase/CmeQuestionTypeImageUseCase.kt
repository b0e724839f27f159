/*
 * Opens an image preview dialog when the questions view state reports a preview click, and ignores
 * every other state. It builds CmePreviewImageDialogFragment from the state's image description,
 * URL, question code and option code. It then shows the dialog through the fragment manager of the
 * injected activity context, after switching to the main dispatcher.
 */
package com.qualetro.feature.composite.cme.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewImageDialogFragment
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CmeQuestionTypeImageUseCase @Inject constructor(
    @ActivityContext private val context: Context
) : FlowHandler<CmeQuestionTypeImageUseCase.Param, Unit>() {

    /**
     * Null when the injected context is not an AppCompatActivity; the safe calls in start then
     * show no dialog.
     */
    private val activity: AppCompatActivity? by lazy { context as? AppCompatActivity }

    override suspend fun start(param: Param) {
        val state = param.state
        when (state) {
            is CmeQuestionsViewState.OnPreviewClicked -> {
                // Fragment transactions must run on the main thread, whatever dispatcher start was
                // called from.
                withContext(Dispatchers.Main){
                    activity?.supportFragmentManager?.let { fm ->
                        val fragment = CmePreviewImageDialogFragment.newInstance(state.imageDescription,state.url,state.questionCode,state.optionCode)
                        fragment.show(fm, fragment.tag)
                        fragment
                    }
                }
            }
            else -> {}
        }
    }

    data class Param(val state: CmeQuestionsViewState)
}
