/*
 * Hilt-injectable view model with no dependencies, fields or methods of its own.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebinarSpeakerBottomSheetViewModel @Inject constructor(
) : ViewModel()
