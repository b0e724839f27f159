/*
 * Singleton onboarding data source that builds the university-list request on OnBoardingApiService
 * and wraps it in responseFlow to get a Flow of Resource. It always asks for the generic API
 * version, and the caller only supplies keyword, token and offset.
 */
package com.qualetro.data.onboarding.repositories.impl

import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.manager.NetworkManager
import com.qualetro.data.onboarding.network.OnBoardingApiService
import com.qualetro.data.onboarding.repositories.OnBoardingDatasource
import com.qualetro.util.core.coroutines.flow.responseFlow
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

@Singleton
class OnBoardingRepository @Inject
constructor(
  private val onBoardingApiService: OnBoardingApiService,
  private val networkManager: NetworkManager
) : OnBoardingDatasource {
  override fun getUniversityList(keyword: String,tokenId: String,offset:Int): Flow<Resource<ResponseBody>> {
    // networkManager.isConnected is read when this method runs and is passed as the first argument
    // to responseFlow. The service call goes in as a lambda, so it runs only when responseFlow
    // invokes it.
    return responseFlow (networkManager.isConnected){
      onBoardingApiService.getUniversityList(apiVersionType = NetworkApiVersionType.GENERIC_API_VERSION,keyword = keyword,tokenId = tokenId,offset = offset)
    }
  }
}
