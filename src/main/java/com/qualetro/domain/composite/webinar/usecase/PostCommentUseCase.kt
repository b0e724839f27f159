/*
 * Posts a comment on an entity through the webinar repository and turns the repository's status
 * stream into comment-list results. The flow is cold, so nothing is sent until it is collected.
 * Each upstream item yields at most one emission, and statuses other than Loading, Success and
 * Error are dropped.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.network.model.request.PostCommentRequest
import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.domain.composite.webinar.mapper.CommentListMapper
import com.qualetro.domain.composite.webinar.model.CommentListDataModel
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class PostCommentUseCase @Inject constructor(
	@Named("webinarDetailRepository")
	private val webinarRepositoryV2: WebinarRepositoryV2,
) : QueryUseCase<Any?, Resource<CommentListDataModel?>>() {

	data class Param(
		val entityType: String,
		val entityCode: String,
		val comment: String
	)

	override fun start(param: Any?): Flow<Resource<CommentListDataModel?>> {
		/**
		 * A param that is not a Param, including null, throws ClassCastException here, before any
		 * flow is built.
		 */
		param as Param

		return flow {
			val request = with(param) {
				PostCommentRequest(entityType, entityCode, comment)
			}

			webinarRepositoryV2.postComment(request)
				.onEach {
					if (it is Resource.Loading) {
						emit(Resource.Loading)
					}
				}
				.onEach {
					if (it is Resource.Success) {
						// A response without lc still yields Success, carrying null.
						val data = it.data?.lc?.let { commentList -> with(CommentListMapper) { commentList.toCommentListDataModel() } }
						emit(Resource.Success(data))
					}
				}
				.onEach {
					if (it is Resource.Error) {
						val error = it.error
						// Only NO_INTERNET is singled out; other errors keep the error but drop
						// errorType.
						if (it.errorType == ErrorType.NO_INTERNET)
							emit(Resource.NoInternet)
						else
							emit(Resource.Error(error))
					}
				}
				.collect()
		}
	}
}
