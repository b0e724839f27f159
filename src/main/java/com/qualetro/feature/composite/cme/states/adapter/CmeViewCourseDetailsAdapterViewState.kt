/*
 * Sealed view state with one object case, signalling a course-details click.
 */
package com.qualetro.feature.composite.cme.states.adapter

import com.qualetro.feature.core.ViewState

sealed class CmeViewCourseDetailsAdapterViewState : ViewState {
    object ViewCourseDetailsClicked : CmeViewCourseDetailsAdapterViewState()
}
