/*
 * Declares the one operation that supplies the user token as a Flow of Resource.
 */
package com.qualetro.data.network.repository

import com.qualetro.data.network.model.response.token.GenTokenResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface MagistrateRepository {
    fun getToken(): Flow<Resource<GenTokenResponse>>
}
