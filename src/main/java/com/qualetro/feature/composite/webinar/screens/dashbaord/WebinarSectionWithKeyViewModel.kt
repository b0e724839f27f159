/*
 * Exposes a read-only state flow of keyed section results by collecting the use case's resource
 * stream. Callers pick a key through either fetch method, and each emitted resource is mapped to
 * Loading, Success or Error. The private mutable flow is written only from inside the launched
 * collection.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualetro.domain.composite.webinar.usecase.WebinarSectionWithKeyUseCase
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.network.data
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WebinarSectionWithKeyViewModel @Inject constructor(
    private val webinarSectionWithKeyUseCase: WebinarSectionWithKeyUseCase
) : ViewModel() {

    /**
     * Starts at Idle so collectors get a defined state before any fetch has run.
     */
    private val _sectionDataState = MutableStateFlow<WebinarSectionWithKeyState>(WebinarSectionWithKeyState.Idle)
    val sectionDataState: StateFlow<WebinarSectionWithKeyState> = _sectionDataState.asStateFlow()

    /**
     * Null until the first fetch; afterwards it holds the latest collection so the next call can
     * cancel it.
     */
    private var fetchJob: Job? = null

    /**
     * Fetch section data for a specific key.
     */
    fun fetchSectionDataForSpecificKey(sectionKey: String) {
        // Passes the key straight through, so the "ALL" default is not applied here.
        fetchSectionDataWithKey(sectionKey)
    }

    /**
     * Fetch section data.
     * @param key - Optional key parameter (defaults to "ALL")
     */
    fun fetchSectionDataWithKey(key: String = "ALL") {
        // Each call starts a new collection in viewModelScope, cancelled when the ViewModel is
        // cleared; a new call cancels the previous collection, so only the latest key writes state.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {

            // With the default argument this requests key "ALL"; the returned flow is collected
            // until it completes or the job is cancelled.
            webinarSectionWithKeyUseCase.execute(WebinarSectionWithKeyUseCase.Param(key = key))
                .collect { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                            _sectionDataState.value = WebinarSectionWithKeyState.Loading
                        }
                        is Resource.Success -> {
                            // Success is emitted even when resource.data is null, so observers
                            // must handle a null model.
                            _sectionDataState.value = WebinarSectionWithKeyState.Success(resource.data)
                            resource.data?.sections?.let { sections ->
                                sections.size
                                sections.forEach { section ->
                                    section?.label
                                    section?.key
                                    section?.contentType
                                }
                            }
                        }
                        is Resource.Error -> {
                            // The resource's own error details are not passed on, so every failure
                            // reaches the UI as the same fixed message.
                            _sectionDataState.value = WebinarSectionWithKeyState.Error("Unknown error")
                        }
                        else -> {
                            // Any other Resource subtype also becomes an Error, so an unexpected
                            // emission still replaces the previous state.
                            _sectionDataState.value = WebinarSectionWithKeyState.Error("Unknown state")
                        }
                    }


                }

        }
    }
}
