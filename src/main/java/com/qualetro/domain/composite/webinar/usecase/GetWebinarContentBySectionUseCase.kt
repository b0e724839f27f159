/*
 * Turns a webinar section request into one stream of Resource<WebinarContentDataModel>. The
 * section's content type picks the repository call. The speaker carousel type fetches speakers.
 * Every other type, including one WebinarContentType.from does not resolve, fetches section
 * content with the optional speaker filter. Each repository emission is relayed in order as
 * Loading, a mapped Success, or Error. A payload with no data becomes a Success holding an empty
 * item list rather than an error.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.webinar.repository.WebinarRepositoryV2
import com.qualetro.domain.composite.grandround.model.webinar.SectionDataModel
import com.qualetro.domain.composite.webinar.constants.WebinarContentType
import com.qualetro.domain.composite.webinar.mapper.WebinarContentMapper
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * start only builds a cold flow, so no repository call happens until a caller collects the
 * returned flow.
 */
class GetWebinarContentBySectionUseCase @Inject constructor(
    @Named("webinarDetailRepository") private val webinarRepositoryV2: WebinarRepositoryV2
) : QueryUseCase<GetWebinarContentBySectionUseCase.Param, Resource<WebinarContentDataModel>>() {

    /**
     * limit and offset go to the repository unchanged, defaulting to 4 and 1. sectionData supplies
     * the content type used for branching and the key used for empty results. spkr is only sent on
     * the non-speaker branch.
     */
    data class Param(
        val limit: Int = 4,
        val offset: Int = 1,
        val section: String,
        val sectionData: SectionDataModel,
        val spkr: String? = null
    )

    override fun start(param: Param): Flow<Resource<WebinarContentDataModel>> {
        return flow {
            // Any result other than SPEAKER_CAROUSEL, including null, falls to the else branch.
            when (WebinarContentType.from(param.sectionData.contentType)) {
                WebinarContentType.SPEAKER_CAROUSEL -> {
                    // Each onEach stage reacts to one Resource subtype, so every upstream item
                    // triggers at most one emit. collect() runs the repository flow inside this
                    // flow builder, so outer emissions follow the upstream order.
                    webinarRepositoryV2.getSpeakerBySection(
                        param.limit,
                        param.offset,
                        param.section
                    )
                        .onEach { result ->
                            if (result is Resource.Loading) {
                                emit(Resource.Loading)
                            }
                        }
                        .onEach { result ->
                            if (result is Resource.Success) {
                                // A null data and a null lc are treated alike, as an empty
                                // section.
                                val data = result.data?.lc
                                if (data != null) {
                                    val domainModel = WebinarContentMapper.mapSpeakerToDomainModel(data,param.sectionData);
                                    if (domainModel != null) {
                                        emit(Resource.Success(domainModel))
                                    } else {
                                        // A mapper returning null becomes an error with code -1,
                                        // which tells it apart from upstream errors forwarded
                                        // below.
                                        emit(Resource.Error(Throwable("Failed to map speaker data to domain model"), -1))
                                    }
                                } else{
                                    // The empty placeholder uses "" when sectionData.key is null
                                    // and always carries the speaker carousel type with an empty
                                    // list.
                                    emit(
                                        Resource.Success(
                                        WebinarContentDataModel(
                                            param.sectionData.key ?: "",
                                            null,
                                            null,
                                            WebinarContentType.SPEAKER_CAROUSEL,
                                            emptyList()
                                        )
                                    )
                                )
                                }
                            }
                        }
                        .onEach { result ->
                            if (result is Resource.Error) {
                                // Only the upstream error object is forwarded; no code is passed
                                // here.
                                emit(Resource.Error(result.error))
                            }
                        }
                        .collect()
                }

                else -> {
                    // Mirrors the speaker branch, but passes spkr and maps with mapToDomainModel.
                    webinarRepositoryV2.getContentBySection(
                        param.limit,
                        param.offset,
                        param.section,
                        param.spkr
                    )
                        .onEach { result ->
                            if (result is Resource.Loading) {
                                emit(Resource.Loading)
                            }
                        }
                        .onEach { result ->
                            if (result is Resource.Success) {
                                val data = result.data?.lc
                                if (data != null) {
                                    val domainModel = WebinarContentMapper.mapToDomainModel(data,param.sectionData)
                                    if (domainModel != null) {
                                        emit(Resource.Success(domainModel))
                                    } else {
                                        // Mapping failure is reported with the same -1 code as in
                                        // the speaker branch.
                                        emit(Resource.Error(Throwable("Failed to map content to domain model"), -1))
                                    }
                                } else{
                                    emit(
                                        Resource.Success(
                                            WebinarContentDataModel(
                                                param.sectionData.key ?: "",
                                                null,
                                                null,
                                                WebinarContentType.from(param.sectionData.contentType) ?: WebinarContentType.CONTENT_CAROUSEL,
                                                emptyList()
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        .onEach { result ->
                            if (result is Resource.Error) {
                                // As in the speaker branch, only the error object is forwarded.
                                emit(Resource.Error(result.error))
                            }
                        }
                        .collect()
                }
            }

        }
    }

}
