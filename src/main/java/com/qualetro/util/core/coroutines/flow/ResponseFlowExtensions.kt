/*
 * Wraps a suspending Retrofit call in a cold Flow of Resource values: each builder emits Loading,
 * runs the call when collected, then emits Success with the body or an error built from the status
 * code and the JSON error body. purpleResponseFlow and purpleResponseFlowWithRetry treat 401
 * specially, emitting a MagistrateError that carries the body's "mc" value. The retry variant also
 * suspends the collector on MagistrateRetryCoordinator until a retried response is handed back,
 * counting attempts under one key per flow. The on* operators pass every item through unchanged
 * and run an action only for one Resource subtype, so they can be chained.
 */
package com.qualetro.util.core.coroutines.flow

import com.qualetro.util.core.network.Ce
import com.qualetro.util.core.network.ErrorType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toThrowable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.json.JSONObject
import retrofit2.Response

/**
 * Key read from the JSON error body for MagistrateError; the non-401 branches read the same "mc"
 * key as a literal.
 */
private const val ERROR_CODE_KEY = "mc"

/**
 * Emits Loading, then Success or Error for the call; a 401 emits a MagistrateError
 * followed by an Error of type MAGISTRATE.
 */
fun <T> purpleResponseFlow(
    isNetworkConnected: Boolean,
    localErrorMessage: String?,
    call: suspend () -> Response<T>
): Flow<Resource<T>> = flow {
    emit(Resource.Loading)

    // Any exception thrown here or while parsing below reaches the catch operator, which emits an
    // Error instead of failing the collector.
    val response = call()

    if (response.isSuccessful) {
        emit(Resource.Success(response.body()))
        return@flow
    }
    if (response.code() == 401) {
        // The error body is read once and kept, because string() consumes the body stream and the
        // Error emitted below needs the same text.
        val errorBodyString = response.errorBody()?.string()
        // Yields the "mc" value, or "" when the body is null or empty; optString also returns ""
        // when the key is absent, so a body of {} gives "".
        emit(Resource.MagistrateError(errorBodyString.let {
            if (!it.isNullOrEmpty())
                JSONObject(it).let { jsonObject ->
                    try {
                        jsonObject.optString(ERROR_CODE_KEY)
                    } catch (e: Exception) {
                        null
                    }
                } else null
        } ?: ""))
        emit(
            Resource.Error(
                Throwable(errorBodyString),
                errorType = ErrorType.MAGISTRATE
            )
        )
        return@flow
    }
    // A null error body leaves userMessage null, and an unparsable body gives "". Otherwise "m" is
    // chosen by "mc": the first two codes strip every "BRAHMA-", and the third strips it only when
    // "m" starts with it. Any other empty "m" falls back to localErrorMessage; for example
    // {"mc":"X","m":""} with localErrorMessage "Try again" gives "Try again".
    val userMessage: String? = response.errorBody()?.string()?.let {
        try {
            JSONObject(it).let { jsonObject ->
                val errorString = jsonObject.optString(
                    "m",
                    ""
                )
                when (jsonObject.optString(
                    "mc",
                    ""
                )) {
                    "E0210005" -> (errorString.replace("BRAHMA-", ""))
                    "E0210006" -> (errorString.replace("BRAHMA-", ""))
                    "E0210009" -> {
                        if (errorString.startsWith("BRAHMA-")) {
                            (errorString.replace("BRAHMA-", ""))
                        } else {
                            (errorString).takeIf { mess -> mess.isNotEmpty() }
                                ?: localErrorMessage
                        }
                    }

                    else -> (errorString).takeIf { mess -> mess.isNotEmpty() }
                        ?: localErrorMessage
                }
            }
        } catch (e: Exception) {
            ""
        }
    }
    // NO_INTERNET comes from the flag passed when the flow was built, not from the response, so a
    // stale flag mislabels the error.
    emit(Resource.Error(userMessage.toThrowable(), errorType = if (!isNetworkConnected) ErrorType.NO_INTERNET else null))
}.catch { e ->
    emit(
        Resource.Error(
            Throwable(e.toString()),
            errorType = if (!isNetworkConnected) ErrorType.NO_INTERNET else null
        )
    )
}


/**
 * Response flow with retry coordination for magistrate errors:
 * 1. On a 401, emits a magistrate error and registers the call with MagistrateRetryCoordinator
 * 2. Suspends until the coordinator delivers the retried response
 * 3. Emits an error once maxRetryAttempts is reached
 */
fun <T> purpleResponseFlowWithRetry(
    isNetworkConnected: Boolean,
    localErrorMessage: String? = null,
    maxRetryAttempts: Int = 3,
    call: suspend () -> Response<T>
): Flow<Resource<T>> {
    // Built once per call to this function, outside the flow block, so every collection of the
    // returned flow shares this key and its retry count in the coordinator.
    val apiCallKey = "api_${System.currentTimeMillis()}_${call.hashCode()}"
    
    return flow {
        emit(Resource.Loading)

        // var because a 401 within the attempt limit replaces it with the response delivered by
        // the coordinator.
        var response = call()
        
        // Handle 401 magistrate errors with retry logic
        if (response.code() == 401 && MagistrateRetryCoordinator.getRetryCount(apiCallKey) < maxRetryAttempts) {
            // The count is raised before suspending, so the check after the retry sees at least
            // one attempt used for this key.
            val attempt = MagistrateRetryCoordinator.incrementRetryCount(apiCallKey)
            println("Registering retry attempt $attempt of $maxRetryAttempts for API: $apiCallKey")

            // Emit magistrate error first
            emit(Resource.MagistrateError(response.errorBody()?.string().let {
                if (!it.isNullOrEmpty()) {
                    JSONObject(it).let { jsonObject ->
                        try {
                            jsonObject.optString(ERROR_CODE_KEY)
                        } catch (e: Exception) {
                            null
                        }
                    }
                } else null
            } ?: ""))
            
            // Register this API call for retry coordination
            // The callback will receive the response when retry completes
            val awaitedResponse = suspendCancellableCoroutine<Response<T>> { continuation ->
                MagistrateRetryCoordinator.registerRetry(
                    apiKey = apiCallKey,
                    retryAction = {
                        // Short delay before the call is retried
                        delay(100)
                        call()
                    },
                    resumer = { retriedResponse ->
                        @Suppress("UNCHECKED_CAST")
                        continuation.resume(retriedResponse as Response<T>)
                    }
                )
                
                // Mark token refresh as in progress if it is not already
                if (!MagistrateRetryCoordinator.isTokenRefreshInProgress()) {
                    // The collector stays suspended until the coordinator invokes the registered
                    // resumer; the retried response is cast unchecked to Response<T>, and
                    // cancelling the collector cancels this wait.
                    MagistrateRetryCoordinator.setTokenRefreshInProgress(true)
                }
            }
            
            // Use the awaited response
            response = awaitedResponse
        }
        
        // Process the final response
        if (!response.isSuccessful) {
            // Worked out once here but used only by the non-401 Error below; the 401 Error always
            // uses MAGISTRATE.
            val errorType = if (!isNetworkConnected) ErrorType.NO_INTERNET else null
            // Reached either by a retried response that is still 401, or directly when the count
            // was already at the limit so no retry was registered.
            if (response.code() == 401) {
                emit(Resource.MagistrateError(response.errorBody()?.string().let {
                    if (!it.isNullOrEmpty()) {
                        JSONObject(it).let { jsonObject ->
                            try {
                                jsonObject.optString(ERROR_CODE_KEY)
                            } catch (e: Exception) {
                                null
                            }
                        }
                    } else null
                } ?: ""))

                // With maxRetryAttempts 3, a first 401 raises the count to 1 and a retried 401
                // ends the flow here after two MagistrateErrors and no Error, since 1 < 3.
                val retryCount = MagistrateRetryCoordinator.getRetryCount(apiCallKey)
                if (retryCount < maxRetryAttempts) {
                    println("401 error for $apiCallKey, waiting for retry (attempt $retryCount)")
                    return@flow
                }

                // Max retries exceeded
                println("Max retries exceeded for $apiCallKey, emitting error")
                // Only when the count has reached the limit, say 3 of 3, does the collector get a
                // terminal Error of type MAGISTRATE.
                emit(
                    Resource.Error(
                        Throwable("Unauthorized - Max retry attempts ($maxRetryAttempts) exceeded"),
                        errorType = ErrorType.MAGISTRATE
                    )
                )
                // Clearing the count lets a later collection under the same key retry again.
                MagistrateRetryCoordinator.resetRetryCount(apiCallKey)
                return@flow
            }

            // Handle other errors
            var errorMsgCode = ""
            var errorData: Ce? = null
            val userMessage: String? = response.errorBody()?.string()?.let {
                try {
                    JSONObject(it).let { jsonObject ->
                        val errorString = jsonObject.optString("m", "")
                        val messageCode = jsonObject.optString("mc", "")
                        errorMsgCode = messageCode
                        if (jsonObject.has("ce")) {
                            // If "ce" is not a JSON object, ceObject is null and every Ce field is
                            // null.
                            val ceObject = jsonObject.optJSONObject("ce")
                            // "dsp" is null unless the key is present; the string fields use
                            // optString, so a missing key gives "" rather than null.
                            errorData = Ce(
                                if (ceObject != null && ceObject.has("dsp")) ceObject.optInt("dsp") else null,
                                ceObject?.optString("vms"),
                                ceObject?.optString("vtt"),
                                ceObject?.optString("mdlc")
                            )
                        }
                        // Same message selection as in purpleResponseFlow, including the fallback
                        // to localErrorMessage.
                        when (messageCode) {
                            "E0210005" -> (errorString.replace("BRAHMA-", ""))
                            "E0210006" -> (errorString.replace("BRAHMA-", ""))
                            "E0210009" -> {
                                if (errorString.startsWith("BRAHMA-")) {
                                    (errorString.replace("BRAHMA-", ""))
                                } else {
                                    (errorString).takeIf { mess -> mess.isNotEmpty() }
                                        ?: localErrorMessage
                                }
                            }
                            else -> (errorString).takeIf { mess -> mess.isNotEmpty() }
                                ?: localErrorMessage
                        }
                    }
                } catch (e: Exception) {
                    ""
                }
            }
            println("Non-401 error for $apiCallKey, emitting error: $userMessage")
            emit(Resource.Error(
                userMessage.toThrowable(),
                errorType = errorType,
                errorMsgCode = errorMsgCode,
                errorData = errorData
            ))
            // Returns so that a failed response never reaches the Success branch below.
            return@flow
        }
        
        println("API call succeeded for $apiCallKey, emitting success")
        // emit suspends until the collector has handled Success, so the count is reset only after
        // that and not at all if the collector cancels first.
        emit(Resource.Success(response.body()))
        MagistrateRetryCoordinator.resetRetryCount(apiCallKey)
    }.catch { e ->
        emit(
            Resource.Error(
                Throwable(e.toString()),
                errorType = if (!isNetworkConnected) ErrorType.NO_INTERNET else null
            )
        )
    }
}

/**
 * Emits Loading, then Success with the body or Error with the error body.
 */
fun <T> responseFlow(
    isNetworkConnected: Boolean,
    call: suspend () -> Response<T>
): Flow<Resource<T>> = flow {
    // The simplest builder: it has no 401 handling and no message parsing.
    emit(Resource.Loading)

    val response = call()

    if (response.isSuccessful) {
        emit(Resource.Success(response.body()))
    } else {
        emit(
            Resource.Error(
                Throwable(response.errorBody()?.string()),
                errorType = if (!isNetworkConnected) ErrorType.NO_INTERNET else null
            )
        )
    }
}.catch { e ->
    emit(
        Resource.Error(
            Throwable(e.toString()),
            errorType = if (!isNetworkConnected) ErrorType.NO_INTERNET else null
        )
    )
}

/**
 * Like every operator below it uses onEach, so the action runs before the item goes downstream and
 * nothing is filtered out.
 */
inline fun <T> Flow<Resource<T>>.onSuccess(
    crossinline action: suspend (T?) -> Unit
): Flow<Resource<T>> = onEach { resource ->
    if (resource is Resource.Success) action(resource.data)
}

inline fun <T> Flow<Resource<T>>.onLoading(
    crossinline action: suspend () -> Unit
): Flow<Resource<T>> = onEach { resource ->
    if (resource is Resource.Loading) action()
}

/**
 * None of the three builders here emit NoInternet; they report a missing connection as Error with
 * NO_INTERNET, which onErrorWithErrorType exposes.
 */
inline fun <T> Flow<Resource<T>>.onNoInternet(
    crossinline action: suspend () -> Unit
): Flow<Resource<T>> = onEach { resource ->
    if (resource is Resource.NoInternet) action()
}

inline fun <T> Flow<Resource<T>>.onError(
    crossinline action: suspend (Throwable?) -> Unit
): Flow<Resource<T>> = onEach { resource ->
    if (resource is Resource.Error) action(resource.error)
}

/**
 * The builders here never pass errorCode, so the action receives whatever value Resource.Error
 * holds by default.
 */
inline fun <T> Flow<Resource<T>>.onErrorWithErrorCode(
    crossinline action: suspend (Throwable?, Int) -> Unit
): Flow<Resource<T>> = onEach { resource ->
    if (resource is Resource.Error) action(resource.error, resource.errorCode)
}

/**
 * Receives the "mc" value, or "" when the 401 body is empty or has no such key.
 */
inline fun <T> Flow<Resource<T>>.onMagistrateError(
    crossinline action: suspend (String) -> Unit
): Flow<Resource<T>> = onEach { resource ->
    if (resource is Resource.MagistrateError) action(resource.mc)
}

/**
 * errorType is NO_INTERNET, MAGISTRATE, or null for other failures while connected.
 */
inline fun <T> Flow<Resource<T>>.onErrorWithErrorType(
    crossinline action: suspend (Throwable?, ErrorType?) -> Unit
): Flow<Resource<T>> = onEach { resource ->
    if (resource is Resource.Error) action(resource.error, resource.errorType)
}

/**
 * Only purpleResponseFlowWithRetry sets errorMsgCode, and only for non-401 failures whose body
 * parsed.
 */
inline fun <T> Flow<Resource<T>>.onErrorWithMsgCode(
    crossinline action: suspend (Throwable?, String?) -> Unit
): Flow<Resource<T>> = onEach { resource ->
    if (resource is Resource.Error) action(resource.error, resource.errorMsgCode)
}

/**
 * errorData is a Ce only when a non-401 body in the retry variant has a "ce" key; otherwise it is
 * null.
 */
inline fun <T> Flow<Resource<T>>.onErrorWithTypeAndMsgCode(
    crossinline action: suspend (Throwable?, ErrorType?, String?, Ce?) -> Unit
): Flow<Resource<T>> = onEach { resource ->
    if (resource is Resource.Error) action(resource.error, resource.errorType, resource.errorMsgCode, resource.errorData)
}

/**
 * No builder here emits ErrorInSuccess, so this fires only for flows from elsewhere that produce
 * it.
 */
inline fun <T> Flow<Resource<T>>.onErrorInSuccess(
    crossinline action: suspend (T?) -> Unit
): Flow<Resource<T>> = onEach { resource ->
    if (resource is Resource.ErrorInSuccess) action(resource.data)
}
