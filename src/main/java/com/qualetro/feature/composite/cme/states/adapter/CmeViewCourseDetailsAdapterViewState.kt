package com.qualetro.feature.composite.cme.states.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.qualetro.feature.core.ViewState

/**
 * Click events raised by the view-course-details adapter.
 */
@StabilityInferred(parameters = 1)
sealed class CmeViewCourseDetailsAdapterViewState : ViewState {
    @StabilityInferred(parameters = 1)
    object ViewCourseDetailsClicked : CmeViewCourseDetailsAdapterViewState()
}
