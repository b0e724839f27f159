/*
 * Turns the repository's story list flow into a flow of domain results. Loading passes through,
 * success is mapped to a StoryDataModel, and errors become an empty success.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.network.model.request.GRStoryRequestParam
import com.qualetro.data.composite.grandround.repositories.StoryRepository
import com.qualetro.domain.composite.grandround.extensions.toStoryItemDataModel
import com.qualetro.domain.composite.grandround.model.StoryDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class FetchGRStoryUseCase @Inject constructor(private val storyRepository: StoryRepository) :
    QueryUseCase<FetchGRStoryUseCase.Param, Resource<StoryDataModel>>() {
    override fun start(param: Param) = flow<Resource<StoryDataModel>> {
        // With offset 0 the flow ends without emitting anything, not even Loading.
        if (param.offset == 0) return@flow

        val requestParam = GRStoryRequestParam(param.offset, param.map)
        // Each upstream value runs through all three onEach stages in order, and only the stage
        // matching its Resource type emits.
        storyRepository.getStoryList(requestParam)
            .onEach {
                if (it is Resource.Loading)
                    emit(Resource.Loading)
            }
            .onEach {
                if (it is Resource.Success) {
                    // Null data or a null lc gives an empty list rather than failing.
                    val list = it.data?.lc?.map { it.toStoryItemDataModel() }
                    // A missing offset becomes 0, so passing it back into this use case yields no
                    // emissions.
                    emit(Resource.Success(StoryDataModel(it.data?.offset ?: 0, list ?: emptyList())))
                }
            }
            .onEach {
                if (it is Resource.Error) {
                    it.error
                    // Errors are turned into an empty successful result
                    emit(Resource.Success(StoryDataModel(lc = emptyList())))
                }
            }.collect()
    }

    data class Param(var page: Int, var offset: Int, var map: Map<String, String> = mapOf())
}
