/*
 * A suspend block that emits a bookmark-state update on the use case's UI state stream; the
 * coroutine scope it receives is not used.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.GRArticleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import kotlinx.coroutines.CoroutineScope

 class GRArticleAdapterClickUseCaseHandleStates3Lambda(
	private val useCase: GRArticleAdapterClickUseCase,
	private val text: String,
	private val click: GrArticleAdapterViewState.OnMoreOptionsClick,
	private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {

		/**
		 * For example, text "42" emits id 42. The null argument and flag are passed through
		 * unchanged.
		 */
		override suspend fun invoke(scope: CoroutineScope) {
			// Falls back to the clicked item's id when the text is not numeric
			useCase.uiStates.emit(
				GRArticleViewState.UpdateBookmarkState(
					text.toIntOrNull() ?: click.id, null, flag
				)
			)
		}

}
