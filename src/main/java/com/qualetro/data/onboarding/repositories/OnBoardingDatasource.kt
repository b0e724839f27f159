/*
 * Contract for fetching a page of the university list as a Flow of raw response bodies.
 */
package com.qualetro.data.onboarding.repositories

import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface OnBoardingDatasource {

  fun getUniversityList(keyword: String,tokenId: String,offset:Int):Flow<Resource<ResponseBody>>
}
