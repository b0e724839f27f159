/*
 * Implements the token repository by handing the suspend Retrofit call on TokenService to
 * ResponseManager.toPurpleResponseFlow, which turns that call into a Flow of Resource wrapping
 * GenTokenResponse.
 */
package com.qualetro.data.network.repository.impl

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.token.GenTokenResponse
import com.qualetro.data.network.repository.MagistrateRepository
import com.qualetro.data.network.service.TokenService
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MagistrateRepositoryImpl @Inject constructor(
    private val tokenApiService: TokenService,
    private val responseManager: ResponseManager,
    private val sharedPrefManager: SharedPrefManager
) : MagistrateRepository {
    override fun getToken(): Flow<Resource<GenTokenResponse>> {
        // The request is wrapped in a lambda instead of being called here, so it runs only when
        // the response manager invokes the block.
        return responseManager.toPurpleResponseFlow{ tokenApiService.getToken() }
    }
}
