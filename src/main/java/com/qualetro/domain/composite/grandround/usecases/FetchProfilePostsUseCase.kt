/*
 * Turns the repository's profile posts stream into one flow of Resource<GRDataModel>. start casts
 * its argument to Param and makes no request when offset is zero. Otherwise it forwards loading
 * and error states and reshapes each successful page, so every post becomes a feed model with a
 * localized header, wrapped in its own one-item mixed list.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.request.ProfilePostRequestParam
import com.qualetro.data.composite.grandround.repositories.ProfilePostsRepository
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.extensions.toGRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRHeaders
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class FetchProfilePostsUseCase @Inject constructor(private val profilePostsRepository: ProfilePostsRepository,
                                                   private val localizationManager: LocalizationManager
) : QueryUseCase<Any?, Resource<GRDataModel>>() {
    override fun start(queryParams: Any?): Flow<Resource<GRDataModel>> {
        // Any argument that is not a Param throws ClassCastException here, when start is called
        // and before the flow is collected.
        val param=queryParams as Param
        return flow {
        // An offset of 0 ends the flow with no emission at all, not even Loading, so collectors
        // see only completion.
        if(param.offset==0)
            return@flow
        profilePostsRepository.getProfilePosts(ProfilePostRequestParam(param.customId,param.page,param.map)).onEach {
            if(it is Resource.Loading){
                emit(Resource.Loading)
            }
        }.onEach {
            if(it is Resource.Success){
                if(it.data?.data!=null){
                    // The page offset falls back to 0 when the response has none, and a null list
                    // stays null.
                    emit(Resource.Success(GRDataModel(it.data!!.data!!.offset?:0
                        ,it.data!!.data!!.list?.map {

                                val dataModel=it.toGRFeedDataModel()
                            // Keeps any existing header fields and sets only the first copy
                            // argument to the localized K863 text.
                            dataModel.headers=dataModel.headers?.copy(localizationManager.getString("K863")) ?:GRHeaders(localizationManager.getString("K863"))
                            GRMixListDataModel("" ,GRProductType.FEED.id, listOf(dataModel))
                        })))}
                else{
                    // A success with no payload is emitted as an error, using code -1 when the
                    // response carries no code.
                    emit(Resource.Error(Throwable(it.data?.error?.msg),it.data?.error?.code?:-1))

                }

            }
        }.onEach {
            if(it is Resource.Error){
                emit(Resource.Error(it.error))
            }
        }.collect()
        }
    }
    data class Param(var page: Int, var offset: Int, val customId:String, var map:Map<String,String>)
}
