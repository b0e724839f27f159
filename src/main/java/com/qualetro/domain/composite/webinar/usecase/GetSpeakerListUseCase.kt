/*
 * Turns one page of speakers for a webinar section into one stream of loading, success or error
 * results. start casts its argument to Param, asks the repository for that page, and passes each
 * result through three onEach stages inside a flow builder, so everything is emitted from the
 * collector that drives the repository flow. A success with a speaker list becomes a mapped
 * content model, and a success without one becomes an empty speaker carousel for the section.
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

class GetSpeakerListUseCase @Inject constructor(@Named("webinarDetailRepository") internal val webinarRepositoryV2: WebinarRepositoryV2) : QueryUseCase<Any?, Resource<WebinarContentDataModel>>() {

    /**
     * limit defaults to 10 and offset to 1; section picks the repository query, while sectionData
     * supplies the key, label and position of the output model.
     */
    data class Param(
        val limit : Int = 10,
        val offset: Int = 1,
        val section: String,
        val sectionData: SectionDataModel
    )

    override fun start(arg: Any?): Flow<Resource<WebinarContentDataModel>> {
        /**
         * Any argument that is not a Param throws ClassCastException here, before a flow is built.
         */
        val param = arg as Param
        return flow {
            webinarRepositoryV2.getSpeakerBySection(param.limit, param.offset, param.section)
                .onEach { if (it is Resource.Loading) { emit(Resource.Loading) } }
                .onEach{
                    if (it is Resource.Success) {
                        val speakersSuccess = it.data
                        val dmList = speakersSuccess?.lc
                        // Mapping needs both the success payload and its lc list to be non-null;
                        // otherwise the empty-section branch runs.
                        if(speakersSuccess != null && dmList != null){

                            dmList.let {
                                it.size
                                val modelList = WebinarContentMapper.mapSpeakerToDomainModel(it,param.sectionData)
                                // A null from the mapper becomes an Error with code -1, not an
                                // empty section.
                                if(modelList != null)
                                    emit(Resource.Success(modelList)) //here we are emitting only single model set for the same section...
                                else
                                    emit(Resource.Error(Throwable("Failed to map speaker data to domain model"), -1))
                            }
                        }else{
                            //no doc loaded...
                            val webinarResponseDataModel = WebinarContentDataModel(
                                sectionKey = param.sectionData.key ?: "",
                                sectionLabel = param.sectionData.label,
                                sectionPosition = param.sectionData.position,
                                contentType = WebinarContentType.SPEAKER_CAROUSEL,
                                contentItems = emptyList()
                            )
                            // A missing payload is therefore reported as a Success with empty
                            // contentItems, and a null section key becomes "".
                            emit(Resource.Success(webinarResponseDataModel)) //here we are emitting only single model set for the same section...
                        }

                    }
                }
                .onEach {
                    // Upstream errors are re-emitted as a new Error built from the same Throwable.
                    if (it is Resource.Error) { val exception = it.error
                        exception.message
                        emit(Resource.Error(exception))
                    }
                }
                .collect()
        }
    }

}
