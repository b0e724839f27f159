/*
 * Resumes a suspended updateViewCourseDetailsFlag call by recording the outcome, marking label and
 * calling that view model method again with itself as its only argument.
 */
package com.qualetro.feature.composite.cme.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes updateViewCourseDetailsFlag with the stored result and label
internal class CmeDetailFragmentViewModelUpdateViewCourseDetailsFlagContinuation(
    completion: Continuation<Any?>?,
    private val model : CmeDetailFragmentViewModel
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // This keeps the whole Result wrapper, not its unwrapped value.
        this.result = result
        label = label or Int.MIN_VALUE
        return model.updateViewCourseDetailsFlag(this)
    }
}
