/*
 * Models a country list screen as loading, idle, loaded or failed; only CountryList and Error
 * carry data, as singletons Loading and Idle.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.composite.grandround.model.ui.CountryListUiModel

sealed class CountryViewState{
    object Loading : CountryViewState()
    object Idle: CountryViewState()
    data class CountryList(val data: CountryListUiModel) : CountryViewState()
    data class Error(val error: Throwable) : CountryViewState()
}
