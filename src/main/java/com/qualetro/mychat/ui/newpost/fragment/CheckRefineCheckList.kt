/*
 * Returns the inverse of the refine checklist use case's result, or false if it throws.
 */
package com.qualetro.mychat.ui.newpost.fragment

suspend fun DQPostFragment.checkRefineCheckList(): Boolean = try {
    !refineCheckListUseCase.invoke()
} catch (e: Throwable) {
    false
}
