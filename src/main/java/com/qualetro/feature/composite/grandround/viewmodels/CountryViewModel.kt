/*
 * Loads the country list for display and keeps the user's chosen country in shared preferences.
 * getCountryList collects the use case's flow in viewModelScope and turns each Resource it
 * receives into a CountryViewState on grCountryStatesFlow. Loading, Success and Error each map to
 * their own state. Selecting or reading the country goes straight to SharedPrefManager and does
 * not touch the flow.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.domain.composite.grandround.usecases.FetchCountryListUseCase
import com.qualetro.feature.composite.grandround.mapper.CountryListDataUiMapper
import com.qualetro.feature.composite.grandround.states.CountryViewState
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class CountryViewModel @Inject constructor(
    private val countryListUseCase: FetchCountryListUseCase,
    private val sharedPrefManager: SharedPrefManager,
    private val mapper: CountryListDataUiMapper

) : BaseViewModel() {

    /**
     * Null means no state has been emitted yet, so observers should show nothing until the first
     * Loading arrives.
     */
    private val _grCountryStatesFlow = MutableStateFlow<CountryViewState?>(null)
    val grCountryStatesFlow: StateFlow<CountryViewState?> = _grCountryStatesFlow.asStateFlow()

      fun getCountryList(){
        viewModelScope.launch {
            // launchIn(this) runs the collection as a child of this coroutine, so each call starts
            // a new collection and does not cancel earlier ones.
            countryListUseCase.execute(FetchCountryListUseCase.Param(0))
                .onEach {
                    // Each onEach stage handles one Resource type and lets every value pass on, so
                    // any value matching none of them emits nothing.
                    if (it is Resource.Loading)
                        _grCountryStatesFlow.emit(CountryViewState.Loading)
                }
                .onEach {
                    if (it is Resource.Success) {
                        // A Success with null data emits nothing, so the flow keeps its previous
                        // state, such as Loading.
                        it.data?.let {
                            val model = mapper.convert(it)
                            _grCountryStatesFlow.emit(CountryViewState.CountryList(model))
                        }
                    }
                }.onEach {
                    if (it is Resource.Error) {
                        _grCountryStatesFlow.emit(CountryViewState.Error(it.error))
                    }

                }.launchIn(this)
        }

    }

    fun setSelectedCountry(country: String) {
        sharedPrefManager.currentCountry = country
    }

    fun getSelectedCountry(): String = sharedPrefManager.currentCountry

}
