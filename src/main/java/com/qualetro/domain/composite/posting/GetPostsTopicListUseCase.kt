/*
 * Turns a community's paged topic-list request into a flow of loading, success or error results.
 * Repository responses become lists of named topics, and the flow ends empty when the offset is
 * zero.
 */
package com.qualetro.domain.composite.posting

import com.qualetro.data.composite.grandround.network.model.request.PostsTopicListRequestParam
import com.qualetro.data.composite.grandround.repositories.PostsTopicListRepository
import com.qualetro.domain.composite.posting.model.PostTopic
import com.qualetro.domain.composite.posting.model.TopicListDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetPostsTopicListUseCase @Inject constructor(
    private val topicListRepository: PostsTopicListRepository
):QueryUseCase<Any?, Resource<TopicListDataModel>>() {

    data class Param(
        val offset:Int,
        val communityId:String,
        val map: Map<String, String> = mapOf()
    )

    override fun start(param: Any?): Flow<Resource<TopicListDataModel>> {
       /**
        * The base type takes Any?, so passing anything but a Param throws ClassCastException here.
        */
       param as Param
       return flow {
           // With offset 0 the flow completes without emitting anything, not even Loading.
           if(param.offset == 0) return@flow
           val request = PostsTopicListRequestParam(
               offset = param.offset,
               communityId = param.communityId,
               headerMap = param.map
           )

           // Each item passes through all three onEach stages, but only the stage matching its
           // type emits, so states keep the repository's order.
           topicListRepository.getList(request).onEach {
               if(it is Resource.Loading) emit(Resource.Loading)
           }.onEach {
               if(it is Resource.Success){
                   val data = it.data
                   // Null names or ids become empty strings, and a null list becomes an empty
                   // list.
                   emit(Resource.Success(TopicListDataModel(
                       data?.data?.list?.map { PostTopic(name = it.topicName ?: "", id = it.topicId ?: "") } ?: listOf(),""
                   )))
               }
           }.onEach {
               if(it is Resource.Error){
                   emit(Resource.Error(it.error))
               }
           }.collect()
       }
    }
}
