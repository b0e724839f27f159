/*
 * Shared abstract base for feature view models; adds nothing to ViewModel.
 */
package com.qualetro.feature.core.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
