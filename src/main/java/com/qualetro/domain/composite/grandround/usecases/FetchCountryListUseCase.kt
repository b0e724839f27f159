/*
 * Turns the repository's country-list stream into a stream of domain resources. Loading states
 * pass through, successful responses that carry a list are mapped to CountryListDataModel, and
 * errors are re-emitted. The flow is cold, so the repository is only queried once a collector
 * starts it.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.repositories.CountryRepository
import com.qualetro.domain.composite.grandround.extensions.toCountryListDataModel
import com.qualetro.domain.composite.grandround.model.CountryListDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class FetchCountryListUseCase @Inject constructor(private val countryRepository: CountryRepository) :
        QueryUseCase<FetchCountryListUseCase.Param, Resource<CountryListDataModel>>() {

    data class Param(var productId: Int)

    /**
     * Each onEach stage tests for one Resource subtype, so every upstream item causes at most one
     * emission. The final collect() runs the chain inside this builder, which sends those
     * emissions to this flow's collector.
     */
    override fun start(param: Param): Flow<Resource<CountryListDataModel>> = flow {
        countryRepository.getCountryList(emptyMap())
                .onEach { response ->
                    if (response is Resource.Loading)
                        emit(Resource.Loading)
                }
                .onEach { outcome ->
                    if (outcome is Resource.Success ) {
                        val response = outcome.data
                        // The outer data is the response envelope, and its own data field holds
                        // the list.
                        val countryList = response?.data
                        if (countryList != null) {
                            emit(Resource.Success(countryList.toCountryListDataModel()))
                        } else {
                            // Missing payload: surface the server's error message, if any
                            emit(Resource.Error(Throwable(response?.error?.msg)))
                        }
                    }
                }
                .onEach { error ->
                    if (error is Resource.Error) {
                        val responseError = error.error
                        // A new Error is built around the same throwable so the element type
                        // becomes Resource<CountryListDataModel>.
                        emit(Resource.Error(responseError))
                    }
                }.collect()
    }
}
