/*
 * Turns the repository's home-config stream into one flow of loading, mapped success or error
 * results. Three chained onEach stages each handle one Resource kind, emitting into the enclosing
 * flow builder. collect() drives the upstream, so nothing runs until the returned flow is
 * collected.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.repositories.GRConfigRepository
import com.qualetro.domain.composite.grandround.model.GRHomeConfigDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class GRConfigUseCase @Inject constructor(
    private val grConfigRepository: GRConfigRepository
) : QueryUseCase<GRConfigUseCase.Param, Resource<GRHomeConfigDataModel>>() {

    data class Param(
        val headerMap: Map<String, String> = emptyMap()
    )

    /**
     * Each upstream item passes through all three stages but matches at most one, so each
     * repository emission gives at most one downstream emission, in upstream order.
     */
    override fun start(param: Param): Flow<Resource<GRHomeConfigDataModel>> {
        return flow {
            grConfigRepository.getHomeConfig(param.headerMap)
                .onEach {
                    when (it) {
                        is Resource.Loading -> emit(Resource.Loading)
                        else -> {}
                    }
                }
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            val response = it.data
                            // Prefer the "lc" payload, fall back to "data"
                            val lcData = response?.lc
                                ?: response?.data
                            // A success whose payload has neither lc nor data is emitted as an
                            // error, so emitted successes always carry a model.
                            if (lcData != null) {
                                val heroSection = lcData.heroSection
                                val landingPage = lcData.defaultLandingPage
                                // The hero flag becomes false when the section or its enabled
                                // value is null. The other three fields stay nullable.
                                emit(
                                    Resource.Success(
                                        GRHomeConfigDataModel(
                                            heroSection?.enabled == true,
                                            landingPage?.type,
                                            heroSection?.cardCount,
                                            heroSection?.experimentId
                                        )
                                    )
                                )
                            } else {
                                // The error message is the response's m field, or null when the
                                // response itself is null.
                                emit(Resource.Error(error = Throwable(response?.m)))
                            }
                        }
                        else -> {}
                    }
                }
                .onEach {
                    // Upstream errors are re-emitted carrying only their throwable.
                    when (it) {
                        is Resource.Error -> emit(Resource.Error(error = it.error))
                        else -> {}
                    }
                }
                .collect()
        }
    }
}
