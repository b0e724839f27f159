/*
 * Fetches one feed's detail as a cold Flow. It emits Loading, builds headers from a fixed ver of
 * 8.0, calls the API, then reads the raw body once. That text is used twice: Gson maps it into
 * SlimBaseResponse<FeedDetailResponse>, and a separate tree parse pulls out the data.feed object
 * as JSON text. Each collection re-runs the request and ends with exactly one Error or Success
 * after Loading.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.qualetro.data.composite.di.qualifier.GRGson
import com.qualetro.data.composite.grandround.network.FeedDetailApiServiceV2
import com.qualetro.data.composite.grandround.network.model.response.FeedDetailResponse
import com.qualetro.data.composite.grandround.network.model.response.FeedDetailResult
import com.qualetro.data.composite.grandround.network.model.response.SlimBaseResponse
import com.qualetro.data.composite.grandround.repositories.FeedDetailRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FeedDetailRepositoryImpl @Inject constructor(
    @Named("FeedDetailApiServiceV2")
    private val feedDetailApiService: FeedDetailApiServiceV2,
    @GRGson private val gson: Gson,
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V1)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : FeedDetailRepository {

    override fun getFeedDetail(feedId: String): Flow<Resource<FeedDetailResult>> = flow {
        emit(Resource.Loading)

        val result = try {
            val finalHeaders = dynamicHeaderMapManager.getOldsUpdateHeader(
                mapOf("ver" to "8.0")
            )
            val response = feedDetailApiService.getFeedDetail(
                finalHeaders,
                feedId
            )

            val body = response.body()
            // A non-2xx status or a missing body ends the flow with an Error carrying the HTTP
            // code, such as "Feed detail request failed: 404".
            if (!response.isSuccessful || body == null) {
                emit(Resource.Error(Throwable("Feed detail request failed: ${response.code()}")))
                return@flow
            }

            // The body stream is read here a single time, and both parses below reuse this string.
            val raw = body.string()
            // The anonymous subclass keeps the generic arguments, so Gson can build the nested
            // FeedDetailResponse.
            val type = object : TypeToken<SlimBaseResponse<FeedDetailResponse>>() {}.type
            val parsed = gson.fromJson<SlimBaseResponse<FeedDetailResponse>>(raw, type)
            // Gson yields null for empty input, so a blank body lands here rather than in the
            // catch.
            if (parsed == null) {
                emit(Resource.Error(Throwable("Feed detail parse returned null")))
                return@flow
            }

            // Raw JSON of data.feed, or null when missing or malformed
            val feedJson = runCatching {
                // Inside runCatching, a non-object root or a non-object data or feed becomes null
                // instead of an Error, while the typed result is still returned.
                val root = JsonParser.parseString(raw).asJsonObject
                root.get("data")?.asJsonObject?.get("feed")?.asJsonObject?.toString()
            }.getOrNull()

            FeedDetailResult(parsed, feedJson)
        } catch (exception: Exception) {
            emit(Resource.Error(exception))
            return@flow
        }
        // Success is emitted outside the try, so an exception thrown by the collector while
        // handling it propagates instead of turning into an Error.
        emit(Resource.Success(result))
    }
}
