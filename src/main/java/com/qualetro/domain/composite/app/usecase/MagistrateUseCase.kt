/*
 * Fetches a token from the repository, saves its parts to shared preferences and passes the
 * outcome on as a Flow. start wraps the repository flow: each Success is saved through
 * saveGeneratedTokenRes and then emitted, each Error is passed on, and any other Resource state is
 * dropped.
 */
package com.qualetro.domain.composite.app.usecase

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.network.model.response.token.GenTokenResponse
import com.qualetro.data.network.repository.MagistrateRepository
import com.qualetro.obfuscated.CompositeCallbackAdapter
import com.qualetro.obfuscated.CountTextConcat
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class MagistrateUseCase @Inject constructor(
    private val magistrateRepository: MagistrateRepository,
    private val sharedPrefManager: SharedPrefManager
) : QueryUseCase<MagistrateUseCase.Param, Resource<out GenTokenResponse>>() {

    override fun start(param: Param): Flow<Resource<GenTokenResponse>> {
        return flow {
            magistrateRepository.getToken()
                .onEach {
                    if (it is Resource.Success) {
                        saveGeneratedTokenRes(it.data)
                        emit(Resource.Success(it.data))
                    }
                }
                .onEach {
                    if (it is Resource.Error)
                        emit(Resource.Error(it.error))
                }
                .collect()
        }
    }

    data class Param(val headerMap: Map<String, String> = emptyMap())

    internal fun saveGeneratedTokenRes(response: GenTokenResponse?) {
        val tType = response?.data?.signature?.ttype
        val accessToken = response?.data?.signature?.at
        val signatureAuth = CountTextConcat.concatThree(tType, " ", accessToken)
        val refreshToken = response?.data?.signature?.rt
        /**
         * A missing or non-numeric expin becomes 0; it is taken as epoch seconds because it is
         * compared with currentTimeMillis / 1000.
         */
        val mTokenExpiry = try {
            response?.data?.signature?.expin?.toLong() ?: 0L
        } catch (_: Exception) { 0L }
        /**
         * The two literals are equal, so the condition is always true and multiplier is 0.2.
         */
        val multiplier = if ("release".equals("release", ignoreCase = true)) 0.2 else 0.4
        val rexp = response?.data?.signature?.rexpin

        /**
         * Threshold is a fraction of the seconds left until expiry: with expiry 1,000,600 and now
         * 1,000,000, 600 s remain and 0.2 × 600 gives 120. An expiry of 0 gives a large negative
         * value.
         */
        val thresholdLimit =
            (multiplier * (mTokenExpiry - (System.currentTimeMillis() / 1000))).toLong()
        sharedPrefManager.threshold = thresholdLimit.toString()
        sharedPrefManager.prefSignatureAuth = signatureAuth
        sharedPrefManager.tokenExpiry = mTokenExpiry.toString()
        /**
         * A null rexp is stored as the text "null".
         */
        sharedPrefManager.refreshTokenExpiry = rexp.toString()
        /**
         * The refresh token, access token and type are written only when present, keeping earlier
         * values otherwise; the other fields are always overwritten.
         */
        if (refreshToken != null)
            sharedPrefManager.refreshToken = refreshToken
        if (accessToken != null)
            sharedPrefManager.accessToken = accessToken
        if (tType != null)
            sharedPrefManager.tokenType = tType
        sharedPrefManager.isRefreshAlreadyScheduled = false
    }
}
